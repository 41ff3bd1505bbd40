// Stand-in for the MobFox SDK (com.mobfox.sdk): NativeRequestBuilder's ReadyListener (implemented, no event used).
package com.mobfox.sdk.nativeads;

public final class NativeRequestBuilder {
    private NativeRequestBuilder() {}

    public interface ReadyListener {
    }
}
