/*
 * Shared base of the POST builders. Subclasses supply body(), while this class keeps the URL,
 * headers and callback thread, and enqueue sends the request on the shared client. Each answer
 * goes to onSuccess, onServerFailure or onNetFailure, followed by onFinish, and runs on the main
 * thread or on the network thread according to mainDo. Call url before enqueue, since the request
 * is built there.
 */
package com.quadania.mobileappsdk.http.httpservice.request;

import android.os.Handler;
import android.os.Looper;

import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.http.httpservice.ZTHttpService;
import com.quadania.mobileappsdk.http.httpservice.callback.ZTDefaultAsynCallback;
import com.quadania.mobileappsdk.http.httpservice.response.ZTHttpBaseBean;
import com.quadania.mobileappsdk.http.okhttp3.Call;
import com.quadania.mobileappsdk.http.okhttp3.Callback;
import com.quadania.mobileappsdk.http.okhttp3.Request;
import com.quadania.mobileappsdk.http.okhttp3.RequestBody;
import com.quadania.mobileappsdk.http.okhttp3.Response;
import com.quadania.mobileappsdk.sdk.ZTBuriedPoint;

import java.io.IOException;
import java.util.Map;

/**
 * What every request shares: its address, headers, the thread its callbacks run on, and sending.
 */
public abstract class ZTRequestBuilder<T extends ZTRequestBuilder<T>> {
    private String url;
    private final Request.Builder request = new Request.Builder();
    /**
     * True by default, so callbacks can update views unless a caller opts out.
     */
    private boolean mainDo = true;

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T addHeader(Map<String, ?> headers) {
        for (Map.Entry<String, ?> header : headers.entrySet()) {
            // Null values are skipped; other values become text through String.valueOf, so a
            // number such as 42 is sent as "42".
            if (header.getValue() != null) {
                request.header(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        return self();
    }

    /**
     * Callbacks run on the main thread unless this is set to false.
     */
    public T setMainDo(boolean mainDo) {
        this.mainDo = mainDo;
        return self();
    }

    protected abstract RequestBody body();

    /**
     * The unchecked cast lets each setter return the subclass type, so calls chain as
     * url(...).addParams(...) on a ZTPostBuilder; it holds as long as each subclass passes itself
     * as T.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public void enqueue(final ZTDefaultAsynCallback callback) {
        // body() is called here, so fields or files added after enqueue are not sent.
        final Request built = request.url(url).post(body()).build();
        ZTHttpService.getClient().newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        // The error event is reported before the callback runs, with the game id
                        // from UserInfo and this request's URL.
                        if (callback.isReportThrowable()) {
                            ZTBuriedPoint.clientErrorBuriedPoint2001(IZTLibBase.getUserInfo().get("game_id"), "net", e.getMessage(), 0, url);
                        }
                        callback.onNetFailure(e);
                        callback.onFinish(built, false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ZTHttpBaseBean bean = new ZTHttpBaseBean();
                // Read before the body, so a 2xx answer whose body cannot be read still ends in
                // onFailure rather than onSuccess.
                final boolean success = response.isSuccessful();
                bean.errorCode = response.code();
                try {
                    bean.rawResponse = response.body().string();
                } catch (IOException e) {
                    // A failed body read is handed to onFailure, so the caller gets onNetFailure
                    // and onFinish(false) instead of a server result.
                    onFailure(call, e);
                    return;
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(bean);
                        } else {
                            // For a non-2xx status, the raw body is passed as the message along
                            // with the HTTP code.
                            callback.onServerFailure(bean.errorCode, bean.rawResponse);
                        }
                        callback.onFinish(built, success);
                    }
                });
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (mainDo) {
            // The runnable is posted to the main looper, so it runs after the main thread's
            // current work.
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }
}
