package com.app.model;

/** An ad that can be rendered or shown: a loaded network adapter of a zone. */
public interface AdObject {
    ConfigRecord getConfigRecord();
}
