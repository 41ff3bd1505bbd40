/*
 * An AdInstance that also exposes its underlying native ad as an AdObject.
 */
package com.app.model;

public interface NativeAdSource<T> extends AdInstance<T> {
    AdObject getNativeAdapter();
}
