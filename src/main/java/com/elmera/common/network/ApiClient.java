/*
 * Sets up the app's HTTP stack: an OkHttp builder with interceptors that sign requests, add
 * headers and cookies, store new cookies and log, plus a Retrofit instance built over it with Gson
 * and RxJava 2. The interceptors keep a reference back to this object and use its context and
 * helpers only while a request runs. Query names go through buildSignString and form bodies
 * through buildSortedBody. Both sort names, add a millisecond timestamp and end with an md5 token
 * of the sorted string.
 */
package com.elmera.common.network;

import android.content.Context;

import com.orhanobut.logger.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * createRetrofit builds a new client from this builder on each call, so timeouts and
     * interceptors must be in place before that call.
     */
    OkHttpClient.Builder okHttpBuilder;
    Interceptor authInterceptor;
    Interceptor cookieInterceptor;
    Interceptor signInterceptor;
    Context context;

    public ApiClient(Context context) {
        okHttpBuilder = new OkHttpClient.Builder();
        authInterceptor = new AuthHeaderInterceptor(this);
        cookieInterceptor = new SaveCookieInterceptor(this);
        signInterceptor = new SignInterceptor(this);

        okHttpBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(20L, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);
        // add token
        okHttpBuilder.addInterceptor(signInterceptor);
        okHttpBuilder.addInterceptor(authInterceptor);
        okHttpBuilder.addInterceptor(cookieInterceptor);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added last, so at BASIC level it logs the request line as sent after signing, and the
        // response status.
        okHttpBuilder.addInterceptor(logging);

        this.context = context;
    }

    public static String md5(String string) {
        byte[] hash;

        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Bytes below 0x10 are padded so each byte gives two hex digits and the 16-byte digest
            // a 32-character string; 0x0A becomes "0a", not "a", and -1 becomes "ff" after
            // masking.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public String bodyToString(RequestBody request) throws IOException {
        Buffer buffer = new Buffer();
        request.writeTo(buffer);
        return buffer.readUtf8();
    }

    // Sorted "key=value&..." string of the given query parameters plus a timestamp.
    public StringBuilder buildSignString(Collection<String> paramNames, ParamProvider provider) {
        StringBuilder size = new StringBuilder();
        // A TreeSet sorts and removes duplicates, so a query that already has "timestamp" keeps
        // one entry, and that entry gets the current time, not the query's value.
        Set<String> sortedKeys = new TreeSet<>(new KeyComparator(this));
        sortedKeys.add("timestamp");
        sortedKeys.addAll(paramNames);
        for (String key : sortedKeys) {
            size.append(key);
            size.append("=");
            if ("timestamp".equals(key)) {
                size.append(System.currentTimeMillis() + "");
            } else {
                // A null from the provider is appended as the text "null".
                String value = provider.getValue(key);
                size.append(value);
            }
            size.append("&");
        }
        // The string is never empty because "timestamp" is always present, so this only drops the
        // trailing "&". Names {page, name} give "name=x&page=1&timestamp=T".
        size.deleteCharAt(size.toString().length() - 1);
        return size;
    }

    public Retrofit createRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://www.service.example"))
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    // Rewrites the body as sorted pairs with a timestamp and appends an MD5 token of them.
    public StringBuilder buildSortedBody(RequestBody request) {
        String requestBody = null;
        try {
            requestBody = bodyToString(request);
        } catch (IOException e) {
            return null;
        }

        Logger.d("sortRequestBody:%s", requestBody);
        StringBuilder bodyBuilder = new StringBuilder();
        // An empty body splits to one empty string, which becomes the pair "=" and sorts first,
        // giving "=&timestamp=T". Split drops a trailing "=", so "a=" yields name a with an empty
        // value.
        String[] params = requestBody.split("&");
        List<SignParam> list = new ArrayList<>();
        for (String param : params) {
            String[] pair = param.split("=");
            if (pair.length == 1) {
                list.add(new SignParam(pair[0], ""));
                continue;
            }
            // A pair with more than one "=", such as "a=b=c", matches neither case and is left
            // out.
            if (pair.length == 2) {
                list.add(new SignParam(pair[0], pair[1]));
                continue;
            }
        }
        list.add(new SignParam("timestamp", System.currentTimeMillis() + ""));
        // Names are compared with String.compareTo, so upper case sorts before lower case ("B"
        // before "a"). The sort is stable, so repeated names keep their body order.
        Collections.sort(list, new ParamComparator(this));
        StringBuilder size = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            SignParam signParam = list.get(i);
            if (i != 0) {
                size.append("&");
            }
            // Values stay as they appear in the body, without decoding. "b=2&a=1" becomes
            // "a=1&b=2&timestamp=T&token=" followed by md5("a=1&b=2&timestamp=T").
            size.append(signParam.toPair());
        }

        bodyBuilder.append(size.toString());
        bodyBuilder.append("&");
        bodyBuilder.append("token=");
        bodyBuilder.append(md5(size.toString()));
        return bodyBuilder;
    }

    public interface ParamProvider {
        String getValue(String paramName);
    }

    public class SignParam {
        String name;
        String value;

        public SignParam(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String toPair() {
            return name + "=" + value;
        }
    }
}
