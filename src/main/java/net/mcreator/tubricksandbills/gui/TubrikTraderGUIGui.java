/*
 * Runs a trading screen where players swap tubrik notes for bonds and sell bonds back for notes.
 * The constructor registers a button network message and a container type, and the client binds
 * that type to its screen window. GuiContainerMod holds two input slots, one output slot and the
 * player's inventory, and sends the selected bond index to the client as window property 0. A
 * button press travels to the server as ButtonPressedMessage, where handleButtonAction resets
 * daily counters when a period has passed and then selects a bond, sells bonds or buys the
 * selected bond. Prices and counters live in shared world variables, and lastQuoteIndex is shared
 * by every player.
 */
package net.mcreator.tubricksandbills.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.tubricksandbills.TubricksAndBillsConfig;
import net.mcreator.tubricksandbills.TubricksAndBillsModElements;
import net.mcreator.tubricksandbills.TubricksAndBillsModVariables;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

@TubricksAndBillsModElements.ModElement.Tag
public class TubrikTraderGUIGui extends TubricksAndBillsModElements.ModElement {
	public static HashMap<String, Integer> guistate = new HashMap<>();
	/**
	 * Created in the constructor and registered by ContainerRegisterHandler; GuiContainerMod
	 * passes it to its super constructor, so it must be set before any container is built.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	
	/**
	 * Holds the last quote number sent, 1 to 8, for sell and buy quotes alike; -1 lets any quote
	 * be picked first.
	 */
	private static int lastQuoteIndex = -1;

