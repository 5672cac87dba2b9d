/*
 * Shows the landing screen for one note. It reads a url and a title from the starting intent,
 * displays the title, and opens webview_show_pdf with that url when the read card is tapped. While
 * a native ad loads into the template view, a dialog that cannot be cancelled blocks the screen. A
 * banner is sized after the ad container has been laid out, and an interstitial is preloaded once
 * the ads SDK is initialized. Both the read card and the back button check global_data.adCount
 * against global_data.adInterval to decide whether that interstitial plays first. The rating bar
 * sends high ratings to a store prompt and thanks the user for any other rating.
 */
package com.minono.notes;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class read extends AppCompatActivity {

    CardView read_card;
    TextView read_btn_text, title_text;
    /**
     * Read from the intent's "url" extra in onCreate and passed unchanged to webview_show_pdf; it
     * is null if the extra is missing.
     */
    String url;
    RatingBar ratingBar;

    AdLoader adLoader;
    ProgressDialog dialog;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        // Interstitial loading starts only from this callback. Until the first load succeeds, the
        // read card and the back button act without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });
        // Set the Ad Container.
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        // Posted so it runs after layout, when the container can report its real width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                //Create the Ad View
                adView = new AdView(read.this.getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

                // Clearing first keeps the container to exactly this one banner.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);

                AdSize adSize = getAdSize();

                // Set the adSize to the AdView
                adView.setAdSize(adSize);

                //makes the request
                AdRequest ad_Request = new AdRequest.Builder().build();
                adView.loadAd(ad_Request);
            }

            private AdSize getAdSize() {

                // Get the ad size with default Option
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = adContainerView.getWidth();
                // A container that still reports zero width falls back to the full screen width in
                // pixels.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Example: 720 px at density 2.0 gives 360; the cast drops any fraction.
                int adWidth = (int) (adWidthPixels / density);


                // The SDK picks the banner height for this width in the current orientation.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(read.this.getApplicationContext(), adWidth);


            }
        });
        // Blocking dialog that neither touch outside nor back can cancel. The native ad
        // listener below dismisses it, when the ad loads or fails, and onDestroy does too.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait Loading . . . .");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Shown before the native ad request is made, so the wait covers the whole load.
        dialog.show();
        MobileAds.initialize(this);
        TemplateView template = findViewById(R.id.my_template);

        // The native ad callback fills the template. The listener then dismisses the dialog
        // whether the load succeeds or fails, and hides the template only on failure.
        new AdLoader.Builder(this, getString(R.string.native_advanced_ad_unit))
                .forNativeAd(
                        nativeAd -> {
                            // Show the ad.
                            ColorDrawable colorDrawable
                                    = new ColorDrawable(0x00FFFFFF);
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                            // The template becomes visible only after an ad has been bound to it.
                            template.setVisibility(View.VISIBLE);
                        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        dialog.dismiss();
                        super.onAdLoaded();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Hide the native ad template on failure.
                        template.setVisibility(View.GONE);
                        dialog.dismiss();
                        super.onAdFailedToLoad(adError);

                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());


        ratingBar = findViewById(R.id.ratingBar);

        TextView marquee = findViewById(R.id.marquee);
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Marquee scrolling runs only while the view is selected, which is why it is selected
        // here.
        marquee.setSelected(true);

        // Both extras come from the starting intent; getStringExtra returns null for a missing
        // key.
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        title_text = findViewById(R.id.title_text);
        title_text.setText(title);

        read_card = findViewById(R.id.readBtn);
        Animation bottom_top = AnimationUtils.loadAnimation(this, R.anim.bottom_animation);
        read_card.setAnimation(bottom_top);
        read_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new intent is built on each tap with the url captured at that moment, so the
                // ad callbacks can start it later.
                Intent intent = new Intent(read.this, webview_show_pdf.class);
                intent.putExtra("url", url);

                // The interstitial is shown only when global_data.adCount is a multiple of
                // global_data.adInterval and an ad is loaded. Otherwise the note opens directly.
                if (global_data.adCount % global_data.adInterval == 0) {
                    // Example: with adInterval 4, adCount 8 takes the ad branch and 9 opens
                    // directly. On an ad turn with no loaded ad, the note opens without a call to
                    // global_data.update().
                    if (mInterstitialAd != null) {
                        // The callback is set before show. startActivity waits for dismissal or a
                        // failed show, so the note opens after the ad and not underneath it.
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Only dismissal calls global_data.update(); a failed show
                                        // just opens the note.
                                        global_data.update();
                                        startActivity(intent);
                                        Log.d("---AdMob", "User dismissed the ad.");
                                        super.onAdDismissedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("---AdMob", "The ad failed to show.");
                                        startActivity(intent);
                                    }

                                });
                        mInterstitialAd.show(read.this);
                        // An ad shows only once: drop it and load the next one for a later turn.
                        mInterstitialAd = null;
                        createNewAd();
                    } else {
                        Log.d("---AdMob", "The ad is null.");
                        startActivity(intent);
                    }
                } else {
                    // Turns without an ad call global_data.update() before the note opens.
                    global_data.update();
                    startActivity(intent);
                }


            }

            private void opencontent() {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(read.this, Uri.parse(url));
            }


        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // A rating of 4.0 or lower gets only the thank-you toast, while 4.5 or 5.0 opens
                // the store prompt.
                if (rating >= 4.1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(read.this);
                    builder.setMessage("Rate us on Google Play Store")
                            .setTitle("Rate us")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        // Tries the store app's market link first. If no app
                                        // handles it, startActivity throws
                                        // ActivityNotFoundException and the web store page for the
                                        // same package opens instead.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling closes the dialog; nothing here resets the rating
                                    // bar, so the chosen stars remain.
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Toast.makeText(read.this, "Thank you for rating", Toast.LENGTH_SHORT).show();

                }

            }
        });


    }

    /**
     * Null until a load succeeds, and reset to null when a load fails or the ad is shown.
     */
    InterstitialAd mInterstitialAd;

    // Build a request and load a new interstitial ad.
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }


    // Load the interstitial and keep it for later display.
    private void createInterstitialAd(AdRequest adRequest) {
        // Loads asynchronously. Success stores the ad in mInterstitialAd and failure clears it,
        // with no retry here.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Hold on to the interstitial.
                        mInterstitialAd = ad;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back uses the same adCount test as the read card. With adInterval 2, adCount 4 tries the
        // interstitial, while 5 calls global_data.update() and leaves at once.
        if (global_data.adCount % global_data.adInterval == 0) {
            if (mInterstitialAd != null) {
                // Leaving is deferred to these callbacks. read.super.onBackPressed() reaches the
                // activity's own back handling from inside the anonymous class, because plain
                // super there refers to the callback's superclass.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        global_data.update();
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                        read.super.onBackPressed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("---AdMob", "The ad failed to show.");
                        read.super.onBackPressed();
                    }

                });
                mInterstitialAd.show(this);
            } else {
                // When no ad is loaded on an ad turn, the screen closes at once without calling
                // global_data.update().
                super.onBackPressed();
            }
        } else {
            global_data.update();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The wait dialog goes with the screen, also when the native ad has not answered yet.
        dialog.dismiss();
        super.onDestroy();
    }
}
