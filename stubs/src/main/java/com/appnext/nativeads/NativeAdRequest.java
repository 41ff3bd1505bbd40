// Stand-in for the Appnext SDK (com.appnext): NativeAdRequest.
package com.appnext.nativeads;

public class NativeAdRequest {
}
