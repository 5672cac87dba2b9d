/*
 * Shows a level-choice screen with an adaptive banner, a native ad and a preloaded interstitial,
 * and opens MainActivity once a level card is tapped. onCreate starts SDK initialization, and its
 * callback loads the interstitial into mInterstitialAd. The banner is built only after its
 * container has been laid out. A wait dialog that the user cannot close stays up until the native
 * ad loads or fails. Each level card writes its number to the "ReetSharedPref" preferences and to
 * global_data.reet_level, then clears the task. Back presses may show the interstitial first,
 * depending on global_data.adCount modulo global_data.adInterval.
 */
package com.minono.notes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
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

public class level extends AppCompatActivity {

    /**
     * Level cards from the layout; each click handler writes its own fixed level number.
     */
    CardView lvl_1,lvl_2;
    AdView adView;
    ProgressDialog dialog;
    /**
     * Holds the interstitial loaded in the background; it is null before the first successful load
     * and after a failed one, and it is tested for null before every show.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Target class that nextActivity builds its intent for.
     */
    Class activity_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        // The interstitial load waits for SDK initialization to finish, so createNewAd is first
        // reached from this callback, not directly from onCreate.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createNewAd();
            }
        });

        // ------- Handling banner ads ------------------
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers banner setup until the container has been laid out, so getWidth in
        // getAdSize can return a real width rather than 0.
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

            // Converts the available width from pixels to density-independent pixels for an
            // anchored adaptive banner that fits the current orientation.
            private AdSize getAdSize() {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = adContainerView.getWidth();
                // A container that has not been measured reports 0, so the full screen width in
                // pixels is used instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // The cast truncates; for example, 1080 px at density 2.75 gives 392.7, which
                // becomes 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
            }
        });
        //----------------------- handling native ads ------------------------
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait Loading . . . .");
        // The user cannot close this dialog. The native ad listener below closes it, on load
        // or on failure, so both paths must keep their dismiss() call; onDestroy closes it too.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        MobileAds.initialize(this);

       TemplateView template = this.findViewById(R.id.my_template);
        // Native ad request: the lambda fills the template when an ad arrives, and the listener
        // closes the wait dialog on either outcome.
        AdLoader adLoader = new AdLoader.Builder(this,getString(R.string.native_advanced_ad_unit))
                .forNativeAd(nativeAd -> {
                    // Alpha 0 makes the template's main background fully transparent, so the
                    // screen behind it shows through.
                    ColorDrawable colorDrawable = new ColorDrawable(0x00FFFFFF);
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                    template.setVisibility(View.VISIBLE);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        dialog.dismiss();
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the template is hidden, so no empty ad frame is left in the
                        // layout.
                        template.setVisibility(View.GONE);
                        dialog.dismiss();
                        super.onAdFailedToLoad(loadAdError);
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());


        lvl_1 = findViewById(R.id.level1);
        lvl_2 = findViewById(R.id.level2);
        lvl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the chosen level is stored before the task is
                // cleared; the same number also goes into global_data.reet_level.
                SharedPreferences preferences = getSharedPreferences("ReetSharedPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("level",1);
                editor.commit();
                global_data.reet_level=1;
                Intent intent = new Intent(level.this,MainActivity.class);
                startActivity(intent);
                // finishAffinity closes this screen and the activities below it in the task, so
                // pressing back from MainActivity does not come back here.
                finishAffinity();
            }
        });


        // Same steps as the first card, with level 2.
        lvl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("ReetSharedPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("level",2);
                editor.commit();
                global_data.reet_level=2;
                Intent intent = new Intent(level.this,MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }
    // ---------- interstitial ads method implementation -------------
    private void createNewAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    /**
     * Loads asynchronously; the callback sets mInterstitialAd on success and clears it on failure,
     * so a later show uses whichever result came last.
     */
    private void createInterstitialAd(AdRequest adRequest) {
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
     * An ad is tried only when adCount % adInterval is 0; for example, with an interval of 3,
     * counts 0, 3 and 6 take the ad branch, while other counts call update() and navigate at once.
     * Inside the ad branch, update() runs only after the ad is dismissed.
     */
    private void nextActivity(){
        Intent intent = new Intent(level.this,activity_name);
        if(global_data.adCount%global_data.adInterval==0){
            if (mInterstitialAd != null) {
                // The callback is attached before show, and the intent is captured here, because
                // navigation waits until the ad closes or fails to show.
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

    /**
     * Uses the same count rule as nextActivity before running the default back action; when an ad
     * is shown, that action runs from the ad callbacks instead.
     */
    @Override
    public void onBackPressed() {
        if(global_data.adCount%global_data.adInterval==0){
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        global_data.update();
                        Log.d("---AdMob", "User dismissed the ad.");
                        super.onAdDismissedFullScreenContent();
                        // level.super is needed here because plain super inside this callback
                        // refers to FullScreenContentCallback, not the activity.
                        level.super.onBackPressed();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.d("---AdMob", "The ad failed to show.");
                        // A failed show still runs the back action, but without update().
                        level.super.onBackPressed();
                    }
                });
                mInterstitialAd.show(this);
            } else {
                super.onBackPressed();
            }
        }else{
            global_data.update();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The wait dialog goes with the screen, also when the native ad has not answered yet.
        dialog.dismiss();
        super.onDestroy();
    }
}
