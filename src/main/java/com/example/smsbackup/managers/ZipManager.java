/*
 * Builds and extracts zip archives on the file system, and appends text lines to files. zip stores
 * a shared static prefix in parentPath and then walks the input folder through zipFile, which
 * strips that prefix from each file's absolute path to name its entry, so parentPath must be set
 * before zipFile runs. unzip streams entries back out under an output folder, dropping the first
 * path segment of each entry name. saveToFile works alone and appends one line per call.
 */
package com.example.smsbackup.managers;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipManager {

    private static final int BUFFER_SIZE = 8192;

    private static String TAG = ZipManager.class.getName();
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static ZipManager zipManager;
    /**
     * Written by zip and read by zipFile; each zip call overwrites it.
     */
    private static String parentPath = "";

    public static ZipManager getInstance() {
        if (zipManager == null) {
            zipManager = new ZipManager();
        }
        return zipManager;
    }

    public boolean zip(String inputPath, String outputPath, String outputFilename, Boolean includeParentFolderDir) {
        new File(outputPath).mkdirs();
        ZipOutputStream zipOutputStream = null;

        try {
            // Guarantees a separator between the folder and the file name.
            if (!outputPath.endsWith("/")) {
                outputPath += "/";
            }
            String path = outputPath + outputFilename;
            File zipFile = new File(path);

            if (!zipFile.exists()) {
                zipFile.createNewFile();
            }

            // Opening a FileOutputStream without append truncates any existing archive at this
            // path.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
            // With inputPath "/sdcard/backup", true gives parentPath "/sdcard/" and entry
            // "backup/a.txt" for /sdcard/backup/a.txt; false gives parentPath "/sdcard/backup" and
            // entry "/a.txt".
            if (includeParentFolderDir) {
                File inputFolder = new File(inputPath);
                parentPath = inputFolder.getParent() + "/";
            } else {
                parentPath = inputPath;
            }
            zipFile(zipOutputStream, inputPath);
            // Closing writes the archive's final directory, so a failure here fails the zip.
            zipOutputStream.close();

            return true;
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        } finally {
            // Covers paths where an exception skipped the earlier close; errors from this close
            // are ignored.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    private void zipFile(ZipOutputStream zipOutputStream, String inputPath) throws IOException {
        File folder = new File(inputPath);
        byte[] buffer = new byte[BUFFER_SIZE];
        // Recurses depth-first into subfolders; only files get entries, so an empty folder adds
        // nothing to the archive.
        for (File file : folder.listFiles()) {
            if (!file.isDirectory()) {
                FileInputStream fileInputStream = new FileInputStream(file.getPath());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, BUFFER_SIZE);
                // String.replace removes every occurrence of parentPath in the path, not only a
                // leading one.
                String zipPath = file.getAbsolutePath().replace(parentPath, "");
                ZipEntry zipEntry = new ZipEntry(zipPath);
                zipOutputStream.putNextEntry(zipEntry);

                int count;
                // read returns -1 at the end of the file, and count limits each write to the bytes
                // actually read.
                while ((count = bufferedInputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    zipOutputStream.write(buffer, 0, count);
                }
                bufferedInputStream.close();
            } else {
                zipFile(zipOutputStream, file.getPath());
            }
        }
    }

    public Boolean unzip(String inputPath, String outputPath) {
        ZipInputStream zipInputStream = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(inputPath));
            zipInputStream = new ZipInputStream(bufferedInputStream);
            ZipEntry zipEntry = null;
            byte[] bytes = new byte[BUFFER_SIZE];
            // The trailing separator stops the prefix check from accepting a sibling such as
            // "out2" when the output folder is "out".
            String outputDir = new File(outputPath).getCanonicalPath() + File.separator;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String fileName = zipEntry.getName();
                // Drops everything up to the first "/", so "backup/sms/a.txt" becomes "sms/a.txt";
                // a name with no "/" is kept whole because indexOf returns -1 and substring(0) is
                // the full string.
                fileName = fileName.substring(fileName.indexOf("/") + 1);
                File file = new File(outputPath, fileName);
                // Reject entries that would be extracted outside the output folder. The separator
                // added here lets through an entry for the top-level folder itself, which strips
                // to "".
                if (!(file.getCanonicalPath() + File.separator).startsWith(outputDir)) {
                    throw new IOException("Invalid entry: " + zipEntry.getName());
                }
                File fileDir;
                if (zipEntry.isDirectory()) {
                    fileDir = file;
                } else {
                    fileDir = file.getParentFile();
                }

                // Creates any missing folders and fails the whole unzip if they cannot be made.
                if (!fileDir.isDirectory() && !fileDir.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + fileDir.getAbsolutePath());
                }
                if (zipEntry.isDirectory()) continue;

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    int count;
                    // The stream reports -1 at the end of the current entry, not at the end of the
                    // archive.
                    while ((count = zipInputStream.read(bytes)) != -1)
                        fileOutputStream.write(bytes, 0, count);
                } finally {
                    fileOutputStream.close();
                }

            }
            // Reached only if every entry was extracted; an IOException stops the loop, leaves the
            // files already written in place, and returns false.
            return true;
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                }
            }

        }
        return false;
    }

    /**
     * filename is appended to outputPath with no separator, so outputPath must end with one. Each
     * call adds the line plus the platform line separator, encoded with the default charset.
     * Errors are logged and not rethrown.
     */
    public static void saveToFile(String outputPath, String line, String filename) {
        try {
            new File(outputPath).mkdirs();
            String filePath = outputPath + filename;
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                fileOutputStream.write((line + System.getProperty("line.separator")).getBytes());
            } finally {
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            Log.d(TAG, e.getMessage());
        } catch (IOException ex) {
            Log.d(TAG, ex.getMessage());
        }
    }
}
