// Stand-in for the MobFox SDK (com.mobfox.sdk): ImageItem, an image of a native ad.
package com.mobfox.sdk.nativeads;

public class ImageItem {
    private final String type;
    private final String url;

    ImageItem(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
