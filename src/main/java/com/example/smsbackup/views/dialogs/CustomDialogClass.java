/*
 * Shows a dialog with no title bar that lists Drive backup entries in a vertical list, or an
 * empty-state text when the given list has no entries. The activity, list and listener come in
 * through the constructor and are first used when onCreate builds the view, so the list must be
 * filled before the dialog is shown. Pressing select hands the adapter's current selection to the
 * listener's restoreDriveBackup and cancels the dialog, while pressing cancel just dismisses it.
 */
package com.example.smsbackup.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.CustomDialogBackupLayoutBinding;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.listeners.DriveBackupListener;
import com.example.smsbackup.model.GoogleDriveFileHolder;
import com.example.smsbackup.views.adapter.DriveBackupAdapter;

import java.util.List;

public class CustomDialogClass extends Dialog {

    private static final String TAG = "CustomDialogClass";

    private CustomDialogBackupLayoutBinding binding;
    private DriveBackupAdapter adapter;
    private Activity mActivity;
    private List<GoogleDriveFileHolder> googleDriveFileHolderList;
    private DriveBackupListener listener;

    public CustomDialogClass(Activity activity, List<GoogleDriveFileHolder> list, DriveBackupListener listener) {
        super(activity);
        this.listener = listener;
        mActivity = activity;
        googleDriveFileHolderList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because the framework rejects window feature requests
        // once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params are not applied and the window size
        // set below decides the dialog's bounds.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.custom_dialog_backup_layout, null, false);
        setContentView(binding.getRoot());

        // The adapter is built even for an empty list, because the select handler reads its
        // selection either way.
        adapter = new DriveBackupAdapter(googleDriveFileHolderList);
        binding.tvSelect.setOnClickListener(view -> {
            listener.restoreDriveBackup(adapter.getSelectedFile());
            cancel();
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        if (getWindow() != null) {
            // Both sizes come from the screen width: on a 1080 px wide screen the width is 1080 *
            // 6 / 7 = 925 px after integer division, and the height is 1080 * 5 / 5 = 1080 px.
            getWindow().setLayout(ResourcesHelper.getInstance().getDisplayMetrics().widthPixels * 6 / 7, ResourcesHelper.getInstance().getDisplayMetrics().widthPixels * 5 / 5);
        }

        // The recycler only gets its layout manager and adapter when there is at least one entry.
        if (googleDriveFileHolderList.size() > 0) {
            binding.rvBackupFiles.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            binding.rvBackupFiles.setAdapter(adapter);
            binding.tvEmptyState.setVisibility(View.GONE);
        } else {
            binding.tvEmptyState.setVisibility(View.VISIBLE);
        }
    }
}
