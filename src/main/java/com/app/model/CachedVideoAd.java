package com.app.model;

/** The cached video ad served in the custom format (the factory's custom slot). */
public class CachedVideoAd extends CachedVideoNativeAd {
}
