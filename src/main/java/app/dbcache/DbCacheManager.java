/*
 * Holds cache entries in a concurrent map mirrored to a database through CacheDbHelper, plus a
 * concurrent set of keys marked pending. scheduleRefresh posts a DbUpdateRunnable to the
 * "DBUpdater" handler thread, which calls refreshEntries there. The single instance's constructor
 * fills the static state when the class loads.
 */
package app.dbcache;

import android.os.Handler;
import android.os.HandlerThread;

import app.dbcache.db.CacheDbHelper;
import app.dbcache.db.CacheRecord;
import app.dbcache.db.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;

class DbCacheManager {
    private static DbCacheManager INSTANCE = new DbCacheManager();
    private static ConcurrentMap<String, CacheEntry> cache;
    private static Handler handler;
    private static ConcurrentSkipListSet<String> pendingKeys;

    private DbCacheManager() {
        cache = new ConcurrentHashMap<>();
        pendingKeys = new ConcurrentSkipListSet<>();
        HandlerThread thread = new HandlerThread("DBUpdater");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    static DbCacheManager getInstance() {
        return INSTANCE;
    }

    // Records older than seven days (in seconds) are expired.
    private boolean isExpired(CacheRecord dbBean) {
        // Example: a record stamped 1000 read at 605801 is 604801 seconds old and expires; read at
        // 605800 it is exactly seven days old and is kept.
        return System.currentTimeMillis() / 1000 - ConvertUtils.toLong(dbBean.timestamp) > 604800L;
    }

    /**
     * Expired rows are deleted from the database, but any matching map entry stays; rows of
     * another scope are neither loaded nor deleted.
     */
    final void refreshEntries() {
        List<CacheRecord> dbCaches = CacheDbHelper.queryAll();
        String currentDb = CacheDbHelper.currentScope();
        for (CacheRecord dbBean : dbCaches) {
            if (isExpired(dbBean)) {
                CacheDbHelper.delete(dbBean);
            } else if (currentDb.equals(dbBean.scope)) {
                // Stamps the loaded record with the current time in seconds before it is wrapped
                // into the map.
                dbBean.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                cache.put(dbBean.key, new CacheEntry(dbBean));
            }
        }
    }

    int size() {
        return cache.size();
    }

    CacheEntry getEntry(String key) {
        return cache.get(key);
    }

    ArrayList<String> getKeys() {
        return new ArrayList<>(cache.keySet());
    }

    void scheduleRefresh() {
        if (CacheDbHelper.isEnabled()) {
            handler.post(new DbUpdateRunnable(this));
        }
    }

    /**
     * The map always takes the entry; when the database is enabled, a record with null or empty
     * items is deleted rather than saved.
     */
    void putEntry(String key, CacheEntry item) {
        cache.put(key, item);
        if (CacheDbHelper.isEnabled()) {
            CacheRecord dbBean = item.toRecord();
            if (dbBean.items == null || dbBean.items.size() <= 0) {
                CacheDbHelper.delete(dbBean);
            } else {
                CacheDbHelper.save(dbBean);
            }
        }
    }

    boolean isPending(String key) {
        return pendingKeys.contains(key);
    }

    void clear() {
        cache.clear();
        pendingKeys.clear();
    }

    void markPending(String key) {
        pendingKeys.add(key);
    }

    void unmarkPending(String key) {
        pendingKeys.remove(key);
    }
}
