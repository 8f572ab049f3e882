/*
 * Drives the Hop key through a fresh StandInGame for each test. It presses key SPACE, ticks, and
 * compares the vertical motion and hopNum of the client player with those of the server player.
 * The tests cover a jump in mid-air, which way syncs may travel, the per-level limit on jumps, the
 * reset on landing, and doing nothing on the ground or without enchanted boots.
 */
package net.mcreator.peachie_extra_enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.mcreator.peachie_extra_enchantment.network.PExtraEnchantmentsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import standin.StandInGame;

class HopTest {
	static final int SPACE = 32;
	StandInGame game;

	@BeforeEach
	void start() {
		game = StandInGame.start();
	}

	/**
	 * Enchants a new stack of Items.f_42471_ to the given level and puts it in the FEET slot.
	 */
	void wearHop(int level) {
		ItemStack boots = new ItemStack(Items.f_42471_);
		boots.m_41663_(PExtraEnchantmentsModEnchantments.HOP.get(), level);
		game.equip(EquipmentSlot.FEET, boots);
	}

	static double hopNum(Player player) {
		// orElse(null) makes a missing capability fail with a NullPointerException instead of
		// quietly reading 0.
		return player.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).hopNum;
	}

	/** Presses the key in the air and lets the message reach the server and the sync come back; answers the jump speeds of both twins. */
	List<Double> press() {
		game.pressKey(SPACE);
		game.tick();
		// The list order is client then server, and every expected pair below follows it.
		return List.of(game.clientPlayer.m_20184_().m_7098_(), game.player.m_20184_().m_7098_());
	}

	@Test
	void theHopKeyJumpsInMidAir() {
		wearHop(1);
		game.moveTo(0, 66, 0, false);
		game.pressKey(SPACE);
		// The client applies the jump before any tick: 0.45 upward, with hopNum already 1.
		assertEquals(0.45, game.clientPlayer.m_20184_().m_7098_());
		assertEquals(1, hopNum(game.clientPlayer));
		assertEquals(0, game.player.m_20184_().m_7098_(), "the server gets the message on its next tick");
		assertTrue(game.clientLevel.particles.size() >= 3 && game.clientLevel.particles.stream().allMatch(p -> p.type() == ParticleTypes.f_123759_));
		game.serverTick();
		assertEquals(0.45, game.player.m_20184_().m_7098_());
		assertEquals(1, hopNum(game.player));
		for (Level level : List.of(game.level, game.clientLevel))
			assertEquals("minecraft:entity.phantom.flap", level.sounds.get(0).sound().m_11660_().toString());
		// Writes 5 straight into the server copy and syncs it, so one client tick should deliver
		// it.
		game.player.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).hopNum = 5;
		game.player.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).syncPlayerVariables(game.player);
		game.clientTick();
		assertEquals(5, hopNum(game.clientPlayer), "the server's value reaches the client");
		PExtraEnchantmentsModVariables.PlayerVariables sent = new PExtraEnchantmentsModVariables.PlayerVariables();
		sent.hopNum = 9;
		// Sends 9 the other way, client to server, which the server handler discards, leaving both
		// at 5.
		PExtraEnchantmentsMod.PACKET_HANDLER.sendToServer(new PExtraEnchantmentsModVariables.PlayerVariablesSyncMessage(sent));
		game.tick();
		assertEquals(List.of(5.0, 5.0), List.of(hopNum(game.player), hopNum(game.clientPlayer)), "a sync a client sends to the server changes nothing");
	}

	@Test
	void hopLevelLimitsTheJumpsUntilLanding() {
		wearHop(2);
		game.moveTo(0, 66, 0, false);
		assertEquals(List.of(0.45, 0.45), press());
		// Pressing again while rising turns 0.45 into 0.45 + 0.35 = 0.8, so the jump adds to the
		// upward speed rather than replacing it.
		assertEquals(List.of(0.8, 0.8), press(), "a jump while rising adds 0.35");
		// Both players fall at -0.2, so if the third press leaves -0.2 unchanged, no jump
		// happened.
		game.clientPlayer.m_20256_(new Vec3(0, -0.2, 0));
		game.player.m_20256_(new Vec3(0, -0.2, 0));
		assertEquals(List.of(-0.2, -0.2), press(), "Hop II gives two jumps");
		assertEquals(List.of(2.0, 2.0), List.of(hopNum(game.clientPlayer), hopNum(game.player)));
		// moveTo's last argument is true here, for landing, and one tick lets
		// HopResetOnLandingProcedure zero hopNum on both sides.
		game.moveTo(0, 64, 0, true);
		game.tick();
		assertEquals(List.of(0.0, 0.0), List.of(hopNum(game.clientPlayer), hopNum(game.player)), "landing resets hopNum");
		game.moveTo(0, 66, 0, false);
		assertEquals(List.of(0.45, 0.45), press());
		assertEquals(1, hopNum(game.player));
	}

	@Test
	void nothingOnTheGroundOrWithoutHopBoots() {
		wearHop(2);
		// The first press comes before any moveTo, on the ground. The second comes in the air
		// wearing unenchanted boots. Neither may move the player, count a jump, play a sound or
		// spawn particles.
		press();
		game.equip(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
		game.moveTo(0, 66, 0, false);
		press();
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(game.clientPlayer.m_20184_().m_7098_(), game.player.m_20184_().m_7098_(), hopNum(game.clientPlayer), hopNum(game.player)));
		assertTrue(game.level.sounds.isEmpty() && game.clientLevel.particles.isEmpty());
	}
}
