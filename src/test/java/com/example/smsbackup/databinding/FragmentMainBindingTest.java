/*
 * Checks that the generated FragmentMainBinding exposes the two included layouts, content_backup
 * and content_no_backup, as nested bindings. Their roots and child fields must be the very views
 * found by id in the inflated tree. The home activity is launched to supply the context for the
 * inflater.
 */
package com.example.smsbackup.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class FragmentMainBindingTest {

    @Test
    public void fragmentMainBindsBothIncludedLayouts() {
        AppRun.newProcess();
        Phone.install();
        MainActivity activity = AppRun.launchHome();

        // The layout is inflated detached (a null parent and false), so the check covers the
        // binding's own tree and not the fragment already on screen.
        FragmentMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_main, null, false);

        assertNotNull(binding.contentBackup);
        assertNotNull(binding.contentNoBackup);
        assertSame(binding.getRoot().findViewById(R.id.content_backup), binding.contentBackup.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.content_no_backup), binding.contentNoBackup.getRoot());
        // assertSame requires the binding field to be the same view object, not merely an equal
        // one.
        assertSame(binding.contentBackup.getRoot().findViewById(R.id.btn_view_detail), binding.contentBackup.btnViewDetail);
        assertSame(binding.contentNoBackup.getRoot().findViewById(R.id.tv_sms_count), binding.contentNoBackup.tvSmsCount);
    }
}
