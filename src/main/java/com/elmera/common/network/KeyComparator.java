/*
 * Orders query parameter names by ascending String.compareTo for the TreeSet in buildSignString.
 */
package com.elmera.common.network;

import java.util.Comparator;

class KeyComparator implements Comparator<String> {
    final ApiClient apiClient;

    KeyComparator(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public int compare(String o1, String o2) {
        // 升序
        return o1.compareTo(o2);   // 升序
    }
}
