/*
 * Records a "creationTime" value on a crafted item stack, read from the world it was crafted in. A
 * missing itemstack or world entry makes the call do nothing.
 */
package net.mcreator.tubricksandbills.procedures;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

public class PersonalDepositItemIsCraftedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}
		ItemStack crafted = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Checking for the key first keeps the first stamp, so repeated calls never overwrite it.
		if (!(crafted.func_196082_o().func_74764_b("creationTime")))
			(crafted.func_196082_o()).func_74780_a("creationTime", (world.func_72912_H().func_82573_f()));
	}
}
