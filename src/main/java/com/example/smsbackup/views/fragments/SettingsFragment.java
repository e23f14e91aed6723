/*
 * Shows the app's settings list and, on request, swaps it for an embedded pager of setup pages,
 * keeping the settings model in step with what those pages store. onViewCreated builds the pager,
 * the view model and the listeners. Switches save their value at once, while a picked backup
 * location is held in settingsModel until onPause writes it. The pager's Next, Prev and Save
 * buttons move between pages or close the pager through onBackPressed, which calls clearFragment
 * on the shared adapter before showing the list again.
 */
package com.example.smsbackup.views.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentSelectionBinding;
import com.example.smsbackup.databinding.FragmentSettingsBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.utilities.Utils;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.MainActivity;
import com.example.smsbackup.views.adapter.ViewPagerAdapter;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import dagger.android.support.DaggerFragment;

import java.io.File;

import javax.inject.Inject;

public class SettingsFragment extends DaggerFragment implements View.OnClickListener
{

    private static final String TAG = "SettingsFragment";
    /**
     * Data-bound view of fragment_settings; its settingLayoutPager is the included pager layout,
     * kept in selectionBinding.
     */
    private FragmentSettingsBinding binding;
    /**
     * Found from the root view in initVars; onBackPressed pops its back stack when the pager is
     * hidden.
     */
    private NavController mNavController;

    /**
     * Set by SettingsFragment_MembersInjector before the view is built; initVars needs it to
     * obtain the view model.
     */
    @Inject
    public ViewModelProviderFactory providerFactory;
    private BackupRestoreViewModel backupRestoreViewModel;
    /**
     * Copy changed by the switch listeners and the file picker; initVars, onResume and
     * onBackPressed replace it with a fresh read so that stale values are not saved over what the
     * pager pages stored.
     */
    private SettingsModel settingsModel;
    private FragmentSelectionBinding selectionBinding;

    private ViewPagerAdapter adapter;
    /**
     * Items of the language dialog; only index 0 exists, and choosing it just dismisses the
     * dialog.
     */
    private String[] languageArr = {"English"};
    /**
     * Index of the pager page shown, compared against adapter.getCount() in onClick; being static,
     * it is shared by all instances and outlives any one of them.
     */
    private static int currentFragment;

    public SettingsFragment()
    {
        // Required empty public constructor
    }


