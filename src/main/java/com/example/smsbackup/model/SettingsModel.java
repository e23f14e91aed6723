/*
 * Holds the app's user settings as one object. These cover which data to back up (messages, call
 * logs), where to send it (email, local storage, Google Drive, Dropbox), the accounts involved,
 * the default local folder, the scheduling time and interval, and display options for dark mode
 * and notifications. Values are plain fields set by one of two constructors or by setters. Nothing
 * is validated or derived except the default folder path.
 */
package com.example.smsbackup.model;

import com.example.smsbackup.R;
import com.example.smsbackup.helper.ResourcesHelper;

public class SettingsModel {
    /**
     * Starts at 0; only the full constructor or setSettingsID changes it.
     */
    private int settingsID = 0;
    private String driveEmailStr; //Drive Account
    private String backupEmailStr; //Backup/Recipients ID
    /**
     * Time kept as text, empty by default.
     */
    private String schedulingTime;
    /**
     * Ends with a trailing slash when set by the default constructor; other paths are stored as
     * given.
     */
    private String backupDefaultPath;
    /**
     * Interval kept as free-form text; nothing here parses or checks it.
     */
    private String schedulingBackupInterval;
    private boolean schedulingEnabled;
    private boolean backupMessages;
    private boolean backupCallLogs;
    private boolean backupEmail;
    private boolean backupLocally;
    private boolean backupGoogleDrive;
    private boolean backupDropBox;
    private boolean enableDarkMode;
    private boolean disableNotifications;

    /**
     * Builds the default folder from the app name string resource through ResourcesHelper, so this
     * constructor needs resources to be available; an app name N yields "/sdcard/N/". All
     * booleans, the Dropbox flag included, end up false.
     */
    public SettingsModel() {
        driveEmailStr = "";
        backupEmailStr = "";
        schedulingTime = "";
        backupDefaultPath = "/sdcard/" + ResourcesHelper.getString(R.string.app_name) + "/";
        schedulingBackupInterval = "";
        schedulingEnabled = false;
    }

    /**
     * Takes every field except backupDropBox, which stays false until setBackupDropBox is called.
     * The argument order differs from the field order: the path comes before the boolean flags,
     * and the scheduling time comes before the interval.
     */
    public SettingsModel(int settingsID, String driveEmailStr, String backupEmailStr, String backupDefaultPath, boolean backupMessages, boolean backupCallLogs,
                         boolean backupEmail, boolean backupLocally, boolean backupGoogleDrive, boolean schedulingEnabled, String schedulingTime, String schedulingBackupInterval,
                         boolean enableDarkMode, boolean disableNotifications) {
        this.settingsID = settingsID;
        this.driveEmailStr = driveEmailStr;
        this.backupEmailStr = backupEmailStr;
        this.backupDefaultPath = backupDefaultPath;
        this.backupMessages = backupMessages;
        this.backupCallLogs = backupCallLogs;
        this.backupEmail = backupEmail;
        this.backupLocally = backupLocally;
        this.backupGoogleDrive = backupGoogleDrive;
        this.schedulingEnabled = schedulingEnabled;
        this.schedulingTime = schedulingTime;
        this.schedulingBackupInterval = schedulingBackupInterval;
        this.enableDarkMode = enableDarkMode;
        this.disableNotifications = disableNotifications;
    }

    public int getSettingsID() {
        return settingsID;
    }

    public void setSettingsID(int settingsID) {
        this.settingsID = settingsID;
    }

    public String getDriveEmailStr() {
        return driveEmailStr;
    }

    public void setDriveEmailStr(String driveEmailStr) {
        this.driveEmailStr = driveEmailStr;
    }

    public String getBackupEmailStr() {
        return backupEmailStr;
    }

    public void setBackupEmailStr(String backupEmailStr) {
        this.backupEmailStr = backupEmailStr;
    }

    public String getBackupDefaultPath() {
        return backupDefaultPath;
    }

    public void setBackupDefaultPath(String backupDefaultPath) {
        this.backupDefaultPath = backupDefaultPath;
    }

    /**
     * The Dropbox flag can only be set here, since neither constructor takes it.
     */
    public void setBackupDropBox(boolean backupDropBox) {
        this.backupDropBox = backupDropBox;
    }

    public boolean isBackupDropBox() {
        return backupDropBox;
    }

    public boolean isBackupMessages() {
        return backupMessages;
    }

    public void setBackupMessages(boolean backupMessages) {
        this.backupMessages = backupMessages;
    }

    public boolean isBackupCallLogs() {
        return backupCallLogs;
    }

    public void setBackupCallLogs(boolean backupCallLogs) {
        this.backupCallLogs = backupCallLogs;
    }

    public boolean isBackupEmail() {
        return backupEmail;
    }

    public void setBackupEmail(boolean backupEmail) {
        this.backupEmail = backupEmail;
    }

    public boolean isBackupLocally() {
        return backupLocally;
    }

    public void setBackupLocally(boolean backupLocally) {
        this.backupLocally = backupLocally;
    }

    public boolean isBackupGoogleDrive() {
        return backupGoogleDrive;
    }

    public void setBackupGoogleDrive(boolean backupGoogleDrive) {
        this.backupGoogleDrive = backupGoogleDrive;
    }

    public boolean isSchedulingEnabled() {
        return schedulingEnabled;
    }

    public void setSchedulingEnabled(boolean schedulingEnabled) {
        this.schedulingEnabled = schedulingEnabled;
    }

    public String getSchedulingTime() {
        return schedulingTime;
    }

    public void setSchedulingTime(String schedulingTime) {
        this.schedulingTime = schedulingTime;
    }

    public String getSchedulingBackupInterval() {
        return schedulingBackupInterval;
    }

    public void setSchedulingBackupInterval(String schedulingBackupInterval) {
        this.schedulingBackupInterval = schedulingBackupInterval;
    }

    public boolean isEnableDarkMode() {
        return enableDarkMode;
    }

    public void setEnableDarkMode(boolean enableDarkMode) {
        this.enableDarkMode = enableDarkMode;
    }

    public boolean isDisableNotifications() {
        return disableNotifications;
    }

    public void setDisableNotifications(boolean disableNotifications) {
        this.disableNotifications = disableNotifications;
    }
}