	public TubrikTraderGUIGui(TubricksAndBillsModElements instance) {
		super(instance, 20);
		// The encoder, the decoding constructor and the handler must write and read buttonID, x,
		// y, z in the same order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("tubrik_trader_gui"));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Client only: ties the container type to the screen constructor, deferred until the
		// queued work of mod loading runs.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, TubrikTraderGUIGuiWindow::new));
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		private final List<IContainerListener> customListeners = new ArrayList<>();
		/**
		 * Bond index 0 to 3 for construction, trading, military and treasury, in the order the
		 * ternaries in handleButtonAction use; the server sets it from buttons 1 to 4 and the
		 * client gets it through func_75137_b.
		 */
		public int selectedBond = 0; 

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			this.internal = new ItemStackHandler(3);
			BlockPos pos = null;
			// With no extra data the position stays 0, 0, 0.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 36, 35)));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 56, 35)));
			// Output slot: players cannot place items into it
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 185, 35) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			// Player slots follow the three internal ones: main inventory indices 9 to 35 become
			// container slots 3 to 29, e.g. si=0, sj=0 maps inventory index 9; the hotbar becomes
			// slots 30 to 38.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 45 + sj * 18, 99 + si * 18));
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 45 + si * 18, 157));
		}

		@Override
		public void func_75132_a(IContainerListener listener) {
			super.func_75132_a(listener);
			// Listeners are kept in a separate list as well, so func_75142_b can push the selected
			// bond to each of them.
			this.customListeners.add(listener);
		}

		@Override
		public void func_82847_b(IContainerListener listener) {
			super.func_82847_b(listener);
			this.customListeners.remove(listener);
		}

		@Override
		public void func_75142_b() {
			// Runs as the container broadcasts its changes and is also called directly after
			// button handling, so a new selection reaches the client.
			super.func_75142_b();
			// Sync the selected bond to the client as window property 0
			for (IContainerListener listener : this.customListeners) {
				listener.func_71112_a(this, 0, this.selectedBond); 
			}
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_75137_b(int id, int data) {
			if (id == 0) this.selectedBond = data;
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			// Shift-click: a stack in slots 0 to 2 moves into the player slots, from 3 to the end;
			// a player stack moves only into slots 0 and 1, since the end index 2 is exclusive, so
			// the output slot is never filled this way. Returns a copy of the original stack, or
			// empty when nothing could move.
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				if (index < 3) {
					if (!this.func_75135_a(itemstack1, 3, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
				} else {
					if (!this.func_75135_a(itemstack1, 0, 2, false))
						return ItemStack.field_190927_a;
				}
				// A fully moved stack leaves the slot empty; a partly moved one only marks the
				// slot as changed.
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// On close, each internal stack, the output included, is extracted and handed back to
			// the player's inventory.
			for (int i = 0; i < internal.getSlots(); ++i)
				playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued on the main thread and uses the player who sent the packet.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// Presses are ignored unless the sender still has this trader container open.
		if (!(entity.field_71070_bA instanceof GuiContainerMod))
			return;
		GuiContainerMod container = (GuiContainerMod) entity.field_71070_bA;

		TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables.get(world);

		// Reset the daily counters once per economy period
		if (world.func_82737_E() - vars.LastResetTime >= TubricksAndBillsConfig.TICK_RATE_ECONOMY.get() || vars.LastResetTime == 0) {
			vars.DailyTubriksIn = 0;
			vars.DailyTubriksOut = 0;
			vars.LastResetTime = world.func_82737_E();
			vars.syncData(world);
		}

		// Buttons 1 to 4 pick bonds 0 to 3, e.g. button 2 picks the trading bill.
		if (buttonID >= 1 && buttonID <= 4) {
			container.selectedBond = buttonID - 1;
			container.func_75142_b(); 
			return;
		}

		if (buttonID == 0) {
			// The limit is checked before the trade, so one sale that passes the limit still
			// completes.
			if (vars.DailyTubriksOut >= TubricksAndBillsConfig.DAILY_OUT_LIMIT.get()) {
				entity.func_145747_a(new TranslationTextComponent("banker.message.limit").func_240699_a_(TextFormatting.RED), entity.func_110124_au());
				return;
			}

			ItemStack in1 = container.func_75139_a(0).func_75211_c();
			ItemStack in2 = container.func_75139_a(1).func_75211_c();
			ItemStack out = container.func_75139_a(2).func_75211_c();

			// Nothing happens while the output slot holds anything, which leaves room for the
			// payout or the bought bonds.
			if (!out.func_190926_b()) return;

			double bondPrice1 = getPriceForBond(in1, vars);
			double bondPrice2 = getPriceForBond(in2, vars);

			// Selling wins whenever either input holds a bond; notes in the other slot stay where
			// they are.
			if (bondPrice1 > 0 || bondPrice2 > 0) {
				// Selling bonds: one tubrik per bond is kept as commission
				int payout = 0;
				int commission = 0;
				
				if (bondPrice1 > 0) {
					// The cast truncates before multiplying: price 12.7 and 3 bonds gives 11 × 3 =
					// 33 paid and 3 kept as commission; any price below 2 pays 0 per bond.
					payout += (int)(bondPrice1 - 1) * in1.func_190916_E();
					commission += in1.func_190916_E();
				}
				if (bondPrice2 > 0) {
					payout += (int)(bondPrice2 - 1) * in2.func_190916_E();
					commission += in2.func_190916_E();
				}

				// With a payout of 0 the bonds stay in their slots and no counters change.
				if (payout > 0) {
					vars.CommissionPot += commission;
					vars.TotalTubriksOut += payout;
					vars.DailyTubriksOut += payout;
					vars.syncData(world);

					if (bondPrice1 > 0) container.func_75139_a(0).func_75215_d(ItemStack.field_190927_a);
					if (bondPrice2 > 0) container.func_75139_a(1).func_75215_d(ItemStack.field_190927_a);
					
					// Passing the container lets the first stack of notes land in the empty output
					// slot.
					giveSmartChange(entity, payout, container);
					world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_219718_mk, SoundCategory.PLAYERS, 1, 1);
					sendBankerQuote(entity, "sell");
				}
			} else {
				// Buying the selected bond with tubriks
				int userMoney = getAmountFromStack(in1) + getAmountFromStack(in2);
				double price = (container.selectedBond == 0) ? vars.ConstructionPrice : (container.selectedBond == 1) ? vars.TradingPrice : (container.selectedBond == 2) ? vars.MilitaryPrice : vars.TreasuryPrice;
				String name = (container.selectedBond == 0) ? "construction_bond" : (container.selectedBond == 1) ? "trading_bill" : (container.selectedBond == 2) ? "military_bond" : "treasury_note";

				if (price > 0 && userMoney >= price) {
					// qty is the number of whole bonds affordable and cost is truncated: 100
					// tubriks at price 30 gives qty 3, cost 90, change 10; 30 at price 12.5 gives
					// qty 2, cost 25, change 5.
					int qty = (int)(userMoney / price);
					int cost = (int)(qty * price);

					int change = userMoney - cost;

					vars.TotalTubriksIn += cost;
					vars.DailyTubriksIn += cost;
					vars.syncData(world);
					
					// Only slots holding notes are cleared, so other items stay in the inputs.
					if (getAmountFromStack(in1) > 0) container.func_75139_a(0).func_75215_d(ItemStack.field_190927_a);
					if (getAmountFromStack(in2) > 0) container.func_75139_a(1).func_75215_d(ItemStack.field_190927_a);

					// Up to 64 bonds go into the output slot and any beyond that go to the
					// inventory.
					ItemStack bondStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tubricks_and_bills", name)), Math.min(qty, 64));
					container.func_75139_a(2).func_75215_d(bondStack);
					
					if (qty > 64) entity.field_71071_by.func_191975_a(world, new ItemStack(bondStack.func_77973_b(), qty - 64));

					// Change goes without the container because the output slot now holds the
					// bonds.
					if (change > 0) giveSmartChange(entity, change, null);

					world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_219617_ah, SoundCategory.PLAYERS, 1, 1);
					sendBankerQuote(entity, "buy");
				}
			}
			// Syncs after every trade attempt that passed the checks above, even one that traded
			// nothing.
			container.func_75142_b();
		}
	}

	private static void sendBankerQuote(PlayerEntity entity, String type) {
		// MESSAGE_CHANCE is compared with a random value from 0 to 1, so it acts as a probability.
		if (Math.random() < TubricksAndBillsConfig.MESSAGE_CHANCE.get()) {
			String keyPrefix = type.equals("sell") ? "banker.quote.sell_" : "banker.quote.buy_";
			int totalQuotes = 8;
			int nextQuote;
			// Avoid repeating the previous quote
			do {
				// Picks 1 to 8 and retries while it matches the previous quote, so two quotes in a
				// row always differ.
				nextQuote = (int)(Math.random() * totalQuotes) + 1;
			} while (nextQuote == lastQuoteIndex);
			lastQuoteIndex = nextQuote;
			ITextComponent message = new StringTextComponent("[")
				.func_230529_a_(new TranslationTextComponent("banker.name"))
				.func_240702_b_("] ").func_240699_a_(TextFormatting.GOLD)
				.func_230529_a_(new TranslationTextComponent(keyPrefix + nextQuote).func_240699_a_(TextFormatting.WHITE));
			entity.func_145747_a(message, entity.func_110124_au());
		}
	}

	/**
	 * Counts a stack as its note value times its size, e.g. 3 tubriks_50 give 150; non-note items
	 * give 0.
	 */
	private static int getAmountFromStack(ItemStack stack) {
		if (stack.func_190926_b()) return 0;
		String reg = stack.func_77973_b().getRegistryName().toString();
		if (reg.equals("tubricks_and_bills:tubrik")) return 1 * stack.func_190916_E();
		if (reg.equals("tubricks_and_bills:tubrik_5")) return 5 * stack.func_190916_E();
		if (reg.equals("tubricks_and_bills:tubriks_10")) return 10 * stack.func_190916_E();
		if (reg.equals("tubricks_and_bills:tubriks_50")) return 50 * stack.func_190916_E();
		if (reg.equals("tubricks_and_bills:tubriks_100")) return 100 * stack.func_190916_E();
		return 0;
	}

	// Pays out the amount in notes, choosing the split that uses the fewest stacks, then the fewest items
	private static void giveSmartChange(PlayerEntity player, int amount, GuiContainerMod container) {
		int[] bills = {100, 50, 10, 5, 1};
		String[] names = {"tubricks_and_bills:tubriks_100", "tubricks_and_bills:tubriks_50", "tubricks_and_bills:tubriks_10", "tubricks_and_bills:tubrik_5", "tubricks_and_bills:tubrik"};
		int[] result = null;
		int minSlots = Integer.MAX_VALUE;
		int minTotalItems = Integer.MAX_VALUE;

		// Each start index tries a greedy split that skips denominations above it; for 150,
		// starting at 100 gives 100 + 50 in two stacks, while starting at 50 gives three 50s in
		// one stack, so the second wins.
		for (int startIdx = 0; startIdx < bills.length; startIdx++) {
			int[] currentOption = new int[bills.length];
			int remaining = amount;
			int currentSlots = 0;
			int currentItems = 0;
			for (int j = startIdx; j < bills.length; j++) {
				int count = remaining / bills[j];
				if (count > 0) {
					currentOption[j] = count;
					currentItems += count;
					// Stacks are counted at 64 items each, e.g. 130 single tubriks need 3 stacks.
					currentSlots += (int) Math.ceil(count / 64.0);
					remaining %= bills[j];
				}
			}
			if (currentSlots < minSlots) {
				minSlots = currentSlots;
				minTotalItems = currentItems;
				result = currentOption.clone();
			} else if (currentSlots == minSlots) {
				if (currentItems < minTotalItems) {
					minTotalItems = currentItems;
					result = currentOption.clone();
				}
			}
		}

		if (result == null) return;
		// The output slot receives at most one stack, and only when it starts empty; every other
		// stack goes to the inventory.
		boolean slot2Occupied = container != null && !container.func_75139_a(2).func_75211_c().func_190926_b();
		for (int i = 0; i < bills.length; i++) {
			int totalToGive = result[i];
			while (totalToGive > 0) {
				int stackSize = Math.min(totalToGive, 64);
				ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(names[i])), stackSize);
				if (container != null && !slot2Occupied) {
					container.func_75139_a(2).func_75215_d(stack);
					slot2Occupied = true;
				} else {
					player.field_71071_by.func_191975_a(player.field_70170_p, stack);
				}
				totalToGive -= stackSize;
			}
		}
	}

	/**
	 * Returns the current world price for the four bond items and 0 for an empty stack, an unnamed
	 * item or any other item.
	 */
	private static double getPriceForBond(ItemStack stack, TubricksAndBillsModVariables.WorldVariables vars) {
		if (stack.func_190926_b() || stack.func_77973_b().getRegistryName() == null) return 0.0D;
		String n = stack.func_77973_b().getRegistryName().toString();
		if (n.equals("tubricks_and_bills:construction_bond")) return vars.ConstructionPrice;
		if (n.equals("tubricks_and_bills:trading_bill")) return vars.TradingPrice;
		if (n.equals("tubricks_and_bills:military_bond")) return vars.MilitaryPrice;
		if (n.equals("tubricks_and_bills:treasury_note")) return vars.TreasuryPrice;
		return 0.0D;
	}
}
