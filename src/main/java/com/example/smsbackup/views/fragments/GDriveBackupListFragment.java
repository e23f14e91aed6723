/*
 * Shows the backups recorded in Firebase Realtime Database for the signed-in Google account and
 * restores one of them from Google Drive. onCreateView runs initVars, which reads the stored Drive
 * email and, if it is not empty, attaches a value listener that rebuilds the adapter's list on
 * every change under that account's "Backup Files" node. The sign-in button goes through
 * openGDrive and restoreFromGoogleDrive, which either reloads the list or starts Google sign-in;
 * onActivityResult then saves the email and loads the list. Tapping an item downloads its Drive
 * file into the backup folder and opens RestoreActivity with the file path and backup date. The
 * email, the database reference and the listener are shared across these methods, and
 * onDestroyView detaches the listener.
 */
package com.example.smsbackup.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentGDriveBackupListBinding;
import com.example.smsbackup.di.viewmodel.ViewModelProviderFactory;
import com.example.smsbackup.helper.DriveServiceHelper;
import com.example.smsbackup.helper.GoogleLoginHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.managers.ZipManager;
import com.example.smsbackup.model.Backup;
import com.example.smsbackup.model.GoogleDriveFileHolder;
import com.example.smsbackup.model.SettingsModel;
import com.example.smsbackup.utilities.Utils;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.activities.RestoreActivity;
import com.example.smsbackup.views.adapter.GDriveFilesAdapter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the adapter's click listener, so the adapter reports both item taps and delete requests
 * back to this fragment.
 */
public class GDriveBackupListFragment extends DaggerFragment implements GDriveFilesAdapter.ListItemClickListener {

    /**
     * Set in onCreateView; every other method that touches views runs after that and depends on
     * it.
     */
    private FragmentGDriveBackupListBinding binding;

    private BackupRestoreViewModel backupRestoreViewModel;
    @Inject
    ViewModelProviderFactory providerFactory;

    private SettingsModel settingsModel;

    private GDriveFilesAdapter adapter;

    private NavController mNavController;

    /**
     * Account key in its stored form, with each '.' replaced by "_DOT_". It is used as a child key
     * in the database path, and an empty string means no account is signed in.
     */
    private String email;

    private DatabaseReference backupsRef;
    /**
     * Kept together with backupsRef so that the same listener can be removed from the same node
     * later.
     */
    private ValueEventListener backupsListener;

