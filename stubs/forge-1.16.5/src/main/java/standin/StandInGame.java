// The stand-in game for Minecraft 1.16.5 + Forge 36: the host's part that the mod never calls. It loads the mod as Forge does
// (scans the class files of package net.mcreator.peachie_extra_enchantment, constructs the @Mod class with its mod bus,
// registers the @Mod.EventBusSubscriber classes, fires the enchantment registry event, fills the @ObjectHolder fields, fires
// common then client setup), spawns a player as a server twin and a client twin (Minecraft's player) and mobs, deals hits,
// ticks (server tick START/END around the entities' ticks, then the client's), carries network messages (to the server on its
// next tick, to a client on the client's next tick, each encoded and decoded) and presses keys.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class StandInGame {
	public static final String MOD_PACKAGE = "net.mcreator.peachie_extra_enchantment";
	private static boolean loaded;
	private static StandInGame current;

	private record Packet(SimpleChannel channel, PacketBuffer buffer, ServerPlayerEntity to) {
	}

	private final List<Packet> connection = new ArrayList<>();
	public final ServerWorld world = new ServerWorld();
	public final ClientWorld clientWorld = new ClientWorld();
	public ServerPlayerEntity player;
	public ClientPlayerEntity clientPlayer;

	/** A new game with fresh worlds; the mod is loaded once per JVM, as Minecraft loads it once. */
	public StandInGame() {
		loadMod();
		current = this;
	}

	public static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		try {
			ModFileScanData scan = scan();
			List<ModFileScanData> scanData = List.of(scan);
			ModList.of(scanData);
			CapabilityManager.INSTANCE.injectCapabilities(scanData);
			IEventBus modBus = BusBuilder.builder().build();
			FMLJavaModLoadingContext.get().setModEventBus(modBus);
			for (ModFileScanData.AnnotationData mod : annotated(scan, Mod.class)) {
				ModLoadingContext.get().setActiveContainer((String) mod.getAnnotationData().get("value"));
				load(mod.getClassType()).getConstructor().newInstance();
			}
			for (ModFileScanData.AnnotationData subscriber : annotated(scan, Mod.EventBusSubscriber.class)) {
				Class<?> type = load(subscriber.getClassType());
				type.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(type);
			}
			modBus.post(new RegistryEvent.Register<>(new ResourceLocation("enchantment"), ForgeRegistries.ENCHANTMENTS));
			for (ModFileScanData.AnnotationData holder : annotated(scan, ObjectHolder.class))
				if (holder.getTargetType() == ElementType.FIELD)
					fillObjectHolder(load(holder.getClassType()).getDeclaredField(holder.getMemberName()), (String) holder.getAnnotationData().get("value"));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			ModLoadingContext.get().setActiveContainer(null);
		} catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}

	private static Class<?> load(Type type) throws ClassNotFoundException {
		return Class.forName(type.getClassName(), true, Thread.currentThread().getContextClassLoader());
	}

	private static List<ModFileScanData.AnnotationData> annotated(ModFileScanData scan, Class<?> annotation) {
		return scan.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(annotation))).toList();
	}

	private static ModFileScanData scan() throws IOException, java.net.URISyntaxException {
		ModFileScanData scan = new ModFileScanData();
		String path = MOD_PACKAGE.replace('.', '/');
		Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(path);
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			URLConnection connection = root.openConnection();
			if (connection instanceof JarURLConnection jarConnection) {
				jarConnection.setUseCaches(false);
				try (JarFile jar = jarConnection.getJarFile()) {
					for (JarEntry entry : jar.stream().toList())
						if (entry.getName().startsWith(path) && entry.getName().endsWith(".class"))
							try (InputStream in = jar.getInputStream(entry)) {
								scanClass(in, scan);
							}
				}
			} else
				try (Stream<Path> files = Files.walk(Path.of(root.toURI()))) {
					for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList())
						try (InputStream in = Files.newInputStream(file)) {
							scanClass(in, scan);
						}
				}
		}
		return scan;
	}

	private static void scanClass(InputStream in, ModFileScanData scan) throws IOException {
		new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type type;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				type = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(descriptor, ElementType.TYPE, type.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(annotation, ElementType.FIELD, name);
					}
				};
			}

			private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
				Map<String, Object> values = new HashMap<>();
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String name, Object value) {
						values.put(name, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	/** As Forge does, also for static final fields (the class is initialised first, so its own null does not come back). */
	private static void fillObjectHolder(Field field, String name) throws ReflectiveOperationException {
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS)) {
			if (registry.getRegistrySuperType() != field.getType())
				continue;
			Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(new ResourceLocation(name)));
		}
	}

	/** A player: the server twin in the server world, the client twin in the client world as Minecraft's player. */
	public ServerPlayerEntity spawnPlayer(double x, double y, double z) {
		player = spawn(new ServerPlayerEntity(world), x, y, z);
		clientPlayer = new ClientPlayerEntity(clientWorld);
		clientPlayer.func_70107_b(x, y, z);
		clientWorld.func_217376_c(clientPlayer);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		return player;
	}

	public <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	/** Puts a stack in a slot of the player; the client twin gets a copy, as the server sends it. */
	public void equip(EquipmentSlotType slot, ItemStack stack) {
		player.func_184201_a(slot, stack);
		clientPlayer.func_184201_a(slot, stack.func_77946_l());
	}

	/** The player stands on the ground or not; its client tells the server so. */
	public void setOnGround(boolean onGround) {
		player.func_230245_c_(onGround);
		clientPlayer.func_230245_c_(onGround);
	}

	/** A melee hit of a mob, as strong as its attack damage. */
	public boolean hit(LivingEntity attacker, Entity target) {
		return target.func_70097_a(DamageSource.func_76358_a(attacker), (float) attacker.func_110148_a(Attributes.field_233823_f_).func_111126_e());
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		deliver(true);
		for (Entity entity : List.copyOf(world.entities))
			entity.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		deliver(false);
		if (clientPlayer != null)
			clientPlayer.func_70071_h_();
	}

	/** A key pressed and released, as Minecraft's keyboard handler sets the key bindings. */
	public void pressKey(int keyCode) {
		KeyBinding.func_197980_a(keyCode, true);
		KeyBinding.func_197980_a(keyCode, false);
	}

	/** The connection: a network message from a client (to == null) or to a player's client. */
	public static void carry(SimpleChannel channel, PacketBuffer buffer, ServerPlayerEntity to) {
		current.connection.add(new Packet(channel, buffer, to));
	}

	private void deliver(boolean toServer) {
		List<Packet> arrived = connection.stream().filter(p -> (p.to() == null) == toServer).toList();
		connection.removeAll(arrived);
		for (Packet packet : arrived)
			if (toServer)
				packet.channel().receive(packet.buffer(), player);
			else if (packet.to() == player)
				packet.channel().receive(packet.buffer(), null);
	}
}
