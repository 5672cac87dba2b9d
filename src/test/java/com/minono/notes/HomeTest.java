/*
 * Tests of home and the level picker. Each starts from ScreenTest's reset, with adCount at 1 and
 * reet_level at 0, so no level is known.
 */
package com.minono.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home and the level picker. */
public class HomeTest extends ScreenTest {

    @Test
    public void homeWithNoLevelSavedSendsNotesToTheLevelPicker() {
        // No preference is written in this test, so notes takes MainActivity's default branch.
        assertOpens(level.class, click(open(MainActivity.class), R.id.notes));
    }

    @Test
    public void levelPickerClosesItsWaitingDialogAndSavesLevel2() {
        Activity picker = open(level.class);
        // Under Robolectric, once setup ends the picker's wait dialog is expected to be dismissed
        // and its template view hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, picker.findViewById(R.id.my_template).getVisibility());

        assertOpens(MainActivity.class, click(picker, R.id.level2));
        // Picking a level must update both global_data and the stored preference.
        assertEquals(2, global_data.reet_level);
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ReetSharedPref", Context.MODE_PRIVATE).getInt("level", 0));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backFromTheLevelPickerAtAnAdIntervalLeavesWithoutAdvancing() {
        // 3 is an ad turn. With no ad loaded, Back leaves and adCount stays at 3.
        global_data.adCount = 3;
        Activity picker = open(level.class);
        picker.onBackPressed();
        assertEquals(3, global_data.adCount);
        assertTrue(picker.isFinishing());
    }
}
