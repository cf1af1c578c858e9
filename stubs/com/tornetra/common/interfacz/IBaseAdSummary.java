// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.interfacz;

import android.content.Context;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;

/** What an ad adapter hands to the host. */
public interface IBaseAdSummary {
    void init(Context context, AdSourceConfig config);

    BaseBanner getBanner(Context context, Network network, int width, int height);

    BaseInterstitial getInterstitial(Context context, Network network);

    BaseNative getNative(Context context, Network nw, int adChoicesPos);

    BaseNativeViewHolder getNativeViewHolder();

    BaseSplash getSplash(Context context, Network network);

    BaseVideo getVideo(Context context, Network network);

    BaseQueryPrice getQueryPrice();
}
