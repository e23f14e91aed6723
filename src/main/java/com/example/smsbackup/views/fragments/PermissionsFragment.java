/*
 * Shows the permission screen and leads the user out of it once the permissions in
 * PermissionHelper.permissionsArr are held. Tapping the allow button leaves at once if the
 * permissions are already granted, and otherwise requests them with code 7;
 * onRequestPermissionsResult then handles the answer. Both exits follow one rule keyed on the
 * "not_first_run" shared preference. If that flag is already true, the screen pops itself off the
 * back stack; otherwise the flag is written and navigation goes to mainFragment. The notice text
 * opens the privacy policy.
 */
package com.example.smsbackup.views.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentPermissionsBinding;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.helper.ToastHelper;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.utilities.Utils;

public class PermissionsFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "DisclaimerFragment";
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is inflated.
     */
    private FragmentPermissionsBinding binding;
    /**
     * Null until initVars runs in onViewCreated; the click and permission-result handlers use it
     * to leave the screen.
     */
    private NavController mNavController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVars();
        setListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 7 is the request code used for the permission request below
        if (requestCode == 7) {
            Log.e("onRequestPermissions", grantResults.length + "");
            if (grantResults.length > 0) {
                // Starts true, and any single PERMISSION_DENIED entry makes it false; for example,
                // results {GRANTED, DENIED} give false.
                boolean allGranted = true;

                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                    }
                }

                if (allGranted) {
                    ToastHelper.makeToast("Permissions Granted");
                    // Once the flag is set, leaving means popping this screen. On the first grant
                    // the flag is written before navigating, so later grants take the pop branch.
                    if(SharedPrefHelper.readBoolean("not_first_run")){
                        mNavController.popBackStack();
                    }
                    else{
                        SharedPrefHelper.writeBoolean("not_first_run", true);
                        // setPopUpTo(mainFragment, true) first removes any mainFragment entry
                        // already on the back stack, that entry included, and single-top avoids a
                        // duplicate copy on top.
                        NavOptions navOptions = new NavOptions.Builder()
                                .setLaunchSingleTop(true)
                                .setPopUpTo(R.id.mainFragment,true)
                                .build();
                        mNavController.navigate(R.id.mainFragment, null,navOptions);
                    }
                } else {
                    // When PermissionHelper reports that a rationale should be shown, the request
                    // is repeated with the same code 7, so the retry lands back in this method.
                    // Otherwise the settings dialog is shown instead of another request.
                    if (PermissionHelper.shouldShowPermissionRational(getActivity())) {
                        requestPermissions(PermissionHelper.permissionsArr, 7);
                        ToastHelper.makeToast(ResourcesHelper.getString(R.string.grant_permission_to_restore));
                    } else {
                        PermissionHelper.showSettingsDialog(getActivity());
                    }
                }
            } else {
                // Android delivers empty result arrays when the request interaction is
                // interrupted; that case only shows a toast and leaves the screen as it is.
                ToastHelper.makeToast(ResourcesHelper.getString(R.string.grant_permission_to_restore));
            }
        }
    }

    private void initVars() {
        // Needs the inflated binding, so onViewCreated calls it after onCreateView and before
        // setListeners, whose click handler uses the controller.
        mNavController = Navigation.findNavController(binding.getRoot());
    }

    private void setListeners() {
        binding.btnAllowPemissions.setOnClickListener(this);
        binding.tvNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both views, so the clicked view is told apart by comparing ids.
        if (v.getId() == binding.btnAllowPemissions.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("AllowPermission", "PermissionFragment_AllowPermission");

            // Already granted, so the prompt is skipped and the screen is left as after a grant.
            if (PermissionHelper.hasPermissions(getContext())) {
                if (SharedPrefHelper.readBoolean("not_first_run")) {
                    mNavController.popBackStack();
                } else {
                    SharedPrefHelper.writeBoolean("not_first_run", true);
                    mNavController.navigate(R.id.mainFragment, null,
                            new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.mainFragment, true).build());
                }
            } else {
                // Code 7 matches the check in onRequestPermissionsResult, which handles the
                // outcome.
                requestPermissions(PermissionHelper.permissionsArr, 7);
            }
        } else if (v.getId() == binding.tvNotice.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("Notice", "PermissionFragment_Notice");
            Utils.showPrivacyPolicy(getContext());
        }
    }

}
