// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.Attributes: the attributes the mod names.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 2.0); // ATTACK_DAMAGE
}
