/*
 * Keeps one number per player, hopNum, as a Forge capability and copies it from server to client.
 * onAttachCapabilities gives each PlayerEntity a provider whose instance is made lazily from the
 * capability's default. PlayerVariablesStorage turns that instance into and out of a CompoundNBT
 * holding only the key hopNum, and the sync message reuses that storage as its wire format. The
 * constructor registers the message with the elements object, while CommonSetup registers the
 * capability itself at common setup.
 */
package net.mcreator.peachie_extra_enchantment;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class PExtraEnchantmentsModVariables {
	public PExtraEnchantmentsModVariables(PExtraEnchantmentsModElements elements) {
		// The decoder is the PacketBuffer constructor; encoder, decoder and handler are registered
		// together.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CommonSetup {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	public static ItemStack shieldItem = ItemStack.field_190927_a;

	/**
	 * Forge fills this when PlayerVariables is registered in CommonSetup; until then it is null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability, so asking any other entity gives an empty LazyOptional
		// and callers fall back to a new PlayerVariables.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("p_extra_enchantments", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built, so
		 * the capability must already be injected then. Only getDefaultInstance itself waits until
		 * first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only its own capability, on any side.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// hopNum is the only value saved, under the key "hopNum". readNBT reads that same key,
			// so renaming it means changing both.
			nbt.func_74780_a("hopNum", instance.hopNum);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Unchecked cast: the INBT must be a compound like the one writeNBT produces.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.hopNum = nbt.func_74769_h("hopNum");
		}
	}

	public static class PlayerVariables {
		public double hopNum = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only from a ServerPlayerEntity, and only to that one player; called on a
			// client player it does nothing.
			if (entity instanceof ServerPlayerEntity)
				PExtraEnchantmentsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder: rebuilds a new PlayerVariables from the buffer's compound through the same
		 * storage. It passes null for the capability and side, which readNBT does not use.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encoder, the mirror of the decoder: writes the storage's compound into the buffer.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update runs as queued work. A message received on the server is dropped, so a
			// client cannot change hopNum this way; HopTest checks this.
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isServer())
					return;
				// Sets the local client player's count. If that player lacks the capability, the
				// value goes into a throwaway instance and is lost.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				variables.hopNum = message.data.hopNum;
			});
			// Marked handled in both directions, including the dropped server case.
			context.setPacketHandled(true);
		}
	}
}
