// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.bean;

/** One ad source as the host configures it: the application id and the placement id. */
public class Network {
    private final String applicationId;
    private final String placementId;

    public Network(String applicationId, String placementId) {
        this.applicationId = applicationId;
        this.placementId = placementId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
