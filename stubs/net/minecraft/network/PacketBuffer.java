// Plain stand-in for Minecraft: a packet's bytes, over a Netty ByteBuf.
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			nbt.write(new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		try {
			return CompoundNBT.read(new ByteBufInputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Writes three ints, where Minecraft packs the position into one long.
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