    /**
     * Raises MainFragment.inViewPager for as long as this fragment exists; onDestroy lowers it
     * again.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        MainFragment.inViewPager = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // initVars must run first, because setDataToXml and setListeners use the view model and
        // selectionBinding it assigns.
        initVars();
        setDataToXml();
        setListeners();

        loadNativeAds();

        // The pager starts hidden so the settings list shows; a click on the backup or scheduling
        // row reveals it.
        selectionBinding.getRoot().setVisibility(View.GONE);
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Reads the stored settings again; the switch listeners and onPause write to whichever
        // model is current.
        settingsModel = backupRestoreViewModel.getSettings();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        MainFragment.inViewPager = false;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Persists a default path picked in the file dialog, which is not saved when picked, onto
        // the stored settings, so that what the pager's pages saved meanwhile is kept.
        SettingsModel storedSettings = backupRestoreViewModel.getSettings();
        storedSettings.setBackupDefaultPath(settingsModel.getBackupDefaultPath());
        backupRestoreViewModel.saveSettings(storedSettings);

    }

    private void initVars()
    {
        selectionBinding = binding.settingLayoutPager;

        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Clears the margins the included pager layout carries, and requestLayout applies the
        // change.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) selectionBinding.selectionRoot.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        selectionBinding.selectionRoot.requestLayout();

        // With paging disabled, pages change through the setCurrentItem calls in onClick.
        selectionBinding.selectionViewPager.setPagingEnabled(false);
        selectionBinding.selectionViewPager.setAdapter(adapter);

        mNavController = Navigation.findNavController(binding.getRoot());

        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
        // The stored settings, since the switch listeners save this model as soon as the switches'
        // restored state reaches them, before onResume.
        settingsModel = backupRestoreViewModel.getSettings();


    }

    private void setDataToXml()
    {
        // The lifecycle owner lets LiveData used in the layout's bindings update the views while
        // the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBackupRestoreViewModel(backupRestoreViewModel);
    }

    private void setListeners()
    {

        binding.layoutMore.setOnClickListener(this);
        binding.layoutRateUs.setOnClickListener(this);
        binding.layoutShareApp.setOnClickListener(this);
        binding.layoutPrivacy.setOnClickListener(this);
        binding.layoutAppLanguage.setOnClickListener(this);

        binding.layoutBackupSetting.setOnClickListener(this);
        binding.layoutPrimaryBackupLocation.setOnClickListener(this);
        binding.layoutScheudleBackupSetting.setOnClickListener(this);

        selectionBinding.tvNext.setOnClickListener(this);
        selectionBinding.tvPrev.setOnClickListener(this);



        // Saves the new dark-mode value right away and applies it to MainActivity 200 ms later;
        // the null check covers the fragment being detached during that delay.
        binding.swEnableDarkMode.setOnCheckedChangeListener((buttonView, isChecked) -> {

            settingsModel.setEnableDarkMode(isChecked);
            backupRestoreViewModel.saveSettings(settingsModel);

            new Handler().postDelayed(() -> {

                if (getActivity() != null)
                    ((MainActivity)getActivity()).setDarkMode(isChecked);
            },200);
        });


        binding.swDisableNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {

            settingsModel.setDisableNotifications(isChecked);
            backupRestoreViewModel.saveSettings(settingsModel);

            // Also stored as a plain shared-preferences boolean under disable_notifications,
            // alongside the settings model.
            SharedPrefHelper.writeBoolean("disable_notifications",isChecked);


        });

        selectionBinding.selectionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Page counter: position 0 shows 1/2 and position 1 shows 2/2, with Save replacing
                // Next on the last page and Prev shown only after the first.
                selectionBinding.tvCurrentPage.setText((position + 1) + "/2");

                if (position == 0)
                {
                    selectionBinding.tvPrev.setVisibility(View.GONE);
                    selectionBinding.tvNext.setText("Next");

                }else if (position == 1)
                {
                    selectionBinding.tvPrev.setVisibility(View.VISIBLE);
                    selectionBinding.tvNext.setText("Save");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });


    }

    private void loadNativeAds()
    {
        AdsManager.getInstance().showNativeAd(binding.nativeAd,R.layout.app_notification_ad_item);
    }

    /**
     * Adds the two backup pages to the adapter, sets the adapter on the pager again in a runnable
     * posted to run after the current work, so the pager loads the new pages, and binds the page
     * indicator.
     */
    private void setupSettingsViewPager()
    {
        // The adapter count drives onClick: with these two pages, Next stops advancing at index 1.
        adapter.addFragment(new SetupFragmentOne(), "Backup Content");
        adapter.addFragment(new SetupFragmentTwo(), "Backup Location");

        adapter.notifyDataSetChanged();

        selectionBinding.selectionViewPager.invalidate();

        selectionBinding.selectionViewPager.post(() -> selectionBinding.selectionViewPager.setAdapter(adapter));

        selectionBinding.vpIndicator.setViewPager(selectionBinding.selectionViewPager);
    }

    /**
     * Adds the single scheduling page the same way, without notifyDataSetChanged; setting the
     * adapter again in the posted runnable makes the pager load it.
     */
    private void setupSchedulingViewPager()
    {
        adapter.addFragment(new SetupFragmentThree(), "Scheduling");

        selectionBinding.selectionViewPager.invalidate();

        selectionBinding.selectionViewPager.post(() -> selectionBinding.selectionViewPager.setAdapter(adapter));

        selectionBinding.vpIndicator.setViewPager(selectionBinding.selectionViewPager);
    }

    /**
     * Opens a directory picker rooted at /sdcard; the chosen path is shown and kept in
     * settingsModel, but it is saved only in onPause.
     */
    private void pickBackupLocation()
    {
        DialogProperties properties = new DialogProperties();
        // single selection of a directory
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.DIR_SELECT;

        properties.root = new File("/sdcard");
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        properties.extensions = new String[]{"zip"};

        FilePickerDialog dialog = new FilePickerDialog(getActivity(), properties);
        dialog.setTitle(R.string.select_backup_file);
        dialog.show();
        dialog.setDialogSelectionListener(files ->
        {
            // Single mode, so only the first selected path is used.
            binding.tvPrimaryLocPath.setText(files[0]);
            settingsModel.setBackupDefaultPath(files[0]);
        });
    }

