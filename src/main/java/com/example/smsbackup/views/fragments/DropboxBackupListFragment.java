/*
 * The token stored under "access-token" in the "dropbox-sample" preferences decides what the
 * screen shows. With no token it shows the sign-in prompt. With a token it initialises the shared
 * Dropbox client and lists the folder in a ListFolderTask, whose callback fills FilesAdapter. The
 * adapter reports taps back through onItemClicked. That method downloads the file with the same
 * shared client and passes the local path and a formatted date to RestoreActivity. Downloads rely
 * on loadDropboxData having initialised the client first.
 */
package com.example.smsbackup.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentDropboxBackupListBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.dropbox.DownloadFileTask;
import com.example.smsbackup.dropbox.DropboxClientFactory;
import com.example.smsbackup.dropbox.FilesAdapter;
import com.example.smsbackup.dropbox.ListFolderTask;
import com.example.smsbackup.dropbox.UserActivity;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.views.activities.RestoreActivity;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the backups uploaded to the app's Dropbox folder (its root, where UploadFileTask puts
 * them), downloads the chosen one into the backup folder and opens RestoreActivity on it. Without
 * a stored Dropbox token it shows the sign-in prompt, which opens UserActivity.
 */
public class DropboxBackupListFragment extends DaggerFragment implements FilesAdapter.Callback {

    /**
     * Kept to 23 characters, the longest tag Log accepts on older Android versions.
     */
    private static final String TAG = "DropboxBackupListFragme";

    private FragmentDropboxBackupListBinding binding;
    @Inject
    ViewModelProviderFactory providerFactory;

    /**
     * Created once per view in onCreateView. Each later load replaces its files through setFiles.
     */
    private FilesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dropbox_backup_list,
                container, false);

        adapter = new FilesAdapter(this, true);
        binding.rvDropbox.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvDropbox.setAdapter(adapter);

        binding.layoutDropboxSignIn.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), UserActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a sign-in made in UserActivity shows its backups at once.
        loadDropboxData();
    }

    private void loadDropboxData() {
        // A null token means no one has signed in. The file name and key must match wherever the
        // sign-in stores the token, or the prompt keeps showing.
        String accessToken = getActivity().getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE)
                .getString("access-token", null);
        // Returns before any network call. The list is hidden, so rows from an earlier session are
        // not shown.
        if (accessToken == null) {
            binding.rvDropbox.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.layoutDropboxSignIn.setVisibility(View.VISIBLE);
            return;
        }
        binding.layoutDropboxSignIn.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.GONE);
        // Must run before getClient. Both the listing here and later downloads use the client it
        // sets up.
        DropboxClientFactory.init(accessToken);
        new ListFolderTask(DropboxClientFactory.getClient(), new ListFolderTask.Callback() {
            @Override
            public void onDataLoaded(ListFolderResult result) {
                // Keeps only FileMetadata entries, so folders are never listed. The cast in
                // onItemClicked holds for every item the adapter received from here.
                List<FileMetadata> backups = new ArrayList<>();
                for (Metadata entry : result.getEntries()) {
                    if (entry instanceof FileMetadata) backups.add((FileMetadata) entry);
                }
                // Runs even when the list is empty, so rows from an earlier load are cleared.
                adapter.setFiles(backups);
                if (backups.size() > 0) {
                    binding.emptyState.setVisibility(View.GONE);
                    binding.rvDropbox.setVisibility(View.VISIBLE);
                } else {
                    binding.rvDropbox.setVisibility(View.GONE);
                    binding.emptyState.setVisibility(View.VISIBLE);
                    // With a token but no files, the empty view is reused with this text in place
                    // of the sign-in prompt.
                    binding.tvDesc.setText("No backup available!");
                }
            }

            @Override
            public void onError(Exception e) {
                // The visibilities set before the call stay as they were. A failed reload
                // therefore keeps showing whatever rows the adapter already held.
                Log.e(TAG, "Failed to list Dropbox backups.", e);
                ToastHelper.makeToast("Loading Dropbox backups failed");
            }
        }).execute("");
    }

    @Override
    public void onItemClicked(Metadata item) {
        // Checked before the cast and the download. Without a network, nothing is written and
        // RestoreActivity is not opened.
        if (!AdsManager.isNetworkAvailable(getContext())) {
            ToastHelper.makeToast("Internet Not Available");
            return;
        }
        FileMetadata file = (FileMetadata) item;
        // The download goes into the app's folder, where the backups themselves are written.
        File folder = new File(getContext().getExternalFilesDir(null), ResourcesHelper.getString(R.string.app_name));
        //noinspection ResultOfMethodCallIgnored
        folder.mkdirs();
        // Uses the file's client-modified time, not the time of the download. It is formatted in
        // the device's locale and time zone.
        String backupDate = DateFormat.getDateTimeInstance().format(file.getClientModified());
        // The local file keeps the Dropbox file name. Downloading the same backup twice therefore
        // targets the same path in the backup folder.
        new DownloadFileTask(DropboxClientFactory.getClient(), new File(folder, file.getName()),
                new DownloadFileTask.Callback() {
            @Override
            public void onDownloadComplete(File result) {
                ToastHelper.makeToast("Downloaded Successfully");
                // The path and the date travel as extras, "restore_path" and "backup_date", which
                // RestoreActivity reads by those keys.
                startActivity(new Intent(getActivity(), RestoreActivity.class)
                        .putExtra("restore_path", result.getAbsolutePath())
                        .putExtra("backup_date", backupDate));
            }

            @Override
            public void onError(Exception e) {
                // On failure only a toast appears; no restore screen is opened.
                Log.e(TAG, "Failed to download file.", e);
                ToastHelper.makeToast("Downloading file failed, please check if file is available in Dropbox");
            }
        }).execute(file);
    }
}
