/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: an ad service, not rebuilt.
 * It serves no ads; only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
