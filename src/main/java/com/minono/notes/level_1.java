package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class level_1 extends AppCompatActivity {

    /**
     * Subject cards from the layout; each one has its own click handler below.
     */
    CardView hindi,eng,maths,sanskrit,child,evs;
    /**
     * Written by a click handler just before nextActivity reads it into the intent.
     */
    String subject_name;
    AdView adView;
    /**
     * Holds the interstitial loaded in the background; null until a load succeeds and after a
     * failed load or a show.
     */
    InterstitialAd mInterstitialAd;
    Integer subject_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_1);
        // The first interstitial load waits for SDK initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });

        // The banner is the AdView declared in the layout; only a request is sent here.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final TextView marquee = findViewById(R.id.marquee);
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee scrolls only while its TextView is selected, so setSelected(true) is what
        // starts the scrolling.
        marquee.setSelected(true);

        hindi = findViewById(R.id.hindi);
        maths = findViewById(R.id.maths);
        eng = findViewById(R.id.english);
        sanskrit = findViewById(R.id.sanskrit);
        evs = findViewById(R.id.evs);
        child = findViewById(R.id.child_development);
        // Each handler sets both fields before nextActivity reads them; on this screen the ids run
        // from 1 to 6, with evs as 6.
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="हिंदी";
                subject_id=1;
                nextActivity();
            }
        });
        maths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="गणित";
                subject_id=2;
                nextActivity();
            }
        });
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="अंग्रेजी";
                subject_id=3;
                nextActivity();
            }
        });
        sanskrit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="संस्कृत";
                subject_id=4;
                nextActivity();
            }
        });
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="बाल विकास और शिक्षाशास्त्र";
                subject_id=5;
                nextActivity();
            }
        });
        evs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject_name="पर्यावरण अध्ययन";
                subject_id=6;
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

    /**
     * The intent is built before the ad branch so the ad callbacks, which run later, can start it;
     * putExtra copies the current values now.
     */
    private void nextActivity(){
        Intent intent = new Intent(level_1.this,subject.class);
        intent.putExtra("subject_name",subject_name);
        intent.putExtra("subject_id",subject_id);
        // An ad is attempted only when global_data.adCount % global_data.adInterval is zero.
        // Otherwise update() runs and the subject opens immediately.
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
                        // A failed show still opens the subject, but without calling update().
                        startActivity(intent);
                    }
                });
                mInterstitialAd.show(this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            } else {
                // When no ad is ready on an ad turn, the subject opens without calling update().
                startActivity(intent);
            }
        }else{
            global_data.update();
            startActivity(intent);
        }
    }
}
