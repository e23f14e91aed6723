package com.example.smsbackup.model;

/**
 * One call log entry of a backup, kept as the text the call log provider returns. The date is
 * epoch millis.
 */
public class CallLog {
    private String number;
    private String callType;
    private String duration;
    private String date;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
