// Stand-in for the ad SDK, an ad service that no registry serves and that is not rebuilt: only what the adapter calls.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
