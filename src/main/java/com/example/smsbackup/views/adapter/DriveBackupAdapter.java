package com.example.smsbackup.views.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.CustomBackupFileItemBinding;
import com.example.smsbackup.model.GoogleDriveFileHolder;

import java.util.List;

/**
 * Single-choice list of Drive files shown as checkboxes. The chosen file is read through
 * getSelectedFile.
 */
public class DriveBackupAdapter extends RecyclerView.Adapter<DriveBackupAdapter.FileItemViewHolder> {
    private List<GoogleDriveFileHolder> googleDriveFileHolderList;
    private GoogleDriveFileHolder selectedFile;
    private CheckBox lastSelectedCB;
    private GoogleDriveFileHolder checkedFile;

    /**
     * Null until some checkbox is checked, and not cleared when that box is unchecked again.
     */
    public GoogleDriveFileHolder getSelectedFile() {
        return selectedFile;
    }

    private void setSelectGoogleDriveFile(GoogleDriveFileHolder selectedFile) {
        this.selectedFile = selectedFile;
    }

    public DriveBackupAdapter(List<GoogleDriveFileHolder> googleDriveFileHolderList) {
        this.googleDriveFileHolderList = googleDriveFileHolderList;
    }

    @NonNull
    @Override
    public FileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new FileItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_backup_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileItemViewHolder holder, int position) {
        final GoogleDriveFileHolder googleDriveFileHolder = googleDriveFileHolderList.get(position);
        holder.binding.setGoogleDriveFileHolder(googleDriveFileHolder);

        // Checked state comes from the file last checked, as a reused view may have shown another
        // file; the earlier file's listener is dropped first so that it does not hear this change.
        holder.binding.cbItemBackup.setOnCheckedChangeListener(null);
        if (googleDriveFileHolder == checkedFile) {
            holder.binding.cbItemBackup.setChecked(true);
            lastSelectedCB = holder.binding.cbItemBackup;
        } else {
            holder.binding.cbItemBackup.setChecked(false);

        }


        // Checking one box unchecks the previously checked one. That fires its listener with
        // false, which clears checkedFile when it still names that box's file.
        holder.binding.cbItemBackup.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (lastSelectedCB != null && lastSelectedCB != holder.binding.cbItemBackup) {
                    lastSelectedCB.setChecked(false);
                }
                checkedFile = googleDriveFileHolder;

                setSelectGoogleDriveFile(googleDriveFileHolder);
                lastSelectedCB = holder.binding.cbItemBackup;
            } else if (checkedFile == googleDriveFileHolder) {
                checkedFile = null;

            }

        });

    }

    public class FileItemViewHolder extends RecyclerView.ViewHolder {

        public CustomBackupFileItemBinding binding;

        FileItemViewHolder(CustomBackupFileItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

    @Override
    public int getItemCount () {

        // No null check, so the list passed to the constructor must be non-null.
        return googleDriveFileHolderList.size();
    }


}