    /**
     * Shows a single-choice list with nothing preselected (checked index -1).
     */
    private void showLanguageSelectionDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Please select location from which you want to restore");
        builder.setSingleChoiceItems(languageArr, -1, (dialog, which) -> {

            if (which == 0)
                dialog.dismiss();

        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * With the pager showing, closes it: the adapter is cleared, Next's text is blanked so that
     * the Save test in onClick no longer matches, and the settings list is shown. Otherwise pops
     * the navigation back stack.
     */
    public void onBackPressed()
    {

        if (selectionBinding.getRoot().getVisibility() == View.VISIBLE)
        {

            adapter.clearFragment();
            selectionBinding.tvNext.setText("");
            // The pages saved their changes themselves; the model is read again so that a switch
            // or onPause does not write the old values back.
            settingsModel = backupRestoreViewModel.getSettings();

            binding.settingsRoot.setVisibility(View.VISIBLE);
            selectionBinding.getRoot().setVisibility(View.GONE);


        }else
        {
            mNavController.popBackStack();
        }
    }

    /**
     * Two separate if-chains run on every click: the first handles the pager's buttons, the second
     * the settings rows, so a pager button click is also checked against the rows and matches none
     * of them.
     */
    @Override
    public void onClick(View v)
    {
        // Pager buttons: Next advances only below the last page, and Prev goes back only above
        // page 0. When neither can move, the next branch runs.
        if (v.getId() == selectionBinding.tvNext.getId() && currentFragment < adapter.getCount() - 1)
        {
            // With the two backup pages, Next moves from 0 to 1 because 0 < 2 - 1; on page 1 the
            // test 1 < 1 fails, so the click falls to the Save branch.
            ++currentFragment;

            selectionBinding.selectionViewPager.setCurrentItem(currentFragment,true);

        }else if (v.getId() == selectionBinding.tvPrev.getId() && currentFragment > 0)
        {
            --currentFragment;

            selectionBinding.selectionViewPager.setCurrentItem(currentFragment,true);

        }else if (selectionBinding.tvNext.getText().equals("Save"))
        {
            // Reached when the pager cannot move and Next reads Save; on the single scheduling
            // page 0 < 1 - 1 is false, so the first Save click lands here and onBackPressed closes
            // the pager.
            ToastHelper.makeToast("Saved");

            onBackPressed();

        }

        if (v.getId() == binding.layoutPrimaryBackupLocation.getId())
        {
            // The picker opens only when PermissionHelper reports the permissions; otherwise this
            // click does nothing here.
            if (PermissionHelper.hasPermissions(getContext()))
                pickBackupLocation();

        }else if (v.getId() == binding.layoutBackupSetting.getId())
        {
            setupSettingsViewPager();
            // Reset so that Next and Prev count from the first page, matching the 1/2 label set
            // next.
            currentFragment = 0;
            selectionBinding.tvNext.setText("Next");
            selectionBinding.tvCurrentPage.setText("1/2");
            selectionBinding.tvPrev.setVisibility(View.GONE);

            selectionBinding.getRoot().setVisibility(View.VISIBLE);
            binding.settingsRoot.setVisibility(View.GONE);

        }else if (v.getId() == binding.layoutScheudleBackupSetting.getId())
        {
            setupSchedulingViewPager();
            // The scheduling pager adds one page, so Next shows Save from the start and the page
            // label is left empty.
            selectionBinding.tvNext.setText("Save");
            selectionBinding.tvCurrentPage.setText("");
            selectionBinding.tvPrev.setVisibility(View.GONE);

            selectionBinding.getRoot().setVisibility(View.VISIBLE);
            binding.settingsRoot.setVisibility(View.GONE);

        }else if (v.getId() == binding.layoutAppLanguage.getId())
        {
            showLanguageSelectionDialog();

        }else if (v.getId() == binding.layoutPrivacy.getId())
        {
            Utils.showPrivacyPolicy(getContext());

        }else if (v.getId() == binding.layoutRateUs.getId())
        {
            Utils.openAppOnStore(getContext(), getContext().getPackageName());

        }else if (v.getId() == binding.layoutShareApp.getId())
        {
            Utils.shareApp(getContext());

        }else if (v.getId() == binding.layoutMore.getId())
        {
            Utils.moreApps(getContext());
        }


    }
}
