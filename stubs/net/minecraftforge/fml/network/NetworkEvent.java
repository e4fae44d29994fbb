// Plain stand-in for Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void enqueueWork(Runnable work) {
			// Runs at once; Forge queues it for the main thread.
			work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
