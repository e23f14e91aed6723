/*
 * Lists saved backups of one kind, named by the "Backup_Type" argument, and routes actions on
 * them. onViewCreated reads the argument, creates the view model and adapter, attaches the
 * recycler, then observes the view model's backup list. That order matters because the observer
 * updates the adapter and uses the type in its empty message. Tapping an item opens
 * RestoreActivity and delete goes to the view model. The confirmation path restores either a local
 * file or a Drive file downloaded first, gated by a default-SMS-app check.
 */
package com.example.smsbackup.views.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentBackupsListBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.activities.RestoreActivity;
import com.example.smsbackup.views.adapter.BackupsAdapter;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BackupsListFragment extends DaggerFragment implements BackupsAdapter.ListItemClickListener {
    private static final String TAG = "BackupsListFragment";

    private FragmentBackupsListBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    private BackupsAdapter adapter;
    /**
     * Used only in the empty-list message, and stays "" when the fragment has no arguments.
     */
    private String backupListType = "";

    @Inject
    public ViewModelProviderFactory providerFactory;
    /**
     * The adapter is built around this same list object, and the observer refills it in place.
     */
    private List<BackupDetails> backupDetailsList = new ArrayList<>();

    public BackupsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backups_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDataFromBundle();
        initVars();
        setRecyclerView();
        fetchBackupsList();
    }

    private void getDataFromBundle() {
        if (getArguments() != null) {
            backupListType = getArguments().getString("Backup_Type");
        }
    }

    private void initVars() {
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
        // The fragment registers itself as the item listener, so the adapter's clicks and deletes
        // arrive in onItemClicked and deleteItem below.
        adapter = new BackupsAdapter(backupDetailsList, this, getActivity());
    }

    private void setRecyclerView() {
        binding.rvLocalBackups.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvLocalBackups.setAdapter(adapter);
    }

    private void fetchBackupsList() {
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not keep an observer on the old one.
        backupRestoreViewModel.getBackupDetailsListLD().observe(getViewLifecycleOwner(), backupDetailsList -> {
            // Clearing first makes each emission replace the shown list rather than add to it.
            this.backupDetailsList.clear();
            if (backupDetailsList != null) {
                for (BackupDetails backupDetails : backupDetailsList) {
                    // Drops repeats as judged by BackupDetails.equals, so an emission of A, B, A
                    // shows A, B. Each check is a linear scan of the list built so far.
                    if (!this.backupDetailsList.contains(backupDetails))
                        this.backupDetailsList.add(backupDetails);
                }
                // An empty emission and a null one both end with the recycler hidden and the text
                // "No backups found on " followed by the list type.
                if (this.backupDetailsList.size() > 0) {
                    adapter.updateAdapter(this.backupDetailsList);
                    binding.rvLocalBackups.setVisibility(View.VISIBLE);
                    binding.tvNoBackup.setVisibility(View.GONE);
                } else {
                    binding.rvLocalBackups.setVisibility(View.GONE);
                    binding.tvNoBackup.setVisibility(View.VISIBLE);
                    binding.tvNoBackup.setText("No backups found on " + backupListType);
                }
            } else {
                binding.rvLocalBackups.setVisibility(View.GONE);
                binding.tvNoBackup.setVisibility(View.VISIBLE);
                binding.tvNoBackup.setText("No backups found on " + backupListType);
            }
        });
    }

    /**
     * Builds the local target file for a Drive download inside the backup folder from settings.
     * mkdir creates only the last folder level. The name is "DriveBackup_" plus day, short month,
     * year, an underscore and a 12-hour hh:mm time with no AM/PM marker, then ".zip".
     */
    private File makeDirForGDrive() {
        SettingsModel model = backupRestoreViewModel.getSettings();
        String backupFolder = model.getBackupDefaultPath();
        File file = new File(backupFolder);
        if (!file.exists()) {
            file.mkdir();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy_hh:mm", Locale.getDefault());
        return new File(file + "/DriveBackup_" + dateFormat.format(new Date()) + ".zip");
    }

    /**
     * Confirms, then restores according to the backup type. A type containing neither "Google
     * Drive" nor "Local Phone" does nothing on OK.
     */
    private void showConfirmDialog(BackupDetails backupDetails) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.please_confirm)
                .setMessage("Are you sure you want to restore from this backup ?")
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                            if (backupDetails.getBackupType().contains("Google Drive")) {
                                // Drive restores need a network connection, and without one only a
                                // toast is shown.
                                if (AdsManager.isNetworkAvailable(getContext())) {
                                    File file = makeDirForGDrive();
                                    DriveServiceHelper driveServiceHelper = GoogleLoginHelper.getDriveServiceHelper(getContext());
                                    // Returns without any message when the Drive helper lookup
                                    // gives null.
                                    if (driveServiceHelper == null) return;
                                    driveServiceHelper.downloadFile(file, backupDetails.getBackupDriveID())
                                            .addOnSuccessListener(aVoid -> {
                                                ToastHelper.makeToast("Downloaded Successfully");
                                                // An SMS count of "n/a", in any letter case, marks a
                                                // backup without SMS, which MainActivity receives as
                                                // hasSms false.
                                                boolean hasSms = !backupDetails.getBackupSmsCount().equalsIgnoreCase("n/a");
                                                if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                    ((MainActivity) getActivity()).changeDefaultSmsApp(file.getAbsolutePath(), hasSms);
                                                } else {
                                                    changeDefaultSmsApp(file.getAbsolutePath());
                                                }
                                                AnalyticsManager.getInstance().sendAnalytics("RestoreBackupFromDrive", "RestoreBackupFromDrive");
                                            })
                                            .addOnFailureListener(e -> ToastHelper.makeToast("Downloading file failed, please check if file is available in drive folder"));
                                } else {
                                    ToastHelper.makeToast("Internet Not Available");
                                }
                            } else if (backupDetails.getBackupType().contains("Local Phone")) {
                                boolean hasSms = !backupDetails.getBackupSmsCount().equalsIgnoreCase("n/a");
                                if (getActivity() != null && getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).changeDefaultSmsApp(backupDetails.getBackupPath(), hasSms);
                                } else {
                                    changeDefaultSmsApp(backupDetails.getBackupPath());
                                }
                            }
                        }
                )
                .setNegativeButton(R.string.cancel, ((dialogInterface, i) -> dialogInterface.dismiss()))
                .show();
    }

    /**
     * Unlike the check in BackupDetailFragment, a null default package here skips the change
     * request and restores at once. A different default app triggers the request, and then this
     * call does not start the restore.
     */
    private void changeDefaultSmsApp(String filePath) {
        try {
            if (Telephony.Sms.getDefaultSmsPackage(getContext()) != null && !Telephony.Sms.getDefaultSmsPackage(getContext()).equals(getContext().getPackageName())) {
                Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getContext().getPackageName());
                // request code 4: default SMS app change
                if (getActivity() != null)
                    getActivity().startActivityForResult(intent, 4);
                else {
                    startActivityForResult(intent, 4);
                    ToastHelper.makeToast("Please select backup again to restore");
                }
                // Saved before the user answers the system dialog, so it records the app that was
                // default at that moment.
                SharedPrefHelper.writeString("Default Sms App", Telephony.Sms.getDefaultSmsPackage(getContext()));
            } else {
                backupRestoreViewModel.startRestoreProcess(filePath);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClicked(BackupDetails backupDetails) {
        // Passes the path and date as the "restore_path" and "backup_date" extras and leaves the
        // restore to RestoreActivity.
        startActivity(new Intent(getActivity(), RestoreActivity.class)
                .putExtra("restore_path", backupDetails.getBackupPath()).putExtra("backup_date", backupDetails.getBackupDate()));
    }

    @Override
    public void deleteItem(BackupDetails backupDetails) {
        // Deletion is left to the view model, and the list above only changes if the observed
        // LiveData emits again.
        backupRestoreViewModel.deleteItem(backupDetails);
    }
}
