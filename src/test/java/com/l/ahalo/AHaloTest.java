/*
 * Tests the mod's items from the outside: before each test the game is booted, one server player
 * is put at the origin, items are equipped through the Curios API, mobs are placed along the x
 * axis and time is moved on with tick. The halo tests cover the 20-tick hit lockout, the food cap
 * and the blocked sleep; the rest cover the charm's targets and rate, the upgrade recipes and
 * their reload from config, the wand's owner check and the extra slot.
 */
package com.l.ahalo;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.l.ahalo.Handler.SleepEventHandler;
import com.l.ahalo.Item.ServantEquipmentWandItem;
import com.l.ahalo.capability.HaloCapability;
import com.l.ahalo.config.AHaloConfig;
import com.l.ahalo.init.ModItem;
import com.l.ahalo.recipe.*;
import dev.xkmc.l2hostility.compat.curios.EntityCuriosMenuPvd;
import dev.xkmc.l2hostility.content.menu.equipments.EquipmentsMenuPvd;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import stub.Example;
import top.theillusivec4.curios.api.CuriosApi;

class AHaloTest {
  /**
   * Creating this type registers the id minecraft:zombie, and every mob made by mob() shares it.
   */
  static final EntityType<Mob> ZOMBIE = new EntityType<>("minecraft:zombie");
  final ServerLevel level = new ServerLevel();
  ServerPlayer player;

  @BeforeEach
  void boot() throws Exception {
    Example.boot();
    // The wearer stands at x = 0, so each mob's x is also its distance from the wearer.
    player = add(new ServerPlayer(level), 0);
  }

  <T extends Entity> T add(T entity, double x) {
    entity.m_6034_(x, 0, 0);
    level.m_7967_(entity);
    return entity;
  }

  Mob mob(double x) {
    return add(new Mob(ZOMBIE, level), x);
  }

  /**
   * Equips a new stack in the "curio" slot type and returns it, so a test can unequip that exact
   * stack later.
   */
  ItemStack wear(RegistryObject<Item> item) {
    ItemStack stack = new ItemStack(item.get());
    CuriosApi.equip(player, "curio", stack);
    return stack;
  }

  void tick(int n) {
    // Each call moves level time on by one and ticks a copy of the entity list, which for a player
    // also ticks its worn curios.
    for (int i = 0; i < n; i++) level.m_8793_(() -> true);
  }

  @Test
  void haloRefusesTheWearersHitsWithin20TicksOfTheLast() {
    ItemStack halo = wear(ModItem.A_HALO);
    // The weight attachments are worn as well so the end can show that taking off the halo leaves
    // the weight flag set.
    wear(ModItem.WEIGHT_ATTACHMENTS);
    Mob mob = mob(1);
    Projectile arrow = new Projectile(ZOMBIE, level);
    arrow.m_5602_(player);
    // A direct hit by the wearer lands and starts the lockout.
    assertTrue(mob.m_6469_(new DamageSource(player, player), 1));
    tick(19);
    // 19 ticks later an arrow the wearer owns is refused even though its damage source names no
    // causing entity, while the mob's own hit still lands.
    assertFalse(mob.m_6469_(new DamageSource(arrow, null), 1));
    assertTrue(mob.m_6469_(new DamageSource(mob, mob), 1));
    tick(1);
    // At 20 ticks the lockout is over and the same arrow hit goes through.
    assertTrue(mob.m_6469_(new DamageSource(arrow, null), 1));
    CuriosApi.unequip(player, halo);
    assertTrue(!HaloCapability.isWearingHalo(player) && HaloCapability.isWearingWeight(player));
  }

  void eat(int meals) {
    for (int i = 0; i < meals; i++) {
      // Food is reset to 14 before each meal, so a 5-nutrition meal would reach 19 and always
      // passes the cap: 14 + 5 = 19, held at 16.
      player.m_36324_().m_38705_(14);
      player.m_5584_(level, new ItemStack(new Item(new Item.Properties().m_41489_(new FoodProperties(5, 1)))));
    }
  }

