/*
 * Tests of the read screen: its rating bar, Back and its ads. Each test opens read through
 * reader() with a url and title extra. Ratings of 4.5 and 5 raise a Rate us dialog whose positive
 * button opens the store page. A rating of 4 only shows a thank-you toast.
 */
package com.minono.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The reader's rating bar and Back. */
public class ReaderTest extends ScreenTest {

    private static read reader() {
        return open(read.class, new Intent(RuntimeEnvironment.getApplication(), read.class)
                .putExtra("url", "https://notes.example/1").putExtra("title", "भाग-1"));
    }

    /**
     * Setting the rating fires the bar's listener, which raises the dialog. The looper is idled so
     * anything the positive click posts runs before the started intent is read.
     */
    private static Intent rate(read screen, float rating) {
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(rating);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void highRatingAsksToRateOnTheStore() {
        Intent store = rate(reader(), 4.5f);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The package id in the link must match the app's own package.
        assertEquals("market://details?id=com.minono.notes", store.getDataString());
    }

    @Test
    public void highRatingFallsBackToTheWebStoreWithoutAStoreApp() {
        // With checkActivities on, an intent that nothing resolves is not started, so the market
        // link fails. A browser that handles http is registered so the web link resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        Intent store = rate(reader(), 5f);
        assertEquals("http://play.google.com/store/apps/details?id=com.minono.notes", store.getDataString());
    }

    @Test
    public void lowRatingThanks() {
        read screen = reader();
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4f);
        assertEquals("Thank you for rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAdvancesTheCounterAndLeaves() {
        read screen = reader();
        // adCount 1 is not an ad turn, so Back moves it to 2 and finishes.
        screen.onBackPressed();
        assertEquals(2, global_data.adCount);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void readShowsAnInterstitialOnce() throws Exception {
        // The read button leads to webview_show_pdf once the ad is dismissed.
        assertAdShowsOnce(reader(), R.id.readBtn, webview_show_pdf.class);
    }

    @Test
    public void leavingBeforeTheNativeAdAnswersClosesTheWaitDialog() {
        // read shows a wait dialog from onCreate that must close when the screen is destroyed.
        assertWaitDialogClosesWithTheScreen(read.class);
    }
}
