/*
 * Gives buildSignString each value from the URL's query as HttpUrl returns it: decoded, the first
 * value for a repeated name, or null.
 */
package com.elmera.common.network;

import okhttp3.HttpUrl;

class ParamSource implements ApiClient.ParamProvider {
    final SignInterceptor signer;
    final HttpUrl url;

    ParamSource(SignInterceptor signer, HttpUrl url) {
        this.signer = signer;
        this.url = url;
    }

    @Override
    public String getValue(String param) {
        return url.queryParameter(param);
    }
}
