/*
 * Declares the Room database over the backup_details and settings_table entities at schema version
 * 1. AppDatabase_Impl supplies the table creation, the schema check and the two DAO accessors.
 */
package com.example.smsbackup.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.example.smsbackup.db.dao.BackupDetailsDao;
import com.example.smsbackup.db.dao.SettingsModelDao;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;

@Database(entities = {BackupDetails.class, SettingsModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract BackupDetailsDao getBackupDetailsDao();

    public abstract SettingsModelDao getSettingsModelDao();
}
