/*
 * Runnable posted by scheduleRefresh; on the handler thread it makes the manager reload its
 * entries.
 */
package app.dbcache;

class DbUpdateRunnable implements Runnable {
    final DbCacheManager manager;

    DbUpdateRunnable(DbCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.refreshEntries();
    }
}
