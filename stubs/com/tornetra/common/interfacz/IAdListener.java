// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.interfacz;

import com.tornetra.common.bean.TAdErrorCode;

/** The host's listener, to which every callback of an ad goes. */
public interface IAdListener {
    default void onLoaded() {}

    default void onFailed(TAdErrorCode error) {}

    default void onImpression() {}

    default void onClicked() {}

    default void onClosed() {}

    default void onShowError(TAdErrorCode error) {}

    default void onReward() {}
}
