package com.calrevo.backport;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import standin.Host;

/**
 * Boots the stand-in host (Mixin and its class transformer) once, when the test session opens and
 * before any test class reaches a game class.
 */
public class StandinHostSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // This must run before any game class loads, because a class loaded earlier misses the
        // transformer.
        Host.boot();
    }
}
