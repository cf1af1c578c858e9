// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

import android.app.Application;

/** Answers each request at once, on the caller's thread, from its inputs alone. */
public class AdColony {
    private static Application application;
    static AdColonyRewardListener rewardListener;

    /** Fails for a null or empty app id; otherwise remembers the application. */
    public static boolean configure(Application app, AdColonyAppOptions options, String appId) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        application = app;
        return true;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size,
                                     AdColonyAdOptions options) {
        if (fills(zoneId)) {
            listener.onRequestFilled(new AdColonyAdView(application, listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(AdColonyZone.BANNER));
        }
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener,
                                           AdColonyAdOptions options) {
        if (fills(zoneId)) {
            listener.onRequestFilled(new AdColonyInterstitial(listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(AdColonyZone.INTERSTITIAL));
        }
    }

    /** A request is filled once configured and given a zone id; the filled ad's app is kept in a.a. */
    private static boolean fills(String zoneId) {
        if (zoneId == null) {
            throw new IllegalArgumentException("zone id is null");
        }
        if (application == null || zoneId.isEmpty()) {
            return false;
        }
        a.a = application;
        return true;
    }
}
