// Plain stand-in for Minecraft: a world's entities and game time; a client world (isRemote) shows the server's time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.IWorldInfo;

public class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));
	public final List<Entity> entities = new ArrayList<>();
	private final boolean isRemote;
	public long gameTime;

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public boolean func_201670_d() {
		return isRemote;
	}

	public long func_82737_E() {
		return gameTime;
	}

	public IWorldInfo func_72912_H() {
		return this::func_82737_E;
	}

	public RegistryKey<World> func_234923_W_() {
		// Always the overworld key, whatever world this is.
		return field_234918_g_;
	}

	/**
	 * Empty here; Minecraft plays or sends the sound.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
}
