// Stand-in for the StartApp SDK (com.startapp.android.publish): Ad, the base of the SDK's ads, as the load listener is told about them.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
