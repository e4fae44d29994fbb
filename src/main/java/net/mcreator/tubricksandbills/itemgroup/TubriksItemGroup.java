/*
 * Registers a creative item group with the label "tabtubriks": initElements builds an anonymous
 * ItemGroup and stores it in the static tab field, which stays null until that call has run.
 */
package net.mcreator.tubricksandbills.itemgroup;

import net.mcreator.tubricksandbills.TubricksAndBillsModElements;
import net.mcreator.tubricksandbills.item.TubrikItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TubricksAndBillsModElements.ModElement.Tag
public class TubriksItemGroup extends TubricksAndBillsModElements.ModElement {
	public TubriksItemGroup(TubricksAndBillsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtubriks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack of TubrikItem.block is made on each call, so that field must be set
				// before this method runs.
				return new ItemStack(TubrikItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
