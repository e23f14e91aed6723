/*
 * Lists Google Drive backup files, each row showing the full name and a date label trimmed from
 * it. setFiles copies a given list into the adapter's own list, and removeItem drops one entry.
 * Each view holder wires its buttons once, and every click acts on the item bind last stored in
 * that holder. Restore hands the item and its trimmed date to the listener. Delete asks for
 * confirmation, then only calls the listener's deleteFile.
 */
package com.example.smsbackup.views.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.R;
import com.example.smsbackup.model.GoogleDriveFileHolder;

import java.util.ArrayList;
import java.util.List;

public class GDriveFilesAdapter extends RecyclerView.Adapter<GDriveFilesAdapter.MetadataViewHolder> {

    private Context context;
    /**
     * Owned by the adapter and never reassigned; setFiles changes its contents, so lists passed in
     * are not kept.
     */
    private List<GoogleDriveFileHolder> mFiles = new ArrayList<>();
    private ListItemClickListener listItemClickListener;

    public GDriveFilesAdapter(ListItemClickListener listItemClickListener, Context context) {
        this.listItemClickListener = listItemClickListener;
        this.context = context;
    }

    public void setFiles(List<GoogleDriveFileHolder> files) {
        // Clearing first makes each call a full replace rather than an append.
        mFiles.clear();
        mFiles.addAll(files);

        notifyDataSetChanged();
    }

    @Override
    public MetadataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropbox_files_item, parent, false);
        return new MetadataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MetadataViewHolder metadataViewHolder, int position) {
        metadataViewHolder.bind(mFiles.get(position));
    }

    @Override
    public long getItemId(int position) {
        return mFiles.size();
    }

    @Override
    public int getItemCount() {
        return mFiles == null ? 0 : mFiles.size();
    }

    public class MetadataViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bind and read by both click listeners, so a recycled holder acts on its current
         * file.
         */
        private GoogleDriveFileHolder mItem;
        private final ImageView mImageView;
        private final TextView mTextView;
        private final TextView mDesc;
        private final Button mButton;
        private final ImageView ivDelete;

        public MetadataViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image);
            mTextView = itemView.findViewById(R.id.text);
            mDesc = itemView.findViewById(R.id.tv_size);
            mButton = itemView.findViewById(R.id.btn_restore);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivDelete.setOnClickListener(view -> showDeleteConfermationDailouge(mItem));
            mButton.setOnClickListener(view -> {
                // Trims the name as bind does, but the replace runs outside the try. If the cut
                // fails, the listener gets the name minus "Backup_" and mDesc keeps its earlier
                // text.
                String date = mItem.getName().replace("Backup_", "");
                try {
                    Log.d("FilesAdapter", "date: " + date);

                    // Keeps up to two characters past the first colon: in "x 10:30:45" the colon
                    // is at index 4, the end is 7, and "x 10:30" remains. With no colon, indexOf
                    // gives -1 and the end is 2; a shorter string throws, and the empty catch
                    // swallows it.
                    date = date.substring(0, date.indexOf(":") + 3);
                    Log.d("FilesAdapter", "date: " + date);

                    mDesc.setText(date);

                } catch (Exception e) {
                }


                listItemClickListener.onItemClicked(mItem, date);
            });

        }


        /**
         * Same date trimming as the restore click. On failure mDesc shows the name minus
         * "Backup_", as the restore click passes it on.
         */
        public void bind(GoogleDriveFileHolder item) {
            mItem = item;
            String date = mItem.getName();

            /**
             * This logic should be handle in viewmodel
             */
            try {
                date = date.replace("Backup_", "");
                Log.d("FilesAdapter", "date: " + date);
                date = date.substring(0, date.indexOf(":") + 3);
                Log.d("FilesAdapter", "date: " + date);
            } catch (Exception e) {
            }
            mDesc.setText(date);
            // The title row always shows the untrimmed name.
            mTextView.setText(mItem.getName());

        }


    }

    /**
     * Matches with equals and removes only the first match; an absent item changes nothing, though
     * every row is still rebound.
     */
    public void removeItem(GoogleDriveFileHolder item) {
        mFiles.remove(item);
        notifyDataSetChanged();

    }

    /**
     * Cancel only dismisses; Ok passes the item to deleteFile and leaves this adapter's list for
     * removeItem to change.
     */
    private void showDeleteConfermationDailouge(GoogleDriveFileHolder item) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle("Delete File");
        dialog.setMessage("Are you sure to delete this file?");
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }

        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listItemClickListener.deleteFile(item);

            }

        });
        // Colours are applied on show, when getButton can return the buttons.
        dialog.setOnShowListener(di -> {
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(context.getResources().getColor(R.color.colorBlack));
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(context.getResources().getColor(R.color.colorBlack));
        });


        dialog.show();
        //programmatically add a left margin to the ok button
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Applied after show() because the button exists only then; the margin is 20 px.
        params.setMargins(20, 0, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setLayoutParams(params);
    }

    /**
     * onItemClicked gets the trimmed date beside the file, and deleteFile runs only after the user
     * confirms.
     */
    public interface ListItemClickListener {
        void onItemClicked(GoogleDriveFileHolder googleDriveFileHolder, String date);

        void deleteFile(GoogleDriveFileHolder googleDriveFileHolder);
    }
}
