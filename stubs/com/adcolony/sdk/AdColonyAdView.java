// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

/** A filled banner: handed out hidden; reports onShow when made visible and onClicked when clicked. */
public class AdColonyAdView extends View {
    private final AdColonyAdViewListener listener;

    AdColonyAdView(Context context, AdColonyAdViewListener listener) {
        super(context);
        this.listener = listener;
        setVisibility(INVISIBLE);
        setOnClickListener(v -> listener.onClicked(this));
    }

    @Override
    public void setVisibility(int visibility) {
        boolean shown = visibility == VISIBLE && getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        if (shown) {
            listener.onShow(this);
        }
    }

    /** Hides the view and stops its clicks from being reported. */
    public void destroy() {
        setOnClickListener(null);
        super.setVisibility(GONE);
    }
}
