// Plain stand-in for Forge.
package net.minecraftforge.fml.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>((target, player) -> target == player);
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(
			(target, player) -> target == player.field_70170_p.func_234923_W_());
	private final BiPredicate<T, ServerPlayerEntity> reaches;

	private PacketDistributor(BiPredicate<T, ServerPlayerEntity> reaches) {
		this.reaches = reaches;
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(player -> reaches.test(target.get(), player));
	}

	public static class PacketTarget {
		public final Predicate<ServerPlayerEntity> reaches;

		private PacketTarget(Predicate<ServerPlayerEntity> reaches) {
			this.reaches = reaches;
		}
	}
}
