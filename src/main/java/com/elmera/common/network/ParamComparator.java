/*
 * Orders body pairs by name with String.compareTo, ascending, for the sort in buildSortedBody;
 * values are not compared.
 */
package com.elmera.common.network;

import java.util.Comparator;

class ParamComparator implements Comparator<ApiClient.SignParam> {
    final ApiClient apiClient;

    ParamComparator(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public int compare(ApiClient.SignParam o1, ApiClient.SignParam o2) {
        // 升序
        return o1.name.compareTo(o2.name);   // 升序
    }
}
