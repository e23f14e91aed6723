// Host stand-in for the phone around the app: installs the SMS and call-log providers, puts rows in
// them, grants or denies runtime permissions and plays the user who accepts the default-SMS-app
// request, all through Robolectric's shadows.
package phone;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Telephony;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowTelephony;

public final class Phone {
    public static final String MESSAGES_APP = "com.android.messaging";
    public static final String[] PERMISSIONS = {
            android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CALL_LOG,
            android.Manifest.permission.WRITE_CALL_LOG, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Phone() {
    }

    /** Registers the providers and makes the phone's messaging app the default SMS app. */
    public static void install() {
        Robolectric.setupContentProvider(PhoneProvider.class, "sms");
        Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(MESSAGES_APP);
        shadowRoles().addAvailableRole(RoleManager.ROLE_SMS);
    }

    public static void grantPermissions() {
        Shadows.shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    public static void denyPermissions() {
        Shadows.shadowOf(app()).denyPermissions(PERMISSIONS);
    }

    public static void addSms(String address, long date, int type, String body) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("date", date);
        values.put("date_sent", date);
        values.put("type", type);
        values.put("body", body);
        values.put("read", 1);
        resolver().insert(Telephony.Sms.CONTENT_URI, values);
    }

    public static void addCall(String number, long date, int type, int duration) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DURATION, duration);
        resolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /** Empties both providers, as a phone that has lost its messages and call logs. */
    public static void wipe() {
        resolver().delete(Telephony.Sms.CONTENT_URI, null, null);
        resolver().delete(CallLog.Calls.CONTENT_URI, null, null);
    }

    public static int count(Uri uri) {
        try (android.database.Cursor c = resolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }

    /**
     * Answers the role or change-default request that the activity started last, as a user who
     * accepts: the asked package becomes the default SMS app and holds the SMS role.
     */
    public static void acceptSmsAppRequest(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        String asked = request.intent.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME);
        makeDefaultSmsApp(asked == null ? activity.getPackageName() : asked);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    /**
     * Answers the activity request that the app started last from any context (such as the role
     * request that hands the SMS role back), as a user who accepts it for the package it names.
     */
    public static Intent acceptLastSmsRoleRequest() {
        Intent request = Shadows.shadowOf(app()).getNextStartedActivity();
        makeDefaultSmsApp(request.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));
        return request;
    }

    public static void makeDefaultSmsApp(String packageName) {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(packageName);
        if (packageName.equals(app().getPackageName())) shadowRoles().addHeldRole(RoleManager.ROLE_SMS);
        else shadowRoles().removeHeldRole(RoleManager.ROLE_SMS);
    }

    private static ShadowRoleManager shadowRoles() {
        return Shadows.shadowOf(app().getSystemService(RoleManager.class));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ContentResolver resolver() {
        return app().getContentResolver();
    }
}
