// Stand-in for Forge 36's net.minecraftforge.event.entity.living.LivingHurtEvent: posted when a living entity is about to be
// hurt; cancelling it stops the damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingHurtEvent extends LivingEvent {
	private final DamageSource source;
	private float amount;

	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
		this.amount = amount;
	}

	public DamageSource getSource() {
		return source;
	}

	/**
	 * Read-only here; Forge's has setAmount.
	 */
	public float getAmount() {
		return amount;
	}
}
