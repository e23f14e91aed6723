/*
 * Hosts the app's navigation host, a sliding drawer menu, and the backup, restore, Google sign-in
 * and purchase flows that the drawer rows and dialogs start. onCreate sets the layout, obtains the
 * BackupRestoreViewModel, wires the drawer and the LiveData observers, then sends a first run to
 * the disclaimer and otherwise shows the premium overlay on alternating launches. Every restore
 * passes through changeDefaultSmsApp, which may first ask for this app to become the default SMS
 * app; it parks the path in restorePath and resumes when onActivityResult sees request code 4
 * succeed. Google Drive restores need a signed-in email saved in settings, which keys a Firebase
 * Realtime Database list of backup files. Permission, sign-in, billing and quick backup results
 * all come back through the two result callbacks.
 */
package com.example.smsbackup.views.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.ActivityMainBinding;
import com.example.smsbackup.databinding.PremiumDialogLayoutBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.managers.InAppBillingManager;
import com.example.smsbackup.model.GoogleDriveFileHolder;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.premium.FullScreenDialogListener;
import com.example.smsbackup.premium.PremiumFragment;
import com.example.smsbackup.service.NetworkSchedulerService;
import com.example.smsbackup.utilities.Utils;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.custom_views.CustomDialog;
import com.example.smsbackup.views.custom_views.CustomDialogQuickBackup;
import com.example.smsbackup.views.dialogs.CustomDialogClass;
import com.example.smsbackup.views.fragments.DisclaimerFragment;
import com.example.smsbackup.views.fragments.MainFragment;
import com.example.smsbackup.views.fragments.SelectionFragment;
import com.example.smsbackup.views.fragments.SettingsFragment;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mopub.mobileads.MoPubView;
import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MainActivity extends DaggerAppCompatActivity implements FullScreenDialogListener, PremiumFragment.PremiumInterface {
    private static final String TAG = "MainActivity";
    ActivityMainBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;
    private NavController navController;
    private ConstraintLayout clSettings, clRestore, clBackup, clHome, clPrivacyPolicy, clRemoveAds, clMyBackups, clTransfer;
    /**
     * Drawer row tapped last (backup, restore or my backups); onRequestPermissionsResult replays a
     * click on it once permissions are granted, so the backup and restore handlers set it before
     * they can trigger a permission request.
     */
    private View lastPressedButton;
    private SlidingRootNav navBuilder;
    private ProgressDialog progressDialog;
    private PremiumFragment premiumFragment;
    /**
     * Built once by createExitDialog in onCreate and reused by every back press that asks to exit.
     */
    private CustomDialog exitDialog;
    /**
     * Product id picked in showTripDialog; it stays null until a package row is tapped, and the
     * buy button refuses to continue while it is null.
     */
    private String selectedSKUChoice;
    /**
     * Check mark and row of the previous choice in showTripDialog, kept so that picking another
     * row can hide and deselect the old one and only one choice stays marked.
     */
    private View lastSelectedImageView, lastSelectedSKUVIEW;
    AlertDialog premiumDialoge;

    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    InAppBillingManager billingManager;
    /**
     * Dismissed by buyNow after a successful purchase, but only when it is non-null.
     */
    DialogFragment fullScreenDialogFragment;
    /**
     * Order matters: the switch in importBackup treats index 0 as local storage and index 1 as
     * Google Drive.
     */
    private String[] values = new String[]{"Restore From Local Storage", "Restore From Google Drive"};
    /**
     * Backup path waiting for the default SMS app change; changeDefaultSmsApp stores it before
     * launching the system request and onActivityResult reads it back for request code 4, where an
     * empty value means no restore is pending.
     */
    private String restorePath = "";
    /**
     * True while the premium overlay is shown; the fallback branch of onBackPressed does not show
     * the exit dialog while it is set.
     */
    private boolean isPremiumOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initVars runs, because findNavController looks up the
        // nav host fragment inside this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Runs before everything else here because setUpDrawer, the observers and the navigation
        // listener all use navController or the view model it assigns.
        initVars();
        setUpDrawer();
        // Created before startObservers so the progress observers have a dialog to show and
        // update.
        prepareProgressDialog();
        backupRestoreViewModel.resetStatus();
        backupRestoreViewModel.getQuikBackupStatus().observe(this, status -> {
            Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
            Fragment childfragment = null;
            if (navHostFragment != null) {
                childfragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
            }
            if (childfragment != null) {
                if (childfragment instanceof MainFragment) {

                }
            }
        });
        startObservers();
        setNavChangeListener();
        createExitDialog();

        // The connectivity job is only scheduled on Android N (API 24) and newer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            scheduleJob();
        }
        // A false "not_first_run" flag sends the user to the disclaimer; popping up to the
        // disclaimer inclusively with single top keeps at most one disclaimer entry on the back
        // stack.
        if (!SharedPrefHelper.readBoolean("not_first_run")) {
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.disclaimerFragment, true).setLaunchSingleTop(true).build();
            navController.navigate(R.id.disclaimerFragment, null, navOptions);
        } else {
            // Premium screen is shown on every other launch
            int isShowDialog = SharedPrefHelper.readInteger("showDialog");
            if (isShowDialog == 0) {
                showPremiumDialog();
            }
            // The stored counter alternates between 0 and 1: a stored 0 shows the premium screen
            // and writes (0+1)%2 = 1, and the next launch reads 1, shows nothing and writes
            // (1+1)%2 = 0.
            isShowDialog++;
            isShowDialog = isShowDialog % 2;
            SharedPrefHelper.writeInteger("showDialog", isShowDialog);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 7 is the code passed to requestPermissions by preparePermissionDialog and
        // by the retry below; results for any other code are ignored here.
        switch (requestCode) {
            case 7:
                Log.e("onRequestPermissions", grantResults.length + "");
                // An empty result array, which the system delivers when a permission request is
                // interrupted, only produces a reminder toast.
                if (grantResults.length > 0) {
                    boolean result = true;
                    // One denied permission is enough to treat the whole request as refused.
                    for (int grant : grantResults) {
                        if (grant == PackageManager.PERMISSION_DENIED) {
                            result = false;
                        }
                    }
                    if (result) {
                        ToastHelper.makeToast("Permissions Granted");
                        // Replays the click on the drawer row that led to the request, so the
                        // backup or restore carries on without a second tap.
                        if (lastPressedButton.getId() == clBackup.getId()) {
                            clBackup.callOnClick();
                        } else if (lastPressedButton.getId() == clRestore.getId()) {
                            clRestore.callOnClick();
                        }
                    } else {
                        // When PermissionHelper reports that a rationale should be shown, the same
                        // permissions are requested again with code 7; otherwise
                        // showSettingsDialog points the user to the app settings page.
                        if (PermissionHelper.shouldShowPermissionRational(MainActivity.this)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(PermissionHelper.permissionsArr, 7);
                            }
                            ToastHelper.makeToast(ResourcesHelper.getString(R.string.grant_permission_to_restore));
                        } else {
                            showSettingsDialog();
                        }
                    }
                } else {
                    ToastHelper.makeToast(ResourcesHelper.getString(R.string.grant_permission_to_restore));
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request code 4 returns from the default SMS app change started by either
            // changeDefaultSmsApp overload; on success with a parked path the restore overload
            // runs again, now finds this app is the default, and starts the restore.
            if (requestCode == 4 && resultCode == RESULT_OK) {
                if (!restorePath.equals(""))
                    changeDefaultSmsApp(restorePath, true);
            }
        } catch (Exception e) {
            // A failure while resuming the restore is only logged, so the sign-in, billing and
            // quick backup checks below still run for this result.
            Log.e(TAG, "onActivityResult: " + e.getLocalizedMessage());
        }
        // Request code 500 comes from requestSignIn; the result code is not checked here, and the
        // returned Task only calls the success listener when an account was obtained, so a
        // cancelled sign-in shows no toast.
        if (requestCode == 500) {
            try {
                GoogleSignIn.getSignedInAccountFromIntent(data)
                        .addOnSuccessListener(googleSignInAccount -> {
                            if (googleSignInAccount.getEmail() == null) {
                                ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                                return;
                            }
                            SettingsModel settingsModel = backupRestoreViewModel.getSettings();
                            settingsModel.setDriveEmailStr(googleSignInAccount.getEmail().replace(".", "_DOT_"));
                            backupRestoreViewModel.saveSettings(settingsModel);
                            ToastHelper.makeToast("Sign in Successful");
                            // The return value is not used here; openGDriveFileSelectorDialog
                            // calls the same method again when it needs the Drive helper.
                            GoogleLoginHelper.getDriveServiceHelper(this);
                        });
            } catch (Exception e) {
                ToastHelper.makeToast("Not able to sign in, online backup disabled");
            }
        }
        // Request code 400 is handled like 500, except that RESULT_OK is checked first and any
        // other result shows the failure toast.
        if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                GoogleSignIn.getSignedInAccountFromIntent(data)
                        .addOnSuccessListener(googleSignInAccount -> {
                            if (googleSignInAccount.getEmail() == null) {
                                ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                                return;
                            }
                            SettingsModel settingsModel = backupRestoreViewModel.getSettings();
                            settingsModel.setDriveEmailStr(googleSignInAccount.getEmail().replace(".", "_DOT_"));
                            backupRestoreViewModel.saveSettings(settingsModel);
                            ToastHelper.makeToast("Sign in Successful");
                            GoogleLoginHelper.getDriveServiceHelper(this);
                        });
            } else {
                ToastHelper.makeToast("Not able to sign in, online backup disabled");
            }
        }
        // Every result is offered to the billing manager first, and super.onActivityResult runs
        // only when that call returns true.
        if (billingManager.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 200 comes from QuickBackupActivity, started in showConfirmDialog; the
        // selection screen opens only when it returns is_select_content set to true.
        if (requestCode == 200) {
            if (data != null && data.getBooleanExtra("is_select_content", false)) {
                navController.navigate(R.id.selectionFragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Any back press ends a quick backup selection, whichever screen handles it.
        BaseApplication.isQuickBackupSelected = false;
        // The first fragment in the nav host's child manager is taken as the visible screen, and
        // its type decides what back does.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        int childFragmentCount = 0;
        Fragment childfragment = null;
        if (navHostFragment != null) {
            childFragmentCount = navHostFragment.getChildFragmentManager().getBackStackEntryCount();
            childfragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
        }
        if (childfragment instanceof SelectionFragment) {
            ((SelectionFragment) childfragment).onBackPressed();
        } else if (childfragment instanceof SettingsFragment) {
            ((SettingsFragment) childfragment).onBackPressed();
        } else if (childfragment instanceof DisclaimerFragment) {
            // Back on the disclaimer closes the activity outright.
            finish();
        } else if (childfragment instanceof MainFragment) {
            // On the home screen back asks before exiting instead of closing the app.
            exitDialog.showDialog();
        } else if (childfragment instanceof PremiumFragment) {
            navController.popBackStack();
        } else {
            // Fallback for other screens: pop the navigation back stack when it has entries; at
            // its root, on versions before Android Q while this app is still the default SMS app,
            // ask the user to hand that role back; otherwise show the exit dialog unless the
            // premium overlay is open.
            if (childFragmentCount > 0) {
                navController.popBackStack();
            } else if (getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(this))
                    && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                showConfermationDailouge();
            } else {
                if (!isPremiumOpen) {
                    exitDialog.showDialog();
                }
            }
        }
    }

    private void showConfermationDailouge() {
        // Only a positive button is set; "Proceed" calls the no-argument changeDefaultSmsApp,
        // whose pre-Q branch names the package stored under "Default Sms App".
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Important!");
        dialog.setMessage("Please reset your SMS default app for better results.");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                changeDefaultSmsApp();
            }
        });
        // Button colours are applied in the show listener because AlertDialog creates its buttons
        // only when the dialog is shown.
        dialog.setOnShowListener(dialog1 -> {

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorBlack));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorBlack));
        });
        dialog.show();
        // The margin is also applied after show() for the same reason: the positive button only
        // exists once the dialog has been shown.
        LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        positiveButtonLL.setMargins(20, 0, 0, 0);    // Edit this to control margins
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setLayoutParams(positiveButtonLL);
    }

    /**
     * On Android Q and later the SMS role is requested through RoleManager with request code 4, so
     * onActivityResult sees the answer; when the role is already held, the request also carries
     * the package saved under "Default Sms App". Older versions send ACTION_CHANGE_DEFAULT naming
     * that saved package and do not wait for a result.
     */
    public void changeDefaultSmsApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            // If the device offers no SMS role, the method does nothing.
            if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                    Log.d("role", "role");
                    Intent roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                    roleRequestIntent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, SharedPrefHelper.readString("Default Sms App"));
                    startActivityForResult(roleRequestIntent, 4);
                } else {
                    Intent roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                    startActivityForResult(roleRequestIntent, 4);
                }
            }
        } else {
            Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
            intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, SharedPrefHelper.readString("Default Sms App"));
            startActivity(intent);
        }
    }

    private void createExitDialog() {
        exitDialog = new CustomDialog(MainActivity.this, "Exit App?", "Are you sure you want to exit?", "No", "Exit?", -1) {
            @Override
            public void onNegativeBtnClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveBtnClick(Dialog dialog) {
                // Ad views inside the exit dialog are destroyed before the activity finishes so
                // they release their resources; either lookup may return null, so each one is
                // checked on its own.
                MoPubView moPubView = dialog.findViewById(R.id.moPubAdViewExit);
                AdView adView = dialog.findViewById(R.id.ad_view);
                if (moPubView != null) {
                    moPubView.destroy();

                }
                if (adView != null) {
                    adView.destroy();
                }
                dialog.dismiss();
                MainActivity.this.finish();
            }
        };
        exitDialog.createDialog();
    }

    private void initVars() {
        // findNavController needs the nav host fragment from the content view set in onCreate.
        navController = Navigation.findNavController(this, R.id.main_nav_host_fragment);
        // One PremiumFragment instance is created here and reused each time showPremiumDialog puts
        // it into the premium frame.
        premiumFragment = new PremiumFragment();
        // Built through the injected factory and scoped to this activity, so the same model
        // instance survives configuration changes of the activity.
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory).get(BackupRestoreViewModel.class);
    }

    private void setUpDrawer() {
        // The drawer menu layout is injected around the activity's content; every row handler
        // below closes the drawer after acting.
        navBuilder = new SlidingRootNavBuilder(this)
                .withMenuLayout(R.layout.drawer_layout)
                .withGravity(SlideGravity.LEFT)
                .withDragDistance(200)
                .withRootViewScale(0.8f)
                .withRootViewElevation(20)
                .inject();
        // The toolbar icon's tag is written by setNavChangeListener: no tag or "home" toggles the
        // drawer, "back" acts like the system back key, and "close" jumps to mainFragment; both of
        // the latter end any quick backup selection first.
        binding.icDrawer.setOnClickListener(v -> {
            String navigationTAg = "";
            if (binding.icDrawer.getTag() != null)
                navigationTAg = binding.icDrawer.getTag().toString();

            if (navigationTAg.equals("") || navigationTAg.equals("home")) {
                if (navBuilder.isMenuOpened())
                    navBuilder.closeMenu();
                else
                    navBuilder.openMenu();
            } else {
                if (navigationTAg.equals("back")) {
                    BaseApplication.isQuickBackupSelected = false;
                    onBackPressed();
                } else if (navigationTAg.equals("close")) {
                    BaseApplication.isQuickBackupSelected = false;
                    navController.navigate(R.id.mainFragment);
                }
            }
        });

        clHome = navBuilder.getLayout().findViewById(R.id.layout_home);
        clHome.setOnClickListener(v -> {
            // Single top with pop-up-to mainFragment inclusive removes the old home entry and
            // everything above it, leaving one home entry instead of stacking copies.
            navController.navigate(R.id.mainFragment, null, new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.mainFragment, true).build());
            navBuilder.closeMenu();
        });

        clBackup = navBuilder.getLayout().findViewById(R.id.layout_backup_now);
        clBackup.setOnClickListener(v -> {
            // Remembered so that a permission grant can replay this click.
            lastPressedButton = v;
            if (PermissionHelper.hasPermissions(MainActivity.this)) {
                // When backup details already exist the quick backup dialog offers a shortcut;
                // with a null or empty list the user goes straight to message selection.
                if (backupRestoreViewModel.getBackupDetailsList() != null && backupRestoreViewModel.getBackupDetailsList().size() > 0)
                    showConfirmDialog();
                else
                    navController.navigate(R.id.selectionFragment);
            } else {
                // Without permissions the explanation dialog is shown instead; the answer arrives
                // in onRequestPermissionsResult with code 7.
                preparePermissionDialog();
            }
            navBuilder.closeMenu();
        });

        clRestore = navBuilder.getLayout().findViewById(R.id.layout_restore);
        clRestore.setOnClickListener(v -> {
            // Remembered for the same replay after a permission grant as the backup row.
            lastPressedButton = v;
            if (PermissionHelper.hasPermissions(MainActivity.this)) {
                importBackup();
            } else {
                preparePermissionDialog();
            }
            navBuilder.closeMenu();
        });
        clTransfer = navBuilder.getLayout().findViewById(R.id.layout_transfer);
        clTransfer.setOnClickListener(v -> {
            Toast.makeText(this, "Transfer", Toast.LENGTH_SHORT).show();
            navBuilder.closeMenu();
        });

        clMyBackups = navBuilder.getLayout().findViewById(R.id.layout_my_backups);
        clMyBackups.setOnClickListener(v -> {
            // Navigation and the interstitial ad are skipped when My Backups is already showing or
            // no destination is current.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.myBackupsFragment) {
                AdsManager.getInstance().showInterstitialAd();
                lastPressedButton = v;
                navController.navigate(R.id.myBackupsFragment);
            }
            navBuilder.closeMenu();
        });

        clPrivacyPolicy = navBuilder.getLayout().findViewById(R.id.layout_privacy);
        clPrivacyPolicy.setOnClickListener(v -> {
            Utils.showPrivacyPolicy(this);
            navBuilder.closeMenu();
        });
        clRemoveAds = navBuilder.getLayout().findViewById(R.id.layout_remove_ads);

        clRemoveAds.setOnClickListener(v -> {
            showPremiumDialog();
            navBuilder.closeMenu();
        });


        clSettings = navBuilder.getLayout().findViewById(R.id.layout_setting);
        clSettings.setOnClickListener(v -> {
            navController.navigate(R.id.settingsFragment);
            navBuilder.closeMenu();
        });

    }

    private void startObservers() {
        // A positive value starts a run: it becomes the bar maximum, the dialog opens and the
        // screen is kept on. For example 250 sets max 250, and a later progress of 125 shows the
        // bar half full. Zero or less ends the run, clears the keep-screen-on flag and dismisses
        // the dialog.
        backupRestoreViewModel.showProgressDialog().observe(this, progress -> {
            if (progressDialog != null) {
                if (progress > 0) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressDialog.setMax(progress);
                    progressDialog.show();
                } else {

                    Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
                    Fragment childfragment = null;
                    if (navHostFragment != null) {
                        childfragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
                    }
                    if (childfragment != null) {
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    progressDialog.dismiss();
                }
            }
        });
        // Message and progress updates only change the dialog that the observer above opens and
        // closes.
        backupRestoreViewModel.updateDialogMessage().observe(this, message -> {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
            }
        });
        backupRestoreViewModel.updateDialogProgress().observe(this, progress -> {
            if (progressDialog != null)
                progressDialog.setProgress(progress);
        });
        // The invalid file message opens a dialog whose OK button reopens importBackup so another
        // backup can be chosen.
        backupRestoreViewModel.showInvalidFileDialog().observe(this, this::showInvalidFileDialog);
    }

    private void setNavChangeListener() {
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                // The tag written here is what the toolbar icon handler in setUpDrawer branches
                // on, so icon, tag and behaviour change together. Settings and backup detail get a
                // back arrow; selection and the two setup steps get a close icon; disclaimer and
                // permission hide the toolbar and keep the previous tag; all other screens show
                // the menu icon.
                if (destination.getId() == R.id.settingsFragment || destination.getId() == R.id.backupDetailFragment) {
                    binding.toolbarAppLayout.setVisibility(View.VISIBLE);
                    binding.icDrawer.setImageResource(R.drawable.ic_arrow_left);
                    binding.icDrawer.setTag("back");
                } else if (destination.getId() == R.id.selectionFragment || destination.getId() == R.id.setupFragmentTwo || destination.getId() == R.id.setupFragmentThree) {
                    binding.toolbarAppLayout.setVisibility(View.VISIBLE);
                    binding.icDrawer.setImageResource(R.drawable.cross_icon);
                    binding.icDrawer.setTag("close");
                } else if (destination.getId() == R.id.disclaimerFragment || destination.getId() == R.id.permissionFragment) {
                    binding.toolbarAppLayout.setVisibility(View.GONE);
                } else {
                    binding.toolbarAppLayout.setVisibility(View.VISIBLE);
                    binding.icDrawer.setImageResource(R.drawable.menu_icon);
                    binding.icDrawer.setTag("home");
                }
            }
        });
    }

    private void preparePermissionDialog() {
        // Runtime permission requests exist only from Android M, so on older versions this method
        // shows nothing; on newer ones the dialog's callback requests the permissions with code 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.preparePermissionsDialog(MainActivity.this, () -> {
                requestPermissions(PermissionHelper.permissionsArr, 7);
            });
            PermissionHelper.showPermissionDialog();
        }
    }

    private void showInvalidFileDialog(String alertMessage) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setTitle(R.string.please_confirm);
        alertDialogBuilder.setMessage(alertMessage);
        alertDialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {

            importBackup();
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    private void prepareProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot close it mid-run; only the progress observer
        // dismisses it. Max 100 holds until a run supplies its own maximum.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setTitle(ResourcesHelper.getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    /* Restore work based methods */
    public void changeDefaultSmsApp(String path, boolean isSmsExist) {
        // With isSmsExist false, or when this app is already the default SMS app, the restore
        // starts at once. Otherwise the path is parked in restorePath, the system is asked to make
        // this app the default with request code 4, and onActivityResult resumes the restore when
        // that succeeds.
        if (isSmsExist) {
            if (!getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(this))) {
                ToastHelper.makeToast("I am here");
                Log.d(TAG, "changeDefaultSmsApp: " + path);
                restorePath = path;
                Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getPackageName());
                startActivityForResult(intent, 4);
                // startActivityForResult returns before the user answers, so this records the
                // package that was the default before the change; the no-argument
                // changeDefaultSmsApp later asks to give the role back to it.
                SharedPrefHelper.writeString("Default Sms App", Telephony.Sms.getDefaultSmsPackage(this));
            } else {
                backupRestoreViewModel.startRestoreProcess(path);
            }
        } else {
            backupRestoreViewModel.startRestoreProcess(path);
        }
    }

    public void setDarkMode(boolean isDark) {
        // The chosen mode is written only when it differs from the current default, then the
        // stored value is applied. The activity then finishes and relaunches itself with CLEAR_TOP
        // and NEW_TASK so a fresh instance is drawn in the new mode.
        if (isDark) {
            if (!(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)) {
                SharedPrefHelper.writeInteger("dark_mode", AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            if (!(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO)) {
                SharedPrefHelper.writeInteger("dark_mode", AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        AppCompatDelegate.setDefaultNightMode(SharedPrefHelper.readInteger("dark_mode"));
        finish();
        Intent i = new Intent(MainActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this package's system details page; request code 101 has no branch in
        // onActivityResult, so returning only resumes the activity and permissions are checked
        // again on the next tap.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", BaseApplication.getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    private void showConfirmDialog() {
        CustomDialogQuickBackup dialogQuickBackup = new CustomDialogQuickBackup(this, new CustomDialogQuickBackup.QuickBackupInterface() {
            @Override
            public void clickOnQuickBackup() {
                // Quick backup runs in QuickBackupActivity; its result comes back under request
                // code 200.
                Intent intent = new Intent(MainActivity.this, QuickBackupActivity.class);
                MainActivity.this.startActivityForResult(intent, 200);
            }
        });
        dialogQuickBackup.createDialog();
        dialogQuickBackup.showDialog();
    }

    private void scheduleJob() {
        // Job id 0 needs any network and persists across reboots; scheduling again with the same
        // id replaces the pending job, so calling this on each launch keeps a single job.
        JobInfo myJob = new JobInfo.Builder(0, new ComponentName(this, NetworkSchedulerService.class))
                .setRequiresCharging(false)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build();
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) return;

        jobScheduler.schedule(myJob);
    }

    public void importBackup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Please select location from which you want to restore");
        // No item is preselected (-1); each tap acts at once.
        alertDialogBuilder.setSingleChoiceItems(values, -1, (dialog, which) -> {
            switch (which) {
                case 0:
                    // Local restore needs the storage permissions; without them the chooser just
                    // closes. The picker opens in the configured backup folder when it exists and
                    // holds at least one entry, otherwise at /sdcard; listFiles returns null for a
                    // missing folder, which the null check covers.
                    if (PermissionHelper.hasPermissions(MainActivity.this)) {
                        File backupFolder = new File(backupRestoreViewModel.getSettings().getBackupDefaultPath());
                        File[] files = backupFolder.listFiles();
                        if (backupFolder.exists() && files != null) {
                            if (files.length > 0) {
                                restoreFromLocalStorage(backupFolder.getAbsolutePath());
                            } else {
                                restoreFromLocalStorage("/sdcard");
                            }
                        } else
                            restoreFromLocalStorage("/sdcard");
                    }
                    dialog.dismiss();
                    break;

                case 1:
                    // Drive restore needs a network; while offline only a toast appears and the
                    // chooser stays open for another pick.
                    if (AdsManager.isNetworkAvailable(this)) {
                        restoreFromGoogleDrive();
                        dialog.dismiss();
                    } else
                        ToastHelper.makeToast("Internet Not Available");
                    break;
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Opens the file picker offset at the given folder to choose a zip backup
     */

    private void restoreFromLocalStorage(String path) {
        DialogProperties properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        // The picker is rooted at /sdcard, lists only files with the zip extension and allows one
        // selection, starting at the folder passed in.
        properties.root = new File("/sdcard");
        properties.error_dir = new File("/mnt");
        properties.offset = new File(path);
        properties.extensions = new String[]{"zip"};
        FilePickerDialog dialog = new FilePickerDialog(MainActivity.this, properties);
        dialog.setTitle(R.string.select_backup_file);
        dialog.show();
        // In single mode the selection holds one path at index 0; Restore passes it to
        // changeDefaultSmsApp, and declining shows an interstitial ad.
        dialog.setDialogSelectionListener(files -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
            alertDialogBuilder.setTitle(R.string.please_confirm);
            alertDialogBuilder.setMessage("Are you sure you want to take a restore from this backup?");
            alertDialogBuilder.setPositiveButton("Restore", (dialog1, which1) -> {
                changeDefaultSmsApp(files[0], true);
                dialog1.dismiss();
            });
            alertDialogBuilder.setNegativeButton("no", (dialog1, which) -> {
                AdsManager.getInstance().showInterstitialAd();
                dialog1.dismiss();
            }).show();
        });
    }

    private void restoreFromGoogleDrive() {
        List<GoogleDriveFileHolder> googleDriveFileHolderList = new ArrayList<>();
        String accountName = backupRestoreViewModel.getSettings().getDriveEmailStr();
        // An empty saved email means no Drive account has been linked, so sign-in is requested
        // instead; the request code 500 handler saves the account but does not reopen this list,
        // so the user picks Drive restore again afterwards.
        if (!accountName.equals("")) {
            // Backups are listed under the app name node, then the escaped email, then "Backup
            // Files", and the data is read once instead of being watched.
            DatabaseReference firebaseDatabaseRef = FirebaseDatabase.getInstance().getReference(ResourcesHelper.getString(R.string.app_name));
            firebaseDatabaseRef.child(accountName).child("Backup Files").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                    // Children that don't map to a GoogleDriveFileHolder with a name are skipped;
                    // when the node is missing no dialog appears, while an existing node with no
                    // usable children leads to the "No backups" message.
                    if (dataSnapshot.exists()) {
                        Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot datachild = iterator.next();
                            if (datachild.exists()) {
                                GoogleDriveFileHolder googleDriveFileHolder = datachild.getValue(GoogleDriveFileHolder.class);
                                if (googleDriveFileHolder != null && googleDriveFileHolder.getName() != null) {
                                    googleDriveFileHolderList.add(googleDriveFileHolder);
                                }
                            }
                        }
                        openGDriveFileSelectorDialog(googleDriveFileHolderList);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError firebaseError) {

                }
            });

        } else {
            requestSignIn();
        }
    }

    private void requestSignIn() {
        // Asks for the email, which becomes the Firebase key, an ID token for the configured web
        // client id, and the DRIVE_FILE scope, which limits Drive access to files the app creates
        // or opens; the result returns under request code 500.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(getString(R.string.firebase_web_client_id)).requestScopes(new Scope(com.google.api.services.drive.DriveScopes.DRIVE_FILE)).build();

        Intent signingIntent = GoogleSignIn.getClient(this, signInOptions).getSignInIntent();
        startActivityForResult(signingIntent, 500);

    }

    private void openGDriveFileSelectorDialog(List<GoogleDriveFileHolder> googleDriveFileHolderList) {
        if (googleDriveFileHolderList.size() > 0) {
            // The holder list goes to CustomDialogClass, whose callback receives the chosen
            // holder; a null choice only gets an "Invalid File" toast.
            new CustomDialogClass(this, googleDriveFileHolderList, googleDriveFileHolder -> {

                if (googleDriveFileHolder != null) {
                    Log.d(TAG, "restoreDriveBackup: " + googleDriveFileHolder.getName());
                    // The local target file is named from the current time before anything is
                    // downloaded.
                    File filePath = makeDirForGDrive();

                    DriveServiceHelper driveServiceHelper;
                    // Without a Drive helper the selection ends with no message.
                    if ((driveServiceHelper = GoogleLoginHelper.getDriveServiceHelper(this)) == null) {
                        return;
                    }
                    // The file is fetched by its Drive id into the local path; only after the
                    // download succeeds is the restore confirmation shown, where Restore hands the
                    // zip to changeDefaultSmsApp like a local backup. The analytics event is sent
                    // on download success whether or not the user restores.
                    driveServiceHelper.downloadFile(filePath, googleDriveFileHolder.getId()).addOnSuccessListener(aVoid -> {
                        ToastHelper.makeToast("Downloaded Successfully");
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle(R.string.please_confirm);
                        alertDialogBuilder.setMessage("Are you sure you want to take a restore from this backup?");
                        alertDialogBuilder.setPositiveButton("Restore", (dialog, which) -> {
                            changeDefaultSmsApp(filePath.getAbsolutePath(), true);
                            dialog.dismiss();
                        });
                        alertDialogBuilder.setNegativeButton("no", (dialog, which) -> {
                            dialog.dismiss();
                        }).show();
                        AnalyticsManager.getInstance().sendAnalytics("RestoreBackupFromDrive", "RestoreBackupFromDrive");
                    }).addOnFailureListener(e -> {
                        ToastHelper.makeToast("Downloading file failed, please check if file is available in drive folder");
                    });
                } else {
                    ToastHelper.makeToast("Invalid File");
                }
            }).show();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(R.string.please_confirm);
            alertDialogBuilder.setMessage("No backups were found on your drive");
            alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialogBuilder.show();
        }
    }

    private File makeDirForGDrive() {
        String backupPath = backupRestoreViewModel.getSettings().getBackupDefaultPath();
        File backupDirectory = new File(backupPath);
        if (!backupDirectory.exists()) {
            // mkdir creates only the last folder of the path; a missing parent folder is not
            // created.
            backupDirectory.mkdir();
        }
        // The name is "DriveBackup_" plus two-digit day, abbreviated month, four-digit year, an
        // underscore, 12-hour hour and minute, then ".zip"; two downloads within the same minute
        // get the same name. The leading slash joins it to the directory path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy_hh:mm", Locale.getDefault());
        String fileName = "/DriveBackup_" + dateFormat.format(new Date()) + ".zip";
        return new File(backupDirectory + fileName);
    }

    private void showPremiumDialog() {
        // The flag is set first so that the fallback in onBackPressed stops offering the exit
        // dialog; then the frame is revealed, the shared PremiumFragment is swapped in and the
        // toolbar hidden. closePremium brings back only the toolbar.
        setPremiumOpen(true);
        binding.framePremium.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_premium, premiumFragment).commit();
        binding.toolbarAppLayout.setVisibility(View.GONE);
    }

    /**
     * Public setter for the flag onBackPressed reads; nothing in this class clears it except a
     * call with false.
     */
    public void setPremiumOpen(boolean isPremiumOpen) {
        this.isPremiumOpen = isPremiumOpen;
    }

    private void showTripDialog() {
        // Builds a purchase dialog from premium_dialog_layout; close and continue both dismiss it
        // and then show an interstitial ad.
        PremiumDialogLayoutBinding dialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.premium_dialog_layout, null, false);
        View view = dialogLayoutBinding.getRoot();
        premiumDialoge = new AlertDialog.Builder(this).create();
        premiumDialoge.setView(view);
        dialogLayoutBinding.btnClose.setOnClickListener(v -> {
            premiumDialoge.dismiss();
            AdsManager.getInstance().showInterstitialAd();

        });
        dialogLayoutBinding.btnContinue.setOnClickListener(v -> {
            premiumDialoge.dismiss();
            AdsManager.getInstance().showInterstitialAd();

        });
        premiumDialoge.show();
        // Buy goes through onBuyNow only after a package row has set selectedSKUChoice.
        dialogLayoutBinding.btnBuyNow.setOnClickListener(v -> {
            if (selectedSKUChoice != null) {
                onBuyNow(selectedSKUChoice);
            } else {
                Toast.makeText(this, "Select a package first", Toast.LENGTH_SHORT).show();
            }
        });
        // Each package row shows its own check mark and selects its row, hides and deselects the
        // previous choice, and stores its product id; for example tapping six months then yearly
        // leaves only the yearly check visible and selectedSKUChoice equal to "item_1year".
        dialogLayoutBinding.rlSixMonths.setOnClickListener(v -> {
            dialogLayoutBinding.ivSixChecked.setVisibility(View.VISIBLE);
            if (lastSelectedImageView == null) {
                lastSelectedImageView = dialogLayoutBinding.ivSixChecked;
            } else {
                lastSelectedImageView.setVisibility(View.GONE);
                lastSelectedImageView = dialogLayoutBinding.ivSixChecked;
            }
            selectedSKUChoice = "item_6m";
            dialogLayoutBinding.rlSixMonths.setSelected(true);

            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = dialogLayoutBinding.rlSixMonths;
            } else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = dialogLayoutBinding.rlSixMonths;
            }

        });
        dialogLayoutBinding.rlYearly.setOnClickListener(v -> {
            dialogLayoutBinding.ivYealyChecked.setVisibility(View.VISIBLE);
            if (lastSelectedImageView == null) {
                lastSelectedImageView = dialogLayoutBinding.ivYealyChecked;
            } else {
                lastSelectedImageView.setVisibility(View.GONE);
                lastSelectedImageView = dialogLayoutBinding.ivYealyChecked;
            }
            selectedSKUChoice = "item_1year";
            dialogLayoutBinding.rlYearly.setSelected(true);
            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = dialogLayoutBinding.rlYearly;
            } else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = dialogLayoutBinding.rlYearly;
            }
        });
        // Same single-choice pattern; this id takes the subscribe path in buyNow, since only
        // "item_1year" goes to donateMoney.
        dialogLayoutBinding.rlLifetime.setOnClickListener(v -> {
            dialogLayoutBinding.ivLifetimeChecked.setVisibility(View.VISIBLE);
            if (lastSelectedImageView == null) {
                lastSelectedImageView = dialogLayoutBinding.ivLifetimeChecked;
            } else {
                lastSelectedImageView.setVisibility(View.GONE);
                lastSelectedImageView = dialogLayoutBinding.ivLifetimeChecked;
            }
            selectedSKUChoice = "item_9.99usd";
            dialogLayoutBinding.rlLifetime.setSelected(true);
            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = dialogLayoutBinding.rlLifetime;
            } else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = dialogLayoutBinding.rlLifetime;
            }
        });
    }

    private void buyNow(String selectedSKUChoice) {
        // Only "item_1year" goes through donateMoney; every other id goes through subscribe, and
        // both paths share the same success and failure handling.
        if (selectedSKUChoice.equals("item_1year")) {
            billingManager.donateMoney(this, selectedSKUChoice, isSucess -> {
                if (isSucess) {
                    // On success ads are switched off through the "is_ads_disabled" flag, any full
                    // screen dialog is closed, and the activity finishes and starts again as a new
                    // instance.
                    SharedPrefHelper.writeBoolean("is_ads_disabled", true);
                    if (fullScreenDialogFragment != null) {
                        fullScreenDialogFragment.dismiss();
                    }
                    Toast.makeText(this, "Payment Successful! Restarting App", Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));

                } else {
                    Toast.makeText(this, "Payment not successful", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            billingManager.subscribe(this, selectedSKUChoice, isSucess -> {
                if (isSucess) {
                    SharedPrefHelper.writeBoolean("is_ads_disabled", true);
                    if (fullScreenDialogFragment != null) {
                        fullScreenDialogFragment.dismiss();
                    }
                    Toast.makeText(this, "Payment Successful! Restarting App", Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));

                } else {
                    Toast.makeText(this, "Payment not successful", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Implements PremiumInterface and also serves showTripDialog's buy button; both end in buyNow.
     */
    @Override
    public void onBuyNow(String choice) {
        buyNow(choice);
    }

    /**
     * Shows the toolbar again; the premium frame's visibility and isPremiumOpen are left
     * unchanged.
     */
    @Override
    public void closePremium() {
        binding.toolbarAppLayout.setVisibility(View.VISIBLE);

    }


}
