/*
 * Robolectric tests of the Settings screen, reached from home through the setting entry, with a
 * faked phone holding one message. Changed settings are read back through the SettingsModel held
 * by the screen's view model, and some also through SharedPrefHelper. The tests cover saving the
 * overlays, a picked folder and the notification switch across leaving Settings; the restarts
 * caused by the dark mode switch; the language list and the intents for rating, sharing, more apps
 * and privacy; and paging the backup overlay and what Back closes.
 */
package com.example.smsbackup.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Telephony;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.github.angads25.filepicker.view.FilePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import phone.Phone;

/** The drawer's Settings, its overlays, location, switches and links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Phone.addSms("+15550101", System.currentTimeMillis(), Telephony.Sms.MESSAGE_TYPE_INBOX, "Lunch?");
    }

    @After
    public void tearDown() {
        // setDefaultNightMode sets process-wide state in AppCompatDelegate, so a test that turned
        // dark mode on would otherwise leave the next test in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void overlaysLocationAndNotificationsAreSavedAndKept() {
        MainActivity activity = openSettings(AppRun.launchHome());
        View overlay = activity.findViewById(R.id.setting_layout_pager);

        AppRun.tap(activity.findViewById(R.id.layout_backup_setting));
        AppRun.tap(activity.findViewById(R.id.cl_messages));
        AppRun.tap(activity.findViewById(R.id.tv_next));
        AppRun.tap(activity.findViewById(R.id.cl_local));
        AppRun.tap(activity.findViewById(R.id.tv_next));
        // The backup overlay here has two pages, messages then destination. Its last Next saves
        // with a toast and hides the overlay.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, overlay.getVisibility());

        AppRun.tap(activity.findViewById(R.id.layout_scheudle_backup_setting));
        assertNotNull(activity.findViewById(R.id.cl_daily));
        AppRun.tap(activity.findViewById(R.id.tv_next));
        assertEquals(View.GONE, overlay.getVisibility());

        // mkdirs must return true, so the folder is new to this run; it is the folder the picker
        // is made to choose.
        File folder = new File(activity.getExternalFilesDir(null), "Backups");
        assertTrue(folder.mkdirs());
        AppRun.tap(activity.findViewById(R.id.layout_primary_backup_location));
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        // markFiles is given the folder's absolute path, and the library's select button confirms
        // it.
        picker.markFiles(Collections.singletonList(folder.getAbsolutePath()));
        AppRun.tap(picker.findViewById(com.github.angads25.filepicker.R.id.select));
        AppRun.tap(activity.findViewById(R.id.sw_disable_notification));

        // Settings is left with Back and opened again before the values are read, so the values
        // must survive leaving the screen.
        activity.onBackPressed();
        AppRun.settle();
        assertEquals(R.id.mainFragment, AppRun.destination(activity));
        openSettings(activity);
        SettingsModel row = settingsRow(activity);
        assertTrue(row.isBackupMessages());
        assertTrue(row.isBackupLocally());
        assertTrue(row.isDisableNotifications());
        assertTrue(SharedPrefHelper.readBoolean("disable_notifications"));
        assertEquals(folder.getAbsolutePath(), row.getBackupDefaultPath());
        assertEquals(folder.getAbsolutePath(), ((TextView) activity.findViewById(R.id.tv_primary_loc_path)).getText().toString());
        assertTrue(((CompoundButton) activity.findViewById(R.id.sw_disable_notification)).isChecked());
    }

    @Test
    public void darkModeRestartsTheAppInNightModeAndBack() {
        MainActivity day = openSettings(AppRun.launchHome());

        MainActivity night = switchDarkMode(day);
        assertTrue(isNight(night));
        assertTrue(settingsRow(night).isEnableDarkMode());
        // The chosen mode is stored as an integer under dark_mode, as the AppCompatDelegate
        // constant itself.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SharedPrefHelper.readInteger("dark_mode"));

        assertTrue(((CompoundButton) night.findViewById(R.id.sw_enable_dark_mode)).isChecked());
        MainActivity dayAgain = switchDarkMode(night);
        assertFalse(isNight(dayAgain));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, SharedPrefHelper.readInteger("dark_mode"));
    }

    @Test
    public void languageRateShareMoreAppsAndPrivacyOpenTheirDialogAndPages() {
        MainActivity activity = openSettings(AppRun.launchHome());
        // A store address suffix built from the package name. Rate us must open it with the market
        // scheme, and the share text must end with it.
        String store = "details?id=" + activity.getPackageName();

        AppRun.tap(activity.findViewById(R.id.layout_app_language));
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(languages.isShowing());
        assertEquals("English", languages.getListView().getAdapter().getItem(0));

        AppRun.tap(activity.findViewById(R.id.layout_rate_us));
        assertEquals("market://" + store, started(activity).getDataString());
        AppRun.tap(activity.findViewById(R.id.layout_share_app));
        // The started intent carries the send intent in its EXTRA_INTENT extra, which is where the
        // action and text are read.
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        AppRun.tap(activity.findViewById(R.id.layout_more));
        assertTrue(started(activity).getDataString().startsWith("market://search?q="));
        AppRun.tap(activity.findViewById(R.id.layout_privacy));
        Intent privacy = started(activity);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("https://"));
    }

    @Test
    public void backupOverlayPagesForwardAndBackAndBackClosesItBeforeLeavingSettings() {
        MainActivity activity = openSettings(AppRun.launchHome());
        TextView next = activity.findViewById(R.id.tv_next);
        TextView page = activity.findViewById(R.id.tv_current_page);
        View prev = activity.findViewById(R.id.tv_prev);

        AppRun.tap(activity.findViewById(R.id.layout_backup_setting));
        // Settings' backup overlay has two pages, unlike the wizard's three. On the last page Next
        // reads Save and Prev shows; on the first page Prev is gone.
        assertEquals("1/2", page.getText().toString());
        AppRun.tap(next);
        assertEquals("2/2", page.getText().toString());
        assertEquals("Save", next.getText().toString());
        assertEquals(View.VISIBLE, prev.getVisibility());
        AppRun.tap(prev);
        assertEquals("1/2", page.getText().toString());
        assertEquals("Next", next.getText().toString());
        assertEquals(View.GONE, prev.getVisibility());
        AppRun.tap(activity.findViewById(R.id.cl_messages));

        // The first Back only closes the overlay and Settings stays; the second Back goes home.
        activity.onBackPressed();
        AppRun.settle();
        assertEquals(R.id.settingsFragment, AppRun.destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_root).getVisibility());
        AppRun.tap(activity.findViewById(R.id.sw_disable_notification));
        // The messages tick made before Back is still in the settings after another switch is
        // tapped.
        assertTrue(settingsRow(activity).isBackupMessages());
        activity.onBackPressed();
        AppRun.settle();
        assertEquals(R.id.mainFragment, AppRun.destination(activity));
    }

    private static MainActivity openSettings(MainActivity activity) {
        AppRun.tap(activity.findViewById(R.id.layout_setting));
        assertEquals(R.id.settingsFragment, AppRun.destination(activity));
        return activity;
    }

    /** Taps the dark mode switch and follows the restart to the new MainActivity's Settings. */
    private static MainActivity switchDarkMode(MainActivity activity) {
        AppRun.tap(activity.findViewById(R.id.sw_enable_dark_mode));
        // The switch finishes the current activity. The restart intent is taken from the intents
        // it started and launched in its place, and only then is the old activity destroyed.
        assertTrue(activity.isFinishing());
        Intent restart = started(activity);
        MainActivity next = (MainActivity) AppRun.start(restart);
        AppRun.destroy(activity);
        return openSettings(next);
    }

    private static boolean isNight(Activity activity) {
        // Only the night bits of uiMode are compared, so other bits such as the device type don't
        // affect the answer.
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call returns
        // the next intent started, or null once none are left; taps and calls must stay paired in
        // order.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static SettingsModel settingsRow(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        // The nav host's first child fragment is taken as the SettingsFragment; the cast fails if
        // another destination is showing.
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getFragments().get(0);
        // ViewModelProviders with the fragment and its own factory returns the view model instance
        // already stored for that fragment, so these are the settings the screen is editing.
        return ViewModelProviders.of(settings, settings.providerFactory).get(BackupRestoreViewModel.class).getSettings();
    }
}
