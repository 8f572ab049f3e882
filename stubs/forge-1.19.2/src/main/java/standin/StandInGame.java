// The stand-in game: the host's part that Minecraft 1.19.2 and Forge 43 do and the mod never calls. It loads the mod once
// per JVM (finds its classes, constructs the @Mod class with its mod bus, registers the @Mod.EventBusSubscriber classes,
// fires the registry, capability, setup and key-mapping events); each game is a fresh server level and client level with
// one player as a server twin and a client twin (Minecraft's player); it spawns attackers, deals hits, ticks the server
// (START, messages to the server, player ticks, END) and the client (START, messages to the client, player tick, END),
// presses keys as the keyboard handler does, and carries the channel's messages as a connection would.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInGame {
	public static final String MOD_PACKAGE = "net.mcreator.peachie_extra_enchantment";
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static Object mod;
	private static StandInGame current;

	private record Packet(SimpleChannel channel, FriendlyByteBuf bytes, @Nullable ServerPlayer target) {
	}

	public final ServerLevel level = new ServerLevel();
	public final ClientLevel clientLevel = new ClientLevel();
	public final ServerPlayer player;
	public final LocalPlayer clientPlayer;
	private List<Packet> toServer = new ArrayList<>();
	private List<Packet> toClient = new ArrayList<>();

	private StandInGame() {
		current = this;
		player = new ServerPlayer(level);
		level.m_7967_(player);
		clientPlayer = new LocalPlayer(clientLevel);
		clientLevel.m_7967_(clientPlayer);
		Minecraft.m_91087_().f_91074_ = clientPlayer;
		Minecraft.m_91087_().f_91080_ = null;
	}

	/** Loads the mod if this JVM has not yet, then starts a fresh game with its player at 0, 64, 0 on the ground. */
	public static synchronized StandInGame start() {
		if (mod == null)
			mod = loadMod();
		StandInGame game = new StandInGame();
		game.moveTo(0, 64, 0, true);
		return game;
	}

	private static Object loadMod() {
		List<Class<?>> classes = findModClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class in " + MOD_PACKAGE));
		IEventBus modBus = BusBuilder.builder().build();
		new FMLJavaModLoadingContext(modBus);
		Object instance;
		try {
			instance = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass, e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new RegisterEvent(ForgeRegistries.ENCHANTMENTS));
		modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		return instance;
	}

	private static List<Class<?>> findModClasses() {
		String dir = MOD_PACKAGE.replace('.', '/');
		List<String> names = new ArrayList<>();
		try {
			for (URL url : Collections.list(StandInGame.class.getClassLoader().getResources(dir))) {
				if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(dir) && n.endsWith(".class")).forEach(names::add);
					}
				} else {
					Path root = new File(url.toURI()).toPath();
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(dir + "/" + root.relativize(p).toString().replace(File.separatorChar, '/')));
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list the mod's classes", e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInGame.class.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	/** Moves both twins of the player. */
	public void moveTo(double x, double y, double z, boolean onGround) {
		for (Entity twin : List.of(player, clientPlayer)) {
			twin.m_6034_(x, y, z);
			twin.m_6853_(onGround);
		}
	}

	/** Puts the stack in a slot of the server twin and a copy in the client twin, as the server's sync would. */
	public void equip(EquipmentSlot slot, ItemStack stack) {
		player.m_8061_(slot, stack);
		clientPlayer.m_8061_(slot, stack.m_41777_());
	}

	public LivingEntity spawnAttacker(double x, double y, double z) {
		LivingEntity attacker = new LivingEntity(level) {
		};
		attacker.m_6034_(x, y, z);
		level.m_7967_(attacker);
		return attacker;
	}

	/** The attacker hits the player with a mob attack; answers whether it hurt. */
	public boolean hit(LivingEntity attacker, float amount) {
		return player.m_6469_(DamageSource.m_19370_(attacker), amount);
	}

	public void serverTick() {
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		List<Packet> arrived = toServer;
		toServer = new ArrayList<>();
		arrived.forEach(p -> p.channel().receive(p.bytes(), player));
		for (Entity entity : List.copyOf(level.entities))
			if (entity instanceof ServerPlayer)
				entity.m_8119_();
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void clientTick() {
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		List<Packet> arrived = toClient;
		toClient = new ArrayList<>();
		arrived.stream().filter(p -> p.target() == player).forEach(p -> p.channel().receive(p.bytes(), null));
		clientPlayer.m_8119_();
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** One server tick, then one client tick. */
	public void tick() {
		serverTick();
		clientTick();
	}

	/** Presses and releases a key the way the keyboard handler does. */
	public void pressKey(int keyCode) {
		KeyMapping.m_90837_(keyCode, true);
		KeyMapping.m_90835_(keyCode);
		KeyMapping.m_90837_(keyCode, false);
	}

	/** The connection: a message to the server (no target) or to a player, delivered on that side's next tick. */
	public static void carry(SimpleChannel channel, @Nullable ServerPlayer target, FriendlyByteBuf bytes) {
		(target == null ? current.toServer : current.toClient).add(new Packet(channel, bytes, target));
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}
}
