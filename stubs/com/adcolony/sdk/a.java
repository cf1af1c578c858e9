// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

import android.content.Context;

/** Holds the context of the ad being served; the adapter clears it after every destroy. */
class a {
    static Context a;
}
