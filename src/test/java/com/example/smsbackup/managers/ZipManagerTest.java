/*
 * Tests ZipManager on three archives. A backup folder is zipped and unzipped back to the same
 * bytes. An archive with an explicit top-level folder entry unzips with that folder level dropped.
 * An entry whose name climbs out of the output folder is refused. The last two archives are built
 * by hand with ZipOutputStream, so their entry names are exact.
 */
package com.example.smsbackup.managers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipsAFolderAndUnzipsItBackToTheSameBytes() throws Exception {
        File backup = tmp.newFolder("backup");
        byte[] json = "{\"sms\":[{\"address\":\"123\",\"body\":\"hi\"}]}".getBytes("UTF-8");
        Files.write(new File(backup, "backup.json").toPath(), json);
        String zips = tmp.newFolder("zips").getPath();

        // The archive is written to the zips folder under the given name, so it lands at
        // zips/b.zip, where unzip reads it next.
        assertTrue(ZipManager.getInstance().zip(backup.getPath(), zips, "b.zip", true));
        File out = tmp.newFolder("out");
        assertTrue(ZipManager.getInstance().unzip(zips + "/b.zip", out.getPath()));

        assertArrayEquals(json, Files.readAllBytes(new File(out, "backup.json").toPath()));
    }

    @Test
    public void unzipsAnArchiveThatHoldsAnEntryForItsTopLevelFolder() throws Exception {
        File zip = tmp.newFile("folder.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The "backup/" folder entry comes first, but the file is expected straight under
            // target and not under target/backup.
            out.putNextEntry(new ZipEntry("backup/"));
            out.putNextEntry(new ZipEntry("backup/backup.json"));
            out.write('{');
        }
        File target = tmp.newFolder("target");

        assertTrue(ZipManager.getInstance().unzip(zip.getPath(), target.getPath()));
        assertArrayEquals(new byte[]{'{'}, Files.readAllBytes(new File(target, "backup.json").toPath()));
    }

    @Test
    public void refusesAnEntryThatWouldLandOutsideTheOutputFolder() throws Exception {
        File zip = tmp.newFile("evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The name goes into x, then up twice, so it resolves to a file one level above the
            // output folder.
            out.putNextEntry(new ZipEntry("x/../../escaped.txt"));
            out.write(1);
        }
        File target = tmp.newFolder("target");

        assertFalse(ZipManager.getInstance().unzip(zip.getPath(), target.getPath()));
        // A false return is not enough on its own: the file must also not have been written beside
        // the target folder.
        assertFalse(new File(target.getParentFile(), "escaped.txt").exists());
    }
}
