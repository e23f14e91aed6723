/*
 * Defines Room access to backup_details: single and batch insert, update and delete, plus upserts
 * built from them. The upserts run the insert first and send only the rows whose insert result is
 * -1 on to update, all inside one transaction. Reads come in blocking and LiveData forms, and the
 * LiveData forms re-run when the database's invalidation tracker sees a write to backup_details.
 */
package com.example.smsbackup.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.example.smsbackup.model.BackupDetails;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class BackupDetailsDao {

    /**
     * With REPLACE, a row whose backupID already exists replaces the stored row; the returned
     * value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(BackupDetails obj);

    /**
     * Returns one row id per input element, in input order, which the list upsert relies on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insert(List<BackupDetails> obj);

    @Update
    public abstract void update(BackupDetails obj);

    @Update
    public abstract void update(List<BackupDetails> obj);

    @Delete
    public abstract void delete(BackupDetails obj);

    /**
     * Inserts the row, or updates it when the insert reports -1.
     */
    @Transaction
    public void upsert(BackupDetails obj) {
        if (insert(obj) == -1) {
            update(obj);
        }
    }

    @Transaction
    public void upsert(List<BackupDetails> objList) {
        // insertResult.get(i) belongs to objList.get(i), because the batch insert returns ids in
        // input order.
        List<Long> insertResult = insert(objList);
        List<BackupDetails> updateList = new ArrayList<>();
        for (int i = 0; i < insertResult.size(); i++) {
            // The Long result is unboxed before comparison, so -1 here means a row id of -1.
            if (insertResult.get(i) == -1) {
                updateList.add(objList.get(i));
            }
        }
        // Skips the update call when no row needs it, including when objList is empty.
        if (!updateList.isEmpty()) {
            update(updateList);
        }
    }

    /**
     * Blocking query that returns null when no row has that id.
     */
    @Query("SELECT * FROM backup_details WHERE backupID = :id ")
    public abstract BackupDetails getBackupByID(int id);

    @Transaction
    @Query("SELECT * FROM backup_details WHERE backupID = :id ")
    public abstract LiveData<BackupDetails> getBackupByIDLive(int id);

    /**
     * Picks the row with the highest backupID, which for autoincrement keys is the most recently
     * inserted one; returns null on an empty table.
     */
    @Query("SELECT * FROM backup_details ORDER by backupID desc LIMIT 1")
    public abstract BackupDetails getLastBackupDetails();

    @Transaction
    @Query("SELECT * FROM backup_details ORDER by backupID desc LIMIT 1")
    public abstract LiveData<BackupDetails> getLastBackupDetailsLD();

    @Query("SELECT * FROM backup_details")
    public abstract List<BackupDetails> getAllBackups();

    /**
     * Emits the whole table again after each write to backup_details.
     */
    @Transaction
    @Query("SELECT * FROM backup_details")
    public abstract LiveData<List<BackupDetails>> getAllBackupsLD();
}
