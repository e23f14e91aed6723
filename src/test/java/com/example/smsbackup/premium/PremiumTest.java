/*
 * Runs the premium screen against Store, where purchases in these tests are never paid. With
 * permissions granted and not_first_run set, launch shows the plans with the toolbar hidden and
 * the six-month plan marked. Buying shows "Payment not successful" and leaves is_ads_disabled
 * false. Closing brings back the toolbar with an empty native ad container, and Remove Ads reopens
 * the plans. Picking a plan marks and selects only that plan.
 */
package com.example.smsbackup.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.smsbackup.AppRun;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.example.smsbackup.views.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import store.Store;

/** The premium screen, a purchase the store does not make, and ads that stay on. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void setUp() {
        AppRun.newProcess();
        Phone.install();
        Store.install();
        Phone.grantPermissions();
        // Set before launch so the app does not take its first-run path.
        SharedPrefHelper.writeBoolean("not_first_run", true);
    }

    @Test
    public void buyingAPlanIsNotPaidSoAdsStayOnAndRemoveAdsReopensThePlans() {
        MainActivity activity = (MainActivity) AppRun.launch();
        View toolbar = activity.findViewById(R.id.toolbar_app_layout);
        // A hidden toolbar shows that the premium plans cover the home screen; the six-month plan
        // is marked without any tap.
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals("6 Months Package", ((TextView) activity.findViewById(R.id.tvSix)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSixChecked).getVisibility());

        AppRun.tap(activity.findViewById(R.id.btnBuyNow));
        assertEquals("Payment not successful", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefHelper.readBoolean("is_ads_disabled"));

        AppRun.tap(activity.findViewById(R.id.btnClose));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // No ad view has been added to the native ad container.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad)).getChildCount());

        AppRun.tap(activity.findViewById(R.id.layout_remove_ads));
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnBuyNow).getVisibility());
    }

    @Test
    public void aPickedPlanIsTheOnlyOneMarkedAndTheYearlyPurchaseIsNotPaidEither() {
        MainActivity activity = (MainActivity) AppRun.launch();

        // Tapping one month and then yearly checks that a new pick clears the previous pick, not
        // just the default one.
        AppRun.tap(activity.findViewById(R.id.rlOneMonths));
        AppRun.tap(activity.findViewById(R.id.rlYearly));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivYearlyChecked).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivOneChecked).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivSixChecked).getVisibility());
        assertTrue(activity.findViewById(R.id.rlYearly).isSelected());
        assertFalse(activity.findViewById(R.id.rlOneMonths).isSelected());

        AppRun.tap(activity.findViewById(R.id.btnBuyNow));
        assertEquals("Payment not successful", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefHelper.readBoolean("is_ads_disabled"));
    }
}
