/*
 * Tests the shield enchantments CHILLS, REPULSION and SPIKES in a fresh StandInGame, with an
 * attacker at (1, 64, 0) for every test. blockWith puts an enchanted shield in a hand and starts
 * using it. game.hit answers false for a blocked hit and true for one that lands. The tests check
 * the effects on the attacker, explosions, level events and sounds, and how Chills and Repulsion
 * lend the shield out of its hand for one tick and then put it on cooldown. They end with cases
 * where nothing must happen.
 */
package net.mcreator.peachie_extra_enchantment;

import static net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import standin.StandInGame;

class ShieldsTest {
	StandInGame game;
	LivingEntity attacker;

	@BeforeEach
	void start() {
		game = StandInGame.start();
		attacker = game.spawnAttacker(1, 64, 0);
	}

	/**
	 * Skips enchanting when enchantment is null, then calls m_6672_ on the hand so the player
	 * blocks with it. It returns the stack so tests can check that the same object comes back.
	 */
	ItemStack blockWith(Enchantment enchantment, int level, InteractionHand hand) {
		ItemStack shield = new ItemStack(Items.f_42740_);
		if (enchantment != null)
			shield.m_41663_(enchantment, level);
		game.player.m_21008_(hand, shield);
		game.player.m_6672_(hand);
		return shield;
	}

	/**
	 * The hand is empty right after the hit, and the same stack returns after one server tick
	 * carrying the expected damage. The loop then brings the total to cooldown ticks: for 30, the
	 * cooldown is still on after 30 ticks and off after 31.
	 */
	void assertShieldBackAfterOneTick(InteractionHand hand, ItemStack shield, int damage, int cooldown) {
		assertTrue(game.player.m_21120_(hand).m_41619_(), "the shield's hand is empty for the tick");
		game.serverTick();
		assertSame(shield, game.player.m_21120_(hand));
		assertEquals(damage, shield.m_41773_());
		for (int i = 1; i < cooldown; i++)
			game.serverTick();
		assertTrue(game.player.m_36335_().m_41519_(Items.f_42740_));
		game.serverTick();
		assertFalse(game.player.m_36335_().m_41519_(Items.f_42740_));
	}

	@ParameterizedTest
	@CsvSource({ "1, MAIN_HAND, 60, 60, 1", "1, OFF_HAND, 60, 60, 1", "2, MAIN_HAND, 60, 79, 2", "2, OFF_HAND, 60, 79, 2", "3, MAIN_HAND, 80, 80, 3", "3, OFF_HAND, 80, 80, 3" })
	void chillsSlowsTheAttackerAndBreaksTheBlock(int level, InteractionHand hand, int minTicks, int maxTicks, int amplifier) {
		ItemStack shield = blockWith(CHILLS.get(), level, hand);
		// Chills triggers by chance, so the test hits up to 100 times until the effect appears,
		// and every hit must stay blocked.
		for (int i = 0; i < 100 && attacker.m_21124_(MobEffects.f_19597_) == null; i++)
			assertFalse(game.hit(attacker, 4));
		MobEffectInstance slowness = attacker.m_21124_(MobEffects.f_19597_);
		assertNotNull(slowness);
		assertTrue(slowness.m_19557_() >= minTicks && slowness.m_19557_() <= maxTicks, "duration " + slowness.m_19557_());
		assertEquals(amplifier, slowness.m_19564_());
		// Exactly one level event is expected: 2001 at (1, 65, 0), one block above the attacker,
		// carrying the id of Blocks.f_50126_'s default state.
		assertEquals(List.of(new Level.LevelEvent(2001, new BlockPos(1, 65, 0), Block.m_49956_(Blocks.f_50126_.m_49966_()))), game.level.levelEvents);
		// Three sounds are expected, with pitches 1.2, then 1, then 0.8.
		assertEquals(List.of(1.2f, 1f, 0.8f), game.level.sounds.stream().map(Level.Sound::pitch).toList());
		// All three sounds play at x 1.5 and y 65.5, the middle of that block in x and y.
		assertTrue(game.level.sounds.stream().allMatch(s -> s.sound().m_11660_().toString().equals("minecraft:entity.player.hurt_freeze") && s.x() == 1.5 && s.y() == 65.5));
		assertEquals(20, game.player.m_21223_());
		// Shield damage equals the level, for example 2 for Chills II, with a 30-tick cooldown.
		assertShieldBackAfterOneTick(hand, shield, level, 30);
	}

	@ParameterizedTest
	@CsvSource({ "1, MAIN_HAND, 2, 0.85, 8, 80", "1, OFF_HAND, 2, 0.85, 8, 80", "2, MAIN_HAND, 2.65, 0.65, 10, 120", "2, OFF_HAND, 2.65, 0.65, 10, 120" })
	void repulsionBlastsTheAttackerAway(int level, InteractionHand hand, double horizontal, double vertical, int damage, int cooldown) {
		ItemStack shield = blockWith(REPULSION.get(), level, hand);
		// Gives the attacker a known motion so the result can be checked axis by axis.
		attacker.m_20256_(new Vec3(0, 0.4, 0.1));
		assertFalse(game.hit(attacker, 4));
		Explosion explosion = game.level.explosions.get(0);
		// The explosion comes from the player at (0, 64, 0), with a radius equal to the level and
		// no block interaction.
		assertEquals(List.of(game.player, 0.0, 64.0, 0.0, (float) level, Explosion.BlockInteraction.NONE),
				List.of(explosion.source, explosion.x, explosion.y, explosion.z, explosion.radius, explosion.blockInteraction));
		double push = 1 - 1.0 / (2 * level); // the blast's push at one block from its centre
		Vec3 motion = attacker.m_20184_();
		// x starts at 0, so its value comes only from the blast. Level 1 gives (1 - 1/2) * 2 = 1.0
		// and level 2 gives 0.75 * 2.65 = 1.9875, while y and z are the old motion scaled.
		assertEquals(push * horizontal, motion.m_7096_(), 1e-9);
		assertEquals(0.4 * vertical, motion.m_7098_(), 1e-9);
		assertEquals(0.1 * horizontal, motion.m_7094_(), 1e-9);
		assertEquals(20, game.player.m_21223_());
		assertShieldBackAfterOneTick(hand, shield, damage, cooldown);
	}

