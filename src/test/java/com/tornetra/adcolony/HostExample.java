/*
 * Runs a banner, an interstitial and a rewarded video through the adapter as a host would: load,
 * show, then destroy each. It prints every callback with the ad's name in front. It asserts
 * nothing, so it fails only if a call throws. Each ad gets its listener before loadAd, because the
 * stub calls back before loadAd returns.
 */
package com.tornetra.adcolony;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.sdk.commonutil.util.HSCoreUtil;
import com.tornetra.adcolony.check.ExistsCheck;
import com.tornetra.common.base.BaseAd;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host mediation SDK: loads the adapter through ExistsCheck and drives a banner, an
 * interstitial and a rewarded video, printing every callback. Run it with
 * {@code mvn -q test -Dtest=HostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        HSCoreUtil.init(RuntimeEnvironment.getApplication());
        ExistsCheck adapter = new ExistsCheck();
        adapter.init(RuntimeEnvironment.getApplication(), new AdSourceConfig());
        // Both ids are non-empty, which is all the stub needs to configure and fill.
        Network network = new Network("app-id", "zone-id");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BaseBanner<View> banner = adapter.getBanner(activity, network, 320, 50);
        listen("banner", banner);
        // Before load this prints the placeholder's class; the line after load prints the filled
        // ad view's class.
        System.out.println("banner view before load: " + banner.getBannerView().getClass().getName());
        banner.loadAd();
        View view = banner.getBannerView();
        System.out.println("banner view after load: " + view.getClass().getName());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        banner.showAd();
        // Reported as clicked. After destroyAd, a click would no longer be reported.
        view.performClick();
        banner.destroyAd();

        BaseInterstitial interstitial = adapter.getInterstitial(activity, network);
        listen("interstitial", interstitial);
        interstitial.loadAd();
        // Show needs a non-null activity; with null, a show error is reported instead.
        interstitial.show(activity);
        interstitial.destroyAd();

        BaseVideo video = adapter.getVideo(activity, network);
        listen("video", video);
        video.loadAd();
        video.show(activity);
        video.destroyAd();
    }

    /**
     * The same listener serves all three ads; only the name prefix differs, so each printed line
     * tells which ad sent it.
     */
    private static void listen(String name, BaseAd ad) {
        ad.setListener(new IAdListener() {
            @Override
            public void onLoaded() {
                System.out.println(name + " loaded");
            }

            @Override
            public void onFailed(TAdErrorCode error) {
                System.out.println(name + " failed " + error.getErrorCode() + " " + error.getErrorMessage());
            }

            @Override
            public void onImpression() {
                System.out.println(name + " impression");
            }

            @Override
            public void onClicked() {
                System.out.println(name + " clicked");
            }

            @Override
            public void onClosed() {
                System.out.println(name + " closed");
            }

            @Override
            public void onShowError(TAdErrorCode error) {
                System.out.println(name + " show error " + error.getErrorCode() + " " + error.getErrorMessage());
            }

            @Override
            public void onReward() {
                System.out.println(name + " reward");
            }
        });
    }
}
