/*
 * Turns a layout id and an inflated root view into the matching binding object, and answers the
 * reverse lookups the data binding library asks for. getDataBinder first maps the incoming
 * R.layout value to a local number from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that number and requires the root view's tag to be the exact string
 * "layout/<name>_0" before constructing the paired *BindingImpl class. getLayoutId goes the other
 * way, from that same tag string to the R.layout value, via InnerLayoutIdLookup, and
 * convertBrIdToString turns a BR id into its property name via InnerBrLookup. All three tables are
 * static, filled once in static initializers, and only read afterwards.
 */
package com.example.smsbackup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.databinding.ActivityMainBindingImpl;
import com.example.smsbackup.databinding.ActivityQuickBackupBindingImpl;
import com.example.smsbackup.databinding.ActivityRestoreBindingImpl;
import com.example.smsbackup.databinding.ActivitySplashBindingImpl;
import com.example.smsbackup.databinding.BackupListItemBindingImpl;
import com.example.smsbackup.databinding.ContentBackupBindingImpl;
import com.example.smsbackup.databinding.ContentNoBackUpBindingImpl;
import com.example.smsbackup.databinding.CustomBackupFileItemBindingImpl;
import com.example.smsbackup.databinding.CustomDialogBackupLayoutBindingImpl;
import com.example.smsbackup.databinding.FragmentBackupDetailsBindingImpl;
import com.example.smsbackup.databinding.FragmentBackupsListBindingImpl;
import com.example.smsbackup.databinding.FragmentDisclaimerBindingImpl;
import com.example.smsbackup.databinding.FragmentDropboxBackupListBindingImpl;
import com.example.smsbackup.databinding.FragmentGDriveBackupListBindingImpl;
import com.example.smsbackup.databinding.FragmentMainBindingImpl;
import com.example.smsbackup.databinding.FragmentMyBackupsBindingImpl;
import com.example.smsbackup.databinding.FragmentPermissionsBindingImpl;
import com.example.smsbackup.databinding.FragmentRestoreBindingImpl;
import com.example.smsbackup.databinding.FragmentSelectionBindingImpl;
import com.example.smsbackup.databinding.FragmentSettingsBindingImpl;
import com.example.smsbackup.databinding.FragmentSetupOneBindingImpl;
import com.example.smsbackup.databinding.FragmentSetupThreeBindingImpl;
import com.example.smsbackup.databinding.FragmentSetupTwoBindingImpl;
import com.example.smsbackup.databinding.FragmentSuccessCheckListBindingImpl;
import com.example.smsbackup.databinding.FragmentUploadFailedBindingImpl;
import com.example.smsbackup.databinding.PremiumDialogLayout2BindingImpl;
import com.example.smsbackup.databinding.PremiumDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All five public methods override DataBinderMapper, and none keeps instance state, so separate
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers 1 to 27, one per layout, used only as switch labels in getDataBinder. They
     * start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean "not one
     * of these layouts". The literal values passed to put in the static block must equal these
     * constants, or a layout would be bound with another layout's class.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYQUICKBACKUP = 2;
    private static final int LAYOUT_ACTIVITYRESTORE = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_BACKUPLISTITEM = 5;
    private static final int LAYOUT_CONTENTBACKUP = 6;
    private static final int LAYOUT_CONTENTNOBACKUP = 7;
    private static final int LAYOUT_CUSTOMBACKUPFILEITEM = 8;
    private static final int LAYOUT_CUSTOMDIALOGBACKUPLAYOUT = 9;
    private static final int LAYOUT_FRAGMENTBACKUPDETAILS = 10;
    private static final int LAYOUT_FRAGMENTBACKUPSLIST = 11;
    private static final int LAYOUT_FRAGMENTDISCLAIMER = 12;
    private static final int LAYOUT_FRAGMENTDROPBOXBACKUPLIST = 13;
    private static final int LAYOUT_FRAGMENTGDRIVEBACKUPLIST = 14;
    private static final int LAYOUT_FRAGMENTMAIN = 15;
    private static final int LAYOUT_FRAGMENTMYBACKUPS = 16;
    private static final int LAYOUT_FRAGMENTPERMISSIONS = 17;
    private static final int LAYOUT_FRAGMENTRESTORE = 18;
    private static final int LAYOUT_FRAGMENTSELECTION = 19;
    private static final int LAYOUT_FRAGMENTSETTINGS = 20;
    private static final int LAYOUT_FRAGMENTSETUPONE = 21;
    private static final int LAYOUT_FRAGMENTSETUPTHREE = 22;
    private static final int LAYOUT_FRAGMENTSETUPTWO = 23;
    private static final int LAYOUT_FRAGMENTSUCCESSCHECKLIST = 24;
    private static final int LAYOUT_FRAGMENTUPLOADFAILED = 25;
    private static final int LAYOUT_PREMIUMDIALOGLAYOUT = 26;
    /**
     * Highest local number; adding a layout needs a new constant here, a put in the static block,
     * a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_PREMIUMDIALOGLAYOUT2 = 27;
    
    /**
     * Maps each R.layout value to its local number; the initial capacity of 27 equals the number
     * of entries put below, and the table is only read after class initialization.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);
    
    static {
        // The literal numbers mirror the LAYOUT_ constants: R.layout.activity_main maps to 1,
        // which is LAYOUT_ACTIVITYMAIN, so getDataBinder reaches the ActivityMainBindingImpl case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_backup, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_list_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_backup, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_back_up, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_backup_file_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_backup_layout, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_details, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backups_list, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disclaimer, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dropbox_backup_list, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_g_drive_backup_list, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_backups, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_one, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_three, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_two, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_check_list, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_failed, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_dialog_layout, 26);
        // Last entry, 27, pairs with LAYOUT_PREMIUMDIALOGLAYOUT2; putting an existing R.layout key
        // again would replace its earlier mapping rather than add a row.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_dialog_layout_2, 27);
    }


    /**
     * Builds the binding for a single root view. Returns null when internalId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP; for a known id it throws RuntimeException if the view has no tag
     * and IllegalArgumentException if the tag is not that layout's expected string, so a known id
     * never yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int internalId) {
        // SparseIntArray.get yields 0 for any id that was never put, such as a value outside the
        // 27 R.layout keys.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // Unknown ids skip every tag check, so an untagged view with an unknown id returns null
        // instead of throwing.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts and must be non-null before the string
            // comparisons below.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed: the lookup stores only 1 to 27, and each of those has a
            // case that either returns or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Calling equals on the literal means a tag that is not a String simply fails
                    // the match and reaches the exception below, rather than failing on a cast.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // Worked case: internalId R.layout.activity_main with tag
                    // "layout/activity_main_1" gets local number 1, fails the equals, and throws
                    // with that tag in the message.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUICKBACKUP: {
                    if ("layout/activity_quick_backup_0".equals(tag)) {
                        return new ActivityQuickBackupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quick_backup is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESTORE: {
                    if ("layout/activity_restore_0".equals(tag)) {
                        return new ActivityRestoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Every case follows the same pattern: the expected tag is "layout/" plus the
                // layout name plus "_0", identical to that layout's key in InnerLayoutIdLookup, so
                // getLayoutId of an accepted tag returns the same R.layout value that selected the
                // case.
                case  LAYOUT_BACKUPLISTITEM: {
                    if ("layout/backup_list_item_0".equals(tag)) {
                        return new BackupListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for backup_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTBACKUP: {
                    if ("layout/content_backup_0".equals(tag)) {
                        return new ContentBackupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_backup is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTNOBACKUP: {
                    if ("layout/content_no_back_up_0".equals(tag)) {
                        return new ContentNoBackUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_no_back_up is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMBACKUPFILEITEM: {
                    if ("layout/custom_backup_file_item_0".equals(tag)) {
                        return new CustomBackupFileItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_backup_file_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMDIALOGBACKUPLAYOUT: {
                    if ("layout/custom_dialog_backup_layout_0".equals(tag)) {
                        return new CustomDialogBackupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_dialog_backup_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBACKUPDETAILS: {
                    if ("layout/fragment_backup_details_0".equals(tag)) {
                        return new FragmentBackupDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_backup_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBACKUPSLIST: {
                    if ("layout/fragment_backups_list_0".equals(tag)) {
                        return new FragmentBackupsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_backups_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISCLAIMER: {
                    if ("layout/fragment_disclaimer_0".equals(tag)) {
                        return new FragmentDisclaimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_disclaimer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDROPBOXBACKUPLIST: {
                    if ("layout/fragment_dropbox_backup_list_0".equals(tag)) {
                        return new FragmentDropboxBackupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dropbox_backup_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGDRIVEBACKUPLIST: {
                    if ("layout/fragment_g_drive_backup_list_0".equals(tag)) {
                        return new FragmentGDriveBackupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_g_drive_backup_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYBACKUPS: {
                    if ("layout/fragment_my_backups_0".equals(tag)) {
                        return new FragmentMyBackupsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_backups is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERMISSIONS: {
                    if ("layout/fragment_permissions_0".equals(tag)) {
                        return new FragmentPermissionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
                }
                // Worked case: R.layout.fragment_restore maps to 18, LAYOUT_FRAGMENTRESTORE, so a
                // root tagged "layout/fragment_restore_0" produces a FragmentRestoreBindingImpl.
                case  LAYOUT_FRAGMENTRESTORE: {
                    if ("layout/fragment_restore_0".equals(tag)) {
                        return new FragmentRestoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_restore is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTION: {
                    if ("layout/fragment_selection_0".equals(tag)) {
                        return new FragmentSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETUPONE: {
                    if ("layout/fragment_setup_one_0".equals(tag)) {
                        return new FragmentSetupOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setup_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETUPTHREE: {
                    if ("layout/fragment_setup_three_0".equals(tag)) {
                        return new FragmentSetupThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setup_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETUPTWO: {
                    if ("layout/fragment_setup_two_0".equals(tag)) {
                        return new FragmentSetupTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setup_two is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUCCESSCHECKLIST: {
                    if ("layout/fragment_success_check_list_0".equals(tag)) {
                        return new FragmentSuccessCheckListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_success_check_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUPLOADFAILED: {
                    if ("layout/fragment_upload_failed_0".equals(tag)) {
                        return new FragmentUploadFailedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upload_failed is invalid. Received: " + tag);
                }
                case  LAYOUT_PREMIUMDIALOGLAYOUT: {
                    if ("layout/premium_dialog_layout_0".equals(tag)) {
                        return new PremiumDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for premium_dialog_layout is invalid. Received: " + tag);
                }
                // The premium_dialog_layout_2 tag ends in "_2_0" because "_0" is appended after
                // the full layout name; a tag of "layout/premium_dialog_layout_2" alone fails the
                // equals and throws.
                case  LAYOUT_PREMIUMDIALOGLAYOUT2: {
                    if ("layout/premium_dialog_layout_2_0".equals(tag)) {
                        return new PremiumDialogLayout2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for premium_dialog_layout_2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, since every case in the switch returns or
        // throws.
        return null;
    }

    /**
     * Overload for a layout given as several root views. Null or empty input returns null; for a
     * known id only the first view's tag is checked, and a null tag throws RuntimeException. Every
     * outcome is either null or that exception, so no binding object is built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int internalId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of later views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also returned for a known id whose first view is tagged, for example
        // R.layout.fragment_main with views[0] tagged "layout/fragment_main_0".
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout value,
     * giving 0 for a null tag and for any tag not listed.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, not an exception; the conditional below turns that into 0
        // before unboxing, which would otherwise throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Example: "layout/fragment_settings_0" returns R.layout.fragment_settings, while
        // "layout/fragment_settings" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a BR id back to its property name through InnerBrLookup; ids 0 to 5 match the BR
     * constants, so 2 gives "backupRestoreViewModel", and any other id gives null because
     * SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh mutable list on each call, holding one new instance of the baseAdapters
     * mapper, the only other mapper this class reports.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built when the class is first used, which here is the first
     * convertBrIdToString call, not when DataBinderMapperImpl itself loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Keys and names must match the BR constants exactly; id 0, "_all", is stored like any
            // other id.
            sKeys.put(0, "_all");
            sKeys.put(1, "backupDetails");
            sKeys.put(2, "backupRestoreViewModel");
            sKeys.put(3, "googleDriveFileHolder");
            sKeys.put(4, "lastBackup");
            sKeys.put(5, "smsCallViewModel");
        }
    }

    /**
     * Second holder class, initialized on the first getLayoutId call with a non-null tag. Its keys
     * are the same 27 strings getDataBinder accepts, so changing a tag means editing both places.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each key has the form "layout/<name>_0" and maps to the R.layout value of that same
            // name, undoing one INTERNAL_LAYOUT_ID_LOOKUP entry together with its case's tag.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_quick_backup_0", R.layout.activity_quick_backup);
            sKeys.put("layout/activity_restore_0", R.layout.activity_restore);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/backup_list_item_0", R.layout.backup_list_item);
            sKeys.put("layout/content_backup_0", R.layout.content_backup);
            sKeys.put("layout/content_no_back_up_0", R.layout.content_no_back_up);
            sKeys.put("layout/custom_backup_file_item_0", R.layout.custom_backup_file_item);
            sKeys.put("layout/custom_dialog_backup_layout_0", R.layout.custom_dialog_backup_layout);
            sKeys.put("layout/fragment_backup_details_0", R.layout.fragment_backup_details);
            sKeys.put("layout/fragment_backups_list_0", R.layout.fragment_backups_list);
            sKeys.put("layout/fragment_disclaimer_0", R.layout.fragment_disclaimer);
            sKeys.put("layout/fragment_dropbox_backup_list_0", R.layout.fragment_dropbox_backup_list);
            sKeys.put("layout/fragment_g_drive_backup_list_0", R.layout.fragment_g_drive_backup_list);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_my_backups_0", R.layout.fragment_my_backups);
            sKeys.put("layout/fragment_permissions_0", R.layout.fragment_permissions);
            sKeys.put("layout/fragment_restore_0", R.layout.fragment_restore);
            sKeys.put("layout/fragment_selection_0", R.layout.fragment_selection);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_setup_one_0", R.layout.fragment_setup_one);
            sKeys.put("layout/fragment_setup_three_0", R.layout.fragment_setup_three);
            sKeys.put("layout/fragment_setup_two_0", R.layout.fragment_setup_two);
            sKeys.put("layout/fragment_success_check_list_0", R.layout.fragment_success_check_list);
            sKeys.put("layout/fragment_upload_failed_0", R.layout.fragment_upload_failed);
            sKeys.put("layout/premium_dialog_layout_0", R.layout.premium_dialog_layout);
            // Last of the 27 entries, matching the initial capacity passed to the HashMap
            // constructor.
            sKeys.put("layout/premium_dialog_layout_2_0", R.layout.premium_dialog_layout_2);
        }
    }
}
