// Stand-in for Minecraft 1.16.5's net.minecraft.entity.LivingEntity: health, held and worn items, effects, attributes and the
// item in use. A hit posts Forge's LivingAttackEvent; a blocking entity hit by an attacker takes nothing; a hit in the first
// half of the 20 ticks of invulnerability after the last one deals only what exceeds that one, if anything; then LivingHurtEvent,
// and health drops by its amount.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> effects = new HashMap<>();
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private float health = 20;
	private float lastDamage;
	private Hand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;

	protected LivingEntity(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		// Clamps to a fixed 20 in this stub; Minecraft clamps to the entity's max health.
		this.health = Math.max(0, Math.min(20, health));
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || health <= 0)
			return false;
		// Blocks hits from any side here; Minecraft blocks only sources in front that bypass no
		// armour.
		if (amount > 0 && func_184585_cz() && source.func_76364_f() != null)
			return false;
		float dealt = amount;
		if (field_70172_ad > 10) {
			if (amount <= lastDamage)
				return false;
			dealt = amount - lastDamage;
		} else
			field_70172_ad = 20;
		lastDamage = amount;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, dealt);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		func_70606_j(health - hurt.getAmount());
		return true;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	/** Starts using the item in that hand (a shield: raises it). */
	public void func_184598_c(Hand hand) {
		activeHand = hand;
		activeItemStack = func_184586_b(hand);
	}

	public boolean func_184585_cz() {
		return !activeItemStack.func_190926_b() && activeItemStack.func_77973_b() instanceof ShieldItem;
	}

	/** Each tick: invulnerability wears off and using stops once the hand no longer holds the stack in use. */
	@Override
	public void func_70071_h_() {
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (activeHand != null && func_184586_b(activeHand) != activeItemStack) {
			activeHand = null;
			activeItemStack = ItemStack.field_190927_a;
		}
	}

	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public EffectInstance func_70660_b(Effect potion) {
		return effects.get(potion);
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
	}
}
