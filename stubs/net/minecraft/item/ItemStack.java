// Plain stand-in for Minecraft.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	/**
	 * Gives null for the empty stack; Minecraft gives air.
	 */
	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public int func_77976_d() {
		return item.getMaxStackSize();
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.func_190920_e(Math.max(0, Math.min(amount, func_190916_E())));
		count -= split.func_190916_E();
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, func_190916_E());
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public boolean canMerge(ItemStack other) {
		return !func_190926_b() && item == other.item && Objects.equals(tag, other.tag);
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	/**
	 * Always the translated item name; Minecraft shows a custom name from the tag first.
	 */
	public ITextComponent func_200301_q() {
		return new TranslationTextComponent(item.getTranslationKey());
	}

	public String toString() {
		return func_190916_E() + " " + item;
	}
}
