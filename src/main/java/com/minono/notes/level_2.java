package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public class level_2 extends AppCompatActivity {

    CardView hindi,eng,maths,sanskrit,child,science,sst;
    /**
     * Set by each click handler; nextActivity does not put it into the intent.
     */
    String subject_name;
    AdView adView;
    Integer subject_id;
    /**
     * Holds the interstitial loaded in the background; null until a load succeeds and after a
     * failed load or a show.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Chosen by the switch in nextActivity from subject_id and kept until the next tap.
     */
    Class<?> activityName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_2);
        // The first interstitial load waits for SDK initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });

        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers banner setup until the container has been laid out, so its measured width
        // is available to getAdSize.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            // A fresh AdView replaces anything already in the container, and its size is set
            // before loadAd runs.
            private void loadBanner() {
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            // Converts the width to density-independent pixels for an anchored adaptive banner in
            // the current orientation.
            private AdSize getAdSize() {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();
                // An unmeasured container reports 0, so the screen width is used; for example, 720
                // px at density 2.0 gives 360 dp.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                int adWidth = (int) (adWidthPixels / density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
            }
        });



        final TextView marquee = findViewById(R.id.marquee);
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee scrolls only while its TextView is selected.
        marquee.setSelected(true);

        hindi = findViewById(R.id.hindi);
        maths = findViewById(R.id.maths);
        eng = findViewById(R.id.english);
        sanskrit = findViewById(R.id.sanskrit);
        science = findViewById(R.id.science);
        child = findViewById(R.id.child_development);
        sst = findViewById(R.id.sst);


        // Ids on this screen are 1 to 5, then 7 and 8; no card here sets 6, though the switch
        // still maps it.
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="हिंदी";
                subject_id = 1;
                nextActivity();
            }
        });
        maths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="गणित";
                subject_id = 2;
                nextActivity();
            }
        });
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="अंग्रेजी";
                subject_id = 3;
                nextActivity();
            }
        });
        sanskrit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="संस्कृत";
                subject_id = 4;
                nextActivity();
            }
        });
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="बाल विकास और शिक्षाशास्त्र";
                subject_id = 5;
                nextActivity();
            }
        });
        // science and sst use ids 7 and 8, which the switch maps to their own screens.
        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="विज्ञान";
                subject_id = 7;
                nextActivity();
            }
        });
        sst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="सामाजिक";
                subject_id = 8;
                nextActivity();
            }
        });


    }

    // ---------- interstitial ads method implementation -------------
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createInterstitialAd(AdRequest adRequest) {
        // Loads asynchronously; the result replaces mInterstitialAd on success and clears it on
        // failure.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }
    private void nextActivity(){
        // subject_id is unboxed here, and every card on this screen sets it before calling, so it
        // is not null on this path. Any id outside 1 to 8 goes to error.class.
        switch(subject_id){
            case 1: activityName=hindi.class; break;
            case 2: activityName=maths.class; break;
            case 3: activityName=english.class; break;
            case 4: activityName=sanskrit.class; break;
            case 5: activityName=child_development.class; break;
            case 6: activityName=evs.class; break;
            case 7: activityName=science.class;break;
            case 8: activityName=sst.class;break;
            default:activityName=error.class;break;
        }
        // The intent is built before the ad branch so the ad callbacks, which run later, can start
        // it.
        Intent intent = new Intent(level_2.this,activityName);
        // An ad is attempted only when global_data.adCount % global_data.adInterval is zero.
        // Otherwise update() runs and the activity opens at once.
        if(global_data.adCount%global_data.adInterval==0){
            if (mInterstitialAd != null) {
                // The callback is attached before show because navigation waits until the ad
                // closes or fails to show.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        global_data.update();
                        startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.d("---AdMob", "The ad failed to show.");
                        // A failed show still opens the screen, but without calling update().
                        startActivity(intent);
                    }
                });
                mInterstitialAd.show(this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            } else {
                // When no ad is ready on an ad turn, the screen opens without calling update().
                startActivity(intent);
            }
        }else{
            global_data.update();
            startActivity(intent);
        }
    }
}
