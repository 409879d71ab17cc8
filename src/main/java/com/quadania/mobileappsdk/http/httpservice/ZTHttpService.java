package com.quadania.mobileappsdk.http.httpservice;

import android.app.Application;

import com.quadania.mobileappsdk.http.httpservice.request.ZTPostBodyBuilder;
import com.quadania.mobileappsdk.http.httpservice.request.ZTPostBuilder;
import com.quadania.mobileappsdk.http.httpservice.request.ZTPostFormBuilder;
import com.quadania.mobileappsdk.http.okhttp3.OkHttpClient;

/**
 * The SDK's HTTP client and the builders of its requests.
 */
public class ZTHttpService {
    private static OkHttpClient client;

    /**
     * Keeps the given client, or builds one when it is null; only the first call counts.
     */
    public static synchronized void initZtHttpClient(OkHttpClient okHttpClient, Application application) {
        if (client == null) {
            client = okHttpClient != null ? okHttpClient : new OkHttpClient();
        }
    }

    public static synchronized OkHttpClient getClient() {
        initZtHttpClient(null, null);
        return client;
    }

    /**
     * A form POST.
     */
    public static ZTPostBuilder post() {
        return new ZTPostBuilder();
    }

    /**
     * A multipart POST.
     */
    public static ZTPostFormBuilder postForm() {
        return new ZTPostFormBuilder();
    }

    /**
     * A POST of a body already encoded as a form.
     */
    public static ZTPostBodyBuilder postBody() {
        return new ZTPostBodyBuilder();
    }
}
