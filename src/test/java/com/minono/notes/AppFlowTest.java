/*
 * End-to-end Robolectric tests that start at the launcher and walk each path by clicking a view,
 * then starting the screen its intent names. Paths that depend on the level save it to shared
 * preferences before home() builds MainActivity, because MainActivity reads it only in onCreate.
 * WebView loads and callbacks are driven through Robolectric shadows, so no page is fetched.
 */
package com.minono.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs, each followed from the launcher as a person would go. */
public class AppFlowTest extends ScreenTest {

    /**
     * Resolves the launcher intent from the package manager and checks that it names MainActivity
     * before opening it, so the launcher entry is tested as well.
     */
    private static Activity home() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertOpens(MainActivity.class, launch);
        return open(MainActivity.class, launch);
    }

    @Test
    public void level2NoteIsReadInThePdfView() throws Exception {
        // Must run before home(), because the saved level is copied into global_data only when
        // MainActivity is created.
        saveLevel(2);
        Activity notes = follow(home(), R.id.notes);
        assertTrue(notes instanceof level_2);
        // The maths card leads to the maths menu, where card5 is the ratio topic in openOnClick.
        Activity ratio = follow(follow(notes, R.id.maths), R.id.card5);
        assertTrue(ratio instanceof maths_ratio);
        Activity reader = follow(ratio, R.id.card3);
        assertEquals("अनुपात समानुपात भाग-3", text(reader, R.id.title_text));

        // The reader's read button carries the note's url on to webview_show_pdf, which loads it
        // straight away.
        Activity pdf = follow(reader, R.id.readBtn);
        WebView webView = pdf.findViewById(R.id.webView);
        assertEquals("https://drive.google.com/file/d/12wfOCJmTD5ddklZteqAzstS8VSBu0KgO/view?usp=sharing",
                shadowOf(webView).getLastLoadedUrl());
        // The bar starts visible. The test calls the WebViewClient's onPageFinished itself,
        // because that callback is what hides it.
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.progressbar).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, pdf.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void level1SubjectOpensItsNotes() throws Exception {
        saveLevel(1);
        Activity subjects = follow(home(), R.id.notes);
        assertTrue(subjects instanceof level_1);
        Activity evsSubject = follow(subjects, R.id.evs);
        assertEquals("पर्यावरण अध्ययन", text(evsSubject, R.id.subject_name));
        // evs is only checked through the started intent, not opened.
        assertOpens(evs.class, click(evsSubject, R.id.notes));
    }

    @Test
    public void levelPickerSavesTheLevelAndRestartsAtHome() throws Exception {
        // Nothing is saved first, so this checks that the picker writes level 1, finishes itself
        // and restarts home, which then sends notes to level_1.
        Activity picker = follow(home(), R.id.level);
        Activity restarted = follow(picker, R.id.level1);
        assertTrue(restarted instanceof MainActivity);
        assertTrue(picker.isFinishing());
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ReetSharedPref", Context.MODE_PRIVATE).getInt("level", 0));
        assertTrue(follow(restarted, R.id.notes) instanceof level_1);
    }

    @Test
    public void oldPapersLeadToTheSamplePaper() throws Exception {
        Activity oldPapers = follow(follow(home(), R.id.papers), R.id.old_papers);
        assertTrue(oldPapers instanceof pre_paper);
        assertTrue(follow(oldPapers, R.id.card1) instanceof sample_paper);
    }

    @Test
    public void quizOpensTheSubjectsQuestionsAndTheNextOne() throws Exception {
        saveLevel(2);
        // home() copies the saved level 2 into global_data, so quiz_subject shows its subject row
        // at once.
        Activity subjects = follow(follow(home(), R.id.quiz), R.id.btn);
        assertEquals(View.VISIBLE, subjects.findViewById(R.id.subject_LinearLayout).getVisibility());
        Activity question = follow(subjects, R.id.maths);
        WebView webView = question.findViewById(R.id.webView);
        String url = "https://quiz-server.example/android_app/reet_notes_app_quiz/maths.php";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Progress is reported through the chrome client, and the label shows the percentage. The
        // next button stays hidden until onPageFinished.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals("Loading 40 %", text(question, R.id.text));
        assertEquals(View.GONE, question.findViewById(R.id.nextBtn).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.VISIBLE, question.findViewById(R.id.nextBtn).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // Next starts quiz_question again with the same url and finishes the current one, so each
        // question replaces the last.
        Intent next = click(question, R.id.nextBtn);
        assertOpens(quiz_question.class, next);
        assertEquals(url, next.getStringExtra("url"));
        assertTrue(question.isFinishing());
    }
}
