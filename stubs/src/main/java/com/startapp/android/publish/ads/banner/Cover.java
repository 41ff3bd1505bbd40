// Stand-in for the StartApp SDK (com.startapp.android.publish): Cover, a banner of another size (see Banner).
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

public class Cover extends Banner {
    public Cover(Context context) {
        super(context);
    }

    public Cover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
