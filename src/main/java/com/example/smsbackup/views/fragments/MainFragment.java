/*
 * Runs the home screen, which shows either a layout with the saved backups or an empty layout that
 * counts the phone's messages and call logs. initVars must run first, because every later step
 * reads the bindings and the view model it sets. setDataToXml scans the app's external files
 * folder for backups and hands their details to the view model. LiveData observers then keep the
 * visible layout, counts and last backup in step with the view model. Clicks lead to navigation, a
 * confirm dialog or a permission request with code 7. The permission result replays the button
 * stored in lastPressedButton.
 */
package com.example.smsbackup.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.ContentBackupBinding;
import com.example.smsbackup.databinding.ContentNoBackUpBinding;
import com.example.smsbackup.databinding.FragmentMainBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.managers.MoPubAdsManager;
import com.example.smsbackup.model.Backup;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.utilities.Utils;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.mopub.mobileads.MoPubView;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainFragment extends DaggerFragment implements View.OnClickListener {

    private static final String TAG = "MainFragment";

    private FragmentMainBinding binding;
    private ContentBackupBinding contentBackupBinding;
    private ContentNoBackUpBinding contentNoBackupBinding;

    /**
     * The view from the latest onClick call. It stays null until the first click, and
     * onRequestPermissionsResult treats null as a request raised by the startup dialog rather than
     * by a button.
     */
    private View lastPressedButton;

    private NavController mNavController;

    private BackupRestoreViewModel backupRestoreViewModel;

    public static boolean inViewPager = false;

    /**
     * Filled by Dagger before the view is created and used in initVars to build the view model
     * scoped to this fragment.
     */
    @Inject
    public ViewModelProviderFactory providerFactory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVars(view);
        setDataToXml();
        setListeners();
        // Observers are registered after setDataToXml, so a current value of the details list also
        // decides which of the two layouts stays visible.
        startObservers();
        loadNativeAds();
        contentNoBackupBinding.privacyTv.setPaintFlags(contentNoBackupBinding.privacyTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner ad view with the view; onViewCreated loads the next one.
        contentBackupBinding.moPubAdView.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 7 is the one used by every requestPermissions call in this class, so only those
        // results are handled here.
        if (requestCode == 7) {
            Log.e("onRequestPermissions", "" + grantResults.length);
            // An empty result array, as when the request is interrupted, only shows the toast
            // below.
            if (grantResults.length > 0) {
                boolean granted = true;
                // A single denied permission marks the whole request as failed. For example,
                // results {GRANTED, DENIED} give false.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED)
                        granted = false;
                }


                if (granted) {
                    ToastHelper.makeToast("Permissions Granted");
                    // If the request came from the startup dialog, no button was pressed and there
                    // is nothing to replay, but the home data skipped without permissions is set.
                    if (lastPressedButton == null) {
                        setDataToXml();
                        return;
                    }
                    // Replaying through callOnClick runs onClick again, which now finds the
                    // permissions and goes on to the selection screen or the confirm dialog.
                    if (lastPressedButton == contentNoBackupBinding.btnBackupNow) {
                        contentNoBackupBinding.btnBackupNow.callOnClick();
                    } else if (lastPressedButton == contentBackupBinding.btnBackupNow) {
                        contentBackupBinding.btnBackupNow.callOnClick();
                    }
                } else {

                    // When the helper reports that a rationale applies, the request is repeated at
                    // once. Otherwise the user is sent to the settings dialog to grant it by hand.
                    boolean denied = PermissionHelper.shouldShowPermissionRational(getActivity());
                    if (denied) {
                        requestPermissions(PermissionHelper.permissionsArr, 7);
                        ToastHelper.makeToast(ResourcesHelper.getString(R.string.grant_permission_to_restore));
                    } else {
                        showSettingsDialog();
                    }
                }
            } else {
                ToastHelper.makeToast(ResourcesHelper.getString(R.string.grant_permission_to_restore));
            }
        }
    }

    private void initVars(View view) {
        // Requires the view to sit inside a navigation host. The view model is keyed to this
        // fragment, so it and its backup list outlive a view recreation.
        mNavController = Navigation.findNavController(view);
        contentBackupBinding = binding.contentBackup;
        contentNoBackupBinding = binding.contentNoBackup;
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
    }

    /**
     * Without permissions, this only shows the permission dialog, and only when a rationale
     * applies. With permissions, it fills the backup list, then shows the next scheduled backup.
     * It is called again after permissions are granted.
     */
    private void setDataToXml() {
        if (!PermissionHelper.hasPermissions(getContext())) {
            boolean denied = PermissionHelper.shouldShowPermissionRational(getActivity());
            if (denied) {
                PermissionHelper.preparePermissionsDialog(getContext(), () -> requestPermissions(PermissionHelper.permissionsArr, 7));
                PermissionHelper.showPermissionDialog();
            }
        } else {
            contentBackupBinding.setLifecycleOwner(getViewLifecycleOwner());
            contentNoBackupBinding.setLifecycleOwner(getViewLifecycleOwner());

            // Files are scanned only while the view model holds no details, so later calls, such
            // as after a permission grant or a view recreation, do not add the same backups twice.
            if (backupRestoreViewModel.getBackupDetailsList().size() == 0) {
                Context context = BaseApplication.getContext();
                File mediaStorageDir = new File(context.getExternalFilesDir(null), ResourcesHelper.getString(R.string.app_name));
                // listFiles returns null when the path is not a directory or cannot be read, and
                // that case falls to the empty layout.
                if (mediaStorageDir.exists() && mediaStorageDir.listFiles() != null) {
                    File[] files = mediaStorageDir.listFiles();

                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    if (files != null && files.length > 0) {
                        contentBackupBinding.getRoot().setVisibility(View.VISIBLE);
                        contentNoBackupBinding.getRoot().setVisibility(View.GONE);
                        for (int i = 0; i < files.length; i++) {
                            File backupFile = files[i];
                            Backup backup = backupRestoreViewModel.getBackupInfoFromFile(backupFile.getPath());
                            // A file that yields no Backup switches to the empty layout for that
                            // pass. The list observer registered later also sets visibility from
                            // the list's contents.
                            if (backup != null) {
                                String[] dateTime = backup.getBackupName().replace("Backup_", "").replace(".json", "").split("_");
                                BackupDetails backupDetails = new BackupDetails();
                                // File.lastModified returns 0 when the file is missing or cannot
                                // be read, so the date and time show n/a.
                                if (backupFile.lastModified() != 0L) {
                                    Date lastModDate = null;
                                    try {
                                        lastModDate = new Date(backupFile.lastModified());
                                    } catch (IllegalArgumentException e) {
                                        Log.e(TAG, "setDataToXml: " + e.toString());
                                    }
                                    if (lastModDate != null) {
                                        backupDetails.setBackupDate("Date: " + dateFormat.format(lastModDate));
                                        backupDetails.setBackupTime("Time: " + timeFormat.format(lastModDate));
                                    } else {
                                        backupDetails.setBackupDate("Date: n/a");
                                        backupDetails.setBackupTime("Time: n/a");
                                    }
                                } else {
                                    backupDetails.setBackupDate("Date: n/a");
                                    backupDetails.setBackupTime("Time: n/a");
                                }

                                if (backup.getMessages().size() > 0) {
                                    backupDetails.setBackupSmsCount(backup.getMessages().size() + " messages");
                                } else {
                                    backupDetails.setBackupSmsCount("n/a");
                                }

                                if (backup.getCallLogs().size() > 0) {
                                    backupDetails.setBackupLogsCount(backup.getCallLogs().size() + " call logs");
                                } else {
                                    backupDetails.setBackupLogsCount("n/a");
                                }

                                backupDetails.setBackupType("Local Phone");
                                // Integer division drops the remainder. For example, 2560 bytes
                                // gives "Size: 2 kb", and a file under 1024 bytes gives "Size: 0
                                // kb".
                                backupDetails.setBackupSize("Size: " + backupFile.length() / 1024 + " kb");
                                backupDetails.setBackupPath(backupFile.getAbsolutePath());
                                backupRestoreViewModel.saveBackupDetails(backupDetails);
                            } else {
                                contentBackupBinding.getRoot().setVisibility(View.GONE);
                                contentNoBackupBinding.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        contentBackupBinding.getRoot().setVisibility(View.GONE);
                        contentNoBackupBinding.getRoot().setVisibility(View.VISIBLE);
                    }
                } else {
                    contentBackupBinding.getRoot().setVisibility(View.GONE);
                    contentNoBackupBinding.getRoot().setVisibility(View.VISIBLE);
                }
            }
            SettingsModel settingsModel = backupRestoreViewModel.getSettings();
            try {
                if (settingsModel.isSchedulingEnabled()) {

                    contentBackupBinding.tvNextScheduledTitle.setText("Next Schedule Backup");
                    String alarm_set_day = SharedPrefHelper.readString("alarm_set_day");
                    // The stored value is parsed with the Date(String) constructor, which throws
                    // IllegalArgumentException on text it cannot parse. In that case the raw
                    // string is shown instead.
                    if (!alarm_set_day.equals("")) {
                        Date alarmDate = null;
                        try {
                            alarmDate = new Date(alarm_set_day);
                        } catch (IllegalArgumentException e) {
                            Log.e(TAG, "setDataToXml: " + e.toString());
                        }
                        if (alarmDate != null) {
                            long diff = alarmDate.getTime() - new Date().getTime();
                            // TimeUnit.convert truncates toward zero. A 3-day-5-hour gap gives 3,
                            // so "In 3 days". A 30-hour gap gives 1, so "Tomorrow". A 20-hour gap,
                            // or a past alarm, gives 0 or less, so "At:" with the scheduled time.
                            long remainDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

                            if (remainDays > 1) {
                                contentBackupBinding.tvRemainTimeBackup.setVisibility(View.VISIBLE);
                                contentBackupBinding.tvRemainTimeBackup.setText("In " + remainDays + " days");
                            } else if (remainDays == 1) {
                                contentBackupBinding.tvRemainTimeBackup.setVisibility(View.VISIBLE);
                                contentBackupBinding.tvRemainTimeBackup.setText("Tomorrow: " + settingsModel.getSchedulingTime());
                            } else{

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(alarmDate);
                                // The hour is only logged. The label uses the time from the
                                // settings.
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                                Log.d(TAG, "setDataToXml: " + hour);
                                contentBackupBinding.tvRemainTimeBackup.setText("At: " + settingsModel.getSchedulingTime());
                                contentBackupBinding.tvRemainTimeBackup.setVisibility(View.VISIBLE);
                            }
                        } else {
                            contentBackupBinding.tvRemainTimeBackup.setVisibility(View.VISIBLE);
                            contentBackupBinding.tvRemainTimeBackup.setText(alarm_set_day);
                        }
                    }
                } else {
                    contentBackupBinding.tvNextScheduledTitle.setText("No Backup Scheduled");
                    contentBackupBinding.tvRemainTimeBackup.setVisibility(View.GONE);
                }
            } catch (NullPointerException ignore) {
            }
        }
    }

    /**
     * Every view routes to onClick, which tells the two btnBackupNow views apart by identity.
     */
    private void setListeners() {
        //For no content layout
        contentNoBackupBinding.privacyTv.setOnClickListener(this);
        contentNoBackupBinding.btnBackupNow.setOnClickListener(this);

        //For content layout
        contentBackupBinding.btnSchedule.setOnClickListener(this);
        contentBackupBinding.btnBackupNow.setOnClickListener(this);
        contentBackupBinding.btnViewDetail.setOnClickListener(this);
        contentBackupBinding.tvChangeLocation.setOnClickListener(this);
    }

    private void startObservers() {

        // The view lifecycle owner detaches these observers in onDestroyView, so a recreated view
        // does not get duplicate callbacks.
        backupRestoreViewModel.getNewSMSCountStr().observe(getViewLifecycleOwner(), s -> contentBackupBinding.tvMsgScheduleRestoredLabel.setText(s));
        backupRestoreViewModel.getNewLogsCountStr().observe(getViewLifecycleOwner(), s -> contentBackupBinding.tvCallScheduleRestoredLabel.setText(s));

        //No Backup Content Layout
        //Show total messages and call logs found in phone
        backupRestoreViewModel.getSMSCount().observe(getViewLifecycleOwner(), integer -> {
            // A count of 5 shows "You have" then "5 messages" on the next line. Zero shows "No
            // messages".
            if (integer == 0) {
                contentNoBackupBinding.tvSmsCount.setText("No messages");
            } else {
                contentNoBackupBinding.tvSmsCount.setText("You have\n" + integer + " " + "messages");
            }
        });

        backupRestoreViewModel.getLogsCount().observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) {
                contentNoBackupBinding.tvLogsCount.setText("No call logs");
            } else {
                contentNoBackupBinding.tvLogsCount.setText("You have\n" + integer + " " + "call logs");
            }
        });


        //Backup Content Layout
        backupRestoreViewModel.getBackupDetailsListLD().observe(getViewLifecycleOwner(), backupDetails -> {
            // A null or empty list shows the empty layout. Any entry shows the backup layout.
            if (backupDetails != null && backupDetails.size() > 0) {
                contentBackupBinding.getRoot().setVisibility(View.VISIBLE);
                contentNoBackupBinding.getRoot().setVisibility(View.GONE);
            } else {
                contentNoBackupBinding.getRoot().setVisibility(View.VISIBLE);
                contentBackupBinding.getRoot().setVisibility(View.GONE);
            }
        });

        // Two observers on the same LiveData: this one binds the last backup into the layout, and
        // the next one toggles the Drive warning card.
        backupRestoreViewModel.getLastBackupLD().observe(getViewLifecycleOwner(), backupDetails -> contentBackupBinding.setLastBackup(backupDetails));
        backupRestoreViewModel.getLastBackupLD().observe(getViewLifecycleOwner(), backupDetails -> {

            try {
                // The warning card shows while PREF_SAVE_TO_DRIVE is false. Any exception from the
                // preference read leaves the card as it was.
                if (!SharedPrefHelper.readBoolean("PREF_SAVE_TO_DRIVE")) {
                    contentBackupBinding.cardWarning.setVisibility(View.VISIBLE);
                } else {
                    contentBackupBinding.cardWarning.setVisibility(View.GONE);
                }
            } catch (Exception ignore) {

            }
        });
    }


    private void loadNativeAds() {
        // Both ads go into the backup layout. The banner view is destroyed in onDestroyView.
        AdsManager.getInstance().showNativeAd(contentBackupBinding.nativeAd, R.layout.app_notification_ad_item);
        MoPubAdsManager.getInstance().showMoPubBanner(ResourcesHelper.getString(R.string.mopub_banner_ad), contentBackupBinding.moPubAdView, MoPubView.MoPubAdSize.HEIGHT_280);
    }


    private void preparePermissionDialog() {
        // The dialog's callback requests with code 7, so the answer comes back through
        // onRequestPermissionsResult.
        PermissionHelper.preparePermissionsDialog(getContext(), () -> requestPermissions(PermissionHelper.permissionsArr, 7));
        PermissionHelper.showPermissionDialog();
    }

    private void showConfirmDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.please_confirm);
        alertDialog.setMessage("Are you sure you want to take a backup now?");

        // Only the positive button starts a backup. The negative button just closes the dialog.
        alertDialog.setPositiveButton("Backup", (dialog, which) -> backupRestoreViewModel.startBackUpProcess());

        alertDialog.setNegativeButton("no", (dialog, which) -> dialog.dismiss()).show();
    }

    private void showSettingsDialog() {
        // The builder needs an Activity context, so nothing is shown once the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package" URI with this app's package name, which opens this app's system
        // details page.
        Uri uri = Uri.fromParts("package", BaseApplication.getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onClick(View v) {
        // Stored before any branch, so a permission request raised below can replay this click.
        lastPressedButton = v;
        // The no-backup layout's button opens the selection screen. The backup layout's button
        // asks for confirmation first. Both buttons have the id btn_backup_now, so the views
        // themselves are compared.
        if (v == contentNoBackupBinding.btnBackupNow) {
            if (PermissionHelper.hasPermissions(getContext())) {
                AnalyticsManager.getInstance().sendAnalytics("BackupNowClicked", TAG + "_BackupNowClicked");
                mNavController.navigate(R.id.selectionFragment);
            } else {
                preparePermissionDialog();
            }
        } else if (v == contentBackupBinding.btnBackupNow) {
            if (PermissionHelper.hasPermissions(getContext())) {
                AnalyticsManager.getInstance().sendAnalytics("ShowConfirmDialog", TAG + "_ShowConfirmDialog");
                showConfirmDialog();
            } else {
                preparePermissionDialog();
            }
        } else if (v.getId() == contentBackupBinding.btnViewDetail.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("DetailViewClicked", TAG + "_DetailViewClicked");
            AdsManager.getInstance().showInterstitialAd();
            mNavController.navigate(R.id.backupDetailFragment);
        } else if (v.getId() == contentNoBackupBinding.privacyTv.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("PrivacyClicked", TAG + "_PrivacyClicked");
            Utils.showPrivacyPolicy(getContext());
        } else if (v.getId() == contentBackupBinding.btnSchedule.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("ButtonScheduleClicked", TAG + "_ScheduleClicked");
            AdsManager.getInstance().showInterstitialAd();
            mNavController.navigate(R.id.setupFragmentThree);
            // The flag is written after navigate has been called.
            SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_TWO", false);
        } else if (v.getId() == contentBackupBinding.tvChangeLocation.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("ChangeLocationClicked", TAG + "_ChangeLocationClicked");
            AdsManager.getInstance().showInterstitialAd();
            SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_ONE", false);
            mNavController.navigate(R.id.setupFragmentTwo);
            // The entry count is read once after navigating. Each popBackStack call queues one
            // pop, so that many entries are popped once the queue runs.
            FragmentManager fragmentManager = getFragmentManager();
            int size = fragmentManager.getBackStackEntryCount();

            for (int i = 0; i < size; ++i) {
                fragmentManager.popBackStack();
            }
        }
    }

    private int timeToMinutes(int hours, int minutes) {
        // Converts a time of day into minutes since midnight. For example, 7 and 30 give 450.
        return hours*60 + minutes;
    }
}
