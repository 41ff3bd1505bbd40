// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: BaseAdView, the
// base of its ad views, with the ad settings (publisher id, ad space id, dimension). A request is
// valid when both ids are positive.
package com.app.model;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private final Settings settings = new Settings();

    protected BaseAdView(Context context) {
        super(context);
    }

    public Settings getAdSettings() {
        return settings;
    }

    boolean isValidRequest() {
        return settings.publisherId > 0 && settings.adSpaceId > 0;
    }

    public static class Settings {
        long publisherId, adSpaceId;
        AdDimension dimension = AdDimension.MEDIUMRECTANGLE;

        public void setPublisherId(long publisherId) {
            this.publisherId = publisherId;
        }

        public void setAdSpaceId(long adSpaceId) {
            this.adSpaceId = adSpaceId;
        }

        public void setAdDimension(AdDimension dimension) {
            this.dimension = dimension;
        }
    }
}
