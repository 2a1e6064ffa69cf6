// Stand-in host (stubs/): the client's part of loading after FMLClientSetupEvent: its events, the resource reload, a client level.
package standin;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public final class ClientLoading {
	private ClientLoading() {
	}

	public static void load(IEventBus modBus) {
		Minecraft mc = Minecraft.getInstance();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels()));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(mc.getEntityRenderDispatcher(), mc.getBlockEntityRenderDispatcher()));
		modBus.post(new RegisterColorHandlersEvent.Block(mc.getBlockColors()));
		modBus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors()));
		modBus.post(new RegisterColorHandlersEvent.ColorResolvers(ClientLevel.COLOR_RESOLVERS));
		modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
		modBus.post(new RegisterClientExtensionsEvent());
		List<PreparableReloadListener> listeners = new ArrayList<>();
		modBus.post(new RegisterClientReloadListenersEvent(listeners));
		// Each listener is reloaded once, straight away on this thread, with no background
		// preparation stage like the game's resource reload.
		listeners.forEach(listener -> listener.reload(ResourceManager.CLASS_PATH));
		mc.setLevel(new ClientLevel(DimensionType.OVERWORLD));
	}
}
