/*
 * Shows a screen of thirteen cards, each of which starts the read activity with a fixed document
 * link and a numbered title, and shows an adaptive banner plus, on some taps, a full-screen
 * interstitial ad. onCreate starts Mobile Ads initialization, whose callback requests the first
 * interstitial through createNewAd and createInterstitialAd. It also posts a Runnable that builds
 * and sizes the banner once the container can be measured. Every card listener writes the url and
 * title fields and passes them to openPDF. openPDF reads the static adCount and adInterval of
 * global_data and the held mInterstitialAd to decide whether the ad comes first. The document then
 * opens at once or from the ad's dismiss or show-failure callback.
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

public class maths_mensuration extends AppCompatActivity {
    /**
     * Each card is looked up in onCreate and given a listener that opens one fixed document.
     */
    CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, cardView9, cardView10, cardView11, cardView12, cardView13;
    /**
     * Reassigned by every card listener just before openPDF is called; openPDF uses its own
     * parameters, which shadow this field and title.
     */
    public String url;
    public String title;
    /**
     * Assigned inside the posted Runnable, so it stays null from onCreate until that Runnable
     * runs.
     */
    AdView adView;
    /**
     * State shared by the load callback and openPDF: null until a load succeeds, and null again
     * after a failed load or right after the ad is shown.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_mensuration);
        // The interstitial is requested only after the Mobile Ads SDK reports initialization
        // complete. Another load starts only once that ad has been shown.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // post defers the banner work to a later pass of the UI thread's message queue, after
        // onCreate returns, so getAdSize can usually read the container's laid-out width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                // Removing old children first leaves exactly one AdView in the container.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                // The size has to be on the AdView before loadAd, because the Mobile Ads SDK needs
                // it before a banner loads.
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            // Uses the container width for the ad width.
            // If the container hasn't been laid out, default to the full screen width.
            private AdSize getAdSize() {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // density is pixels per dp and is used below to turn the pixel width into dp.
                float density = outMetrics.density;
                float adWidthPixels = adContainerView.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // For example, a 720 px container at density 2.0 gives 360 dp, and a 1080 px one
                // at 2.75 gives 392.7, which the cast cuts to 392.
                int adWidth = (int) (adWidthPixels / density);
                // The adaptive API takes a dp width and returns a banner whose height suits the
                // current orientation.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
            }

        });
        // Each of these lookups must find its id in the layout, or the matching setOnClickListener
        // below throws NullPointerException.
        cardView1 = findViewById(R.id.card1);
        cardView2 = findViewById(R.id.card2);
        cardView3 = findViewById(R.id.card3);
        cardView4 = findViewById(R.id.card4);
        cardView5 = findViewById(R.id.card5);
        cardView6 = findViewById(R.id.card6);
        cardView7 = findViewById(R.id.card7);
        cardView8 = findViewById(R.id.card8);
        cardView9 = findViewById(R.id.card9);
        cardView10 = findViewById(R.id.card10);
        cardView11 = findViewById(R.id.card11);
        cardView12 = findViewById(R.id.card12);
        cardView13 = findViewById(R.id.card13);
        // Every listener follows one pattern: card N sets its own link and a title ending in part
        // number N, then calls openPDF.
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1PppXppDeHt9zHyT04AOnj70bxle8EG8Z/view?usp=sharing";
                title = "क्षेत्रमिति भाग-1";
                openPDF(url, title);
            }
        });
        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1pioW8rg1s-aIsmrLQ0BcLiBzASPsCdyh/view?usp=sharing";
                title = "क्षेत्रमिति भाग-2";
                openPDF(url, title);
            }
        });
        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1IVmN0t7WM3HmA_hIBVFwsNLo3GXxjOjU/view?usp=sharing";
                title = "क्षेत्रमिति भाग-3";
                openPDF(url, title);
            }
        });
        // Card 4 opens part 4; like every card, it passes the freshly written fields to openPDF.
        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1XZGDfz4yFAIqvwRhH8XQwvor1mpPkkyJ/view?usp=sharing";
                title = "क्षेत्रमिति भाग-4";
                openPDF(url, title);
            }
        });
        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/13FSGA2PsaogaxwcVDX8Is5AzU8dgJ12m/view?usp=sharing";
                title = "क्षेत्रमिति भाग-5";
                openPDF(url, title);
            }
        });
        cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1Jfx9yrgCvNFB_JFw_ITtmfM66BwZOeKy/view?usp=sharing";
                title = "क्षेत्रमिति भाग-6";
                openPDF(url, title);
            }
        });
        // Card 7 opens part 7 through the same openPDF path, so the same ad counting applies to
        // it.
        cardView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1uy6zb0-Pd_i_PfP37raKt474jK-tdlmo/view?usp=sharing";
                title = "क्षेत्रमिति भाग-7";
                openPDF(url, title);
            }
        });
        cardView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1QYZmKKsXsYmjpHXUWAsgfOtlKDh1a-yj/view?usp=sharing";
                title = "क्षेत्रमिति भाग-8";
                openPDF(url, title);
            }
        });
        cardView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1IJTl5MEzDAlFwiBU-4iSos5Mfzxk7D0J/view?usp=sharing";
                title = "क्षेत्रमिति भाग-9";
                openPDF(url, title);
            }
        });
        // Card 10 opens part 10; its title number matches the card number, as on every other card.
        cardView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1RwlSMdddmHsKX3YbmTcVhudXmPERyULn/view?usp=sharing";
                title = "क्षेत्रमिति भाग-10";
                openPDF(url, title);
            }
        });
        cardView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1EblrMigZe7iNQQI5CeLYLqPRKB5tq8nZ/view?usp=sharing";
                title = "क्षेत्रमिति भाग-11";
                openPDF(url, title);
            }
        });
        cardView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/17TQgWEww8K9GmweF4vghozNTQuRRPsL6/view?usp=sharing";
                title = "क्षेत्रमिति भाग-12";
                openPDF(url, title);
            }
        });
        // Card 13 is the last card; adding another needs a new field, a card14 id in the layout
        // and a listener like this one.
        cardView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/13dRtylXtwqWpGxQM7m5__pA8sATGkJkO/view?usp=sharing";
                title = "क्षेत्रमिति भाग-13";
                openPDF(url, title);
            }
        });
    }

    private void createNewAd() {
        // A fresh request is built for every load, both the first one after initialization and the
        // reload after each shown ad.
        final AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createInterstitialAd(final AdRequest adRequest) {
        // The ad unit comes from a string resource, so test and live units can be swapped without
        // code changes.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ad kept here is the one openPDF shows; openPDF drops it once shown
                        // and loads the next.
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        // With the field null, openPDF's inner else branch opens the document with
                        // no ad.
                        mInterstitialAd = null;
                    }
                });
    }

    private void openPDF(String url, String title) {
        // Extras are stored under the keys "url" and "title"; the code that reads this Intent has
        // to use the same keys.
        final Intent intent = new Intent(this, read.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // An ad is tried only when global_data.adCount % global_data.adInterval is 0. Any other
        // result calls global_data.update() and opens the document at once.
        if (global_data.adCount % global_data.adInterval == 0) {
            if (mInterstitialAd != null) {
                // Registering the callback before show moves opening the document into the
                // callback, so the ad stays in front until it is closed or fails.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // After a dismiss, the counter update runs first and then the document
                        // opens.
                        global_data.update();
                        startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("---AdMob", "The ad failed to show.");
                        // If the ad cannot be shown, the document still opens, so the tap still
                        // leads to it.
                        startActivity(intent);
                    }
                });
                mInterstitialAd.show(this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            } else {
                Log.d("---AdMob", "The ad is null.");
                // No ad is held, either because none has loaded yet or because the last load
                // failed, so the document opens without waiting.
                startActivity(intent);
            }
        } else {
            global_data.update();
            // When no ad is due, the counter update and the document open happen together, right
            // after the tap.
            startActivity(intent);
        }
    }
}
