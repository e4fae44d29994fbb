/*
 * Registers an admin-only killtraders command that removes every trader entity in each of the
 * server's worlds and reports back to the caller how many were removed.
 */
package net.mcreator.tubricksandbills.procedures;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.tubricksandbills.entity.TubrikTraderEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class KillTradersCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(
            Commands.func_197057_a("killtraders")
                .requires(sender -> sender.func_197034_c(2))  // Только с уровнем прав 2 (администраторы)
                .executes(KillTradersCommand::execute)
        );
    }

    private static int execute(CommandContext<CommandSource> context) {
        CommandSource source = context.getSource();
        // An AtomicInteger is used because a plain local int cannot be changed inside the lambdas
        // below; it keeps one running total across all worlds.
        AtomicInteger count = new AtomicInteger();

        source.func_197028_i().func_212370_w().forEach(world -> {
            // The always-true predicate keeps every entity of the trader type, with no filter on
            // position or state.
            List<Entity> traders = world.func_217482_a(
                TubrikTraderEntity.entity,
                entity -> true
            );

            traders.forEach(entity -> {
                entity.func_70106_y();
                count.getAndIncrement();
            });
        });

        source.func_197030_a(
            new StringTextComponent("Удалено торговцев: " + count.get())
                .func_240699_a_(TextFormatting.GREEN),
            true
        );

        // The removal count becomes the command's result value, so it is zero when no traders were
        // found.
        return count.get();
    }
}
