package com.example.smsbackup.model;

/**
 * A file or folder on Google Drive, as stored in the Firebase database under its id.
 */
public class GoogleDriveFileHolder {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