	@ParameterizedTest
	@CsvSource({ "1, MAIN_HAND, '1,2'", "1, OFF_HAND, '1,2'", "2, MAIN_HAND, '2,3'", "2, OFF_HAND, '2,3'", "3, MAIN_HAND, '1,2,3'", "3, OFF_HAND, '1,2,3'" })
	void spikesHurtTheAttacker(int level, InteractionHand hand, String allowed) {
		blockWith(SPIKES.get(), level, hand);
		// Levels 1 and 2 may miss, so the test hits until health drops below 20, up to 100 times.
		for (int i = 0; i < 100 && attacker.m_21223_() == 20; i++) {
			assertFalse(game.hit(attacker, 4));
			if (level == 3)
				assertTrue(attacker.m_21223_() < 20, "Spikes III always deals damage");
		}
		// Health starts at 20, so 18 left means 2 dealt, which allowed must list.
		int dealt = (int) (20 - attacker.m_21223_());
		assertTrue(Set.of(allowed.split(",")).contains(String.valueOf(dealt)), "dealt " + dealt);
		assertEquals(20, game.player.m_21223_());
		// Only the item is compared, since Spikes leaves a shield in the hand after the hit.
		assertSame(game.player.m_21120_(hand).m_41720_(), Items.f_42740_);
	}

	@Test
	void shieldsLentOutByOneHitComeBackEachToItsOwnHand() {
		// Both hands hold Repulsion shields, and one blocked hit must lend out both.
		ItemStack off = blockWith(REPULSION.get(), 2, InteractionHand.OFF_HAND), main = blockWith(REPULSION.get(), 1, InteractionHand.MAIN_HAND);
		assertFalse(game.hit(attacker, 4));
		game.serverTick();
		assertSame(main, game.player.m_21205_());
		assertSame(off, game.player.m_21206_());
		// Chills lends a shield out by chance: hit until one hit lends out both
		for (int i = 0; i < 100 && !(game.player.m_21205_().m_41619_() && game.player.m_21206_().m_41619_()); i++) {
			// Each try restarts the game and the attacker, so both Chills shields begin in hand.
			start();
			off = blockWith(CHILLS.get(), 3, InteractionHand.OFF_HAND);
			main = blockWith(CHILLS.get(), 3, InteractionHand.MAIN_HAND);
			game.hit(attacker, 4);
		}
		assertTrue(game.player.m_21205_().m_41619_() && game.player.m_21206_().m_41619_(), "one hit lent out both shields");
		game.serverTick();
		assertSame(main, game.player.m_21205_());
		assertSame(off, game.player.m_21206_());
	}

	@Test
	void nothingWithoutBlockAttackerOrEnchantedShield() {
		for (Enchantment enchantment : List.of(CHILLS.get(), REPULSION.get(), SPIKES.get())) {
			// Each enchantment at its m_6586_ level is held in the main hand.
			ItemStack shield = blockWith(enchantment, enchantment.m_6586_(), InteractionHand.MAIN_HAND);
			for (int i = 0; i < 5; i++)
				assertTrue(game.player.m_6469_(DamageSource.f_19318_, 0.5f), "a hit with no attacker is not blocked");
			game.player.m_6672_(InteractionHand.OFF_HAND); // stops blocking: the off hand is empty
			for (int i = 0; i < 5; i++)
				assertTrue(game.hit(attacker, 0.5f));
			// After ten hits that were either unblocked or had no attacker, the shield has never
			// left the hand.
			assertSame(shield, game.player.m_21205_());
		}
		game.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// The main hand is now empty, so the player blocks with an unenchanted shield in the off
		// hand.
		blockWith(null, 0, InteractionHand.OFF_HAND);
		for (int i = 0; i < 20; i++)
			assertFalse(game.hit(attacker, 0.5f));
		game.serverTick();
		// Only the 30 half-point hits from the loop land, 3 × 10 × 0.5 = 15, which leaves 5; the
		// 20 plain-shield blocks took nothing.
		assertEquals(5, game.player.m_21223_());
		// The attacker is untouched: full health, zero motion, and no explosion, sound or level
		// event.
		assertEquals(List.of(20f, Vec3.f_82478_.toString(), 0, 0, 0), List.of(attacker.m_21223_(), attacker.m_20184_().toString(), game.level.explosions.size(), game.level.sounds.size(), game.level.levelEvents.size()));
		assertNull(attacker.m_21124_(MobEffects.f_19597_));
		assertFalse(game.player.m_36335_().m_41519_(Items.f_42740_));
	}
}
