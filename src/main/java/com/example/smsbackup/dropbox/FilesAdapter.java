/*
 * Turns a list of Dropbox entries into rows. setFiles replaces the adapter's own copy of the list,
 * onBindViewHolder passes each entry to its holder, and the holder sends clicks to the Callback.
 * The restorable flag is fixed at construction and decides whether file rows show the restore
 * button, which also reports through onItemClicked.
 */
package com.example.smsbackup.dropbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.example.smsbackup.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of Dropbox entries in dropbox_files_item. A folder row is clickable; a file row has the
 * restore button when the adapter is restorable.
 */
public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.MetadataViewHolder> {

    /**
     * Owned by the adapter. setFiles copies entries in, so later changes to the caller's list do
     * not show until setFiles runs again.
     */
    private final List<Metadata> mFiles = new ArrayList<>();
    private final Callback mCallback;
    private final boolean mRestorable;

    public interface Callback {
        void onItemClicked(Metadata item);
    }

    public FilesAdapter(Callback callback, boolean restorable) {
        mCallback = callback;
        mRestorable = restorable;
    }

    public void setFiles(List<? extends Metadata> files) {
        mFiles.clear();
        mFiles.addAll(files);
        // Every row is redrawn, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MetadataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropbox_files_item, parent, false);
        return new MetadataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MetadataViewHolder holder, int position) {
        holder.bind(mFiles.get(position));
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public class MetadataViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;
        private final TextView mDesc;
        private final Button mButton;
        /**
         * The entry bound last. Listeners read it at click time, so a recycled holder reports the
         * entry it shows now.
         */
        private Metadata mItem;

        public MetadataViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
            mDesc = itemView.findViewById(R.id.tv_size);
            mButton = itemView.findViewById(R.id.btn_restore);
            ((ImageView) itemView.findViewById(R.id.image)).setImageResource(R.drawable.dropbox);
            itemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
            itemView.setOnClickListener(v -> {
                // Taps on a file row itself are ignored; a file row reports only through the
                // restore button.
                if (mItem instanceof FolderMetadata) mCallback.onItemClicked(mItem);
            });
            mButton.setOnClickListener(v -> mCallback.onItemClicked(mItem));
        }

        void bind(Metadata item) {
            mItem = item;
            mTextView.setText(item.getName());
            if (item instanceof FileMetadata) {
                FileMetadata file = (FileMetadata) item;
                // The file's client-side modified time is shown in the default date-time format of
                // the device locale.
                mDesc.setText(DateFormat.getDateTimeInstance().format(file.getClientModified()));
                mButton.setVisibility(mRestorable ? View.VISIBLE : View.GONE);
            } else {
                mDesc.setText("");
                mButton.setVisibility(View.GONE);
            }
        }
    }
}
