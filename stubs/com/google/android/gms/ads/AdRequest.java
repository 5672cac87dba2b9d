/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad service, not rebuilt.
 * It serves no ads; only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
