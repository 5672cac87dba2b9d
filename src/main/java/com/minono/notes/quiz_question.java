/*
 * Shows a web page inside a WebView, taking its address from the "url" intent extra, with loading
 * progress, a bottom banner and an interstitial ad between reloads. onCreate starts ad SDK
 * initialization, and that callback loads an interstitial into mInterstitialAd. It also posts the
 * banner load to run after the container is laid out, then starts the page load. The next button
 * stays hidden until the page finishes. Pressing it calls reloadPage, which starts this activity
 * again with the same url and finishes the current one. When global_data.adCount is a multiple of
 * global_data.adInterval and an interstitial is ready, the next screen opens from the ad's
 * callbacks instead of straight away.
 */
package com.minono.notes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.google.firebase.analytics.FirebaseAnalytics;

public class quiz_question extends AppCompatActivity {

    /**
     * Kept so that reloadPage can pass the same address to the next instance.
     */
    String weburl;
    ProgressBar progressBar;
    WebView mywebView;
    TextView textView;
    ImageView imageView;
    CardView nextBtn;
    InterstitialAd mInterstitialAd;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_question);

        // Obtain the FirebaseAnalytics instance.

        FirebaseAnalytics.getInstance(this);


        // Null if the starting intent has no "url" extra.
        weburl = getIntent().getStringExtra("url");

        textView = findViewById(R.id.text);

        //----------------------BANNER ADS SETUP-------------------------

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // mInterstitialAd stays null until this load succeeds, so a reload pressed before
                // then skips the ad.
                createNewAd();
            }
        });

        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }

            private void loadBanner() {
                // Create a new ad view.
                adView = new AdView(getApplicationContext());
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                // Clears the container first, so a repeated run leaves only one banner in it.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);

                // Determine the screen width (less decorations) to use for the ad width.
                AdSize adSize = getAdSize();

                // Set the adaptive ad size on the ad view.
                adView.setAdSize(adSize);

                // Start loading the ad in the background.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

            }

            private AdSize getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

                // Converts pixels to density-independent units, which the adaptive size call
                // takes; for example 1080 px at density 2.75 gives 392.7, truncated to 392.
                int adWidth = (int) (adWidthPixels / widthPixels);

                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

            }
        });

//---------------------------------------------------------

        nextBtn = findViewById(R.id.nextBtn);
        // Hidden so a reload cannot start before the first page has finished loading.
        nextBtn.setVisibility(View.GONE);
        nextBtn.setOnClickListener(v -> reloadPage());

        if(!DetectConnection.checkInternetConnection(this)){
            Intent intent1 = new Intent(quiz_question.this,  no_internet.class);
            startActivity(intent1);
            // finish() does not end onCreate, so the setup below still runs on this closing
            // screen.
            finish();
        }

        progressBar = findViewById(R.id.progressbar);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_animation);
        imageView = findViewById(R.id.loadingImage);
        imageView.setAnimation(animation);

        mywebView = findViewById(R.id.webView);
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.getSettings().setLoadWithOverviewMode(true);
        mywebView.getSettings().setUseWideViewPort(true);
        mywebView.getSettings().setBuiltInZoomControls(false);
        // This client is replaced by the one set further down, which is the one in effect.
        mywebView.setWebViewClient(new WebViewClient());

        mywebView.loadUrl(weburl);

        mywebView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {

                progressBar.setProgress(progress);

                // Progress runs from 0 to 100, so text such as "Loading 45 %" shows until the load
                // completes.
                if(progress == 100){
                    textView.setText("Opening");
                }else {
                    textView.setText("Loading "+progress+" %");
                }
            }
        });


        mywebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }


            // Hides the loading text, image and bar, then shows the page and the next button.
            // Redirects and later frame loads can call this again, which just repeats the same
            // visibility changes.
            public void onPageFinished(WebView view, String url) {
                textView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                mywebView.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);

            }
        });
    }

    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * Passes weburl back in the "url" extra, so the page reloads in a new copy of this screen.
     */
    private void reloadPage(){

        Intent intent = new Intent(quiz_question.this, quiz_question.class);

        intent.putExtra("url", weburl);
        // Show the interstitial when the click count is a multiple of global_data.adInterval.

        if (global_data.adCount % global_data.adInterval == 0) {
            // On an ad turn with no ad loaded, the counter update is skipped as well, and the next
            // screen opens at once.
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The counter moves on only after the user has closed the ad, and the next
                        // screen opens after that.
                        global_data.update();
                        startActivity(intent);
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("---AdMob", "The ad failed to show.");
                        // If the ad cannot show, the next screen still opens, but
                        // global_data.update() is not called here.
                        startActivity(intent);
                    }
                });
                // The ad is not cleared or reloaded here, because this activity finishes right
                // below and the new instance loads its own interstitial.
                mInterstitialAd.show(quiz_question.this);
            } else {
                Log.d("---AdMob", "The ad is null.");
                startActivity(intent);
            }
        } else {
            // Update the click counter.
            global_data.update();
            startActivity(intent);
        }

        // Runs straight after show() or startActivity(), without waiting for the ad callbacks.
        // Those callbacks still start the new screen through the captured intent.
        finish();
    }
}
