/*
 * Backs up the device's SMS inbox, sent messages and call log into a zipped JSON file, restores
 * such files into the system providers, and passes backup history and settings through to their
 * Room DAOs. A backup runs as a chain. initBackupProcess picks the name and path, then
 * startBackupProcess uses the backupProcess field as a step marker to run backupMessages and
 * backupCallLogs. Each of these fills the shared backup object and calls startBackupProcess again
 * when done, until finalizeBackupProcess zips the JSON and showBackupSuccessfullyCreated records
 * it and sends it to the enabled destinations. Restore mirrors this, with restoreProcess and
 * initRestoreProcess driving restoreMessages and restoreCallLogs. UI state goes out through
 * LiveData fields that AsyncTasks update with postValue, so counts read as placeholders until
 * their queries finish.
 */
package com.example.smsbackup.repository;

import android.Manifest;
import android.app.AlertDialog;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.CallLog;
import android.provider.Telephony;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dropbox.core.v2.files.FileMetadata;
import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.db.dao.BackupDetailsDao;
import com.example.smsbackup.db.dao.SettingsModelDao;
import com.example.smsbackup.dropbox.DropboxClientFactory;
import com.example.smsbackup.dropbox.UploadFileTask;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.LogHelper;
import com.example.smsbackup.helper.NotificationHelper;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.managers.ZipManager;
import com.example.smsbackup.model.Backup;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.model.Sms;
import com.example.smsbackup.utilities.Utils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One injected instance is shared app-wide, so the backup object, both step markers and every
 * LiveData field are common to all callers; the chains assume only one backup or restore runs at a
 * time.
 */
@Singleton
public class BackupRestoreRepository {
    private static final String TAG = "BackupRestoreRepository";
    /**
     * Used for permission checks, dialogs and starting activities, and its ContentResolver serves
     * every provider query and insert below.
     */
    private Context mContext;
    private ContentResolver mContentResolver;
    /**
     * Base name without extension, set by initBackupProcess or the name dialog;
     * finalizeBackupProcess appends .json for the inner file and .zip for the archive.
     */
    private String backupFileName;
    /**
     * Absolute path of the zip, set only in initBackupProcess; showBackupSuccessfullyCreated reads
     * it for the size, the uploads, the email attachment and the saved record.
     */
    private String completeBackupFilePath;

    /**
     * showBackupSuccessfullyCreated may pass the same record, with the same backupID, here more
     * than once, so the outcome of repeated saves rests on the DAO's insert conflict handling.
     */
    public void saveBackupDetails(BackupDetails backupDetails) { backupDetailsDao.insert(backupDetails); }

    public BackupDetails getLastBackupDetails(){
        return backupDetailsDao.getLastBackupDetails();
    }

    public LiveData<BackupDetails> getLastBackupDetailsLD() { return backupDetailsDao.getLastBackupDetailsLD();}

    public List<BackupDetails> getAllBackups() { return backupDetailsDao.getAllBackups(); }

    public LiveData<List<BackupDetails>> getAllBackupsLD() { return backupDetailsDao.getAllBackupsLD(); }

    public void deleteItem(BackupDetails backupDetails){
        backupDetailsDao.delete(backupDetails);
    }

    /**
     * Settings are a single row with ID 0, read afresh on each call; the backup flow calls this
     * repeatedly instead of caching, so a change made mid-backup is seen by later steps.
     */
    public SettingsModel getSettingsModel(){
        return settingsModelDao.getSettingsByID(0);
    }

    public LiveData<SettingsModel> getSettingsModelLD(){
        return settingsModelDao.getSettingsByIDLive(0);
    }

    public void saveSettings(SettingsModel settingsModel){
        settingsModelDao.insert(settingsModel);
    }

    private BackupDetailsDao backupDetailsDao;
    private SettingsModelDao settingsModelDao;
    /**
     * Step markers for the two chains: Start means nothing has run yet or the chain has finished,
     * SMS means the message step is running or done, CALL_LOGS the call-log step. Each chain sets
     * its marker back to Start before finalizing.
     */
    private Process backupProcess = Process.Start, restoreProcess = Process.Start;
    /**
     * Carries the text for an error dialog, either no content to back up or an invalid restore
     * file.
     */
    private MutableLiveData<String > showInvalidFileDialog = new MutableLiveData<>();
    /**
     * Carries the item total when a progress dialog should open and -1 when it should close.
     */
    private MutableLiveData<Integer> showProgressDialog = new MutableLiveData<>();
    private MutableLiveData<String> updateDialogMessage = new MutableLiveData<>();
    /**
     * Receives the 0-based index of the item just restored, for the dialog's progress bar.
     */
    private MutableLiveData<Integer> updateDialogProgress = new MutableLiveData<>();
    /**
     * Holds "select_content" or "success" after a backup attempt, and "" after resetStatus.
     */
    private MutableLiveData<String> statusBackup = new MutableLiveData<>();
    /**
     * Raw counts, set only by getMessagesCountLD and getCallLogsCountLD; initBackupProcess and
     * showBackupSuccessfullyCreated read their current value for names and records, so they read 0
     * until those getters have been called and finished.
     */
    private MutableLiveData<Integer> messagesCountLD,callLogsCountLD;
    /**
     * Display texts that stay "Fetching..." until their query task posts a result.
     */
    private MutableLiveData<String> messagesCountStLD,
            callLogsCountStLD,newMessagesCountStLD,newCallLogsCountStLD;


    /**
     * Fixed step order: messages always come before call logs in both chains.
     */
    private enum Process{
        Start, SMS, CALL_LOGS
    }

    /**
     * Seeds the raw counts with 0 and the texts with "Fetching...", then starts the two
     * total-count text queries at once so observers get results unasked; the raw and new-item
     * counts are only queried when their getters are called.
     */
    @Inject
    BackupRestoreRepository(Context context, BackupDetailsDao backupDetailsDao, SettingsModelDao settingsModelDao) {
        mContext = context ;
        mContentResolver = context.getContentResolver();
        this.backupDetailsDao = backupDetailsDao;
        this.settingsModelDao = settingsModelDao;
        messagesCountLD = new MutableLiveData<Integer>(0);
        callLogsCountLD = new MutableLiveData<Integer>(0);
        messagesCountStLD = new MutableLiveData<String>("Fetching...");
        callLogsCountStLD = new MutableLiveData<String>("Fetching...");
        newMessagesCountStLD  = new MutableLiveData<String>("Fetching...");
        newCallLogsCountStLD = new MutableLiveData<String>("Fetching...");
        getMessagesCountStLD();
        getCallLogsCountStLD();
    }

    public LiveData<String> getShowInvalidFileDialog() { return showInvalidFileDialog; }

    public LiveData<Integer> getShowProgressDialog() {
        return showProgressDialog;
    }

    public LiveData<String> getUpdateDialogMessage() {
        return updateDialogMessage;
    }

    public LiveData<Integer> getUpdateDialogProgress() {
        return updateDialogProgress;
    }

