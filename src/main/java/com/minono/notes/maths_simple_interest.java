/*
 * Shows five cards that each open one note file in the read activity, while an adaptive bottom
 * banner and an interstitial are loaded through the Mobile Ads SDK. onCreate starts SDK
 * initialization, whose callback loads the first interstitial, posts the banner setup to run after
 * layout and gives each card a fixed url and title. A tap writes those into the url and title
 * fields and calls openPDF, which checks the shared global_data counter to choose between showing
 * the interstitial first and opening the reader directly. mInterstitialAd is set or cleared by the
 * load callbacks and shown and then cleared by openPDF.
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

public class maths_simple_interest extends AppCompatActivity {

    /**
     * Looked up in onCreate; the ids card1 to card5 must exist in activity_maths_simple_interest,
     * or setOnClickListener is called on null and throws.
     */
    CardView cardView1,cardView2,cardView3,cardView4,cardView5;
    /**
     * Set by the card listeners right before openPDF, so it holds the most recent tap; openPDF
     * uses only its own parameters.
     */
    public  String url;
    public String title;
    AdView adView;
    /**
     * At most one loaded ad; null until a load succeeds, after a failed load and once an ad has
     * been shown.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_simple_interest);
        // The first interstitial load starts only when this asynchronous initialization reports
        // back; until then openPDF finds no ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // The Runnable runs after the container is laid out, so getAdSize can read its measured
        // width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                // Create a new ad view.
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

                // Replace ad container with new ad view.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);

                // Start loading the ad in the background.
                AdSize adSize = getAdSize();
                // The AdView needs its size before loadAd is called.
                adView.setAdSize(adSize);
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            private AdSize getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // The display density in pixels per dp, used below to turn the width into dp.
                float widthPixels = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    // Uses the whole display width in pixels instead.
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Pixels are divided by density to get dp; a 720 px width at density 2.0 gives
                // 360.
                int adWidth = (int) (adWidthPixels / widthPixels);
                // The SDK picks the banner height for this dp width in the current orientation.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
            }
        });

        cardView1=findViewById(R.id.card1);
        cardView2=findViewById(R.id.card2);
        cardView3=findViewById(R.id.card3);
        cardView4=findViewById(R.id.card4);
        cardView5=findViewById(R.id.card5);

        // Each listener only differs in the file it names, and all of them go through openPDF.
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1FoNQ6pM2uJv-GyDe5PF5xNLYY8cAu8Bp/view?usp=sharing";
                title="साधारण ब्याज भाग-1";

                openPDF(url,title);

            }
        });

        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1-f1sL5yJPTpv7BBponEly93S0H06gF9w/view?usp=sharing";
                title="साधारण ब्याज भाग-2";
                openPDF(url,title);

            }
        });

        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1EPLZ0UVjQkTximO_dB3MkihykjFsia8V/view?usp=sharing";
                title="साधारण ब्याज भाग-3";
                openPDF(url,title);

            }
        });

        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1NTlrKewCL5krk6OcjK8KCM8V-qmgIUV8/view?usp=sharing";
                title="साधारण ब्याज भाग-4";
                openPDF(url,title);

            }
        });

        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1ClJ6lkK4ESS_fJmhIcDK91Pcq0Wi3hSt/view?usp=sharing";
                title="साधारण ब्याज";

                openPDF(url,title);

            }
        });
    }
    /**
     * Starts one interstitial load with a new request. It is reached from the init callback in
     * onCreate and from openPDF once an ad has been shown.
     */
    private void createNewAd() {
        // Create an ad request.
        com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();

        createInterstitialAd(adRequest);
    }

    /**
     * The callback runs after the load finishes and either keeps the ad or sets the field to null.
     */
    private void createInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(
                this, getString(R.string.interstitial_ad_unit), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Nothing retries after a failure, and openPDF only calls createNewAd
                        // after showing an ad, so a failed load leaves this screen without an
                        // interstitial until onCreate runs again.
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Opens the reader for one file. When global_data.adCount % global_data.adInterval is zero it
     * tries to show the interstitial first.
     */
    private void openPDF(String url, String title) {
        // The url and title extras below are how the reader learns which file to show.
        Intent intent=new Intent(maths_simple_interest.this,read.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);

//        counter logic start
        if(global_data.adCount%global_data.adInterval == 0){

            if (mInterstitialAd != null) {
                // Attached before show, so that opening the reader waits for the ad to close; the
                // anonymous class holds on to the intent.
                mInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                global_data.update();
                                // The reader starts only after dismissal, so it appears after the
                                // ad rather than underneath it.
                                startActivity(intent);
                                Log.d("---AdMob", "User dismissed the ad.");

                                super.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("---AdMob", "The ad failed to show.");

                                // global_data.update is not called here, so a failed show leaves
                                // the count where it was while the reader still opens.
                                startActivity(intent);

                            }

                        });
                // show does not block; the callback above opens the reader later.
                mInterstitialAd.show(maths_simple_interest.this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                // mInterstitialAd stays null until this load completes, so a tap on the ad branch
                // in that window opens the reader with no ad.
                createNewAd();
            } else {
                //if interstitial is null
                Log.d("---AdMob", "The ad is null.");
                // The count is not advanced here, so the next tap takes the ad branch again.
                startActivity(intent);
            }

        }else{
            // The only other place in this class that calls global_data.update is the dismiss
            // callback.
            global_data.update();
            startActivity(intent);
        }
//        counter logic end
    }
}