    private static final String TAG = "GDriveBackupListFragmen";
    private boolean isDataSet = false;
    public GDriveBackupListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is not attached to the container here because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_g_drive_backup_list,
                container, false);
        // Runs after binding is assigned, because initVars sets the adapter on binding.rvBackup
        // and may start loading data into it.
        initVars();
        initListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the created view, so the controller is available only from this point on.
        mNavController = Navigation.findNavController(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view adds its own listener in onCreateView.
        if (backupsListener != null) backupsRef.removeEventListener(backupsListener);
        backupsListener = null;
    }

    private void initListeners() {

        // Logs an analytics event and then checks the network before it signs in or reloads.
        binding.layoutGoogleSignIn.setOnClickListener(v -> {
            AnalyticsManager.getInstance().sendAnalytics("GoogleSigninClicked",
                    "GDriveBackupListFragment_GoogleSignClicked");
            openGDrive();
        });

    }

    private void initVars() {
        // Scoped to this fragment through the injected factory, so providerFactory must already be
        // injected when onCreateView runs.
        backupRestoreViewModel = ViewModelProviders.of(this, providerFactory)
                .get(BackupRestoreViewModel.class);
        settingsModel = backupRestoreViewModel.getSettings();

        // A new adapter is created for each new view, so a recreated view starts with an empty
        // list until the listener fires again.
        adapter = new GDriveFilesAdapter(this, getActivity());
        binding.rvBackup.setAdapter(adapter);

        // If getDriveEmailStr returned null, the equals call in loadGDriveData would throw, so the
        // settings must return an empty string when no account is stored.
        email = settingsModel.getDriveEmailStr();
        loadGDriveData();
    }

    private void loadGDriveData() {
        // Created once per call and captured by the listener, which clears and refills this same
        // object on every callback.
        List<GoogleDriveFileHolder> googleDriveFileHolderList = new ArrayList<>();
        if (!email.equals("")) {
            binding.emptyState.setVisibility(View.GONE);
            // This listener fires again on every change under this node. It replaces the one an
            // earlier call added, and onDestroyView removes it.
            if (backupsListener != null) backupsRef.removeEventListener(backupsListener);
            backupsRef = FirebaseDatabase.getInstance().getReference(ResourcesHelper.getString(R.string.app_name)).child(email)
                    .child("Backup Files");
            // Firebase returns the listener that was passed in, so the field ends up holding the
            // exact object that must be removed later.
            backupsListener = backupsRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The same list object is refilled on every callback, so it must be
                    // emptied before rebuilding. A node that does not exist (no backup recorded
                    // yet) has no children, and so shows the empty message.
                    googleDriveFileHolderList.clear();
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        if (snapshot1.exists()) {
                            GoogleDriveFileHolder googleDriveFileHolder =
                                    snapshot1.getValue(GoogleDriveFileHolder.class);
                            // Skips entries that do not map to a holder and entries without a
                            // name. Duplicates are detected with the holder's equals method.
                            if (googleDriveFileHolder != null
                                    && googleDriveFileHolder.getName() != null
                                    && !googleDriveFileHolderList.contains(googleDriveFileHolder)) {
                                googleDriveFileHolderList.add(googleDriveFileHolder);
                            }
                        }
                    }

                    // Runs on each callback because the layout manager is only set here, never in
                    // initVars.
                    binding.rvBackup.setLayoutManager(
                            new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    if (googleDriveFileHolderList.size() > 0) {
                        binding.emptyState.setVisibility(View.GONE);
                        // Passes the rebuilt list to the adapter, which shows the refreshed
                        // entries.
                        adapter.setFiles(googleDriveFileHolderList);
                    } else {
                        binding.emptyState.setVisibility(View.GONE);
                        binding.layoutGoogleSignIn.setVisibility(View.GONE);
                        binding.tvDesc.setVisibility(View.GONE);
                        binding.tvPleaseWait.setText("No backup available!");
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // Only logs the cancellation, so the list keeps showing whatever the last
                    // successful callback loaded.
                    Log.d("TAG", "onCancelled: ");
                }
            });
        }
    }

    @Override
    public void onItemClicked(GoogleDriveFileHolder googleDriveFileHolder, String backupDate) {
        // The date string from the adapter is passed through unchanged and ends up in the
        // "backup_date" extra.
        downloadFile(googleDriveFileHolder, backupDate);
    }

    @Override
    public void deleteFile(GoogleDriveFileHolder item) {
        // Deletes the record under the item's id in the same node the list listens to. Besides the
        // direct adapter removal on success, the value listener also fires and rebuilds the list.
        FirebaseDatabase.getInstance().getReference(ResourcesHelper.getString(R.string.app_name))
                .child(email).child("Backup Files").child(item.getId())
                .removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.d(TAG, "onSuccess: Remove Item");
                adapter.removeItem(item);
            }
        });
    }

    private void downloadFile(GoogleDriveFileHolder googleDriveFileHolder, String backupDate) {
        // The network check comes first so that no file or folder is created when the download
        // cannot start.
        if (AdsManager.isNetworkAvailable(getContext())) {
            // Picks the local target file before the download, so the same path is both written by
            // Drive and handed to RestoreActivity.
            File path = makeDirForGDrive();
            DriveServiceHelper driveServiceHelper =
                    GoogleLoginHelper.getDriveServiceHelper(getActivity());
            // A null helper ends the action with no message to the user, for example when no Drive
            // client can be built for the signed-in account.
            if (driveServiceHelper == null) return;
            driveServiceHelper.downloadFile(path,
                    googleDriveFileHolder.getId())
                    .addOnSuccessListener(aVoid -> {
                        ToastHelper.makeToast("Downloaded Successfully");
                        // Starts only after the download succeeds, so RestoreActivity always
                        // receives the path of a file that has already been written.
                        startActivity(new Intent(getActivity(), RestoreActivity.class)
                                .putExtra("restore_path",
                                        path.getAbsolutePath())
                                .putExtra("backup_date", backupDate));
                        AnalyticsManager.getInstance().sendAnalytics("RestoreBackupFromDrive",
                                "RestoreBackupFromDrive");
                    }).addOnFailureListener(e -> {
                ToastHelper.makeToast("Downloading file failed, please check if file is available in drive folder");
            });
        } else {
            ToastHelper.makeToast("Internet Not Available");
        }
    }

    private void openGDrive() {
        if (AdsManager.isNetworkAvailable(getActivity())) {
            restoreFromGoogleDrive();
        } else {
            ToastHelper.makeToast("Internet Not Available");
        }
    }

    private void restoreFromGoogleDrive() {
        // Reads the email from the settings again rather than from the field. A stored email only
        // re-attaches the list listener, and an empty one starts sign-in.
        if (!backupRestoreViewModel.getSettings().getDriveEmailStr().equals("")) {
            loadGDriveData();
        } else requestSignIn();
    }

    private void requestSignIn() {
        // The email is requested because onActivityResult builds the database key from it. The
        // drive.file scope limits Drive access to files this app created or opened.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder
                (GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                .build();

        // The result of the sign-in Intent is handled in onActivityResult.
        startActivityForResult(GoogleSignIn.getClient(getActivity(), signInOptions).getSignInIntent(), 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code is passed to the superclass only and then ignored.
        switch (requestCode) {
            case 500:
                try {
                    // A failed or cancelled sign-in makes the task fail, which the failure
                    // listener reports; the catch handles only exceptions thrown synchronously.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    task.addOnSuccessListener(result -> {
                        if (result.getEmail() == null) {
                            ToastHelper.makeToast("Error occurred while signing in to GDrive Account");
                            return;
                        }
                        SettingsModel model = backupRestoreViewModel.getSettings();
                        model.setDriveEmailStr(result.getEmail().replace(".", "_DOT_"));
                        email = result.getEmail().replace(".", "_DOT_");
                        // Saving the settings means that the next initVars and
                        // restoreFromGoogleDrive find the account without signing in again.
                        backupRestoreViewModel.saveSettings(model);
                        ToastHelper.makeToast("Sign in Successful");
                        GoogleLoginHelper.getDriveServiceHelper(getActivity());
                        try {
                            loadGDriveData();
                        } catch (Exception e) {

                        }
                    }).addOnFailureListener(e -> ToastHelper.makeToast("Not able to sign in, online backup disabled"));
                } catch (Exception e) {

                    ToastHelper.makeToast("Not able to sign in, online backup disabled");

                }
                break;
        }
    }

    private File makeDirForGDrive() {
        // The target folder comes from the backup default path in the settings. mkdir creates only
        // the last folder level, so its parent must already exist.
        SettingsModel editingSettings = backupRestoreViewModel.getSettings();
        String s = editingSettings.getBackupDefaultPath();
        File data = new File(s);

        if (!data.exists()) {
            //noinspection ResultOfMethodCallIgnored
            data.mkdir();
        }

        // The name uses the day, the short month name, the year, an underscore and a 12-hour hour
        // and minute, in the device locale. This gives names of the form DriveBackup_dd MMM
        // yyyy_hh:mm.zip.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy_hh:mm", Locale.getDefault());
        String currentTime = sdf.format(new Date());
        return new File(data + "/DriveBackup_" + currentTime + ".zip");
    }

    private int extractFile(String path) {
        final File file = new File(BaseApplication.getContext().getExternalFilesDir(null)
                + "/" + ResourcesHelper.getString(R.string.app_name));

        if (!file.exists())
            //noinspection ResultOfMethodCallIgnored
            file.mkdir();

        final File unZipped = new File(file.getAbsolutePath() + "/Unzipped/");
        if (!unZipped.exists())
            //noinspection ResultOfMethodCallIgnored
            unZipped.mkdir();
        else
            Utils.deleteFileInFolder(unZipped);

        ZipManager zipManager = ZipManager.getInstance();
        boolean isUnzipped = zipManager.unzip(path, unZipped.getAbsolutePath());

        if (isUnzipped) {
            File[] list = unZipped.listFiles();
            if (list == null) {
                return -1;
            }
            File smsFile = list[0];
            if (smsFile == null) {
                Utils.deleteFolder(unZipped);
                return -1;
            }

            return readMessages(smsFile);
        }
        return -1;
    }

    private int readMessages(File smsFile) {

        try {
            FileInputStream fis = new FileInputStream(smsFile);

            byte[] buffer = new byte[fis.available()];
            //noinspection ResultOfMethodCallIgnored
            fis.read(buffer);
            fis.close();

            String json = new String(buffer, "UTF-8");

            Gson gson = new GsonBuilder().setPrettyPrinting()
                    .create();
            try {
                Backup backup = gson.fromJson(json, new TypeToken<Backup>() {
                }.getType());
                if (backup != null) {
                    return backup.getMessages().size();
                }
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
            }

        } catch (FileNotFoundException e) {
            Log.e("Contacts Restore", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Contacts Restore", "Error accessing file: " + e.getMessage());
        }
        return -1;
    }
}
