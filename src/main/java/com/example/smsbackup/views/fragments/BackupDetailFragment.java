/*
 * Screen for the most recent backup, with actions to share that backup file and to pick a zip from
 * storage and restore it. onViewCreated creates the view model and adapter, binds the view model
 * to the layout, wires the two click targets and loads a native ad, in that order, since the
 * binding and the listeners read the view model. Share sends the last backup file through a
 * chooser. Locate file opens a zip picker and asks for confirmation, then either hands the file to
 * MainActivity or runs this fragment's own default-SMS check before restoring.
 */
package com.example.smsbackup.views.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentBackupDetailsBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.adapter.ViewPagerAdapter;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

public class BackupDetailFragment extends DaggerFragment implements View.OnClickListener {

    private static final String TAG = "BackupDetailFragment";

    /**
     * Set in onCreateView and read by every later setup step, so none of them may run before it.
     */
    private FragmentBackupDetailsBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    /**
     * Filled by the injector before onViewCreated, and the view model lookup in initVars depends
     * on it.
     */
    @Inject
    ViewModelProviderFactory providerFactory;
    private ViewPagerAdapter adapter;

    public BackupDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVars();
        setDataToXml();
        setListeners();
        loadNativeAds();
    }

    private void initVars() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Scoped to this fragment, so a fragment asking with a different owner gets a separate
        // instance.
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
    }

    private void setDataToXml() {
        // Uses the view lifecycle so LiveData-driven bindings stop updating once the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBackupRestoreViewModel(backupRestoreViewModel);
    }

    private void setListeners() {
        binding.tvShare.setOnClickListener(this);
        binding.tvLocateFile.setOnClickListener(this);
    }

    private void loadNativeAds() {
        AdsManager.getInstance().showNativeAd(binding.nativeAd, R.layout.app_notification_ad_item);
    }

    /**
     * Opens a zip-only picker starting at the given folder. On a pick it shows a confirmation
     * dialog, and that dialog's positive button starts the restore path for the first picked file.
     */
    private void showPickerDialog(String dafaultPath) {
        DialogProperties properties = new DialogProperties();
        // single selection of files only
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        // Browsing is confined to the tree under /sdcard.
        properties.root = new File("/sdcard");
        properties.error_dir = new File("/mnt");
        properties.offset = new File(dafaultPath);
        properties.extensions = new String[]{"zip"};

        try {
            FilePickerDialog dialog = new FilePickerDialog(getActivity(), properties);
            dialog.setTitle(R.string.select_backup_file);
            dialog.show();
            // SINGLE_MODE limits the selection to one file, which is why only files[0] is read.
            dialog.setDialogSelectionListener(files -> {
                AlertDialog.Builder dialog1 = new AlertDialog.Builder(getActivity());
                dialog1.setTitle(R.string.please_confirm)
                        .setMessage("Are you sure you want to take a restore from this backup?")
                        .setPositiveButton("Restore", (dialog11, which) -> {
                            // When MainActivity hosts this fragment, it handles the default-SMS
                            // switch and the restore, with SMS restore flagged true. Any other
                            // host falls back to this fragment's own check.
                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).changeDefaultSmsApp(files[0], true);
                            } else {
                                changeDefaultSmsApp(files[0]);
                            }
                            dialog11.dismiss();
                        })
                        .setNegativeButton("no", ((dialogInterface, i) -> dialogInterface.dismiss()))
                        .show();
            });
        } catch (Exception e) {
        }
    }

    /**
     * Restores only when this app is already the default SMS app. Otherwise it asks the system to
     * make it the default, stores the package that was default under "Default Sms App" and returns
     * without restoring. A null default package also takes the request branch, since equals
     * against null is false.
     */
    private void changeDefaultSmsApp(String filePath) {
        try {
            if (!getContext().getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(getContext()))) {
                Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getContext().getPackageName());
                // request code 4: default SMS app change
                if (getActivity() != null)
                    getActivity().startActivityForResult(intent, 4);
                else {
                    // Without an activity the request goes through the fragment, and a toast asks
                    // the user to pick the backup again, since this call never starts the restore.
                    startActivityForResult(intent, 4);
                    ToastHelper.makeToast("Please select backup again to restore");
                }
                // Read before the system dialog is answered, so it holds the package that was
                // default at the time of the request.
                SharedPrefHelper.writeString("Default Sms App", Telephony.Sms.getDefaultSmsPackage(getContext()));
            } else {
                backupRestoreViewModel.startRestoreProcess(filePath);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Both click targets share this handler and are told apart by view id.
        if (view.getId() == binding.tvShare.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("ShareClicked", "BackupDetailFragment_Share");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "SMS and Call Logs Backup");
            // new Date() is the moment of sharing, not when the backup was taken.
            intent.putExtra(Intent.EXTRA_TEXT, "Taken on date: " + new Date() + "\nby " + ResourcesHelper.getString(R.string.app_name));
            // Shares a FileProvider content URI (authority is the package name plus ".provider")
            // for the last backup file, on every version: a file URI throws from Android 7 on.
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", new File(backupRestoreViewModel.getLastBackup().getBackupPath())));
            try {
                // Any exception from starting the chooser is only logged, and the share is
                // dropped.
                getContext().startActivity(Intent.createChooser(intent, "Pick an Email provider").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                Log.e(TAG, "showBackupSuccessfullyCreated: " + e.toString());
            }
        } else if (view.getId() == binding.tvLocateFile.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("LocateFileClicked", "BackupDetailFragment_LocateFile");
            SettingsModel settingsModel = backupRestoreViewModel.getSettings();
            String backupFolder = settingsModel.getBackupDefaultPath();
            // An empty setting means no backup folder was chosen, so the picker opens at /sdcard/
            // instead.
            if (!backupFolder.equals("")) {
                showPickerDialog(backupFolder);
                return;
            }
            showPickerDialog("/sdcard/");
        }
    }
}
