/*
 * Downloads a Dropbox file to a local file on a background thread and reports the outcome on the
 * main thread. doInBackground streams the file named by the first metadata argument into the
 * target. A Dropbox or I/O failure is not thrown; it is kept in mException. onPostExecute then
 * calls exactly one callback method: onError if an exception was kept, otherwise
 * onDownloadComplete with the target.
 */
package com.example.smsbackup.dropbox;

import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Downloads one Dropbox file into the given local file, executed with the file's metadata.
 */
public class DownloadFileTask extends AsyncTask<FileMetadata, Void, File> {

    private final DbxClientV2 mDbxClient;
    private final File mTarget;
    private final Callback mCallback;
    /**
     * Set only in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background work finishes.
     */
    private Exception mException;

    public interface Callback {
        void onDownloadComplete(File result);

        void onError(Exception e);
    }

    public DownloadFileTask(DbxClientV2 dbxClient, File target, Callback callback) {
        mDbxClient = dbxClient;
        mTarget = target;
        mCallback = callback;
    }

    @Override
    protected File doInBackground(FileMetadata... params) {
        // Opening the stream creates or truncates the target before any bytes arrive.
        // Try-with-resources closes it on success and on failure.
        try (OutputStream outputStream = new FileOutputStream(mTarget)) {
            // Only params[0] is used, so execute must receive at least one metadata object. The
            // lower-case path plus the revision selects that exact version of the file.
            mDbxClient.files().download(params[0].getPathLower(), params[0].getRev())
                    .download(outputStream);
            return mTarget;
        } catch (DbxException | IOException e) {
            // The error is stored instead of thrown so it can be delivered on the main thread; the
            // method then returns null.
            mException = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);
        // The stored exception, not a null result, selects the error branch.
        if (mException != null) {
            mCallback.onError(mException);
        } else {
            mCallback.onDownloadComplete(result);
        }
    }
}
