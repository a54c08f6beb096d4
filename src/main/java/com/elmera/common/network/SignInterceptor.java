package com.elmera.common.network;

import d.b.a.f_2;

import g.D;
import g.E;
import g.G;
import g.M;
import g.Q;
import g.S;

import java.io.IOException;
import java.util.Set;

class SignInterceptor implements E {
    final ApiClient apiClient;

    SignInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public S a(E.a_2 chain) throws IOException {
        M request = chain.request();
        D oldUrl = request.g();
        String schema = oldUrl.o();
        String host = oldUrl.g();
        String path = oldUrl.c();

        // Rebuilt from schema, host and path only. Any query parameters are added back below in
        // sorted form.
        StringBuffer baseUrlBf = new StringBuffer();
        baseUrlBf.append(schema);
        baseUrlBf.append("://");
        baseUrlBf.append(host);
        baseUrlBf.append(path);

        Set<String> params = oldUrl.m();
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

        Q body = request.a();
        M.a_2 builder = null;

        // multipart bodies are passed through unsigned
        if (body instanceof G) {
            f_2.c("cong1:%s", body.toString());
        } else {
            String url = baseUrlBf.toString();
            if (body == null) {
                builder = request.f();
                builder.b(url);

                f_2.c("cong2:%s", url);
            } else {
                // The body gets its own timestamp and token, separate from the URL's. The two
                // timestamps may differ.
                StringBuilder stringBuilder = apiClient.buildSortedBody(request.a());
                builder = request.f();
                builder.a(Q.create(body.contentType(), stringBuilder.toString()));
                builder.b(url);

                f_2.c("cong3:%s %s", oldUrl.toString(), stringBuilder.toString());
            }

            request = builder.a();
        }
        return chain.a(request);
    }
}
