/*
 * Configures the AdColony SDK once per process and supplies the AdColony banner, interstitial and
 * video adapters to the shared ad framework through IBaseAdSummary. Each adapter calls
 * initAdColony with its network's application id before it requests an ad. The static initialized
 * flag is shared by all of them, so later calls skip configuration once one has succeeded. Native,
 * native view holder, splash and query price are not offered and return null.
 */
package com.tornetra.adcolony.check;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.cloud.sdk.commonutil.util.HSCoreUtil;
import com.tornetra.adcolony.excuter.AdColonyBanner;
import com.tornetra.adcolony.excuter.AdColonyInter;
import com.tornetra.adcolony.excuter.AdColonyVideo;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.IBaseAdSummary;
import com.tornetra.common.utils.AdLogUtil;

public class ExistsCheck implements IBaseAdSummary {

    /**
     * Set only after AdColony.configure reports success, so after a failed configure the next call
     * tries again.
     */
    private static boolean initialized = false;

    /**
     * Returns true at once after the first success; otherwise it configures the SDK, logs how long
     * that took and returns whether it worked.
     */
    public static boolean initAdColony(String appId) {
        if (initialized) {
            return true;
        }
        long startTime = System.currentTimeMillis();
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // The application context is cast to Application, so HSCoreUtil's context must come from
        // an Application.
        boolean result = AdColony.configure((Application) HSCoreUtil.getContext().getApplicationContext(), appOptions, appId);
        if (result) {
            initialized = true;
        }
        AdLogUtil.Log().d("AdColony ExistsCheck", "init time " + (System.currentTimeMillis() - startTime) + " result " + result);
        return initialized;
    }

    @Override
    public void init(@NonNull Context context, AdSourceConfig config) {
        // Only logs; SDK setup waits until an adapter starts loading and calls initAdColony.
        AdLogUtil.Log().d("AdColony ExistsCheck", "init");
    }

    @Override
    public BaseBanner getBanner(Context context, Network network, int width, int height) {
        // Width and height are not used; the banner always requests AdColonyAdSize.BANNER.
        return new AdColonyBanner(context, network);
    }

    @Override
    public BaseInterstitial getInterstitial(Context context, Network network) {
        return new AdColonyInter(context, network);
    }

    @Override
    public BaseNative getNative(Context context, Network nw, int adChoicesPos) {
        // AdColony native, native view holder, splash and query price are not provided here, so
        // these getters return null.
        return null;
    }

    @Override
    public BaseNativeViewHolder getNativeViewHolder() {
        return null;
    }

    @Override
    public BaseSplash getSplash(Context context, Network network) {
        return null;
    }

    @Override
    public BaseVideo getVideo(Context context, Network network) {
        return new AdColonyVideo(context, network);
    }

    @Override
    public BaseQueryPrice getQueryPrice() {
        return null;
    }
}
