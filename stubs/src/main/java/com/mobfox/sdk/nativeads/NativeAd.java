// Stand-in for the MobFox SDK (com.mobfox.sdk.nativeads): NativeAd; texts (title, description, call to
// action) and images (icon, main image) made from the inventory hash; fireTrackers() counts impressions.
package com.mobfox.sdk.nativeads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import standin.AdStandIn;

public class NativeAd {
    private final List<TextItem> texts;
    private final List<ImageItem> images;
    int trackersFired;

    NativeAd(String hash) {
        texts = Arrays.asList(new TextItem("title", AdStandIn.title(hash)), new TextItem("desc", AdStandIn.text(hash)),
                new TextItem("ctatext", AdStandIn.callToAction(hash)));
        images = Arrays.asList(new ImageItem("icon", AdStandIn.iconUrl(hash)), new ImageItem("main", AdStandIn.imageUrl(hash)));
    }

    public List<TextItem> getTexts() {
        return texts;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void fireTrackers(Context context) {
        trackersFired++;
    }
}
