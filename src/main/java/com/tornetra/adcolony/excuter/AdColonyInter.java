/*
 * Adapts an AdColony interstitial to BaseInterstitial. initInterstitial must run before
 * onInterstitialStartLoad. It configures the SDK and builds the options and listener that the load
 * passes to requestInterstitial. A fill stores the returned AdColonyInterstitial, which isLoaded,
 * onInterstitialShow and destroyAd then use. The listener maps open, click and close to the base
 * impression, click and close callbacks.
 */
package com.tornetra.adcolony.excuter;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.tornetra.adcolony.check.ExistsCheck;
import com.tornetra.adcolony.util.ActivityUtil;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;

public class AdColonyInter extends BaseInterstitial {

    /**
     * Null until a request fills, and null again after destroyAd.
     */
    private AdColonyInterstitial interstitialAd;
    /**
     * Both this and the listener below are built in initInterstitial and stay null if
     * initialization stops early.
     */
    private AdColonyAdOptions adOptions;
    private AdColonyInterstitialListener interstitialListener;

    public AdColonyInter(Context context, Network network) {
        super(context, network);
    }

    @Override
    protected void onInterstitialStartLoad() {
        AdLogUtil.Log().d("AdColonyInter", "onInterstitialStartLoad placementId " + getPlacementId());
        // The result arrives asynchronously through interstitialListener's fill or not-filled
        // callback.
        AdColony.requestInterstitial(getPlacementId(), interstitialListener, adOptions);
    }

    @Override
    protected void initInterstitial() {
        // With no network there is no application id, so the load fails with 30003 and the options
        // and listener are never built.
        if (mNetwork == null) {
            adFailedToLoad(new TAdErrorCode(30003, "adColony init fail"));
            return;
        }
        boolean init = ExistsCheck.initAdColony(mNetwork.getApplicationId());
        if (!init) {
            AdLogUtil.Log().e("AdColonyInter", "onBannerLoad adColony init fail");
            adFailedToLoad(new TAdErrorCode(30001, "adColony init fail"));
            return;
        }
        AdLogUtil.Log().d("AdColonyInter", "initInterstitial ");
        adOptions = new AdColonyAdOptions();
        interstitialListener = new AdColonyInterstitialListener() {
            // Ad passed in is available to show
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyInter", "onRequestFilled ");
                // Kept so that isLoaded, show and destroyAd can work on the filled ad.
                interstitialAd = ad;
                adLoaded();
            }

            // Ad request was not filled
            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                AdLogUtil.Log().d("AdColonyInter", "onRequestNotFilled ");
                // The error code comes from the zone's type and the message from its reward name.
                adFailedToLoad(new TAdErrorCode(zone.getZoneType(), zone.getRewardName()));
            }

            // Ad opened, report the impression
            @Override
            public void onOpened(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyInter", "onOpened ");
                // The impression is reported when the ad opens, not when it fills.
                adImpression(null);
            }

            // Ad expiring, only logged
            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // The stored ad is not cleared here; isLoaded turns false by itself once isExpired
                // reports true.
                AdLogUtil.Log().d("AdColonyInter", "onExpiring ");
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyInter", "onClicked ");
                super.onClicked(ad);
                adClicked(null);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyInter", "onClosed ");
                super.onClosed(ad);
                adClosed();
            }
        };
    }

    @Override
    protected void onInterstitialShow(Activity activity) {
        AdLogUtil.Log().d("AdColonyInter", "onInterstitialShow");
        if (interstitialAd != null) {
            // The activity argument is not passed on; the SDK presents the ad itself.
            interstitialAd.show();
        } else {
            // No fill yet, or the ad was already destroyed, so a show error is reported instead.
            onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            AdLogUtil.Log().e("AdColonyInter", "onInterstitialShow show error,ad is null");
        }
    }

    @Override
    public boolean isLoaded() {
        // A filled ad counts as loaded only until it expires, for example after onExpiring has
        // fired.
        return interstitialAd!=null && !interstitialAd.isExpired();
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first; the SDK destroy and ActivityUtil.releaseRef run only when an ad
        // had been filled.
        super.destroyAd();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
            ActivityUtil.releaseRef();
        }
    }
}
