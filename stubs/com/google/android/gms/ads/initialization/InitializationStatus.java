/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad service, not rebuilt.
 * It serves no ads; only the members that the app calls are here.
 */
package com.google.android.gms.ads.initialization;

/** The state of the SDK after initialization. */
public interface InitializationStatus {
}
