/*
 * Lets the user choose whether messages, call logs or both go into a backup, shows how many of
 * each exist, and starts the backup. LiveData from BackupRestoreViewModel feeds the counts and the
 * settings model, which is kept in the static mSettingsModel; checkbox changes write into that
 * model and save it. onResume sets the checkboxes from the stored settings. The create button
 * checks that at least one box is ticked before starting the backup and navigating on.
 */
package com.example.smsbackup.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentSetupOneBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class SetupFragmentOne extends DaggerFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    private static final String TAG = "SetupFragmentOne";
    private NavController mNavController;

    @Inject
    ViewModelProviderFactory providerFactory;

    private FragmentSetupOneBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    /**
     * Last non-null settings model delivered by the view model's LiveData; static, so all
     * instances share it, and onCheckedChanged ignores changes while it is still null.
     */
    public static SettingsModel mSettingsModel;

    public SetupFragmentOne()
    {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_one, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initVars creates the view model that setDataToXml, setListeners and
        // startObservers use.
        initVars(view);
        setDataToXml();
        setListeners();
        startObservers();
        loadNativeAds();

    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Runs after onViewCreated, so the checkbox listener is already attached: a setChecked
        // that changes a box triggers onCheckedChanged, which saves again.
        SettingsModel model = backupRestoreViewModel.getSettings();

        if (binding != null && model != null)
        {
            binding.cbMessages.setChecked(model.isBackupMessages());
            binding.cbCallLogs.setChecked(model.isBackupCallLogs());
        }

    }

    private void initVars(View view)
    {
        mNavController = Navigation.findNavController(view);
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
    }

    private void setDataToXml()
    {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBackupRestoreViewModel(backupRestoreViewModel);


        backupRestoreViewModel.getSMSCount().observe(getViewLifecycleOwner(), integer -> {

            // A count of 0 shows the "No" text and disables both the row and its checkbox; a count
            // of 42 shows "42 messages" and enables them.
            if (integer == 0)
            {
                binding.tvUnprotectedMessages.setText("No messages");
                binding.clMessages.setEnabled(false);
                binding.cbMessages.setEnabled(false);

            }else
            {
                binding.tvUnprotectedMessages.setText(integer+" messages");
                binding.clMessages.setEnabled(true);
                binding.cbMessages.setEnabled(true);
            }

        });

        backupRestoreViewModel.getLogsCount().observe(getViewLifecycleOwner(), integer -> {

            if (integer == 0)
            {
                binding.tvUnprotectedCalls.setText("No call logs");
                binding.clLogs.setEnabled(false);
                binding.cbCallLogs.setEnabled(false);

            }else
            {
                binding.tvUnprotectedCalls.setText(integer+" call logs");
                binding.clLogs.setEnabled(true);
                binding.cbCallLogs.setEnabled(true);
            }

        });
    }

    private void setListeners()
    {
        binding.cbMessages.setOnCheckedChangeListener(this);
        binding.cbCallLogs.setOnCheckedChangeListener(this);

        binding.buttonCreateBackup.setOnClickListener(this);
        binding.clMessages.setOnClickListener(this);
        binding.clLogs.setOnClickListener(this);
    }


    private void startObservers()
    {
        // The lambda parameter shares the static field's name, so the class name is needed to
        // assign the field; null values keep the previous model.
        backupRestoreViewModel.getSettingsModelLiveData().observe(getViewLifecycleOwner(), mSettingsModel -> {

            if (mSettingsModel != null)
                SetupFragmentOne.mSettingsModel = mSettingsModel;

        });
    }

    private void loadNativeAds()
    {
        AdsManager.getInstance().showNativeAd(binding.nativeAd,R.layout.app_notification_ad_item);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == binding.clMessages.getId())
        {
            AnalyticsManager.getInstance().sendAnalytics("MessagesClicked","SetupFragmentOne_MessagesClicked");
            // Toggling the checkbox fires onCheckedChanged, which stores and saves the new choice.
            binding.cbMessages.setChecked(!binding.cbMessages.isChecked());

        }else if (v.getId() == binding.clLogs.getId())
        {
            AnalyticsManager.getInstance().sendAnalytics("CallLogsClicked","SetupFragmentOne_CallLogsClicked");
            binding.cbCallLogs.setChecked(!binding.cbCallLogs.isChecked());

        }else if (v.getId() == R.id.buttonCreateBackup)
        {
            AnalyticsManager.getInstance().sendAnalytics("CreateBackup","SetupFragmentOne_CreateBackup");

            // At least one option must be ticked; otherwise a toast is shown and nothing starts.
            if (!binding.cbMessages.isChecked() && !binding.cbCallLogs.isChecked())
            {
                Toast.makeText(getActivity(), "Please select backup option", Toast.LENGTH_SHORT).show();
                return;
            }

            // The backup is started before navigating to setupFragmentTwo, and the
            // PREF_SETUP_FRAGMENT_ONE flag is written only after both calls return.
            backupRestoreViewModel.startBackUpProcess();
            mNavController.navigate(R.id.setupFragmentTwo);
            SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_ONE", true);

            AdsManager.getInstance().showInterstitialAd();


        }

    }

    /**
     * Copies the box's state from the binding into the matching field of mSettingsModel; both
     * registered checkboxes end in saveSettings, so each tick or untick is saved at once.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (mSettingsModel == null)
            return;

        if (buttonView.getId() == binding.cbMessages.getId())
        {
            mSettingsModel.setBackupMessages(binding.cbMessages.isChecked());

        }else if (buttonView.getId() == binding.cbCallLogs.getId())
        {
            mSettingsModel.setBackupCallLogs(binding.cbCallLogs.isChecked());

        }

        backupRestoreViewModel.saveSettings(mSettingsModel);
    }
}
