/*
 * Builds the Room database through DbModule as the app's injection would, and wires a
 * BackupRestoreRepository from the module's two DAOs. It checks that a saved BackupDetails comes
 * back as the last backup with the same id, path and message count, and that a settings row
 * exists.
 */
package com.example.smsbackup.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.example.smsbackup.db.AppDatabase;
import com.example.smsbackup.model.BackupDetails;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.repository.BackupRestoreRepository;
import com.example.smsbackup.repository.BackupRestoreRepository_Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbModuleTest {

    @Test
    public void databaseSeedsSettingsAndKeepsTheBackupsTheRepositorySaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DbModule module = new DbModule();
        AppDatabase database = module.provideDatabase(app);
        BackupRestoreRepository repository = BackupRestoreRepository_Factory.newInstance(app,
                module.provideBackupDetailsDao(database), module.provideSettingsModelDao(database));

        BackupDetails details = new BackupDetails();
        details.setBackupID(42L);
        details.setBackupPath("/backups/b.zip");
        details.setBackupSmsCount("3 messages");
        repository.saveBackupDetails(details);

        BackupDetails last = repository.getLastBackupDetails();
        assertEquals(42L, last.getBackupID());
        assertEquals("/backups/b.zip", last.getBackupPath());
        assertEquals("3 messages", last.getBackupSmsCount());
        SettingsModel settings = null;
        // Polls up to 50 times, 20 ms apart (about one second), because the seeded settings row
        // may not be there right after the database is built. If it is still null after the last
        // try, the assertion fails.
        for (int i = 0; i < 50 && settings == null; i++) {
            Thread.sleep(20);
            settings = repository.getSettingsModel();
        }
        assertNotNull(settings);
    }
}
