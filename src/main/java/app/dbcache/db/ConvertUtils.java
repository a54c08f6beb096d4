/*
 * Parses stored numeric text into a long. Long.parseLong also throws NumberFormatException for
 * null, so a null value yields 0 as well.
 */
package app.dbcache.db;

public class ConvertUtils {
    /**
     * Text that is not a number counts as 0, so such a record reads as expired.
     */
    public static long toLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
