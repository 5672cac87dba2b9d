/*
 * Lists nine cards, and each one opens a PDF link in the read activity. The screen also shows an
 * adaptive banner and an occasional interstitial ad. onCreate sets the layout and starts Mobile
 * Ads initialization, whose callback loads the first interstitial. It also posts banner setup to
 * the container and attaches a click listener to every card. A click writes the chosen link and
 * title into url and title and hands them to openPDF. openPDF reads the shared counters in
 * global_data to decide whether starting read must wait behind the cached interstitial.
 * mInterstitialAd is filled asynchronously by the load callback and cleared once an ad is shown,
 * and another load is requested at that point.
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

public class maths_profit_loss extends AppCompatActivity
{
    /**
     * Nine cards looked up by ids card1 to card9; if an id is absent from the layout, findViewById
     * returns null and the matching setOnClickListener call throws.
     */
    CardView cardView1,cardView2,cardView3,cardView4, cardView5, cardView6, cardView7, cardView8, cardView9;
    AdView adView ;
    /**
     * Null until an interstitial loads, after a failed load, and immediately after a show; this
     * field is the only signal openPDF uses to decide whether an ad can be shown.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Public and shared by all nine listeners, and each click overwrites both before calling
     * openPDF.
     */
    public String url, title;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // grant interstitial ads
        setContentView(R.layout.activity_maths_profit_loss);
        // The initialize callback is where the first interstitial load starts, so taps made before
        // it completes find no ad.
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
        // The Runnable is queued on the container's UI thread, which lets layout run first so the
        // container has a real width when getAdSize reads it.
        adContainerView.post(new Runnable()
        {
            @Override
            public void run()
            {
                loadBanner();
            }
            // Creates a new banner view each time it runs and replaces whatever the container
            // held; the size is set before loadAd, which the SDK requires.
            private void loadBanner()
            {
                // Create a new ad view.
                adView = new AdView(maths_profit_loss.this.getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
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

            // Returns an anchored adaptive size for the current orientation from a width in dp.
            // For example, a 720 px container at density 2.0 gives 360 dp, and 1080 / 2.75 = 392.7
            // is truncated to 392.
            private AdSize getAdSize()
            {
                // Determine the screen width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adContainerView.getWidth();
                // getWidth is 0 when layout has not happened yet; falling back to the display
                // width keeps the request from using a zero width.
                if (adWidthPixels == 0)
                    adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(maths_profit_loss.this.getApplicationContext(), adWidth);
            }
        });

        // grant cards
        cardView1=findViewById(R.id.card1);
        cardView2=findViewById(R.id.card2);
        cardView3=findViewById(R.id.card3);
        cardView4=findViewById(R.id.card4);
        cardView5=findViewById(R.id.card5);
        cardView6=findViewById(R.id.card6);
        cardView7=findViewById(R.id.card7);
        cardView8=findViewById(R.id.card8);
        cardView9=findViewById(R.id.card9);

        // All nine listeners follow the same pattern: set url and title, then call openPDF with
        // them.
        cardView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1QK0C2d624oEGsrO6aKAj1odgX_mHMCIu/view?usp=sharing";
                title="लाभ और हानि भाग-1";
                openPDF(url, title);
            }
        });
        cardView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1s_DpMkI7DxqqNBgcMJ5G2YegJkgP2DHo/view?usp=sharing";
                title="लाभ और हानि भाग-2";
                openPDF(url, title);
            }
        });
        cardView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1r6HYM_EWfKED9hW5ucApY3zzI_cJRmRl/view?usp=sharing";
                title="लाभ और हानि भाग-3";
                openPDF(url, title);
            }
        });
        cardView4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1oobn1M8Cd_VUECBsuzUtWInaRug_KdHO/view?usp=sharing";
                title="लाभ और हानि भाग-4";
                openPDF(url, title);
            }
        });
        cardView5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1zDBAOceuCbQpJ-1CgQ3jU4vfCngklBf2/view?usp=sharing";
                title="लाभ और हानि भाग-5";
                openPDF(url, title);
            }
        });
        cardView6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/16byMzFiIaVxnrj94udURNvXFcSN7PtAf/view?usp=sharing";
                title="लाभ और हानि भाग-6";
                openPDF(url, title);
            }
        });
        cardView7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1WtJIansbim3zCM2mMluZfmtPrbSFr0Nj/view?usp=sharing";
                title="लाभ और हानि भाग-7";
                openPDF(url, title);
            }
        });
        cardView8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/14Cjh5he1rwg3yaDbFV3GiWsXXJz7uAeq/view?usp=sharing";
                title="लाभ और हानि भाग-8";
                openPDF(url, title);
            }
        });
        cardView9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                url="https://drive.google.com/file/d/1Mqq62fzfK35en6CQq0Ek0m0uAb5QzTga/view?usp=sharing";
                title="लाभ और हानि";
                openPDF(url, title);
            }
        });

    }
    /**
     * Wraps a new default request for each interstitial load; it runs after initialization and
     * after every shown ad.
     */
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }
    private void createInterstitialAd(AdRequest adRequest)
    {
        // The ad unit id comes from string resources; the result arrives later through one of the
        // callbacks below, not as a return value.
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
                // Clearing on failure makes openPDF take its no-ad branch; createNewAd is reached
                // again only through a show or another onCreate.
                mInterstitialAd = null;
            }
        });
    }
    /**
     * Launches the read activity with "url" and "title" extras. An ad is attempted only when
     * global_data.adCount % global_data.adInterval is zero. On the other path, update is called and
     * the PDF opens immediately.
     */
    private void openPDF(String url, String title)
    {
        Intent intent = new Intent(maths_profit_loss.this, read.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A zero remainder marks an ad turn. For example, with adInterval 4, counts 0, 4 and 8 try
        // to show the interstitial, while 1, 2, 3 and 5 go straight to read.
        if(global_data.adCount % global_data.adInterval == 0 )
        {
            if (mInterstitialAd != null)
            {
                // Read is started from these callbacks rather than right after show, so the PDF
                // opens only once the full-screen ad is gone or could not appear.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                {
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        // The dismiss path is one of the two places in this class that call
                        // update; the other is the off-turn branch below.
                        global_data.update();
                        maths_profit_loss.this.startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError)
                    {
                        // If the ad cannot be shown, the PDF still opens, and update is not called
                        // on this path.
                        Log.d("---AdMob", "The ad failed to show.");
                        maths_profit_loss.this.startActivity(intent);
                        // Called when ad fails to show.
                    }
                });
                mInterstitialAd.show(maths_profit_loss.this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            }
            else
            {
                // An ad turn with nothing loaded: read starts immediately, and update is skipped
                // here as well.
                Log.d("---AdMob", "The ad is null.");
                maths_profit_loss.this.startActivity(intent);
            }
        }
        else
        {
            // Off-turn taps call update before starting read, so the counter is advanced on the
            // way to the PDF.
            global_data.update();
            maths_profit_loss.this.startActivity(intent);
        }
    }
}
