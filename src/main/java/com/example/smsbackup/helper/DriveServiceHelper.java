package com.example.smsbackup.helper;

import androidx.annotation.Nullable;

import com.example.smsbackup.model.GoogleDriveFileHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the Drive v3 calls off the main thread; each call's result comes back as a Task, whose
 * listeners run on the main thread.
 */
public class DriveServiceHelper {

    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";
    private final Executor mExecutor = Executors.newSingleThreadExecutor();
    private final Drive mDriveService;

    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    /**
     * Returns the folder with this name, creating it first when there is none. A null parent means
     * the top of the user's Drive.
     */
    public Task<GoogleDriveFileHolder> createFolderIfNotExist(String folderName, @Nullable String parentFolderId) {
        return Tasks.call(mExecutor, () -> {
            String query = "mimeType = '" + FOLDER_MIME_TYPE + "' and name = '" + folderName
                    + "' and trashed = false";
            if (parentFolderId != null) {
                query += " and '" + parentFolderId + "' in parents";
            }
            FileList result = mDriveService.files().list().setQ(query).setSpaces("drive").execute();
            File folder;
            if (result.getFiles() != null && !result.getFiles().isEmpty()) {
                folder = result.getFiles().get(0);
            } else {
                File metadata = new File().setName(folderName).setMimeType(FOLDER_MIME_TYPE);
                if (parentFolderId != null) {
                    metadata.setParents(Collections.singletonList(parentFolderId));
                }
                folder = mDriveService.files().create(metadata).execute();
            }
            return toFileHolder(folder);
        });
    }

    /**
     * Uploads the file under its own name into the given folder.
     */
    public Task<GoogleDriveFileHolder> uploadFile(java.io.File localFile, String mimeType, String folderId) {
        return Tasks.call(mExecutor, () -> {
            File metadata = new File().setName(localFile.getName()).setMimeType(mimeType)
                    .setParents(Collections.singletonList(folderId));
            File uploaded = mDriveService.files().create(metadata, new FileContent(mimeType, localFile)).execute();
            return toFileHolder(uploaded);
        });
    }

    /**
     * Writes the Drive file's content into the target file.
     */
    public Task<Void> downloadFile(java.io.File targetFile, String fileId) {
        return Tasks.call(mExecutor, () -> {
            try (OutputStream outputStream = new FileOutputStream(targetFile)) {
                mDriveService.files().get(fileId).executeMediaAndDownloadTo(outputStream);
            }
            return null;
        });
    }

    private static GoogleDriveFileHolder toFileHolder(File file) {
        GoogleDriveFileHolder holder = new GoogleDriveFileHolder();
        holder.setId(file.getId());
        holder.setName(file.getName());
        return holder;
    }
}
