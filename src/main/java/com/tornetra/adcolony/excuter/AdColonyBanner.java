/*
 * Adapts an AdColony banner to the BaseBanner lifecycle. onBannerLoad configures the SDK through
 * ExistsCheck, then requests a BANNER-sized view. Its listener forwards fill, failure, open, show,
 * click and close to the base class callbacks. Until a fill, adView holds a blank placeholder View
 * built by getBanner. When the request fills, the AdColonyAdView replaces the placeholder, and
 * showBanner and onBannerDestroy act only on that view.
 */
package com.tornetra.adcolony.excuter;

import android.content.Context;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.tornetra.adcolony.check.ExistsCheck;
import com.tornetra.adcolony.util.ActivityUtil;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;

public class AdColonyBanner extends BaseBanner<View> {

    /**
     * Holds either the placeholder from getBanner or, after a fill, the AdColonyAdView; the
     * instanceof checks below tell the two apart.
     */
    private View adView;

    public AdColonyBanner(Context context, Network network) {
        super(context, network);
    }

    @Override
    protected View getBanner() {
        AdLogUtil.Log().d("AdColonyBanner", "getBanner");
        // The placeholder is built once, and only while mContext still yields a context; otherwise
        // null is returned.
        if (adView == null && mContext!=null){
            Context context = mContext.get();
            if (context!=null){
                adView = new View(context.getApplicationContext(), null);
            }
        }
        return adView;
    }

    @Override
    protected void onBannerLoad() {
        // Without a network there is no application id to configure with, so the load fails with
        // 30003 before the SDK is touched.
        if (mNetwork == null) {
            adFailedToLoad(new TAdErrorCode(30003, "adColony init fail"));
            return;
        }
        // After the first successful configure anywhere in the process, this returns true straight
        // away.
        boolean init = ExistsCheck.initAdColony(mNetwork.getApplicationId());
        if (!init) {
            AdLogUtil.Log().e("AdColonyBanner", "onBannerLoad adColony init fail");
            adFailedToLoad(new TAdErrorCode(30001, "adColony init fail"));
            return;
        }
        AdColonyAdOptions adOptions = new AdColonyAdOptions();
        AdColonyAdViewListener adViewListener = new AdColonyAdViewListener() {
            // Ad successfully loaded, keep the view.
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                AdLogUtil.Log().d("AdColonyBanner", "onRequestFilled " + ad);
                // Replacing the placeholder here is what lets showBanner and onBannerDestroy reach
                // the real view.
                adView = ad;
                adLoaded();
            }

            // Ad request was not filled, notify your app.
            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                AdLogUtil.Log().d("AdColonyBanner", "onRequestNotFilled " + zone);
                super.onRequestNotFilled(zone);
                // The error code is taken from the zone's type and the message from its reward
                // name.
                adFailedToLoad(new TAdErrorCode(zone.getZoneType(), zone.getRewardName()));
            }

            @Override
            public void onOpened(AdColonyAdView ad) {
                AdLogUtil.Log().d("AdColonyBanner", "onOpened " + ad);
                super.onOpened(ad);
                adImpression(null);
            }

            @Override
            public void onClosed(AdColonyAdView ad) {
                AdLogUtil.Log().d("AdColonyBanner", "onClosed " + ad);
                super.onClosed(ad);
                adClosed();
            }

            @Override
            public void onClicked(AdColonyAdView ad) {
                AdLogUtil.Log().d("AdColonyBanner", "onClicked " + ad);
                super.onClicked(ad);
                adClicked(null);
            }

            @Override
            public void onShow(AdColonyAdView ad) {
                AdLogUtil.Log().d("AdColonyBanner", "onShow " + ad);
                super.onShow(ad);
                adImpression(null);
            }

            @Override
            public void onLeftApplication(AdColonyAdView ad) {
                AdLogUtil.Log().d("AdColonyBanner", "onLeftApplication " + ad);
                super.onLeftApplication(ad);
            }
        };

        // The request is asynchronous, and one of the listener callbacks above reports the
        // outcome; the base class placement id is used as the zone.
        AdColony.requestAdView(getPlacementId(), adViewListener, AdColonyAdSize.BANNER, adOptions);
    }

    @Override
    protected void showBanner() {
        AdLogUtil.Log().d("AdColonyBanner", "showBanner");
        // Only a filled ad is made visible; a placeholder is left untouched.
        if (adView instanceof AdColonyAdView) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBannerDestroy() {
        AdLogUtil.Log().d("AdColonyBanner", "onBannerDestroy");
        // A filled view is destroyed through the SDK. The field is then cleared, so a later
        // getBanner would build a new placeholder.
        if (adView instanceof AdColonyAdView) {
            ((AdColonyAdView) adView).destroy();
        }
        adView = null;
        ActivityUtil.releaseRef();
    }
}
