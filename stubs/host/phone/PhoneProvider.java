// Host stand-in for the phone's own SMS ("sms") and call-log ("call_log") content providers, which
// Robolectric does not have: rows live in an in-memory SQLite table per authority, and queries,
// inserts and deletes run against it for real. content://sms/inbox and /sent hold types 1 and 2.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Telephony;

public class PhoneProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0,"
                + " status INTEGER DEFAULT -1, type INTEGER, body TEXT, service_center TEXT, seen INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, date INTEGER,"
                + " duration INTEGER, type INTEGER, new INTEGER DEFAULT 1, name TEXT)");
        return true;
    }

    /** The table behind a uri, and the sms type its folder stands for (null for none). */
    private static String table(Uri uri) {
        return "call_log".equals(uri.getAuthority()) ? "calls" : "sms";
    }

    private static Integer folderType(Uri uri) {
        if (!"sms".equals(uri.getAuthority()) || uri.getPathSegments().isEmpty()) return null;
        switch (uri.getPathSegments().get(0)) {
            case "inbox": return Telephony.Sms.MESSAGE_TYPE_INBOX;
            case "sent": return Telephony.Sms.MESSAGE_TYPE_SENT;
            default: return null;
        }
    }

    private static String where(Uri uri, String selection) {
        Integer type = folderType(uri);
        if (type == null) return selection;
        String folder = "type=" + type;
        return selection == null || selection.isEmpty() ? folder : "(" + selection + ") AND " + folder;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null,
                sortOrder == null ? "date DESC" : sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        Integer type = folderType(uri);
        if (type != null) row.put("type", type);
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
