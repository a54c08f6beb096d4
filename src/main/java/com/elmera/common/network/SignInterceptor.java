/*
 * Rewrites each non-multipart request so that its query and form body carry a millisecond
 * timestamp and an md5 token, then passes it down the chain. The URL is rebuilt from its parts.
 * Query names are signed through buildSignString, with ParamSource reading their values from the
 * old URL. A body is replaced by the output of buildSortedBody with the same content type.
 */
package com.elmera.common.network;

import com.orhanobut.logger.Logger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Set;

class SignInterceptor implements Interceptor {
    final ApiClient apiClient;

    SignInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        String schema = oldUrl.scheme();
        String host = oldUrl.host();
        String path = oldUrl.encodedPath();

        // Rebuilt from schema, host, port and path only. Any query parameters are added back below
        // in sorted form.
        StringBuffer baseUrlBf = new StringBuffer();
        baseUrlBf.append(schema);
        baseUrlBf.append("://");
        baseUrlBf.append(host);
        if (oldUrl.port() != HttpUrl.defaultPort(schema)) baseUrlBf.append(":").append(oldUrl.port());
        baseUrlBf.append(path);

        // Names are distinct, so "?a=1&a=2" is rebuilt as a single a carrying the first value.
        Set<String> params = oldUrl.queryParameterNames();
        // gen token
        if (params.size() > 0) {
            StringBuilder stringBuilder = apiClient.buildSignString(params, new ParamSource(this, oldUrl));
            baseUrlBf.append("?");
            baseUrlBf.append(stringBuilder.toString());
            baseUrlBf.append("&");
            baseUrlBf.append("token=");
            // The token is the MD5 of the sorted string without the token itself, e.g.
            // md5("a=1&timestamp=T").
            baseUrlBf.append(ApiClient.md5(stringBuilder.toString()));
        }

        RequestBody body = request.body();
        Request.Builder builder = null;

        // multipart bodies are passed through unsigned
        if (body instanceof MultipartBody) {
            Logger.d("cong1:%s", body.toString());
        } else {
            String url = baseUrlBf.toString();
            if (body == null) {
                // With no body, only the URL changes; a GET with no query keeps the same scheme,
                // host, port and path and gets no token.
                builder = request.newBuilder();
                builder.url(url);

                Logger.d("cong2:%s", url);
            } else {
                StringBuilder stringBuilder = apiClient.buildSortedBody(request.body());
                builder = request.newBuilder();
                // The original content type is kept, so a form post still goes out as
                // form-encoded, now carrying the rewritten text.
                builder.method(request.method(), RequestBody.create(body.contentType(), stringBuilder.toString()));
                builder.url(url);

                Logger.d("cong3:%s %s", oldUrl.toString(), stringBuilder.toString());
            }

            request = builder.build();
        }
        return chain.proceed(request);
    }
}
