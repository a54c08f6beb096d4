/*
 * Plain data holder passed between CacheEntry and CacheDbHelper. Every field is public and
 * mutable, and the timestamp stays as text until ConvertUtils parses it.
 */
package app.dbcache.db;

import java.util.List;

/**
 * One stored cache row: the items kept under a key, for one scope, stamped in epoch seconds.
 */
public class CacheRecord {
    public String timestamp;
    public String scope;
    public String key;
    public List<String> items;
}
