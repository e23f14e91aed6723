package com.example.smsbackup.views.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the settings and scheduling screens.
 */
public class IphoneSwitchView extends SwitchCompat {

    public IphoneSwitchView(Context context) {
        super(context);
    }

    public IphoneSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
