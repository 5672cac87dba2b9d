/*
 * Tests the subject screens with helpers inherited from ScreenTest. Each test opens an activity,
 * clicks a card or button, and checks which activity the resulting intent targets, plus any extras
 * it carries. Subject ids link level 1 to the subject screen: level 1 sends an id, and the subject
 * screen turns that id back into a notes screen.
 */
package com.minono.notes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The subject lists of both levels, the subject screen and the topic screens. */
public class SubjectScreensTest extends ScreenTest {

    @Test
    public void level1CardsPassTheirSubjectNameAndId() {
        Activity screen = open(level_1.class);
        // The order of this array sets the ids: the card at index i must send subject_id i + 1, so
        // hindi sends 1 and evs sends 6.
        int[] cards = {R.id.hindi, R.id.maths, R.id.english, R.id.sanskrit, R.id.child_development, R.id.evs};
        for (int i = 0; i < cards.length; i++) {
            Intent next = click(screen, cards[i]);
            assertOpens(subject.class, next);
            assertEquals(label(screen, cards[i]), next.getStringExtra("subject_name"));
            assertEquals(i + 1, next.getIntExtra("subject_id", 0));
        }
    }

    @Test
    public void subjectOpensTheNotesOfItsIdAndErrorForAnUnknownOne() {
        // The array index is the subject_id sent. Ids 1 to 6 follow the level 1 card order, while
        // 0 and 7 lie outside it and must open error. For example, id 2 expects maths.
        Class<?>[] notes = {error.class, hindi.class, maths.class, english.class, sanskrit.class,
                child_development.class, evs.class, error.class};
        for (int id = 0; id < notes.length; id++) {
            // The name is fixed to "x" because only the id decides which notes screen opens.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), subject.class)
                    .putExtra("subject_name", "x").putExtra("subject_id", id);
            assertOpens(notes[id], click(open(subject.class, intent), R.id.notes));
        }
    }

    @Test
    public void level2CardsOpenTheirSubjects() {
        Activity screen = open(level_2.class);
        assertOpens(hindi.class, click(screen, R.id.hindi));
        assertOpens(maths.class, click(screen, R.id.maths));
        assertOpens(english.class, click(screen, R.id.english));
        assertOpens(sanskrit.class, click(screen, R.id.sanskrit));
        assertOpens(child_development.class, click(screen, R.id.child_development));
        assertOpens(science.class, click(screen, R.id.science));
        assertOpens(sst.class, click(screen, R.id.sst));
    }

    @Test
    public void topicCardsOpenTheirNoteLists() {
        Activity topics = open(maths.class);
        assertOpens(maths_discount.class, click(topics, R.id.card1));
        assertOpens(maths_mensuration.class, click(topics, R.id.card2));
        assertOpens(maths_partnership.class, click(topics, R.id.card3));
        assertOpens(maths_profit_loss.class, click(topics, R.id.card4));
        assertOpens(maths_ratio.class, click(topics, R.id.card5));
        assertOpens(maths_simple_interest.class, click(topics, R.id.card6));
        topics = open(sst.class);
        assertOpens(sst_ind_geography.class, click(topics, R.id.ind_geography));
        assertOpens(sst_ind_polity.class, click(topics, R.id.ind_polity));
    }

    @Test
    public void staticScreensShowTheirText() {
        assertEquals("Something went wrong", onlyText(open(error.class)));
        assertEquals("Sample paper", onlyText(open(sample_paper.class)));
        assertEquals("हिंदी", onlyText(open(hindi.class)));
        assertEquals("अंग्रेजी", onlyText(open(english.class)));
        assertEquals("संस्कृत", onlyText(open(sanskrit.class)));
        assertEquals("बाल विकास और शिक्षाशास्त्र", onlyText(open(child_development.class)));
        assertEquals("विज्ञान", onlyText(open(science.class)));
    }

    /**
     * Reads the layout root, which is the first child of the content frame, and takes its first
     * child as a TextView. A layout of any other shape throws ClassCastException.
     */
    private static String onlyText(Activity screen) {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    @Test
    public void subjectListsShowAnInterstitialOnce() throws Exception {
        // The same card leads to different screens: from level 1 hindi opens subject, and from
        // level 2 it opens hindi directly.
        assertAdShowsOnce(open(level_1.class), R.id.hindi, subject.class);
        assertAdShowsOnce(open(level_2.class), R.id.hindi, hindi.class);
    }
}
