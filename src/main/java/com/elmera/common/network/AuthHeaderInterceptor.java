/*
 * Adds fixed Accept, Content-Type and Authorization headers to every outgoing request. It also
 * adds one Cookie header for each value that SaveCookieInterceptor stored in the "user"
 * preferences.
 */
package com.elmera.common.network;

import android.content.Context;

import com.orhanobut.logger.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashSet;

class AuthHeaderInterceptor implements Interceptor {
    final ApiClient apiClient;

    AuthHeaderInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        // The original method and body are kept. addHeader appends, so any header of the same name
        // already on the request stays too.
        Request.Builder builder = original.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .method(original.method(), original.body());
        // This is null until a response carrying Set-Cookie has been saved; until then no Cookie
        // header is added.
        HashSet<String> cookies = (HashSet<String>) apiClient.context.getSharedPreferences("user", Context.MODE_PRIVATE)
                .getStringSet("cookie", null);
        if (cookies != null) {
            for (String cookie : cookies) {
                builder.addHeader("Cookie", cookie);
            }
        }
        builder.addHeader("Authorization", "Bearer " + "");

        Request request = builder.build();
        Logger.d("cong:%s", request.toString());
        return chain.proceed(request);
    }
}
