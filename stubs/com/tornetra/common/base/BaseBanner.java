// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;

/** A banner whose view, of type T, the host adds to its layout. */
public abstract class BaseBanner<T> extends BaseAd {

    protected BaseBanner(Context context, Network network) {
        super(context, network);
    }

    public T getBannerView() {
        return getBanner();
    }

    public void loadAd() {
        onBannerLoad();
    }

    public void showAd() {
        showBanner();
    }

    @Override
    public void destroyAd() {
        onBannerDestroy();
    }

    protected abstract T getBanner();

    protected abstract void onBannerLoad();

    protected abstract void showBanner();

    protected abstract void onBannerDestroy();
}
