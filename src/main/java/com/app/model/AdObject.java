package com.app.model;

/** An ad that can be rendered or shown: a loaded network adapter of a zone. */
public interface AdObject {
    ConfigRecord getConfigRecord();

    /** The record of the loaded ad (title, urls) as read from the network's answer; null until loaded. */
    ContactRecord getContact();
}
