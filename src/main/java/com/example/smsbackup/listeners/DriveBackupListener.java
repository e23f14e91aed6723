/*
 * Callback through which a selected Drive backup file is handed over to be restored.
 */
package com.example.smsbackup.listeners;

import com.example.smsbackup.model.GoogleDriveFileHolder;

public interface DriveBackupListener {
    void restoreDriveBackup(GoogleDriveFileHolder googleDriveFileHolder);
}
