// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.base;

/** Not supported by this adapter: it is only returned as null. */
public abstract class BaseQueryPrice {
}
