package com.elmera.common.network;

import android.content.Context;

import d.b.a.f_2;

import g.E;
import g.M;
import g.S;

import java.io.IOException;
import java.util.HashSet;

class AuthHeaderInterceptor implements E {
    final ApiClient apiClient;

    AuthHeaderInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public S a(E.a_2 chain) throws IOException {
        M original = chain.request();

        M.a_2 builder = original.f()
                .a("Accept", "application/json")
                .a("Content-Type", "application/json; charset=utf-8")
                .a(original.e(), original.a());
        // Reads the set SaveCookieInterceptor stores under the same file "user" and key "cookie".
        // It is null until a response has carried Set-Cookie, and then no Cookie header is added.
        HashSet<String> cookies = (HashSet<String>) apiClient.context.getSharedPreferences("user", Context.MODE_PRIVATE)
                .getStringSet("cookie", null);
        if (cookies != null) {
            for (String cookie : cookies) {
                // Each stored value becomes its own Cookie header.
                builder.a("Cookie", cookie);
            }
        }
        builder.a("Authorization", "Bearer " + "");

        M request = builder.a();
        f_2.c("cong:%s", request.toString());
        return chain.a(request);
    }
}
