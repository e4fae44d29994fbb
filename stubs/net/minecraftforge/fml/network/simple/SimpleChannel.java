// Plain stand-in for Forge: each message is encoded into a PacketBuffer, decoded and handled on the receiving side.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, PacketBuffer>> encoders = new HashMap<>();
	private final Map<Integer, BiConsumer<PacketBuffer, NetworkEvent.Context>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Index written as an int; Forge writes one byte.
		encoders.put(messageType, (message, buffer) -> encoder.accept((M) message, buffer.writeInt(index)));
		handlers.put(index, (buffer, context) -> messageConsumer.accept(decoder.apply(buffer), () -> context));
	}

	public <M> void sendToServer(M message) {
		// The sender is always the integrated server's first player.
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().integratedServer.players.get(0)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayerEntity player : Minecraft.func_71410_x().integratedServer.players)
			if (target.reaches.test(player))
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	/**
	 * Handled at once on the calling thread, not received later over a connection.
	 */
	private void deliver(Object message, NetworkEvent.Context context) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		encoders.get(message.getClass()).accept(message, buffer);
		handlers.get(buffer.readInt()).accept(buffer, context);
	}
}
