/*
 * Shows a screen of four cards, each of which opens a document in the read activity by passing it
 * a URL and a title as intent extras. onCreate starts the Mobile Ads SDK, whose completion
 * callback loads the first interstitial, and posts the anchored adaptive banner setup until the
 * container has been laid out. Every card tap goes through openPDF, which checks the global_data
 * counter. On an ad turn with an interstitial loaded, it shows the ad first and starts the reader
 * only from the ad's callbacks.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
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

public class sst_ind_geography extends AppCompatActivity {

    /**
     * The four tappable cards; if the layout lacks card1 to card4, findViewById returns null and
     * the setOnClickListener calls in onCreate throw.
     */
    CardView cardView1,cardView2,cardView3,cardView4;
    /**
     * Each card listener overwrites url and title before calling openPDF, so these hold the last
     * tapped card; openPDF itself reads only its parameters, which shadow these fields.
     */
    public String url;
    public String title;
    AdView adView;
    /**
     * Holds one loaded, unshown interstitial, or null before the first load completes, after a
     * failed load and right after one is shown.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sst_ind_geography);

        // The first interstitial is requested only once the SDK reports initialization complete,
        // so taps that come earlier find mInterstitialAd null and open the document without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });

        //------------------------------------banner ad---------------
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        // Post in the parent's message queue to make sure the parent lays out its children before we call getWidth()
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }

                    private void loadBanner() {
                        // Create a new ad view.
                        adView = new AdView(getApplicationContext());
                        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                        // Clearing the container leaves the new AdView as its only child.
                        adContainerView.removeAllViews();
                        adContainerView.addView(adView);

                        AdSize adSize = getAdSize();
                        // Set the adaptive ad size to the ad view.
                        adView.setAdSize(adSize);
                        // Start loading the ad in the background.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);

                    }

                    // Converts the container width from pixels to density-independent units, which
                    // the adaptive size call expects; for example, 1080 px at density 2.75 gives
                    // 392.7, truncated to 392.
                    private AdSize getAdSize() {
                        // Determine the screen width (less decorations) to use for the ad width.
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        float density = outMetrics.density;
                        float adWidthPixels = adContainerView.getWidth();
                        // If the ad hasn't been laid out, default to the full screen width.
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }
                        int adWidth = (int) (adWidthPixels / density);
                        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
                    }
                });
        //---------------------------------------------------------------------------------
        cardView1 = findViewById(R.id.card1);
        cardView2 = findViewById(R.id.card2);
        cardView3 = findViewById(R.id.card3);
        cardView4 = findViewById(R.id.card4);

        // All four listeners follow the same pattern and differ only in the document address and
        // title they hand to openPDF.
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url ="https://drive.google.com/file/d/1RnqK8hwb6k5p7UghERmcF1flFZ_67mee/view?usp=sharing";
                title="लूसेंट भूगोल MCQs\n(पेज संख्या 84 से)";
                openPDF(url, title);
            }
        });

        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url ="https://drive.google.com/file/d/1xt974mo66x1QLI6YiyVjnPLqA1Lvlkr3/view?usp=sharing";
                title="भारत का भैतिक स्वरूप";
                openPDF(url, title);
            }
        });

        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url ="https://drive.google.com/file/d/1PlKPmyM5r7hguvRD2lcOo6YgnH-11aRD/view?usp=sharing";
                title="भारत का भूगोल";
                openPDF(url, title);
            }
        });
        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url ="https://drive.google.com/file/d/1Rtz4Z8bJQG-zNm-v-kdKKxmuwq3BdC2E/view?usp=sharing";
                title="भूगोल";
                openPDF(url, title);
            }
        });
    }

    /**
     * Builds a fresh request each time; it is called once after SDK start and again right after
     * each interstitial is shown.
     */
    private void createNewAd(){
        AdRequest request = new AdRequest.Builder().build();
        createInterstitialAd(request);
    }

    private void createInterstitialAd(AdRequest request) {
        // Loading runs asynchronously, and the result reaches the activity only through this
        // callback, which replaces mInterstitialAd on success.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("---AdMob", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("---AdMob", loadAdError.getMessage());
                // No retry is made here, and openPDF reloads only after showing an ad, so after a
                // failure later ad turns in this activity open the document directly.
                mInterstitialAd = null;
            }
        });
    }

    //-------------------------------open pdf ------------------------------------------//
    private void openPDF(String url, String title) {
        // The intent is final because the full-screen callback below captures it and starts it
        // later, after the ad closes.
        final Intent intent = new Intent(this, read.class);

        intent.putExtra("url", url);
        intent.putExtra("title",title);

        // An ad turn is when adCount is a multiple of adInterval: with an interval of 3, counts 0,
        // 3 and 6 qualify while 1, 2 and 4 do not. adInterval must be nonzero, or the remainder
        // throws ArithmeticException.
        if (global_data.adCount % global_data.adInterval == 0) {
            if (mInterstitialAd != null) {
                // The callback is set before show so that the document opens only once the ad is
                // dismissed or fails to show, not behind it.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        global_data.update();
                        // On dismissal global_data.update() runs before the reader starts, as in
                        // the off-turn branch; the show-failure path and the null-ad path skip
                        // that call.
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
                mInterstitialAd.show(sst_ind_geography.this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();


            } else {
                Log.d("---AdMob", "The ad is null.");
                // No ad is loaded, so the document opens at once and global_data.update() is not
                // called here.
                startActivity(intent);
            }
        } else {
            // Off-turn taps call global_data.update() and open the document immediately without
            // touching the interstitial.
            global_data.update();
            startActivity(intent);
        }
    }
}
