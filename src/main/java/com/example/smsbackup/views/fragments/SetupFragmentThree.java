/*
 * Runs the third setup screen, where the user picks a daily, weekly or monthly backup and a time
 * of day. The code then sets one exact alarm and updates the shared settings model. onViewCreated
 * wires the screen in a fixed order: view model and nav controller, data binding, listeners, the
 * settings observer, then a native ad. Taps on rows or check boxes toggle a box and open a time
 * picker. onCheckedChanged unchecks the other two boxes and rewrites the interval string, and the
 * picker callback sets the alarm, stores the formatted time and navigates to the success screen.
 * mSettingsModel is filled only by the LiveData observer, and every handler edits and saves it.
 */
package com.example.smsbackup.views.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentSetupThreeBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.receiver.AlarmManagerReceiver;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

import dagger.android.support.DaggerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One onClick and one onCheckedChanged serve every registered view, and each branches on the view
 * id.
 */
public class SetupFragmentThree extends DaggerFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Used as the screen name for the advance-setting and skip analytics events.
     */
    private static final String TAG = "SetupFragmentThree";
    /**
     * Package-private so the generated members injector can assign it directly; it must be set
     * before onViewCreated builds the view model.
     */
    @Inject
    ViewModelProviderFactory providerFactory;

    private FragmentSetupThreeBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    /**
     * Null until the observer delivers a model; handlers either return early on null or read it
     * straight away.
     */
    private SettingsModel mSettingsModel;
    NavController mNavController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_three, container, false);
        new Handler().postDelayed(() -> {

        }, 3000);
        // When the previous step's flag is set, a tick animation starts after 3 s, pauses 2 s
        // later, and only then does the schedule section appear; otherwise the backup layout is
        // hidden at once.
        if (SharedPrefHelper.readBoolean("PREF_SETUP_FRAGMENT_TWO")) {
            new Handler().postDelayed(() -> {
                binding.animationView.setAnimation(R.raw.tick);
                binding.animationView.playAnimation();
                new Handler().postDelayed(() -> {
                    binding.animationView.pauseAnimation();
                    binding.tvCreatingBackup.setVisibility(View.VISIBLE);
                    binding.layoutSchedule.setVisibility(View.VISIBLE);

                }, 2000);
            }, 3000);
        } else {
            binding.layoutBackup.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initVars must run first because setDataToXml and startObservers both use
        // backupRestoreViewModel.
        initVars();
        setDataToXml();
        setListeners();
        startObservers();
        loadNativeAds();
    }

    @Override
    public void onResume() {

        super.onResume();
        // The listeners are registered in onViewCreated, so each setChecked below that changes a
        // box's state also runs onCheckedChanged, which may save settings.
        SettingsModel settings = backupRestoreViewModel.getSettings();
        if (binding != null && settings != null) {

            // Boxes need an exact match, e.g. "backup_weekly" checks only the weekly box. An empty
            // interval unchecks all three.
            binding.cbDailyBackup.setChecked(settings.getSchedulingBackupInterval().equals("backup_daily"));
            binding.cbWeeklyBackup.setChecked(settings.getSchedulingBackupInterval().equals("backup_weekly"));
            binding.cbMonthlyBackup.setChecked(settings.getSchedulingBackupInterval().equals("backup_monthly"));

            // The time label uses contains, and the first match wins in daily, weekly, monthly
            // order. With an empty interval no branch runs, and the labels keep their current
            // visibility.
            if (settings.getSchedulingBackupInterval().contains("backup_daily")) {
                binding.tvDailyTime.setText("At: " + settings.getSchedulingTime());
                binding.tvDailyTime.setVisibility(View.VISIBLE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.GONE);
            } else if (settings.getSchedulingBackupInterval().contains("backup_weekly")) {
                binding.tvWeeklyTime.setText("At: " + settings.getSchedulingTime());
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.VISIBLE);
                binding.tvMonthlyTime.setVisibility(View.GONE);
            } else if (settings.getSchedulingBackupInterval().contains("backup_monthly")) {
                binding.tvMonthlyTime.setText("At: " + settings.getSchedulingTime());
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initVars() {
        // Scoped to this fragment, so the model survives configuration changes but is not shared
        // with other setup screens.
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
        mNavController = Navigation.findNavController(binding.getRoot());
    }

    private void setDataToXml() {
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBackupRestoreViewModel(backupRestoreViewModel);
    }

    private void setListeners() {
        // A check box gets both listeners. A tap toggles the box first, which runs
        // onCheckedChanged, and then onClick runs and reads the new state.
        binding.cbDailyBackup.setOnClickListener(this);
        binding.cbWeeklyBackup.setOnClickListener(this);
        binding.cbMonthlyBackup.setOnClickListener(this);

        binding.tvAdvanceSetting.setOnClickListener(this);
        binding.textViewSkip.setOnClickListener(this);

        binding.clDaily.setOnClickListener(this);
        binding.clWeekly.setOnClickListener(this);
        binding.clMonthly.setOnClickListener(this);

        binding.cbDailyBackup.setOnCheckedChangeListener(this);
        binding.cbWeeklyBackup.setOnCheckedChangeListener(this);
        binding.cbMonthlyBackup.setOnCheckedChangeListener(this);

        // The preference is written on every toggle. The model update needs mSettingsModel to have
        // been delivered by the observer, and is skipped before that, as in onCheckedChanged.
        binding.swDisableNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPrefHelper.writeBoolean("disable_notifications", isChecked);
            if (mSettingsModel == null)
                return;
            mSettingsModel.setDisableNotifications(isChecked);
            if (MainFragment.inViewPager)
                backupRestoreViewModel.saveSettings(mSettingsModel);
        });
    }

    private void startObservers() {
        // Only non-null models are kept, so a null emission leaves the previous model in place.
        backupRestoreViewModel.getSettingsModelLiveData().observe(getViewLifecycleOwner(), settingsModel -> {
            if (settingsModel != null) {
                mSettingsModel = settingsModel;
            }

        });
    }

    private void loadNativeAds() {
        AdsManager.getInstance().showNativeAd(binding.nativeAd, R.layout.app_notification_ad_item);
    }

    /**
     * The alarm fires at cal's wall-clock time. AlarmManager.RTC_WAKEUP makes the device wake for
     * it.
     */
    private void scheduleBackup(Calendar cal) {
        // Returns quietly when the fragment is detached, but shows a toast when the alarm service
        // is missing.
        if (getActivity() == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            ToastHelper.makeToast("Scheduling Error");
            return;
        }
        if (getActivity() != null) {
            // scheduleBackup and unScheduleBackup use the same action, receiver and request code
            // 1. PendingIntent identity compares these and ignores extras, so cancel finds the
            // alarm set here.
            Intent intent = new Intent(getActivity(), AlarmManagerReceiver.class).setAction("action_alarm");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // setExact sets a single firing; no repeat interval is given here.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        }

    }

    private void unScheduleBackup() {
        if (getActivity() == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            ToastHelper.makeToast("Scheduling Error");
            return;
        }
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), AlarmManagerReceiver.class).setAction("action_alarm");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Removes any pending alarm whose PendingIntent matches this one; when none is pending
            // it does nothing.
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Returns today's date at the chosen hour and minute, moved forward by one period. The type
     * is the Calendar field that moves: DAY_OF_MONTH adds a day, WEEK_OF_YEAR a week, MONTH a month.
     * Seconds and milliseconds keep the current clock's values. Example: picking 08:30 with
     * WEEK_OF_YEAR on the 10th gives the 17th at 08:30.
     */
    private Calendar getScheduleCalendar(int hourOfDay, int minute, int type) {
        final Calendar calNow = Calendar.getInstance();

        int now = timeToMinutes(calNow.get(Calendar.HOUR_OF_DAY), calNow.get(Calendar.MINUTE));
        int action = timeToMinutes(hourOfDay, minute);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        // The period is always added, even if the chosen time is still ahead today: at 10:00,
        // picking 22:00 with DAY_OF_MONTH gives tomorrow at 22:00. Any other type leaves cal today
        // at the chosen time.
        switch (type) {
            case Calendar.MONTH:
                // Calendar.add clamps the day to the new month's length, so picking on 31 January
                // gives 28 or 29 February.
                cal.add(Calendar.MONTH, 1);
                break;
            case Calendar.WEEK_OF_YEAR:
                cal.add(Calendar.WEEK_OF_YEAR, 1);
                break;
            case Calendar.DAY_OF_MONTH:
                cal.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }

        return cal;
    }

    private int timeToMinutes(int hour, int minute) {
        // Minutes since midnight, e.g. 08:30 gives 510.
        return hour * 60 + minute;
    }

    /**
     * The type chooses the alarm period. c is used only for the "alarm_set_day" string. The picker
     * opens at the current time in 12-hour mode.
     */
    private void showTimePicker(Calendar c, int type) {

        // Shows no dialog when the fragment's menu visibility is off. The caller's label and
        // checkbox changes still stand.
        if (!this.isMenuVisible()) {
            return;
        }

        final Calendar cal = Calendar.getInstance();
        int hr = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        // The dialog is asynchronous: the caller's "At: 12:00 AM" label is set before this
        // callback replaces it with the picked time.
        TimePickerDialog timePicker = new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {

            Calendar calendar = getScheduleCalendar(hourOfDay, minute, type);
            // Cancels any earlier alarm for the same intent before setting the new one, so only
            // the new time stays pending.
            unScheduleBackup();
            scheduleBackup(calendar);

            Date time = calendar.getTime();
            // Locale.US keeps the AM/PM markers in English whatever the device locale is, and "hh"
            // pads the hour to two digits.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            String formattedTime = simpleDateFormat.format(time);
            // This needs mSettingsModel to have been delivered by the observer. The stored time is
            // "hh:mm AM" or "hh:mm PM", e.g. "08:05 PM", as BackupService reads it.
            mSettingsModel.setSchedulingEnabled(true);
            mSettingsModel.setSchedulingTime(formattedTime);
            // Only the first checked box's branch runs. If no box is checked, the alarm and model
            // are still updated, but there is no navigation or label change.
            if (binding.cbDailyBackup.isChecked()) {

                binding.tvDailyTime.setText("At: " + formattedTime);
                binding.tvDailyTime.setVisibility(View.VISIBLE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.GONE);

                mNavController.navigate(R.id.successFragment);
                // The three branches mark step three done with true; the skip path in onClick
                // writes false.
                SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_THREE", true);
                AdsManager.getInstance().showInterstitialAd();

            } else if (binding.cbWeeklyBackup.isChecked()) {

                binding.tvWeeklyTime.setText("At: " + formattedTime);
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.VISIBLE);
                binding.tvMonthlyTime.setVisibility(View.GONE);
                mNavController.navigate(R.id.successFragment);
                AdsManager.getInstance().showInterstitialAd();
                SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_THREE", true);

            } else if (binding.cbMonthlyBackup.isChecked()) {

                binding.tvMonthlyTime.setText("At: " + formattedTime);
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.VISIBLE);
                mNavController.navigate(R.id.successFragment);
                SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_THREE", true);
                AdsManager.getInstance().showInterstitialAd();
            }
            // The model is saved only while MainFragment.inViewPager is set; otherwise the changes
            // stay in memory.
            if (MainFragment.inViewPager)
                backupRestoreViewModel.saveSettings(mSettingsModel);
            // Stores c, not the alarm time, as Date.toString. A weekly row tap on the 10th stores
            // the 17th at 00:00:00.
            SharedPrefHelper.writeString("alarm_set_day", c.getTime().toString());

        }, hr, min, false);
        // Cancelling clears the selection only when no time has ever been stored, and an earlier
        // schedule is kept. Each setChecked(false) also runs onCheckedChanged, which cancels the
        // alarm once all three boxes are off.
        timePicker.setOnCancelListener(dialogInterface -> {
            dialogInterface.dismiss();
            if (mSettingsModel.getSchedulingTime().equals("")) {
                binding.cbDailyBackup.setChecked(false);
                binding.cbWeeklyBackup.setChecked(false);
                binding.cbMonthlyBackup.setChecked(false);

                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.GONE);
                mSettingsModel.setSchedulingEnabled(false);
                if (MainFragment.inViewPager)
                    backupRestoreViewModel.saveSettings(mSettingsModel);
                SharedPrefHelper.writeString("alarm_set_day", "");
            }
        });
        timePicker.show();

    }

    @Override
    public void onClick(View v) {
        // Advance-setting and skip clicks fall through to the code below, but none of its id
        // checks match them.
        if (v.getId() == binding.tvAdvanceSetting.getId()) {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "SetupFragmentThree_AdvanceSettingClicked");

            if (binding.clAdvanceSetting.getVisibility() == View.VISIBLE) {
                binding.tvAdvanceSetting.setText("Show Advance Setting");
                binding.clAdvanceSetting.setVisibility(View.GONE);
            } else {
                binding.tvAdvanceSetting.setText("Hide Advance Setting");
                binding.clAdvanceSetting.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.textViewSkip) {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "SetupFragmentThree_SkipClicked");

            mNavController.navigate(R.id.successFragment);
            SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_THREE", false);
        }
        // Today at midnight with seconds zeroed and milliseconds left as read. It only feeds the
        // "alarm_set_day" string through showTimePicker.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 0);

        // A row tap flips its box in code, which runs onCheckedChanged but not onClick. The picker
        // opens only if the box ends up checked. The daily row passes today's midnight, while the
        // daily box passes tomorrow's.
        if (v.getId() == binding.clDaily.getId() || v.getId() == binding.tvDailyTime.getId()) {
            binding.cbDailyBackup.setChecked(!binding.cbDailyBackup.isChecked());

            if (binding.cbDailyBackup.isChecked()) {
                showTimePicker(cal, Calendar.DAY_OF_MONTH);
                binding.tvDailyTime.setText("At: 12:00 AM");
                binding.tvDailyTime.setVisibility(View.VISIBLE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.GONE);

            }
        } else if (v.getId() == binding.clWeekly.getId() || v.getId() == binding.tvWeeklyTime.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("WeeklyTime", "SetupFragmentThree_WeeklyBackupClicked");
            binding.cbWeeklyBackup.setChecked(!binding.cbWeeklyBackup.isChecked());

            if (binding.cbWeeklyBackup.isChecked()) {
                // Seven days for weekly and thirty for monthly, not a calendar month. This affects
                // only the stored "alarm_set_day", not the alarm.
                cal.add(Calendar.DAY_OF_MONTH, +7);
                showTimePicker(cal, Calendar.WEEK_OF_YEAR);
                binding.tvWeeklyTime.setText("At: 12:00 AM");
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.VISIBLE);
                binding.tvMonthlyTime.setVisibility(View.GONE);

            }
        } else if (v.getId() == binding.clMonthly.getId() || v.getId() == binding.tvMonthlyTime.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("MonthlyTime", "SetupFragmentThree_MonthlyBackupClicked");
            binding.cbMonthlyBackup.setChecked(!binding.cbMonthlyBackup.isChecked());

            if (binding.cbMonthlyBackup.isChecked()) {
                cal.add(Calendar.DAY_OF_MONTH, +30);
                showTimePicker(cal, Calendar.MONTH);
                binding.tvMonthlyTime.setText("At: 12:00 AM");
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.VISIBLE);
            }
        }

        // The box has already toggled before onClick, so isChecked gives the new state. Unchecking
        // opens no picker.
        if (v.getId() == binding.cbDailyBackup.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("DailyBackup", "SetupFragmentThree_DailyBackupClicked");

            if (binding.cbDailyBackup.isChecked()) {
                cal.add(Calendar.DAY_OF_MONTH, 1);
                showTimePicker(cal, Calendar.DAY_OF_MONTH);
                binding.tvDailyTime.setText("At: 12:00 AM");
                binding.tvDailyTime.setVisibility(View.VISIBLE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.GONE);
            }
        } else if (v.getId() == binding.cbWeeklyBackup.getId()) {

            if (binding.cbWeeklyBackup.isChecked()) {
                AnalyticsManager.getInstance().sendAnalytics("CheckBoxWeeklyBackup", "SetupFragmentThree_WeeklyBackupChecked");
                cal.add(Calendar.DAY_OF_MONTH, +7);
                showTimePicker(cal, Calendar.WEEK_OF_YEAR);
                binding.tvWeeklyTime.setText("At: 12:00 AM");
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.VISIBLE);
                binding.tvMonthlyTime.setVisibility(View.GONE);

            }
        } else if (v.getId() == binding.cbMonthlyBackup.getId()) {

            if (binding.cbMonthlyBackup.isChecked()) {
                AnalyticsManager.getInstance().sendAnalytics("CheckBoxMonthlyBackup", "SetupFragmentThree_MonthlyBackupChecked");
                cal.add(Calendar.DAY_OF_MONTH, +30);
                showTimePicker(cal, Calendar.MONTH);
                binding.tvMonthlyTime.setText("At: 12:00 AM");
                binding.tvDailyTime.setVisibility(View.GONE);
                binding.tvWeeklyTime.setVisibility(View.GONE);
                binding.tvMonthlyTime.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Until the observer delivers a model, toggles change only the boxes: no exclusivity,
        // alarm cancelling or saving happens here.
        if (mSettingsModel == null)
            return;
        // Unchecking the other boxes below re-enters this method before this call ends. The nested
        // call saves its own value first, and this call's assignment runs last and stays.
        String oldSchedulingValue = mSettingsModel.getSchedulingBackupInterval();
        if (buttonView.getId() == binding.cbDailyBackup.getId()) {
            if (isChecked) {
                // An interval that already holds the token is kept as is; otherwise it is replaced
                // outright, e.g. "backup_weekly" becomes "backup_daily".
                if (!oldSchedulingValue.contains("backup_daily"))
                    oldSchedulingValue = "backup_daily";
                binding.cbWeeklyBackup.setChecked(false);
                binding.cbMonthlyBackup.setChecked(false);
            } else {
                // Unchecking removes the token, so "backup_daily" becomes "".
                oldSchedulingValue = oldSchedulingValue.replace("backup_daily", "");
            }
        } else if (buttonView.getId() == binding.cbWeeklyBackup.getId()) {
            if (isChecked) {
                if (!oldSchedulingValue.contains("backup_weekly"))
                    oldSchedulingValue = "backup_weekly";
                binding.cbDailyBackup.setChecked(false);
                binding.cbMonthlyBackup.setChecked(false);
            } else {
                oldSchedulingValue = oldSchedulingValue.replace("backup_weekly", "");
            }
        } else if (buttonView.getId() == binding.cbMonthlyBackup.getId()) {
            if (isChecked) {
                if (!oldSchedulingValue.contains("backup_monthly"))
                    oldSchedulingValue = "backup_monthly";
                binding.cbDailyBackup.setChecked(false);
                binding.cbWeeklyBackup.setChecked(false);
            } else {
                oldSchedulingValue = oldSchedulingValue.replace("backup_monthly", "");
            }
        }

        // With all three boxes off, the alarm is cancelled, the labels are hidden, and the time is
        // cleared to "" and scheduling disabled in the model.
        if (!binding.cbDailyBackup.isChecked() && !binding.cbWeeklyBackup.isChecked() && !binding.cbMonthlyBackup.isChecked()) {
            unScheduleBackup();
            binding.tvDailyTime.setVisibility(View.GONE);
            binding.tvWeeklyTime.setVisibility(View.GONE);
            binding.tvMonthlyTime.setVisibility(View.GONE);
            mSettingsModel.setSchedulingTime("");
            mSettingsModel.setSchedulingEnabled(false);
        }
        // The interval is written to the model only under the flag. Without it, the model keeps
        // the old interval, but the time and enabled changes above still apply.
        if (MainFragment.inViewPager) {
            mSettingsModel.setSchedulingBackupInterval(oldSchedulingValue);
            backupRestoreViewModel.saveSettings(mSettingsModel);
        }
    }

}
