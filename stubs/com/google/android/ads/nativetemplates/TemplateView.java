/*
 * Stand-in for the native-ad templates of the Google Mobile Ads SDK, which no registry serves
 * here: an ad service, not rebuilt. Only the members that the app calls are here.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** The frame a native ad is shown in; with no ads it stays empty. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.mainBackgroundColor);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
