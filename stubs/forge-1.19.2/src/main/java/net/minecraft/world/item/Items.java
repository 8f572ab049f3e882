// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.Items: the items the mod and its tests name, with vanilla's durability.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class Items {
	public static final Item f_41852_ = new Item("air", 0);
	/**
	 * Minecraft's shield is a ShieldItem; here it is a plain Item.
	 */
	public static final Item f_42740_ = new Item("shield", 336);
	public static final Item f_42383_ = new SwordItem("iron_sword", 250);
	public static final Item f_42463_ = boots("leather_boots", 65);
	public static final Item f_42467_ = boots("chainmail_boots", 195);
	public static final Item f_42471_ = boots("iron_boots", 195);
	public static final Item f_42475_ = boots("diamond_boots", 429);
	public static final Item f_42479_ = boots("golden_boots", 91);
	public static final Item f_42483_ = boots("netherite_boots", 481);
	/**
	 * All tools are plain DiggerItems here; Minecraft uses the ShovelItem, PickaxeItem and AxeItem
	 * subclasses.
	 */
	public static final Item f_42421_ = tool("wooden_shovel", 59);
	public static final Item f_42422_ = tool("wooden_pickaxe", 59);
	public static final Item f_42423_ = tool("wooden_axe", 59);
	public static final Item f_42426_ = tool("stone_shovel", 131);
	public static final Item f_42427_ = tool("stone_pickaxe", 131);
	public static final Item f_42428_ = tool("stone_axe", 131);
	public static final Item f_42384_ = tool("iron_shovel", 250);
	public static final Item f_42385_ = tool("iron_pickaxe", 250);
	public static final Item f_42386_ = tool("iron_axe", 250);
	public static final Item f_42431_ = tool("golden_shovel", 32);
	public static final Item f_42432_ = tool("golden_pickaxe", 32);
	public static final Item f_42433_ = tool("golden_axe", 32);
	public static final Item f_42389_ = tool("diamond_shovel", 1561);
	public static final Item f_42390_ = tool("diamond_pickaxe", 1561);
	public static final Item f_42391_ = tool("diamond_axe", 1561);
	public static final Item f_42394_ = tool("netherite_shovel", 2031);
	public static final Item f_42395_ = tool("netherite_pickaxe", 2031);
	public static final Item f_42396_ = tool("netherite_axe", 2031);

	private static Item boots(String name, int maxDamage) {
		return new ArmorItem(name, maxDamage, EquipmentSlot.FEET);
	}

	private static Item tool(String name, int maxDamage) {
		return new DiggerItem(name, maxDamage);
	}
}
