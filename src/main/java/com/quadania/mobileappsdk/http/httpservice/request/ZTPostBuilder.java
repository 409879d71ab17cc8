/*
 * Collects form fields in insertion order and, when the request is sent, turns them into a
 * URL-encoded form body.
 */
package com.quadania.mobileappsdk.http.httpservice.request;

import com.quadania.mobileappsdk.http.okhttp3.FormBody;
import com.quadania.mobileappsdk.http.okhttp3.RequestBody;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A form POST; a field without a value is left out.
 */
public class ZTPostBuilder extends ZTRequestBuilder<ZTPostBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public ZTPostBuilder addParams(Map<String, String> params) {
        // Later calls with the same key overwrite the earlier value but keep its original
        // position.
        this.params.putAll(params);
        return this;
    }

    @Override
    protected RequestBody body() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values are skipped rather than sent as empty fields; an empty string is still
            // added.
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        return form.build();
    }
}
