/*
 * Tests the shield enchantments Chills, Repulsion and Spikes, and Criticality, by staging fights
 * in a StandInGame. setUp places a player and a zombie 1.5 apart along x, blockWith gives the
 * player an enchanted shield in a chosen hand, and game.hit has the zombie strike. Each test
 * checks the attacker's effects, health or motion and the world's recorded level events, sounds,
 * particles and explosions. It also checks how a shield leaves the hand on a hit and returns a
 * tick later with damage and a cooldown. The last tests cover hits with no attacker and procedures
 * called without a world, watched through LogCapture.
 */
package net.mcreator.peachie_extra_enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.peachie_extra_enchantment.enchantment.*;
import net.mcreator.peachie_extra_enchantment.procedures.*;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import standin.StandInGame;

// The shield enchantments act when a blocking player is hit, Criticality when its wielder hits.
class FightTest {
	/**
	 * Rebuilt by setUp before each test and again for each case inside the looping tests.
	 */
	StandInGame game;
	ServerPlayerEntity player;
	ZombieEntity zombie;

	@BeforeEach
	void setUp() {
		game = new StandInGame();
		player = game.spawnPlayer(0, 64, 0);
		zombie = game.spawn(new ZombieEntity(game.world), 1.5, 64, 0);
	}

	/**
	 * Puts a shield with one enchantment at the given level into the hand and sets the player
	 * blocking with it. It returns the stack so tests can check that the very same object comes
	 * back.
	 */
	ItemStack blockWith(Enchantment enchantment, int level, Hand hand) {
		ItemStack shield = new ItemStack(Items.field_185159_cQ);
		shield.func_77966_a(enchantment, level);
		player.func_184611_a(hand, shield);
		player.func_184598_c(hand);
		return shield;
	}

	/** A hit leaves its target invulnerable for 20 ticks, and to weaker hits for the first 10 of them. */
	void waitOutInvulnerability() {
		for (int i = 0; i < 10; i++)
			game.tick();
	}

	/**
	 * Ticks until the shield's cooldown ends, capped at 500 so a cooldown that never ends fails
	 * the assertion instead of hanging the test.
	 */
	int shieldCooldownTicks() {
		int ticks = 0;
		for (; player.func_184811_cZ().func_185141_a(Items.field_185159_cQ) && ticks < 500; ticks++)
			game.tick();
		return ticks;
	}

