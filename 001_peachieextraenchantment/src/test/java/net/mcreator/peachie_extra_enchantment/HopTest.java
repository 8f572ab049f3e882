/*
 * Tests the Hop enchantment through key presses in a StandInGame that keeps a server player and a
 * client copy. The client applies a press at once and the server on the next tick, and both counts
 * of hopNum must agree. The tests cover the jump with its phantom flap sound and particles, the
 * level cap on jumps, the reset on landing, and no jump on the ground or without Hop boots. They
 * also cover a sync message sent the wrong way and the procedure's warning when its entity is
 * missing.
 */
package net.mcreator.peachie_extra_enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.peachie_extra_enchantment.enchantment.HopEnchantment;
import net.mcreator.peachie_extra_enchantment.procedures.HopJumpOnKeyPressedProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import standin.StandInGame;

// The Hop key gives a player with Hop boots as many mid-air jumps as the Hop level, counted until it lands.
class HopTest {
	/**
	 * Key code handed to pressKey for the Hop key.
	 */
	static final int SPACE = 32;
	StandInGame game;
	ServerPlayerEntity player;

	@BeforeEach
	void setUp() {
		game = new StandInGame();
		// Starts at height 70, in the air, unless a test sets it on the ground.
		player = game.spawnPlayer(0, 70, 0);
	}

	void wearHop(int level) {
		ItemStack boots = new ItemStack(Items.field_151175_af);
		boots.func_77966_a(HopEnchantment.enchantment, level);
		game.equip(EquipmentSlotType.FEET, boots);
	}

	static double hopNum(Entity entity) {
		// orElse(null) makes a missing capability throw NullPointerException instead of quietly
		// reading 0.
		return entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).hopNum;
	}

	void pressAndTick() {
		game.pressKey(SPACE);
		game.tick();
	}

	@Test
	void theHopKeyJumpsInTheAirAndBothTwinsCountIt() {
		wearHop(1);
		game.pressKey(SPACE);
		// the client runs the press at once; the server when the message arrives, on its next tick
		assertEquals(0.45, game.clientPlayer.func_213322_ci().func_82617_b());
		assertEquals(0, player.func_213322_ci().func_82617_b());
		game.tick();
		// A jump from rest sets upward speed to 0.45.
		assertEquals(0.45, player.func_213322_ci().func_82617_b());
		assertEquals(1, hopNum(player));
		assertEquals(1, hopNum(game.clientPlayer));
		assertEquals("minecraft:entity.phantom.flap", game.world.sounds.get(0).sound().getRegistryName().toString());
		assertFalse(game.world.particles.isEmpty());
		assertFalse(game.clientWorld.particles.isEmpty());
		// A client-to-server sync claiming 9. The handler drops messages received on the server,
		// so both counts stay at 1.
		PExtraEnchantmentsModVariables.PlayerVariables sent = new PExtraEnchantmentsModVariables.PlayerVariables();
		sent.hopNum = 9;
		PExtraEnchantmentsMod.PACKET_HANDLER.sendToServer(new PExtraEnchantmentsModVariables.PlayerVariablesSyncMessage(sent));
		game.tick();
		assertEquals(List.of(1.0, 1.0), List.of(hopNum(player), hopNum(game.clientPlayer)), "a sync a client sends to the server changes nothing");
	}

	@Test
	void theHopLevelLimitsTheJumps() {
		for (int level = 1; level <= 2; level++) {
			setUp();
			wearHop(level);
			// Each jump the level allows raises the count by one on both sides.
			for (int jump = 1; jump <= level; jump++) {
				pressAndTick();
				assertEquals(jump, hopNum(player));
				assertEquals(jump, hopNum(game.clientPlayer));
			}
			// a jump while rising adds 0.35 to the upward speed
			assertEquals(level == 1 ? 0.45 : 0.8, player.func_213322_ci().func_82617_b(), 1e-9);
			// Sound count before the extra press, to show it plays nothing.
			int sounds = game.world.sounds.size();
			// One press past the level changes neither the count nor the speed.
			pressAndTick();
			assertEquals(level, hopNum(player));
			assertEquals(level == 1 ? 0.45 : 0.8, player.func_213322_ci().func_82617_b(), 1e-9);
			assertEquals(sounds, game.world.sounds.size());
		}
	}

	@Test
	void landingLetsThePlayerHopAgain() {
		wearHop(2);
		pressAndTick();
		pressAndTick();
		// One tick on the ground lets HopResetOnLandingProcedure zero the count, and its sync
		// makes the client read 0 too.
		game.setOnGround(true);
		game.tick();
		assertEquals(0, hopNum(player));
		assertEquals(0, hopNum(game.clientPlayer));
		game.setOnGround(false);
		// Falling at -0.2, a jump sets upward speed to 0.45 instead of adding to it.
		player.func_213293_j(0, -0.2, 0);
		pressAndTick();
		assertEquals(1, hopNum(player));
		assertEquals(0.45, player.func_213322_ci().func_82617_b());
	}

	@Test
	void noHopOnTheGroundOrWithoutHopBoots() {
		// Plain boots first, so the press does nothing; then Hop II on the ground does nothing
		// either.
		game.equip(EquipmentSlotType.FEET, new ItemStack(Items.field_151175_af));
		pressAndTick();
		wearHop(2);
		game.setOnGround(true);
		pressAndTick();
		assertEquals(0, hopNum(player));
		assertEquals(0, player.func_213322_ci().func_82617_b());
		assertEquals(0, game.clientPlayer.func_213322_ci().func_82617_b());
		assertEquals(List.of(), game.world.sounds);
	}

	@Test
	void withoutItsEntityTheProcedureWarnsAndDoesNothing() {
		// World and position are given, but no entity key.
		Map<String, Object> dependencies = new HashMap<>(Map.of("world", game.world, "x", 0.0, "y", 70.0, "z", 0.0));
		try (LogCapture log = new LogCapture()) {
			HopJumpOnKeyPressedProcedure.executeProcedure(dependencies);
			assertEquals(List.of("WARN Failed to load dependency entity for procedure HopJumpOnKeyPressed!"), log.messages);
		}
		assertEquals(List.of(), game.world.particles);
		assertEquals(List.of(), game.world.sounds);
	}
}
