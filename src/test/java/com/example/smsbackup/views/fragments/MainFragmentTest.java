/*
 * Robolectric tests that drive MainActivity's home screen by taps. Before each test, Phone fakes a
 * phone holding two text messages and one call. The first test goes from the no-backup panel,
 * through a local backup made with the wizard, to the backup card, then adds a message and checks
 * that it counts as unprotected. The second empties the phone after a backup and checks that
 * Backup now ends in a no-content dialog. The third changes an existing backup's location to
 * email.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.CallLog;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.Backups;
import com.example.smsbackup.DriveRun;
import com.example.smsbackup.R;
import com.example.smsbackup.views.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import phone.Phone;

/** Home shows the phone's counts, then the last backup and what is not yet backed up. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        long now = System.currentTimeMillis();
        // The offsets are milliseconds before now: 3_600_000 is one hour and 3_000_000 is fifty
        // minutes, so the received message is older than the sent reply.
        Phone.addSms("+15550101", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch at noon?");
        Phone.addSms("+15550101", now - 3_000_000, Telephony.Sms.MESSAGE_TYPE_SENT, "Yes, see you there.");
        Phone.addCall("+15550102", now - 7_200_000, CallLog.Calls.INCOMING_TYPE, 95);
    }

    @Test
    public void homeShowsThePhoneCountsThenTheLastBackupAndWhatIsNotYetBackedUp() {
        MainActivity home = AppRun.launchHome();
        View none = home.findViewById(R.id.content_no_backup);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.content_backup).getVisibility());
        // The counts match exactly what setUp added. The label wraps after "You have" and keeps
        // the plural even for one call.
        assertEquals("You have\n2 messages", text(none, R.id.tv_sms_count));
        assertEquals("You have\n1 call logs", text(none, R.id.tv_logs_count));

        Backups.throughWizard(home, R.id.cl_local);
        AppRun.tap(home.findViewById(R.id.ic_drawer));

        View card = home.findViewById(R.id.content_backup);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.content_no_backup).getVisibility());
        // The date is compared with today's, so the backup must carry the time it was made; a run
        // that crosses midnight between the backup and this line would fail.
        assertEquals("Date: " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()),
                text(card, R.id.tv_backup_date));
        // Only the shape of the time is checked, a 12-hour clock with AM or PM, because the minute
        // can move on between the backup and this assertion.
        assertTrue(text(card, R.id.tv_backup_time).matches("Time: \\d\\d:\\d\\d [AP]M"));
        assertEquals("2 messages", text(card, R.id.tv_msg_backup_restored_label));
        assertEquals("1 call logs", text(card, R.id.tv_call_backup_restored_label));
        assertEquals("All messages are protected", text(card, R.id.tv_msg_schedule_restored_label));
        assertEquals("All call logs are protected", text(card, R.id.tv_call_schedule_restored_label));
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_warning).getVisibility());

        // A message added after the backup leaves one item unprotected, while the single call is
        // still covered.
        Phone.addSms("+15550103", System.currentTimeMillis(), Telephony.Sms.MESSAGE_TYPE_INBOX, "Call me back");
        AppRun.tap(home.findViewById(R.id.layout_home));
        card = home.findViewById(R.id.content_backup);
        assertEquals("1 messages unprotected", text(card, R.id.tv_msg_schedule_restored_label));
        assertEquals("All call logs are protected", text(card, R.id.tv_call_schedule_restored_label));

        AppRun.tap(card.findViewById(R.id.btn_view_detail));
        assertEquals(R.id.backupDetailFragment, AppRun.destination(home));
    }

    @Test
    public void backupNowOnAPhoneWithNothingOfTheChosenKindShowsTheNoContentDialog() {
        MainActivity home = AppRun.launchHome();
        Backups.throughWizard(home, R.id.cl_local);
        AppRun.tap(home.findViewById(R.id.ic_drawer));
        // The phone is emptied only after the first backup exists, so the card with Backup now is
        // on screen while there is nothing left to copy.
        Phone.wipe();

        AppRun.tap(home.findViewById(R.id.content_backup).findViewById(R.id.btn_backup_now));
        // This taps the positive button of the first dialog; the no-content dialog checked next is
        // a newer one.
        AppRun.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No content found to back up", Shadows.shadowOf(dialog).getMessage().toString());
        // There is still one record, the wizard's: the refused attempt adds none.
        assertEquals(1, Backups.records(home).size());
    }

    @Test
    public void changeLocationKeepsTheTypedEmailAddressOnUpdate() {
        MainActivity first = AppRun.launchHome();
        AppRun.backUp(first, true, true);
        // The first screen is closed and home is launched again, so the second instance opens with
        // a backup already recorded and shows the card with Change location.
        first.finish();
        MainActivity home = AppRun.launchHome();

        AppRun.tap(home.findViewById(R.id.content_backup).findViewById(R.id.tv_change_location));
        assertEquals(R.id.setupFragmentTwo, AppRun.destination(home));
        AppRun.tap(home.findViewById(R.id.cl_email));
        ((EditText) home.findViewById(R.id.et_email)).setText("me@example.com");
        AppRun.tap(home.findViewById(R.id.btn_update));

        assertEquals(R.id.mainFragment, AppRun.destination(home));
        assertTrue(DriveRun.viewModel(home).getSettings().isBackupEmail());
        assertEquals("me@example.com", DriveRun.viewModel(home).getSettings().getBackupEmailStr());
    }

    /**
     * Casts the found view to TextView, so a missing id gives a NullPointerException and a view of
     * another type gives a ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