	@Test
	void chillsSlowsTheAttackerAndLendsTheShieldOutForATick() {
		// Inclusive range of slowness durations per level: exactly 60 at level 1, 60 to 80 at
		// level 2, exactly 80 at level 3.
		int[][] durations = {{60, 60}, {60, 80}, {80, 80}};
		for (int level = 1; level <= 3; level++) {
			for (Hand hand : Hand.values()) {
				setUp();
				ItemStack shield = blockWith(ChillsEnchantment.enchantment, level, hand);
				// Chills acts by chance, so the zombie hits up to 100 times until slowness shows
				// up.
				for (int i = 0; i < 100 && zombie.func_70660_b(Effects.field_76421_d) == null; i++)
					game.hit(zombie, player);
				EffectInstance slowness = zombie.func_70660_b(Effects.field_76421_d);
				assertNotNull(slowness);
				// The effect's value read here must equal the Chills level.
				assertEquals(level, slowness.func_76458_c());
				assertTrue(slowness.func_76459_b() >= durations[level - 1][0] && slowness.func_76459_b() <= durations[level - 1][1]);
				// Exactly one level event over all the hits, event 2001 at (1.5, 65, 0), one block
				// above the zombie's feet.
				assertEquals(List.of(new World.LevelEvent(2001, new BlockPos(1.5, 65, 0), Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()))),
						game.world.levelEvents);
				assertEquals(List.of(), game.world.sounds); // named new ResourceLocation(""): no such sound
				assertEquals(20, player.func_110143_aJ());
				// The shield is gone right after the hit and back one tick later as the same
				// stack, with damage equal to the level and a 30-tick cooldown.
				assertTrue(player.func_184586_b(hand).func_190926_b());
				game.tick();
				assertSame(shield, player.func_184586_b(hand));
				assertEquals(level, shield.func_77952_i());
				assertEquals(30, shieldCooldownTicks());
			}
		}
	}

	@Test
	void repulsionBlastsTheAttackerAway() {
		// Per level: the scale on x push, on the zombie's prior 0.2 upward motion, and on z, which
		// stays 0.
		double[][] scale = {{2, 0.85, 2}, {2.65, 0.65, 2.65}};
		// Expected shield damage and cooldown ticks for Repulsion levels 1 and 2.
		int[] damage = {8, 10}, cooldown = {80, 120};
		for (int level = 1; level <= 2; level++) {
			for (Hand hand : Hand.values()) {
				setUp();
				// Starting upward motion, so the y scaling below is visible.
				zombie.func_213293_j(0, 0.2, 0);
				ItemStack shield = blockWith(RepulsionEnchantment.enchantment, level, hand);
				game.hit(zombie, player);
				// Exactly one blast, centred on the player at (0, 64, 0), with the level passed
				// after the coordinates.
				assertEquals(List.of(new World.Blast(player, 0, 64, 0, level, false, Explosion.Mode.NONE)), game.world.explosions);
				// Level 1: 1 - 1.5 / 2 = 0.25, so x = 0.5 and y = 0.17. Level 2: 1 - 1.5 / 4 =
				// 0.625, so x = 1.65625 and y = 0.13.
				double push = 1 - 1.5 / (2 * level); // pushed straight away from the player along x
				assertEquals(push * scale[level - 1][0], zombie.func_213322_ci().func_82615_a(), 1e-9);
				assertEquals(0.2 * scale[level - 1][1], zombie.func_213322_ci().func_82617_b(), 1e-9);
				assertEquals(0, zombie.func_213322_ci().func_82616_c(), 1e-9);
				assertTrue(player.func_184586_b(hand).func_190926_b());
				game.tick();
				assertSame(shield, player.func_184586_b(hand));
				assertEquals(damage[level - 1], shield.func_77952_i());
				assertEquals(cooldown[level - 1], shieldCooldownTicks());
			}
		}
	}

	@Test
	void spikesHurtsTheAttackerByTheLevelsChances() {
		// Damage values Spikes can deal to the zombie per level: 0, 1 or 2 at level 1; 0, 2 or 3
		// at level 2; 1, 2 or 3 at level 3. 300 hits must show every value in the set and no
		// other.
		List<Set<Float>> dealt = List.of(Set.of(0f, 1f, 2f), Set.of(0f, 2f, 3f), Set.of(1f, 2f, 3f));
		for (int level = 1; level <= 3; level++) {
			for (Hand hand : Hand.values()) {
				setUp();
				blockWith(SpikesEnchantment.enchantment, level, hand);
				Set<Float> seen = new HashSet<>();
				for (int i = 0; i < 300; i++) {
					// Full health first, so 20 minus what remains is exactly this hit's damage.
					zombie.func_70606_j(20);
					game.hit(zombie, player);
					seen.add(20 - zombie.func_110143_aJ());
					// Waits so the zombie's invulnerability from the last spike does not swallow
					// the next one.
					waitOutInvulnerability();
				}
				assertEquals(dealt.get(level - 1), seen, "level " + level + " in " + hand);
				// The player keeps full health throughout, since the shield took every hit.
				assertEquals(20, player.func_110143_aJ());
			}
		}
	}

	@Test
	void criticalityAddsAMultipleOfTheAttackDamage() {
		for (int level = 1; level <= 2; level++) {
			setUp();
			// The target stands at x 3, 1.5 beyond the attacker.
			ZombieEntity target = game.spawn(new ZombieEntity(game.world), 3, 64, 0);
			ItemStack sword = new ItemStack(Items.field_151048_u);
			sword.func_77966_a(CriticalityEnchantment.enchantment, level);
			zombie.func_184611_a(Hand.MAIN_HAND, sword);
			zombie.func_110148_a(Attributes.field_233823_f_).func_111128_a(4);
			Set<Float> seen = new HashSet<>();
			int criticals = 0;
			for (int i = 0; i < 400; i++) {
				target.func_70606_j(20);
				game.hit(zombie, target);
				seen.add(20 - target.func_110143_aJ());
				// A critical is any hit leaving under 16, that is, more than the normal 4.
				criticals += target.func_110143_aJ() < 16 ? 1 : 0;
				waitOutInvulnerability();
			}
			// Level 1 expects 4 or 4 + 8 = 12, level 2 expects 4 or 4 + 12 = 16.
			assertEquals(Set.of(4f, 4f + 4 * (level + 1)), seen, "the bonus lands whole, within the hit's invulnerability");
			// Each critical records 5 sounds and 2 particle entries, and a normal hit records
			// none, counted over all 400 hits.
			assertEquals(5 * criticals, game.world.sounds.size());
			assertEquals(2 * criticals, game.world.particles.size());
			// a blocking wielder deals no critical
			zombie.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_185159_cQ));
			zombie.func_184598_c(Hand.OFF_HAND);
			// Every one of 200 hits must leave exactly 16.
			for (int i = 0; i < 200; i++) {
				target.func_70606_j(20);
				game.hit(zombie, target);
				assertEquals(16, target.func_110143_aJ());
				waitOutInvulnerability();
			}
		}
	}

	@Test
	void shieldsLentOutByOneHitComeBackEachToItsOwnHand() {
		// Repulsion lends both shields out on one hit, and one tick must put each stack back in
		// the hand it came from.
		ItemStack off = blockWith(RepulsionEnchantment.enchantment, 2, Hand.OFF_HAND), main = blockWith(RepulsionEnchantment.enchantment, 1, Hand.MAIN_HAND);
		game.hit(zombie, player);
		game.tick();
		assertSame(main, player.func_184614_ca());
		assertSame(off, player.func_184592_cb());
		// Chills lends a shield out by chance: hit until one hit lends out both
		for (int i = 0; i < 100 && !(player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()); i++) {
			setUp();
			off = blockWith(ChillsEnchantment.enchantment, 3, Hand.OFF_HAND);
			main = blockWith(ChillsEnchantment.enchantment, 3, Hand.MAIN_HAND);
			game.hit(zombie, player);
		}
		assertTrue(player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b(), "one hit lent out both shields");
		game.tick();
		assertSame(main, player.func_184614_ca());
		assertSame(off, player.func_184592_cb());
	}

	@Test
	void anArrowBlockedByAChillsShieldDoesNothing() {
		ItemStack shield = blockWith(ChillsEnchantment.enchantment, 3, Hand.OFF_HAND);
		// The zombie shot the arrow, and the damage reaches the player through it. 50 such hits
		// must slow nobody, keep the shield in hand and record no level event.
		ArrowEntity arrow = game.spawn(new ArrowEntity(game.world, zombie), 1, 65, 0);
		for (int i = 0; i < 50; i++)
			player.func_70097_a(new IndirectEntityDamageSource("arrow", arrow, zombie), 3);
		assertNull(zombie.func_70660_b(Effects.field_76421_d));
		assertSame(shield, player.func_184592_cb());
		assertEquals(List.of(), game.world.levelEvents);
	}

	@Test
	void aHitWithNoAttackerDoesNothingAndLogsNothing() {
		ItemStack shield = blockWith(ChillsEnchantment.enchantment, 3, Hand.OFF_HAND);
		shield.func_77966_a(SpikesEnchantment.enchantment, 3);
		shield.func_77966_a(RepulsionEnchantment.enchantment, 2);
		try (LogCapture log = new LogCapture()) {
			// A source with no attacking entity: shields carrying all three enchantments must
			// neither act nor log, not even a dependency warning.
			for (int i = 0; i < 20; i++)
				player.func_70097_a(DamageSource.field_76379_h, 0.5f);
			assertEquals(List.of(), log.messages);
		}
		assertSame(shield, player.func_184592_cb());
		assertEquals(List.of(), game.world.explosions);
		assertEquals(List.of(), game.world.levelEvents);
		assertEquals(20, zombie.func_110143_aJ());
	}

	@Test
	void aProcedureWithoutItsWorldWarnsAndDoesNothing() {
		ItemStack shield = blockWith(ChillsEnchantment.enchantment, 3, Hand.MAIN_HAND);
		shield.func_77966_a(RepulsionEnchantment.enchantment, 2);
		// The map has no world key, so each procedure must warn and stop before touching the
		// player or the zombie.
		Map<String, Object> dependencies = new HashMap<>(Map.of("entity", player, "sourceentity", zombie, "immediatesourceentity", zombie));
		try (LogCapture log = new LogCapture()) {
			for (int i = 0; i < 20; i++) {
				ChillsProcedureProcedure.executeProcedure(dependencies);
				RepulsionProcedureProcedure.executeProcedure(dependencies);
				CriticalityProcedureProcedure.executeProcedure(dependencies);
			}
			// 20 rounds of three procedures give 60 warnings, one per call, the first three in
			// call order.
			assertEquals(60, log.messages.size());
			assertEquals(List.of("WARN Failed to load dependency world for procedure ChillsProcedure!",
					"WARN Failed to load dependency world for procedure RepulsionProcedure!",
					"WARN Failed to load dependency world for procedure CriticalityProcedure!"), log.messages.subList(0, 3));
		}
		assertSame(shield, player.func_184614_ca());
		assertNull(zombie.func_70660_b(Effects.field_76421_d));
		assertEquals(List.of(), game.world.explosions);
	}
}
