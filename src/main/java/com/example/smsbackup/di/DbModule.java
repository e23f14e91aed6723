/*
 * Builds the single Room database for the app and hands out its two DAOs. The database provider
 * runs first, because both DAO providers take AppDatabase as input. When the database is first
 * created, a callback seeds one default settings row on a background thread.
 */
package com.example.smsbackup.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.db.dao.BackupDetailsDao;
import com.example.smsbackup.db.dao.SettingsModelDao;
import com.example.smsbackup.model.SettingsModel;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
class DbModule {

    /**
     * Kept as a field so the creation callback can reach the built database; Room opens lazily,
     * after build() returns and this field is assigned.
     */
    private AppDatabase database;
    @Singleton
    @Provides
    AppDatabase provideDatabase(Application application) {
        // Main-thread queries are allowed, and with no migration supplied a version change drops
        // and recreates the tables, losing stored data.
        database = Room.databaseBuilder(application, AppDatabase.class, "SMSBackupAndRecovery.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Seed the default settings row when the database is first created
                        ExecutorService seeder = Executors.newSingleThreadScheduledExecutor();
                        seeder.execute(() -> {
                            database.getSettingsModelDao().insert(new SettingsModel());
                        });
                        // The queued insert still runs; the thread ends after it.
                        seeder.shutdown();
                    }
                }).build();

        database.getSettingsModelDao().getAllSettingsLive();
        return database;
    }

    /**
     * Singleton, so the DAO is fetched once and then reused from the component.
     */
    @Singleton
    @Provides
    BackupDetailsDao provideBackupDetailsDao(AppDatabase appDatabase) {
        return appDatabase.getBackupDetailsDao();
    }

    @Singleton
    @Provides
    SettingsModelDao provideSettingsModelDao(AppDatabase appDatabase) {
        return appDatabase.getSettingsModelDao();
    }
}
