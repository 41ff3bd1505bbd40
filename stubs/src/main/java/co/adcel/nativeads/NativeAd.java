// Stand-in for the AdCel SDK (co.adcel.nativeads): NativeAd, fields made from the id it was loaded for.
// (Misspelt getStarRaiting as called.)
package co.adcel.nativeads;

import standin.AdStandIn;

public class NativeAd {
    private final String id;

    NativeAd(String id) {
        this.id = id;
    }

    public String getTitle() { return AdStandIn.title(id); }
    public String getDescriptionText() { return AdStandIn.text(id); }
    public String getCtaText() { return AdStandIn.callToAction(id); }
    public String getIconUrl() { return AdStandIn.iconUrl(id); }
    public String getImageUrl() { return AdStandIn.imageUrl(id); }
    public float getStarRaiting() { return 0f; }
    public boolean isVideo() { return false; }

    public static NativeAd forId(String id) {
        return new NativeAd(id);
    }
}
