/*
 * Maps SettingsModel objects to and from rows of settings_table through Room. Three adapters,
 * built once in the constructor, hold the SQL and column bindings for insert-or-replace, delete by
 * settingsID and update by settingsID. Each write method runs its adapter call inside its own
 * transaction on the shared RoomDatabase, committing only when the call returns normally. Reads
 * run SELECT * and rebuild each SettingsModel column by column, turning stored 0/1 integers back
 * into booleans. The two LiveData queries hand a Callable to Room's invalidation tracker, which
 * re-runs it whenever settings_table is written.
 */
package com.example.smsbackup.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.smsbackup.model.SettingsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsModelDao_Impl extends SettingsModelDao {
  // Single database every statement and transaction here runs against; the three adapters and both
  // LiveData queries share it.
  private final RoomDatabase __db;

  // Writes all fifteen columns with INSERT OR REPLACE, so a clash on a unique constraint replaces
  // the clashing row instead of failing the insert.
  private final EntityInsertionAdapter<SettingsModel> __insertionAdapterOfSettingsModel;

  // Deletes by settingsID alone; the other fields of the passed object play no part in choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<SettingsModel> __deletionAdapterOfSettingsModel;

  // Rewrites all fifteen columns of the row whose settingsID matches; OR ABORT makes a constraint
  // conflict fail the statement and undo its changes.
  private final EntityDeletionOrUpdateAdapter<SettingsModel> __updateAdapterOfSettingsModel;

  // Only builds the adapters; no SQL runs until one of the methods below is called.
  public SettingsModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsModel = new EntityInsertionAdapter<SettingsModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers bind must use: settingsID is 1 and
        // disableNotifications is 15, so adding a column means changing both this list and bind.
        return "INSERT OR REPLACE INTO `settings_table` (`settingsID`,`driveEmailStr`,`backupEmailStr`,`backupDefaultPath`,`backupMessages`,`backupCallLogs`,`backupEmail`,`backupLocally`,`backupGoogleDrive`,`backupDropBox`,`schedulingEnabled`,`schedulingTime`,`schedulingBackupInterval`,`enableDarkMode`,`disableNotifications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsModel value) {
        // settingsID is bound with no null check, unlike the string columns that follow.
        stmt.bindLong(1, value.getSettingsID());
        // Each nullable string column gets bindNull when its getter returns null, so the row
        // stores SQL NULL and the readers hand null back to the model.
        if (value.getDriveEmailStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriveEmailStr());
        }
        if (value.getBackupEmailStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackupEmailStr());
        }
        if (value.getBackupDefaultPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackupDefaultPath());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn them back
        // with != 0.
        _tmp = value.isBackupMessages() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackupCallLogs() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBackupEmail() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBackupLocally() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBackupGoogleDrive() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isBackupDropBox() ? 1 : 0;
        // backupDropBox is written here like every other flag, although the readers restore it
        // through a setter rather than the constructor.
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSchedulingEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // The scheduling time and interval are stored as the model's strings, unparsed.
        if (value.getSchedulingTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchedulingTime());
        }
        if (value.getSchedulingBackupInterval() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchedulingBackupInterval());
        }
        final int _tmp_7;
        _tmp_7 = value.isEnableDarkMode() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDisableNotifications() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
      }
    };
    this.__deletionAdapterOfSettingsModel = new EntityDeletionOrUpdateAdapter<SettingsModel>(__db) {
      @Override
      public String createQuery() {
        // Only the settingsID placeholder is needed; bind fills nothing else.
        return "DELETE FROM `settings_table` WHERE `settingsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsModel value) {
        // The single binding is the key that selects the row to delete.
        stmt.bindLong(1, value.getSettingsID());
      }
    };
    this.__updateAdapterOfSettingsModel = new EntityDeletionOrUpdateAdapter<SettingsModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's column order for placeholders 1 to 15 and the WHERE
        // clause adds a 16th; because the row's own settingsID is written back into settingsID,
        // the key value does not change.
        return "UPDATE OR ABORT `settings_table` SET `settingsID` = ?,`driveEmailStr` = ?,`backupEmailStr` = ?,`backupDefaultPath` = ?,`backupMessages` = ?,`backupCallLogs` = ?,`backupEmail` = ?,`backupLocally` = ?,`backupGoogleDrive` = ?,`backupDropBox` = ?,`schedulingEnabled` = ?,`schedulingTime` = ?,`schedulingBackupInterval` = ?,`enableDarkMode` = ?,`disableNotifications` = ? WHERE `settingsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsModel value) {
        // Bindings 1 to 15 mirror the insertion adapter exactly; the two must be kept in step when
        // a column is added or moved.
        stmt.bindLong(1, value.getSettingsID());
        if (value.getDriveEmailStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriveEmailStr());
        }
        if (value.getBackupEmailStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackupEmailStr());
        }
        if (value.getBackupDefaultPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackupDefaultPath());
        }
        final int _tmp;
        _tmp = value.isBackupMessages() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackupCallLogs() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBackupEmail() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBackupLocally() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBackupGoogleDrive() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isBackupDropBox() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSchedulingEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        if (value.getSchedulingTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchedulingTime());
        }
        if (value.getSchedulingBackupInterval() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchedulingBackupInterval());
        }
        final int _tmp_7;
        _tmp_7 = value.isEnableDarkMode() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDisableNotifications() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        // Placeholder 16 feeds the WHERE clause; if no row has this settingsID the statement
        // changes nothing and raises no error.
        stmt.bindLong(16, value.getSettingsID());
      }
    };
  }

  @Override
  public long insert(final SettingsModel obj) {
    // Room check that this blocking call is not made from inside a transaction begun by a
    // suspending function.
    __db.assertNotSuspendingTransaction();
    // Beginning the transaction here means the insert and its returned id come from one atomic
    // step.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written, including when OR REPLACE swapped out an
      // existing row.
      long _result = __insertionAdapterOfSettingsModel.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits; if insertAndReturnId throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<SettingsModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list; the whole list shares one transaction, so a
      // failure on any element discards the earlier inserts too.
      List<Long> _result = __insertionAdapterOfSettingsModel.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SettingsModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object; the count of affected rows it produces is not
      // passed on to the caller.
      __deletionAdapterOfSettingsModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SettingsModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single update; if nothing matches, the transaction still commits with no change.
      __updateAdapterOfSettingsModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SettingsModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per list element, all inside this one transaction, so
      // either every update lands or none does.
      __updateAdapterOfSettingsModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SettingsModel obj) {
    // Wraps the base class's upsert in one transaction so every statement it issues commits or
    // rolls back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<SettingsModel> objList) {
    __db.beginTransaction();
    try {
      // Same wrapping for the list form: the whole list succeeds or is rolled back as a unit.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SettingsModel getSettingsByID(final int id) {
    // Blocking read of the rows matching one settingsID; only the first is used below.
    final String _sql = "SELECT * FROM settings_table WHERE settingsID = ? ";
    // acquire takes a pooled statement sized for one argument; it must go back to the pool through
    // release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 matches the single placeholder; the int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so this method blocks until the cursor is ready; no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once per cursor; getColumnIndexOrThrow throws if the table
      // lacks the column, so a renamed column fails here rather than reading a wrong one.
      final int _cursorIndexOfSettingsID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsID");
      final int _cursorIndexOfDriveEmailStr = CursorUtil.getColumnIndexOrThrow(_cursor, "driveEmailStr");
      final int _cursorIndexOfBackupEmailStr = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailStr");
      final int _cursorIndexOfBackupDefaultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDefaultPath");
      final int _cursorIndexOfBackupMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMessages");
      final int _cursorIndexOfBackupCallLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "backupCallLogs");
      final int _cursorIndexOfBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmail");
      final int _cursorIndexOfBackupLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLocally");
      final int _cursorIndexOfBackupGoogleDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "backupGoogleDrive");
      final int _cursorIndexOfBackupDropBox = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDropBox");
      final int _cursorIndexOfSchedulingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingEnabled");
      final int _cursorIndexOfSchedulingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingTime");
      final int _cursorIndexOfSchedulingBackupInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingBackupInterval");
      final int _cursorIndexOfEnableDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDarkMode");
      final int _cursorIndexOfDisableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNotifications");
      final SettingsModel _result;
      // Only the first row is read; an empty result returns null, so callers must handle null when
      // no row has the id.
      if (_cursor.moveToFirst()) {
        final int _tmpSettingsID;
        _tmpSettingsID = _cursor.getInt(_cursorIndexOfSettingsID);
        final String _tmpDriveEmailStr;
        _tmpDriveEmailStr = _cursor.getString(_cursorIndexOfDriveEmailStr);
        final String _tmpBackupEmailStr;
        _tmpBackupEmailStr = _cursor.getString(_cursorIndexOfBackupEmailStr);
        final String _tmpBackupDefaultPath;
        _tmpBackupDefaultPath = _cursor.getString(_cursorIndexOfBackupDefaultPath);
        final boolean _tmpBackupMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackupMessages);
        // Any nonzero stored value reads as true: 1 or 2 both give true, only 0 gives false.
        _tmpBackupMessages = _tmp != 0;
        final boolean _tmpBackupCallLogs;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackupCallLogs);
        _tmpBackupCallLogs = _tmp_1 != 0;
        final boolean _tmpBackupEmail;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBackupEmail);
        _tmpBackupEmail = _tmp_2 != 0;
        final boolean _tmpBackupLocally;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBackupLocally);
        _tmpBackupLocally = _tmp_3 != 0;
        final boolean _tmpBackupGoogleDrive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBackupGoogleDrive);
        _tmpBackupGoogleDrive = _tmp_4 != 0;
        final boolean _tmpSchedulingEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSchedulingEnabled);
        _tmpSchedulingEnabled = _tmp_5 != 0;
        final String _tmpSchedulingTime;
        _tmpSchedulingTime = _cursor.getString(_cursorIndexOfSchedulingTime);
        final String _tmpSchedulingBackupInterval;
        _tmpSchedulingBackupInterval = _cursor.getString(_cursorIndexOfSchedulingBackupInterval);
        final boolean _tmpEnableDarkMode;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableDarkMode);
        _tmpEnableDarkMode = _tmp_6 != 0;
        final boolean _tmpDisableNotifications;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDisableNotifications);
        _tmpDisableNotifications = _tmp_7 != 0;
        // The constructor takes fourteen values in this order; backupDropBox is not among them and
        // is filled in just after.
        _result = new SettingsModel(_tmpSettingsID,_tmpDriveEmailStr,_tmpBackupEmailStr,_tmpBackupDefaultPath,_tmpBackupMessages,_tmpBackupCallLogs,_tmpBackupEmail,_tmpBackupLocally,_tmpBackupGoogleDrive,_tmpSchedulingEnabled,_tmpSchedulingTime,_tmpSchedulingBackupInterval,_tmpEnableDarkMode,_tmpDisableNotifications);
        final boolean _tmpBackupDropBox;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfBackupDropBox);
        _tmpBackupDropBox = _tmp_8 != 0;
        // Without this setter the returned object would carry whatever backupDropBox value the
        // constructor leaves, not the stored one.
        _result.setBackupDropBox(_tmpBackupDropBox);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SettingsModel> getSettingsByIDLive(final int id) {
    final String _sql = "SELECT * FROM settings_table WHERE settingsID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here, so the returned LiveData always queries this id; a different id
    // needs a new call.
    _statement.bindLong(_argIndex, id);
    // Room re-runs the Callable on its background query executor while the LiveData is observed
    // and again whenever settings_table is invalidated by a write; true asks for it to run inside
    // a transaction, matching the begin and end inside call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings_table"}, true, new Callable<SettingsModel>() {
      @Override
      public SettingsModel call() throws Exception {
        // The read is wrapped in its own transaction; it makes no writes, so committing only ends
        // it.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSettingsID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsID");
            final int _cursorIndexOfDriveEmailStr = CursorUtil.getColumnIndexOrThrow(_cursor, "driveEmailStr");
            final int _cursorIndexOfBackupEmailStr = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailStr");
            final int _cursorIndexOfBackupDefaultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDefaultPath");
            final int _cursorIndexOfBackupMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMessages");
            final int _cursorIndexOfBackupCallLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "backupCallLogs");
            final int _cursorIndexOfBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmail");
            final int _cursorIndexOfBackupLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLocally");
            final int _cursorIndexOfBackupGoogleDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "backupGoogleDrive");
            final int _cursorIndexOfBackupDropBox = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDropBox");
            final int _cursorIndexOfSchedulingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingEnabled");
            final int _cursorIndexOfSchedulingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingTime");
            final int _cursorIndexOfSchedulingBackupInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingBackupInterval");
            final int _cursorIndexOfEnableDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDarkMode");
            final int _cursorIndexOfDisableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNotifications");
            final SettingsModel _result;
            if (_cursor.moveToFirst()) {
              final int _tmpSettingsID;
              _tmpSettingsID = _cursor.getInt(_cursorIndexOfSettingsID);
              final String _tmpDriveEmailStr;
              _tmpDriveEmailStr = _cursor.getString(_cursorIndexOfDriveEmailStr);
              final String _tmpBackupEmailStr;
              _tmpBackupEmailStr = _cursor.getString(_cursorIndexOfBackupEmailStr);
              final String _tmpBackupDefaultPath;
              _tmpBackupDefaultPath = _cursor.getString(_cursorIndexOfBackupDefaultPath);
              final boolean _tmpBackupMessages;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBackupMessages);
              _tmpBackupMessages = _tmp != 0;
              final boolean _tmpBackupCallLogs;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBackupCallLogs);
              _tmpBackupCallLogs = _tmp_1 != 0;
              final boolean _tmpBackupEmail;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfBackupEmail);
              _tmpBackupEmail = _tmp_2 != 0;
              final boolean _tmpBackupLocally;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfBackupLocally);
              _tmpBackupLocally = _tmp_3 != 0;
              final boolean _tmpBackupGoogleDrive;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackupGoogleDrive);
              _tmpBackupGoogleDrive = _tmp_4 != 0;
              final boolean _tmpSchedulingEnabled;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfSchedulingEnabled);
              _tmpSchedulingEnabled = _tmp_5 != 0;
              final String _tmpSchedulingTime;
              _tmpSchedulingTime = _cursor.getString(_cursorIndexOfSchedulingTime);
              final String _tmpSchedulingBackupInterval;
              _tmpSchedulingBackupInterval = _cursor.getString(_cursorIndexOfSchedulingBackupInterval);
              final boolean _tmpEnableDarkMode;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfEnableDarkMode);
              _tmpEnableDarkMode = _tmp_6 != 0;
              final boolean _tmpDisableNotifications;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfDisableNotifications);
              _tmpDisableNotifications = _tmp_7 != 0;
              _result = new SettingsModel(_tmpSettingsID,_tmpDriveEmailStr,_tmpBackupEmailStr,_tmpBackupDefaultPath,_tmpBackupMessages,_tmpBackupCallLogs,_tmpBackupEmail,_tmpBackupLocally,_tmpBackupGoogleDrive,_tmpSchedulingEnabled,_tmpSchedulingTime,_tmpSchedulingBackupInterval,_tmpEnableDarkMode,_tmpDisableNotifications);
              final boolean _tmpBackupDropBox;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfBackupDropBox);
              _tmpBackupDropBox = _tmp_8 != 0;
              _result.setBackupDropBox(_tmpBackupDropBox);
            } else {
              // When no row matches, observers receive null rather than no update, so they must
              // tolerate null.
              _result = null;
            }
            // Marks the read-only transaction successful before the cursor closes and
            // endTransaction runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired for the Callable's whole life because each refresh re-runs
        // it; it goes back to the pool only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SettingsModel>> getAllSettingsLive() {
    // Reads every row of the table with no filter and no ordering.
    final String _sql = "SELECT * FROM settings_table";
    // No arguments, so the pooled statement is acquired with zero bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means this Callable runs without a surrounding transaction, unlike the single-id
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings_table"}, false, new Callable<List<SettingsModel>>() {
      @Override
      public List<SettingsModel> call() throws Exception {
        // Each run opens a fresh cursor over the same statement, so every refresh sees the table's
        // current contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSettingsID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsID");
          final int _cursorIndexOfDriveEmailStr = CursorUtil.getColumnIndexOrThrow(_cursor, "driveEmailStr");
          final int _cursorIndexOfBackupEmailStr = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailStr");
          final int _cursorIndexOfBackupDefaultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDefaultPath");
          final int _cursorIndexOfBackupMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMessages");
          final int _cursorIndexOfBackupCallLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "backupCallLogs");
          final int _cursorIndexOfBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmail");
          final int _cursorIndexOfBackupLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLocally");
          final int _cursorIndexOfBackupGoogleDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "backupGoogleDrive");
          final int _cursorIndexOfBackupDropBox = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDropBox");
          final int _cursorIndexOfSchedulingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingEnabled");
          final int _cursorIndexOfSchedulingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingTime");
          final int _cursorIndexOfSchedulingBackupInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingBackupInterval");
          final int _cursorIndexOfEnableDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDarkMode");
          final int _cursorIndexOfDisableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNotifications");
          // Capacity comes from the cursor's row count; an empty table produces an empty list,
          // never null.
          final List<SettingsModel> _result = new ArrayList<SettingsModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in
          // whatever order SQLite returns since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final SettingsModel _item;
            final int _tmpSettingsID;
            _tmpSettingsID = _cursor.getInt(_cursorIndexOfSettingsID);
            final String _tmpDriveEmailStr;
            _tmpDriveEmailStr = _cursor.getString(_cursorIndexOfDriveEmailStr);
            final String _tmpBackupEmailStr;
            _tmpBackupEmailStr = _cursor.getString(_cursorIndexOfBackupEmailStr);
            final String _tmpBackupDefaultPath;
            _tmpBackupDefaultPath = _cursor.getString(_cursorIndexOfBackupDefaultPath);
            final boolean _tmpBackupMessages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackupMessages);
            // Same 0/1 decoding as the single-row reader: any nonzero value is true.
            _tmpBackupMessages = _tmp != 0;
            final boolean _tmpBackupCallLogs;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBackupCallLogs);
            _tmpBackupCallLogs = _tmp_1 != 0;
            final boolean _tmpBackupEmail;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBackupEmail);
            _tmpBackupEmail = _tmp_2 != 0;
            final boolean _tmpBackupLocally;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBackupLocally);
            _tmpBackupLocally = _tmp_3 != 0;
            final boolean _tmpBackupGoogleDrive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBackupGoogleDrive);
            _tmpBackupGoogleDrive = _tmp_4 != 0;
            final boolean _tmpSchedulingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSchedulingEnabled);
            _tmpSchedulingEnabled = _tmp_5 != 0;
            final String _tmpSchedulingTime;
            _tmpSchedulingTime = _cursor.getString(_cursorIndexOfSchedulingTime);
            final String _tmpSchedulingBackupInterval;
            _tmpSchedulingBackupInterval = _cursor.getString(_cursorIndexOfSchedulingBackupInterval);
            final boolean _tmpEnableDarkMode;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnableDarkMode);
            _tmpEnableDarkMode = _tmp_6 != 0;
            final boolean _tmpDisableNotifications;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisableNotifications);
            _tmpDisableNotifications = _tmp_7 != 0;
            // Built with the same fourteen-argument constructor; backupDropBox is applied by the
            // setter below.
            _item = new SettingsModel(_tmpSettingsID,_tmpDriveEmailStr,_tmpBackupEmailStr,_tmpBackupDefaultPath,_tmpBackupMessages,_tmpBackupCallLogs,_tmpBackupEmail,_tmpBackupLocally,_tmpBackupGoogleDrive,_tmpSchedulingEnabled,_tmpSchedulingTime,_tmpSchedulingBackupInterval,_tmpEnableDarkMode,_tmpDisableNotifications);
            final boolean _tmpBackupDropBox;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackupDropBox);
            _tmpBackupDropBox = _tmp_8 != 0;
            _item.setBackupDropBox(_tmpBackupDropBox);
            // Each row becomes a new SettingsModel object appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at garbage collection, for the same reason as the single-id query: every
        // refresh reuses this statement.
        _statement.release();
      }
    });
  }
}
