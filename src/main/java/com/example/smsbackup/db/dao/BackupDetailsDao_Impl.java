/*
 * Stores and reads BackupDetails records in the backup_details table through Room, using one
 * shared RoomDatabase. The constructor builds three reusable statement adapters:
 * insert-or-replace, delete by key and update by key. Each write method wraps its adapter call in
 * a transaction, so a failure rolls back everything that call wrote. Each read method binds its
 * arguments, runs a SELECT, and maps every row by column name into a BackupDetails. The LiveData
 * variants hand the same query to Room's invalidation tracker, which re-runs it whenever
 * backup_details changes.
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

import com.example.smsbackup.model.BackupDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupDetailsDao_Impl extends BackupDetailsDao {
  // Database shared by all three adapters and every query. Transactions opened here also cover the
  // adapter statements, because the adapters were built on this same instance.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row whose key already exists is overwritten
  // instead of raising a conflict.
  private final EntityInsertionAdapter<BackupDetails> __insertionAdapterOfBackupDetails;

  // Deletes rows matched only on backupID; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<BackupDetails> __deletionAdapterOfBackupDetails;

  // Rewrites every column of the row whose backupID equals the object's own ID.
  private final EntityDeletionOrUpdateAdapter<BackupDetails> __updateAdapterOfBackupDetails;

  // All three adapters are created up front and keep their SQL for the life of this object. Each
  // adapter's bind order must match the placeholder order of its own query.
  public BackupDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackupDetails = new EntityInsertionAdapter<BackupDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound ID of 0 into NULL, which lets the table assign the key. For
        // example, an object with ID 0 is stored under a fresh key, and insertAndReturnId returns
        // that key. A nonzero ID such as 7 is used as given and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `backup_details` (`backupID`,`backupPath`,`backupTime`,`backupDate`,`backupSize`,`backupType`,`backupDriveID`,`backupSmsCount`,`backupLogsCount`,`backupDriveAccount`,`backupEmailAccount`,`backupUploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupDetails value) {
        // Parameters 1 to 12 follow the column list in the INSERT text. Adding a column means
        // changing both the query and this bind sequence in the same order.
        stmt.bindLong(1, value.getBackupID());
        // Every nullable string field is bound explicitly as NULL, because bindString does not
        // accept a null value.
        if (value.getBackupPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackupPath());
        }
        if (value.getBackupTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackupTime());
        }
        if (value.getBackupDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackupDate());
        }
        if (value.getBackupSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackupSize());
        }
        if (value.getBackupType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackupType());
        }
        if (value.getBackupDriveID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackupDriveID());
        }
        if (value.getBackupSmsCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackupSmsCount());
        }
        if (value.getBackupLogsCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackupLogsCount());
        }
        if (value.getBackupDriveAccount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackupDriveAccount());
        }
        if (value.getBackupEmailAccount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackupEmailAccount());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers map
        // any nonzero value back to true.
        final int _tmp;
        _tmp = value.isBackupUploaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    // Only the key is needed to delete, so a partly filled object with the right ID deletes the
    // full row.
    this.__deletionAdapterOfBackupDetails = new EntityDeletionOrUpdateAdapter<BackupDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `backup_details` WHERE `backupID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupDetails value) {
        // An ID with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getBackupID());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement, which surfaces as an
    // exception and rolls back the caller's transaction.
    this.__updateAdapterOfBackupDetails = new EntityDeletionOrUpdateAdapter<BackupDetails>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes backupID, but the WHERE clause uses the same value, so the key
        // stays unchanged.
        return "UPDATE OR ABORT `backup_details` SET `backupID` = ?,`backupPath` = ?,`backupTime` = ?,`backupDate` = ?,`backupSize` = ?,`backupType` = ?,`backupDriveID` = ?,`backupSmsCount` = ?,`backupLogsCount` = ?,`backupDriveAccount` = ?,`backupEmailAccount` = ?,`backupUploaded` = ? WHERE `backupID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupDetails value) {
        // Parameters 1 to 12 repeat the insert binding exactly. Parameter 13 is the WHERE key.
        stmt.bindLong(1, value.getBackupID());
        if (value.getBackupPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackupPath());
        }
        if (value.getBackupTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackupTime());
        }
        if (value.getBackupDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackupDate());
        }
        if (value.getBackupSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackupSize());
        }
        if (value.getBackupType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackupType());
        }
        if (value.getBackupDriveID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackupDriveID());
        }
        if (value.getBackupSmsCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackupSmsCount());
        }
        if (value.getBackupLogsCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackupLogsCount());
        }
        if (value.getBackupDriveAccount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackupDriveAccount());
        }
        if (value.getBackupEmailAccount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackupEmailAccount());
        }
        final int _tmp;
        _tmp = value.isBackupUploaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The key is bound a second time for the WHERE clause. For example, an object with ID 4
        // sets backupID = 4 on the row where backupID = 4. An ID that is absent from the table
        // updates zero rows without error.
        stmt.bindLong(13, value.getBackupID());
      }
    };
  }

  // Returns the row ID SQLite reports for the inserted or replaced row. When the passed ID was 0,
  // this is the newly assigned key.
  @Override
  public long insert(final BackupDetails obj) {
    // Room check that refuses this blocking call while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The transaction brackets the write: an exception skips setTransactionSuccessful, and
    // endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBackupDetails.insertAndReturnId(obj);
      // Marks the work to be committed. The commit itself happens in endTransaction in the finally
      // block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike. It commits only if setTransactionSuccessful was
      // reached, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  // All rows are inserted inside one transaction, so one failing row rolls back the whole list.
  @Override
  public List<Long> insert(final List<BackupDetails> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned IDs follow the order of the input list, one per element. An empty list yields
      // an empty ID list.
      List<Long> _result = __insertionAdapterOfBackupDetails.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the object's backupID. The other fields are ignored.
  @Override
  public void delete(final BackupDetails obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here, so a missing row goes
      // unnoticed.
      __deletionAdapterOfBackupDetails.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all stored fields of the matching row with the object's current values, including
  // nulls.
  @Override
  public void update(final BackupDetails obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose ID matches no row updates nothing and reports no failure.
      __updateAdapterOfBackupDetails.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element by its own backupID inside one transaction; any exception rolls back the
  // whole batch.
  @Override
  public void update(final List<BackupDetails> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same prepared update once per element. The affected-row total is
      // discarded.
      __updateAdapterOfBackupDetails.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's upsert logic inside one transaction, so all of its reads and writes
  // commit or roll back together.
  @Override
  public void upsert(final BackupDetails obj) {
    __db.beginTransaction();
    try {
      // Calls the superclass body. The insert and update overrides it may call open nested
      // transactions, and those become part of this outer one.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the single-object upsert but for a list, all inside one enclosing transaction.
  @Override
  public void upsert(final List<BackupDetails> objList) {
    __db.beginTransaction();
    try {
      // Any exception from the superclass leaves setTransactionSuccessful uncalled, so every row
      // written so far is rolled back.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row with the given key, or null when no row matches.
  @Override
  public BackupDetails getBackupByID(final int id) {
    final String _sql = "SELECT * FROM backup_details WHERE backupID = ? ";
    // Takes a pooled query object sized for one argument. It must be given back with release,
    // which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int ID is widened to long for binding, so any int value matches the stored integer key.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name instead of by position, so the column order returned by SELECT *
      // does not matter. A missing column throws at once instead of misreading the data.
      final int _cursorIndexOfBackupID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupID");
      final int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
      final int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
      final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
      final int _cursorIndexOfBackupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSize");
      final int _cursorIndexOfBackupType = CursorUtil.getColumnIndexOrThrow(_cursor, "backupType");
      final int _cursorIndexOfBackupDriveID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveID");
      final int _cursorIndexOfBackupSmsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSmsCount");
      final int _cursorIndexOfBackupLogsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLogsCount");
      final int _cursorIndexOfBackupDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveAccount");
      final int _cursorIndexOfBackupEmailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailAccount");
      final int _cursorIndexOfBackupUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "backupUploaded");
      final BackupDetails _result;
      // The key is unique, so at most one row can match. moveToFirst returning false means no row,
      // and the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpBackupID;
        _tmpBackupID = _cursor.getLong(_cursorIndexOfBackupID);
        final String _tmpBackupPath;
        _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
        final String _tmpBackupTime;
        _tmpBackupTime = _cursor.getString(_cursorIndexOfBackupTime);
        final String _tmpBackupDate;
        _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
        final String _tmpBackupSize;
        _tmpBackupSize = _cursor.getString(_cursorIndexOfBackupSize);
        final String _tmpBackupType;
        _tmpBackupType = _cursor.getString(_cursorIndexOfBackupType);
        final String _tmpBackupDriveID;
        _tmpBackupDriveID = _cursor.getString(_cursorIndexOfBackupDriveID);
        final String _tmpBackupSmsCount;
        _tmpBackupSmsCount = _cursor.getString(_cursorIndexOfBackupSmsCount);
        final String _tmpBackupLogsCount;
        _tmpBackupLogsCount = _cursor.getString(_cursorIndexOfBackupLogsCount);
        final String _tmpBackupDriveAccount;
        _tmpBackupDriveAccount = _cursor.getString(_cursorIndexOfBackupDriveAccount);
        final String _tmpBackupEmailAccount;
        _tmpBackupEmailAccount = _cursor.getString(_cursorIndexOfBackupEmailAccount);
        // The stored integer becomes true for any nonzero value. For example, 1 gives true and 0
        // gives false.
        final boolean _tmpBackupUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackupUploaded);
        _tmpBackupUploaded = _tmp != 0;
        // The constructor takes the ID, then the uploaded flag, then the strings. This is not the
        // column order, so argument positions must be kept in step with the constructor.
        _result = new BackupDetails(_tmpBackupID,_tmpBackupUploaded,_tmpBackupPath,_tmpBackupTime,_tmpBackupDate,_tmpBackupSize,_tmpBackupType,_tmpBackupDriveID,_tmpBackupSmsCount,_tmpBackupLogsCount,_tmpBackupDriveAccount,_tmpBackupEmailAccount);
      } else {
        // An absent ID produces null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the statement to the pool. Both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData holding the row with the given key, or null. It is refreshed each time
  // backup_details changes.
  @Override
  public LiveData<BackupDetails> getBackupByIDLive(final int id) {
    final String _sql = "SELECT * FROM backup_details WHERE backupID = ? ";
    // Unlike the direct query, this statement is acquired and bound once and then reused on every
    // refresh. It is therefore released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells the invalidation tracker which changes trigger a re-run. The true flag
    // asks Room to run the Callable as a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"backup_details"}, true, new Callable<BackupDetails>() {
      @Override
      public BackupDetails call() throws Exception {
        // Each refresh reads inside its own transaction, so the row comes from one consistent
        // state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBackupID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupID");
            final int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
            final int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
            final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
            final int _cursorIndexOfBackupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSize");
            final int _cursorIndexOfBackupType = CursorUtil.getColumnIndexOrThrow(_cursor, "backupType");
            final int _cursorIndexOfBackupDriveID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveID");
            final int _cursorIndexOfBackupSmsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSmsCount");
            final int _cursorIndexOfBackupLogsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLogsCount");
            final int _cursorIndexOfBackupDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveAccount");
            final int _cursorIndexOfBackupEmailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailAccount");
            final int _cursorIndexOfBackupUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "backupUploaded");
            final BackupDetails _result;
            if(_cursor.moveToFirst()) {
              final long _tmpBackupID;
              _tmpBackupID = _cursor.getLong(_cursorIndexOfBackupID);
              final String _tmpBackupPath;
              _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
              final String _tmpBackupTime;
              _tmpBackupTime = _cursor.getString(_cursorIndexOfBackupTime);
              final String _tmpBackupDate;
              _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
              final String _tmpBackupSize;
              _tmpBackupSize = _cursor.getString(_cursorIndexOfBackupSize);
              final String _tmpBackupType;
              _tmpBackupType = _cursor.getString(_cursorIndexOfBackupType);
              final String _tmpBackupDriveID;
              _tmpBackupDriveID = _cursor.getString(_cursorIndexOfBackupDriveID);
              final String _tmpBackupSmsCount;
              _tmpBackupSmsCount = _cursor.getString(_cursorIndexOfBackupSmsCount);
              final String _tmpBackupLogsCount;
              _tmpBackupLogsCount = _cursor.getString(_cursorIndexOfBackupLogsCount);
              final String _tmpBackupDriveAccount;
              _tmpBackupDriveAccount = _cursor.getString(_cursorIndexOfBackupDriveAccount);
              final String _tmpBackupEmailAccount;
              _tmpBackupEmailAccount = _cursor.getString(_cursorIndexOfBackupEmailAccount);
              final boolean _tmpBackupUploaded;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBackupUploaded);
              _tmpBackupUploaded = _tmp != 0;
              _result = new BackupDetails(_tmpBackupID,_tmpBackupUploaded,_tmpBackupPath,_tmpBackupTime,_tmpBackupDate,_tmpBackupSize,_tmpBackupType,_tmpBackupDriveID,_tmpBackupSmsCount,_tmpBackupLogsCount,_tmpBackupDriveAccount,_tmpBackupEmailAccount);
            } else {
              _result = null;
            }
            // Marks the read successful. endTransaction then closes it, both on success and after
            // an exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Gives the pooled statement back when the Callable is garbage collected, since every
      // refresh needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the row with the highest backupID, or null when the table is empty.
  @Override
  public BackupDetails getLastBackupDetails() {
    // The newest row is chosen by largest key, not by backupDate or backupTime. For example, with
    // IDs 3, 7 and 5 it returns row 7.
    final String _sql = "SELECT * FROM backup_details ORDER by backupID desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackupID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupID");
      final int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
      final int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
      final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
      final int _cursorIndexOfBackupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSize");
      final int _cursorIndexOfBackupType = CursorUtil.getColumnIndexOrThrow(_cursor, "backupType");
      final int _cursorIndexOfBackupDriveID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveID");
      final int _cursorIndexOfBackupSmsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSmsCount");
      final int _cursorIndexOfBackupLogsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLogsCount");
      final int _cursorIndexOfBackupDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveAccount");
      final int _cursorIndexOfBackupEmailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailAccount");
      final int _cursorIndexOfBackupUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "backupUploaded");
      final BackupDetails _result;
      // LIMIT 1 leaves at most one row. An empty table makes moveToFirst false.
      if(_cursor.moveToFirst()) {
        final long _tmpBackupID;
        _tmpBackupID = _cursor.getLong(_cursorIndexOfBackupID);
        final String _tmpBackupPath;
        _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
        final String _tmpBackupTime;
        _tmpBackupTime = _cursor.getString(_cursorIndexOfBackupTime);
        final String _tmpBackupDate;
        _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
        final String _tmpBackupSize;
        _tmpBackupSize = _cursor.getString(_cursorIndexOfBackupSize);
        final String _tmpBackupType;
        _tmpBackupType = _cursor.getString(_cursorIndexOfBackupType);
        final String _tmpBackupDriveID;
        _tmpBackupDriveID = _cursor.getString(_cursorIndexOfBackupDriveID);
        final String _tmpBackupSmsCount;
        _tmpBackupSmsCount = _cursor.getString(_cursorIndexOfBackupSmsCount);
        final String _tmpBackupLogsCount;
        _tmpBackupLogsCount = _cursor.getString(_cursorIndexOfBackupLogsCount);
        final String _tmpBackupDriveAccount;
        _tmpBackupDriveAccount = _cursor.getString(_cursorIndexOfBackupDriveAccount);
        final String _tmpBackupEmailAccount;
        _tmpBackupEmailAccount = _cursor.getString(_cursorIndexOfBackupEmailAccount);
        final boolean _tmpBackupUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackupUploaded);
        _tmpBackupUploaded = _tmp != 0;
        _result = new BackupDetails(_tmpBackupID,_tmpBackupUploaded,_tmpBackupPath,_tmpBackupTime,_tmpBackupDate,_tmpBackupSize,_tmpBackupType,_tmpBackupDriveID,_tmpBackupSmsCount,_tmpBackupLogsCount,_tmpBackupDriveAccount,_tmpBackupEmailAccount);
      } else {
        _result = null;
      }
      // Returns null for an empty table, so callers cannot assume a backup exists.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getLastBackupDetails. Its value becomes null whenever the table is empty.
  @Override
  public LiveData<BackupDetails> getLastBackupDetailsLD() {
    final String _sql = "SELECT * FROM backup_details ORDER by backupID desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, update or delete on backup_details triggers a refresh, even when the highest-key
    // row stays the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"backup_details"}, true, new Callable<BackupDetails>() {
      @Override
      public BackupDetails call() throws Exception {
        // Same transactional read as the other LiveData queries; the statement has no arguments to
        // bind.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBackupID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupID");
            final int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
            final int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
            final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
            final int _cursorIndexOfBackupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSize");
            final int _cursorIndexOfBackupType = CursorUtil.getColumnIndexOrThrow(_cursor, "backupType");
            final int _cursorIndexOfBackupDriveID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveID");
            final int _cursorIndexOfBackupSmsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSmsCount");
            final int _cursorIndexOfBackupLogsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLogsCount");
            final int _cursorIndexOfBackupDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveAccount");
            final int _cursorIndexOfBackupEmailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailAccount");
            final int _cursorIndexOfBackupUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "backupUploaded");
            final BackupDetails _result;
            if(_cursor.moveToFirst()) {
              final long _tmpBackupID;
              _tmpBackupID = _cursor.getLong(_cursorIndexOfBackupID);
              final String _tmpBackupPath;
              _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
              final String _tmpBackupTime;
              _tmpBackupTime = _cursor.getString(_cursorIndexOfBackupTime);
              final String _tmpBackupDate;
              _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
              final String _tmpBackupSize;
              _tmpBackupSize = _cursor.getString(_cursorIndexOfBackupSize);
              final String _tmpBackupType;
              _tmpBackupType = _cursor.getString(_cursorIndexOfBackupType);
              final String _tmpBackupDriveID;
              _tmpBackupDriveID = _cursor.getString(_cursorIndexOfBackupDriveID);
              final String _tmpBackupSmsCount;
              _tmpBackupSmsCount = _cursor.getString(_cursorIndexOfBackupSmsCount);
              final String _tmpBackupLogsCount;
              _tmpBackupLogsCount = _cursor.getString(_cursorIndexOfBackupLogsCount);
              final String _tmpBackupDriveAccount;
              _tmpBackupDriveAccount = _cursor.getString(_cursorIndexOfBackupDriveAccount);
              final String _tmpBackupEmailAccount;
              _tmpBackupEmailAccount = _cursor.getString(_cursorIndexOfBackupEmailAccount);
              final boolean _tmpBackupUploaded;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBackupUploaded);
              _tmpBackupUploaded = _tmp != 0;
              _result = new BackupDetails(_tmpBackupID,_tmpBackupUploaded,_tmpBackupPath,_tmpBackupTime,_tmpBackupDate,_tmpBackupSize,_tmpBackupType,_tmpBackupDriveID,_tmpBackupSmsCount,_tmpBackupLogsCount,_tmpBackupDriveAccount,_tmpBackupEmailAccount);
            } else {
              _result = null;
            }
            // Commits the read-only transaction before the result is handed to the LiveData.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared statement to the pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every stored backup as a list. An empty table gives an empty list, never null.
  @Override
  public List<BackupDetails> getAllBackups() {
    // There is no ORDER BY, so SQL defines no row order here. Callers that need order must sort
    // the list themselves.
    final String _sql = "SELECT * FROM backup_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackupID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupID");
      final int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
      final int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
      final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
      final int _cursorIndexOfBackupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSize");
      final int _cursorIndexOfBackupType = CursorUtil.getColumnIndexOrThrow(_cursor, "backupType");
      final int _cursorIndexOfBackupDriveID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveID");
      final int _cursorIndexOfBackupSmsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSmsCount");
      final int _cursorIndexOfBackupLogsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLogsCount");
      final int _cursorIndexOfBackupDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveAccount");
      final int _cursorIndexOfBackupEmailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailAccount");
      final int _cursorIndexOfBackupUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "backupUploaded");
      // The list is presized to the cursor's row count, so adding rows does not grow the list.
      final List<BackupDetails> _result = new ArrayList<BackupDetails>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final BackupDetails _item;
        final long _tmpBackupID;
        _tmpBackupID = _cursor.getLong(_cursorIndexOfBackupID);
        final String _tmpBackupPath;
        _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
        final String _tmpBackupTime;
        _tmpBackupTime = _cursor.getString(_cursorIndexOfBackupTime);
        final String _tmpBackupDate;
        _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
        final String _tmpBackupSize;
        _tmpBackupSize = _cursor.getString(_cursorIndexOfBackupSize);
        final String _tmpBackupType;
        _tmpBackupType = _cursor.getString(_cursorIndexOfBackupType);
        final String _tmpBackupDriveID;
        _tmpBackupDriveID = _cursor.getString(_cursorIndexOfBackupDriveID);
        final String _tmpBackupSmsCount;
        _tmpBackupSmsCount = _cursor.getString(_cursorIndexOfBackupSmsCount);
        final String _tmpBackupLogsCount;
        _tmpBackupLogsCount = _cursor.getString(_cursorIndexOfBackupLogsCount);
        final String _tmpBackupDriveAccount;
        _tmpBackupDriveAccount = _cursor.getString(_cursorIndexOfBackupDriveAccount);
        final String _tmpBackupEmailAccount;
        _tmpBackupEmailAccount = _cursor.getString(_cursorIndexOfBackupEmailAccount);
        final boolean _tmpBackupUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackupUploaded);
        _tmpBackupUploaded = _tmp != 0;
        // Each row becomes a new BackupDetails with the same constructor argument order as the
        // single-row readers.
        _item = new BackupDetails(_tmpBackupID,_tmpBackupUploaded,_tmpBackupPath,_tmpBackupTime,_tmpBackupDate,_tmpBackupSize,_tmpBackupType,_tmpBackupDriveID,_tmpBackupSmsCount,_tmpBackupLogsCount,_tmpBackupDriveAccount,_tmpBackupEmailAccount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getAllBackups. It re-reads the whole table after any change to
  // backup_details.
  @Override
  public LiveData<List<BackupDetails>> getAllBackupsLD() {
    final String _sql = "SELECT * FROM backup_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every refresh runs the full query again, so the cost grows with the number of stored
    // backups.
    return __db.getInvalidationTracker().createLiveData(new String[]{"backup_details"}, true, new Callable<List<BackupDetails>>() {
      @Override
      public List<BackupDetails> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBackupID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupID");
            final int _cursorIndexOfBackupPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backupPath");
            final int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
            final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
            final int _cursorIndexOfBackupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSize");
            final int _cursorIndexOfBackupType = CursorUtil.getColumnIndexOrThrow(_cursor, "backupType");
            final int _cursorIndexOfBackupDriveID = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveID");
            final int _cursorIndexOfBackupSmsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSmsCount");
            final int _cursorIndexOfBackupLogsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupLogsCount");
            final int _cursorIndexOfBackupDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDriveAccount");
            final int _cursorIndexOfBackupEmailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmailAccount");
            final int _cursorIndexOfBackupUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "backupUploaded");
            // The list is built anew on every refresh, so each emitted list is a separate object.
            final List<BackupDetails> _result = new ArrayList<BackupDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BackupDetails _item;
              final long _tmpBackupID;
              _tmpBackupID = _cursor.getLong(_cursorIndexOfBackupID);
              final String _tmpBackupPath;
              _tmpBackupPath = _cursor.getString(_cursorIndexOfBackupPath);
              final String _tmpBackupTime;
              _tmpBackupTime = _cursor.getString(_cursorIndexOfBackupTime);
              final String _tmpBackupDate;
              _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
              final String _tmpBackupSize;
              _tmpBackupSize = _cursor.getString(_cursorIndexOfBackupSize);
              final String _tmpBackupType;
              _tmpBackupType = _cursor.getString(_cursorIndexOfBackupType);
              final String _tmpBackupDriveID;
              _tmpBackupDriveID = _cursor.getString(_cursorIndexOfBackupDriveID);
              final String _tmpBackupSmsCount;
              _tmpBackupSmsCount = _cursor.getString(_cursorIndexOfBackupSmsCount);
              final String _tmpBackupLogsCount;
              _tmpBackupLogsCount = _cursor.getString(_cursorIndexOfBackupLogsCount);
              final String _tmpBackupDriveAccount;
              _tmpBackupDriveAccount = _cursor.getString(_cursorIndexOfBackupDriveAccount);
              final String _tmpBackupEmailAccount;
              _tmpBackupEmailAccount = _cursor.getString(_cursorIndexOfBackupEmailAccount);
              final boolean _tmpBackupUploaded;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBackupUploaded);
              _tmpBackupUploaded = _tmp != 0;
              _item = new BackupDetails(_tmpBackupID,_tmpBackupUploaded,_tmpBackupPath,_tmpBackupTime,_tmpBackupDate,_tmpBackupSize,_tmpBackupType,_tmpBackupDriveID,_tmpBackupSmsCount,_tmpBackupLogsCount,_tmpBackupDriveAccount,_tmpBackupEmailAccount);
              _result.add(_item);
            }
            // Marks the transaction successful before returning, so endTransaction ends it without
            // a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The argument-free statement is kept for all refreshes and returned to the pool only when
      // this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
