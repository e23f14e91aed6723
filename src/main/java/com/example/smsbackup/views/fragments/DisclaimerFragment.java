/*
 * Shows the disclaimer and, when its button is pressed, moves on to the main screen if the app
 * already holds its permissions, or to the permission screen if not. The nav controller is looked
 * up from the inflated view in onViewCreated, so navigation works only once the view sits inside a
 * navigation host. The privacy text opens the privacy policy through Utils, and both taps send an
 * analytics event first.
 */
package com.example.smsbackup.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentDisclaimerBinding;
import com.example.smsbackup.helper.PermissionHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.managers.AnalyticsManager;
import com.example.smsbackup.utilities.Utils;

public class DisclaimerFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "DisclaimerFragment";

    private FragmentDisclaimerBinding binding;
    private NavController mNavController;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disclaimer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVars();
        setListeners();
    }

    private void initVars() {
        // findNavController searches up from the given view, so it must run after onCreateView has
        // produced the view and the fragment is inside a NavHost.
        mNavController = Navigation.findNavController(binding.getRoot());
    }

    private void setListeners() {
        binding.btnDisclaimer.setOnClickListener(this);
        binding.privacyTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.btnDisclaimer.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("DisclaimerFragment", "DisclaimerFragment_DisclamierClicked");
            if (PermissionHelper.hasPermissions(getContext())) {
                // The first-run flag is written only on this path, so a user sent to the
                // permission screen still has it unset.
                SharedPrefHelper.writeBoolean("not_first_run", true);
                // Pops any mainFragment entry already on the back stack, itself included, before
                // adding the new one, and single top avoids putting a duplicate on top of an
                // existing one.
                mNavController.navigate(R.id.mainFragment, null
                        , new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.mainFragment, true).build());
            } else {
                mNavController.navigate(R.id.permissionFragment);
            }
        } else if (view.getId() == binding.privacyTv.getId()) {
            AnalyticsManager.getInstance().sendAnalytics("PrivacyClicked", "DisclaimerFragment_PrivacyPolicyClicked");
            Utils.showPrivacyPolicy(getActivity());
        }
    }
}
