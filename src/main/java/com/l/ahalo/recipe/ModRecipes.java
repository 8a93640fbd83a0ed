/*
 * Declares the a_halo recipe-serializer register, which AHalo attaches to the mod bus, and its
 * only entry.
 */
package com.l.ahalo.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "a_halo");

    /**
     * A recipe file whose type is a_halo:auto_attack_charm_upgrade is read by this serializer.
     */
    public static final RegistryObject<RecipeSerializer<AutoAttackCharmUpgradeRecipe>> AUTO_ATTACK_CHARM_UPGRADE_SERIALIZER =
            RECIPE_SERIALIZERS.register("auto_attack_charm_upgrade", AutoAttackCharmUpgradeRecipe.Serializer::new);
}