  @Test
  void haloMealsCapFoodAt16AndTheFifthOverMealGivesHunger() {
    MobEffect hunger = MobEffects.f_19604_;
    ItemStack halo = wear(ModItem.A_HALO);
    eat(4);
    CuriosApi.unequip(player, halo);
    eat(1);
    CuriosApi.equip(player, "curio", halo);
    // Four worn meals, one unworn meal and four more worn meals give no hunger, so the first four
    // do not add to the later run.
    eat(4);
    assertNull(player.m_21124_(hunger));
    eat(1);
    // The fifth over-cap meal in that run adds hunger for 100 ticks and shows the cant_eat
    // message.
    assertEquals(100, player.m_21124_(hunger).m_19557_());
    assertEquals("message.a_halo.cant_eat", player.actionBar.key());
    List<Object> sent = player.f_8906_.sent;
    // The wearer is also sent a packet removing hunger, and the last packet sent reports health
    // 20, food 16 and saturation 0.
    assertTrue(sent.contains(new ClientboundRemoveMobEffectPacket(player.m_19879_(), hunger)));
    assertEquals(new ClientboundSetHealthPacket(20, 16, 0), sent.get(sent.size() - 1));
  }

  @Test
  void aWatchedHaloSleeperIsBlockedUntilNobodyIsNear() {
    wear(ModItem.A_HALO);
    // The mob at x = 7 is inside the 8-block box that SleepEventHandler checks.
    Mob mob = mob(7);
    player.m_7720_(new BlockPos(0, 0, 0));
    assertEquals("message.a_halo.cannot_sleep_others_watching", player.actionBar.key());
    player.m_6145_(true, true);
    tick(150);
    // After the wake call and 150 ticks the player is still in bed but never counts as having
    // slept long enough while the mob is near.
    assertTrue(player.m_5803_() && !player.m_36317_());
    // x = 9 is outside the 8-block box; 51 ticks later the sleeper counts as having slept.
    mob.m_6034_(9, 0, 0);
    tick(51);
    assertTrue(player.m_36317_());
    // The UUID is added by hand to show that waking removes the wearer from BLOCKED_SLEEPERS.
    SleepEventHandler.BLOCKED_SLEEPERS.add(player.m_20148_());
    player.m_6145_(false, true);
    assertTrue(SleepEventHandler.BLOCKED_SLEEPERS.isEmpty());
  }

  @Test
  void charmAttacksMobsTargetingTheWearerAndForcedTypesAtItsRate() {
    wear(ModItem.AUTO_ATTACK_CHARM_1);
    // Mobs at 5, 12 and 3 blocks plus a wither at 6: near and far target the wearer, idle targets
    // no one, and the wither can only qualify by its forced type.
    Mob near = mob(5), far = mob(12), idle = mob(3), wither = add(new Mob(new EntityType<>("minecraft:wither"), level), 6);
    near.m_6710_(player);
    far.m_6710_(player);
    tick(20);
    // After 20 ticks only the first round has run: near and the wither lost 1 health each, far is
    // out of range and idle is passed over.
    assertEquals(List.of(19F, 20F, 20F, 19F), List.of(near.m_21223_(), far.m_21223_(), idle.m_21223_(), wither.m_21223_()));
    tick(1);
    // Tick 21 is 20 ticks after the first round, so near is hit again.
    assertEquals(18, near.m_21223_());
  }

  AutoAttackCharmUpgradeRecipe recipe(String file) {
    // Reads the json from the classpath, finds the serializer registered under its type field and
    // parses with a null recipe id.
    JsonObject json = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/data/a_halo/recipes/" + file + ".json")), JsonObject.class);
    return (AutoAttackCharmUpgradeRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).m_6729_(null, json);
  }

