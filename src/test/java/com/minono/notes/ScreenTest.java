package com.minono.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

/**
 * Starts screens under Robolectric the way the app joins them: each one from the intent that the
 * screen before it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void resetSharedState() {
        global_data.adCount = 1;
        global_data.reet_level = 0;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Clicks the view and returns the intent of the screen that the click started, if any. */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Clicks the view and starts the screen that the click asked for, with its intent. */
    static Activity follow(Activity screen, int id) throws ClassNotFoundException {
        Intent intent = click(screen, id);
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent);
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The text of a card's label. */
    static String label(Activity screen, int card) {
        return ((TextView) ((ViewGroup) screen.findViewById(card)).getChildAt(0)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void saveLevel(int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ReetSharedPref", Context.MODE_PRIVATE)
                .edit().putInt("level", level).commit();
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** A loaded interstitial: it counts its shows and keeps the callback that it had when shown. */
    static class LoadedAd extends InterstitialAd {
        FullScreenContentCallback callback, callbackAtShow;
        int shows;

        @Override
        public void show(Activity activity) {
            shows++;
            callbackAtShow = callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Gives the screen a loaded interstitial and taps the view on an ad turn: the ad shows with
     * its callback set, closing it opens the next screen, and the spent ad is not shown again at
     * the next ad turn.
     */
    static void assertAdShowsOnce(Activity screen, int id, Class<?> next) throws Exception {
        Field field = screen.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        LoadedAd ad = new LoadedAd();
        field.set(screen, ad);
        global_data.adCount = 3;
        assertNull(click(screen, id));
        assertNotNull(screen.getClass().getSimpleName(), ad.callbackAtShow);
        ad.callbackAtShow.onAdDismissedFullScreenContent();
        assertOpens(next, shadowOf(screen).getNextStartedActivity());
        assertEquals(4, global_data.adCount);
        global_data.adCount = 6;
        Intent again = click(screen, id);
        assertEquals(screen.getClass().getSimpleName(), 1, ad.shows);
        assertOpens(next, again);
    }

    /** Leaves the screen before its native ad answers: the wait dialog closes with the screen. */
    static void assertWaitDialogClosesWithTheScreen(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).create();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        controller.destroy();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
