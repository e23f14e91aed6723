/*
 * Groups one backup's contents under a name: lists of messages, contacts, call logs and dictionary
 * entries, each exposed by a getter and replaceable by a setter.
 */
package com.example.smsbackup.model;

import java.util.ArrayList;

public class Backup {
    private String backupName;
    /**
     * Each list starts empty, so a new Backup never returns null from its getters unless a setter
     * was given null.
     */
    private ArrayList<Sms> messages = new ArrayList<>();
    private ArrayList<Contact> contacts = new ArrayList<>();
    private ArrayList<CallLog> callLogs = new ArrayList<>();
    private ArrayList<UserDictionary> dictionary = new ArrayList<>();

    public Backup() {
    }

    public String getBackupName() {
        return backupName;
    }

    public void setBackupName(String backupName) {
        this.backupName = backupName;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this backup.
     */
    public ArrayList<Sms> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<Sms> messages) {
        this.messages = messages;
    }

    public ArrayList<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    public ArrayList<CallLog> getCallLogs() {
        return callLogs;
    }

    public void setCallLogs(ArrayList<CallLog> callLogs) {
        this.callLogs = callLogs;
    }

    public ArrayList<UserDictionary> getDictionary() {
        return dictionary;
    }

    public void setDictionary(ArrayList<UserDictionary> dictionary) {
        this.dictionary = dictionary;
    }
}
