/*
 * Follows MainActivity's start-up navigation through its nav host: the disclaimer, then the
 * permission screen, then home. Reaching home stores not_first_run, and that stored flag is what
 * sends later launches straight to home. Permissions granted before Allow or before the disclaimer
 * cut screens out of the path. With the first run already done, the premium frame appears on
 * alternate launches.
 */
package com.example.smsbackup.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.navigation.Navigation;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** The first run walks disclaimer, permissions and home; later runs go straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
    }

    @Test
    public void firstRunWalksDisclaimerAndPermissionsToHomeThenLaterRunsGoHome() {
        // AppRun.destination returns the nav destination currently shown.
        Activity first = AppRun.launch();
        assertTrue(first instanceof MainActivity);
        assertEquals(R.id.disclaimerFragment, AppRun.destination(first));

        AppRun.tap(first.findViewById(R.id.btn_disclaimer));
        assertEquals(R.id.permissionFragment, AppRun.destination(first));

        AppRun.tap(first.findViewById(R.id.btn_allow_pemissions));
        AppRun.answerPermissions(first, true);
        assertEquals(R.id.mainFragment, AppRun.destination(first));
        // The flag is written on reaching home, which is why the second launch below skips both
        // earlier screens.
        assertTrue(SharedPrefHelper.readBoolean("not_first_run"));
        first.finish();

        Activity second = AppRun.launch();
        assertEquals(R.id.mainFragment, AppRun.destination(second));
    }

    @Test
    public void allowingPermissionsGrantedMeanwhileEndsTheFirstRunOnHomeAlone() {
        Activity activity = AppRun.launch();
        AppRun.tap(activity.findViewById(R.id.btn_disclaimer));
        Phone.grantPermissions();

        AppRun.tap(activity.findViewById(R.id.btn_allow_pemissions));

        assertEquals(R.id.mainFragment, AppRun.destination(activity));
        // Having no previous back-stack entry means back cannot return to the disclaimer or the
        // permission screen.
        assertNull(Navigation.findNavController(activity, R.id.main_nav_host_fragment).getPreviousBackStackEntry());
        assertTrue(SharedPrefHelper.readBoolean("not_first_run"));
    }

    @Test
    public void acceptingTheDisclaimerWithPermissionsAlreadyGrantedGoesStraightHome() {
        Phone.grantPermissions();
        Activity activity = AppRun.launch();

        AppRun.tap(activity.findViewById(R.id.btn_disclaimer));

        assertEquals(R.id.mainFragment, AppRun.destination(activity));
        assertTrue(SharedPrefHelper.readBoolean("not_first_run"));
    }

    @Test
    public void premiumScreenShowsOnEveryOtherLaunch() {
        Phone.grantPermissions();
        SharedPrefHelper.writeBoolean("not_first_run", true);
        boolean[] shown = new boolean[3];
        for (int i = 0; i < 3; i++) {
            MainActivity activity = (MainActivity) AppRun.launch();
            shown[i] = activity.binding.framePremium.getVisibility() == android.view.View.VISIBLE;
            activity.finish();
        }
        assertTrue(shown[0]);
        assertFalse(shown[1]);
        assertTrue(shown[2]);
    }
}
