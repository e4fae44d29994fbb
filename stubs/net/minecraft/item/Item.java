// Plain stand-in for Minecraft.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public ItemGroup func_77640_w() {
		return properties.group;
	}

	public int getMaxStackSize() {
		return properties.maxStackSize;
	}

	public String getTranslationKey() {
		return "item." + getRegistryName().getNamespace() + "." + getRegistryName().getPath();
	}

	public String toString() {
		return getRegistryName().getPath();
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {
	}

	public int func_77619_b() {
		return 0;
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1f;
	}

	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		/**
		 * Ignored here; Minecraft makes the item fire-resistant.
		 */
		public Properties func_234689_a_() {
			return this;
		}

		/**
		 * Rarity is dropped; Minecraft keeps it for the name colour.
		 */
		public Properties func_208103_a(Rarity rarity) {
			return this;
		}
	}
}
