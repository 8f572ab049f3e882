// Stand-in for Minecraft 1.16.5's net.minecraft.item.Items: the items the mod and its tests name, with their max damage.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()); // AIR
	public static final Item field_185159_cQ = new ShieldItem(new Item.Properties().func_200918_c(336)); // SHIELD
	public static final Item field_151048_u = new SwordItem(new Item.Properties().func_200918_c(1561)); // DIAMOND_SWORD
	public static final Item field_151021_T = new ArmorItem(EquipmentSlotType.FEET, new Item.Properties().func_200918_c(65)); // LEATHER_BOOTS
	public static final Item field_151029_X = new ArmorItem(EquipmentSlotType.FEET, new Item.Properties().func_200918_c(195)); // CHAINMAIL_BOOTS
	public static final Item field_151167_ab = new ArmorItem(EquipmentSlotType.FEET, new Item.Properties().func_200918_c(195)); // IRON_BOOTS
	public static final Item field_151151_aj = new ArmorItem(EquipmentSlotType.FEET, new Item.Properties().func_200918_c(91)); // GOLDEN_BOOTS
	public static final Item field_151175_af = new ArmorItem(EquipmentSlotType.FEET, new Item.Properties().func_200918_c(429)); // DIAMOND_BOOTS
	public static final Item field_234766_lv_ = new ArmorItem(EquipmentSlotType.FEET, new Item.Properties().func_200918_c(481)); // NETHERITE_BOOTS
	public static final Item field_151039_o = tool(59), field_151053_p = tool(59), field_151038_n = tool(59); // WOODEN pickaxe, axe, shovel
	public static final Item field_151050_s = tool(131), field_151049_t = tool(131), field_151051_r = tool(131); // STONE pickaxe, axe, shovel
	public static final Item field_151035_b = tool(250), field_151036_c = tool(250), field_151037_a = tool(250); // IRON pickaxe, axe, shovel
	public static final Item field_151005_D = tool(32), field_151006_E = tool(32), field_151011_C = tool(32); // GOLDEN pickaxe, axe, shovel
	public static final Item field_151046_w = tool(1561), field_151056_x = tool(1561), field_151047_v = tool(1561); // DIAMOND pickaxe, axe, shovel
	public static final Item field_234756_kK_ = tool(2031), field_234757_kL_ = tool(2031), field_234755_kJ_ = tool(2031); // NETHERITE pickaxe, axe, shovel

	private static Item tool(int maxDamage) {
		return new ToolItem(new Item.Properties().func_200918_c(maxDamage));
	}
}
