/*
 * Shows one Dropbox folder. onCreate reads the path from the intent, lists it through
 * ListFolderTask with the shared client, and hands the entries to a FilesAdapter that is not
 * restorable. A tap on a folder row comes back through onItemClicked and opens a new instance of
 * this activity on that folder, so Back walks up one folder per screen.
 */
package com.example.smsbackup.dropbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.example.smsbackup.R;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.ToastHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Lists the entries of one Dropbox folder; a folder row opens another FilesActivity on it.
 */
public class FilesActivity extends AppCompatActivity implements FilesAdapter.Callback {

    private static final String TAG = "FilesActivity";
    public static final String EXTRA_PATH = "FilesActivity_Path";

    @Inject
    ViewModelProviderFactory providerFactory;

    private FilesAdapter mFilesAdapter;

    /**
     * Builds the intent that opens this screen on a path. A null path is listed as the root "".
     */
    public static Intent getIntent(Context context, String path) {
        return new Intent(context, FilesActivity.class).putExtra(EXTRA_PATH, path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android asks, so injected fields are set
        // before the framework restores any state.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files);

        mFilesAdapter = new FilesAdapter(this, false);
        RecyclerView recyclerView = findViewById(R.id.files_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mFilesAdapter);

        String path = getIntent().getStringExtra(EXTRA_PATH);
        // The task works off the main thread and calls back on it, so both callbacks may touch the
        // adapter and show a toast directly.
        new ListFolderTask(DropboxClientFactory.getClient(), new ListFolderTask.Callback() {
            @Override
            public void onDataLoaded(ListFolderResult result) {
                mFilesAdapter.setFiles(result.getEntries());
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Failed to list folder.", e);
                ToastHelper.makeToast("An error has occurred");
            }
        }).execute(path == null ? "" : path);
    }

    @Override
    public void onItemClicked(Metadata item) {
        // The lower-case path is what listFolder gets next. With restorable false, only folder
        // rows reach this method.
        startActivity(getIntent(this, item.getPathLower()));
    }
}
