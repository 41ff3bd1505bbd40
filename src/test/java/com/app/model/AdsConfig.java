package com.app.model;

import org.robolectric.RuntimeEnvironment;

import standin.ConfigServer;

/**
 * The config server as the start command gives it (a device that has run before): a test class serves it
 * from a config server of its own, which TestApp's setting names, and its screens wait until AdManager has the ads config.
 */
public final class AdsConfig {
    private static ConfigServer server;

    public static void serve() throws Exception {
        server = ConfigServer.start(0);
        System.setProperty("standin.config.url", server.url());
    }

    public static void stop() throws InterruptedException {
        RemoteConfigTest.drain();
        System.clearProperty("standin.config.url");
        server.stop();
    }

    public static void await() throws InterruptedException {
        AdManager ads = AdManager.getInstance(RuntimeEnvironment.getApplication());
        RemoteConfigTest.await(() -> ads.getRequestParams().getPublisherId() != null);
    }
}
