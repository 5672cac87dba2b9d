/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad service, not rebuilt.
 * It serves no ads; only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** Told whether an ad loaded; here every load fails. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
