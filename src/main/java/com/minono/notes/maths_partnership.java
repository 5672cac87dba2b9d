/*
 * Shows three cards, and each one opens a PDF link in the read activity. The screen also carries
 * an adaptive banner and an interstitial ad that appears on some taps. onCreate starts Mobile Ads
 * initialization, whose completion callback begins loading the first interstitial. It also posts
 * banner setup to the container so that the container's width can be measured first. Each card
 * click stores a link and title in the public fields and passes them to openPDF. openPDF checks
 * the shared counters in global_data to decide whether the cached interstitial is shown before
 * read starts. mInterstitialAd is filled by the load callback and cleared after each show, and a
 * new load begins at that point.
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

public class maths_partnership extends AppCompatActivity
{
    /**
     * Three cards from the layout, each wired in onCreate to one document link.
     */
    CardView cardView1,cardView2,cardView3;
    AdView adView ;
    /**
     * Holds the loaded interstitial, or null before the first load completes, after a failed load,
     * or right after a show; openPDF treats null as no ad available.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Overwritten by every card click just before openPDF runs, so they hold the last document
     * chosen.
     */
    public String url, title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // grant interstitial ads
        setContentView(R.layout.activity_maths_partnership);
        // Loading the interstitial waits for SDK initialization; until onAdLoaded fires,
        // mInterstitialAd stays null and taps open the PDF without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
                {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                        // Create Ads for INTERSTITIAL
                        createNewAd();
                    }
                }
        );

        // grant banner ads
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers banner setup until the container's queued UI-thread work runs after
        // layout, so getWidth in getAdSize can return the measured width instead of 0.
        adContainerView.post(new Runnable()
        {
            @Override
            public void run()
            {
                loadBanner();
            }
            private void loadBanner()
            {
                // Create a new ad view.
                adView = new AdView(maths_partnership.this.getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                // Clearing the container first keeps only one AdView in it.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);

                // Create an ad request.
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                // Start loading the ad in the background.
                adView.loadAd(adRequest);
            }

            // Converts the available width from pixels to density-independent pixels, which the
            // adaptive banner size expects; e.g. 1080 px at density 2.75 gives (int) 392.7 = 392
            // dp.
            private AdSize getAdSize()
            {
                // Determine the screen width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adContainerView.getWidth();
                // A width of 0 means the container has not been measured yet, so the full display
                // width is used instead.
                if (adWidthPixels == 0)
                    adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(maths_partnership.this.getApplicationContext(), adWidth);
            }
        });

        // grant cards
        cardView1=findViewById(R.id.card1);
        cardView2=findViewById(R.id.card2);
        cardView3=findViewById(R.id.card3);

        // Each listener sets url and title and then calls openPDF; the three listeners differ only
        // in the document link and the part number in the title.
        cardView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1xTI1MlWBD4g94u4yfs7rBDGLglzHeypT/view?usp=sharing";
                title="साझा भाग-1";
                openPDF(url, title);
            }
        });
        cardView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1F-FXlk2bxV7UXntvvGKb9GTO8zoorhNP/view?usp=sharing";
                title="साझा भाग-2";
                openPDF(url, title);
            }
        });
        cardView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1h6-1V24_PHUB0OA0jkoyT79GilhCUYt3/view?usp=sharing";
                title="साझा भाग-3";
                openPDF(url, title);
            }
        });

    }

    /**
     * Builds a default request; called once after initialization and again after each interstitial
     * is shown.
     */
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }
    private void createInterstitialAd(AdRequest adRequest)
    {
        // The load is asynchronous, and one of the two callbacks later sets mInterstitialAd, so it
        // may still be null when openPDF runs.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
            {
                mInterstitialAd = interstitialAd;
                Log.d("---AdMob", "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
            {
                Log.d("---AdMob", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Opens the link and title in the read activity. An ad is considered only when
     * global_data.adCount % global_data.adInterval is zero. Otherwise update is called and the PDF
     * opens at once.
     */
    private void openPDF(String url, String title)
    {
        Intent intent = new Intent(maths_partnership.this, read.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // For example, with adInterval 3, counts 0, 3 and 6 try an ad, while 1, 2 and 4 open the
        // PDF directly.
        if(global_data.adCount % global_data.adInterval == 0 )
        {
            if (mInterstitialAd != null)
            {
                // The callback is set before show so that read starts only once the ad is
                // dismissed or fails to show; it captures the intent built above.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                {
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        global_data.update();
                        maths_partnership.this.startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError)
                    {
                        Log.d("---AdMob", "The ad failed to show.");
                        maths_partnership.this.startActivity(intent);
                        // Called when ad fails to show.
                    }
                });
                mInterstitialAd.show(maths_partnership.this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            }
            else
            {
                // An ad turn with nothing cached: the PDF opens at once, and update is not called
                // on this branch.
                Log.d("---AdMob", "The ad is null.");
                maths_partnership.this.startActivity(intent);
            }
        }
        else
        {
            global_data.update();
            maths_partnership.this.startActivity(intent);
        }
    }
}