    /**
     * Starts a new query on each call and returns the same LiveData at once, with the count
     * arriving later. Only sent plus inbox rows are counted, e.g. 40 sent and 120 inbox give 160;
     * without READ_SMS the result is 0.
     */
    public MutableLiveData<Integer> getMessagesCountLD(){
        AsyncTask<Void, Void, Integer> doThread = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_SMS)!=
                        PackageManager.PERMISSION_GRANTED) {
                    return 0;
                }
                // All columns are requested only to read getCount; a null cursor counts as 0.
                Cursor sentCursor = mContentResolver.query(Telephony.Sms.Sent.CONTENT_URI,null, null,  null,  null);
                Cursor inboxCursor = mContentResolver.query(Telephony.Sms.Inbox.CONTENT_URI,null, null,  null,  null);
                int sentMessages = 0, inboxMessages = 0;
                if (sentCursor != null) {
                    sentMessages = sentCursor.getCount();
                    sentCursor.close();
                }
                if (inboxCursor != null) {
                    inboxMessages = inboxCursor.getCount();
                    inboxCursor.close();
                }
                LogHelper.d("BackupRestoreRepository", "getMessagesCountLD: "+(sentMessages+inboxMessages));
                return sentMessages+inboxMessages;
            }

            @Override
            protected void onPostExecute(Integer msgCount) {
                super.onPostExecute(msgCount);
                messagesCountLD.postValue(msgCount);
            }
        };

        doThread.execute();
        return messagesCountLD;
    }

    /**
     * Same pattern as getMessagesCountLD for the whole call log, giving 0 without READ_CALL_LOG.
     */
    public MutableLiveData<Integer> getCallLogsCountLD(){

        AsyncTask<Void, Void, Integer> doThread = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_CALL_LOG)!=
                        PackageManager.PERMISSION_GRANTED) {
                    return 0;
                }
                Cursor callLogsCursor = mContentResolver.query(CallLog.Calls.CONTENT_URI,null, null,  null,  null);
                int callLogsCount = 0;
                if (callLogsCursor!=null) {
                    callLogsCount = callLogsCursor.getCount();
                    callLogsCursor.close();
                }
                LogHelper.d("BackupRestoreRepository", "getCallLogsCountLD: "+callLogsCount);
                return callLogsCount;
            }

            @Override
            protected void onPostExecute(Integer callLogsCount) {
                super.onPostExecute(callLogsCount);
                callLogsCountLD.postValue(callLogsCount);
            }
        };

        doThread.execute();

        return callLogsCountLD;
    }

    /**
     * Same count as getMessagesCountLD, published as text: 160 becomes "160 messages", while 0,
     * including the no-permission case, becomes "No messages".
     */
    public MutableLiveData<String> getMessagesCountStLD(){
        AsyncTask<Void, Void, Integer> doThread = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_SMS)!=
                        PackageManager.PERMISSION_GRANTED) {
                    return 0;
                }
                Cursor sentCursor = mContentResolver.query(Telephony.Sms.Sent.CONTENT_URI,null, null,  null,  null);
                Cursor inboxCursor = mContentResolver.query(Telephony.Sms.Inbox.CONTENT_URI,null, null,  null,  null);
                int sentMessages = 0, inboxMessages = 0;
                if (sentCursor != null) {
                    sentMessages = sentCursor.getCount();
                    sentCursor.close();
                }
                if (inboxCursor != null) {
                    inboxMessages = inboxCursor.getCount();
                    inboxCursor.close();
                }
                LogHelper.d("BackupRestoreRepository", "getMessagesCountSTLD: "+(sentMessages+inboxMessages));
                return sentMessages+inboxMessages;
            }

            @Override
            protected void onPostExecute(Integer msgCount) {
                super.onPostExecute(msgCount);
                if(msgCount>0) messagesCountStLD.postValue(msgCount+" messages");
                else messagesCountStLD.postValue("No messages");
            }
        };

        doThread.execute();

        return messagesCountStLD;
    }

    /**
     * Call-log counterpart of getMessagesCountStLD: 45 becomes "45 call logs" and 0 becomes "No
     * call logs".
     */
    public MutableLiveData<String> getCallLogsCountStLD(){

        AsyncTask<Void, Void, Integer> doThread = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_CALL_LOG)!=
                        PackageManager.PERMISSION_GRANTED) {
                    return 0;
                }
                Cursor callLogsCursor = mContentResolver.query(CallLog.Calls.CONTENT_URI,null, null,  null,  null);
                int callLogsCount = 0;
                if (callLogsCursor!=null) {
                    callLogsCount = callLogsCursor.getCount();
                    callLogsCursor.close();
                }
                LogHelper.d("BackupRestoreRepository", "getCallLogsCountSTLD: "+callLogsCount);
                return callLogsCount;
            }

            @Override
            protected void onPostExecute(Integer callLogsCount) {
                super.onPostExecute(callLogsCount);
                if(callLogsCount>0) callLogsCountStLD.postValue(callLogsCount+" call logs");
                else callLogsCountStLD.postValue("No call logs");
            }
        };

        doThread.execute();

        return callLogsCountStLD;
    }

    /**
     * Counts sent and inbox messages dated at or after the epoch-millisecond time stored under
     * last_backup_sms_time, which showBackupSuccessfullyCreated writes after a backup that
     * included messages. With no stored time the selection stays null and every message counts, so
     * before a first backup the whole store shows as unprotected.
     */
    public MutableLiveData<String> getNewMessagesCountLD() {
        AsyncTask<Void, Void, Integer> doThread = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Integer doInBackground(Void... voids) {
                String mSmsSelection = null;
                if (SharedPrefHelper.readString("last_backup_sms_time") != "") {
                    // The selection is a raw WHERE clause on the provider's date column, "date>="
                    // followed by the stored milliseconds.
                    mSmsSelection = "date>=" + SharedPrefHelper.readString("last_backup_sms_time");
                }
                if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_SMS)!=
                        PackageManager.PERMISSION_GRANTED) {
                    return 0;
                }
                Cursor sentCursor = mContentResolver.query(Telephony.Sms.Sent.CONTENT_URI,null, mSmsSelection,  null,  null);
                Cursor inboxCursor = mContentResolver.query(Telephony.Sms.Inbox.CONTENT_URI,null, mSmsSelection,  null,  null);
                int sentMessages = 0, inboxMessages = 0;
                if (sentCursor != null) {
                    sentMessages = sentCursor.getCount();
                    sentCursor.close();
                }
                if (inboxCursor != null) {
                    inboxMessages = inboxCursor.getCount();
                    inboxCursor.close();
                }
                LogHelper.d("BackupRestoreRepository", "NEW MESSAGES COUNT"+(sentMessages + inboxMessages));
                return sentMessages + inboxMessages;
            }

            @Override
            protected void onPostExecute(Integer msgCount) {
                super.onPostExecute(msgCount);
                // e.g. 3 gives "3 messages unprotected"; 0, which is also the result without
                // READ_SMS, gives "All messages are protected".
                if(msgCount>0) newMessagesCountStLD.postValue(msgCount+" messages unprotected");
                else newMessagesCountStLD.postValue("All messages are protected");
            }
        };

        doThread.execute();
        return newMessagesCountStLD;
    }

    /**
     * Call-log counterpart of getNewMessagesCountLD, bounded by last_backup_logs_time and checked
     * against READ_CALL_LOG.
     */
    public MutableLiveData<String> getNewCallLogsCountLD(){
        AsyncTask<Void, Void, Integer> doThread = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                String mCallLogsSelection = null;
                if (SharedPrefHelper.readString("last_backup_logs_time") != "") {
                    mCallLogsSelection = "date>=" + SharedPrefHelper.readString("last_backup_logs_time");
                }
                if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_CALL_LOG)!=
                        PackageManager.PERMISSION_GRANTED) {
                    return 0;
                }
                Cursor callLogsCursor = mContentResolver.query(CallLog.Calls.CONTENT_URI,null, mCallLogsSelection,  null,  null);
                int callLogsCount = 0;
                if (callLogsCursor!=null) {
                    callLogsCount = callLogsCursor.getCount();
                    callLogsCursor.close();
                }
                LogHelper.d("BackupRestoreRepository", "NEW CAll LOGS COUNT: "+callLogsCount);
                return callLogsCount;
            }

            @Override
            protected void onPostExecute(Integer callLogsCount) {
                super.onPostExecute(callLogsCount);
                // e.g. 7 gives "7 call logs unprotected"; 0 gives "All call logs are protected".
                if(callLogsCount>0) newCallLogsCountStLD.postValue(callLogsCount+" call logs unprotected");
                else newCallLogsCountStLD.postValue("All call logs are protected");
            }
        };

        doThread.execute();

        return newCallLogsCountStLD;
    }

    /**
     * Pre-check for initBackupProcess. It stops early only when both READ_CALL_LOG and READ_SMS
     * are missing. It returns false when messages are selected but sent and inbox are both empty,
     * or call logs are selected and the log is empty, so one empty selected type blocks the backup
     * even if the other has content. A null cursor never counts as empty, and with neither type
     * selected it returns true.
     */
    private boolean checkIfThereIsContentInDevice() {
        if(ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_CALL_LOG)!=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext,Manifest.permission.READ_SMS)!=
                PackageManager.PERMISSION_GRANTED){

            ToastHelper.makeToast("Permissions Not Granted");
            return false;
        }

        Cursor sentCursor = mContentResolver.query(Uri.parse("content://sms/sent"), null, null, null, null);
        Cursor inboxCursor = mContentResolver.query(Uri.parse("content://sms/inbox"), null, null, null, null);
        Cursor callLogsCursor =  mContentResolver.query(CallLog.Calls.CONTENT_URI, null, null,
                null, null);

        if((sentCursor!=null && sentCursor.getCount()==0) && (inboxCursor!=null && inboxCursor.getCount()==0) && getSettingsModel().isBackupMessages()){
            LogHelper.d(TAG, "checkIfThereIsContentInDevice: NO MESSAGES FOUND");
            // Each exit closes all three cursors through closeCursor, which skips nulls.
            closeCursor(sentCursor); closeCursor(inboxCursor); closeCursor(callLogsCursor);
            return false;
        }

        if((callLogsCursor!=null && callLogsCursor.getCount()==0) && getSettingsModel().isBackupCallLogs()){
            LogHelper.d(TAG, "checkIfThereIsContentInDevice: NO CALL LOGS FOUND");
            closeCursor(sentCursor); closeCursor(inboxCursor); closeCursor(callLogsCursor);
            return false;
        }
        closeCursor(sentCursor); closeCursor(inboxCursor); closeCursor(callLogsCursor);

        return true;
    }

    /**
     * Skips null and already closed cursors, so calling it twice is harmless; any exception from
     * close is logged and swallowed so cleanup cannot abort the caller.
     */
    private void closeCursor(Cursor cursor){
        try{
            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }
        }catch (Exception e){
            LogHelper.e(TAG, "closeCursor: "+e.toString());
        }
    }

    /**
     * Asks for a file name, prefilled from Utils.getCurrentDateTime, and starts the backup only if
     * no .zip of that name is in the app folder; on a clash an alert appears whose OK reopens this
     * dialog.
     */
    private void inputBackupFileName(){
        View viewInflated = LayoutInflater.from(mContext).inflate(R.layout.dialog_backup_file_name, null, false);

        final EditText input = viewInflated.findViewById(R.id.fileName);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setView(viewInflated);
        dialog.setTitle(R.string.please_confirm);

        input.setText(Utils.getCurrentDateTime());
        dialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            backupFileName = input.getText().toString();
            // A whitespace-only name is rejected with a toast, but a valid name is kept untrimmed.
            if(backupFileName.trim().length()>0){
                Context context = BaseApplication.getContext();
                File sd = new File(context.getExternalFilesDir(null) + "/" + ResourcesHelper.getString(R.string.app_name));
                if (!sd.exists()) {
                    // mkdir makes only the last level; the parent from getExternalFilesDir already
                    // exists, so one level is enough.
                    sd.mkdir();
                }
                // Only .zip files are compared, by exact case-sensitive name: input "Trip" clashes
                // with "Trip.zip" but not with "trip.zip".
                File[] folderBackups = sd.listFiles((dir, name) ->  name.endsWith(".zip"));
                // listFiles gives null when the folder cannot be read; then the dialog closes and
                // no backup starts.
                if (folderBackups != null) {
                    for (File file : folderBackups) {
                        if (file.getName().equals(backupFileName+".zip")) {
                            AlertDialog.Builder dialog1 = new AlertDialog.Builder(mContext);
                            dialog1.setTitle(R.string.alert);
                            dialog1.setMessage(R.string.file_already_exists);
                            dialog1.setNegativeButton(R.string.cancel, null);
                            dialog1.setPositiveButton(R.string.ok, (dialog11, i1) -> inputBackupFileName());
                            dialog1.show();
                            return;
                        }
                    }

                    AnalyticsManager.getInstance().sendAnalytics("Create Backup", "Backup_filename_entered");
                    initializePreRequisiteAndStartBackupProcess();
                }
            }else ToastHelper.makeToast(ResourcesHelper.getString(R.string.valid_file_name));

        });
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    public MutableLiveData<String> getBackupStatus(){
        return statusBackup;
    }

    private Backup backup;
    File backupFile;

    /**
     * Backup entry point with an automatic name: "Backup_" plus the current time in pattern dd
     * MMM, yyyy_hh:mm a, then e.g. "_160 messages_45 call logs", with "No messages" or "No call
     * logs" for an unselected type. The counts are whatever the raw count LiveData last held.
     */
    public void initBackupProcess(){
        if(checkIfThereIsContentInDevice()){
            boolean isMessagesBackup = getSettingsModel().isBackupMessages();
            boolean isLogsBackup = getSettingsModel().isBackupCallLogs();

            // checkIfThereIsContentInDevice passes when neither type is selected, so that case is
            // caught here and reported as "select_content".
            if(!isMessagesBackup && !isLogsBackup){
                ToastHelper.makeToast(ResourcesHelper.getString(R.string.select_contents_to_create_backup));
                statusBackup.postValue("select_content");
            }else{
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy_hh:mm a", Locale.getDefault());
                String smsCountStr = getSettingsModel().isBackupMessages()?String.valueOf(messagesCountLD.getValue())+" messages":"No messages";
                String logsCountStr = getSettingsModel().isBackupCallLogs()?String.valueOf(callLogsCountLD.getValue())+" call logs":"No call logs";
                backupFileName = "Backup_" + dateFormat.format(new Date())+"_"+smsCountStr+"_"+logsCountStr;

                // Must match where finalizeBackupProcess puts the archive: external files dir,
                // app-name folder, then the name plus .zip.
                completeBackupFilePath = mContext.getExternalFilesDir(null)+"/"+
                        ResourcesHelper.getString(R.string.app_name)+"/"+backupFileName+".zip";

                initializePreRequisiteAndStartBackupProcess();
            }
        }else{
            // The pre-check failed on permissions or empty content; the UI gets the no-content
            // message.
            showInvalidFileDialog.postValue(ResourcesHelper.getString(R.string.no_content_found));
        }
    }

    /**
     * Resets the step marker and starts from an empty Backup, so no data from a previous backup or
     * restore carries over, then enters the chain.
     */
    private void initializePreRequisiteAndStartBackupProcess(){
        AnalyticsManager.getInstance().sendAnalytics("Create_Backup", "Backup_Started");
        backupProcess = Process.Start;
        backup = new Backup();
        startBackupProcess();
    }
    /**
     * Advanced once per finished step, rereading the settings each time. From Start it runs
     * messages if selected, else call logs, else finalizes; after SMS it runs call logs if
     * selected, else finalizes; after CALL_LOGS it finalizes. With both selected: Start, SMS,
     * CALL_LOGS, then Start and finalize.
     */
    private void startBackupProcess(){
        boolean isMessagesBackup = getSettingsModel().isBackupMessages();
        boolean isLogsBackup = getSettingsModel().isBackupCallLogs();

        if(backupProcess==Process.Start){
            if(isMessagesBackup){
                backupProcess = Process.SMS;
                backupMessages();
            }else if(isLogsBackup){
                backupProcess = Process.CALL_LOGS;
                backupCallLogs();
            }else {
                // The marker returns to Start before finalizing so the next backup begins from the
                // first step.
                backupProcess=Process.Start;
                finalizeBackupProcess();
            }
        }else if(backupProcess==Process.SMS){
            if(isLogsBackup){
                backupProcess = Process.CALL_LOGS;
                backupCallLogs();
            }else{
                backupProcess=Process.Start;
                finalizeBackupProcess();
            }
        }else if(backupProcess==Process.CALL_LOGS){
            backupProcess=Process.Start;
            finalizeBackupProcess();
        }
    }

    /**
     * Reads every inbox and sent row into Sms objects on a background thread, stores the list in
     * backup, then calls startBackupProcess from onPostExecute. Without READ_SMS it skips to the
     * next step without calling setMessages.
     */
    private void backupMessages() {
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {

            // The cursors are opened on the calling thread and handed to the task, which reads and
            // closes them.
            Cursor sentCursor = mContentResolver.query(Uri.parse("content://sms/sent"), null, null, null, null);
            Cursor inboxCursor = mContentResolver.query(Uri.parse("content://sms/inbox"), null, null, null, null);
            // Both empty skips the task and stores an empty list; if either cursor is null the
            // task still runs and treats that box as having no rows.
            if ((sentCursor != null) && (sentCursor.getCount() == 0) && (inboxCursor != null) && (inboxCursor.getCount() == 0)) {
                LogHelper.e("backupMessages()", "No message found to create SMS Backup");
                closeCursor(sentCursor); closeCursor(inboxCursor);
                backup.setMessages(new ArrayList<>());
                startBackupProcess();
            } else {
                new AsyncTask<Void, Integer, Void>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        int inboxCount = 0, sentCount = 0;

                        if (inboxCursor != null && inboxCursor.getCount() > 0)inboxCount = inboxCursor.getCount();
                        if (sentCursor != null && sentCursor.getCount() > 0)sentCount = sentCursor.getCount();

                        // Opens the dialog sized to the total rows, e.g. 120 inbox and 40 sent
                        // give 160.
                        showProgressDialog.postValue(inboxCount + sentCount);
                        // In the background a progress notification stands in for the dialog.
                        if (!BaseApplication.isAppForeground) {
                            NotificationHelper.getInstance().showProgressNotification("Backup Process Started",
                                    "We are taking backup of your messages",
                                    0, 0);
                        }
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {
                        ArrayList<Sms> messages = new ArrayList<Sms>();

                        // SMS provider column names; restoreMessages writes values back under the
                        // same names, so the two lists must stay in step.
                        String[] columnArray = {"address","date","date_sent","type","body","read","service_center"};

                        // Totals used as the percentage base across both boxes.
                        int lnbox = 0, lnsnt = 0;
                        if (inboxCursor != null) {
                            lnbox = inboxCursor.getCount();
                        }
                        if (sentCursor != null) {
                            lnsnt = sentCursor.getCount();
                        }
                        if (inboxCursor != null && inboxCursor.moveToFirst()) {

                            do {
                                Sms sms = new Sms();
                                sms.setAddress(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[0])));
                                sms.setDate(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[1])));
                                sms.setDateSend(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[2])));
                                sms.setType(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[3])));
                                sms.setBody(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[4])));
                                sms.setRead(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[5])));
                                sms.setService_center(inboxCursor.getString(inboxCursor.getColumnIndex(columnArray[6])));
                                messages.add(sms);
                                // Percentage over both boxes together: inbox row 60 with 120 inbox
                                // and 40 sent gives 60/160*100 = 37.
                                publishProgress((int) ((inboxCursor.getPosition() / (double) (lnbox + lnsnt)) * 100));

                                LogHelper.e("Inbox Address", "" + sms.getAddress());
                                LogHelper.e("Inbox Date", "" + sms.getDate());
                                LogHelper.e("Inbox Type", "" + sms.getType());
                                LogHelper.e("Inbox Read", "" + sms.getRead());
                                LogHelper.e("Inbox Service Center", "" + sms.getService_center());

                            } while (inboxCursor.moveToNext());
                            inboxCursor.close();
                        }

                        if (sentCursor != null && sentCursor.moveToFirst()) {
                            do {
                                Sms sms = new Sms();
                                sms.setAddress(sentCursor.getString(sentCursor.getColumnIndex(columnArray[0])));
                                sms.setDate(sentCursor.getString(sentCursor.getColumnIndex(columnArray[1])));
                                sms.setDateSend(sentCursor.getString(sentCursor.getColumnIndex(columnArray[2])));
                                sms.setType(sentCursor.getString(sentCursor.getColumnIndex(columnArray[3])));
                                sms.setBody(sentCursor.getString(sentCursor.getColumnIndex(columnArray[4])));
                                sms.setRead(sentCursor.getString(sentCursor.getColumnIndex(columnArray[5])));
                                sms.setService_center(sentCursor.getString(sentCursor.getColumnIndex(columnArray[6])));
                                messages.add(sms);
                                // Sent rows come after the inbox ones: sent row 10 gives
                                // (120+10)/160*100 = 81.
                                publishProgress((int) (((lnbox + sentCursor.getPosition()) / (double) (lnbox + lnsnt)) * 100));

                                LogHelper.e("Sent Address", "" + sms.getAddress());
                                LogHelper.e("Sent Date", "" + sms.getDate());
                                LogHelper.e("Sent Type", "" + sms.getType());
                                LogHelper.e("Sent Read", "" + sms.getRead());
                                LogHelper.e("Sent Service Center", "" + sms.getService_center());
                            } while (sentCursor.moveToNext());
                            sentCursor.close();
                        }
                        // Also closes cursors that moveToFirst found empty; those already closed
                        // above are skipped.
                        closeCursor(inboxCursor); closeCursor(sentCursor);
                        // Set on the worker thread; startBackupProcess and later steps read backup
                        // on the main thread after onPostExecute.
                        backup.setMessages(messages);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // The next step starts from here on the main thread; then the dialog is
                        // closed with -1 and the notification cleared with -1 arguments.
                        startBackupProcess();
                        showProgressDialog.postValue(-1);
                        NotificationHelper.getInstance().showProgressNotification("","",-1,-1);
                    }
                }.execute();
            }
        } else {
            LogHelper.d("BackupRestoreRepository", "backupCallLogs: MESSAGES PERMISSIONS NOT GRANTED");
            startBackupProcess();
        }
    }

    /**
     * Same pattern for the call log: number, type, date and duration are read as strings into the
     * app's CallLog model list. It posts no dialog total, and when the query returns null only an
     * error notification is shown and startBackupProcess is not called.
     */
    private void backupCallLogs() {
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {

            Cursor callLogCursor = mContentResolver.query(CallLog.Calls.CONTENT_URI, null, null,
                    null, null);
            if ((callLogCursor != null) && (callLogCursor.getCount() == 0)) {
                LogHelper.e("backupMessages()", "No message found to create SMS Backup");
                closeCursor(callLogCursor);
                backup.setCallLogs(new ArrayList<>());
                startBackupProcess();
            } else if (callLogCursor != null) {
                new AsyncTask<Void, Integer, Void>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        if (!BaseApplication.isAppForeground) {
                            NotificationHelper.getInstance().showProgressNotification("Backup Process Started",
                                    "We are taking backup of your call logs",
                                    0, 0);
                        }
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {

                        // Column indexes are looked up once, before the loop.
                        int number = callLogCursor.getColumnIndex(CallLog.Calls.NUMBER);
                        int logType = callLogCursor.getColumnIndex(CallLog.Calls.TYPE);
                        int dateTaken = callLogCursor.getColumnIndex(CallLog.Calls.DATE);
                        int timeDuration = callLogCursor.getColumnIndex(CallLog.Calls.DURATION);
                        ArrayList<com.example.smsbackup.model.CallLog> callLogs = new ArrayList<com.example.smsbackup.model.CallLog>();
                        if (callLogCursor.moveToFirst()) {
                            do {
                                com.example.smsbackup.model.CallLog callLog = new com.example.smsbackup.model.CallLog();
                                callLog.setNumber(callLogCursor.getString(number));
                                callLog.setCallType(callLogCursor.getString(logType));
                                callLog.setDuration(callLogCursor.getString(timeDuration));
                                callLog.setDate(callLogCursor.getString(dateTaken));
                                callLogs.add(callLog);
                                // Percentage of rows read: row 45 of 90 gives 50.
                                if (!callLogCursor.isClosed())
                                    publishProgress((int) ((callLogCursor.getPosition() / (double) callLogCursor.getCount()) * 100));
                            } while (callLogCursor.moveToNext());
                        }
                        callLogCursor.close();

                        // Stored from the worker thread, as in backupMessages.
                        backup.setCallLogs(callLogs);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        startBackupProcess();
                        showProgressDialog.postValue(-1);
                        NotificationHelper.getInstance().showProgressNotification("","",-1,-1);
                    }
                }.execute();
            } else {
                NotificationHelper.getInstance().createNotification("Problem Occurred", "Error reading your call logs");
            }
        } else {
            LogHelper.d(TAG, "backupCallLogs: LOGS PERMISSIONS NOT GRANTED");
            startBackupProcess();
        }
    }

    /**
     * Writes backup as pretty JSON to name.json in a Backup subfolder, zips that subfolder into
     * name.zip in the app folder and deletes the subfolder. Only a successful zip leads to
     * showBackupSuccessfullyCreated; write errors are just logged and the chain ends there.
     */
    private void finalizeBackupProcess(){
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .create();
        String jsonObj = gson.toJson(backup);
        Context context = BaseApplication.getContext();
        File sd = new File(context.getExternalFilesDir(null) + "/" + ResourcesHelper.getString(R.string.app_name));

        if (!sd.exists()) {
            // mkdir makes one level at a time, so the app folder is created before the Backup
            // folder inside it.
            sd.mkdir();
        }

        File fd = new File(sd.getAbsolutePath() + "/Backup/");
        if (!fd.exists()) {
            fd.mkdir();
        }
        File file = new File(fd, backupFileName + ".json");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, UTF-8 on Android, matching the UTF-8
            // decoding on the restore side.
            fos.write(jsonObj.getBytes());
            // Closed before zipping so the JSON is fully on disk; closing again in finally has no
            // effect.
            fos.close();

            // The whole Backup folder goes into the archive, which is why it is emptied after each
            // successful zip.
            if (ZipManager.getInstance().zip(fd.getAbsolutePath(), sd.getAbsolutePath() + "/", backupFileName + ".zip", false)) {
                File[] fi = fd.listFiles();
                // Files are deleted first because delete fails on a non-empty directory.
                if (fi != null && fi.length > 0) {
                    for (File f : fi) {
                        f.delete();
                    }
                    fd.delete();
                }
                // Runs only when the zip call succeeded.
                showBackupSuccessfullyCreated();
            }
        } catch (FileNotFoundException e) {
            LogHelper.e("createBackup()", "File not found: " + e.getMessage());
        } catch (IOException e) {
            LogHelper.e("createBackup()", "Error accessing file: " + e.getMessage());
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Records the finished backup and sends it to each enabled destination. It builds a
     * BackupDetails with a currentTimeMillis ID, time and date labels, the path, the size and the
     * counts, and stamps the last-backup times. It then handles Google Drive, Dropbox with local
     * and email, and the no-cloud case in turn, each saving the record itself.
     */
    private void showBackupSuccessfullyCreated() {
        LogHelper.d(TAG, "showBackupSuccessfullyCreated: "+backupFileName);
        AnalyticsManager.getInstance().sendAnalytics("Create_Backup", "Backup_Successfully_Created");

        statusBackup.postValue("success");

        NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name),
                "Backup Successfully Created");

        SimpleDateFormat szdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        SimpleDateFormat sddf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        String timeStr = szdf.format(new Date());
        String dateStr = sddf.format(new Date());


        BackupDetails newBackupDetail = new BackupDetails();
        newBackupDetail.setBackupID(System.currentTimeMillis());
        newBackupDetail.setBackupTime("Time: "+timeStr);
        newBackupDetail.setBackupDate("Date: "+dateStr);
        newBackupDetail.setBackupPath(completeBackupFilePath);

        // An empty path or a missing file leaves the size blank.
        if(completeBackupFilePath.equals(""))
            newBackupDetail.setBackupSize("");
        else{
            if(new File(completeBackupFilePath).exists()){
                long size = new File(completeBackupFilePath).length();
                // Integer division truncates: 2,560 bytes gives "Size: 2 kb", and anything under
                // 1,024 bytes gives "Size: 0 kb".
                newBackupDetail.setBackupSize("Size: "+size/1024+" kb");
            }else{
                newBackupDetail.setBackupSize("");
            }
        }

        if(getSettingsModel().isBackupMessages()){
            // The count text comes from the raw count LiveData, not from the lists in backup.
            newBackupDetail.setBackupSmsCount(String.valueOf(messagesCountLD.getValue())+" messages");
            // Epoch milliseconds as text; getNewMessagesCountLD uses it as its lower bound, so
            // messages dated at or after this moment count as unprotected.
            SharedPrefHelper.writeString("last_backup_sms_time", String.valueOf(new Date().getTime()));
        }else{
            newBackupDetail.setBackupSmsCount("No messages");
        }

        if(getSettingsModel().isBackupCallLogs()){
            newBackupDetail.setBackupLogsCount(String.valueOf(callLogsCountLD.getValue())+" call logs");
            // Same for call logs, read by getNewCallLogsCountLD.
            SharedPrefHelper.writeString("last_backup_logs_time", String.valueOf(new Date().getTime()));
        }else{
            newBackupDetail.setBackupLogsCount("No call logs");
        }

        // With the option off or no network this block is skipped. A missing account or
        // DriveServiceHelper returns from the whole method, which also skips the Dropbox, local
        // and email handling below.
        if(getSettingsModel().isBackupGoogleDrive() && AdsManager.isNetworkAvailable(mContext)){
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
            if (account == null) {
                LogHelper.d(TAG, "GDrive account is null .. Login Required");
                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name),
                        "It seems you have logged out from GDrive account." +
                                "Please sign in to enable online backup. Thank you");
                return;
            }
            else{
                DriveServiceHelper driveServiceHelper = GoogleLoginHelper.getDriveServiceHelper(mContext);
                if(driveServiceHelper==null){
                    LogHelper.d(TAG, "showBackupSuccessfullyCreated: DRIVE SERVICE HELPER IS NULL");
                    return;
                }
                // Uploads into the folder whose ID is stored under user_folder_id; the listeners
                // run later, after this method has returned.
                driveServiceHelper.uploadFile(new File(completeBackupFilePath), "application/zip",SharedPrefHelper.readString("user_folder_id"))
                .addOnSuccessListener(fileHolder -> {
                    LogHelper.d(TAG, "upload to drive successful");
                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference(ResourcesHelper.getString(R.string.app_name))
                            .child(getSettingsModel().getDriveEmailStr());

                    // Appends to any existing type label, e.g. "Local Phone" becomes "Local Phone,
                    // Google Drive".
                    String driveStr = newBackupDetail.getBackupType();
                    if(driveStr.equals("")) newBackupDetail.setBackupType("Google Drive");
                    else newBackupDetail.setBackupType(driveStr+", Google Drive");
                    // The Drive file's metadata is stored in the Firebase Realtime Database under
                    // app name, Drive email, "Backup Files" and the file ID.
                    ref.child("Backup Files").child(fileHolder.getId()).setValue(fileHolder)
                            .addOnSuccessListener(unused -> {
                                LogHelper.d(TAG, "upload data to firebase successful");
                                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name),
                                        "Backup upload to drive successfully");
                                newBackupDetail.setBackupDriveID(fileHolder.getId());
                                newBackupDetail.setBackupUploaded(true);
                                saveBackupDetails(newBackupDetail);
                            })
                            .addOnFailureListener(e -> {
                                LogHelper.d(TAG, "firebase failure: "+e.toString());
                                NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name),
                                        "Backup uploading failed, we will try to upload it again at later time," +
                                                " Please make sure internet is connected and you are signed in.");
                                newBackupDetail.setBackupUploaded(false);
                                saveBackupDetails(newBackupDetail);
                                PermissionHelper.showPermissionDialog();
                            });
                    // Saved right away with the new type; the database listeners save it again
                    // with the upload flag and, on success, the Drive ID.
                    saveBackupDetails(newBackupDetail);
                })
                .addOnFailureListener(e -> {
                    LogHelper.d(TAG, "drive failure: "+e.toString());
                    NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name),
                            "Backup uploading failed, we will try to upload it again at later time," +
                                    " Please make sure internet is connected and you are signed in.");
                    newBackupDetail.setBackupUploaded(false);
                    saveBackupDetails(newBackupDetail);
                    // Records that an upload is pending and the zip path it concerns; the
                    // database-failure path above does not set these keys.
                    SharedPrefHelper.writeBoolean("online_backup_pending", true);
                    SharedPrefHelper.writeString("pending_upload_file_path", completeBackupFilePath);
                });
            }
        }

        // Local labeling and email are handled only inside this Dropbox branch, so with Dropbox
        // off and Drive on neither runs.
        if(getSettingsModel().isBackupDropBox() && AdsManager.isNetworkAvailable(mContext)){
            // The zip is handed to the upload task as a file: URI string.
            String path="file:///"+completeBackupFilePath;
            // The upload starts only when the is_dropbox_login flag is set; the rest of this
            // branch runs either way.
            if (SharedPrefHelper.readBoolean("is_dropbox_login")) {
                new UploadFileTask(mContext, DropboxClientFactory.getClient(), new UploadFileTask.Callback() {
                    @Override
                    public void onUploadComplete(FileMetadata result) {
                        // Shows name, size and client-modified time in the default locale's
                        // date-time format.
                        String message = result.getName() + " size " + result.getSize() + " modified " +
                                DateFormat.getDateTimeInstance().format(result.getClientModified());
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.e(TAG, "Failed to upload file.", e);
                        Toast.makeText(mContext,
                                "An error has occurred",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }).execute(path,"");
            }

            if(getSettingsModel().isBackupLocally()){
                // Overwrites any earlier type label.
                newBackupDetail.setBackupType("Local Phone");
            }

            if(getSettingsModel().isBackupEmail()){
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String emailStr = getSettingsModel().getBackupEmailStr();
                // The recipient is added only when an address is set; otherwise the user fills it
                // in the chosen app.
                if(!emailStr.equals("")) intent.putExtra(Intent.EXTRA_EMAIL, new String[] {emailStr});
                intent.putExtra(Intent.EXTRA_SUBJECT, "SMS and Call Logs Backup");
                intent.putExtra(Intent.EXTRA_TEXT, "Taken on date: " + new Date() + "\nby " + ResourcesHelper.getString(R.string.app_name));
                Uri uri;
                // From Android O on, a content URI from this app's FileProvider (authority:
                // package name plus ".provider") is attached; older versions get a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    uri = FileProvider.getUriForFile(mContext,
                            mContext.getPackageName() + ".provider", new File( completeBackupFilePath));
                } else {
                    uri = Uri.fromFile(new File( completeBackupFilePath));
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    // Starting an activity from a non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    mContext.startActivity(Intent.createChooser(intent, "Pick an Email provider").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // Email joins the type label only if the chooser started without throwing.
                    String driveStr = newBackupDetail.getBackupType();
                    if(driveStr.equals("")) newBackupDetail.setBackupType("Email");
                    else newBackupDetail.setBackupType(driveStr+", Email");
                } catch (Exception e) {
                    LogHelper.e(TAG, "showBackupSuccessfullyCreated: "+e.toString());
                }
            }
            // Saved once here for the Dropbox path, whether or not the upload ran.
            saveBackupDetails(newBackupDetail);
        }

        // With neither cloud option on, the record is saved here once, labeled "Local Phone" when
        // local backup is enabled.
        if(!getSettingsModel().isBackupGoogleDrive() && !getSettingsModel().isBackupDropBox()){
            if(getSettingsModel().isBackupLocally()){
                newBackupDetail.setBackupType("Local Phone");
            }
            saveBackupDetails(newBackupDetail);
        }
    }

    /**
     * Reads a backup zip for preview: clears or creates the Unzipped folder, unzips into it and
     * parses the first listed file as Backup JSON. Returns null if unzip fails, nothing was
     * extracted or parsing fails. It neither touches the shared backup field nor starts a restore.
     */
    public Backup extractBackupInfoFromFile(String backupFilepath) {
        File backupFile;
        Backup backup=null;
        //try to create directory to hold the backup
            Context context = BaseApplication.getContext();
            File sd = new File(context.getExternalFilesDir(null) + "/" + ResourcesHelper.getString(R.string.app_name));
            if (!sd.exists()) {
                sd.mkdir();
            }
            File fd = new File(sd.getAbsolutePath() + "/Unzipped/");
            if (!fd.exists()) {
                fd.mkdir();
            }else Utils.deleteFileInFolder(fd);

            if (ZipManager.getInstance().unzip(backupFilepath, fd.getAbsolutePath())) {
                File[] fi = fd.listFiles();
                if (fi == null) return backup;
                if(fi.length<1) return backup;
                // Only one entry is read, and listFiles gives no order, so an archive with several
                // files may yield any of them.
                backupFile = fi[0];

            } else {
                return backup;
            }

            try {
                if (backupFile == null) {
                    Utils.deleteFolder(fd);
                    return backup;
                }
                FileInputStream is = new FileInputStream(backupFile);
                // available() on a FileInputStream gives the remaining file length, so a
                // 4,096-byte JSON gets a 4,096-byte buffer read in one call.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String json = new String(buffer, "UTF-8");
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                try {
                    backup = gson.fromJson(json, new TypeToken<Backup>() {
                    }.getType());
                    // The name set is the inner JSON file's, ending in .json, not the zip's.
                    if(backup!=null) backup.setBackupName(backupFile.getName());
                } catch (Exception e) {
                    LogHelper.e(TAG, e.toString());
                }finally {
                    // Unzipped is removed whether parsing worked or not; an IOException while
                    // reading skips this and leaves the folder in place.
                    Utils.deleteFolder(fd);
                }
            } catch (IOException e) {
                LogHelper.e("Contacts Restore", "File not found: " + e.getMessage());
            }

        return backup;
    }

    /**
     * Restore entry point from a zip path. It unzips, parses the first file into the shared backup
     * field and starts the restore chain if there are any messages, call logs or dictionary
     * entries. A failed unzip returns quietly, and an empty archive or an unparseable file posts
     * the invalid-file message. A file that parses but holds nothing starts nothing and posts
     * nothing.
     */
    public void extractContentFromBackupFileToRestore(String backupFilepath) {
        //try to create directory to hold the backup
        Context context = BaseApplication.getContext();
        File sd = new File(context.getExternalFilesDir(null) + "/" + ResourcesHelper.getString(R.string.app_name));
        if (!sd.exists()) {
            sd.mkdir();
        }
        File fd = new File(sd.getAbsolutePath() + "/Unzipped/");
        if (!fd.exists()) {
            fd.mkdir();
        }else Utils.deleteFileInFolder(fd);

        if (ZipManager.getInstance().unzip(backupFilepath, fd.getAbsolutePath())) {
            File[] fi = fd.listFiles();
            if(fi==null) return;
            try{
                // Index 0 of an empty array throws, which is how an empty archive is detected.
                backupFile = fi[0];
                if(backupFile==null){ Utils.deleteFolder(fd); return;}
            }catch (ArrayIndexOutOfBoundsException e){
                // Nothing was unzipped: the file is no zip, or an empty one.
                showInvalidFileDialog.postValue(ResourcesHelper.getString(R.string.invalid_file_selected));
                return;
            }

        } else {
            return;
        }

        try {
            FileInputStream is = new FileInputStream(backupFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
                is.close();
            String json = new String(buffer, "UTF-8");
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .create();
            try {
                // Sets the shared field directly, so the restore chain and any later call see this
                // data.
                backup = gson.fromJson(json, new TypeToken<Backup>() {
                }.getType());

                // A null list reached by this check throws inside the try and is reported as an
                // invalid file; a backup with only dictionary entries enters the chain and goes
                // straight to finalizing.
                if (backup != null &&(backup.getMessages().size()>0 || backup.getCallLogs().size()>0 || backup.getDictionary().size()>0))
                    initRestoreProcess();
            } catch (Exception e) {
                LogHelper.e(TAG, e.toString());
                showInvalidFileDialog.postValue(ResourcesHelper.getString(R.string.invalid_file_selected));
            }finally {
                Utils.deleteFolder(fd);
            }
        } catch (FileNotFoundException e) {
            LogHelper.e("Contacts Restore", "File not found: " + e.getMessage());
        } catch (IOException e) {
            LogHelper.e("Contacts Restore", "Error accessing file: " + e.getMessage());
        }

    }

    /**
     * Restore counterpart of startBackupProcess, called once to start and again by each step when
     * it ends: Start runs messages if any, else call logs if any, else finishes; SMS runs call
     * logs if any, else finishes; CALL_LOGS finishes. With 0 messages and 45 logs the path is
     * Start, CALL_LOGS, Start and finalize. Every call sends the restore-started analytics event.
     */
    private void initRestoreProcess(){
        AnalyticsManager.getInstance().sendAnalytics("Restore Backup", "Restore_backup_started");
        if(restoreProcess==Process.Start){
            if(backup.getMessages().size()>0){
                restoreProcess=Process.SMS;
                restoreMessages();
            }else if(backup.getCallLogs().size()>0){
                restoreProcess=Process.CALL_LOGS;
                restoreCallLogs();
            }else{
                restoreProcess=Process.Start;
                finalizeRestoreProcess();
            }
        }else if(restoreProcess==Process.SMS){
            if(backup.getCallLogs().size()>0){
                restoreProcess=Process.CALL_LOGS;
                restoreCallLogs();
            }else{
                restoreProcess=Process.Start;
                finalizeRestoreProcess();
            }
        }else if(restoreProcess==Process.CALL_LOGS){
            restoreProcess=Process.Start;
            finalizeRestoreProcess();
        }
    }

    /**
     * Restores an already parsed Backup, such as one from extractBackupInfoFromFile, by making it
     * the shared backup and entering the chain at the step restoreProcess holds, which is Start
     * unless a restore is still running.
     */
    public void initRestoreProcess(Backup backup) {
        this. backup = backup;
        initRestoreProcess();
    }

    /**
     * Inserts each saved message on a background thread, into the inbox provider for type "1" and
     * into sent otherwise, then advances the chain. Without READ_SMS the step is skipped and the
     * chain advances.
     */
    private void restoreMessages(){
        if(ContextCompat.checkSelfPermission(mContext,android.Manifest.permission.READ_SMS)!=
                PackageManager.PERMISSION_GRANTED){
            LogHelper.d("BackupRestoreRepository", "restoreMessages: MESSAGES PERMISSION NOT GRANTED");
            initRestoreProcess();
            return;
        }

        new AsyncTask<Void, Integer, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // In the foreground the dialog gets the message total; otherwise an indeterminate
                // notification is shown.
                if (BaseApplication.isAppForeground) {
                    showProgressDialog.postValue(backup.getMessages().size());
                }else{
                    NotificationHelper.getInstance().showProgressNotification("Restoring",
                            "Please wait",
                            0,0);
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                String[] columnArray = {"address","date","date_sent","type","body","read","service_center"};

                for (int i = 0; i < backup.getMessages().size(); i++) {
                    ContentValues values = new ContentValues();
                    // Values go under the same column names backupMessages read them from, each as
                    // a string.
                    values.put(columnArray[0], backup.getMessages().get(i).getAddress());
                    values.put(columnArray[1], backup.getMessages().get(i).getDate());
                    values.put(columnArray[2], backup.getMessages().get(i).getDateSend());
                    values.put(columnArray[3], backup.getMessages().get(i).getType());
                    values.put(columnArray[4], backup.getMessages().get(i).getBody());
                    values.put(columnArray[5], backup.getMessages().get(i).getRead());
                    values.put(columnArray[6], backup.getMessages().get(i).getService_center());
                    // Progress is the 0-based index, published before the insert.
                    publishProgress(i);

                    // Type "1" goes to the inbox; any other value, such as "2", goes to sent.
                    if (backup.getMessages().get(i).getType().equals(("1"))) {
                        mContentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values);
                    } else {
                        mContentResolver.insert(Telephony.Sms.Sent.CONTENT_URI, values);
                    }
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (BaseApplication.isAppForeground) {
                    // In the foreground any leftover notification is cleared with -1 on each
                    // update and the dialog gets the index.
                    NotificationHelper.getInstance().showProgressNotification("","",-1,-1);
                    updateDialogProgress.postValue(values[0]);
                }else{
                    // Background percentage: index 50 of 200 messages gives 25.
                    int progress = (int)((values[0] / (double) backup.getMessages().size()) * 100);
                    NotificationHelper.getInstance().showProgressNotification("Restoring Messages",
                            "Please wait",
                            100,progress);
                }
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // execute runs the next task's onPreExecute synchronously, so it happens before
                // the notification is cleared on the following line.
                initRestoreProcess();
                NotificationHelper.getInstance().showProgressNotification("","",-1,-1);
            }
        }.execute();
    }

    /**
     * Requires WRITE_CALL_LOG. Without it the step is skipped and the chain advances.
     */
    private void restoreCallLogs() {
        if(ContextCompat.checkSelfPermission(mContext,android.Manifest.permission.WRITE_CALL_LOG)!=
                PackageManager.PERMISSION_GRANTED){
            LogHelper.d("BackupRestoreRepository", "restoreCallLogs: LOGS PERMISSION NOT GRANTED");
            initRestoreProcess();
            return;
        }

        new AsyncTask<Void, Integer, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (BaseApplication.isAppForeground) {
                    showProgressDialog.postValue(backup.getCallLogs().size());
                } else {
                    NotificationHelper.getInstance().showProgressNotification("Restoring",
                            "Please wait",
                            0, 0);
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                for (int i = 0; i < backup.getCallLogs().size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put(CallLog.Calls.TYPE, backup.getCallLogs().get(i).getCallType());
                    // Only the date is converted, to long, so a non-numeric date makes parseLong
                    // throw in the task; the other fields stay strings.
                    values.put(CallLog.Calls.DATE, Long.parseLong(backup.getCallLogs().get(i).getDate()));
                    values.put(CallLog.Calls.DURATION, backup.getCallLogs().get(i).getDuration());
                    values.put(CallLog.Calls.NUMBER, backup.getCallLogs().get(i).getNumber());
                    // This literal URI is the same as CallLog.Calls.CONTENT_URI.
                    mContentResolver.insert(Uri.parse("content://call_log/calls"), values);
                    // Unlike messages, progress is published after each insert.
                    publishProgress(i);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (BaseApplication.isAppForeground) {
                    NotificationHelper.getInstance().showProgressNotification("","",-1,-1);
                    updateDialogProgress.postValue(values[0]);
                } else {
                    // e.g. index 9 of 45 call logs gives 20.
                    int progress = (int) ((values[0] / (double) backup.getCallLogs().size()) * 100);
                    NotificationHelper.getInstance().showProgressNotification("Restoring Call Logs",
                            "Please wait",
                            100, progress);
                }
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                initRestoreProcess();
                NotificationHelper.getInstance().showProgressNotification("","",-1,-1);
            }
        }.execute();
    }

    /**
     * Ends a restore: reports success, deletes the Unzipped and Download work folders and closes
     * the dialog. If this app is currently the default SMS app, it starts a default-SMS change
     * intent carrying the package stored under "Default Sms App": through RoleManager on Android Q
     * and later, through ACTION_CHANGE_DEFAULT before that.
     */
    private void finalizeRestoreProcess(){
        AnalyticsManager.getInstance().sendAnalytics("Restore Backup", "Backup_restored_successfully");
        NotificationHelper.getInstance().createNotification(ResourcesHelper.getString(R.string.app_name),"Backup Restored Successfully");
        Context context = BaseApplication.getContext();
        File sd = new File(context.getExternalFilesDir(null) + "/" + ResourcesHelper.getString(R.string.app_name));
        if (!sd.exists()) {
            sd.mkdir();
        }

        File unzippedFd = new File(sd.getAbsolutePath() + "/Unzipped/");
        if (unzippedFd.exists()) {
            com.example.smsbackup.utilities.Utils.deleteFolder(unzippedFd);
        }

        File downloadFd = new File(sd.getAbsolutePath() + "/Download/");
        if (downloadFd.exists()) {
            com.example.smsbackup.utilities.Utils.deleteFolder(downloadFd);
        }

        // Closes any progress dialog, including the one left by the last restore step.
        showProgressDialog.postValue(-1);
        String myPackageName = mContext.getPackageName();
        // Package of the current default SMS app, compared with this app's package.
        String defaultPackageName=Telephony.Sms.getDefaultSmsPackage(mContext);
        if (myPackageName.equals(defaultPackageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RoleManager roleManager = mContext.getSystemService(RoleManager.class);
                // On a device without the SMS role nothing is started.
                if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                    if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                        Log.d("role", "role");
                        Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                                SharedPrefHelper.readString("Default Sms App"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                        mContext.startActivity(intent);
                    }
                }
            } else {
                try {
                    Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                            SharedPrefHelper.readString("Default Sms App"));
                    mContext.startActivity(intent);
                }catch (RuntimeException e){
                    //No default app available
                }
            }
        }
    }

    /**
     * Cleared so an observer that already handled "success" or "select_content" does not act on it
     * again, since LiveData replays its last value to new observers.
     */
    public void resetStatus() {
        statusBackup.postValue("");
    }

    /**
     * Replaces the LiveData object instead of posting to it, so observers of the old one get no
     * further dialog events; callers must fetch the new one through getShowProgressDialog.
     */
    public void resetProgress(){
        showProgressDialog = new MutableLiveData<>();
    }
}
