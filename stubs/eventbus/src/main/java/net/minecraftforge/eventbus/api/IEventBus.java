// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: takes listeners and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	void unregister(Object target);

	/** Posts the event to every matching listener; answers true when it was cancelled. */
	boolean post(Event event);
}
