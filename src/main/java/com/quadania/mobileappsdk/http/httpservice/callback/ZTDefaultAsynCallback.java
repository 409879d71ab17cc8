package com.quadania.mobileappsdk.http.httpservice.callback;

import com.quadania.mobileappsdk.http.httpservice.response.ZTHttpBaseBean;
import com.quadania.mobileappsdk.http.okhttp3.Request;

/**
 * A request's outcome: onSuccess for a 2xx answer, onServerFailure for any other status,
 * onNetFailure when no answer came, then onFinish always.
 */
public class ZTDefaultAsynCallback<T extends ZTHttpBaseBean> {

    public void onSuccess(T response) {
    }

    public void onServerFailure(int httpCode, String message) {
    }

    public void onNetFailure(Throwable exception) {
    }

    public void onFinish(Request request, boolean isSuccess) {
    }

    /**
     * Whether a network failure is reported as an error event.
     */
    public boolean isReportThrowable() {
        return true;
    }
}
