package com.app.model;

public interface VungleAd<T extends AdInstance> {
}
