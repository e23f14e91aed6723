/*
 * Shows the user's backups in three swipeable tabs: Local Phone, Google Drive and Dropbox, with a
 * banner ad below. The adapter must exist before setupViewPager adds the pages. Tabs are bound
 * only after the pages are added, so that tab indices 0 to 2 exist when their text and icons are
 * set.
 */
package com.example.smsbackup.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentMyBackupsBinding;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.views.adapter.ViewPagerAdapter;

import dagger.android.support.DaggerFragment;

public class MyBackupsFragment extends DaggerFragment {

    private static final String TAG = "BackupDetailFragment";

    private FragmentMyBackupsBinding binding;
    private ViewPagerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_backups, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVars();
        setupViewPager();
        loadAds();
    }

    private void initVars() {
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
    }

    private void setupViewPager() {
        binding.vpBackupLocViewpager.setAdapter(adapter);

        BackupsListFragment list = new BackupsListFragment();
        GDriveBackupListFragment googleDrive = new GDriveBackupListFragment();
        DropboxBackupListFragment dropBox = new DropboxBackupListFragment();

        Bundle bundle = new Bundle();
        // Only the local list gets a "Backup_Type" argument.
        bundle.putString("Backup_Type", "Local Phone");
        list.setArguments(bundle);

        adapter.addFragment(list, "Local Phone");
        adapter.addFragment(googleDrive, "Google Drive");
        adapter.addFragment(dropBox, "Dropbox");

        // A limit of 3 on each side keeps all three pages alive while the user swipes.
        binding.vpBackupLocViewpager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
        binding.tlDetailBackup.setupWithViewPager(binding.vpBackupLocViewpager);

        // The tab indices follow the addFragment order above. Reordering the pages also requires
        // changing these indices.
        binding.tlDetailBackup.getTabAt(0).setText("Local Phone");
        binding.tlDetailBackup.getTabAt(0).setIcon(R.drawable.ic_local_phone);
        binding.tlDetailBackup.getTabAt(1).setText("Google Drive");
        binding.tlDetailBackup.getTabAt(1).setIcon(R.drawable.googledrive_icon);
        binding.tlDetailBackup.getTabAt(2).setText("Dropbox");
        binding.tlDetailBackup.getTabAt(2).setIcon(R.drawable.dropbox);

    }


    private void loadAds() {
        AdsManager.getInstance().showBanner(binding.adView);
    }
}
