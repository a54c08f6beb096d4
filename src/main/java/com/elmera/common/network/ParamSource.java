package com.elmera.common.network;

import g.D;

/**
 * Lets buildSignString read each parameter's value from the given url.
 */
class ParamSource implements ApiClient.ParamProvider {
    final SignInterceptor signer;
    final D url;

    ParamSource(SignInterceptor signer, D url) {
        this.signer = signer;
        this.url = url;
    }

    @Override
    public String getValue(String param) {
        return url.d(param);
    }
}
