package com.shared;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class HostIds {
    public static final int container = R.id.host_container;
}
