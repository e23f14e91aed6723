/*
 * Tests the home screen's back press and the drawer's Transfer item on a freshly installed phone
 * with no data: back shows an "Exit App?" dialog where No keeps the activity and Yes finishes it,
 * and Transfer shows a toast without leaving the main screen.
 */
package com.example.smsbackup.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

/** Back on home asks before exiting; the drawer's Transfer shows its toast. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndTransferTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
    }

    @Test
    public void backOnHomeAsksAndNoKeepsTheAppWhileExitFinishesIt() {
        MainActivity activity = AppRun.launchHome();

        // The first back shows the dialog; No hides it and the activity keeps running.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Exit App?", ((TextView) exit.findViewById(R.id.dialog_title)).getText().toString());
        AppRun.tap(exit.findViewById(R.id.btn_no));
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back shows the same dialog instance again rather than a new one.
        assertSame(exit, ShadowDialog.getLatestDialog());
        AppRun.tap(exit.findViewById(R.id.btn_yes));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeAsksAlsoWhenThePhoneHasNoDefaultSmsApp() {
        // With no default SMS app set, back still shows the exit dialog.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(null);
        MainActivity activity = AppRun.launchHome();

        activity.onBackPressed();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerTransferShowsItsToast() {
        MainActivity activity = AppRun.launchHome();

        AppRun.tap(activity.findViewById(R.id.layout_transfer));

        assertEquals("Transfer", ShadowToast.getTextOfLatestToast());
        // The toast appears, and navigation stays on the main screen.
        assertEquals(R.id.mainFragment, AppRun.destination(activity));
    }
}
