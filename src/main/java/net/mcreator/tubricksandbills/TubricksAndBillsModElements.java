/*
 * Holds the mod's elements and the supplier lists they fill. The constructor creates each element,
 * sorts them by sort id and lets each one add its item or entity supplier to the shared lists,
 * which the mod class later turns into registry entries. It also gives network messages
 * consecutive ids in call order and registers the variables handler on the Forge bus.
 */
package net.mcreator.tubricksandbills;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.tubricksandbills.entity.TubrikTraderEntity;
import net.mcreator.tubricksandbills.gui.TubrikTraderGUIGui;
import net.mcreator.tubricksandbills.item.ConstructionBondItem;
import net.mcreator.tubricksandbills.item.MilitaryBondItem;
import net.mcreator.tubricksandbills.item.PersonalDepositItem;
import net.mcreator.tubricksandbills.item.TradingBillItem;
import net.mcreator.tubricksandbills.item.TreasuryNoteItem;
import net.mcreator.tubricksandbills.item.Tubrik5Item;
import net.mcreator.tubricksandbills.item.TubrikItem;
import net.mcreator.tubricksandbills.item.Tubriks100Item;
import net.mcreator.tubricksandbills.item.Tubriks10Item;
import net.mcreator.tubricksandbills.item.Tubriks50Item;
import net.mcreator.tubricksandbills.itemgroup.TubriksItemGroup;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

public class TubricksAndBillsModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Id for the next network message. Each registration takes the current value and then
	 * increments it, so messages must be registered in the same order on client and server for the
	 * ids to match.
	 */
	private int messageID = 0;

	public TubricksAndBillsModElements() {
		Collections.addAll(elements, new TubriksItemGroup(this), new TubrikItem(this), new Tubrik5Item(this), new Tubriks10Item(this),
				new Tubriks50Item(this), new Tubriks100Item(this), new PersonalDepositItem(this), new TradingBillItem(this), new ConstructionBondItem(this),
				new MilitaryBondItem(this), new TreasuryNoteItem(this), new TubrikTraderEntity(this), new TubrikTraderGUIGui(this));
		// Sorting comes before initElements, so suppliers enter the lists in sortid order, and
		// that order becomes the registration order. For example, the element with sortid 3 adds
		// its supplier after every element with a lower id.
		Collections.sort(elements);
		elements.forEach(TubricksAndBillsModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new TubricksAndBillsModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		TubricksAndBillsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TubricksAndBillsModElements elements;
		protected final int sortid;

		public ModElement(TubricksAndBillsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once for each element by the constructor, after sorting. The default does
		 * nothing.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending sortid order. Equal ids compare as 0, and
			// Collections.sort is stable, so elements with equal ids keep their order from the
			// addAll call.
			return this.sortid - other.sortid;
		}
	}
}
