/*
 * Single-stack deposit item whose value grows with its age in world game ticks. The creation tick
 * is kept in the stack's tag under `creationTime`. Crafting hands the stack and world to a
 * procedure, and building the tooltip also writes the current tick when the key is absent. The
 * tooltip turns elapsed ticks into days, applies a piecewise growth rate to the configured start
 * price, and shows whole days of age and the rounded value.
 */
package net.mcreator.tubricksandbills.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tubricksandbills.TubricksAndBillsConfig;
import net.mcreator.tubricksandbills.TubricksAndBillsModElements;
import net.mcreator.tubricksandbills.itemgroup.TubriksItemGroup;
import net.mcreator.tubricksandbills.procedures.PersonalDepositItemIsCraftedProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TubricksAndBillsModElements.ModElement.Tag
public class PersonalDepositItem extends TubricksAndBillsModElements.ModElement {
	@ObjectHolder("tubricks_and_bills:personal_deposit")
	public static final Item block = null;
	public PersonalDepositItem(TubricksAndBillsModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stack size 1, so each deposit keeps its own creation time.
			super(new Item.Properties().func_200916_a(TubriksItemGroup.tab).func_200917_a(1).func_234689_a_().func_208103_a(Rarity.COMMON));
			setRegistryName("personal_deposit");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1f;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Start price comes from config and is also the value shown when no time has passed.
			double startPrice = TubricksAndBillsConfig.DEPOSIT_START_PRICE.get();
			double price = startPrice;

			// Stamps the current game time on first view; with a world present the key always
			// exists afterwards.
			if (world != null && !itemstack.func_196082_o().func_74764_b("creationTime")) {
				itemstack.func_196082_o().func_74780_a("creationTime", world.func_82737_E());
			}

			// The else branch is reached only when there is no world and no stored time.
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("creationTime")) {
				double creationTime = itemstack.func_77978_p().func_74769_h("creationTime");
				// Without a world, elapsed time is taken as zero, so the value equals the start
				// price.
				double currentTime = world != null ? world.func_82737_E() : creationTime;
				double ticksPassed = currentTime - creationTime;
				// 1728000 ticks = 24 hours at 20 ticks per second
				double days = ticksPassed / 1728000d;

				double growth = 0;
				// The rate slows in weekly steps and is nearly continuous at each border: day 7
				// gives 0.4998, day 14 gives 0.7499, day 21 gives 0.8998, then 0.0028 more per
				// day.
				if (days <= 7) {
					growth = days * 0.0714;
				} else if (days > 7 && days <= 14) {
					growth = 0.5 + (days - 7) * 0.0357;
				} else if (days > 14 && days <= 21) {
					growth = 0.75 + (days - 14) * 0.0214;
				} else {
					growth = 0.9 + (days - 21) * 0.0028;
				}

				// Example with a start price of 100 at 10 days: growth = 0.5 + 3 * 0.0357 =
				// 0.6071, so the price is 160.71.
				price = startPrice * (1 + growth);
				// The value is rounded (160.71 shows as 161) while the age is floored, so 10.9
				// days shows as 10.
				int finalPrice = (int) Math.round(price);
				int fullDays = (int) Math.floor(days);

				list.add(new TranslationTextComponent("tooltip.tubricks_and_bills.deposit_age").func_240702_b_(": " + fullDays).func_240699_a_(TextFormatting.GRAY));
				list.add(new TranslationTextComponent("tooltip.tubricks_and_bills.deposit_value").func_240702_b_(": " + finalPrice).func_240699_a_(TextFormatting.GOLD));
			} else {
				list.add(new TranslationTextComponent("tooltip.tubricks_and_bills.deposit_error").func_240699_a_(TextFormatting.RED));
			}
		}

		@Override
		public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
			// On crafting, the stack and world are passed by name to the procedure in a dependency
			// map.
			super.func_77622_d(itemstack, world, entity);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("itemstack", itemstack);
				dependencies.put("world", world);
				PersonalDepositItemIsCraftedProcedure.executeProcedure(dependencies);
			}
		}
	}
}
