// Plain stand-in for Minecraft: the game's part, which loads the mod as FML does and plays a player's actions read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Unlike Minecraft's entry point, it reads no launch options and opens no window. It loads the
 * mod, starts a server world under run, and then plays input lines until stop or end of input.
 */
public class Main {
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static final File gameDir = new File("run");
	private static final List<Class<?>> modClasses = new ArrayList<>();
	private static final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private static String modId;
	private static ServerWorld world;
	private static ServerPlayerEntity player;

	public static void main(String[] args) throws Exception {
		loadMod();
		MinecraftServer server = new MinecraftServer(new File(gameDir, "world"));
		world = server.func_71218_a(World.field_234918_g_);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		mc.integratedServer = server;
		mc.world = new World(true);
		mc.player = new PlayerEntity(mc.world);
		player = new ServerPlayerEntity(world);
		server.players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		System.out.println("Registered items " + ForgeRegistries.ITEMS.getValues().stream()
				.map(item -> item + (item.func_77640_w() == null ? "" : " (tab " + item.func_77640_w().func_242392_c().getString() + ", icon "
						+ item.func_77640_w().func_78016_d().func_77973_b() + ")"))
				.collect(Collectors.joining(", ")) + "; entities " + names(ForgeRegistries.ENTITIES) + "; containers " + names(ForgeRegistries.CONTAINERS));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");)
			if (!line.trim().isEmpty()) {
				mc.world.gameTime = ++world.gameTime;
				try {
					play(line.trim().split(" +"), line);
				} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
					System.out.println("Can't do that: " + e.getMessage());
				}
			}
		world.func_217481_x().save();
	}

	private static void loadMod() throws Exception {
		URL modsToml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
		Path root = Paths.get(modsToml.toURI()).getParent().getParent();
		ModLoadingContext.get().setActiveNamespace(modId);
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				modClasses.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
			}
		}
		// Only the class whose @Mod value matches the first modId in mods.toml is constructed,
		// whereas FML constructs every mod listed.
		for (Class<?> modClass : modClasses)
			if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(modId))
				modClass.getConstructor().newInstance();
		for (ModConfig modConfig : ModLoadingContext.get().configs) {
			File file = new File(gameDir, "config/" + modConfig.getFileName());
			file.getParentFile().mkdirs();
			CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build();
			config.load();
			modConfig.getSpec().setConfig(config);
			config.save();
			config.close();
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Registry events fire only for items, entity types and container types. Forge fires them
		// for blocks first and for its other registries as well.
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register<>(ContainerType.class, ForgeRegistries.CONTAINERS));
		// Holders are filled once, after all three events. Forge fills each registry's holders
		// right after that registry's event, so a holder read during a later registration here is
		// still null.
		fillObjectHolders();
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		DeferredWorkQueue.runDeferredWork();
		// Only this mod's en_us.json is read, into one static table. Minecraft merges the selected
		// language over en_us from every resource pack.
		for (URL lang : Collections.list(Main.class.getClassLoader().getResources("assets/" + modId + "/lang/en_us.json")))
			try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
				TranslationTextComponent.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
				}.getType()));
			}
	}

	private static void fillObjectHolders() throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method base = unsafeClass.getMethod("staticFieldBase", Field.class);
		Method offset = unsafeClass.getMethod("staticFieldOffset", Field.class);
		Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
		for (Class<?> modClass : modClasses)
			for (Field field : modClass.getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class)) {
					Class.forName(modClass.getName(), true, modClass.getClassLoader());
					ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
					// Takes the first entry from the three registries whose class fits the field,
					// or null, rather than looking only in the registry that matches the field's
					// type.
					Object value = Stream.<ForgeRegistry<?>>of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.CONTAINERS)
							.map(registry -> (Object) registry.getValue(name)).filter(field.getType()::isInstance).findFirst().orElse(null);
					putObject.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
				}
	}

	private static void play(String[] words, String line) throws Exception {
		PlayerInventory inventory = player.field_71071_by;
		if (words[0].startsWith("/")) {
			try {
				dispatcher.execute(line.trim().substring(1), new CommandSource(player));
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
			return;
		}
		switch (words[0]) {
			case "tab":
				System.out.println(String.join(" ", dispatcher.getCompletionSuggestions(line.substring(line.indexOf('/') + 1), new CommandSource(player))));
				break;
			case "op":
				player.permissionLevel = Integer.parseInt(words[1]);
				break;
			case "give":
				inventory.func_191975_a(world, new ItemStack(item(words[1]), count(words, 2)));
				break;
			case "craft":
				craft(location(words[1]));
				break;
			case "spawn":
				spawn();
				break;
			case "hurt":
				LivingEntity trader = trader();
				boolean hurt = trader.func_70097_a(damageSource(words[1]), words.length > 2 ? Float.parseFloat(words[2]) : 1);
				System.out.println(name(trader) + (!hurt ? " is unharmed" : trader.getHealth() > 0 ? " has " + trader.getHealth() + " health" : " died"));
				break;
			case "use":
				trader().func_184230_a(player, Hand.MAIN_HAND);
				break;
			case "put":
				Slot slot = container().func_75139_a(Integer.parseInt(words[1]));
				ItemStack stack = take(item(words[2]), count(words, 3));
				if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack);
				} else {
					System.out.println("Slot " + words[1] + " can't take " + stack);
					inventory.func_191975_a(world, stack);
				}
				break;
			case "shift":
				container().func_82846_b(player, Integer.parseInt(words[1]));
				break;
			case "click":
				screen().buttons.get(Integer.parseInt(words[1])).onPress();
				break;
			case "screen":
				screen().func_230430_a_(new MatrixStack(), 0, 0, 0);
				break;
			case "close":
				container().func_75134_a(player);
				player.field_71070_bA = null;
				mc.player.field_71070_bA = null;
				mc.displayGuiScreen(null);
				break;
			case "inv":
				System.out.println("Inventory: " + IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).filter(s -> !s.func_190926_b())
						.map(String::valueOf).collect(Collectors.joining(", ")));
				Container open = player.field_71070_bA;
				if (open != null)
					System.out.println("Container: " + IntStream.range(0, open.field_75151_b.size())
							.filter(i -> open.func_75139_a(i).field_75224_c != inventory && open.func_75139_a(i).func_75216_d())
							.mapToObj(i -> i + ": " + open.func_75139_a(i).func_75211_c()).collect(Collectors.joining(", ")));
				break;
			case "tooltip":
				Item item = item(words[1]);
				ItemStack shown = IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a)
						.filter(s -> !s.func_190926_b() && s.func_77973_b() == item).findFirst().orElse(new ItemStack(item));
				List<ITextComponent> tooltip = new ArrayList<>(Collections.singletonList(shown.func_200301_q()));
				item.func_77624_a(shown, mc.world, tooltip, () -> false);
				tooltip.forEach(text -> System.out.println(text.getString()));
				break;
			case "wait":
				mc.world.gameTime = world.gameTime += Long.parseLong(words[1]);
				break;
			default:
				throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}

	private static void craft(ResourceLocation id) throws Exception {
		// Looks up the recipe file named after the result and reads only each ingredient's item
		// and the result. Tags, shaped patterns and the crafting grid play no part, unlike
		// Minecraft's recipe manager.
		InputStream stream = Main.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/recipes/" + id.getPath() + ".json");
		if (stream == null)
			throw new IllegalArgumentException("no recipe makes " + id);
		JsonObject recipe;
		try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
			recipe = new Gson().fromJson(reader, JsonObject.class);
		}
		List<ItemStack> used = new ArrayList<>();
		try {
			for (JsonElement ingredient : recipe.getAsJsonArray("ingredients"))
				used.add(take(item(ingredient.getAsJsonObject().get("item").getAsString()), 1));
		} catch (IllegalArgumentException e) {
			used.forEach(stack -> player.field_71071_by.func_191975_a(world, stack));
			throw e;
		}
		JsonObject result = recipe.getAsJsonObject("result");
		ItemStack crafted = new ItemStack(item(result.get("item").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1);
		crafted.func_77973_b().func_77622_d(crafted, world, player);
		System.out.println("Crafted " + crafted);
		player.field_71071_by.func_191975_a(world, crafted);
	}

	private static void spawn() {
		// Uses the first spawn egg in the item registry and spawns the mob one block east of the
		// player.
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof SpawnEggItem).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no spawn egg"));
		MobEntity mob = (MobEntity) egg.spawn(world, player.func_226277_ct_() + 1, player.func_226278_cu_(), player.func_226281_cx_());
		System.out.println("Spawned " + name(mob) + " with " + mob.getHealth() + " health" + (mob.isAIDisabled() ? ", no AI" : "")
				+ (mob.isNoDespawnRequired() && !mob.func_213397_c(128) ? ", persistent" : ""));
		mc.func_110434_K().func_110577_a(RenderingRegistry.createRenderer(mob).func_110775_a(mob));
	}

	private static DamageSource damageSource(String name) throws Exception {
		if (name.equals("player"))
			return new DamageSource(name, player);
		if (name.equals("arrow"))
			return new DamageSource(name, new AbstractArrowEntity(world));
		if (name.equals("potion"))
			return new DamageSource("indirectMagic", new PotionEntity(world));
		for (Field field : DamageSource.class.getFields())
			if (((DamageSource) field.get(null)).func_76355_l().equals(name))
				return (DamageSource) field.get(null);
		return name.startsWith("explosion") ? new DamageSource(name, null).func_94540_d() : new DamageSource(name, null);
	}

	private static ItemStack take(Item item, int count) {
		ItemStack taken = ItemStack.field_190927_a;
		for (int i = 0; i < player.field_71071_by.func_70302_i_() && taken.func_190916_E() < count; i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (!stack.func_190926_b() && stack.func_77973_b() == item) {
				ItemStack part = stack.func_77979_a(count - taken.func_190916_E());
				if (taken.func_190926_b())
					taken = part;
				else
					taken.func_190917_f(part.func_190916_E());
			}
		}
		if (taken.func_190916_E() < count) {
			player.field_71071_by.func_191975_a(world, taken);
			throw new IllegalArgumentException("not enough " + item + " in the inventory");
		}
		return taken;
	}

	private static LivingEntity trader() {
		// Whatever entity comes first in the world is taken as the trader, whatever its type.
		return (LivingEntity) world.entities.stream().findFirst().orElseThrow(() -> new IllegalArgumentException("no trader in the world"));
	}

	private static Container container() {
		if (player.field_71070_bA == null)
			throw new IllegalArgumentException("no container is open");
		return player.field_71070_bA;
	}

	private static ContainerScreen<?> screen() {
		if (mc.currentScreen == null)
			throw new IllegalArgumentException("no screen is open");
		return mc.currentScreen;
	}

	private static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(location(name));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + name);
		return item;
	}

	private static ResourceLocation location(String name) {
		return new ResourceLocation(name.contains(":") ? name : modId + ":" + name);
	}

	private static int count(String[] words, int index) {
		return words.length > index ? Integer.parseInt(words[index]) : 1;
	}

	private static String name(Entity entity) {
		return new TranslationTextComponent(entity.getType().getTranslationKey()).getString();
	}

	private static String names(ForgeRegistry<?> registry) {
		return registry.getValues().stream().map(entry -> entry.getRegistryName().getPath()).collect(Collectors.joining(", "));
	}
}
