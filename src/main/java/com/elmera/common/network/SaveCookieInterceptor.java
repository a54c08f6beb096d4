package com.elmera.common.network;

import android.content.Context;
import android.content.SharedPreferences;

import g.E;
import g.M;
import g.S;

import java.io.IOException;
import java.util.HashSet;

class SaveCookieInterceptor implements E {
    final ApiClient apiClient;

    SaveCookieInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public S a(E.a_2 chain) throws IOException {
        M request = chain.request();
        // Cookies are read only after the rest of the chain has produced the response.
        S response = chain.a(request);
        if (!response.c("Set-Cookie").isEmpty()) {
            // Replaces the whole stored set. A response without Set-Cookie keeps the previous set,
            // and duplicate header values collapse.
            HashSet<String> cookies = new HashSet<>();
            for (String header : response.c("Set-Cookie")) {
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
