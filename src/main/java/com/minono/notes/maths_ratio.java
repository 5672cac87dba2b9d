/*
 * Shows six cards that each open one note file in the read activity, with an adaptive banner along
 * the bottom and an interstitial loaded through the Mobile Ads SDK. onCreate starts SDK
 * initialization, whose callback loads the first interstitial, then posts the banner setup until
 * after layout and binds each card to a fixed url and title. A tap stores those in the url and
 * title fields and passes them to openPDF, which checks the shared global_data counter to decide
 * whether the interstitial goes first. mInterstitialAd is shared by the load callbacks, which set
 * or clear it, and by openPDF, which shows it and then clears it.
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

public class maths_ratio extends AppCompatActivity {

    /**
     * Each card is looked up in onCreate, so the ids card1 to card6 must exist in
     * activity_maths_ratio; a missing id gives null and the setOnClickListener call on it throws.
     */
    CardView cardView1,cardView2,cardView3,cardView4,cardView5,cardView6;
    /**
     * Written by each card listener just before openPDF, so it holds the last tapped file; openPDF
     * itself reads only its parameters.
     */
    public String url;
    public String title;
    AdView adView;
    /**
     * Holds at most one ready ad; it is null before the first load finishes, after a failed load
     * and right after an ad is shown.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_ratio);

        // Initialization runs asynchronously, and the first interstitial load starts only from
        // this callback, so taps before a load succeeds take the no-ad path.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });

        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        // Posting defers the banner setup until the container has been laid out, so getWidth in
        // getAdSize returns its real width rather than zero.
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
                // The size must be set on the AdView before loadAd is called.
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

                // Holds outMetrics.density, the pixels-per-dp scale that the width is divided by
                // below.
                float widthPixels = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    // Falls back to the full display width in pixels.
                    adWidthPixels = outMetrics.widthPixels;
                }

                // The adaptive size call takes a width in dp; for example a 1080 px container at
                // density 2.75 gives 392.7, truncated to 392.
                int adWidth = (int) (adWidthPixels / widthPixels);
                // The SDK picks the banner height for that width in the current orientation.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
            }
        });

        cardView1= findViewById(R.id.card1);
        cardView2= findViewById(R.id.card2);
        cardView3= findViewById(R.id.card3);
        cardView4= findViewById(R.id.card4);
        cardView5= findViewById(R.id.card5);
        cardView6= findViewById(R.id.card6);

        // The listeners differ only in the url and title they set before calling openPDF.
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1efqciXmLI1HyZNDiwEtTbokMT1MOQGLR/view?usp=sharing";
                title="अनुपात समानुपात भाग-1";
                openPDF(url,title);

            }
        });

        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1nN8h9Kr3DuzkX3wEYWlyy02Wj4-80j4M/view?usp=sharing";
                title="अनुपात समानुपात भाग-2";
                openPDF(url,title);

            }
        });

        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/12wfOCJmTD5ddklZteqAzstS8VSBu0KgO/view?usp=sharing";
                title="अनुपात समानुपात भाग-3";

                openPDF(url,title);

            }
        });

        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1oEDV7NqY-DDX8TuAoYmYLIUeYGWFjnIS/view?usp=sharing";
                title="अनुपात समानुपात भाग-4";
                openPDF(url,title);

            }
        });

        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1685iWZru3sI4so6Nh_dwSsqvj5ooLs-J/view?usp=sharing";
                title="अनुपात समानुपात भाग-5";
                openPDF(url,title);

            }
        });

        cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url="https://drive.google.com/file/d/1IAb9I0J3uXJg7rypX41OQ7VFeEvJLuxf/view?usp=sharing";
                title="अनुपात समानुपात भाग-6";

                openPDF(url,title);

            }
        });
    }


    /**
     * Builds a fresh request and starts one interstitial load. It is reached from the SDK init
     * callback in onCreate and from openPDF once an ad has been shown.
     */
    private void createNewAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        createInterstitialAd(adRequest);
    }

    /**
     * The load runs asynchronously, and its callback either stores the ad or clears the field, so
     * a failed load leaves no earlier ad behind.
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
                        // No retry is made here; createNewAd is otherwise called only after an ad
                        // is shown, which needs a loaded ad, so after a failure this screen runs
                        // without an interstitial until onCreate runs again.
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Opens the reader for one file. When global_data.adCount % global_data.adInterval is zero it
     * first tries the loaded interstitial.
     */
    private void openPDF(String url, String title) {
        // The reader gets the file through the url and title extras set below.
        Intent intent=new Intent(maths_ratio.this,read.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        //counter logic start
        if(global_data.adCount%global_data.adInterval == 0){
            if (mInterstitialAd != null) {
                // The callback is attached before show so that the reader opens from it once the
                // ad closes; it captures the intent built above.
                mInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                global_data.update();
                                // Starting the reader only after dismissal puts it on screen after
                                // the ad instead of behind it.
                                startActivity(intent);
                                Log.d("---AdMob", "User dismissed the ad.");

                                super.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("---AdMob", "The ad failed to show.");

                                // The reader still opens after a failed show, but
                                // global_data.update is not called on this path, so the count
                                // stays the same.
                                startActivity(intent);

                            }

                        });
                // show returns at once; the reader is started later from the callback, not here.
                mInterstitialAd.show(maths_ratio.this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                // Until this new load finishes, mInterstitialAd stays null, and a tap that lands
                // on the ad branch opens the reader without an ad.
                createNewAd();
            } else {
                //if interstitial is null
                Log.d("---AdMob", "The ad is null.");
                // The counter is not advanced here, so with the count unchanged the next tap takes
                // the ad branch again.
                startActivity(intent);
            }
        }else{
            // This call and the one in the dismiss callback are the only places in this class that
            // call global_data.update.
            global_data.update();
            startActivity(intent);
        }
//        counter logic end
    }
}
