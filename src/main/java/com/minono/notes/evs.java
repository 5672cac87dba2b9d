/*
 * Shows a screen of seven cards, each of which opens the read activity with a fixed PDF link and
 * title. onCreate starts the ad SDK, whose completion callback loads an interstitial ad into
 * mInterstitialAd. It also posts the banner setup so that it runs after the container is laid out.
 * A card click hands its link and title to openPDF. openPDF reads the static counters in
 * global_data, which other screens can also change, to decide whether the interstitial is shown
 * before read starts.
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

public class evs extends AppCompatActivity {
    /**
     * One card per PDF, looked up in onCreate and given a click handler there.
     */
    CardView cardView1,cardView2,cardView3,cardView4,cardView5,cardView6,cardView7;
    /**
     * Written by each click handler just before openPDF is called. openPDF works from its
     * parameters, so these fields only keep the last choice.
     */
    public String url;
    public String title;
    AdView adView;
    /**
     * Null until a load succeeds, and set back to null after a failed load or once shown. When it
     * is null, openPDF starts read with no ad.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evs);
        //admob start
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                createNewAd();
            }
        });
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers the banner until after layout, so the container's measured width is
        // usually ready for getAdSize.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                // Clears the container so it holds only the new banner.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                AdSize adSize = getAdSize();
                // The size must be set before loadAd is called.
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            private AdSize getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adContainerView.getWidth();
                // The width is still 0 if the container has not been measured, so the full screen
                // width is used instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to dp, dropping the fraction. For example, 1080 px at density
                // 2.75 gives 392.7, which becomes 392.
                int adWidth = (int) (adWidthPixels / density);
                // Get adaptive ad size and return for setting on the ad view.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        getApplicationContext(), adWidth);
            }
        });
        //end admob
        cardView1 = findViewById(R.id.card1);
        cardView2 = findViewById(R.id.card2);
        cardView3 = findViewById(R.id.card3);
        cardView4 = findViewById(R.id.card4);
        cardView5 = findViewById(R.id.card5);
        cardView6 = findViewById(R.id.card6);
        cardView7 = findViewById(R.id.card7);

        // Each handler differs only in the link and title it passes.
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1wRlE-XbfCVj9Roi4DnXS9u5IokIQE5c2/view?usp=sharing";
                title = "पर्यावरण भाग - 1";
                openPDF(url,title);
            }
        });
        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1iLWGpeS_PQlJKKSh3XzbvZViLGfsiXES/view?usp=sharing";
                title = "पर्यावरण भाग - 2";
                openPDF(url,title);
            }
        });
        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1EGHIEHMofsg2i4Dq31P4jIchQLmhDz_C/view?usp=sharing";
                title = "पर्यावरण भाग - 3";
                openPDF(url,title);
            }
        });
        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1rG9hbiP18fFPv0zqAuwq2CWk4RHfWdlN/view?usp=sharing";
                title = "पर्यावरण भाग - 4";
                openPDF(url,title);
            }
        });
        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1Y1OYTRIYrLLxNpT4Sif4IRpxuuyTocZm/view?usp=sharing";
                title = "पर्यावरण भाग - 5";
                openPDF(url,title);
            }
        });
        cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1lwjb2GMHNn0-bSm2sBBBp1I6A-O4MgER/view?usp=sharing";
                title = "पर्यावरण भाग - 6";
                openPDF(url,title);
            }
        });
        cardView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url="https://drive.google.com/file/d/1K9ZD5cDv-CPxzYkXQknu5CwWuPxG8sqe/view?usp=sharing";
                title = "पर्यावरण भाग - 7";
                openPDF(url,title);
            }
        });

    }

    /**
     * Builds a fresh request each time. It is called once the SDK is ready and again after every
     * shown ad.
     */
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createInterstitialAd(AdRequest adRequest) {
        // Loading is asynchronous, so the callback stores the result in mInterstitialAd; openPDF
        // may run before it arrives.
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        // Cleared so that openPDF does not try to show an ad that never loaded.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Opens the PDF in read, with url and title as extras. With global_data.adCount at 1 and
     * global_data.adInterval at 3, opens at counts 1 and 2 just advance the count. At 3 an ad is
     * shown first, and dismissing it moves the count to 4.
     */
    private void openPDF(String url,String title){
        // The intent is built first, so the ad callbacks and the direct paths all launch the same
        // activity with the same extras.
        Intent intent = new Intent(evs.this, read.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // With adInterval at 3, only counts of 3, 6, 9 and so on take the ad path.
        if(global_data.adCount%global_data.adInterval==0){
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Advancing the count moves it off the ad turn. For example, 3 becomes 4,
                        // so the next two opens skip the ad.
                        global_data.update();
                        startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The count is left unchanged, so the next open tries an ad again.
                        Log.d("---AdMob", "The ad failed to show.");
                        startActivity(intent);
                    }

                });
                // Showing is asynchronous: read is started by the callback above after the ad is
                // dismissed or fails to show, not here.
                mInterstitialAd.show(this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            } else {
                // No ad is ready, so read opens at once and the count is not advanced. The next
                // open stays on the ad turn and checks again.
                startActivity(intent);
            }
        }else{
            // Non-ad turns always advance the count, which walks it toward the next multiple of
            // adInterval.
            global_data.update();
            startActivity(intent);
        }
    }
}
