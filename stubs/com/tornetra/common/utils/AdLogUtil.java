// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.utils;

import android.util.Log;

public class AdLogUtil {
    private static final AdLogUtil LOGGER = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOGGER;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
