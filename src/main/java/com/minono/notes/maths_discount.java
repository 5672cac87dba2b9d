/*
 * Shows a screen of three cards, each of which starts the read activity with a fixed document link
 * and title, and shows an adaptive banner plus, on some taps, a full-screen interstitial ad.
 * onCreate starts Mobile Ads initialization, whose callback requests the first interstitial
 * through createNewAd and createInterstitialAd. It also posts a Runnable that builds the banner
 * and sizes it to the container. Each card listener fills the url and title fields and hands them
 * to openPDF. openPDF checks the static counters in global_data and the held mInterstitialAd, and
 * opens the document either at once or from the ad's dismiss or show-failure callback.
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

public class maths_discount extends AppCompatActivity {
    /**
     * Found in onCreate; each card gets a listener that opens one fixed document.
     */
    CardView cardView1, cardView2, cardView3;
    /**
     * Overwritten by every card listener just before openPDF runs; openPDF's own parameters shadow
     * this field and the title field.
     */
    public String url;
    public String title;
    /**
     * Created inside the posted Runnable, so it stays null until that Runnable has run.
     */
    AdView adView;
    /**
     * Shared between the load callback and openPDF: null until a load succeeds, and null again
     * after a failed load or once the ad is shown.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_discount);
        // The interstitial is requested only after the Mobile Ads SDK reports initialization
        // complete. Another load starts only once that ad has been shown.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // post queues the Runnable on the UI thread, so the banner is built after onCreate
        // returns, when the container is more likely to have a measured width for getAdSize.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                // Clearing first leaves only the new AdView in the container, even if this code
                // runs again.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                // The Mobile Ads SDK needs the size set before loadAd is called, so this step must
                // stay ahead of the request.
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
                float density = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();

                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Pixels become dp here; for example, a 1080 px container at density 2.75 gives
                // 392.7, which the cast truncates to 392.
                int adWidth = (int) (adWidthPixels / density);


                // The adaptive API takes the width in dp and picks the banner height for the
                // current orientation.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
            }

        });
        cardView1 = findViewById(R.id.card1);
        cardView2 = findViewById(R.id.card2);
        cardView3 = findViewById(R.id.card3);
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1bf6iWT3NWUeckkoR1K_M_QCUbp4lnAvQ/view?usp=sharing";
                title = "बट्टा Discount भाग-1";
                openPDF(url, title);
            }
        });
        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1XC_CcCN4KsyNymknUimglRMIUh5ODEHr/view?usp=sharing";
                title = "बट्टा Discount भाग-2";
                openPDF(url, title);
            }
        });
        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://drive.google.com/file/d/1JSndUEmcCWxpTmAVo5hOtUh1Ve7nJ-RX/view?usp=sharing";
                title = "बट्टा Discount भाग-3";
                openPDF(url, title);
            }
        });
    }

    private void createNewAd() {
        // A new request is built for every load, including the reload after each shown ad.
        final AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createInterstitialAd(final AdRequest adRequest) {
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
                        // With no ad held, openPDF takes its inner else branch and opens the
                        // document without one.
                        mInterstitialAd = null;
                    }
                });
    }

    private void openPDF(String url, String title) {
        // The extras go under the keys "url" and "title", so whatever reads this Intent has to use
        // those exact keys.
        final Intent intent = new Intent(this, read.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // An ad is tried only when global_data.adCount % global_data.adInterval is 0. Any other
        // result calls global_data.update() and opens the document at once.
        if (global_data.adCount % global_data.adInterval == 0) {
            if (mInterstitialAd != null) {
                // The callback is set before show, so the document opens only when the ad closes
                // or fails to show, not straight after show returns.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // On dismiss, the counter update runs before the document opens.
                        global_data.update();
                        startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("---AdMob", "The ad failed to show.");
                        // A failed show still opens the document, so the tap is never lost.
                        startActivity(intent);
                    }
                });
                mInterstitialAd.show(this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            } else {
                Log.d("---AdMob", "The ad is null.");
                // No ad has loaded yet, or the last load failed, so the document opens straight
                // away without waiting.
                startActivity(intent);
            }
        } else {
            global_data.update();
            startActivity(intent);
        }
    }
}
