/*
 * Shows the quiz subject chooser. It starts with the level picker, or goes straight to the subject
 * list when global_data.reet_level is already 1 or 2: level 1 hides the science and sst cards, and
 * level 2 hides evs. Each subject card stores its quiz address in url and calls startquiz, which
 * builds the intent for quiz_question carrying that address. An adaptive banner is sized and
 * loaded once the ad container has been laid out, and an interstitial is preloaded after the ads
 * SDK finishes initializing. startquiz uses global_data.adCount and global_data.adInterval to
 * decide whether that interstitial plays before the quiz, and after each show it requests a fresh
 * one.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public class quiz_subject extends AppCompatActivity {
    LinearLayout levelLL, subjectLL;
    CardView leval1, leval2, hindi, maths, science, sst, eng, sanskrit, evs, child;
    /**
     * Set by the subject card tapped last. startquiz copies it into the intent at once, so a later
     * tap cannot change a quiz that has already started.
     */
    String url;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_subject);
        // The first interstitial request is made only from this callback, after SDK
        // initialization. A subject tapped before then finds mInterstitialAd null and opens the
        // quiz without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });
        // Set the Ad Container.
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        // Posted so it runs after the container has been laid out, when getWidth can return its
        // real width instead of 0.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                //Create the Ad View
                adView = new AdView(quiz_subject.this.getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

                // Clearing the container before adding keeps it to exactly this one banner.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);

                AdSize adSize = getAdSize();

                // Set the adSize to the AdView
                adView.setAdSize(adSize);

                //makes the request
                AdRequest ad_Request = new AdRequest.Builder().build();
                adView.loadAd(ad_Request);
            }

            private AdSize getAdSize() {

                // Get the ad size with default Option
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = adContainerView.getWidth();
                // If the container still reports zero width, the full screen width in pixels is
                // used instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Converts pixels to density-independent units, truncating the result: a 1080 px
                // container at density 2.75 gives 392.7, which the cast turns into 392.
                int adWidth = (int) (adWidthPixels / density);


                // The SDK derives the banner height from this width for the current orientation.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(quiz_subject.this.getApplicationContext(), adWidth);


            }
        });
        levelLL = findViewById(R.id.reet_level_LinearLayout);
        subjectLL = findViewById(R.id.subject_LinearLayout);

        leval1 = findViewById(R.id.l1);
        leval2 = findViewById(R.id.l2);
        // The default is the level picker shown and the subject list hidden; the reet_level checks
        // below override this when a level is already known.
        levelLL.setVisibility(View.VISIBLE);
        subjectLL.setVisibility(View.GONE);
        hindi = findViewById(R.id.hindi);
        maths = findViewById(R.id.maths);
        science = findViewById(R.id.science);
        sst = findViewById(R.id.sst);
        eng = findViewById(R.id.english);
        sanskrit = findViewById(R.id.sanskrit);
        evs = findViewById(R.id.evs);
        child = findViewById(R.id.child_development);

        // reet_level 1 opens the subject list directly, without science and sst. Any value other
        // than 1 or 2 leaves the level picker showing.
        if (global_data.reet_level == 1) {
            levelLL.setVisibility(View.GONE);
            subjectLL.setVisibility(View.VISIBLE);
            science.setVisibility(View.GONE);
            sst.setVisibility(View.GONE);
        }
        // reet_level 2 keeps science and sst but hides evs.
        if (global_data.reet_level == 2) {
            levelLL.setVisibility(View.GONE);
            subjectLL.setVisibility(View.VISIBLE);
            evs.setVisibility(View.GONE);
        }

        // The level cards apply the same visibility rules as the reet_level checks above. They do
        // not change global_data.reet_level.
        leval1.setOnClickListener(view -> {
            levelLL.setVisibility(View.GONE);
            subjectLL.setVisibility(View.VISIBLE);
            science.setVisibility(View.GONE);
            sst.setVisibility(View.GONE);

        });
        leval2.setOnClickListener(view -> {
            levelLL.setVisibility(View.GONE);
            subjectLL.setVisibility(View.VISIBLE);
            evs.setVisibility(View.GONE);
        });


        // Each subject listener only sets url to that subject's quiz address and then calls
        // startquiz. A new subject therefore needs just one more card and one listener of this
        // shape.
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/hindi.php";
                startquiz();
            }
        });
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/eng.php";
                startquiz();
            }
        });
        maths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/maths.php";
                startquiz();
            }
        });
        sanskrit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/sanskrit.php";
                startquiz();
            }
        });
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/child.php";
                startquiz();
            }
        });
        evs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/evs.php";
                startquiz();
            }
        });
        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/science.php";
                startquiz();
            }
        });
        sst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = "https://quiz-server.example/android_app/reet_notes_app_quiz/sst.php";
                startquiz();
            }
        });
    }


    /**
     * Null until a load succeeds, and reset to null when a load fails or the ad is shown.
     */
    InterstitialAd mInterstitialAd;

    // Build a request and load a new interstitial ad.
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }


    // Load the interstitial and keep it for later display.
    private void createInterstitialAd(AdRequest adRequest) {
        // Loads asynchronously. The callback writes mInterstitialAd on success and clears it on
        // failure, and nothing here retries after a failure.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Hold on to the interstitial.
                        mInterstitialAd = ad;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    private void startquiz() {
        // The intent is built before any ad, so it already holds the current url when an ad
        // callback starts it later.
        Intent intent = new Intent(this, quiz_question.class);
        intent.putExtra("url", url);

        // The interstitial path is taken only when global_data.adCount is a multiple of
        // global_data.adInterval.
        if (global_data.adCount % global_data.adInterval == 0) {
            // Example: with adInterval 3, adCount 6 comes here and 7 goes to the outer else. On
            // this branch a missing ad still opens the quiz, but global_data.update() is not
            // called.
            if (mInterstitialAd != null) {
                // The callback is set before show so that dismissal or a failed show is delivered.
                // startActivity waits for one of these, so the quiz opens after the ad instead of
                // underneath it.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Only the dismissal path calls global_data.update(); a failed show just
                        // starts the quiz.
                        global_data.update();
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
                mInterstitialAd.show(this);
                // An ad shows only once: drop it and load the next one for a later turn.
                mInterstitialAd = null;
                createNewAd();
            } else {
                Log.d("---AdMob", "The ad is null.");
                startActivity(intent);
            }
        } else {
            // On turns that skip the ad, global_data.update() is called before the quiz starts.
            global_data.update();
            startActivity(intent);
        }

    }
}
