/*
 * Fixed int ids for six binding property names; InnerBrLookup maps these same ids back to the
 * names.
 */
package com.example.smsbackup;

public class BR {
    public static final int _all = 0;
    public static final int backupDetails = 1;
    public static final int backupRestoreViewModel = 2;
    public static final int googleDriveFileHolder = 3;
    public static final int lastBackup = 4;
    public static final int smsCallViewModel = 5;
}
