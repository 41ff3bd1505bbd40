package com.app.model;

/** A fixed (static) native ad given with a request instead of one loaded from the cache or the server. */
public interface AdSource {
    ContentInfo getContent();
}
