// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		roots.put(location, definition.get());
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot(location.toString());
	}
}
