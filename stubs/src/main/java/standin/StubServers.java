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
    }
}
