// Stand-in (stubs/) for FML (NeoForge 21.1), not FML's code.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
