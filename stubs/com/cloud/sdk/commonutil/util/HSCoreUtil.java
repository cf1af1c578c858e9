// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.cloud.sdk.commonutil.util;

import android.content.Context;

/** Holds the application context that the host sets when it starts. */
public class HSCoreUtil {
    private static Context context;

    public static void init(Context context) {
        HSCoreUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
