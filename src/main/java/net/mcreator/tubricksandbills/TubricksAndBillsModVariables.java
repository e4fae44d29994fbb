/*
 * Holds the mod's saved economy state and keeps a client-side copy of it in step with the server.
 * WorldVariables keeps four bond prices, a commission pot, running in/out totals, daily in/out
 * counters and a last reset time in a server world's saved data. MapVariables has no fields. The
 * constructor registers WorldSavedDataSyncMessage, whose encoder writes a type number and an NBT
 * snapshot and whose handler swaps the static clientSide instance on the receiving client. The
 * server sends a type 1 snapshot when a player logs in and whenever syncData is called, so code
 * that changes a field must call syncData afterwards for the change to reach clients.
 */
package net.mcreator.tubricksandbills;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class TubricksAndBillsModVariables {
	public TubricksAndBillsModVariables(TubricksAndBillsModElements elements) {
		// The encoder, the decoding constructor and the handler are registered together here, so
		// the message type can only be sent after this constructor has run.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The send below casts the player to ServerPlayerEntity and targets one player, so it runs
		// only when this side check passes.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			if (worlddata != null)
				TubricksAndBillsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * All fields start at 0 and a missing NBT key also reads back as 0, so a bond price of 0 means
	 * it was never set; EconomyCommand.sendPrice shows that as "Not traded".
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "tubricks_and_bills_worldvars";
		public double ConstructionPrice = 0;
		public double TradingPrice = 0;
		public double MilitaryPrice = 0;
		public double TreasuryPrice = 0;
		public double CommissionPot = 0;
		public double TotalTubriksIn = 0;
		public double TotalTubriksOut = 0;
		public double DailyTubriksIn = 0;
		public double DailyTubriksOut = 0;
		public long LastResetTime = 0;

		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		/**
		 * Keys read here must match the keys written in func_189551_b exactly; a renamed key would
		 * load as 0 with no error.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			ConstructionPrice = nbt.func_74769_h("ConstructionPrice");
			TradingPrice = nbt.func_74769_h("TradingPrice");
			MilitaryPrice = nbt.func_74769_h("MilitaryPrice");
			TreasuryPrice = nbt.func_74769_h("TreasuryPrice");
			CommissionPot = nbt.func_74769_h("CommissionPot");
			TotalTubriksIn = nbt.func_74769_h("TotalTubriksIn");
			TotalTubriksOut = nbt.func_74769_h("TotalTubriksOut");
			DailyTubriksIn = nbt.func_74769_h("DailyTubriksIn");
			DailyTubriksOut = nbt.func_74769_h("DailyTubriksOut");
			LastResetTime = nbt.func_74763_f("LastResetTime");
		}

		/**
		 * Used both to save the data and by WorldSavedDataSyncMessage.buffer to build the snapshot
		 * sent to clients, so every field added must be written here and read in func_176184_a.
		 */
		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("ConstructionPrice", ConstructionPrice);
			nbt.func_74780_a("TradingPrice", TradingPrice);
			nbt.func_74780_a("MilitaryPrice", MilitaryPrice);
			nbt.func_74780_a("TreasuryPrice", TreasuryPrice);
			nbt.func_74780_a("CommissionPot", CommissionPot);
			nbt.func_74780_a("TotalTubriksIn", TotalTubriksIn);
			nbt.func_74780_a("TotalTubriksOut", TotalTubriksOut);
			nbt.func_74780_a("DailyTubriksIn", DailyTubriksIn);
			nbt.func_74780_a("DailyTubriksOut", DailyTubriksOut);
			nbt.func_74772_a("LastResetTime", LastResetTime);
			return nbt;
		}

		/**
		 * Callers run this after changing fields: it first calls func_76185_a on this data, then,
		 * only for a server-side World, sends a type 1 copy to every player in that world's
		 * dimension.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				TubricksAndBillsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_),
						new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * The copy get returns for any world that is not a ServerWorld; the sync handler replaces
		 * the whole object, so a reference kept from an earlier get keeps the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * On the server the data is loaded from, or created with the no-argument constructor in,
		 * the given ServerWorld's own storage under DATA_NAME, so each dimension has its own
		 * prices and counters.
		 */
		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Has no fields, and its read and write leave the NBT untouched, so a sync of type 0 carries
	 * an empty compound.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "tubricks_and_bills_mapvars";

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			return nbt;
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			// Unlike WorldVariables.get, this always goes through the server to the world keyed by
			// World.field_234918_g_, so every dimension shares one instance.
			if (world instanceof IServerWorld) {
				return ((IServerWorld) world).func_201672_e().func_73046_m().func_71218_a(World.field_234918_g_).func_217481_x()
						.func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * A type of 0 marks MapVariables data; any other value, such as the 1 used by every sender
	 * shown here, is treated as WorldVariables.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		/**
		 * Decoding picks the class from the type first, then fills a fresh instance from the NBT;
		 * an unknown type still decodes as WorldVariables.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * The type int is written before the NBT compound, the same order the decoding constructor
		 * reads them in.
		 */
		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The replacement runs inside enqueueWork, off the network thread, and only when the
			// message arrives on the client; a copy arriving on the server is ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// The packet is marked handled at once, even though the queued work may run later.
			context.setPacketHandled(true);
		}
	}
}
