// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

/** A filled full-screen ad. Once shown or destroyed it is expired and shows no more. */
public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (expired) {
            return;
        }
        expired = true;
        listener.onOpened(this);
        if (AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward());
        }
        listener.onClosed(this);
    }

    public boolean isExpired() {
        return expired;
    }

    public void destroy() {
        expired = true;
    }
}
