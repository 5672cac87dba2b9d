/*
 * Stand-in for the native-ad templates of the Google Mobile Ads SDK, which no registry serves
 * here: an ad service, not rebuilt. Only the members that the app calls are here.
 */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** How a template is drawn: its background. */
public class NativeTemplateStyle {
    final ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle(ColorDrawable mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public static class Builder {
        private ColorDrawable mainBackgroundColor;

        public Builder withMainBackgroundColor(ColorDrawable color) {
            mainBackgroundColor = color;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(mainBackgroundColor);
        }
    }
}
