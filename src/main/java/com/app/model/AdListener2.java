package com.app.model;

public interface AdListener2<T extends AdInstance> {
}
