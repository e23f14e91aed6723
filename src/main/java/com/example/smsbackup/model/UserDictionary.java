package com.example.smsbackup.model;

/**
 * Entry of a backup's dictionary list. No backup step fills it, so the list stays empty.
 */
public class UserDictionary {
}
