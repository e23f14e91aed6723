/*
 * Holds the metadata recorded for one backup: its identifier, file path, date and time, size,
 * type, remote drive identifier, message and log counts, the drive and email accounts used, and
 * whether it was uploaded. It implements Serializable, so an instance can be serialized as a
 * whole. All values are plain fields read and written through accessors, with counts and size kept
 * as strings rather than numbers.
 */
package com.example.smsbackup.model;

import java.io.Serializable;

public class BackupDetails implements Serializable {
    /**
     * Numeric identifier, 0 in a default-constructed instance.
     */
    private long backupID;
    private String backupPath;
    private String backupDate;
    private String backupType;
    private String backupDriveID;
    /**
     * Counts are strings, so callers parse or format them themselves; the default value is an
     * empty string, not "0".
     */
    private String backupSmsCount;
    private String backupLogsCount;
    private String backupDriveAccount;
    private String backupEmailAccount;
    /**
     * True once the backup is marked uploaded, false by default.
     */
    private boolean backupUploaded;
    private String backupTime;
    private String backupSize;

    /**
     * Sets most strings to empty and the upload flag to false, but leaves backupTime and
     * backupSize null, so readers of those two must handle null.
     */
    public BackupDetails() {
        backupID = 0;
        backupPath = "";
        backupDate = "";
        backupType = "";
        backupDriveID = "";
        backupSmsCount = "";
        backupLogsCount = "";
        backupDriveAccount = "";
        backupEmailAccount = "";
        backupUploaded = false;
    }

    /**
     * Parameters run in a different order from the fields: the uploaded flag is second, time comes
     * before date, and size comes after date. Since most parameters are adjacent Strings, a
     * swapped argument still compiles, so match positions carefully.
     */
    public BackupDetails(long backupID, boolean backupUploaded, String backupPath, String backupTime, String backupDate, String backupSize,
                         String backupType, String backupDriveID, String backupSmsCount, String backupLogsCount,
                         String backupDriveAccount, String backupEmailAccount) {
        this.backupID = backupID;
        this.backupUploaded = backupUploaded;
        this.backupPath = backupPath;
        this.backupTime = backupTime;
        this.backupDate = backupDate;
        this.backupSize = backupSize;
        this.backupType = backupType;
        this.backupDriveID = backupDriveID;
        this.backupSmsCount = backupSmsCount;
        this.backupLogsCount = backupLogsCount;
        this.backupDriveAccount = backupDriveAccount;
        this.backupEmailAccount = backupEmailAccount;
    }

    public long getBackupID() {
        return backupID;
    }

    public void setBackupID(long backupID) {
        this.backupID = backupID;
    }

    public String getBackupPath() {
        return backupPath;
    }

    public void setBackupPath(String backupPath) {
        this.backupPath = backupPath;
    }

    public String getBackupTime() {
        return backupTime;
    }

    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }

    public String getBackupDate() {
        return backupDate;
    }

    public boolean isBackupUploaded() {
        return backupUploaded;
    }

    public void setBackupUploaded(boolean backupUploaded) {
        this.backupUploaded = backupUploaded;
    }

    public void setBackupDate(String backupDate) {
        this.backupDate = backupDate;
    }

    public String getBackupSize() {
        return backupSize;
    }

    public void setBackupSize(String backupSize) {
        this.backupSize = backupSize;
    }

    public String getBackupType() {
        return backupType;
    }

    public void setBackupType(String backupType) {
        this.backupType = backupType;
    }

    public String getBackupDriveID() {
        return backupDriveID;
    }

    public void setBackupDriveID(String backupDriveID) {
        this.backupDriveID = backupDriveID;
    }

    public String getBackupSmsCount() {
        return backupSmsCount;
    }

    public void setBackupSmsCount(String backupSmsCount) {
        this.backupSmsCount = backupSmsCount;
    }

    public String getBackupLogsCount() {
        return backupLogsCount;
    }

    public void setBackupLogsCount(String backupLogsCount) {
        this.backupLogsCount = backupLogsCount;
    }

    public String getBackupDriveAccount() {
        return backupDriveAccount;
    }

    public void setBackupDriveAccount(String backupDriveAccount) {
        this.backupDriveAccount = backupDriveAccount;
    }

    public String getBackupEmailAccount() {
        return backupEmailAccount;
    }

    public void setBackupEmailAccount(String backupEmailAccount) {
        this.backupEmailAccount = backupEmailAccount;
    }
}
