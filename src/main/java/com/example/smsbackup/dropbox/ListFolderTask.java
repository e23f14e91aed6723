/*
 * Follows the same pattern as the account task, for one folder. The path given to execute is
 * listed in the background, and a DbxException is held in mException. onPostExecute then reports
 * to exactly one of the two callbacks.
 */
package com.example.smsbackup.dropbox;

import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderResult;

/**
 * Lists one Dropbox folder (first page of entries), executed with its path; "" is the root.
 */
public class ListFolderTask extends AsyncTask<String, Void, ListFolderResult> {

    private final DbxClientV2 mDbxClient;
    private final Callback mCallback;
    private Exception mException;

    public interface Callback {
        void onDataLoaded(ListFolderResult result);

        void onError(Exception e);
    }

    public ListFolderTask(DbxClientV2 dbxClient, Callback callback) {
        mDbxClient = dbxClient;
        mCallback = callback;
    }

    @Override
    protected ListFolderResult doInBackground(String... params) {
        try {
            // Only the first argument is read; for example execute("/backups") lists that one
            // folder.
            return mDbxClient.files().listFolder(params[0]);
        } catch (DbxException e) {
            mException = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(ListFolderResult result) {
        super.onPostExecute(result);
        // AsyncTask makes the field written in doInBackground visible here on the main thread.
        if (mException != null) {
            mCallback.onError(mException);
        } else {
            mCallback.onDataLoaded(result);
        }
    }
}
