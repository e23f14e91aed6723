/*
 * Defines Room access to settings_table, with the same insert, update, delete and upsert pattern
 * as the backup DAO. The upserts insert first and update only the rows whose insert result is -1,
 * inside one transaction. Reads are by settingsID or over the whole table, and the LiveData reads
 * re-run whenever settings_table is written.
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

import com.example.smsbackup.model.SettingsModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class SettingsModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(SettingsModel obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insert(List<SettingsModel> obj);

    @Update
    public abstract void update(SettingsModel obj);

    @Update
    public abstract void update(List<SettingsModel> obj);

    @Delete
    public abstract void delete(SettingsModel obj);

    /**
     * Inserts the row, or updates it when the insert reports -1.
     */
    @Transaction
    public void upsert(SettingsModel obj) {
        if (insert(obj) == -1) {
            update(obj);
        }
    }

    @Transaction
    public void upsert(List<SettingsModel> objList) {
        // Results line up with objList by index because the batch insert returns ids in input
        // order.
        List<Long> insertResult = insert(objList);
        List<SettingsModel> updateList = new ArrayList<>();
        for (int i = 0; i < insertResult.size(); i++) {
            if (insertResult.get(i) == -1) {
                updateList.add(objList.get(i));
            }
        }
        // No update call is made when every insert succeeded or the list was empty.
        if (!updateList.isEmpty()) {
            update(updateList);
        }
    }

    /**
     * settingsID is chosen by the caller rather than generated, so lookups use the id the row was
     * inserted with; returns null when absent.
     */
    @Query("SELECT * FROM settings_table WHERE settingsID = :id ")
    public abstract SettingsModel getSettingsByID(int id);

    @Transaction
    @Query("SELECT * FROM settings_table WHERE settingsID = :id ")
    public abstract LiveData<SettingsModel> getSettingsByIDLive(int id);

    /**
     * Emits every settings row again after any write to settings_table.
     */
    @Query("SELECT * FROM settings_table")
    public abstract LiveData<List<SettingsModel>> getAllSettingsLive();
}
