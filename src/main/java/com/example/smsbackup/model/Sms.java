/*
 * Plain holder for one message, with a getter and setter for each field. Nothing is parsed or
 * checked, so any field may be null.
 */
package com.example.smsbackup.model;

/**
 * One message of a backup. Every value is kept as the text the SMS provider returns, and Gson
 * writes the fields under these names.
 */
public class Sms {
    private String address;
    private String date;
    private String dateSend;
    private String type;
    private String body;
    private String read;
    /**
     * The underscore in this name carries into getService_center and setService_center, so
     * renaming it means renaming both accessors and their callers.
     */
    private String service_center;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateSend() {
        return dateSend;
    }

    public void setDateSend(String dateSend) {
        this.dateSend = dateSend;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getService_center() {
        return service_center;
    }

    public void setService_center(String service_center) {
        this.service_center = service_center;
    }
}
