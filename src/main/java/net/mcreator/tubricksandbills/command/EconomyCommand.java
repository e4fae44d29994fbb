/*
 * Registers the /economy command tree, which reads and changes the WorldVariables of the world the
 * command source is in. "set" writes one of four bond prices, "list" prints them, "commission"
 * prints or resets the commission pot, "stats" prints the daily counters, and "adminstats" prints
 * daily and total counters or wipes them with "reset". The set, commission and adminstats branches
 * carry a requires check with level 2, while list and stats have none. Every branch that changes a
 * value calls syncData right after, so the change is pushed to clients in that dimension. All
 * amounts are shown cast to int, so fractions are cut off rather than rounded.
 */
package net.mcreator.tubricksandbills.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.tubricksandbills.TubricksAndBillsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public class EconomyCommand {
        /**
         * The whole tree is built in one register call; each executes returns 1 on success, and
         * the set branch returns 0 for an unknown bond name.
         */
        public static void register(CommandDispatcher<CommandSource> dispatcher) {
                dispatcher.register(Commands.func_197057_a("economy")

                                .then(Commands.func_197057_a("set")
                                                .requires(s -> s.func_197034_c(2))
                                                .then(Commands.func_197056_a("bond", StringArgumentType.word())
                                                                .suggests((context, builder) -> {
                                                                        // These four names are only tab-completion hints:
                                                                        // the word argument accepts any single word, so the
                                                                        // executes body below has to reject names it does
                                                                        // not know.
                                                                        builder.suggest("construction");
                                                                        builder.suggest("trading");
                                                                        builder.suggest("military");
                                                                        builder.suggest("treasury");
                                                                        return builder.buildFuture();
                                                                })
                                                                .then(Commands.func_197056_a("price",
                                                                                DoubleArgumentType.doubleArg(0))
                                                                                .executes(context -> {
                                                                                        // The bond name is matched below ignoring case, so
                                                                                        // "Trading" and "TRADING" both set TradingPrice.
                                                                                        String bond = StringArgumentType
                                                                                                        .getString(context,
                                                                                                                        "bond");
                                                                                        // The doubleArg(0) bound rejects negative prices
                                                                                        // while parsing, so price is at least 0 here;
                                                                                        // setting 0 makes the bond show as "Not traded" in
                                                                                        // list.
                                                                                        double price = DoubleArgumentType
                                                                                                        .getDouble(context,
                                                                                                                        "price");
                                                                                        // The world comes from the command source, so a
                                                                                        // price set here goes into that dimension's
                                                                                        // WorldVariables and not into any other dimension's.
                                                                                        net.minecraft.world.server.ServerWorld world = context
                                                                                                        .getSource()
                                                                                                        .func_197023_e();
                                                                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                                                                        .get(world);
                                                                                        // Exactly one field is assigned per call; an unknown
                                                                                        // name such as "gold" returns 0 before syncData, so
                                                                                        // nothing is changed, sent or confirmed.
                                                                                        if (bond.equalsIgnoreCase(
                                                                                                        "construction"))
                                                                                                vars.ConstructionPrice = price;
                                                                                        else if (bond.equalsIgnoreCase(
                                                                                                        "trading"))
                                                                                                vars.TradingPrice = price;
                                                                                        else if (bond.equalsIgnoreCase(
                                                                                                        "military"))
                                                                                                vars.MilitaryPrice = price;
                                                                                        else if (bond.equalsIgnoreCase(
                                                                                                        "treasury"))
                                                                                                vars.TreasuryPrice = price;
                                                                                        else
                                                                                                return 0;
                                                                                        // Runs only after a field was actually assigned,
                                                                                        // which flags the data and updates clients in this
                                                                                        // dimension.
                                                                                        vars.syncData(world);
                                                                                        // The confirmation repeats the bond as the player
                                                                                        // typed it, and the true flag is passed with
                                                                                        // messages that report a change, unlike the
                                                                                        // read-only reports below.
                                                                                        context.getSource()
                                                                                                        .func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                                                                                        net.minecraft.util.text.TextFormatting.GREEN
                                                                                                                                        + "Success! "
                                                                                                                                        + bond
                                                                                                                                        + " price updated."),
                                                                                                                        true);
                                                                                        // Returning 1 tells Brigadier the command succeeded.
                                                                                        return 1;
                                                                                }))))

                                .then(Commands.func_197057_a("list").executes(context -> {
                                        // list has no requires check, so any command source can
                                        // read the prices.
                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                        .get(context.getSource().func_197023_e());
                                        context.getSource()
                                                        .func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                                        net.minecraft.util.text.TextFormatting.GOLD
                                                                                        + "--- Market Prices ---"),
                                                                        false);
                                        // The four prices always print in this fixed order, each
                                        // through sendPrice so unset bonds read "Not traded".
                                        sendPrice(context.getSource(), "Construction", vars.ConstructionPrice);
                                        sendPrice(context.getSource(), "Trading", vars.TradingPrice);
                                        sendPrice(context.getSource(), "Military", vars.MilitaryPrice);
                                        sendPrice(context.getSource(), "Treasury", vars.TreasuryPrice);
                                        return 1;
                                }))

                                .then(Commands.func_197057_a("commission")
                                                .requires(s -> s.func_197034_c(2))
                                                .executes(context -> {
                                                        // Without the reset subcommand this only reports the
                                                        // pot; the cast drops the fraction, so a pot of 12.9
                                                        // shows as 12.
                                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                                        .get(context.getSource().func_197023_e());
                                                        context.getSource()
                                                                        .func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.AQUA
                                                                                                        + "Total commission collected: "
                                                                                                        + net.minecraft.util.text.TextFormatting.GOLD
                                                                                                        + ((int) vars.CommissionPot)
                                                                                                        + " Tubriks."),
                                                                                        false);
                                                        return 1;
                                                })
                                                .then(Commands.func_197057_a("reset").executes(context -> {
                                                        // reset is nested under commission, so it sits
                                                        // behind the same level 2 requires check.
                                                        net.minecraft.world.server.ServerWorld world = context
                                                                        .getSource().func_197023_e();
                                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                                        .get(world);
                                                        // Only the pot is cleared; prices and in/out
                                                        // counters stay as they are.
                                                        vars.CommissionPot = 0;
                                                        // Syncing after the reset keeps client copies from
                                                        // still showing the old pot.
                                                        vars.syncData(world);
                                                        context.getSource()
                                                                        .func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.RED
                                                                                                        + "Commission counter reset."),
                                                                                        true);
                                                        // Returns 1 even when the pot was already 0.
                                                        return 1;
                                                })))

                                .then(Commands.func_197057_a("stats").executes(context -> {
                                        // stats has no requires check, so any source can see
                                        // today's in/out counters, but not the totals, which only
                                        // adminstats shows.
                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                        .get(context.getSource().func_197023_e());

                                        context.getSource()
                                                        .func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                                        net.minecraft.util.text.TextFormatting.DARK_PURPLE
                                                                                        + "--- Daily Market Statistics ---"),
                                                                        false);

                                        // The daily counters are cast to int, so 250.75 shows as
                                        // 250.
                                        context.getSource().func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                        net.minecraft.util.text.TextFormatting.BLUE + "Today's In: "
                                                                        + net.minecraft.util.text.TextFormatting.WHITE
                                                                        + (int) vars.DailyTubriksIn), false);

                                        context.getSource().func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                        net.minecraft.util.text.TextFormatting.RED + "Today's Out: "
                                                                        + net.minecraft.util.text.TextFormatting.WHITE
                                                                        + (int) vars.DailyTubriksOut), false);

                                        return 1;
                                }))

                                .then(Commands.func_197057_a("adminstats")
                                                .requires(s -> s.func_197034_c(2))
                                                .executes(context -> {
                                                        // The report prints daily counters, a gray
                                                        // separator, then global totals, in that order, with
                                                        // no values changed.
                                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                                        .get(context.getSource().func_197023_e());

                                                        context.getSource().func_197030_a(
                                                                        new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.DARK_RED
                                                                                                        + "--- Global Economic Report ---"),
                                                                        false);

                                                        context.getSource().func_197030_a(
                                                                        new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.BLUE
                                                                                                        + "Daily In: "
                                                                                                        + net.minecraft.util.text.TextFormatting.WHITE
                                                                                                        + (int) vars.DailyTubriksIn),
                                                                        false);
                                                        context.getSource().func_197030_a(
                                                                        new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.RED
                                                                                                        + "Daily Out: "
                                                                                                        + net.minecraft.util.text.TextFormatting.WHITE
                                                                                                        + (int) vars.DailyTubriksOut),
                                                                        false);

                                                        // The separator only splits the daily lines from the
                                                        // total lines.
                                                        context.getSource().func_197030_a(
                                                                        new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.GRAY
                                                                                                        + "-------------------------"),
                                                                        false);

                                                        // The totals shown here are the same fields that the
                                                        // reset below sets to 0.
                                                        context.getSource().func_197030_a(
                                                                        new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.DARK_BLUE
                                                                                                        + "Total Global In: "
                                                                                                        + net.minecraft.util.text.TextFormatting.WHITE
                                                                                                        + (int) vars.TotalTubriksIn),
                                                                        false);
                                                        context.getSource().func_197030_a(
                                                                        new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.DARK_RED
                                                                                                        + "Total Global Out: "
                                                                                                        + net.minecraft.util.text.TextFormatting.WHITE
                                                                                                        + (int) vars.TotalTubriksOut),
                                                                        false);

                                                        return 1;
                                                })
                                                .then(Commands.func_197057_a("reset").executes(context -> {
                                                        // This reset is nested under adminstats and so needs
                                                        // the same level 2 check.
                                                        net.minecraft.world.server.ServerWorld world = context
                                                                        .getSource().func_197023_e();
                                                        TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables
                                                                        .get(world);
                                                        // All four in/out counters are zeroed together;
                                                        // prices, CommissionPot and LastResetTime are left
                                                        // untouched.
                                                        vars.TotalTubriksIn = 0;
                                                        vars.TotalTubriksOut = 0;
                                                        vars.DailyTubriksIn = 0;
                                                        vars.DailyTubriksOut = 0;
                                                        // Without this sync, clients in this dimension would
                                                        // keep the old counters until the next syncData or a
                                                        // fresh login.
                                                        vars.syncData(world);
                                                        context.getSource()
                                                                        .func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                                                                        net.minecraft.util.text.TextFormatting.RED
                                                                                                        + "ALL economic statistics have been wiped!"),
                                                                                        true);
                                                        // Returns 1 whether or not the counters held
                                                        // anything.
                                                        return 1;
                                                }))));
        }

        /**
         * Prints one line for a bond: the name in yellow followed by either a red "Not traded" or
         * a green whole-number price.
         */
        private static void sendPrice(CommandSource source, String name, double price) {
                // Any price of 0 or below counts as not traded; a positive price is cut to int, so
                // 149.99 prints as "149 Tubriks" and 0.5 prints as "0 Tubriks".
                String priceText = price <= 0
                                ? net.minecraft.util.text.TextFormatting.RED + "Not traded"
                                : net.minecraft.util.text.TextFormatting.GREEN + String.valueOf((int) price)
                                                + " Tubriks";
                source.func_197030_a(new net.minecraft.util.text.StringTextComponent(
                                net.minecraft.util.text.TextFormatting.YELLOW + name + ": " + priceText), false);
        }
}
