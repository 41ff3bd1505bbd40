// Stand-in for the Appnext SDK (com.appnext): AppnextAdRequest, how many ads the API should load.
package com.appnext.appnextsdk.API;

public class AppnextAdRequest {
    int count = 1;

    public AppnextAdRequest setCount(int count) {
        this.count = count;
        return this;
    }
}
