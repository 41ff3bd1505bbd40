// Stand-in for the Vungle publisher SDK (com.vungle.publisher): AdConfig, the play options of an ad.
package com.vungle.publisher;

public class AdConfig {
    boolean soundEnabled = true;
}
