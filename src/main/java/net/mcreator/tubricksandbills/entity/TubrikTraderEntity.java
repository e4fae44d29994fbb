/*
 * Registers a stationary trader creature, its spawn egg and its attribute values with the mod, and
 * defines the creature itself. The constructor subscribes the renderer and attribute handlers to
 * the mod event bus, and initElements queues suppliers for the entity type and the egg. Both of
 * these read the single static entity type. The creature refuses many kinds of damage, and on a
 * main-hand interaction it passes its world, position and the interacting player to a separate
 * procedure.
 */
package net.mcreator.tubricksandbills.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.tubricksandbills.TubricksAndBillsModElements;
import net.mcreator.tubricksandbills.entity.renderer.TubrikTraderRenderer;
import net.mcreator.tubricksandbills.itemgroup.TubriksItemGroup;
import net.mcreator.tubricksandbills.procedures.TubrikTraderRightClickedOnEntityProcedure;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@TubricksAndBillsModElements.ModElement.Tag
public class TubrikTraderEntity extends TubricksAndBillsModElements.ModElement {
	/**
	 * The spawn egg, the attribute handler and the packet constructor all read this one static
	 * type. It is built as a creature with tracking range 64, update interval 3 and a 0.6 by 1.8
	 * size.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
					.func_206830_a("tubrik_trader").setRegistryName("tubrik_trader");
	public TubrikTraderEntity(TubricksAndBillsModElements instance) {
		super(instance, 19);
		// Both handlers are subscribed as soon as this element is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TubrikTraderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The suppliers read the static type only when they are called. The egg takes its two
		// colours from these constructor arguments and is placed in TubriksItemGroup.tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -65383, -52429, new Item.Properties().func_200916_a(TubriksItemGroup.tab))
				.setRegistryName("tubrik_trader_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute map and overrides four entries, giving one of
			// them 10 and the other three 0. The finished map is stored under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10.0);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0.0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are not read. The static type is used instead, which
			// matches the setCustomClientFactory hook in the builder.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// A source flag check and the damage type names "trident" and "witherSkull" also end
			// in refusal.
			if (source.func_94541_c())
				return false;
			if ((source.func_76355_l()).equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if ((source.func_76355_l()).equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// Computed first so the off-hand path still has a result. The super call below runs
			// the default interaction, but its return value is discarded.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// Only the main hand runs the procedure and returns CONSUME. Any other hand returns
			// retval.
			if (hand == Hand.MAIN_HAND) {
				// The procedure reads these entries by string key, so the key names must match
				// what it looks up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", this);
				$_dependencies.put("sourceentity", sourceentity);
				TubrikTraderRightClickedOnEntityProcedure.executeProcedure($_dependencies);
				return ActionResultType.CONSUME;
			}
			return retval;
		}
	}
}
