/*
 * Runs three short scenes in a StandInGame and prints what each leaves behind. First it lists
 * every registered enchantment with its maximum level. Then a zombie hits a player who, as the
 * printed line puts it, blocks with a Spikes III shield, and a zombie with a Criticality II sword
 * swings at a second zombie until a critical lands. Last, a player in the air with Hop II boots
 * presses the Hop key. Each scene acts through the game's hit, tick and pressKey calls, then reads
 * health, motion or the hopNum capability.
 */
package net.mcreator.peachie_extra_enchantment.example;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModVariables;
import net.mcreator.peachie_extra_enchantment.enchantment.CriticalityEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.HopEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.SpikesEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.registries.ForgeRegistries;
import standin.StandInGame;

// Starts the 1.16.5 port the way Forge does, through the stand-in game, and plays a few moves of a player.
public class Example {
	public static void main(String[] args) {
		StandInGame game = new StandInGame();
		System.out.println("Peachie's Extra Enchantments (Minecraft 1.16.5) registered:");
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues())
			System.out.println("  " + enchantment.getRegistryName() + ", max level " + enchantment.func_77325_b());

		ServerPlayerEntity player = game.spawnPlayer(0, 64, 0);
		ZombieEntity zombie = game.spawn(new ZombieEntity(game.world), 1.5, 64, 0);
		ItemStack shield = new ItemStack(Items.field_185159_cQ);
		shield.func_77966_a(SpikesEnchantment.enchantment, 3);
		player.func_184611_a(Hand.OFF_HAND, shield);
		player.func_184598_c(Hand.OFF_HAND);
		float playerBefore = player.func_110143_aJ(), zombieBefore = zombie.func_110143_aJ();
		game.hit(zombie, player);
		System.out.println("A zombie hits the player blocking with a Spikes III shield: player health " + playerBefore + " -> " + player.func_110143_aJ()
				+ ", zombie health " + zombieBefore + " -> " + zombie.func_110143_aJ());

		ZombieEntity target = game.spawn(new ZombieEntity(game.world), 3, 64, 0);
		ItemStack sword = new ItemStack(Items.field_151048_u);
		sword.func_77966_a(CriticalityEnchantment.enchantment, 2);
		zombie.func_184611_a(Hand.MAIN_HAND, sword);
		zombie.func_110148_a(Attributes.field_233823_f_).func_111128_a(4);
		// Up to 200 swings, each starting from a target reset to 20 health, so the drop is that
		// one swing's damage. A normal swing leaves 16; at level 2 a critical adds 3 x 4 = 12 more
		// and leaves 20 - 4 - 12 = 4.
		for (int swing = 1; swing <= 200; swing++) {
			for (int tick = 0; tick < 10; tick++) // the last swing's invulnerability wears off
				game.tick();
			target.func_70606_j(20);
			game.hit(zombie, target);
			// Prints swing 1 whatever it dealt, after that only a critical, and stops at the first
			// critical. If none lands in 200 swings, only swing 1 is printed.
			if (swing == 1 || target.func_110143_aJ() < 16) {
				System.out.println("Criticality II sword (attack damage 4), swing " + swing + ": target health 20.0 -> " + target.func_110143_aJ()
						+ (target.func_110143_aJ() < 16 ? " (a critical hit: 3 x 4 more)" : " (no critical, 10% chance)"));
				if (target.func_110143_aJ() < 16)
					break;
			}
		}

		// A new game, so the Hop scene starts without the zombies from before; the player starts
		// at height 70, in the air.
		game = new StandInGame();
		player = game.spawnPlayer(0, 70, 0);
		ItemStack boots = new ItemStack(Items.field_151175_af);
		boots.func_77966_a(HopEnchantment.enchantment, 2);
		game.equip(EquipmentSlotType.FEET, boots);
		// Key 32, which the printed text calls space.
		game.pressKey(32);
		game.tick();
		// Prints both the server player and the client's copy, since the press acts on the client
		// at once and on the server one tick later.
		System.out.println("Hop key (space) pressed in the air with Hop II boots: server motion " + player.func_213322_ci() + ", hopNum " + hopNum(player)
				+ "; client motion " + game.clientPlayer.func_213322_ci() + ", hopNum " + hopNum(game.clientPlayer));
	}

	/**
	 * An entity without the capability reads as a new PlayerVariables, so 0.
	 */
	private static double hopNum(Entity entity) {
		return entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PExtraEnchantmentsModVariables.PlayerVariables()).hopNum;
	}
}
