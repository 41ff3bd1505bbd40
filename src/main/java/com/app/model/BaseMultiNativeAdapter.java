package com.app.model;

import java.util.List;

/** Base of the adapters that load a batch of native ads at once (the "rewarded" format of the factory). */
public abstract class BaseMultiNativeAdapter extends ZoneAdapter<BaseMultiNativeAdapter> {
    /** The native ads of the last batch loaded. */
    public List<BaseNativeAdapter> ads;
}
