/*
 * Drives the adapter through ExistsCheck against the stub SDK under Robolectric; the stub calls
 * back before each call returns, so each assertion can directly follow the call it checks. Each
 * test hooks an Events recorder to its ads and compares the ordered callbacks. setUp clears the
 * adapter's static initialized flag, then prepares HSCoreUtil and a resumed activity. sdkRef reads
 * the static context that the stub sets on every filled request, so tests can check that destroy
 * and releaseRef clear it.
 */
package com.tornetra.adcolony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyZone;
import com.cloud.sdk.commonutil.util.HSCoreUtil;
import com.tornetra.adcolony.check.ExistsCheck;
import com.tornetra.adcolony.excuter.AdColonyBanner;
import com.tornetra.adcolony.excuter.AdColonyInter;
import com.tornetra.adcolony.excuter.AdColonyVideo;
import com.tornetra.adcolony.util.ActivityUtil;
import com.tornetra.common.base.BaseAd;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.IAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Both ids are non-empty, so the stub's configure accepts this Network and its requests fill.
     */
    private static final Network NETWORK = new Network("app", "zone");
    /**
     * Events keeps only the code of a show error, so each failed show adds exactly this entry,
     * e.g. "show error 20001".
     */
    private static final String SHOW_ERROR = "show error " + TAdErrorCode.ERROR_SHOW_EXCEPTION.getErrorCode();

    /**
     * JUnit builds a new instance for each test, so only the static flag needs resetting in setUp.
     */
    private final ExistsCheck adapter = new ExistsCheck();
    private Application app;
    private Activity activity;

    /** Records each callback that reaches the host. */
    private static class Events implements IAdListener {
        final List<String> list = new ArrayList<>();

        <T extends BaseAd> T track(T ad) {
            // The listener is set before loadAd so no synchronous callback is missed. Returning
            // the ad allows build, listen and load in one chained call.
            ad.setListener(this);
            return ad;
        }

        public void onLoaded() { list.add("loaded"); }
        /**
         * A not-filled failure has an empty message, so its entry ends in a space, e.g. "failed 2
         * " for a banner.
         */
        public void onFailed(TAdErrorCode e) { list.add("failed " + e.getErrorCode() + " " + e.getErrorMessage()); }
        public void onImpression() { list.add("impression"); }
        public void onClicked() { list.add("clicked"); }
        public void onClosed() { list.add("closed"); }
        public void onShowError(TAdErrorCode e) { list.add("show error " + e.getErrorCode()); }
        public void onReward() { list.add("reward"); }
    }

    @Before
    public void setUp() throws Exception {
        // ExistsCheck.initialized is static and outlives a test in the sandbox.
        Field initialized = ExistsCheck.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        app = RuntimeEnvironment.getApplication();
        HSCoreUtil.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Object sdkRef() throws Exception {
        // Class a is package-private in another package, hence the lookup by name and reflection.
        // The stub sets its static field a to the configured Application on each filled request,
        // and it reads null when nothing holds it.
        Field field = Class.forName("com.adcolony.sdk.a").getDeclaredField("a");
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void handsOutEachFormatBoundToItsNetwork() {
        adapter.init(app, null);
        // With an empty placement the stub does not fill, so the failure carries the banner zone
        // type (2) as its code and no message.
        BaseBanner<?> banner = adapter.getBanner(activity, new Network("app", ""), 320, 50);
        BaseInterstitial inter = adapter.getInterstitial(activity, NETWORK);
        BaseVideo video = adapter.getVideo(activity, NETWORK);
        assertTrue(banner instanceof AdColonyBanner);
        assertTrue(inter instanceof AdColonyInter);
        assertTrue(video instanceof AdColonyVideo);
        Events events = new Events();
        events.track(banner).loadAd();
        assertEquals(List.of("failed " + AdColonyZone.BANNER + " "), events.list);
        assertNull(adapter.getNative(activity, NETWORK, 0));
        assertNull(adapter.getNativeViewHolder());
        assertNull(adapter.getSplash(activity, NETWORK));
        assertNull(adapter.getQueryPrice());
    }

    @Test
    public void configuresOnceRetryingAfterAFailure() {
        Events failedEvents = new Events();
        // With an empty app id the stub's configure returns false, giving 30001, and the next load
        // must configure again.
        failedEvents.track(adapter.getBanner(activity, new Network("", "zone"), 320, 50)).loadAd();
        assertEquals(List.of("failed 30001 adColony init fail"), failedEvents.list);

        Events events = new Events();
        BaseBanner<?> banner = events.track(adapter.getBanner(activity, NETWORK, 320, 50));
        banner.loadAd();
        assertEquals(List.of("loaded"), events.list);
        // The stub builds the view with the context given to configure, so this shows the adapter
        // configured with the application, not the activity it was handed.
        assertSame(app, ((View) banner.getBannerView()).getContext());

        // The first app id that succeeded stays: an empty one no longer fails.
        BaseInterstitial inter = adapter.getInterstitial(activity, new Network("", "zone"));
        // A second configure would meet the stub's rejection of the empty id and report 30001.
        inter.loadAd();
        assertTrue(inter.isLoaded());
    }

    @Test
    public void bannerFillsShowsReportsAndDestroys() throws Exception {
        Events events = new Events();
        BaseBanner<?> banner = events.track(adapter.getBanner(activity, NETWORK, 320, 50));
        banner.loadAd();
        View view = (View) banner.getBannerView();
        assertTrue(view instanceof AdColonyAdView);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // Becoming visible fires the stub's onShow, which reaches the host as impression.
        banner.showAd();
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        assertEquals(List.of("loaded", "impression", "clicked"), events.list);

        banner.destroyAd();
        // The destroyed view no longer reports clicks, so the list keeps its three entries.
        view.performClick();
        assertEquals(3, events.list.size());
        assertNull(sdkRef());
        // After destroy the getter gives a fresh placeholder, not the destroyed view.
        View placeholder = (View) banner.getBannerView();
        assertFalse(placeholder instanceof AdColonyAdView);
        assertNotSame(view, placeholder);
    }

    @Test
    public void bannerWithoutNetworkKeepsThePlaceholder() {
        Events events = new Events();
        BaseBanner<?> banner = events.track(adapter.getBanner(activity, null, 320, 50));
        Object placeholder = banner.getBannerView();
        banner.loadAd();
        banner.showAd();
        // Neither the failed load nor the show swaps the view; only the failure is reported.
        assertSame(placeholder, banner.getBannerView());
        assertFalse(placeholder instanceof AdColonyAdView);
        assertEquals(List.of("failed 30003 adColony init fail"), events.list);
    }

    @Test
    public void interstitialLoadsShowsOnceAndDestroys() throws Exception {
        Events events = new Events();
        BaseInterstitial inter = events.track(adapter.getInterstitial(activity, NETWORK));
        inter.loadAd();
        assertTrue(inter.isLoaded());
        // The stub's show runs onOpened then onClosed. No reward reaches an interstitial's
        // listener.
        inter.show(activity);
        assertFalse(inter.isLoaded());
        assertEquals(List.of("loaded", "impression", "closed"), events.list);

        inter.destroyAd();
        assertNull(sdkRef());
        adapter.getInterstitial(activity, NETWORK).loadAd();
        // A second destroy does nothing, so it leaves the newer ad's reference alone.
        inter.destroyAd();
        assertNotNull(sdkRef());
    }

    @Test
    public void interstitialFailures() {
        Events events = new Events();
        BaseInterstitial inter = events.track(adapter.getInterstitial(activity, new Network("", "zone")));
        inter.show(activity);
        inter.loadAd();
        events.track(adapter.getInterstitial(activity, null)).loadAd();
        // Here the app id is valid but the placement is empty, so the ad is not filled. The
        // failure carries the interstitial zone type (1).
        BaseInterstitial notFilled = events.track(adapter.getInterstitial(activity, new Network("app", "")));
        notFilled.loadAd();
        assertFalse(notFilled.isLoaded());
        assertEquals(List.of(SHOW_ERROR, "failed 30001 adColony init fail", "failed 30003 adColony init fail",
                "failed " + AdColonyZone.INTERSTITIAL + " "), events.list);
    }

    @Test
    public void videoLoadsShowsRewardsTheShownAndDestroys() throws Exception {
        Events events = new Events();
        BaseVideo video = events.track(adapter.getVideo(activity, NETWORK));
        video.loadAd();
        assertTrue(video.isLoaded());
        Events latestEvents = new Events();
        BaseVideo latest = latestEvents.track(adapter.getVideo(activity, NETWORK));
        latest.loadAd();
        // The stub keeps one static reward listener for all ads, so this checks that the reward
        // reaches the shown video rather than the one loaded last.
        video.show(activity);
        assertFalse(video.isLoaded());
        assertEquals(List.of("loaded", "impression", "reward", "closed"), events.list);
        assertEquals(List.of("loaded"), latestEvents.list);

        video.destroyAd();
        assertNull(sdkRef());
        latest.destroyAd();
        assertFalse(latest.isLoaded());
    }

    @Test
    public void videoFailures() {
        Events events = new Events();
        // This load fails with 30001 and leaves the adapter unconfigured, so held's load below
        // configures with NETWORK.
        events.track(adapter.getVideo(activity, new Network("", "zone"))).loadAd();
        BaseVideo held = events.track(adapter.getVideo(activity, NETWORK));
        held.show(activity);
        held.loadAd();
        // A null activity gives a show error, and the ad stays loaded for the next show.
        held.show(null);
        assertTrue(held.isLoaded());
        held.show(activity);
        // The ad expired with the show above, so this gives a show error.
        held.show(activity);
        // A null placement makes the stub throw IllegalArgumentException. Its message is expected
        // to reach the host as a 30003 failure.
        events.track(adapter.getVideo(activity, new Network("app", null))).loadAd();
        events.track(adapter.getVideo(activity, null)).loadAd();
        // The expected code is the interstitial zone type, which the stub gives only when
        // requestInterstitial is not filled, so videos are requested as interstitials.
        events.track(adapter.getVideo(activity, new Network("app", ""))).loadAd();
        assertEquals(List.of("failed 30001 adColony init fail", SHOW_ERROR, "loaded", SHOW_ERROR,
                "impression", "reward", "closed", SHOW_ERROR, "failed 30003 zone id is null",
                "failed 30003 adColony init fail", "failed " + AdColonyZone.INTERSTITIAL + " "), events.list);
    }

    @Test
    public void releaseRefClearsTheSdkReference() throws Exception {
        adapter.getInterstitial(activity, NETWORK).loadAd();
        assertSame(app, sdkRef());
        ActivityUtil.releaseRef();
        assertNull(sdkRef());
        // A second call with nothing held leaves null and does not throw.
        ActivityUtil.releaseRef();
        assertNull(sdkRef());
    }
}
