// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.client.event;

import java.util.List;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientReloadListenersEvent extends Event implements IModBusEvent {
	private final List<PreparableReloadListener> listeners;

	public RegisterClientReloadListenersEvent(List<PreparableReloadListener> listeners) {
		this.listeners = listeners;
	}

	public void registerReloadListener(PreparableReloadListener listener) {
		listeners.add(listener);
	}
}
