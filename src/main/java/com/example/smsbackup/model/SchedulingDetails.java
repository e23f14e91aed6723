/*
 * Carries one schedule setting: a type string, a time string and an on/off flag, and implements
 * Serializable so it can be serialized whole.
 */
package com.example.smsbackup.model;

import java.io.Serializable;

public class SchedulingDetails implements Serializable {
    private String schedulingType;
    private String schedulingTime;
    private boolean schedulingEnabled;

    /**
     * Defaults to empty type and time with scheduling disabled, so no field is null after this
     * constructor.
     */
    public SchedulingDetails() {
        schedulingType = "";
        schedulingTime = "";
        schedulingEnabled = false;
    }

    public SchedulingDetails(String schedulingType, String schedulingTime, boolean schedulingEnabled) {
        this.schedulingType = schedulingType;
        this.schedulingTime = schedulingTime;
        this.schedulingEnabled = schedulingEnabled;
    }

    public String getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(String schedulingType) {
        this.schedulingType = schedulingType;
    }

    public String getSchedulingTime() {
        return schedulingTime;
    }

    public void setSchedulingTime(String schedulingTime) {
        this.schedulingTime = schedulingTime;
    }

    /**
     * This boolean accessor uses the get prefix, so callers must use this name rather than
     * isSchedulingEnabled.
     */
    public boolean getSchedulingEnabled() {
        return schedulingEnabled;
    }

    public void setSchedulingEnabled(boolean schedulingEnabled) {
        this.schedulingEnabled = schedulingEnabled;
    }
}
