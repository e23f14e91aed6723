package com.example.smsbackup.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import com.example.smsbackup.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Placeholder address: the code names no privacy policy page.
     */
    private static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";

    /**
     * Deletes the folder with everything in it.
     */
    public static void deleteFolder(File folder) {
        deleteFileInFolder(folder);
        folder.delete();
    }

    /**
     * Deletes what the folder holds and keeps the folder itself.
     */
    public static void deleteFileInFolder(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteFolder(file);
            else file.delete();
        }
    }

    /**
     * The date and time in the backup name's pattern, for example "05 Mar, 2021_04:30 PM".
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("dd MMM, yyyy_hh:mm a", Locale.getDefault()).format(new Date());
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is there.
     */
    public static void openAppOnStore(Context context, String packageName) {
        openStore(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    /**
     * Searches the store for the app's name.
     */
    public static void moreApps(Context context) {
        String query = Uri.encode(context.getString(R.string.app_name));
        openStore(context, "market://search?q=" + query,
                "https://play.google.com/store/search?q=" + query);
    }

    private static void openStore(Context context, String storeUri, String webUri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }
}
