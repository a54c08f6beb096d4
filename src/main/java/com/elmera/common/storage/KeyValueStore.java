package com.elmera.common.storage;

/**
 * Stores and retrieves string values.
 */
public interface KeyValueStore {
    void putValue(String key, String value);
    /**
     * Removes every stored value, not just one key.
     */
    void clear();
    String removeValue(String key);
}
