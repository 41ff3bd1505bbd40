// Not a stand-in itself: starts the stand-in servers of stubs/ for the README's start command,
// each on 127.0.0.1 at the port its app setting names.
package standin;

public final class StubServers {
    private static boolean started;

    private StubServers() {}

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        ConfigServer.start(Integer.getInteger("standin.config.port", 18650));
        // the app's AdStrings.ENDPOINT_URL: system property ownads.api.url, default port 18670
        OwnAdsServer.start(java.net.URI.create(System.getProperty("ownads.api.url", "http://127.0.0.1:18670/ads")).getPort());
    }
}
