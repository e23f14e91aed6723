/*
 * Checks and requests the runtime permissions the app relies on for SMS, call log and storage.
 * hasPermissions and shouldShowPermissionRational scan the same array. preparePermissionsDialog
 * builds an explanation dialog kept in a static field, which showPermissionDialog then shows, so
 * prepare must run first or show does nothing. showSettingsDialog offers a jump to the app's
 * system settings page.
 */
package com.example.smsbackup.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;

public class PermissionHelper {

    /**
     * Both checks iterate this array, so adding a permission here makes hasPermissions require it
     * too.
     */
    public static String[] permissionsArr = new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static AlertDialog permissionsDialog;

    public static boolean hasPermissions(Context context) {
        // Below API 23 permissions are granted at install, so the loop is skipped and the method
        // returns true. Otherwise a single missing permission returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            for (String permission : permissionsArr) {
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        return true;
    }

    /**
     * Returns true if any one permission calls for a rationale. It returns false when none do,
     * which includes permissions never requested and those permanently denied.
     */
    public static boolean shouldShowPermissionRational(Activity context) {
        for (String permission : permissionsArr) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission))
                return true;
        }
        return false;
    }

    public static void preparePermissionsDialog(Context context, DialogButtonClickListener listener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.permissions_custom_dailog, null);

        // Each call replaces the stored dialog, so showPermissionDialog shows the one from the
        // latest call.
        permissionsDialog = new AlertDialog.Builder(context).create();
        permissionsDialog.setView(rootView);
        permissionsDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Dismiss", (dialog, which) -> permissionsDialog.dismiss());
        // AlertDialog button taps dismiss the dialog automatically. Below API 23, Allow just
        // closes it without calling the listener.
        permissionsDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow", (dialog, which) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                listener.onPositiveClick();
            }
        });
    }

    /**
     * Styling comes after show() because the dialog's buttons exist only once it has been shown.
     * setTransformationMethod(null) drops the default all-caps transform, so labels appear as
     * written.
     */
    public static void showPermissionDialog() {
        if (permissionsDialog != null) {
            permissionsDialog.show();
            permissionsDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.colorPrimary));
            permissionsDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setTransformationMethod(null);
            permissionsDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(BaseApplication.getContext(), android.R.color.darker_gray));
            permissionsDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTransformationMethod(null);
            permissionsDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.colorAccent));
            permissionsDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTransformationMethod(null);
        }
    }

    public static void showSettingsDialog(Activity mActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings(mActivity);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private static void openSettings(Activity mActivity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", BaseApplication.getContext().getPackageName(), null);
        intent.setData(uri);
        // The activity receives the return from settings under request code 101.
        mActivity.startActivityForResult(intent, 101);
    }

    public interface DialogButtonClickListener {
        void onPositiveClick();
    }
}
