package com.app.model;

/** Marker type for the AdCel adapters registered with {@link AdRegistry}. */
public interface RewardListener<T extends AdInstance> {
}
