// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.IAdListener;

import java.lang.ref.WeakReference;

/** What the banner, interstitial and video bases share: the Network and the host's listener. */
public abstract class BaseAd {
    protected WeakReference<Context> mContext;
    protected Network mNetwork;
    private IAdListener listener = new IAdListener() {};
    private boolean loadFailed;

    protected BaseAd(Context context, Network network) {
        mContext = new WeakReference<>(context);
        mNetwork = network;
    }

    public void setListener(IAdListener listener) {
        this.listener = listener;
    }

    /** Runs the init hook, then the start-load hook unless the init hook reported a failure. */
    protected void load(Runnable init, Runnable startLoad) {
        loadFailed = false;
        init.run();
        if (!loadFailed) {
            startLoad.run();
        }
    }

    public void destroyAd() {
    }

    protected String getPlacementId() {
        return mNetwork == null ? null : mNetwork.getPlacementId();
    }

    protected void adLoaded() {
        listener.onLoaded();
    }

    protected void adFailedToLoad(TAdErrorCode error) {
        loadFailed = true;
        listener.onFailed(error);
    }

    protected void adImpression(Object info) {
        listener.onImpression();
    }

    protected void adClicked(Object info) {
        listener.onClicked();
    }

    protected void adClosed() {
        listener.onClosed();
    }

    protected void onAdShowError(TAdErrorCode error) {
        listener.onShowError(error);
    }

    protected void onReward() {
        listener.onReward();
    }
}
