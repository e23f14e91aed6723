/*
 * Lets the user restore SMS messages and call logs from a zipped backup whose path comes in the
 * launching intent. onCreate unzips the archive, parses the first extracted file as JSON into a
 * Backup (once to count messages, once to count calls), and enables each checkbox only when its
 * count is above zero. When the user restores, unchecked categories are emptied from the shared
 * backup field. If messages stay checked, the app first asks to become the default SMS app and
 * starts the view model's restore from that request's result; otherwise the restore starts at
 * once. LiveData from the view model drives a progress dialog, and its final zero-or-less value
 * swaps the form for the finish layout.
 */
package com.example.smsbackup.views.activities;

import android.app.ProgressDialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.ActivityRestoreBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.ZipManager;
import com.example.smsbackup.model.Backup;
import com.example.smsbackup.utilities.Utils;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.inject.Inject;

public class RestoreActivity extends DaggerAppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Intent extra keys for the path of the zip to restore and a display text for its date.
     */
    public static final String RESTORE_PATH = "restore_path";
    public static final String BACKUP_DATE = "backup_date";
    private static final String TAG = "RestoreActivity";
    @Inject
    ViewModelProviderFactory providerFactory;
    private ActivityRestoreBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    private String restorePath;
    /**
     * Parsed backup, written by both readMessages and readCalls, trimmed in place by the restore
     * button and handed to the view model; it is null when no file was extracted or parsing threw.
     */
    private Backup backup;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore);
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);

        restorePath = getIntent().getStringExtra(RESTORE_PATH);
        String backupDate = getIntent().getStringExtra(BACKUP_DATE);
        if (backupDate != null) {
            binding.tvDate.setText(backupDate);
        }

        // Any runtime failure during extraction or parsing is swallowed here. The screen then
        // stays up without the checkbox enabling and counts set below, and backup keeps whatever
        // value was reached.
        try {
            File extractedFile = extractFile(restorePath);
            if (extractedFile != null) {
                // Both readers parse the whole file again, so the object left in backup is the one
                // from readCalls.
                int numOfSmsInBackup = readMessages(extractedFile);
                int numOfCallsInBackup = readCalls(extractedFile);
                if (numOfSmsInBackup > 0) {
                    binding.cbMessages.setEnabled(true);
                    binding.tvUnprotectedMessages.setText(numOfSmsInBackup + " messages");
                }
                if (numOfCallsInBackup > 0) {
                    binding.cbCallLogs.setEnabled(true);
                    binding.tvUnprotectedCalls.setText(numOfCallsInBackup + " calls");
                }
            }
        } catch (RuntimeException ignore) {

        }
        // Runs before the listeners are attached, so the restore button already matches the
        // starting checkbox states.
        checkSelection();
        setListeners();

        //native Ad
        AdsManager.getInstance().showNativeAd(binding.nativeAd, R.layout.native_banner_layout);

        //progress dialog
        prepareProgressDialog();

        backupRestoreViewModel.resetProgress();
        startObservers();
    }

    private void setListeners() {
        // Unchecked categories are cleared from backup before either path below uses it. With
        // messages checked, the restore waits on the default SMS app check; with only call logs
        // checked, it starts right away.
        binding.tvRestore.setOnClickListener(v -> {
            if (!binding.cbMessages.isChecked()) {
                backup.setMessages(new ArrayList<>());
            }
            if (!binding.cbCallLogs.isChecked()) {
                backup.setCallLogs(new ArrayList<>());
            }


            if (binding.cbMessages.isChecked()) {
                changeDefaultSmsApp(true);
            }
            else {
                if (backup != null) {
                    backupRestoreViewModel.startRestoreProcess(restorePath, backup);
                } else {
                    ToastHelper.makeToast("Something went wrong");
                }

            }
        });

        binding.cbCallLogs.setOnCheckedChangeListener(this);
        binding.cbMessages.setOnCheckedChangeListener(this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // The interstitial is requested before finish, so it is shown over whatever screen is
        // next.
        binding.btnFinish.setOnClickListener(v -> {
            AdsManager.getInstance().showInterstitialAd();
            finish();
        });
    }

    private void prepareProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Placeholder maximum; the progress observer replaces it with the real item count before
        // showing the dialog.
        progressDialog.setMax(100);
        progressDialog.setTitle(ResourcesHelper.getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    private void startObservers() {
        // A positive value is the size of the restore: it becomes the dialog maximum and keeps the
        // screen on, so with 250 the bar fills as progress values reach 250. Zero or less marks
        // the end: the flag is cleared, the dialog closes and the final layout replaces the main
        // one.
        backupRestoreViewModel.showProgressDialog().observe(this, maxSize -> {
            if (progressDialog != null) {
                if (maxSize > 0) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressDialog.setMax(maxSize);
                    progressDialog.show();
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressDialog.dismiss();
                    binding.mainLayout.setVisibility(View.GONE);
                    binding.layoutFinal.setVisibility(View.VISIBLE);


                }
            }
        });

        backupRestoreViewModel.updateDialogMessage().observe(this, message -> {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
            }
        });
        backupRestoreViewModel.updateDialogProgress().observe(this, updateProgress -> {
            if (progressDialog != null) {
                progressDialog.setProgress(updateProgress);
            }
        });


        try {
            // Each invalid-file event shows a fixed toast, and the emitted message value is not
            // used.
            backupRestoreViewModel.showInvalidFileDialog().observe(this, message -> {
                ToastHelper.makeToast("Invalid File");
            });
        } catch (IllegalArgumentException e) {
        }
    }


    /**
     * Enables the restore button and tints it green while at least one checkbox is checked, and
     * otherwise disables it and tints it grey.
     */
    private void checkSelection() {
        if (binding.cbMessages.isChecked() || binding.cbCallLogs.isChecked()) {
            binding.tvRestore.setEnabled(true);
            binding.tvRestore.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorGreen));
        } else {
            binding.tvRestore.setEnabled(false);
            binding.tvRestore.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorLightGreyFont));
        }
    }


    /**
     * If isSmsExist is true and this app is not the default SMS package, asks the user for that
     * role with request code 4. Android 10 and later use RoleManager, and older versions use the
     * change-default intent. In that case it also stores the current default package under
     * "Default Sms App". Otherwise it starts the restore directly. The package is read right after
     * launching the request, so it records the default from before the user answers.
     */
    public void changeDefaultSmsApp(boolean isSmsExist) {
        try {
            if (isSmsExist && !getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(this))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    RoleManager roleManager = getSystemService(RoleManager.class);
                    Intent roleRequestIntent;
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                        // If the role is already held, only a log line is written; no request is
                        // launched and no restore starts from this branch.
                        if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                            Log.d("role", "role");
                        } else {
                            roleRequestIntent = roleManager
                                    .createRequestRoleIntent(RoleManager.ROLE_SMS);
                            startActivityForResult(roleRequestIntent, 4);

                        }
                    }
                    SharedPrefHelper.writeString("Default Sms App", Telephony.Sms.getDefaultSmsPackage(this));
                } else {
                    Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getPackageName());
                    startActivityForResult(intent, 4);
                    SharedPrefHelper.writeString("Default Sms App", Telephony.Sms.getDefaultSmsPackage(this));
                }

            } else {
                backupRestoreViewModel.startRestoreProcess(restorePath, backup);
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the default-SMS request from changeDefaultSmsApp. On RESULT_OK it
        // calls that method again, which starts the restore once this app is the default. A
        // cancelled request leaves the screen unchanged so the user can press restore again.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                try {
                    // A null restorePath throws here and is only logged by the catch below.
                    if (!restorePath.equals("")) {
                        changeDefaultSmsApp(true);
                    } else {
                        ToastHelper.makeToast("Some error occur while restoring");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onActivityResult: " + e.getLocalizedMessage());
                }

            }
        }
    }

    /**
     * Unzips the backup into the app folder under the external files directory, in an Unzipped
     * subfolder. It first creates the folders or empties an existing Unzipped folder, so only this
     * archive's files are listed, then returns the first listed file. It returns null when unzip
     * reports failure or the folder can't be listed. An archive that yields no files makes the
     * index below throw, and onCreate's RuntimeException catch absorbs it.
     */
    private File extractFile(String backupFilepath) {


        // Create the dir if not present
        File extractedFileDir = new File(BaseApplication.getContext().getExternalFilesDir(null) + "/" + ResourcesHelper.getString(R.string.app_name));//Creating an internal dir;
        if (!extractedFileDir.exists()) {
            extractedFileDir.mkdir(); //Creating an internal dir;
        }
        File destinationFile = new File(extractedFileDir.getAbsolutePath() + "/Unzipped/");
        if (!destinationFile.exists()) {
            destinationFile.mkdir();
        } else {
            Utils.deleteFileInFolder(destinationFile);
        }
        if (ZipManager.getInstance().unzip(backupFilepath, destinationFile.getAbsolutePath())) {
            File[] listFiles = destinationFile.listFiles();
            if (listFiles == null) {
                return null;
            }
            File extractedFile = listFiles[0];
            if (extractedFile != null) {
                return extractedFile;
            } else {
                Utils.deleteFolder(destinationFile);
            }
        }
        return null;
    }

    /**
     * Reads the whole file into a buffer sized by available(), decodes it as UTF-8 JSON into
     * backup and returns its message count. Read errors return 0, and so does any parse error,
     * including a missing message list that makes size() throw.
     */
    private int readMessages(File extractedFile) {

        try {
            FileInputStream fileInputStream = new FileInputStream(extractedFile);
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            fileInputStream.read(buffer);
            fileInputStream.close();

            String smsListJson = new String(buffer, StandardCharsets.UTF_8);

            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            try {
                backup = gson.fromJson(smsListJson, new TypeToken<Backup>() {
                }.getType());
                if (backup != null) {
                    return backup.getMessages().size();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }

        } catch (FileNotFoundException e) {
            Log.e("Contacts Restore", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Contacts Restore", "Error accessing file: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Same read and parse as readMessages, but it returns the call log count. Because it reassigns
     * backup, the object restored later is the one parsed here.
     */
    private int readCalls(File extractedFile) {

        try {
            FileInputStream fileInputStream = new FileInputStream(extractedFile);
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            fileInputStream.read(buffer);
            fileInputStream.close();

            String smsListJson = new String(buffer, StandardCharsets.UTF_8);

            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            try {
                backup = gson.fromJson(smsListJson, new TypeToken<Backup>() {
                }.getType());
                if (backup != null) {
                    return backup.getCallLogs().size();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }

        } catch (FileNotFoundException e) {
            Log.e("Contacts Restore", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Contacts Restore", "Error accessing file: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Each checkbox toggle re-evaluates whether the restore button can be used.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkSelection();
    }
}
