/*
 * Sets up the mod when it is constructed: it registers the common config, builds the element list,
 * and puts this object on the mod event bus and a nested listener on the Forge bus. The element
 * list must be built before the registry events, because those events read the item and entity
 * supplier lists it fills and register the built objects. Common setup is passed on to each
 * element in sorted order. Command registration adds two command trees to the server's dispatcher.
 */
package net.mcreator.tubricksandbills;

import java.util.function.Supplier;

import net.mcreator.tubricksandbills.command.EconomyCommand;
import net.mcreator.tubricksandbills.procedures.KillTradersCommand;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("tubricks_and_bills")
public class TubricksAndBillsMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol version 1, so changing
	 * PROTOCOL_VERSION shuts out peers still on the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("tubricks_and_bills", "tubricks_and_bills"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public TubricksAndBillsModElements elements;

	public TubricksAndBillsMod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TubricksAndBillsConfig.SPEC);
		// Built here, before any registry event fires, so the item and entity supplier lists are
		// already full when registerItems and registerEntities read them.
		elements = new TubricksAndBillsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new TubricksAndBillsFMLBusEvents());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier runs here, so items are constructed inside the registry event rather than
		// when their classes load.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	private static class TubricksAndBillsFMLBusEvents {
		@SubscribeEvent
		public void registerCommands(RegisterCommandsEvent event) {
			EconomyCommand.register(event.getDispatcher());
			KillTradersCommand.register(event.getDispatcher());
		}
	}
}
