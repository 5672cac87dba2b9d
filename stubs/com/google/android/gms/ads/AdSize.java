/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad service, not rebuilt.
 * It serves no ads; only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; the stand-in draws no banner, so it keeps no measures. */
public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
