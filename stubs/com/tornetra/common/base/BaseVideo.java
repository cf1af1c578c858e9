// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.base;

import android.app.Activity;
import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseVideo extends BaseAd {

    protected BaseVideo(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        load(this::initVideo, this::onVideoStartLoad);
    }

    public void show(Activity activity) {
        onVideoShow(activity);
    }

    public abstract boolean isLoaded();

    protected abstract void initVideo();

    protected abstract void onVideoStartLoad();

    protected abstract void onVideoShow(Activity activity);
}
