package com.minono.notes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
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

/**
 * Quiz landing screen with one start card. With a connection, the card opens the subject list,
 * possibly behind an interstitial.
 */
public class quiz extends AppCompatActivity {

    CardView startbtn;
    String url;
    ProgressDialog dialog;
    InterstitialAd mInterstitialAd;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        startbtn = findViewById(R.id.btn);

        //----------------------BANNER ADS SETUP-------------------------

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // This runs once per onCreate, after SDK initialisation completes. Until the
                // interstitial loads, mInterstitialAd is null and clicks go straight through.
                createNewAd();
            }
        });

        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                // Create a new ad view.
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                adContainerView.removeAllViews();
                adContainerView.addView(adView);

                // Determine the screen width (less decorations) to use for the ad width.
                AdSize adSize = getAdSize();

                // Set the adaptive ad size on the ad view.
                adView.setAdSize(adSize);

                // Start loading the ad in the background.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

            }

            // Returns an anchored adaptive size for the current orientation, computed from a width
            // in dp.
            private AdSize getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // Despite its name, this holds the density scale used to turn pixels into dp.
                float widthPixels = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    // Screen width in pixels keeps the same unit as getWidth(), so the division
                    // below still gives dp.
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

                // Truncating pixels to dp: a 720 px container at density 2.0 gives 360 dp; at
                // density 1.5 it gives 480 dp.
                int adWidth = (int) (adWidthPixels / widthPixels);

                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

            }
        });

        // The user cannot dismiss this dialog. It closes when the native ad listener reports
        // a load or a failure, or with the screen in onDestroy.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait Loading . . . .");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        //--------------------------NATIVE ADS SETUP------------------------

        MobileAds.initialize(this);



        TemplateView template = findViewById(R.id.my_template);
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_advanced_ad_unit))
                .forNativeAd(nativeAd -> {

                    // Alpha 0x00 makes the template background fully transparent.
                    ColorDrawable colorDrawable
                            = new ColorDrawable(0x00FFFFFF);

                    // Set its background color to TRANSPARENT/WHITE.
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                    template.setStyles(styles);

                    // Show the ad
                    template.setNativeAd(nativeAd);
                    template.setVisibility(View.VISIBLE);
                }).withAdListener(new AdListener() {
                    public void onAdLoaded() {
                        dialog.dismiss();
                        super.onAdLoaded();
                    }

                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // Collapse the template so a failed native ad takes no space.
                        template.setVisibility(View.GONE);
                        dialog.dismiss();
                        super.onAdFailedToLoad(errorCode);
                    }
                }).build();


        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);


        //----------------------------------------------

        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection, the no-internet screen opens instead and the subject list
                // is never reached. This screen is not finished, so it stays on the back stack.
                if (!DetectConnection.checkInternetConnection(quiz.this)) {
                    Intent intent1 = new Intent(quiz.this, no_internet.class);
                    startActivity(intent1);
                } else {

                    Intent intent = new Intent(quiz.this, quiz_subject.class);

                    // Show the interstitial when the click count is a multiple of
                    // global_data.adInterval.

                    if (global_data.adCount % global_data.adInterval == 0) {
                        if (mInterstitialAd != null) {
                            // Here the subject list starts only from the dismiss or failure
                            // callback, not directly from the click.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    global_data.update();
                                    startActivity(intent);
                                    Log.d("---AdMob", "User dismissed the ad.");
                                    super.onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Log.d("---AdMob", "The ad failed to show.");
                                    startActivity(intent);
                                }
                            });
                            mInterstitialAd.show(quiz.this);
                            // An ad shows only once: drop it and load the next one for a later turn.
                            mInterstitialAd = null;
                            createNewAd();
                        } else {
                            Log.d("---AdMob", "The ad is null.");
                            startActivity(intent);
                        }
                    } else {
                        // Update the click counter.
                        global_data.update();

                        startActivity(intent);
                    }
                }
            }
        });

    }

    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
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
    protected void onDestroy() {
        // The wait dialog goes with the screen, also when the native ad has not answered yet.
        dialog.dismiss();
        super.onDestroy();
    }
}
