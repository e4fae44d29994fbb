/*
 * Defines the trading bill item and shows, in its tooltip, the market price stored in the world's
 * variables. Registration is deferred through a supplier, and the price is read again each time
 * the tooltip is built.
 */
package net.mcreator.tubricksandbills.item;

import java.util.List;

import net.mcreator.tubricksandbills.TubricksAndBillsModElements;
import net.mcreator.tubricksandbills.TubricksAndBillsModVariables;
import net.mcreator.tubricksandbills.itemgroup.TubriksItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TubricksAndBillsModElements.ModElement.Tag
public class TradingBillItem extends TubricksAndBillsModElements.ModElement {
	/**
	 * Forge fills this holder with the item registered as "tubricks_and_bills:trading_bill"; it
	 * reads null until registration has run.
	 */
	@ObjectHolder("tubricks_and_bills:trading_bill")
	public static final Item block = null;
	public TradingBillItem(TubricksAndBillsModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an instance, so the item is created only when the mod's
		// registration consumes the list.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TubriksItemGroup.tab).func_200917_a(64).func_234689_a_().func_208103_a(Rarity.COMMON));
			setRegistryName("trading_bill");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			double price = TubricksAndBillsModVariables.WorldVariables.get(world).TradingPrice;
			
			list.add(new TranslationTextComponent("tooltip.tubricks_and_bills.trading_bill_desc").func_240699_a_(TextFormatting.GRAY));
			
			// A price of zero or below counts as untraded, so the price line is replaced by a red
			// notice.
			if (price <= 0) {
				list.add(new TranslationTextComponent("tooltip.tubricks_and_bills.not_traded").func_240699_a_(TextFormatting.RED));
			} else {
				// The price is truncated for display, so 12.9 shows as 12.
				list.add(new TranslationTextComponent("tooltip.tubricks_and_bills.market_price").func_240702_b_(": ")
					.func_230529_a_(new StringTextComponent(String.valueOf((int)price)).func_240699_a_(TextFormatting.GREEN))
					.func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("tooltip.tubricks_and_bills.currency_name")).func_240699_a_(TextFormatting.GOLD));
			}
		}
	}
}
