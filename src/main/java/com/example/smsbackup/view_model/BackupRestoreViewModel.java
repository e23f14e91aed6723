/*
 * Gives the screens one entry point to BackupRestoreRepository. Each method passes straight to one
 * repository call, and the LiveData getters return whatever the repository returns. Settings,
 * backup lists and the last backup come both as plain values read once and as LiveData that
 * follows later changes.
 */
package com.example.smsbackup.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.smsbackup.model.Backup;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.repository.BackupRestoreRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Hands the screens' requests on to the shared BackupRestoreRepository.
 */
public class BackupRestoreViewModel extends ViewModel {

    private final BackupRestoreRepository repository;

    /**
     * The repository comes in through constructor injection, and this class holds no other state.
     */
    @Inject
    public BackupRestoreViewModel(BackupRestoreRepository repository) {
        this.repository = repository;
    }

    /**
     * A snapshot taken at call time. Observe getSettingsModelLiveData to follow changes.
     */
    public SettingsModel getSettings() {
        return repository.getSettingsModel();
    }

    public LiveData<SettingsModel> getSettingsModelLiveData() {
        return repository.getSettingsModelLD();
    }

    public void saveSettings(SettingsModel settingsModel) {
        repository.saveSettings(settingsModel);
    }

    public LiveData<Integer> getSMSCount() {
        return repository.getMessagesCountLD();
    }

    public LiveData<Integer> getLogsCount() {
        return repository.getCallLogsCountLD();
    }

    /**
     * These counts come as text, unlike the Integer totals above.
     */
    public LiveData<String> getNewSMSCountStr() {
        return repository.getNewMessagesCountLD();
    }

    public LiveData<String> getNewLogsCountStr() {
        return repository.getNewCallLogsCountLD();
    }

    public void startBackUpProcess() {
        repository.initBackupProcess();
    }

    /**
     * This overload has the repository read the file at the path and restore from it. The
     * two-argument form skips the read.
     */
    public void startRestoreProcess(String backupFilePath) {
        repository.extractContentFromBackupFileToRestore(backupFilePath);
    }

    /**
     * The backup is already parsed, so the path is not read again.
     */
    public void startRestoreProcess(String backupFilePath, Backup backup) {
        repository.initRestoreProcess(backup);
    }

    /**
     * Reads the backup from the path so it can be shown first and then passed to the two-argument
     * startRestoreProcess.
     */
    public Backup getBackupInfoFromFile(String backupFilePath) {
        return repository.extractBackupInfoFromFile(backupFilePath);
    }

    public LiveData<String> getQuikBackupStatus() {
        return repository.getBackupStatus();
    }

    /**
     * resetStatus and resetProgress only forward the call; what they clear is decided in the
     * repository.
     */
    public void resetStatus() {
        repository.resetStatus();
    }

    public void resetProgress() {
        repository.resetProgress();
    }

    /**
     * Asked from the repository on each call, because resetProgress replaces its LiveData.
     */
    public LiveData<Integer> showProgressDialog() {
        return repository.getShowProgressDialog();
    }

    public LiveData<String> updateDialogMessage() {
        return repository.getUpdateDialogMessage();
    }

    public LiveData<Integer> updateDialogProgress() {
        return repository.getUpdateDialogProgress();
    }

    public LiveData<String> showInvalidFileDialog() {
        return repository.getShowInvalidFileDialog();
    }

    /**
     * A plain list read once; getBackupDetailsListLD follows later changes.
     */
    public List<BackupDetails> getBackupDetailsList() {
        return repository.getAllBackups();
    }

    public LiveData<List<BackupDetails>> getBackupDetailsListLD() {
        return repository.getAllBackupsLD();
    }

    public BackupDetails getLastBackup() {
        return repository.getLastBackupDetails();
    }

    public LiveData<BackupDetails> getLastBackupLD() {
        return repository.getLastBackupDetailsLD();
    }

    public void saveBackupDetails(BackupDetails backupDetails) {
        repository.saveBackupDetails(backupDetails);
    }

    public void deleteItem(BackupDetails backupDetails) {
        repository.deleteItem(backupDetails);
    }
}
