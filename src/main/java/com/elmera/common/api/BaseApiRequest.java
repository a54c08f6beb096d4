/*
 * Keeps a Context for request classes, builds ApiService instances through ApiClient's Retrofit
 * setup, and checks connectivity. createApi wraps the application context, while createDefaultApi
 * passes the stored context as is.
 */
package com.elmera.common.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elmera.common.network.ApiClient;
import com.elmera.common.network.ApiService;

public class BaseApiRequest {
    protected Context context;

    public BaseApiRequest(Context context) {
        this.context= context;
    }

   //请求Api
    public ApiService createApi(){
        // A new ApiClient is built and createRetrofit runs again on each call.
        return new ApiClient(context.getApplicationContext()).createRetrofit().create(ApiService.class);
    }

    /**
     * 是否有网络
     */
    public boolean isNetworkAvailable(Context context) {
        if(context!=null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Gives false when there is no active network or it is unavailable; a null context
            // also gives false.
            return info != null && info.isAvailable();
        }
        return false;
    }


    public ApiService createDefaultApi() {
        return new ApiClient(context).createRetrofit().create(ApiService.class);
    }
}
