package com.app.model;

/** What every adapter base shares: the zone it serves and the record of the loaded ad. */
public abstract class ZoneAdapter<T> implements AdInstance<T>, AdObject {
    public ConfigRecord zone;

    /** The record of the loaded ad. */
    public ContactRecord adInfo;

    @Override
    public ConfigRecord getConfigRecord() {
        return zone;
    }

    @Override
    public ContactRecord getContact() {
        return adInfo;
    }

    @Override
    public void destroy() {
    }
}
