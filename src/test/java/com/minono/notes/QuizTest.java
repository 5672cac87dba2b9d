/*
 * Tests of the papers menu, the quiz_subject chooser, quiz_question and the no_internet screen.
 * Level handling is checked through visibility: the level chooser shows only while
 * global_data.reet_level is 0, and each level hides the other level's subjects. Connectivity is
 * switched by setting or clearing the shadow ConnectivityManager's active network, the value
 * DetectConnection reads.
 */
package com.minono.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Papers, the quiz and its offline screen. */
public class QuizTest extends ScreenTest {

    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void practicePapersOpenTheQuizSubjects() {
        assertOpens(quiz_subject.class, click(open(papers.class), R.id.practice_papers));
    }

    @Test
    public void withNoLevelSavedTheLevelIsChosenFirst() {
        // reet_level is 0 from ScreenTest, so the level row shows and the subjects stay hidden
        // until l1 or l2 is tapped.
        Activity screen = open(quiz_subject.class);
        assertEquals(View.VISIBLE, visibility(screen, R.id.reet_level_LinearLayout));
        assertEquals(View.GONE, visibility(screen, R.id.subject_LinearLayout));
        // Level 1 shows evs and hides science and sst.
        click(screen, R.id.l1);
        assertEquals(View.VISIBLE, visibility(screen, R.id.subject_LinearLayout));
        assertEquals(View.GONE, visibility(screen, R.id.science));
        assertEquals(View.GONE, visibility(screen, R.id.sst));
        assertEquals(View.VISIBLE, visibility(screen, R.id.evs));

        // A fresh screen is needed, because the first one already shows the level 1 subjects.
        screen = open(quiz_subject.class);
        click(screen, R.id.l2);
        assertEquals(View.GONE, visibility(screen, R.id.evs));
        assertEquals(View.VISIBLE, visibility(screen, R.id.science));
    }

    @Test
    public void aSavedLevelSkipsTheChoiceAndHidesTheOtherLevelsSubjects() {
        // Set directly, since quiz_subject is opened here without going through home.
        global_data.reet_level = 1;
        Activity screen = open(quiz_subject.class);
        assertEquals(View.GONE, visibility(screen, R.id.reet_level_LinearLayout));
        assertEquals(View.GONE, visibility(screen, R.id.science));
        assertEquals(View.GONE, visibility(screen, R.id.sst));
        global_data.reet_level = 2;
        screen = open(quiz_subject.class);
        assertEquals(View.GONE, visibility(screen, R.id.reet_level_LinearLayout));
        assertEquals(View.GONE, visibility(screen, R.id.evs));
        assertEquals(View.VISIBLE, visibility(screen, R.id.sst));
    }

    @Test
    public void eachSubjectOpensItsOwnQuiz() {
        Activity screen = open(quiz_subject.class);
        // Each pair holds a card id name and the file stem of its quiz page. The stems differ from
        // the ids for english and child_development.
        String[][] quizzes = {{"hindi", "hindi"}, {"english", "eng"}, {"maths", "maths"},
                {"sanskrit", "sanskrit"}, {"child_development", "child"}, {"evs", "evs"},
                {"science", "science"}, {"sst", "sst"}};
        // The same screen serves every click, because performClick fires even while the subject
        // row is hidden and each click only starts an intent.
        for (String[] quiz : quizzes) {
            int card = screen.getResources().getIdentifier(quiz[0], "id", screen.getPackageName());
            Intent next = click(screen, card);
            assertOpens(quiz_question.class, next);
            assertEquals("https://quiz-server.example/android_app/reet_notes_app_quiz/" + quiz[1] + ".php",
                    next.getStringExtra("url"));
        }
    }

    @Test
    public void offlineTheQuizOpensTheOfflineScreen() {
        // Offline, quiz's button opens no_internet instead of quiz_subject.
        setOnline(false);
        assertOpens(no_internet.class, click(open(quiz.class), R.id.btn));
        Activity question = open(quiz_question.class, new Intent(RuntimeEnvironment.getApplication(),
                quiz_question.class).putExtra("url", "https://quiz.example/q"));
        // quiz_question checks during setup, starts no_internet and finishes itself.
        assertOpens(no_internet.class, shadowOf(question).getNextStartedActivity());
        assertTrue(question.isFinishing());
    }

    @Test
    public void offlineScreenClosesOnceConnected() {
        setOnline(false);
        Activity screen = open(no_internet.class);
        // After 300 ms offline the screen is still open. Once online, it must notice within 100 ms
        // and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(screen.isFinishing());
        setOnline(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void questionSaysOpeningAtFullProgress() {
        Activity question = open(quiz_question.class, new Intent(RuntimeEnvironment.getApplication(),
                quiz_question.class).putExtra("url", "https://quiz.example/q"));
        android.webkit.WebView webView = question.findViewById(R.id.webView);
        // At 100 the label switches from a percentage to Opening.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals("Opening", text(question, R.id.text));
    }

    @Test
    public void quizScreensShowAnInterstitialOnce() throws Exception {
        // In quiz, the button leads to quiz_subject. In quiz_subject, the hindi card leads to
        // quiz_question.
        assertAdShowsOnce(open(quiz.class), R.id.btn, quiz_subject.class);
        assertAdShowsOnce(open(quiz_subject.class), R.id.hindi, quiz_question.class);
    }

    @Test
    public void leavingBeforeTheNativeAdAnswersClosesTheWaitDialog() {
        // Only create runs, so quiz's wait dialog is still showing when the screen is destroyed.
        assertWaitDialogClosesWithTheScreen(quiz.class);
    }
}
