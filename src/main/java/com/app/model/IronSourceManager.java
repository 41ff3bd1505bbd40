/*
 * Holds process-wide IronSource state: an init flag and weak references to the adapters currently
 * registered for interstitial and rewarded events, which the two SDK listener classes read. Every
 * SDK call is wrapped to swallow any Throwable, so an absent or failing SDK makes the readiness
 * checks return false instead of crashing.
 */
package com.app.model;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import java.lang.ref.WeakReference;

public class IronSourceManager {
    /**
     * Package-private for the listener classes; held weakly, so registration alone does not keep
     * an adapter alive.
     */
    static WeakReference<AdLifecycleListener>
            rewardedListener;
    static WeakReference<AdLifecycleListener>
            interstitialListener;
    private static final Logger3 key = LoggerFactory
            .getLogger(AdStrings.IRONSOURCE_TAG);
    /**
     * Set only after init and both listener installs finish without throwing, so a failed attempt
     * is retried on the next initSdk call.
     */
    private static boolean initialized = false;

    public static void pauseSdk(Activity activity) {
        try {
            IronSource.onPause(activity);
        } catch (Throwable ignored) {
        }
    }

    public static void resumeSdk(Activity activity) {
        try {
            IronSource.onResume(activity);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Does nothing for a null config or an empty getLogLevel value; otherwise that value is the
     * key given to IronSource.init.
     */
    public static void initSdk(Activity activity, AppConfig appConfig){
        try {
            if(appConfig==null){

            } else {
                String key = appConfig.getLogLevel();
                if(StringUtils.isEmpty(key)){

                } else {
                    if(!initialized){
                        IronSource.init(activity,key);
                        IronSource.setInterstitialListener(
                                new IronSourceInterstitialListener()
                        );
                        IronSource.setRewardedVideoListener(
                                new IronSourceRewardedListener()
                        );

                        initialized = true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static void setInterstitialListener(
            AdLifecycleListener listener
    ){
        // A null listener is ignored, leaving the previous registration in place rather than
        // clearing it.
        if(listener!=null){
            interstitialListener = new WeakReference<>(listener);
        }
    }

    public static boolean isInterstitialReady(){
        boolean result = false;
        try {
            result = IronSource.isInterstitialReady();
        } catch (Throwable e) {
            result = false;
        }
        return result;
    }

    public static void setRewardedListener(
            AdLifecycleListener listener
    ){
        if(listener!=null){
            rewardedListener = new WeakReference<>(listener);
        }
    }

    public static boolean isRewardedReady(){
        boolean result = false;
        try {
            result = IronSource.isRewardedVideoAvailable();
        } catch (Throwable e) {
            result = false;
        }
        return result;
    }
}
