/*
 * Tests of the note-list screens and the ad counter they share. Cards are found by the resource
 * names card1 to cardN, so adding a note to a list means raising its count in the table. Ad turns
 * are driven by setting global_data.adCount directly.
 */
package com.minono.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The note lists, and the ad pacing that every screen shares. */
public class NoteListsTest extends ScreenTest {

    @Test
    public void everyNoteCardOpensTheReaderWithItsOwnNote() {
        // Each row pairs a list screen with its card count. The urls set spans all rows, so a url
        // repeated anywhere makes add return false.
        Object[][] lists = {{evs.class, 7}, {maths_discount.class, 3}, {maths_mensuration.class, 13},
                {maths_partnership.class, 3}, {maths_profit_loss.class, 9}, {maths_ratio.class, 6},
                {maths_simple_interest.class, 5}, {sst_ind_geography.class, 4}, {sst_ind_polity.class, 4}};
        Set<String> urls = new HashSet<>();
        for (Object[] list : lists) {
            Activity screen = open(((Class<?>) list[0]).asSubclass(Activity.class));
            for (int n = 1; n <= (Integer) list[1]; n++) {
                // getIdentifier returns 0 for an unknown name, and findViewById(0) gives null, so
                // a count above the real cards fails with an exception.
                int card = screen.getResources().getIdentifier("card" + n, "id", screen.getPackageName());
                Intent next = click(screen, card);
                assertOpens(read.class, next);
                // The title extra must equal the text of the card's first child, as label reads
                // it.
                assertEquals(label(screen, card), next.getStringExtra("title"));
                assertTrue(urls.add(next.getStringExtra("url")));
            }
        }
    }

    @Test
    public void anAdIsDueOnlyAtMultiplesOfTheInterval() {
        Activity screen = open(maths_discount.class);
        // Not a multiple: the counter advances and the note opens.
        assertOpens(read.class, click(screen, R.id.card1));
        // adCount starts at 1 from ScreenTest, so one ordinary open moves it to 2.
        assertEquals(2, global_data.adCount);
        // A multiple with no ad loaded: the note opens and the counter stays, so the next open
        // tries again.
        global_data.adCount = 3;
        assertOpens(read.class, click(screen, R.id.card2));
        assertEquals(3, global_data.adCount);
    }

    @Test
    public void anInterstitialShowsOnceAndIsThenReplaced() throws Exception {
        // Each of these screens needs a field named mInterstitialAd, which assertAdShowsOnce
        // replaces by reflection.
        Class<?>[] lists = {maths_discount.class, maths_mensuration.class, maths_partnership.class,
                maths_profit_loss.class, maths_ratio.class, sst_ind_geography.class, sst_ind_polity.class};
        for (Class<?> list : lists) {
            assertAdShowsOnce(open(list.asSubclass(Activity.class)), R.id.card1, read.class);
        }
    }
}
