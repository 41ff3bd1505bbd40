// Stand-in for the LoopMe SDK (com.loopme): LoopMeBannerView, the view a banner shows in.
package com.loopme;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoopMeBannerView extends FrameLayout {
    public LoopMeBannerView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }
}
