// Stand-in (stubs/) for FML (NeoForge 21.1), not FML's code.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
