/*
 * Final setup screen showing, for each of three setup steps, either green text with a check icon
 * or warning-coloured text with an error icon. The choice comes from the PREF_SETUP_FRAGMENT_ONE,
 * TWO and THREE flags in SharedPrefHelper, read once in onCreateView, so the rows show the values
 * at inflation time. The only action is the main menu button, which clears this fragment manager's
 * back stack and then navigates to mainFragment.
 */
package com.example.smsbackup.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentSuccessCheckListBinding;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.AnalyticsManager;

import dagger.android.support.DaggerFragment;

public class SuccessCheckListFragment extends DaggerFragment implements View.OnClickListener {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private FragmentSuccessCheckListBinding binding;
    private NavController mNavController;
    /**
     * Step flags read in onCreateView; PREF_SETUP_FRAGMENT_TWO is true after SetupFragmentTwo's
     * Drive sign-in and false after its Skip.
     */
    Boolean backup;

    Boolean upload;

    Boolean schedule;
    public SuccessCheckListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SuccessCheckListFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static SuccessCheckListFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments Bundle so they survive recreation of the fragment;
        // onCreate reads them back.
        SuccessCheckListFragment fragment = new SuccessCheckListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_success_check_list,
                container,
                false);

        // The native ad is requested as soon as the layout is inflated, before the status rows are
        // filled in.
        AdsManager.getInstance().showNativeAd(binding.nativeAd, R.layout.app_notification_ad_item);


         backup = SharedPrefHelper.readBoolean("PREF_SETUP_FRAGMENT_ONE");

         upload = SharedPrefHelper.readBoolean("PREF_SETUP_FRAGMENT_TWO");

         schedule = SharedPrefHelper.readBoolean("PREF_SETUP_FRAGMENT_THREE");

         // Each flag picks its own colour and icon independently, so backup true and upload false
         // give a green backup row and a warning upload row.
         if (backup){
             binding.tvBackup.setTextColor(getResources().getColor(R.color.colorGreen));
             binding.backupStatus.setBackgroundResource(R.drawable.ic_check);
         }
         else {
             binding.tvBackup.setTextColor(getResources().getColor(R.color.colorWarning));
             binding.backupStatus.setBackgroundResource(R.drawable.ic_error);
         }

         if (upload){
             binding.tvUpload.setTextColor(getResources().getColor(R.color.colorGreen));
             binding.uploadStatus.setBackgroundResource(R.drawable.ic_check);
         }
         else {
             binding.tvUpload.setTextColor(getResources().getColor(R.color.colorWarning));
             binding.uploadStatus.setBackgroundResource(R.drawable.ic_error);
         }

         if (schedule){
             binding.tvSchedule.setTextColor(getResources().getColor(R.color.colorGreen));
             binding.scheduleStatus.setBackgroundResource(R.drawable.ic_check);
         }
         else {
             binding.tvSchedule.setTextColor(getResources().getColor(R.color.colorWarning));
             binding.scheduleStatus.setBackgroundResource(R.drawable.ic_error);
         }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initVars needs the created view to find the NavController, so it runs here rather than
        // in onCreateView.
        initVars(view);
        setListeners();
    }

    private void setListeners() {
        binding.buttonMainMenu.setOnClickListener(this);
    }

    private void initVars(View view) {
        mNavController = Navigation.findNavController(view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonMainMenu) {
            AnalyticsManager.getInstance().sendAnalytics("MainMenu", "SuccessCheckListFragment_MainMenuClicked");

            // The entry count is taken once before the loop and one pop is requested per entry, so
            // three entries give three pop requests; popBackStack is asynchronous, so the count
            // would not shrink inside the loop.
            FragmentManager fm = getFragmentManager();
            int backStackEntryCount = fm.getBackStackEntryCount();
            for(int i = 0; i < backStackEntryCount; ++i) {
                fm.popBackStack();
            }
            // Navigation to mainFragment follows the requests that clear the back stack.
            mNavController.navigate(R.id.mainFragment);
        }
    }
}
