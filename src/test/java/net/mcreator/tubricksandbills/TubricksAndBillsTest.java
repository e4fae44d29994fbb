/*
 * Tests the mod end to end. Each test starts the game's client main class in a new JVM whose
 * working directory is a JUnit temporary directory, writes console commands to its standard input
 * and checks the combined text it prints. Tests that need settings call config to write the mod's
 * TOML file before play starts the game. TRADER and SALE are shared opening scripts that with
 * extends, and has asserts that every expected fragment appears. Successive play calls in one test
 * share the directory, and so the saved world.
 */
package net.mcreator.tubricksandbills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TubricksAndBillsTest {
	/**
	 * Sets the trading bill to 30, spawns a trader and right-clicks it, which opens the exchange
	 * screen.
	 */
	private static final String[] TRADER = {"/economy set trading 30", "spawn", "use"};
	/**
	 * Also puts six trading bills in slot 0 and presses button 0, selling them at 29 each: Out
	 * becomes 174 and the commission 6.
	 */
	private static final String[] SALE = {"/economy set trading 30", "give trading_bill 6", "spawn", "use", "put 0 trading_bill 6", "click 0"};

	@TempDir
	Path dir;

	/**
	 * Runs the test's own java binary with the test's classpath; stderr is merged into stdout so
	 * that every message is captured.
	 */
	private String play(String... lines) throws Exception {
		Process game = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				"net.minecraft.client.main.Main").directory(dir.toFile()).redirectErrorStream(true).start();
		// The stream is closed right after writing, so the game reads the whole script followed by
		// end of input.
		try (Writer input = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
			input.write(String.join("\n", lines) + "\n");
		}
		// All output is read before waitFor, so a game that prints a lot cannot stall on a full
		// pipe while the test waits for it to exit.
		String output = new BufferedReader(new InputStreamReader(game.getInputStream(), StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
		// A nonzero exit code fails the test, with the full output as the message.
		assertEquals(0, game.waitFor(), output);
		return output;
	}

	/**
	 * Must run before play; only the given keys are written, under the General Settings table, in
	 * run/config inside the temporary directory.
	 */
	private void config(String... settings) throws Exception {
		Files.createDirectories(dir.resolve("run/config"));
		Files.write(dir.resolve("run/config/tubricks_and_bills-common.toml"), ("[\"General Settings\"]\n" + String.join("\n", settings)).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Returns a new array holding first followed by then; neither input is changed.
	 */
	private static String[] with(String[] first, String... then) {
		List<String> lines = new ArrayList<>(Arrays.asList(first));
		lines.addAll(Arrays.asList(then));
		return lines.toArray(new String[0]);
	}

	/**
	 * Each fragment is matched as a plain substring, so a multi-line fragment also fixes the order
	 * and adjacency of its lines.
	 */
	private static void has(String output, String... expected) {
		for (String text : expected)
			assertTrue(output.contains(text), "missing \"" + text + "\" in:\n" + output);
	}

	/**
	 * The tab line must offer the four bond names; gold must leave no trace in the output, and -1
	 * is stopped by the argument's minimum of 0, so trading still reads Not traded.
	 */
	@Test
	public void economySetChangesOneBondAndSuggestsTheFour() throws Exception {
		String out = play("tab /economy set ", "/economy set military 12", "/economy set gold 5", "/economy set trading -1", "/economy list");
		has(out, "construction trading military treasury", "Success! military price updated.", "Double must not be less than 0.0, found -1.0",
				"Military: 12 Tubriks", "Trading: Not traded");
		assertFalse(out.contains("gold"), out);
	}

	/**
	 * Prices are listed as whole Tubriks with the fraction dropped, so 7.9 gives 7; a price of 0,
	 * whether set or never set, shows as Not traded.
	 */
	@Test
	public void economyListShowsWholePricesAndNotTradedAtZero() throws Exception {
		has(play("/economy set construction 7.9", "/economy set treasury 3", "/economy set treasury 0", "/economy list"), "--- Market Prices ---",
				"Construction: 7 Tubriks", "Trading: Not traded", "Military: Not traded", "Treasury: Not traded");
	}

	/**
	 * The six bills sold in SALE give a commission of 6, one per bond, and reset brings it back to
	 * 0.
	 */
	@Test
	public void commissionCountsOnePerSoldBondAndResets() throws Exception {
		has(play(with(SALE, "/economy commission", "/economy commission reset", "/economy commission")), "Total commission collected: 6 Tubriks.",
				"Commission counter reset.", "Total commission collected: 0 Tubriks.");
	}

	/**
	 * Two 100 notes make 200 Tubriks; with trading at 30, button 2 and then button 0 buy six bills
	 * for 180, the day's In, while nothing is paid out.
	 */
	@Test
	public void statsShowTodaysInAndOut() throws Exception {
		has(play(with(TRADER, "give tubriks_100 2", "put 0 tubriks_100 2", "click 2", "click 0", "/economy stats")), "--- Daily Market Statistics ---",
				"Today's In: 180", "Today's Out: 0");
	}

	/**
	 * SALE pays 6 × 29 = 174, counted both as daily and as global Out; after reset all four
	 * counters read 0, which is checked at the very end of the output.
	 */
	@Test
	public void adminStatsShowTotalsAndResetWipesThem() throws Exception {
		String out = play(with(SALE, "/economy adminstats", "/economy adminstats reset", "/economy adminstats"));
		has(out, "Daily Out: 174", "Total Global Out: 174", "Total Global In: 0", "ALL economic statistics have been wiped!");
		assertTrue(out.endsWith("Daily In: 0\nDaily Out: 0\n-------------------------\nTotal Global In: 0\nTotal Global Out: 0"), out);
	}

	/**
	 * At level 1 the three admin subcommands are refused, /killtraders is unknown, tab completion
	 * offers only list and stats, and stats still runs; at level 2 set succeeds.
	 */
	@Test
	public void commandsNeedPermissionLevelTwoButListAndStats() throws Exception {
		String refused = "Incorrect argument for command";
		String out = play("op 1", "/economy set trading 5", "/economy commission", "/economy adminstats", "/killtraders", "tab /economy ", "/economy stats",
				"op 2", "/economy set trading 5");
		has(out, refused + "\n" + refused + "\n" + refused + "\nUnknown or incomplete command, see below for error\nlist stats\n--- Daily",
				"Success! trading price updated.");
	}

	/**
	 * Two spawned traders give a removal count of 2, after which use finds no trader.
	 */
	@Test
	public void killTradersRemovesEveryTrader() throws Exception {
		has(play("spawn", "spawn", "/killtraders", "use"), "Удалено торговцев: 2", "no trader in the world");
	}

	/**
	 * Each of the 13 listed sources deals 50 and leaves the trader unharmed, counted by splitting
	 * on that message; magic 4 takes it from 10 to 6 health and generic 20 then kills it.
	 */
	@Test
	public void traderIsShieldedFromPlayersAndTheElementsButNotFromMagic() throws Exception {
		String[] shielded = {"player", "arrow", "potion", "fall", "cactus", "drown", "lightningBolt", "explosion", "trident", "anvil", "dragonBreath", "wither",
				"witherSkull"};
		List<String> lines = new ArrayList<>(Arrays.asList("spawn"));
		for (String source : shielded)
			lines.add("hurt " + source + " 50");
		lines.addAll(Arrays.asList("hurt magic 4", "hurt generic 20", "use"));
		String out = play(lines.toArray(new String[0]));
		has(out, "Spawned Tubrik Trader with 10.0 health, no AI, persistent", "Tubrik Trader has 6.0 health\nTubrik Trader died\nCan't do that: no trader");
		assertEquals(shielded.length, out.split("Tubrik Trader is unharmed", -1).length - 1, out);
		assertFalse(out.contains("Failed to load texture"), out);
	}

	/**
	 * With no prices set every figure is 0; the screen draws the four bond icons, its labels and
	 * two Tubrik icons, and every texture it binds must exist among the resources.
	 */
	@Test
	public void rightClickOpensTheExchangeScreen() throws Exception {
		String out = play("spawn", "use", "screen");
		has(out, "(Construction Bond)\n(Trading Bill)\n(Military Bond)\n(Treasury Note)\nTubrik Exchange\nBuy: 0\nOut: 0\nIn: 0\n(Tubrik)\n(Tubrik)\n[Exchange]");
		assertFalse(out.contains("Failed to load texture"), out);
	}

	/**
	 * Button 2 shows trading at Buy 30 and Sell 29, one less; button 3 then shows military at Buy
	 * 1.
	 */
	@Test
	public void bondButtonsSelectTheBondWhosePricesAreShown() throws Exception {
		String out = play(with(TRADER, "/economy set military 1", "click 2", "screen", "click 3", "screen"));
		has(out, "Buy: 30\nSell: 29\n", "Buy: 1\nOut: 0");
	}

	/**
	 * With the quote chance at 1.0 a banker line appears. 200 Tubriks buy six bills at 30, and the
	 * 20 left over comes back as two 10 notes. Then one 100 note at treasury price 1 buys 100
	 * notes, 64 in the output slot and 36 in the inventory, while the deposit in slot 1 is not
	 * used.
	 */
	@Test
	public void notesBuyAsManyBondsAsTheyCoverWithChangeAndAQuote() throws Exception {
		config("traderMessageChance = 1.0");
		String out = play(with(TRADER, "give tubriks_100 3", "put 0 tubriks_100", "put 1 tubriks_100", "click 2", "click 0", "inv", "screen",
				"/economy set treasury 1", "shift 2", "put 0 tubriks_100", "give personal_deposit", "put 1 personal_deposit", "click 4", "click 0", "inv"));
		has(out, "\n[Banker] ", "Inventory: 1 tubriks_100, 2 tubriks_10\nContainer: 2: 6 trading_bill", "In: 180",
				"Inventory: 36 treasury_note, 2 tubriks_10, 6 trading_bill\nContainer: 1: 1 personal_deposit, 2: 64 treasury_note");
		assertFalse(out.contains("Not traded"), out);
	}

	/**
	 * With a limit of 200, the first extra sale does nothing while the output slot still holds the
	 * 17 tens. Once it is cleared, two bills at 29 pay 58 as single Tubriks and Out goes from 174
	 * to 232, past the limit; only the following sale is refused.
	 */
	@Test
	public void bondsSellForPriceLessOneUntilTheDailyLimit() throws Exception {
		config("dailyOutLimit = 200", "traderMessageChance = 0.0");
		String out = play(with(SALE, "inv", "give trading_bill 2", "put 1 trading_bill 2", "click 0", "inv", "shift 2", "put 0 tubrik 4", "click 0", "inv", "screen",
				"give trading_bill 1", "put 1 trading_bill 1", "click 0", "inv"));
		has(out, "Inventory: 4 tubrik\nContainer: 2: 17 tubriks_10", "Inventory: 4 tubrik\nContainer: 1: 2 trading_bill, 2: 17 tubriks_10",
				"Inventory: 17 tubriks_10\nContainer: 0: 4 tubrik, 2: 58 tubrik", "Out: 232",
				"The bank has paid out all it can for today. Come back tomorrow.\nInventory: 17 tubriks_10\nContainer: 0: 4 tubrik, 1: 1 trading_bill, 2: 58 tubrik");
		assertFalse(out.contains("[Banker]"), out);
	}

	/**
	 * One military bond at 61 sells for 60, paid as six 10 notes, a single stack; two treasury
	 * notes at 76 pay 150 as three 50 notes.
	 */
	@Test
	public void payoutUsesTheFewestStacksThenTheFewestNotes() throws Exception {
		String out = play("/economy set military 61", "/economy set treasury 76", "give military_bond", "spawn", "use", "put 0 military_bond", "click 0",
				"inv", "shift 2", "give treasury_note 2", "put 0 treasury_note 2", "click 0", "inv");
		has(out, "Inventory: \nContainer: 2: 6 tubriks_10", "Inventory: 6 tubriks_10\nContainer: 2: 3 tubriks_50");
	}

	/**
	 * Forty one-bond purchases at price 1 must each print a quote, and no quote may equal the one
	 * just before it.
	 */
	@Test
	public void bankerQuotesNeverRepeatThePreviousOne() throws Exception {
		config("traderMessageChance = 1.0");
		List<String> lines = new ArrayList<>(Arrays.asList("/economy set trading 1", "give tubrik 40", "spawn", "use", "click 2"));
		for (int i = 0; i < 40; i++)
			lines.addAll(Arrays.asList("put 0 tubrik", "click 0", "shift 2"));
		List<String> quotes = Arrays.stream(play(lines.toArray(new String[0])).split("\n")).filter(line -> line.startsWith("[Banker]"))
				.collect(Collectors.toList());
		assertEquals(40, quotes.size());
		for (int i = 1; i < quotes.size(); i++)
			assertFalse(quotes.get(i).equals(quotes.get(i - 1)), quotes.toString());
	}

	/**
	 * With the economy cycle at 100 ticks, buying three bills at 30 shows In 90 after a wait of 50
	 * and In 0 after 50 more.
	 */
	@Test
	public void dailyCountersResetAfterTheEconomyCycle() throws Exception {
		config("tickRateEconomy = 100");
		String out = play(with(TRADER, "give tubriks_100", "put 0 tubriks_100", "click 2", "click 0", "wait 50", "click 1", "screen", "wait 50",
				"click 1", "screen"));
		has(out, "In: 90\n");
		assertTrue(out.indexOf("In: 0\n") > out.indexOf("In: 90\n"), out);
	}

	/**
	 * Output slot 2 refuses items, shift-clicks move stacks between the container and the
	 * inventory, and closing the screen hands back what the input slots still hold.
	 */
	@Test
	public void outputTakesNothingShiftClickMovesAndClosingReturnsItems() throws Exception {
		String out = play("give tubrik 5", "give tubriks_10 3", "spawn", "use", "put 2 tubrik", "shift 30", "inv", "put 1 tubriks_10 3", "shift 1", "inv",
				"put 1 tubriks_10 2", "close", "inv");
		has(out, "Slot 2 can't take 1 tubrik", "Inventory: 3 tubriks_10\nContainer: 0: 5 tubrik", "Inventory: 3 tubriks_10\nContainer: 0: 5 tubrik\n",
				"Inventory: 5 tubrik, 3 tubriks_10");
	}

	/**
	 * The tooltip shows the price the client holds: Not traded while it is 0, then 42 once it is
	 * set.
	 */
	@Test
	public void bondTooltipsShowDescriptionAndTheSyncedPrice() throws Exception {
		has(play("tooltip construction_bond", "/economy set construction 42", "tooltip construction_bond"),
				"Construction Bond\nFunds the roads and walls of the realm.\nNot traded",
				"Construction Bond\nFunds the roads and walls of the realm.\nMarket price: 42 Tubriks");
	}

	/**
	 * Ages count days of 1,728,000 ticks, 24 hours at 20 ticks a second: 6,048,000 ticks is 3.5
	 * days, shown as 3, and the cumulative waits reach 10, 17 and 30 days, with values 125, 161,
	 * 181 and 193 from a start of 100.
	 */
	@Test
	public void personalDepositGrowsInEachOfItsFourAgeBands() throws Exception {
		String out = play("give tubriks_100", "craft personal_deposit", "inv", "tooltip personal_deposit", "wait 6048000", "tooltip personal_deposit",
				"wait 11232000", "tooltip personal_deposit", "wait 12096000", "tooltip personal_deposit", "wait 22464000", "tooltip personal_deposit");
		has(out, "Crafted 1 personal_deposit\nInventory: 1 personal_deposit", "Age in days: 0\nValue: 100", "Age in days: 3\nValue: 125",
				"Age in days: 10\nValue: 161", "Age in days: 17\nValue: 181", "Age in days: 30\nValue: 193");
	}

	/**
	 * The second play reuses the temporary directory, so the price set in the first run must come
	 * back from the saved world in both the tooltip and the list.
	 */
	@Test
	public void economyIsSavedWithTheWorldAndSentToTheClientAtLogin() throws Exception {
		play("/economy set treasury 17");
		has(play("tooltip treasury_note", "/economy list"), "Market price: 17 Tubriks", "Treasury: 17 Tubriks");
	}

	/**
	 * The value often, which is not a number, is replaced by the default 0.4 when the file is
	 * rewritten; the valid 250.0 is kept and becomes a new deposit's value, and absent keys get
	 * their defaults.
	 */
	@Test
	public void configFileIsWrittenWithDefaultsAndItsValuesAreRead() throws Exception {
		config("depositInitialPrice = 250.0", "traderMessageChance = \"often\"");
		has(play("give tubriks_100", "craft personal_deposit", "tooltip personal_deposit"), "Value: 250");
		String file = new String(Files.readAllBytes(dir.resolve("run/config/tubricks_and_bills-common.toml")), StandardCharsets.UTF_8);
		has(file, "dailyOutLimit = 1000", "traderMessageChance = 0.4", "depositInitialPrice = 250.0", "tickRateEconomy = 1728000", "#--- PAYOUT LIMIT ---");
	}

	/**
	 * A run with no commands prints the registry summary as its first line.
	 */
	@Test
	public void creativeTabHoldsEveryItemWithTheTubrikAsIcon() throws Exception {
		String registered = play().split("\n")[0];
		for (String item : new String[] {"tubrik", "tubrik_5", "tubriks_10", "tubriks_50", "tubriks_100", "personal_deposit", "construction_bond",
				"trading_bill", "military_bond", "treasury_note", "tubrik_trader_spawn_egg"})
			has(registered, " " + item + " (tab Tubricks & Bills, icon tubrik)");
		has(registered, "entities tubrik_trader; containers tubrik_trader_gui");
	}

	/**
	 * A 5 note and a 1 make 6 Tubriks, which buy two construction bonds at 3; the 50 note stays in
	 * the inventory, and its tooltip gives its worth.
	 */
	@Test
	public void currencyNotesAreItemsTheTraderCounts() throws Exception {
		has(play(with(TRADER, "/economy set construction 3", "give tubrik", "give tubrik_5", "give tubriks_50", "put 0 tubrik_5", "put 1 tubrik", "click 0",
				"inv", "tooltip tubriks_50")), "Inventory: 1 tubriks_50\nContainer: 2: 2 construction_bond", "50 Tubriks");
	}
}
