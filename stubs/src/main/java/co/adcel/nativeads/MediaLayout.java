// Stand-in for the AdCel SDK (co.adcel): MediaLayout, the media area of a native ad view.
package co.adcel.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context) {
        super(context);
    }
}
