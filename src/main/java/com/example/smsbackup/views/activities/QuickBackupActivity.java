package com.example.smsbackup.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.ActivityQuickBackupBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Takes a backup with the saved settings and shows its progress. It finishes when the backup is
 * created, or, with no content chosen, returns is_select_content=true so that the caller opens
 * the selection screen, whose Next then comes straight back here.
 */
public class QuickBackupActivity extends DaggerAppCompatActivity {

    @Inject
    ViewModelProviderFactory providerFactory;
    private ActivityQuickBackupBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_backup);
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
        prepareProgressDialog();

        // The status of an earlier backup is still held; resetStatus posts "", so the status is
        // observed and the backup started only once that has landed.
        backupRestoreViewModel.resetStatus();
        new Handler().post(() -> {
            startObservers();
            backupRestoreViewModel.startBackUpProcess();
        });
    }

    private void prepareProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setTitle(ResourcesHelper.getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    private void startObservers() {
        backupRestoreViewModel.showProgressDialog().observe(this, progress -> {
            if (progress > 0) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressDialog.setMax(progress);
                progressDialog.show();
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                progressDialog.dismiss();
            }
        });
        backupRestoreViewModel.getQuikBackupStatus().observe(this, status -> {
            if ("select_content".equals(status)) {
                BaseApplication.isQuickBackupSelected = true;
                setResult(RESULT_OK, new Intent().putExtra("is_select_content", true));
                finish();
            } else if ("success".equals(status)) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }
}
