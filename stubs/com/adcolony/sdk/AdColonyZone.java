// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

/** The zone of a request that was not filled; zones here carry no reward. */
public class AdColonyZone {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;

    private final int zoneType;

    AdColonyZone(int zoneType) {
        this.zoneType = zoneType;
    }

    public int getZoneType() {
        return zoneType;
    }

    public String getRewardName() {
        return "";
    }
}
