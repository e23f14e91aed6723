/*
 * Second setup step where the user picks backup destinations (local storage, Google Drive, email,
 * Dropbox) with check boxes that write into a SettingsModel taken from BackupRestoreViewModel's
 * LiveData. onViewCreated must run initVars before the binding and observer steps, since they use
 * the view model it fetches. Checking Drive starts Google sign-in with request code 500.
 * onActivityResult hands the account to Firebase, whose success handler stores the Drive email,
 * builds a Drive client, marks the step done and moves to setupFragmentThree. Changes are saved at
 * once when MainFragment.inViewPager is true, and otherwise only by the update button.
 */
package com.example.smsbackup.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.dropbox.core.android.Auth;
import com.dropbox.core.oauth.DbxCredential;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentSetupTwoBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.dropbox.DropboxClientFactory;
import com.example.smsbackup.dropbox.PicassoClient;
import com.example.smsbackup.dropbox.UserActivity;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import dagger.android.support.DaggerFragment;

import java.util.Collections;

import javax.inject.Inject;

public class SetupFragmentTwo extends DaggerFragment implements
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener{

    private static final String TAG = "SetupFragmentTwo";
    private static final boolean USE_SLT = false;
    /**
     * Filled in by SetupFragmentTwo_MembersInjector during injection, which must happen before
     * initVars asks for the view model.
     */
    @Inject
    ViewModelProviderFactory providerFactory;
    /**
     * Shared settings state, assigned only by the observer in startObservers, edited in place by
     * the check box, text and sign-in handlers, and handed back to saveSettings; onCheckedChanged
     * and the text watcher do nothing while it is null.
     */
    private SettingsModel mSettingsModel;
    private NavController mNavController;
    private FirebaseAuth mAuth;
    private FragmentSetupTwoBinding binding;
    private BackupRestoreViewModel backupRestoreViewModel;

    private Drive googleDriveService;
    /**
     * Replaced by each successful Drive sign-in handled in fireBaseAuthWithGoogle or
     * handleSignInIntent.
     */
    private DriveServiceHelper mDriveServiceHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_setup_two,
                container,
                false);

        // When the PREF_SETUP_FRAGMENT_ONE flag is true, the tick animation starts 3000 ms after
        // inflation and pauses 2000 ms later, about 5 s in, when the backup text and Drive layout
        // are shown; when it is false, the backup section and its divider are hidden instead.
        if (SharedPrefHelper.readBoolean("PREF_SETUP_FRAGMENT_ONE"))
        {
            new Handler().postDelayed(() -> {
                binding.animationView.setAnimation(R.raw.tick);
                binding.animationView.playAnimation();
                new Handler().postDelayed(()->{
                    binding.animationView.pauseAnimation();
                    binding.tvCreatingBackup.setVisibility(View.VISIBLE);
                    binding.layoutDrive.setVisibility(View.VISIBLE);
                    },2000);
            }, 3000);
        }
        else
        {
            binding.layoutBackup.setVisibility(View.GONE);
            binding.div3.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initVars comes first because setDataToXml, startObservers and the settings read below
        // all use the view model it fetches.
        initVars();
        setListeners();
        setDataToXml();
        startObservers();
        loadNativeAds();

        // The email field starts enabled only if its box is already checked; later changes are
        // handled by onCheckedChanged.
        if (binding.cbEmail.isChecked())
            binding.etEmail.setEnabled(true);
        else
            binding.etEmail.setEnabled(false);

        // The update button row is hidden when MainFragment.inViewPager is true, because each
        // change is then saved immediately.
        if(MainFragment.inViewPager)
            binding.clUpdate.setVisibility(View.GONE);
        else
            binding.clUpdate.setVisibility(View.VISIBLE);

        // Listeners are already attached, so each setChecked below that changes a box fires
        // onCheckedChanged, which acts only if the observer has already set mSettingsModel; a
        // newly checked Drive box would then start sign-in.
        SettingsModel model = backupRestoreViewModel.getSettings();

        if(binding != null && model != null){
            binding.cbLocalStorage.setChecked(model.isBackupLocally());
            binding.cbGoogleDrive.setChecked(model.isBackupGoogleDrive());
            binding.cbEmail.setChecked(model.isBackupEmail());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A Drive choice with no stored Drive email is unchecked on every resume; unchecking goes
        // through onCheckedChanged and clears the Drive flag in the model.
        if (mSettingsModel != null){
            if (mSettingsModel.getDriveEmailStr().length() == 0)
                binding.cbGoogleDrive.setChecked(false);
        }
        // Likewise the Dropbox box is cleared whenever the is_dropbox_login flag is not set.
        if (!SharedPrefHelper.readBoolean("is_dropbox_login")) {
            binding.cbDropbox.setChecked(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Email backup with an empty address is undone when leaving the screen: unchecking the box
        // makes onCheckedChanged clear the email flag and hide the field.
        if (binding.cbEmail.isChecked()){
            if(binding.etEmail.getText().toString().isEmpty()){
                ToastHelper.makeToast("You have not entered any email");
                binding.cbEmail.setChecked(false);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 500 is the one requestSignIn uses; code 400 stores the account directly, with no
        // Firebase sign-in or navigation.
        switch (requestCode) {
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(getActivity(), "Success",Toast.LENGTH_SHORT).show();
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    task.addOnSuccessListener(googleSignInAccount -> {
                                if(googleSignInAccount == null){
                                    mSettingsModel.setBackupGoogleDrive(false);
                                    binding.cbGoogleDrive.setChecked(false);
                                    ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                                    return;
                                }
                                if (googleSignInAccount.getEmail() == null){
                                    mSettingsModel.setBackupGoogleDrive(false);
                                    binding.cbGoogleDrive.setChecked(false);
                                    ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                                    return;
                                }
                                ToastHelper.makeToast("Sign in Successful");
                                mSettingsModel.setBackupGoogleDrive(true);
                                // Dots in the address are replaced before storing, so a local part
                                // like x.y is saved as x_DOT_y.
                                mSettingsModel.setDriveEmailStr(googleSignInAccount.getEmail().replace(".", "_DOT_"));
                                backupRestoreViewModel.saveSettings(mSettingsModel);
                                GoogleLoginHelper.getDriveServiceHelper(getContext());
                            })
                            .addOnFailureListener(e -> {
                                binding.cbGoogleDrive.setChecked(false);
                                mSettingsModel.setBackupGoogleDrive(false);
                                backupRestoreViewModel.saveSettings(mSettingsModel);
                            });
                }
                else {
                    // The sign-in activity returned without RESULT_OK, so Drive backup is turned
                    // off and saved.
                    binding.cbGoogleDrive.setChecked(false);
                    ToastHelper.makeToast("Not able to sign in, online backup disabled");
                    mSettingsModel.setBackupGoogleDrive(false);
                    backupRestoreViewModel.saveSettings(mSettingsModel);
                }
                break;
            case 500:
                // For code 500, any result other than RESULT_OK leaves the check box and settings
                // as they are.
                if (resultCode == Activity.RESULT_OK) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    try {
                        // Google Sign In was successful, authenticate with Firebase
                        GoogleSignInAccount googleSignInAccount = task.getResult(ApiException.class);
                        fireBaseAuthWithGoogle(googleSignInAccount);
                    } catch (ApiException e) {
                        // As for code 400: a failed sign-in disables Drive backup and saves that.
                        binding.cbGoogleDrive.setChecked(false);
                        ToastHelper.makeToast("Not able to sign in, online backup disabled");
                        mSettingsModel.setBackupGoogleDrive(false);
                        backupRestoreViewModel.saveSettings(mSettingsModel);
                    }
                }
        }
    }

    /**
     * Trades the Google ID token for a Firebase sign-in; the token is present because
     * requestSignIn asks for it with the Firebase web client id.
     */
    private void fireBaseAuthWithGoogle(final GoogleSignInAccount googleSignInAccount) {
        AuthCredential authCredential = GoogleAuthProvider.getCredential
                (googleSignInAccount.getIdToken(), null);
        // Passing the activity scopes the listener to it, so the callback is dropped if the
        // activity stops before the task completes.
        mAuth.signInWithCredential(authCredential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            ToastHelper.makeToast("You are successfully logged in");
                            if (mAuth.getCurrentUser() != null){
                                if(googleSignInAccount == null){
                                    mSettingsModel.setBackupGoogleDrive(false);
                                    binding.cbGoogleDrive.setChecked(false);
                                    ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                                    return;
                                }
                                if (googleSignInAccount.getEmail() == null){
                                    mSettingsModel.setBackupGoogleDrive(false);
                                    binding.cbGoogleDrive.setChecked(false);
                                    ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                                    return;
                                }
                                // PREF_SAVE_TO_DRIVE is written only on this path; the model flag
                                // and the stored email form match those of request code 400.
                                SharedPrefHelper.writeBoolean("PREF_SAVE_TO_DRIVE", true);
                                mSettingsModel.setBackupGoogleDrive(true);
                                mSettingsModel.setDriveEmailStr(googleSignInAccount.getEmail().replace(".", "_DOT_"));
                                backupRestoreViewModel.saveSettings(mSettingsModel);
                                // The credential is limited to the DRIVE_FILE scope and bound to
                                // the signed-in account, so the Drive client acts as that user.
                                GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                                        getActivity(), Collections.singleton(DriveScopes.DRIVE_FILE));
                                credential.setSelectedAccount(googleSignInAccount.getAccount());
                                Drive googleDriveService = new Drive.Builder(
                                        AndroidHttp.newCompatibleTransport(),
                                        new GsonFactory(),
                                        credential)
                                        .setApplicationName("GDriveUpload")
                                        .build();
                                mDriveServiceHelper = new DriveServiceHelper(googleDriveService);
                                GoogleLoginHelper.getDriveServiceHelper(getContext());
                                // Moving on to the third step happens only on this fully
                                // successful path; a failure shows a toast and stays on this
                                // screen.
                                mNavController.navigate(R.id.setupFragmentThree);
                                // True marks this step as done for SuccessCheckListFragment's
                                // upload row; Skip writes false.
                                SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_TWO", true);

                            }
                        } else {
                            // On Firebase failure only a toast is shown; the Drive flag set by the
                            // check box stays in the model.
                            ToastHelper.makeToast("Authentication Failed");
                        }
                    }
                });
    }

    /**
     * Builds a Drive client from a sign-in result Intent the same way fireBaseAuthWithGoogle does,
     * without touching settings or navigation; failures are logged and shown as a toast.
     */
    private void handleSignInIntent(Intent data) {
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(googleSignInAccount -> {
                    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                            getActivity(), Collections.singleton(DriveScopes.DRIVE_FILE));
                    credential.setSelectedAccount(googleSignInAccount.getAccount());
                    Drive googleDriveService = new Drive.Builder(
                            AndroidHttp.newCompatibleTransport(),
                            new GsonFactory(),
                            credential)
                            .setApplicationName("GDriveUpload")
                            .build();
                    mDriveServiceHelper = new DriveServiceHelper(googleDriveService);

                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "onFailure: "+e.toString());
                    Toast.makeText(getActivity(), "Error Sign In", Toast.LENGTH_SHORT).show();
                });
    }

    private void initVars() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment and creates it
        // through the injected factory.
        backupRestoreViewModel
                = ViewModelProviders.of(this , providerFactory)
                .get(BackupRestoreViewModel.class);

        mAuth = FirebaseAuth.getInstance();

        // The NavController is found from the root view, so this needs the view returned by
        // onCreateView.
        mNavController = Navigation.findNavController(binding.getRoot());
    }

    private void setDataToXml() {
        // The view lifecycle owner lets LiveData used by the layout bindings update the views, and
        // stops those updates when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBackupRestoreViewModel(backupRestoreViewModel);
    }

    private void setListeners() {
        // All four check boxes share onCheckedChanged, and the row, skip and update clicks share
        // onClick; each handler tells views apart by id.
        binding.cbEmail.setOnCheckedChangeListener(this);
        binding.cbGoogleDrive.setOnCheckedChangeListener(this);
        binding.cbLocalStorage.setOnCheckedChangeListener(this);
        binding.cbDropbox.setOnCheckedChangeListener(this);
        binding.textViewSkip.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(getEmailTextWatcher());
        binding.clLocal.setOnClickListener(this);
        binding.clDrive.setOnClickListener(this);
        binding.clEmail.setOnClickListener(this);
    }

    private void startObservers() {
        // Null emissions are ignored, so mSettingsModel keeps the last non-null settings.
        backupRestoreViewModel.getSettingsModelLiveData().observe(getViewLifecycleOwner(), settingsModel -> {
            if (settingsModel != null){
                mSettingsModel = settingsModel;
            }
        });
    }

    private void loadNativeAds(){
        AdsManager.getInstance().showNativeAd(binding.nativeAd, R.layout.app_notification_ad_item);
    }

    private TextWatcher getEmailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The address goes into the model on every keystroke, but is saved at once only
                // inside the pager; outside it the update button saves it.
                if (mSettingsModel != null){
                    mSettingsModel.setBackupEmailStr(s.toString());
                    if(MainFragment.inViewPager) {
                        backupRestoreViewModel.saveSettings(mSettingsModel);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    @Override
    public void onClick(View view) {

        // Tapping a row flips its check box, so the real work happens in onCheckedChanged.
        if (view.getId() == binding.clLocal.getId()){
            AnalyticsManager.getInstance().sendAnalytics("LocalStorageCheckBox", "SetupFragmentTwo_LocalStorageClicked");
            binding.cbLocalStorage.setChecked(!binding.cbLocalStorage.isChecked());
        }else if (view.getId() == binding.clDrive.getId()){
            AnalyticsManager.getInstance().sendAnalytics("GoogleDriveCheckBox", "SetupFragmentTwo_GoogleDriveCheckBoxClicked");
            binding.cbGoogleDrive.setChecked(!binding.cbGoogleDrive.isChecked());
        }else if (view.getId() == binding.clEmail.getId()){
            binding.cbEmail.setChecked(!binding.cbEmail.isChecked());
        } else if (view.getId() == binding.btnUpdate.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("BackupLocallyClicked", "SetupFragmentTwo_UpdateButtonClicked");
            // At least one of local, Drive or email must be chosen, and Dropbox alone does not
            // count: with only Dropbox checked, the toast is shown and nothing is saved.
            if (!mSettingsModel.isBackupLocally() && !mSettingsModel.isBackupGoogleDrive() && !mSettingsModel.isBackupEmail()) {
                ToastHelper.makeToast("Please select location for backup");
            } else {
                backupRestoreViewModel.saveSettings(mSettingsModel);
                // After saving, this returns to the previous screen instead of moving on in the
                // setup flow.
                mNavController.popBackStack();
            }
        } else if (view.getId() == R.id.textViewSkip) {
            AnalyticsManager.getInstance().sendAnalytics("SkipClicked", "SetupFragmentTwo_SkipClicked");
            mNavController.navigate(R.id.setupFragmentThree);
            SharedPrefHelper.writeBoolean("PREF_SETUP_FRAGMENT_TWO", false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Changes made before the settings arrive, or while there is no activity, are ignored
        // entirely.
        if (mSettingsModel != null && getActivity() != null) {
            if (compoundButton.getId() == binding.cbLocalStorage.getId()) {
                mSettingsModel.setBackupLocally(isChecked);
            } else if (compoundButton.getId() == binding.cbGoogleDrive.getId()) {
                mSettingsModel.setBackupGoogleDrive(isChecked);
                // Checking Drive starts sign-in, and onActivityResult turns the flag back off if
                // that fails; unchecking only clears the flag.
                if (isChecked)
                    requestSignIn();
            } else if (compoundButton.getId() == binding.cbEmail.getId()) {
                mSettingsModel.setBackupEmail(isChecked);

                if (isChecked){
                    binding.etEmail.setEnabled(true);
                    binding.etEmail.setVisibility(View.VISIBLE);
                }
                else{
                    binding.etEmail.setEnabled(false);
                    binding.etEmail.setVisibility(View.GONE);
                }

            }
            else if (compoundButton.getId() == binding.cbDropbox.getId()){
                // If is_dropbox_login is set, the client is first rebuilt from the stored token;
                // either way, every check starts UserActivity with BackUpProceed set.
                mSettingsModel.setBackupDropBox(isChecked);
                if (isChecked) {
                    if (SharedPrefHelper.readBoolean("is_dropbox_login")) {
                        initDropboxClient();
                    }
                    Intent intent = new Intent(getActivity(), UserActivity.class);
                    intent.putExtra("BackUpProceed", true);
                    startActivity(intent);
                }
            }

            // Outside the pager, saving is left to the update button.
            if(MainFragment.inViewPager)
                backupRestoreViewModel.saveSettings(mSettingsModel);
        }
    }

    /**
     * DropboxClientFactory must be initialised before PicassoClient, which takes its client from
     * it.
     */
    private void initAndLoadData(DbxCredential credential) {
        DropboxClientFactory.init(credential);
        PicassoClient.init(getActivity(), DropboxClientFactory.getClient());
    }

    private void initAndLoadData(String accessToken) {
        DropboxClientFactory.init(accessToken);
        PicassoClient.init(getActivity(), DropboxClientFactory.getClient());
    }

    /**
     * The saved access-token preference is tried first, then Auth.getOAuth2Token(), whose result
     * is saved for next time; if both are null, no client is set up. The uid is written only when
     * it differs from the saved one.
     */
    public void initDropboxClient() {
        SharedPreferences prefs = getActivity().getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE);
        String accessToken = prefs.getString("access-token", null);
        if (accessToken == null) {
            accessToken = Auth.getOAuth2Token();
            if (accessToken != null) {
                prefs.edit().putString("access-token", accessToken).apply();
                initAndLoadData(accessToken);
            }
        } else {
            initAndLoadData(accessToken);
        }

        String uid = Auth.getUid();
        String storedUid = prefs.getString("user-id", null);
        if (uid != null && !uid.equals(storedUid)) {
            prefs.edit().putString("user-id", uid).apply();
        }
    }

    private void requestSignIn() {
        // Asks for an ID token (needed by fireBaseAuthWithGoogle), the email (stored in settings)
        // and the DRIVE_FILE scope (used for the Drive client).
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.firebase_web_client_id))
                .requestEmail()
                .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(getActivity(), signInOptions);

        // The result of the sign-in Intent is handled in onActivityResult.
        startActivityForResult(client.getSignInIntent(), 500);
    }

}
