/*
 * Lists local backups in a RecyclerView, one data-bound row per BackupDetails, labelled with the
 * file name cut from its backup path. A restore tap hands the row's entry to the listener. A
 * delete tap opens a confirmation dialog, and its positive button tells the listener, deletes the
 * file and drops the entry. updateAdapter swaps in a new list and redraws all rows.
 */
package com.example.smsbackup.views.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.BackupListItemBinding;
import com.example.smsbackup.model.BackupDetails;

import java.io.File;
import java.util.List;

public class BackupsAdapter extends RecyclerView.Adapter<BackupsAdapter.BackupViewHolder> {

    private static final String TAG = BackupsAdapter.class.getSimpleName();
    /**
     * Holds the caller's list itself, not a copy, and deleteSelected removes from it; a null list
     * is reported as zero rows.
     */
    private List<BackupDetails> backupDetailsList;
    private ListItemClickListener listItemClickListener;
    private Context context;

    public BackupsAdapter(List<BackupDetails> backupDetailsList, ListItemClickListener listItemClickListener, Context context) {
        this.backupDetailsList = backupDetailsList;
        this.listItemClickListener = listItemClickListener;
        this.context = context;

    }

    @NonNull
    @Override
    public BackupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackupViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.backup_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackupViewHolder holder, final int position) {

        holder.backupListItemBinding.setBackupDetails(backupDetailsList.get(position));

        holder.backupListItemBinding.tvMsgRestoredCount.setSelected(true);
        // Keeps the text after the last slash: "/a/b/backup.xml" gives "backup.xml". With no
        // slash, lastIndexOf is -1, the start is 0 and the whole path shows.
        String fileName = backupDetailsList.get(position).getBackupPath().substring(backupDetailsList.get(position).getBackupPath().lastIndexOf("/") + 1);
        holder.backupListItemBinding.tvMsgRestoredCount.setText(fileName);

        // Both lambdas capture the position from this bind, so on click they act on whatever entry
        // sits at that index.
        holder.backupListItemBinding.btnRestore.setOnClickListener(view -> listItemClickListener.onItemClicked(backupDetailsList.get(position)));
        holder.backupListItemBinding.ivDelete.setOnClickListener(v -> {
            showDeleteConfermationDailouge(position, backupDetailsList.get(position).getBackupPath(), context);


        });
    }


    /**
     * Cancel only dismisses; the positive button passes the position on to deleteSelected.
     */
    private void showDeleteConfermationDailouge(int position, String path, Context mContext) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setTitle("Delete File");
        dialog.setMessage("Are you sure to delete this file?");
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }

        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Delete?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteSelected(position);

            }

        });
        // Buttons are recoloured on show, as getButton returns them only once the dialog has been
        // shown.
        dialog.setOnShowListener(di -> {
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        });


        dialog.show();
        //programmatically add a left margin to the delete button
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Set after show() for the same reason; setMargins takes pixels, so the gap is 20 px at
        // any screen density.
        params.setMargins(20, 0, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setLayoutParams(params);
    }


    /**
     * Does nothing when the file is missing, so the row stays. Otherwise the listener hears of the
     * entry while it is still listed, then the file goes, the entry is removed and every row is
     * rebound, so later rows move up one index.
     */
    private void deleteSelected(int position) {
        File file = new File(backupDetailsList.get(position).getBackupPath());
        if (file.exists()) {
            listItemClickListener.deleteItem(backupDetailsList.get(position));
            deleteFileFromMediaStore(file);
            backupDetailsList.remove(position);
            notifyDataSetChanged();
        }


    }

    /**
     * Uses File.delete directly and only logs the result; deleteSelected removes the row whether
     * or not this succeeds.
     */
    public void deleteFileFromMediaStore(final File file) {
        if ((file.delete())) {
            Log.d(TAG, "deleted");
        } else {
            Log.d(TAG, "not deleted");
        }


    }

    @Override
    public int getItemCount() {

        return backupDetailsList != null ? backupDetailsList.size() : 0;

    }


    public void updateAdapter(List<BackupDetails> backupDetailsList) {
        this.backupDetailsList = backupDetailsList;
        notifyDataSetChanged();
    }

    static class BackupViewHolder extends RecyclerView.ViewHolder {

        BackupListItemBinding backupListItemBinding;

        BackupViewHolder(BackupListItemBinding backupListItemBinding) {
            super(backupListItemBinding.getRoot());
            this.backupListItemBinding = backupListItemBinding;
        }
    }

    /**
     * deleteItem is called only after the user confirms and only when the file exists.
     */
    public interface ListItemClickListener {
        void onItemClicked(BackupDetails backupDetails);

        void deleteItem(BackupDetails backupDetails);

    }
}
