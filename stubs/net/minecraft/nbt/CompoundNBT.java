// Plain stand-in for Minecraft: a map of numbers with a binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	/**
	 * Only numbers here; Minecraft's compound holds any tag type.
	 */
	private final Map<String, Number> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0).doubleValue();
	}

	public void func_74772_a(String key, long value) {
		values.put(key, value);
	}

	public long func_74763_f(String key) {
		return values.getOrDefault(key, 0).longValue();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}

	public boolean equals(Object other) {
		return other instanceof CompoundNBT && values.equals(((CompoundNBT) other).values);
	}

	public int hashCode() {
		return values.hashCode();
	}

	/**
	 * Count-prefixed layout of its own, not Minecraft's NBT format.
	 */
	public void write(DataOutput output) throws IOException {
		output.writeInt(values.size());
		for (Map.Entry<String, Number> entry : values.entrySet()) {
			output.writeUTF(entry.getKey());
			output.writeBoolean(entry.getValue() instanceof Long);
			if (entry.getValue() instanceof Long)
				output.writeLong(entry.getValue().longValue());
			else
				output.writeDouble(entry.getValue().doubleValue());
		}
	}

	public static CompoundNBT read(DataInput input) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int i = input.readInt(); i > 0; i--) {
			String key = input.readUTF();
			nbt.values.put(key, input.readBoolean() ? (Number) input.readLong() : (Number) input.readDouble());
		}
		return nbt;
	}
}
