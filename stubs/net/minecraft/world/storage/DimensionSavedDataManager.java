// Plain stand-in for Minecraft: saved data is read from <name>.dat when present, and what changed is written back on save.
package net.minecraft.world.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> savedData = new HashMap<>();
	private final File folder;

	public DimensionSavedDataManager(File folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		return (T) savedData.computeIfAbsent(name, key -> {
			T data = defaultSupplier.get();
			File file = new File(folder, name + ".dat");
			if (file.exists())
				try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
					data.func_76184_a(CompoundNBT.read(input));
				} catch (IOException e) {
					// A read failure throws here; Minecraft logs it and hands back a fresh default
					// instead.
					throw new UncheckedIOException(e);
				}
			return data;
		});
	}

	public void save() throws IOException {
		folder.mkdirs();
		for (Map.Entry<String, WorldSavedData> entry : savedData.entrySet())
			if (entry.getValue().func_76188_b())
				try (DataOutputStream output = new DataOutputStream(new FileOutputStream(new File(folder, entry.getKey() + ".dat")))) {
					// Every entry ever marked is rewritten on each save, as its flag stays set.
					entry.getValue().func_189551_b(new CompoundNBT()).write(output);
				}
	}
}
