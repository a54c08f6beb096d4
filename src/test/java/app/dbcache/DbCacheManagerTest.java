/*
 * Robolectric test of the cache manager across two scopes. Entries are written under one scope, a
 * week-old row is saved straight to the database, and a second scope writes its own entry.
 * Reloading the first scope must then yield only the fresh entry, while the table keeps exactly
 * two rows.
 */
package app.dbcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import app.dbcache.db.CacheDbHelper;
import app.dbcache.db.CacheRecord;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbCacheManagerTest {

    @Test
    public void reloadsCurrentScopeAndDropsWeekOldEntries() {
        DbCacheManager manager = DbCacheManager.getInstance();
        manager.clear();
        CacheDbHelper.init(RuntimeEnvironment.getApplication(), "user-1");
        manager.putEntry("fresh", new CacheEntry("fresh", Arrays.asList("a", "b")));
        manager.putEntry("gone", new CacheEntry("gone", Collections.singletonList("c")));
        // Putting an empty list under "gone" is expected to drop that key, since only "fresh" is
        // asserted afterwards.
        manager.putEntry("gone", new CacheEntry("gone", Collections.<String>emptyList()));
        CacheRecord old = new CacheEntry("old", Collections.singletonList("d")).toRecord();
        // 8 * 24 * 3600 = 691200 seconds, one full day past the seven-day limit of 604800.
        old.timestamp = String.valueOf(System.currentTimeMillis() / 1000 - 8 * 24 * 3600);
        CacheDbHelper.save(old);
        CacheDbHelper.init(RuntimeEnvironment.getApplication(), "user-2");
        // Written under "user-2", so it must not appear when "user-1" is reloaded.
        manager.putEntry("other", new CacheEntry("other", Collections.singletonList("e")));

        CacheDbHelper.init(RuntimeEnvironment.getApplication(), "user-1");
        // Clearing memory first means getKeys reflects only what refreshEntries reads back from
        // the database.
        manager.clear();
        manager.refreshEntries();

        assertEquals(Collections.singletonList("fresh"), manager.getKeys());
        assertEquals(Arrays.asList("a", "b"), manager.getEntry("fresh").items);
        assertNull(manager.getEntry("old"));
        // queryAll ignores scope, so the two expected rows are "fresh" and "other"; "gone" and the
        // expired "old" must be gone from the table.
        assertEquals(2, CacheDbHelper.queryAll().size());
    }
}
