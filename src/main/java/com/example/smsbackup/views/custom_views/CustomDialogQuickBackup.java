/*
 * Shows a dialog that offers a quick backup next to a native ad, and reports the choice through a
 * callback interface. createDialog must run first: it inflates the layout, sets up the window,
 * loads the ad and wires both click handlers. The show, hide, cancelable and isShowing methods all
 * work on the Dialog it creates. Tapping the backup action calls the listener and then dismisses,
 * while cancel only dismisses.
 */
package com.example.smsbackup.views.custom_views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.smsbackup.R;
import com.example.smsbackup.managers.AdsManager;

public class CustomDialogQuickBackup {
    public CustomDialogQuickBackup(Context context, QuickBackupInterface listener) {
        this.context = context;
        this.listener = listener;
    }
    private TextView tvQuickBackup;
    private Dialog dialog;
    private Context context;
    private ImageView tvCancel;
    private FrameLayout adFrame;
    /**
     * Called with no null check when the backup action is tapped, so it must be non-null by then.
     */
    private QuickBackupInterface listener;

    public interface QuickBackupInterface {
        void clickOnQuickBackup();
    }

    private boolean isAdMobShown = false;
    private static final String TAG = "CustomDialog";

    public void createDialog() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_custom_quick_backup, null, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context);
        } else {
            dialog = new Dialog(context);
        }
        try {
            // The no-title feature has to be requested before setContentView below, or the
            // framework throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (NullPointerException e) {
            Log.e(TAG, "createDialog: " + e.toString());
        }
        dialog.setContentView(dialogView);

        tvQuickBackup = dialogView.findViewById(R.id.tv_quick_backup_now);
        tvCancel = dialogView.findViewById(R.id.tv_cancel);
        adFrame = dialogView.findViewById(R.id.ad_Frame);

        // The native ad loads into the frame once, at creation, using the given item layout.
        AdsManager.getInstance().showNativeAd(adFrame, R.layout.native_banner_layout);

        tvQuickBackup.setOnClickListener(view -> {
            // The listener runs before the dismiss, so the dialog is still showing while it works.
            listener.clickOnQuickBackup();
            hideDialog();
        });

        // Cancel closes the dialog without calling the listener.
        tvCancel.setOnClickListener(view -> hideDialog());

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
                dialog.show();
                isAdMobShown = !isAdMobShown;
            }
        }

    }

    /**
     * method for clear dialog
     */
    public void clearDialog() {
        if (dialog != null) {
            // Setting the field to null makes showDialog do nothing until createDialog runs again.
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Method to dismiss the dialog
     */
    public void hideDialog() {
        // The Dialog object is kept, so it can be shown again later.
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
}
