/*
 * Runs a three-step backup setup wizard in a ViewPager holding SetupFragmentOne, Two and Three,
 * with Prev/Next text buttons, a page counter and an indicator. The static currentFragment index
 * is moved by the buttons and by onBackPressed, and onPageSelected sets it to each page the pager
 * selects. An observer on BackupRestoreViewModel's settings sets three flags: whether content is
 * chosen, whether a location is chosen, and whether the email setting is usable. These flags gate
 * Next and dim it to half alpha. On the last page Next reads "Backup" and launches
 * QuickBackupActivity after permission and Google Drive sign-in checks.
 */
package com.example.smsbackup.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentSelectionBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.utilities.Utils;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.QuickBackupActivity;
import com.example.smsbackup.views.adapter.ViewPagerAdapter;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class SelectionFragment extends DaggerFragment implements View.OnClickListener {

    private static final String TAG = "SelectionFragment";
    /**
     * Package-private so the injector in this package can assign it; DaggerFragment injects it
     * during attach, before initVars uses it.
     */
    @Inject
    ViewModelProviderFactory providerFactory;
    private FragmentSelectionBinding binding;
    private ViewPagerAdapter adapter;
    private BackupRestoreViewModel backupRestoreViewModel;
    /**
     * Static, so it outlives the instance. initVars resets it to 0 each time the view is created,
     * and onPageSelected sets it to the page the pager restores. Range is 0..2.
     */
    private static int currentFragment;
    /**
     * Per-step readiness flags; all stay false until the settings observer delivers its first
     * value.
     */
    private boolean changeFragmentOne = false, changeFragmentTwo = false, changeFragmentTwoEmail = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Raised here and lowered only in onDestroy, not when the view alone is destroyed.
        MainFragment.inViewPager = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVars();
        setListeners();
        setupViewPager();
        startObservers();
        // The pager starts on page 0, so the counter starts at "1/3"; onPageSelected keeps it
        // current afterwards.
        binding.tvCurrentPage.setText("1" + "/" + "3");
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MainFragment.inViewPager = false;
    }

    private void initVars() {
        // Reset so each newly created view starts the wizard at step 0.
        currentFragment = 0;
        // Built on the child fragment manager, so the three pages are nested in this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Scoped to this fragment and built through the injected factory.
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
    }

    private void setListeners() {
        binding.tvNext.setOnClickListener(this);
        binding.tvPrev.setOnClickListener(this);
        binding.selectionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager reports here the page it restores when the view is recreated, so the
                // index follows it.
                currentFragment = position;
                // The integer addition runs first: for position 1 this gives 1 + 1 = 2, then "2" +
                // "/" + "3" makes "2/3".
                binding.tvCurrentPage.setText(position + 1 + "/" + "3");
                // Only page 0 hides Prev, and only the last branch shows it again. Page 2 leaves
                // Prev as it is and sets the label "Backup", which onClick tests for.
                if (position == 0) {
                    binding.tvPrev.setVisibility(View.GONE);
                } else if (position == 2) {
                    binding.tvNext.setText("Backup");
                } else {
                    binding.tvPrev.setVisibility(View.VISIBLE);
                    binding.tvNext.setText("Next");
                }

                // This is the same dimming rule the observer applies. Step 0 needs content, and
                // step 1 needs both a location and a usable email. Page 2 always gets full alpha.
                if (currentFragment == 0 && !changeFragmentOne) {
                    binding.tvNext.setAlpha(0.5f);
                } else if (currentFragment == 1 && !changeFragmentTwo) {
                    binding.tvNext.setAlpha(0.5f);
                } else if (currentFragment == 1 && !changeFragmentTwoEmail) {
                    binding.tvNext.setAlpha(0.5f);
                } else
                    binding.tvNext.setAlpha(1f);
                }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViewPager() {
        // The adapter is set before its pages are added, so the notifyDataSetChanged call below is
        // what tells the pager about the three fragments.
        binding.selectionViewPager.setAdapter(adapter);
        // Pages are changed in code through setCurrentItem, from onClick and onBackPressed.
        binding.selectionViewPager.setPagingEnabled(false);
        adapter.addFragment(new SetupFragmentOne(),"1");
        adapter.addFragment(new SetupFragmentTwo(),"2");
        adapter.addFragment(new SetupFragmentThree(),"3");
        adapter.notifyDataSetChanged();
        binding.vpIndicator.setViewPager(binding.selectionViewPager);
    }

    private void startObservers() {
        // Observed with the view lifecycle owner, so updates stop once the view, and with it the
        // binding, is destroyed.
        backupRestoreViewModel.getSettingsModelLiveData().observe(getViewLifecycleOwner(), new Observer<SettingsModel>() {
            @Override
            public void onChanged(SettingsModel settingsModel) {
                if (settingsModel != null) {
                    // True when either content type is on; for example, messages off and call logs
                    // on gives true.
                    changeFragmentOne = settingsModel.isBackupMessages() || settingsModel.isBackupCallLogs();
                    if (settingsModel.isBackupLocally() || settingsModel.isBackupDropBox() || settingsModel.isBackupGoogleDrive() || settingsModel.isBackupEmail()) {
                        changeFragmentTwo = true;
                        // Email on with "" gives false, and email on with a string
                        // Utils.isEmailValid rejects also gives false. Email off gives true
                        // whatever the string holds.
                        if (settingsModel.isBackupEmail() && settingsModel.getBackupEmailStr().equals("")) {
                            changeFragmentTwoEmail = false;
                        } else if (settingsModel.isBackupEmail() && !settingsModel.getBackupEmailStr().equals("") && !Utils.isEmailValid(settingsModel.getBackupEmailStr())) {
                            changeFragmentTwoEmail = false;
                        } else
                            changeFragmentTwoEmail = true;

                    } else {
                        // The email flag is not updated in this branch; step 1 stays blocked
                        // anyway because changeFragmentTwo is false.
                        changeFragmentTwo = false;
                    }

                } else {
                    // With no settings, every step is blocked.
                    changeFragmentOne = false;
                    changeFragmentTwo = false;
                    changeFragmentTwoEmail = false;
                }
                // Reapplies the dimming to the page now shown, since settings can change while a
                // page is open.
                if (currentFragment == 0 && !changeFragmentOne) {
                    binding.tvNext.setAlpha(0.5f);
                } else if (currentFragment == 1 && !changeFragmentTwo) {
                    binding.tvNext.setAlpha(0.5f);
                } else if (currentFragment == 1 && !changeFragmentTwoEmail) {
                    binding.tvNext.setAlpha(0.5f);
                } else
                    binding.tvNext.setAlpha(1f);
            }
        });
    }

    /**
     * Public and not an override. It steps back one page, or on the first page pops this fragment
     * off the navigation back stack.
     */
    public void onBackPressed() {
        if (currentFragment > 0) {
            currentFragment--;
            binding.selectionViewPager.setCurrentItem(currentFragment, true);
        } else
            Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    @Override
    public void onClick(View v) {
        // The currentFragment < 2 guard makes a Next tap on the last page fall through to the
        // "Backup" branch below.
        if (v.getId() == binding.tvNext.getId() && currentFragment < 2) {
            if (currentFragment == 0 && !changeFragmentOne)
                ToastHelper.makeToast("Please select content to backup");
            else if (currentFragment == 1 && !changeFragmentTwo)
                ToastHelper.makeToast("Please select location for backup");
            else if (currentFragment == 1 && !changeFragmentTwoEmail)
                ToastHelper.makeToast("Please enter valid email");
            else {
                // When the quick-backup flag is set, a valid step opens QuickBackupActivity
                // (request 200) instead of advancing. The flag is cleared so this happens only
                // once.
                if(BaseApplication.isQuickBackupSelected){
                    Intent quickBackupIntent = new Intent(getActivity(), QuickBackupActivity.class);
                    startActivityForResult(quickBackupIntent, 200);
                    BaseApplication.isQuickBackupSelected = false;
                }
                else {
                    currentFragment++;
                    binding.selectionViewPager.setCurrentItem(currentFragment, true);
                }
            }
        } else if (v.getId() == binding.tvPrev.getId() && currentFragment > 0) {
            currentFragment--;
            binding.selectionViewPager.setCurrentItem(currentFragment, true);
        } else if (binding.tvNext.getText().toString().equals("Backup")) {
            // Without permissions, the dialog is shown and nothing is launched.
            if (PermissionHelper.hasPermissions(getContext())) {
                // A Google Drive backup needs a signed-in account; without one, the user gets a
                // toast and sign-in starts instead of the backup.
                if(backupRestoreViewModel.getSettings().isBackupGoogleDrive()) {
                    if(GoogleLoginHelper.getLastSignInAccount(getActivity()) != null) {
                        Intent quickBackupIntent = new Intent(getActivity(), QuickBackupActivity.class);
                        startActivityForResult(quickBackupIntent, 200);
                    }
                    else {
                        ToastHelper.makeToast("You have enabled online backup but you are not logged in");
                        GoogleLoginHelper.requestSignIn(getActivity());
                    }
                } else {
                    Intent quickBackupIntent = new Intent(getActivity(), QuickBackupActivity.class);
                    startActivityForResult(quickBackupIntent, 200);
                }
            } else {
                PermissionHelper.showPermissionDialog();
            }
        }
    }
}
