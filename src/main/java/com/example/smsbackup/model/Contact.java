package com.example.smsbackup.model;

/**
 * Entry of a backup's contacts list. No backup step fills it, so the list stays empty.
 */
public class Contact {
}
