// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.bean;

/** The host's settings for an ad source; the adapter reads none of them. */
public class AdSourceConfig {
}
