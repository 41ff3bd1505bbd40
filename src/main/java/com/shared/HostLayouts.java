package com.shared;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class HostLayouts {
    public static final int activityHost = R.layout.activity_host;
}
