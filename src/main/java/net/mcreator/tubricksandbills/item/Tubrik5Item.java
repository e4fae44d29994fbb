/*
 * Declares an item registered as tubrik_5 that stacks to 64, has common rarity and sits in the
 * mod's tab. The supplier added in initElements builds the item during the item registry event,
 * and the holder field then receives the registered instance.
 */
package net.mcreator.tubricksandbills.item;

import net.mcreator.tubricksandbills.TubricksAndBillsModElements;
import net.mcreator.tubricksandbills.itemgroup.TubriksItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@TubricksAndBillsModElements.ModElement.Tag
public class Tubrik5Item extends TubricksAndBillsModElements.ModElement {
	@ObjectHolder("tubricks_and_bills:tubrik_5")
	public static final Item block = null;
	public Tubrik5Item(TubricksAndBillsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TubriksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("tubrik_5");
		}
	}
}
