/*
 * Builds and shows a confirmation dialog with a title, body text, an optional icon, two buttons
 * and two banner ad slots, and leaves what the buttons do to subclasses. Callers construct it with
 * the texts, call createDialog to inflate the layout and wire the views, then call showDialog; the
 * other methods use the views or Dialog that createDialog sets up. Each time the dialog is shown,
 * it swaps which of the two banner views is visible. Both buttons go through onClick, which picks
 * the abstract positive or negative callback by view id and passes it the current Dialog.
 */
package com.example.smsbackup.views.custom_views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Telephony;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.smsbackup.R;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.managers.MoPubAdsManager;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

public abstract class CustomDialog {

    private Context context;
    private TextView title;
    private TextView message;
    private Button yesButton;
    private Button noButton;
    private ImageView image;
    private String dialogTitleText ;
    private String dialogBodyText ;
    private String dialogBtnNegativeText ;
    private String dialogBtnPositiveText ;
    private int imageViewRes;
    private Dialog dialog;
    private MoPubView moPubView;
    private TextView tvCaution;
    private static final String TAG = "CustomDialog";

    public CustomDialog(Context context, String title, String body, String btnNegative
            , String btnPositive, int imageViewRes) {
        this.context = context;
        this.dialogTitleText = title;
        this.dialogBodyText = body;
        this.dialogBtnNegativeText = btnNegative;
        this.dialogBtnPositiveText = btnPositive;
        this.imageViewRes = imageViewRes;
    }


    /**
     * Chooses the banner for the next showDialog: false shows the AdMob view and true shows the
     * MoPub view. It flips after each show, so the first show uses AdMob, the second MoPub, the
     * third AdMob again.
     */
    private boolean isAdMobShown = false;

    private AdView adView;

    public void createDialog() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view is inflated with no parent because setContentView below attaches it to the
        // dialog window.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_custom, null, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context);
        } else {
            dialog = new Dialog(context);
        }
        try {
            // requestFeature has to run before setContentView, or the framework throws. A null
            // window lands in the catch, is logged, and building the dialog carries on.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (NullPointerException e) {
            Log.e(TAG, "createDialog: " + e.toString());
        }
        dialog.setContentView(dialogView);

        title = dialogView.findViewById(R.id.dialog_title);
        message = dialogView.findViewById(R.id.dialog_description);
        yesButton = dialogView.findViewById(R.id.btn_yes);
        noButton = dialogView.findViewById(R.id.btn_no);
        image = dialogView.findViewById(R.id.dialog_image_icon);
        adView = dialogView.findViewById(R.id.ad_view);
        moPubView = dialogView.findViewById(R.id.moPubAdViewExit);
        tvCaution = dialogView.findViewById(R.id.tv_caution);


        title.setText(dialogTitleText);
        message.setText(dialogBodyText);
        noButton.setText(dialogBtnNegativeText);
        yesButton.setText(dialogBtnPositiveText);
        // -1 means there is no icon, and the image view is hidden. Any other value is used as a
        // drawable resource id.
        if (imageViewRes == -1) {
            image.setVisibility(View.GONE);
        } else {
            image.setImageResource(imageViewRes);
        }

        // Both banners load here, once per createDialog. showDialog only switches their
        // visibility.
        MoPubAdsManager.getInstance().showMoPubBanner(ResourcesHelper.getString(R.string.mopub_banner_med_ad), moPubView, MoPubView.MoPubAdSize.HEIGHT_280);

        AdsManager.getInstance().showBanner(adView);

        // Both buttons share one handler, which picks the callback by view id.
        noButton.setOnClickListener(this::onClick);
        yesButton.setOnClickListener(this::onClick);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Method to show the dialog
     */
    public void showDialog() {
        if (dialog != null) {
            if (!isShowing()) {
                try {
                    // The caution text appears only when this app is the default SMS app and the
                    // device runs Android 10 (Q) or later. Nothing here hides it again.
                    String defApp = Telephony.Sms.getDefaultSmsPackage(context);
                    if (context.getPackageName().equals(defApp)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            tvCaution.setVisibility(View.VISIBLE);
                        }
                    }
                    // A NullPointerException from the lookup or from show is ignored, and the
                    // banner swap below still runs.
                    dialog.show();
                } catch (NullPointerException ignore) {
                }
                // alternate between the AdMob and MoPub banners on each show
                if (isAdMobShown) {
                    adView.setVisibility(View.GONE);
                    moPubView.setVisibility(View.VISIBLE);
                } else {
                    adView.setVisibility(View.VISIBLE);
                    moPubView.setVisibility(View.GONE);
                }
                isAdMobShown = !isAdMobShown;

            }
        }
    }

    /**
     * method for clear dialog
     */
    public void clearDialog() {
        if (dialog != null) {
            // Setting the field to null makes later showDialog calls do nothing until createDialog
            // builds a new dialog.
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Method to show the negative button
     */
    public void showNegativeBtn(boolean show) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        noButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Method to show the positive button
     */
    public void showPositive(boolean show) {
        yesButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Method to dismiss the dialog
     */
    public void hideDialog() {
        // Unlike clearDialog, this keeps the Dialog, so showDialog can open it again.
        dialog.dismiss();
    }

    /**
     * Method to set the Cancelable flag of the dialog
     *
     * @param cancelable represent the cancelable flag
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * The base class does not dismiss on click, so each implementation decides whether to close
     * the dialog it receives.
     */
    public abstract void onPositiveBtnClick(Dialog dialog);

    public abstract void onNegativeBtnClick(Dialog dialog);

    public void onClick(View view) {
        // Click ids other than the two buttons fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_no:
                onNegativeBtnClick(dialog);
                break;
            case R.id.btn_yes:
                onPositiveBtnClick(dialog);
                break;
        }
    }

}
