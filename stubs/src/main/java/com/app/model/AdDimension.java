// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: AdDimension, the banner sizes (dp).
package com.app.model;

public enum AdDimension {
    XXLARGE(320, 50), XLARGE(300, 50), MEDIUMRECTANGLE(300, 250), SKYSCRAPER(120, 600), WIDESKYSCRAPER(160, 600),
    LEADERBOARD(728, 90), INTERSTITIAL_PORTRAIT(320, 480), INTERSTITIAL_LANDSCAPE(480, 320);

    final int width;
    final int height;

    AdDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
