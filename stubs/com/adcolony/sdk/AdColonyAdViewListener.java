// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onOpened(AdColonyAdView ad) {
    }

    public void onClosed(AdColonyAdView ad) {
    }

    public void onClicked(AdColonyAdView ad) {
    }

    public void onShow(AdColonyAdView ad) {
    }

    public void onLeftApplication(AdColonyAdView ad) {
    }
}
