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
 * Screen with two cards that open either the old-paper list or the practice quiz subjects. It
 * carries a banner, a native ad, and an interstitial that may show before either target opens.
 */
public class papers extends AppCompatActivity {

    CardView oldpapers, practicepapers;

    ProgressDialog dialog;
    InterstitialAd mInterstitialAd;
    AdView adView;

    /**
     * This is the target of the next navigation. Each click handler sets it just before calling
     * nextActivity(), which builds its Intent from it.
     */
    Class activity_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_papers);

        //----------------------BANNER ADS SETUP-------------------------

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // This runs once per onCreate, after the SDK reports ready; another interstitial is
                // requested only once that one has been shown. mInterstitialAd stays null until
                // that load succeeds.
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

            // Returns an anchored adaptive size for the current orientation. The width it passes
            // on is in dp, not pixels.
            private AdSize getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // Despite its name, this holds the density scale, the pixels-per-dp divisor used
                // below.
                float widthPixels = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    // Screen width in pixels keeps the same unit as getWidth(), so the dp division
                    // below still holds.
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

                // Pixels become dp, truncated. A 1080 px container at density 2.75 gives 1080 /
                // 2.75 = 392.7, so 392 dp.
                int adWidth = (int) (adWidthPixels / widthPixels);

                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

            }
        });

        // The user cannot cancel this dialog. The native ad listener below dismisses it, on
        // either load or failure, and onDestroy if the screen goes first.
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

                    // Alpha byte 0x00 makes this fully transparent, so the white colour channels
                    // never show.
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
                        // Collapse the template so a failed native ad leaves no empty slot.
                        template.setVisibility(View.GONE);
                        dialog.dismiss();
                        super.onAdFailedToLoad(errorCode);
                    }
                }).build();


        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);

//------------------CLASSES

        oldpapers = findViewById(R.id.old_papers);
        practicepapers = findViewById(R.id.practice_papers);

        // ------------------------SETTING EVENTS--------------

        oldpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be assigned before nextActivity() reads it.
                activity_name = pre_paper.class;
                nextActivity();
            }
        });

        practicepapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_name = quiz_subject.class;
                nextActivity();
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


    /**
     * Opens activity_name, possibly behind an interstitial. global_data.update() is called only
     * when the ad is dismissed or when no ad is due. When the ad is null or fails to show, the
     * activity opens without that call.
     */
    private void nextActivity() {
        Intent intent = new Intent(papers.this, activity_name);

        // Show the interstitial when the click count is a multiple of global_data.adInterval.

        if (global_data.adCount % global_data.adInterval == 0) {
            if (mInterstitialAd != null) {
                // On this path the next activity starts only from the dismiss or failure callback
                // below, not from this method.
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
                mInterstitialAd.show(papers.this);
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

    @Override
    protected void onDestroy() {
        // The wait dialog goes with the screen, also when the native ad has not answered yet.
        dialog.dismiss();
        super.onDestroy();
    }
}
