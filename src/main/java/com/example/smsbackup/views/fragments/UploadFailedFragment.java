/*
 * Inflates the upload-failed layout and wires its two buttons to the navigation graph. One goes to
 * the main fragment's destination; the other goes to the selection fragment's destination.
 * Listeners are set in onViewCreated, once onCreateView has returned the bound root. Each click
 * looks up the NavController from that view.
 */
package com.example.smsbackup.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.FragmentUploadFailedBinding;

/**
 * Shown when a backup could not be uploaded: back to the main screen, or through the wizard again.
 */
public class UploadFailedFragment extends Fragment {

    private FragmentUploadFailedBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passes false so the layout is not attached here; the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_failed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonMainMenu.setOnClickListener(v ->
                Navigation.findNavController(view).navigate(R.id.mainFragment));
        // Navigates by destination id, so it opens the selection screen from wherever this
        // fragment sits in the graph.
        binding.buttonCreateAgain.setOnClickListener(v ->
                Navigation.findNavController(view).navigate(R.id.selectionFragment));
    }
}
