/*
 * Launches the app under Robolectric so its first screen can be inspected. It seeds two messages
 * and one call, then launches as many times as the start.launches system property says. Before
 * every launch after the first, it walks the previous screen through the first-run prompts and
 * finishes it. It prints the text of every visible TextView in the windows left by the last launch
 * and renders that screen to target/start.png.
 */
package com.example.smsbackup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.Telephony;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import phone.Phone;

/**
 * The README's start command: launches the app from its launcher activity on a phone stand-in
 * holding a few messages and call logs, prints the texts the screen shows and writes its PNG.
 * Not a test (surefire's default includes leave it out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Phone.install();
        // Timestamps count back from now, so the seeded items look recent: the received message is
        // an hour old (3,600,000 ms), the reply 50 minutes, and the call two hours.
        long now = System.currentTimeMillis();
        Phone.addSms("+15550101", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, "Are we still on for lunch?");
        Phone.addSms("+15550101", now - 3_000_000, Telephony.Sms.MESSAGE_TYPE_SENT, "Yes, at noon.");
        Phone.addCall("+15550102", now - 7_200_000, CallLog.Calls.INCOMING_TYPE, 95);
        Activity screen = null;
        List<View> earlier = new ArrayList<>();
        // This defaults to one launch. With -Dstart.launches=2, the first screen is taken through
        // the disclaimer and permissions and finished, and the second launch shows what a
        // returning user sees.
        int launches = Integer.getInteger("start.launches", 1);
        for (int i = 0; i < launches; i++) {
            if (screen != null) {
                walkFirstRun(screen);
                screen.finish();
                // The finished window's decor view is remembered so its texts are not printed with
                // the new screen's, since the global window list can still hold it.
                earlier.add(screen.getWindow().getDecorView());
            }
            screen = AppRun.launch();
        }
        System.out.println("== Screen texts ==");
        for (View root : rootViews()) {
            if (!earlier.contains(root)) printTexts(root);
        }
        File png = new File("target/start.png");
        writePng(screen, png);
        System.out.println("== Screenshot: " + png.getAbsolutePath());
    }

    /** Before a later start: the user accepts the disclaimer and allows the permissions. */
    private static void walkFirstRun(Activity activity) {
        // Returns early when the screen has no disclaimer button, so it is not walked as a
        // first-run screen.
        if (activity.findViewById(R.id.btn_disclaimer) == null) return;
        AppRun.tap(activity.findViewById(R.id.btn_disclaimer));
        AppRun.tap(activity.findViewById(R.id.btn_allow_pemissions));
        AppRun.answerPermissions(activity, true);
    }

    private static List<View> rootViews() {
        // Reads WindowManagerGlobal's private mViews list by reflection; it holds the root view of
        // every attached window, including dialogs, and not just the activity's.
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped together with its whole subtree, and empty texts are
        // never printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void writePng(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // PixelCopy fills the bitmap asynchronously, so the main looper is idled next to let the
        // copy land before compressing; the callback ignores the result code.
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        ShadowLooper.idleMainLooper();
        // Creates the parent folder so the write does not fail when target/ is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
