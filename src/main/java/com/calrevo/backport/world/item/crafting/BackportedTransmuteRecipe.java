/*
 * Defines a crafting recipe that turns one input item plus one material item into the result item,
 * carrying over the input's component changes. Recipes are read from data through CODEC and sent
 * to clients through STREAM_CODEC, whose toNetwork and fromNetwork must keep the same field order.
 * matches accepts a grid only when it holds exactly one input stack, exactly one material stack
 * and nothing else. assemble then builds the output by copying result and applying the matching
 * input's component patch.
 */
package com.calrevo.backport.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class BackportedTransmuteRecipe extends CustomRecipe {
    private final String group;
    private final Ingredient input;
    private final Ingredient material;
    private final ItemStack result;

    public BackportedTransmuteRecipe(String group, CraftingBookCategory category, Ingredient input, Ingredient material, ItemStack result) {
        super(category);
        this.group = group;
        this.input = input;
        this.material = material;
        this.result = result;
    }

    /**
     * A missing group becomes the empty string and a missing category becomes MISC; input and
     * material must be non-empty ingredients, and result is read with the strict item stack codec.
     */
    public static final MapCodec<BackportedTransmuteRecipe> CODEC = RecordCodecBuilder.mapCodec((instance -> instance
            .group(
                    Codec.STRING.optionalFieldOf("group", "").forGetter((recipe) -> recipe.group),
                    CraftingBookCategory.CODEC.fieldOf("category")
                            .orElse(CraftingBookCategory.MISC)
                            .forGetter((recipe) -> recipe.category()),
                    Ingredient.CODEC_NONEMPTY.fieldOf("input")
                            .forGetter((recipe) -> recipe.input),
                    Ingredient.CODEC_NONEMPTY.fieldOf("material")
                            .forGetter((recipe) -> recipe.material),
                    ItemStack.STRICT_CODEC.fieldOf("result")
                            .forGetter((recipe) -> recipe.result)
            ).apply(instance, BackportedTransmuteRecipe::new)));

    public static final StreamCodec<RegistryFriendlyByteBuf, BackportedTransmuteRecipe> STREAM_CODEC = StreamCodec.of(
            BackportedTransmuteRecipe::toNetwork,
            BackportedTransmuteRecipe::fromNetwork);

    /**
     * Writes group, category, input, material and result in that order, and fromNetwork reads them
     * back in the same order, so the two methods must change together.
     */
    private static void toNetwork(RegistryFriendlyByteBuf buf, BackportedTransmuteRecipe recipe) {
        buf.writeUtf(recipe.group);
        buf.writeEnum(recipe.category());
        Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.input);
        Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.material);
        ItemStack.STREAM_CODEC.encode(buf, recipe.result);
    }

    private static BackportedTransmuteRecipe fromNetwork(RegistryFriendlyByteBuf buf) {
        var group = buf.readUtf();
        var category = buf.readEnum(CraftingBookCategory.class);
        var input = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
        var material = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
        var result = ItemStack.STREAM_CODEC.decode(buf);
        return new BackportedTransmuteRecipe(group, category, input, material, result);
    }

    @Override
    public boolean matches(CraftingInput craftingInput, Level level) {
        // The input is kept as a stack because its component patch is needed after the loop; for
        // the material a flag is enough.
        ItemStack foundInput = null;
        var foundMaterial = false;

        for (var i = 0; i < craftingInput.size(); i++) {
            var stack = craftingInput.getItem(i);
            if (!stack.isEmpty()) {
                // Input is tested before material, so a stack matching both ingredients counts as
                // the input; for example, two such stacks fail as a second input.
                if (input.test(stack)) {
                    if (foundInput != null) {
                        return false;
                    }
                    foundInput = stack;
                } else if (material.test(stack)) {
                    if (foundMaterial) {
                        return false;
                    }
                    foundMaterial = true;
                } else {
                    // Any non-empty stack that matches neither ingredient rejects the whole grid.
                    return false;
                }
            }
        }

        if (foundInput == null || !foundMaterial) {
            return false;
        }

        // Rejects a craft that would give back the same item: if the input already is the result
        // item, applying its own patch to a copy of result gives an equal stack and the recipe
        // does not match.
        var assembled = result.copy();
        assembled.applyComponents(foundInput.getComponentsPatch());
        return !ItemStack.isSameItemSameComponents(foundInput, assembled);
    }

    @Override
    public ItemStack assemble(CraftingInput craftingInput, HolderLookup.Provider provider) {
        // Takes the first non-empty slot that matches input, which is the only one once matches
        // has passed; with no such slot the result is EMPTY.
        for (var i = 0; i < craftingInput.size(); i++) {
            var stack = craftingInput.getItem(i);
            if (!stack.isEmpty() && input.test(stack)) {
                // Copying keeps the stored result unchanged, and the input's component patch is
                // laid over the result's own components.
                var out = result.copy();
                out.applyComponents(stack.getComponentsPatch());
                return out;
            }
        }
        return ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // At least two slots are needed, one for the input and one for the material; for example,
        // a 1x1 grid gives 1 and is refused, while 2x1 gives 2.
        return width * height >= 2;
    }

    @Override
    public String getGroup() {
        return this.group;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return BackportedRecipeSerializers.CRAFTING_TRANSMUTE.get();
    }
}