  boolean matches(Recipe<?> recipe, Item... items) {
    // Each item fills one slot in order, and a null item gives an empty stack.
    return recipe.m_5818_(new CraftingContainer(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)), level);
  }

  @Test
  void upgradeRecipesCraftTheNextCharmFromAListedMaterial() {
    Item star = new Item(null), dirt = new Item(null), one = ModItem.AUTO_ATTACK_CHARM_1.get(), two = ModItem.AUTO_ATTACK_CHARM_2.get();
    // The materials are registered as minecraft:nether_star and minecraft:dirt so the config lists
    // can name them.
    ForgeRegistries.ITEMS.register(new ResourceLocation("nether_star"), star);
    ForgeRegistries.ITEMS.register(new ResourceLocation("dirt"), dirt);
    AutoAttackCharmUpgradeRecipe recipe = recipe("auto_attack_charm_1_to_2");
    // The 1-to-2 recipe takes charm 1 and a star with empty slots around them; charm 2, two
    // charms, dirt or a second star all fail.
    assertTrue(matches(recipe, null, star, one, null));
    assertFalse(matches(recipe, two, star) || matches(recipe, one, one) || matches(recipe, one, dirt) || matches(recipe, one, star, star));
    assertEquals(two, recipe.m_5874_(null, null).m_41720_());
    assertEquals(ModItem.AUTO_ATTACK_CHARM_3.get(), recipe("auto_attack_charm_2_to_3").m_5874_(null, null).m_41720_());
    // Posting Reloading after the change reaches AHalo.onConfig, which clears the cached sets.
    AHaloConfig.UPGRADE_MATERIAL_1_TO_2.set(List.of("minecraft:dirt"));
    FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading());
    var serializer = ModRecipes.AUTO_ATTACK_CHARM_UPGRADE_SERIALIZER.get();
    FriendlyByteBuf buf = new FriendlyByteBuf();
    // The recipe is written to a buffer and read back; afterward it is in the EQUIPMENT category
    // and takes dirt but no longer the star.
    serializer.m_6178_(buf, recipe);
    recipe = serializer.m_8005_(null, buf);
    assertTrue(recipe.m_245232_() == CraftingBookCategory.EQUIPMENT && matches(recipe, dirt, one) && !matches(recipe, star, one));
  }

  @Test
  void wandOpensTheMenusOfOwnedMobsOnly() {
    var wand = (ServantEquipmentWandItem) ModItem.SERVANT_EQUIPMENT_WAND.get();
    // pet is owned by the wearer and stray by a random UUID.
    TamableAnimal pet = new TamableAnimal(ZOMBIE, level), stray = new TamableAnimal(ZOMBIE, level);
    pet.m_21816_(player.m_20148_());
    stray.m_21816_(UUID.randomUUID());
    Mob blessed = mob(0);
    // A plain mob counts as the wearer's when its persistent data holds the wearer's UUID under
    // blessed_codex:blessed_by.
    blessed.getPersistentData().m_128362_("blessed_codex:blessed_by", player.m_20148_());
    // Using the wand on the owned pet succeeds and opens its equipment menu.
    assertEquals(InteractionResult.SUCCESS, wand.m_6880_(null, player, pet, null));
    assertEquals(new EquipmentsMenuPvd(pet), player.f_36096_);
    // With the shift flag set, the blessed mob opens its curios menu at page 0 instead.
    player.m_20260_(true);
    wand.clickTarget(null, player, blessed);
    assertEquals(new EntityCuriosMenuPvd(blessed, 0), player.f_36096_);
    for (LivingEntity other : List.of(stray, mob(0), new LivingEntity(ZOMBIE, level))) {
      // Cleared each time so a menu left from an earlier check can't pass as opened; the stray, an
      // untagged mob and a plain living entity each open nothing and show the red not_owner
      // message.
      player.f_36096_ = null;
      wand.clickTarget(null, player, other);
      assertTrue(player.f_36096_ == null && player.actionBar.key().equals("message.servant_equipment_wand.not_owner") && player.actionBar.color() == ChatFormatting.RED);
    }
    // On a level built with true, where the server level passes false, the wand still returns
    // SUCCESS but opens no menu.
    Player client = new Player(new Level(true));
    assertEquals(InteractionResult.SUCCESS, wand.m_6880_(null, client, pet, null));
    assertNull(client.f_36096_);
  }

  @Test
  void extraCuriosAddsACurioSlotWhileWorn() {
    ItemStack extra = wear(ModItem.EXTRA_CURIOS);
    // Worn, it raises the curio slots from 1 to 2, and removing it brings them back to 1.
    assertEquals(2, CuriosApi.getSlots(player, "curio"));
    CuriosApi.unequip(player, extra);
    assertEquals(1, CuriosApi.getSlots(player, "curio"));
  }
}
