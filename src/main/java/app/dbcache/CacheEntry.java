/*
 * Wraps one key and its item list, built either directly or from a stored CacheRecord. It turns
 * back into a record stamped with the current scope from CacheDbHelper and the time in whole epoch
 * seconds.
 */
package app.dbcache;

import app.dbcache.db.CacheDbHelper;
import app.dbcache.db.CacheRecord;

import java.util.List;

/**
 * The items cached under one key, in the current scope.
 */
class CacheEntry {
    final String key;
    final List<String> items;

    CacheEntry(String key, List<String> items) {
        this.key = key;
        this.items = items;
    }

    CacheEntry(CacheRecord record) {
        this(record.key, record.items);
    }

    /**
     * Stamped now, so a saved entry starts its seven days afresh.
     */
    CacheRecord toRecord() {
        CacheRecord record = new CacheRecord();
        record.key = key;
        record.items = items;
        record.scope = CacheDbHelper.currentScope();
        // Milliseconds are divided by 1000 with integer truncation, so 12345678 ms is stored as
        // "12345". ConvertUtils.toLong reads this text form back.
        record.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return record;
    }
}
