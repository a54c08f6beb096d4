/*
 * Keeps cache rows in a single SQLite table keyed by scope and key, with each item list stored as
 * JSON array text. init must run before queryAll, save or delete, since each of them dereferences
 * the static helper. init also sets the scope that CacheEntry.toRecord stamps on new records.
 * Every call to init replaces both statics, so later calls act on the newest database handle and
 * scope.
 */
package app.dbcache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the cache rows, one per scope and key. Until init names a database and a
 * scope, the store is disabled and the cache lives in memory only.
 */
public class CacheDbHelper extends SQLiteOpenHelper {
    /**
     * Null until init runs, which is exactly what isEnabled reports. While it is null, queryAll,
     * save and delete throw NullPointerException.
     */
    private static CacheDbHelper helper;
    private static String scope;

    private CacheDbHelper(Context context) {
        super(context, "dbcache.db", null, 1);
    }

    public static void init(Context context, String currentScope) {
        // The application context is kept rather than the caller's, so the helper does not hold an
        // activity alive.
        helper = new CacheDbHelper(context.getApplicationContext());
        scope = currentScope;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key lets save replace a row for the same scope and key instead of
        // adding a second one.
        db.execSQL("CREATE TABLE cache (scope TEXT NOT NULL, key TEXT NOT NULL, timestamp TEXT, items TEXT, PRIMARY KEY (scope, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static boolean isEnabled() {
        return helper != null;
    }

    public static String currentScope() {
        return scope;
    }

    public static List<CacheRecord> queryAll() {
        List<CacheRecord> records = new ArrayList<>();
        // No selection is passed, so rows of every scope are returned, not just the current one.
        Cursor cursor = helper.getReadableDatabase().query("cache", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                CacheRecord record = new CacheRecord();
                record.scope = cursor.getString(cursor.getColumnIndexOrThrow("scope"));
                record.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
                record.timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"));
                record.items = new ArrayList<>();
                // An items column that does not parse aborts the whole load as
                // IllegalStateException. The finally block still closes the cursor.
                JSONArray items = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("items")));
                for (int i = 0; i < items.length(); i++) {
                    record.items.add(items.getString(i));
                }
                records.add(record);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return records;
    }

    public static void save(CacheRecord record) {
        ContentValues values = new ContentValues();
        values.put("scope", record.scope);
        values.put("key", record.key);
        values.put("timestamp", record.timestamp);
        values.put("items", new JSONArray(record.items).toString());
        // CONFLICT_REPLACE makes this an upsert: saving ("user-1", "k") twice leaves one row
        // holding the later items and timestamp.
        helper.getWritableDatabase().insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void delete(CacheRecord record) {
        // Matches on both scope and key, so the same key under another scope is left untouched.
        helper.getWritableDatabase().delete("cache", "scope = ? AND key = ?", new String[]{record.scope, record.key});
    }
}
