// Plain stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class ItemGroup {
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public ITextComponent func_242392_c() {
		return new TranslationTextComponent("itemGroup." + label);
	}

	public abstract ItemStack func_78016_d();

	/**
	 * True for all groups here; Minecraft: search tab only.
	 */
	public boolean hasSearchBar() {
		return true;
	}
}
