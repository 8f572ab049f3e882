// Stand-in for Forge 36's net.minecraftforge.common.capabilities.CapabilityManager: registers capability types; on register it
// fills the @CapabilityInject fields that name the type (found beforehand in the mods' scan data).
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, List<ModFileScanData.AnnotationData>> callbacks = new HashMap<>();
	private final Map<String, Capability<?>> providers = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		Capability<T> capability = new Capability<>(name, storage, factory);
		providers.put(name, capability);
		for (ModFileScanData.AnnotationData data : callbacks.getOrDefault(name, List.of())) {
			try {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				field.setAccessible(true);
				field.set(null, capability);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to inject capability " + name + " at " + data.getMemberName(), e);
			}
		}
	}

	public void injectCapabilities(List<ModFileScanData> data) {
		// Only field targets are kept here, while Forge also accepts a static method marked
		// @CapabilityInject and calls it with the capability once that is registered.
		for (ModFileScanData scan : data)
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(CapabilityInject.class)) && annotation.getTargetType() == ElementType.FIELD)
					callbacks.computeIfAbsent(((Type) annotation.getAnnotationData().get("value")).getClassName(), k -> new ArrayList<>())
							.add(annotation);
	}
}
