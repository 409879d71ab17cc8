/*
 * Builds a multipart form body, adding each file as a part named by the caller, with the file's
 * own name and an octet-stream type.
 */
package com.quadania.mobileappsdk.http.httpservice.request;

import com.quadania.mobileappsdk.http.okhttp3.MediaType;
import com.quadania.mobileappsdk.http.okhttp3.MultipartBody;
import com.quadania.mobileappsdk.http.okhttp3.RequestBody;

import java.io.File;

/**
 * A multipart POST of files.
 */
public class ZTPostFormBuilder extends ZTRequestBuilder<ZTPostFormBuilder> {
    private final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public ZTPostFormBuilder addFile(String name, File file) {
        form.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    @Override
    protected RequestBody body() {
        return form.build();
    }
}
