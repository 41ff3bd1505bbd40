package com.app.model;

import java.util.List;

/** Base of the adapters that load a batch of native ads at once (the "rewarded" format of the factory). */
public abstract class BaseMultiNativeAdapter implements AdInstance<BaseMultiNativeAdapter>, AdObject {
    public ConfigRecord zone;

    /** The record of the loaded ad. */
    public ContactRecord adInfo;

    /** The native ads of the last batch loaded. */
    public List<BaseNativeAdapter> ads;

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
