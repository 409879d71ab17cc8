package com.quadania.mobileappsdk.http.httpservice.request;

import com.quadania.mobileappsdk.http.okhttp3.MediaType;
import com.quadania.mobileappsdk.http.okhttp3.RequestBody;

/**
 * A POST of a body that the caller has already encoded as a form.
 */
public class ZTPostBodyBuilder extends ZTRequestBuilder<ZTPostBodyBuilder> {
    private String postBody = "";

    public ZTPostBodyBuilder addPostBody(String postBody) {
        this.postBody = postBody;
        return this;
    }

    @Override
    protected RequestBody body() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), postBody);
    }
}
