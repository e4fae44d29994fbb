// Plain stand-in for Minecraft.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_219718_mk = new SoundEvent(new ResourceLocation("entity.villager.yes"));
	public static final SoundEvent field_219617_ah = new SoundEvent(new ResourceLocation("block.note_block.bell"));
}
