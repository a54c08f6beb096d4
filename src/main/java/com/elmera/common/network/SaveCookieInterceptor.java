/*
 * Passes each request on unchanged. When the response has Set-Cookie headers, it stores their raw
 * values in the "user" preferences for AuthHeaderInterceptor to send back.
 */
package com.elmera.common.network;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashSet;

class SaveCookieInterceptor implements Interceptor {
    final ApiClient apiClient;

    SaveCookieInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.headers("Set-Cookie").isEmpty()) {
            // A new set replaces the stored one entirely, so cookies from earlier responses are
            // dropped; a response without Set-Cookie keeps the old set.
            HashSet<String> cookies = new HashSet<>();
            for (String header : response.headers("Set-Cookie")) {
                cookies.add(header);
            }
            SharedPreferences.Editor editor = apiClient.context.getSharedPreferences("user",
                    Context.MODE_PRIVATE).edit();
            editor.putStringSet("cookie", cookies);
            editor.apply();
        }
        return response;
    }
}
