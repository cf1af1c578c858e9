/*
 * Adapts an AdColony interstitial zone that grants rewards to BaseVideo. initVideo configures the
 * SDK through ExistsCheck and builds the ad options, the reward listener and the interstitial
 * listener. onVideoStartLoad passes these to requestInterstitial. A fill stores the ad for
 * isLoaded, onVideoShow and destroyAd. The SDK's reward callback is forwarded to BaseVideo's
 * onReward, and the other callbacks map to impression, click and close.
 */
package com.tornetra.adcolony.excuter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.tornetra.adcolony.check.ExistsCheck;
import com.tornetra.adcolony.util.ActivityUtil;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;

public class AdColonyVideo extends BaseVideo {

    /**
     * Null until a request fills, and null again after destroyAd.
     */
    private AdColonyInterstitial interstitialAd;
    /**
     * The options and both listeners are built in initVideo and stay null if initialization stops
     * early.
     */
    private AdColonyAdOptions adOptions;
    private AdColonyInterstitialListener interstitialListener;
    private AdColonyRewardListener rewardListener;

    public AdColonyVideo(Context context, Network network) {
        super(context, network);
    }

    @Override
    protected void initVideo() {
        // With no network there is no application id to configure with, so the load fails with
        // 30003 before any listener is built.
        if (mNetwork == null) {
            adFailedToLoad(new TAdErrorCode(30003, "adColony init fail"));
            return;
        }
        boolean init = ExistsCheck.initAdColony(mNetwork.getApplicationId());
        if (!init) {
            AdLogUtil.Log().e("AdColonyVideo", "onBannerLoad adColony init fail");
            adFailedToLoad(new TAdErrorCode(30001, "adColony init fail"));
            return;
        }
        AdLogUtil.Log().d("AdColonyVideo", "initVideo ");
        adOptions = new AdColonyAdOptions();
        // Each reward is forwarded to BaseVideo's onReward. The AdColonyVideo.this qualifier is
        // required because the listener's own onReward(AdColonyReward) would otherwise hide it.
        rewardListener = new AdColonyRewardListener() {
            @Override
            public void onReward(@NonNull AdColonyReward adColonyReward) {
                AdLogUtil.Log().d("AdColonyVideo", "onReward ");
                AdColonyVideo.this.onReward();
            }
        };
        // Set on the AdColony class, not on this ad, so onVideoShow sets it again for the ad it shows.
        AdColony.setRewardListener(rewardListener);
        // This listener is passed to requestInterstitial in onVideoStartLoad and reports the fill
        // and later playback events.
        interstitialListener = new AdColonyInterstitialListener() {
            // Ad passed in is available to show
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyVideo", "onRequestFilled ");
                // Kept so that isLoaded, show and destroyAd can work on the filled ad.
                interstitialAd = ad;
                adLoaded();
            }

            // Ad request was not filled
            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                AdLogUtil.Log().d("AdColonyVideo", "onRequestNotFilled ");
                // The error code comes from the zone's type and the message from its reward name.
                adFailedToLoad(new TAdErrorCode(zone.getZoneType(), zone.getRewardName()));
            }

            // Ad opened, report the impression
            @Override
            public void onOpened(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyVideo", "onOpened ");
                // The impression is reported when the ad opens, not when it fills.
                adImpression(null);
            }

            // Ad expiring, only logged
            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // The stored ad is not cleared here; isLoaded and onVideoShow check isExpired
                // instead.
                AdLogUtil.Log().d("AdColonyVideo", "onExpiring ");
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyVideo", "onClicked ");
                super.onClicked(ad);
                adClicked(null);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                AdLogUtil.Log().d("AdColonyVideo", "onClosed ");
                super.onClosed(ad);
                // The close is reported separately from any reward, which arrives through
                // rewardListener.
                adClosed();

            }
        };
    }

    @Override
    protected void onVideoStartLoad() {
        AdLogUtil.Log().d("AdColonyVideo", "onVideoStartLoad placementId " + getPlacementId());
        // A throw from requestInterstitial is caught and turned into a 30003 load failure carrying
        // the exception message.
        try {
            AdColony.requestInterstitial(getPlacementId(), interstitialListener, adOptions);
        } catch (Exception e) {
            AdLogUtil.Log().e("AdColonyVideo", "onVideoStartLoad " + Log.getStackTraceString(e));
            adFailedToLoad(new TAdErrorCode(30003, e.getMessage()));
        }
    }

    @Override
    protected void onVideoShow(Activity activity) {
        // Showing needs a filled, unexpired ad and a non-null activity; if any is missing, a show
        // error is reported instead.
        if (interstitialAd != null && !interstitialAd.isExpired() && activity != null) {
            AdColony.setRewardListener(rewardListener);
            interstitialAd.show();
        } else {
            onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            AdLogUtil.Log().e("AdColonyVideo", "onVideoShow show error,ad is null or activity is null");
        }
    }

    @Override
    public boolean isLoaded() {
        // A filled ad counts as loaded only until it expires.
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
