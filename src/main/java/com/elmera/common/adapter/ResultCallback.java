/*
 * Single-method callback that receives one result of type T.
 */
package com.elmera.common.adapter;

public interface ResultCallback<T> {
    void onResult(T r);
}
