/*
 * Tests the flow for an action tapped while permissions are denied. A dialog explains the need;
 * confirming requests every entry of PermissionHelper.permissionsArr. Granting replays the tapped
 * action. Denying while the rationale may show asks again, and denying when it may not shows a
 * "Need Permissions" dialog that opens the app's details settings. The preferences and denials are
 * set before the activity launches.
 */
package com.example.smsbackup.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.SharedPrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import phone.Phone;

/** An action that needs missing permissions asks for them and goes on once granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        // Written before launch so the activity reads them at start-up.
        SharedPrefHelper.writeBoolean("not_first_run", true);
        SharedPrefHelper.writeInteger("showDialog", 1);
        // Denied before launch so the first tap already finds permissions missing.
        Phone.denyPermissions();
        activity = (MainActivity) AppRun.launch();
    }

    @Test
    public void grantingReplaysTheTappedRestore() {
        askThroughTheDialog(activity.findViewById(R.id.layout_restore));
        AppRun.answerPermissions(activity, true);

        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        // Once permissions are granted, the restore goes on to the source chooser, whose first
        // item is local storage.
        assertEquals("Restore From Local Storage", chooser.getListView().getAdapter().getItem(0));
    }

    @Test
    public void grantingReplaysHomesBackupNow() {
        askThroughTheDialog(activity.findViewById(R.id.content_no_backup).findViewById(R.id.btn_backup_now));
        AppRun.answerPermissions(activity, true);

        // Once permissions are granted, backup-now moves on to the selection screen.
        assertEquals(R.id.selectionFragment, AppRun.destination(activity));
    }

    @Test
    public void denyingAsksAgainWhileTheRationaleMayShowThenOffersTheSettings() {
        askThroughTheDialog(activity.findViewById(R.id.layout_restore));
        // Kept so the assert below can show that a new request replaced it.
        ShadowActivity.PermissionsRequest first = Shadows.shadowOf(activity).getLastRequestedPermission();
        showRationale(true);
        AppRun.answerPermissions(activity, false);
        assertNotSame(first, Shadows.shadowOf(activity).getLastRequestedPermission());

        // Once the rationale may no longer show, a denial gives the settings dialog instead of
        // another request.
        showRationale(false);
        AppRun.answerPermissions(activity, false);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", Shadows.shadowOf(settings).getTitle().toString());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Taps the action, expects the explanation dialog, confirms it and checks that the request
     * covers every permission in the array.
     */
    private void askThroughTheDialog(View action) {
        AppRun.tap(action);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AppRun.tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(PermissionHelper.permissionsArr.length,
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    private void showRationale(boolean show) {
        // Sets the same rationale answer on the shadow package manager for each permission in the
        // array.
        for (String permission : PermissionHelper.permissionsArr) {
            Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, show);
        }
    }
}
