/*
 * A crafting recipe that upgrades a charm by one stage. With fromStage 1, AUTO_ATTACK_CHARM_1 plus
 * one configured material makes AUTO_ATTACK_CHARM_2. With any other fromStage, AUTO_ATTACK_CHARM_2
 * plus a material makes AUTO_ATTACK_CHARM_3. matches requires exactly two non-empty stacks: the
 * charm, and a stack whose registry id string is in that stage's config set. assemble builds the
 * next-stage charm, and the m_-named overrides forward to these two methods. The nested Serializer
 * builds instances from JSON or a network buffer.
 */
package com.l.ahalo.recipe;

import com.l.ahalo.init.ModItem;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class AutoAttackCharmUpgradeRecipe extends CustomRecipe {
    /**
     * Only the value 1 is tested. Every other value selects the stage-2 charm, the 2-to-3 material
     * set and the stage-3 result.
     */
    private final int fromStage;

    public AutoAttackCharmUpgradeRecipe(ResourceLocation id, CraftingBookCategory category, int fromStage) {
        super(id, category);
        this.fromStage = fromStage;
    }

    public boolean matches(CraftingContainer inv, Level level) {
        Item targetCharm = fromStage == 1 ? ModItem.AUTO_ATTACK_CHARM_1.get() : ModItem.AUTO_ATTACK_CHARM_2.get();
        // The material set is fetched from AHaloConfig on every matches call rather than being
        // stored in the recipe.
        Set<String> validMaterials = fromStage == 1 ?
                com.l.ahalo.config.AHaloConfig.getUpgrade1to2Items() :
                com.l.ahalo.config.AHaloConfig.getUpgrade2to3Items();

        boolean hasCharm = false;
        boolean hasMaterial = false;
        // Counting every non-empty slot rejects extra items. For example, charm plus material plus
        // a stick gives 3 and fails.
        int nonEmptyCount = 0;

        for (int i = 0; i < inv.m_6643_(); ++i) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                nonEmptyCount++;
                // A stack matching the charm is never checked as a material. Two charms, or two
                // materials with no charm, give a count of 2 but still fail.
                if (stack.m_150930_(targetCharm)) {
                    hasCharm = true;
                } else {
                    ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                    // Ids are compared as "namespace:path" strings, and an item with no registry
                    // key never counts as a material.
                    if (id != null && validMaterials.contains(id.toString())) {
                        hasMaterial = true;
                    }
                }
            }
        }

        return nonEmptyCount == 2 && hasCharm && hasMaterial;
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess access) {
        Item resultItem = fromStage == 1 ?
                ModItem.AUTO_ATTACK_CHARM_2.get() :
                ModItem.AUTO_ATTACK_CHARM_3.get();
        // Always yields a single item and copies nothing from the input charm's stack.
        return new ItemStack(resultItem);
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid with at least two slots, such as 2x1 or 1x2, can hold the two stacks.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.AUTO_ATTACK_CHARM_UPGRADE_SERIALIZER.get();
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        // Both forwards cast the container to CraftingContainer, so passing any other Container
        // throws ClassCastException.
        return assemble((CraftingContainer) container, access);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }

    // Reads "from_stage" and "category" from the recipe file and sends both to clients.
    public static class Serializer implements RecipeSerializer<AutoAttackCharmUpgradeRecipe> {
        @Override
        public AutoAttackCharmUpgradeRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // category is optional and is upper-cased before lookup, so "misc" finds MISC. An
            // unknown name makes valueOf throw, and a missing "from_stage" fails on getAsInt.
            CraftingBookCategory category = json.has("category")
                    ? CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT))
                    : CraftingBookCategory.MISC;
            return new AutoAttackCharmUpgradeRecipe(id, category, json.get("from_stage").getAsInt());
        }

        @Override
        public AutoAttackCharmUpgradeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads the category first and the stage second. This must match the order m_6178_
            // writes them, or the buffer is read misaligned.
            return new AutoAttackCharmUpgradeRecipe(id, buf.m_130066_(CraftingBookCategory.class), buf.m_130242_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, AutoAttackCharmUpgradeRecipe recipe) {
            buf.m_130068_(recipe.m_245232_());
            buf.m_130130_(recipe.fromStage);
        }
    }
}
