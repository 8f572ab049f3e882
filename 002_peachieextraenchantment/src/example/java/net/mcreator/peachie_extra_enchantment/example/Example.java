/*
 * Runs the mod through StandInGame and prints what it does. It lists the registered enchantments,
 * lets an attacker hit a player blocking with a Spikes III or Chills III shield, and presses the
 * Hop key with Hop II boots in mid-air. Each scenario calls StandInGame.start and works on the
 * game that call returns.
 */
package net.mcreator.peachie_extra_enchantment.example;

import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.mcreator.peachie_extra_enchantment.network.PExtraEnchantmentsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;
import standin.StandInGame;

// Starts the mod as Forge would, through the stand-in game, and plays a few moves a player makes.
public class Example {
	public static void main(String[] args) {
		StandInGame.start();
		System.out.println("Enchantments registered by p_extra_enchantments:");
		for (ResourceLocation id : ForgeRegistries.ENCHANTMENTS.getKeys())
			System.out.println("  " + id + " (max level " + ForgeRegistries.ENCHANTMENTS.getValue(id).m_6586_() + ")");
		blockedHit("Spikes III", PExtraEnchantmentsModEnchantments.SPIKES.get());
		blockedHit("Chills III", PExtraEnchantmentsModEnchantments.CHILLS.get());
		hopPress();
	}

	private static void blockedHit(String name, Enchantment enchantment) {
		StandInGame game = StandInGame.start();
		ItemStack shield = new ItemStack(Items.f_42740_);
		shield.m_41663_(enchantment, 3);
		game.player.m_21008_(InteractionHand.MAIN_HAND, shield);
		// Using the shield in the main hand is what makes the player block, as the printed line
		// describes.
		game.player.m_6672_(InteractionHand.MAIN_HAND);
		LivingEntity attacker = game.spawnAttacker(1, 64, 0);
		System.out.println("An attacker hits a player blocking with a " + name + " shield:");
		// the shields act by chance: hit again (at most 10 times) until something shows on the attacker
		float before = attacker.m_21223_();
		// Combined with |=, so a single hit that hurt the player prints true even if later hits
		// did not.
		boolean hurt = false;
		int hits = 0;
		do {
			hurt |= game.hit(attacker, 3);
			hits++;
		} while (hits < 10 && attacker.m_21223_() == before && attacker.m_21124_(MobEffects.f_19597_) == null);
		System.out.println("  hits: " + hits + ", player hurt: " + hurt + ", health " + game.player.m_21223_());
		System.out.println("  attacker health " + attacker.m_21223_() + ", slowness: " + (attacker.m_21124_(MobEffects.f_19597_) == null ? "none" : attacker.m_21124_(MobEffects.f_19597_)));
		System.out.println("  level events " + game.level.levelEvents.size() + ", sounds " + game.level.sounds.size());
		System.out.println("  main hand now: " + game.player.m_21205_());
		// One server tick runs between the two main-hand prints, so anything changed on a tick
		// shows only in the second.
		game.serverTick();
		System.out.println("  after one server tick, main hand: " + game.player.m_21205_() + ", on cooldown: " + game.player.m_36335_().m_41519_(Items.f_42740_));
	}

	private static void hopPress() {
		StandInGame game = StandInGame.start();
		ItemStack boots = new ItemStack(Items.f_42475_);
		boots.m_41663_(PExtraEnchantmentsModEnchantments.HOP.get(), 2);
		game.equip(EquipmentSlot.FEET, boots);
		game.moveTo(0, 66, 0, false);
		System.out.println("A player in mid-air with Hop II boots presses the Hop key (space):");
		// 32 is the key code the Hop binding listens for, so this press reaches that binding.
		game.pressKey(32);
		System.out.println("  at once on the client: motion " + game.clientPlayer.m_20184_() + ", hopNum " + hopNum(game.clientPlayer));
		// Client values are printed right after the press and server values only after this tick.
		game.tick();
		System.out.println("  after a tick, server: motion " + game.player.m_20184_() + ", hopNum " + hopNum(game.player) + "; client hopNum " + hopNum(game.clientPlayer));
	}

	private static double hopNum(Player player) {
		// A player without the capability reads the hopNum of a new PlayerVariables instead of
		// failing.
		return player.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PExtraEnchantmentsModVariables.PlayerVariables()).hopNum;
	}
}
