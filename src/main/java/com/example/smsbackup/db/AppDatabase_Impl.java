/*
 * Implements the Room database for the backup and settings tables. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory. That delegate creates the
 * tables on first open, drops them on destructive migration and validates the stored schema
 * against the entity definitions. The invalidation tracker watches the same two tables, so queries
 * that return LiveData re-run after writes. The DAO getters lazily build one implementation per
 * database instance, and clearAllTables empties both tables inside a transaction before
 * checkpointing and compacting the file.
 */
package com.example.smsbackup.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.smsbackup.db.dao.BackupDetailsDao;
import com.example.smsbackup.db.dao.BackupDetailsDao_Impl;
import com.example.smsbackup.db.dao.SettingsModelDao;
import com.example.smsbackup.db.dao.SettingsModelDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile makes a DAO published by one thread visible to others without locking, which the
  // double-checked getters below depend on.
  private volatile BackupDetailsDao _backupDetailsDao;

  private volatile SettingsModelDao _settingsModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version and must equal the version in the
    // @Database annotation on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here must match, one for one, what onValidateSchema expects for
        // backup_details. backupID is an autoincrement primary key, and backupUploaded is the only
        // NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `backup_details` (`backupID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backupPath` TEXT, `backupTime` TEXT, `backupDate` TEXT, `backupSize` TEXT, `backupType` TEXT, `backupDriveID` TEXT, `backupSmsCount` TEXT, `backupLogsCount` TEXT, `backupDriveAccount` TEXT, `backupEmailAccount` TEXT, `backupUploaded` INTEGER NOT NULL)");
        // settingsID is a plain primary key without AUTOINCREMENT, so the caller chooses the id.
        // All boolean-like flags are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings_table` (`settingsID` INTEGER NOT NULL, `driveEmailStr` TEXT, `backupEmailStr` TEXT, `backupDefaultPath` TEXT, `backupMessages` INTEGER NOT NULL, `backupCallLogs` INTEGER NOT NULL, `backupEmail` INTEGER NOT NULL, `backupLocally` INTEGER NOT NULL, `backupGoogleDrive` INTEGER NOT NULL, `backupDropBox` INTEGER NOT NULL, `schedulingEnabled` INTEGER NOT NULL, `schedulingTime` TEXT, `schedulingBackupInterval` TEXT, `enableDarkMode` INTEGER NOT NULL, `disableNotifications` INTEGER NOT NULL, PRIMARY KEY(`settingsID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written to row 42 is the same string passed to RoomOpenHelper below.
        // On a later open, Room compares the two to detect a schema that changed without a
        // migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f0db22dc6716991e4595eaa9b51d5cd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays. Registered callbacks then
        // get onDestructiveMigration with the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `backup_details`");
        _db.execSQL("DROP TABLE IF EXISTS `settings_table`");
        // mCallbacks is null when the builder registered no callbacks, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the builder's callbacks once the tables exist, which is where DbModule seeds the
        // default settings row.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is initialised, because
        // the tracker runs against it.
        mDatabase = _db;
        // Sets up the tracking that createInvalidationTracker's table list relies on; without it,
        // LiveData queries would not refresh after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration so that FTS sync triggers do not fire against tables being
        // altered; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the SQL type, whether it is NOT NULL, its primary key
        // position (0 means not part of the key) and a default value, which is null throughout.
        final HashMap<String, TableInfo.Column> _columnsBackupDetails = new HashMap<String, TableInfo.Column>(12);
        // backupID is NOT NULL and is key column 1, matching the PRIMARY KEY in the CREATE
        // statement.
        _columnsBackupDetails.put("backupID", new TableInfo.Column("backupID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupPath", new TableInfo.Column("backupPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupTime", new TableInfo.Column("backupTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupDate", new TableInfo.Column("backupDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupSize", new TableInfo.Column("backupSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupType", new TableInfo.Column("backupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupDriveID", new TableInfo.Column("backupDriveID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupSmsCount", new TableInfo.Column("backupSmsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupLogsCount", new TableInfo.Column("backupLogsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupDriveAccount", new TableInfo.Column("backupDriveAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupEmailAccount", new TableInfo.Column("backupEmailAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackupDetails.put("backupUploaded", new TableInfo.Column("backupUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackupDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackupDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackupDetails = new TableInfo("backup_details", _columnsBackupDetails, _foreignKeysBackupDetails, _indicesBackupDetails);
        // Reads the table's actual columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingBackupDetails = TableInfo.read(_db, "backup_details");
        // Any difference in type, nullability, key position, foreign keys or indices fails
        // validation. The message lists the expected and found definitions, and Room reports it as
        // an error on open.
        if (! _infoBackupDetails.equals(_existingBackupDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "backup_details(com.example.smsbackup.model.BackupDetails).\n"
                  + " Expected:\n" + _infoBackupDetails + "\n"
                  + " Found:\n" + _existingBackupDetails);
        }
        // The settings table is checked only after backup_details passes, so one failure message
        // names one table.
        final HashMap<String, TableInfo.Column> _columnsSettingsTable = new HashMap<String, TableInfo.Column>(15);
        _columnsSettingsTable.put("settingsID", new TableInfo.Column("settingsID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("driveEmailStr", new TableInfo.Column("driveEmailStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupEmailStr", new TableInfo.Column("backupEmailStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupDefaultPath", new TableInfo.Column("backupDefaultPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupMessages", new TableInfo.Column("backupMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupCallLogs", new TableInfo.Column("backupCallLogs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupEmail", new TableInfo.Column("backupEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupLocally", new TableInfo.Column("backupLocally", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupGoogleDrive", new TableInfo.Column("backupGoogleDrive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("backupDropBox", new TableInfo.Column("backupDropBox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("schedulingEnabled", new TableInfo.Column("schedulingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("schedulingTime", new TableInfo.Column("schedulingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("schedulingBackupInterval", new TableInfo.Column("schedulingBackupInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("enableDarkMode", new TableInfo.Column("enableDarkMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("disableNotifications", new TableInfo.Column("disableNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsTable = new TableInfo("settings_table", _columnsSettingsTable, _foreignKeysSettingsTable, _indicesSettingsTable);
        final TableInfo _existingSettingsTable = TableInfo.read(_db, "settings_table");
        if (! _infoSettingsTable.equals(_existingSettingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_table(com.example.smsbackup.model.SettingsModel).\n"
                  + " Expected:\n" + _infoSettingsTable + "\n"
                  + " Found:\n" + _existingSettingsTable);
        }
        // Reached only when both tables match their entity definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f0db22dc6716991e4595eaa9b51d5cd", "ba6fb394efc6c8fb63aa5541450df083");
    // The helper uses the configured database name and routes open, create and migrate events to
    // the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the SQLite implementation is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose writes notify observers; a new entity table must be added here to
    // refresh its LiveData queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "backup_details","settings_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `backup_details`");
      _db.execSQL("DELETE FROM `settings_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure, to flush the write-ahead log back into
      // the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller has
      // an outer transaction still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BackupDetailsDao getBackupDetailsDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_backupDetailsDao != null) {
      return _backupDetailsDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock so that two threads racing past the first
        // check create only one BackupDetailsDao_Impl.
        if(_backupDetailsDao == null) {
          _backupDetailsDao = new BackupDetailsDao_Impl(this);
        }
        return _backupDetailsDao;
      }
    }
  }

  @Override
  public SettingsModelDao getSettingsModelDao() {
    if (_settingsModelDao != null) {
      return _settingsModelDao;
    } else {
      synchronized(this) {
        // Same double-checked creation as getBackupDetailsDao, guarded by the same lock on this
        // database.
        if(_settingsModelDao == null) {
          _settingsModelDao = new SettingsModelDao_Impl(this);
        }
        return _settingsModelDao;
      }
    }
  }
}
