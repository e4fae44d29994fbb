/*
 * Declares a Forge config spec with four values under one "General Settings" section: a daily
 * payout cap, a chance for banker chat messages, the starting price of the Personal Deposit item,
 * and how many ticks one economy cycle lasts. The static block defines the values in order between
 * push and pop, then builds SPEC from the same builder. Each value keeps the default given to
 * define until a loaded config file supplies another.
 */
package net.mcreator.tubricksandbills;

import net.minecraftforge.common.ForgeConfigSpec;

public class TubricksAndBillsConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> DAILY_OUT_LIMIT;
    public static final ForgeConfigSpec.ConfigValue<Double> MESSAGE_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Double> DEPOSIT_START_PRICE;
    public static final ForgeConfigSpec.ConfigValue<Integer> TICK_RATE_ECONOMY;

    static {
        // Every define between this push and the pop below is nested under the "General Settings"
        // section of the config file.
        BUILDER.push("General Settings");

        DAILY_OUT_LIMIT = BUILDER
                .comment("--- PAYOUT LIMIT ---",
                        "Maximum amount of Tubriks the banker can pay out to players per day.",
                        "Prevents sudden economy inflation.")
                .define("dailyOutLimit", 1000);

        MESSAGE_CHANCE = BUILDER
                .comment("--- CHAT MESSAGES ---",
                        "Chance (0.0 - 1.0) for the banker to send a message in chat during a deal.",
                        "Current 0.4 means 40% chance.")
                .define("traderMessageChance", 0.4);

        DEPOSIT_START_PRICE = BUILDER
                .comment("--- DEPOSIT BASE PRICE ---",
                        "The initial value of the Personal Deposit item.",
                        "All future growth calculations start from this number.")
                .define("depositInitialPrice", 100.0);

        TICK_RATE_ECONOMY = BUILDER
                .comment("--- ECONOMY CYCLE ---",
                        "How often (in ticks) the daily limits are reset.",
                        "20 ticks = 1 second. 1,728,000 ticks = 24 hours.")
                .define("tickRateEconomy", 1728000);

        BUILDER.pop();
        // SPEC is built only after the pop and after all four defines, so it holds every value; a
        // value defined after this line would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
