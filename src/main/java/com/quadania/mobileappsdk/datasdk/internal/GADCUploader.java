/*
 * Sends analytics records and log files to a collection host over HTTPS, and keeps records locally
 * when they cannot be delivered. A single record map becomes a key=value string, which is
 * encrypted by GADCAESUtils, URL-encoded into a "data=" body and posted from a pool thread. A
 * confirmed reply (HTTP 200 and JSON code "0") then calls GADCFile.traverseToZipAndUpload; any
 * other reply or failure hands the record to writeIntoFileFailed. Files go up as multipart posts
 * and are deleted once confirmed, and the shared GADCFile.isTriggerUpload flag is cleared when
 * each file request finishes. Two lookup requests reuse the same encrypt-and-post pattern and
 * report their errors back as events through upload.
 */
package com.quadania.mobileappsdk.datasdk.internal;

import android.content.Context;
import android.support.annotation.IntRange;
import android.text.TextUtils;
import android.util.Log;

import com.quadania.mobileappsdk.datasdk.api.GADCSDKApi;
import com.quadania.mobileappsdk.datasdk.other.IGADCBase;
import com.quadania.mobileappsdk.http.httpservice.ZTHttpService;
import com.quadania.mobileappsdk.http.httpservice.callback.ZTDefaultAsynCallback;
import com.quadania.mobileappsdk.http.httpservice.request.ZTPostFormBuilder;
import com.quadania.mobileappsdk.http.httpservice.response.ZTHttpBaseBean;
import com.quadania.mobileappsdk.http.okhttp3.Request;
import com.quadania.mobileappsdk.log.GiantSDKLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上传具体实现类
 */
public class GADCUploader {
    /**
     * Encoding used both for URL-encoding request values and for reading response streams in
     * parseUploadBean.
     */
    private static final String CHARSET = "UTF-8";
    private static final int TIME_OUT = 30000;
    public static final Boolean DC_JNI_ENABLED = false;
    private static final String FILE_CONTENT_TYPE = "multipart/form-data"; // 文件传输
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * Public and mutable: every endpoint URL below is built from this value at request time, so
     * reassigning it redirects all later requests.
     */
    public static String DATA_COLLECT_HOST = "beacon.quadania.com";

    /**
     * 实际进行日志的文件上传
     */
    static synchronized boolean doUploadFile(final File file) {
        // The method always returns false, because the request is only enqueued here and its
        // outcome arrives later in the callback. Being synchronized only serializes building and
        // enqueuing, not the network exchange.
        try {
            ZTPostFormBuilder postFormBuilder = ZTHttpService.postForm();
            // The file is sent as a multipart part named "dmfile".
            postFormBuilder.url("https://" + DATA_COLLECT_HOST + "/dm/multiCollect").addFile("dmfile", file);

            postFormBuilder.enqueue(new ZTDefaultAsynCallback<ZTHttpBaseBean>() {

                @Override
                public void onSuccess(ZTHttpBaseBean response) {
                    int errorCode = response.errorCode;
                    String resultJson = response.rawResponse;
                    GiantSDKLog.getInstance().i("doUploadFile:" + file.getName());
                    // A file counts as delivered only when both the HTTP status is 200 and the
                    // JSON "code" reads as "0" (optString turns a numeric 0 into "0" as well). In
                    // every other case the file is left on disk.
                    if (200 == errorCode) {
                        try {
                            JSONObject resultObj = new JSONObject(resultJson);
                            if (resultObj.has("code") && TextUtils.equals("0", resultObj.optString("code"))) {
                                GADCLog.i("file upload success");
                                //文件上传成功，删除文件
                                file.delete();
                            }

                        } catch (Throwable e) {
                            // Unparsable JSON lands here, and the file is kept.
                            e.printStackTrace();

                        }
                    }

                }

                @Override
                public void onFinish(Request request, boolean isSuccess) {
                    super.onFinish(request, isSuccess);
                    // Runs after success or failure alike, so the GADCFile.isTriggerUpload flag is
                    // cleared whatever the outcome.
                    GADCFile.isTriggerUpload = false;
                }

                @Override
                public boolean isReportThrowable() {
                    return false;
                }
            });
        } catch (Throwable t) {
            // This only catches errors raised while building or enqueuing the request; failures of
            // the network exchange itself reach the callback instead.
            GADCLog.e(t, "upload file【 " + file.getAbsolutePath() + "】error.");
        }
        return false;
    }

    /**
     * Plain code/message pair produced by parseUploadBean.
     */
    public static class UploadSuccessBean implements Serializable {
        public int code;
        public String msg;

        public UploadSuccessBean(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    /**
     * 解析成功信息
     *
     * @param is InputStream
     * @return UploadSuccessBean
     * @throws IOException IOException
     */
    private static UploadSuccessBean parseUploadBean(InputStream is) throws IOException {
        // Reads the whole stream as UTF-8 and joins its lines with "\n". The stream is left open
        // for the caller to close, and an IOException while reading propagates.
        BufferedReader r = new BufferedReader(new InputStreamReader(is, CHARSET));
        StringBuilder total = new StringBuilder();
        for (String line; (line = r.readLine()) != null; ) {
            total.append(line).append("\n");
        }

        UploadSuccessBean successBean;
        try {

            JSONObject jsonObject = new JSONObject(total.toString());
            // Missing keys do not fail here: optInt gives 0 and optString gives "". So a reply
            // without "code" looks the same as code 0.
            successBean = new UploadSuccessBean(jsonObject.optInt("code"), jsonObject.optString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is mapped to code -1 with the message "failed" rather than thrown.
            successBean = new UploadSuccessBean(-1, "failed");
        }
        return successBean;
    }

    /**
     * 向文件中写入一个新数据
     */
    public static void writeIntoFileFailed(Context context, final Map<String, String> content) {
        try {

            // The map is stored as JSON text, not in the encrypted query form used for sending.
            // Any exception is logged and not rethrown, so callers never see a write failure.
            final String content_json = GADCMap2Json.mapS2Json(content);
            GADCFile.write(context, content_json);

        } catch (Exception e) {
            GADCLog.e(e, "write new line into file error in writeIntoFileFailed");
        }
    }


    /**
     * 上传一条内容，如果上传失败，内容写入到文件中
     */
    static void doUploadSingleContent(final Context context, final Map<String, String> content) {

        // Builds "k1=v1&k2=v2" in the map's iteration order. Only the values of extra_data and
        // base_data are URL-encoded; all other values are appended raw. For example, {a=1,
        // extra_data={"x":1}} gives a=1&extra_data=%7B%22x%22%3A1%7D.
        StringBuilder sb = new StringBuilder();
        int index = 0;

        for (Map.Entry<String, String> entry : content.entrySet()) {

            // The post-increment puts "&" before every entry except the first.
            if (index++ > 0) {
                sb.append("&");
            }
            String key = entry.getKey();
            sb.append(key).append("=");
            if (key.equals("extra_data") || key.equals("base_data")) {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
                } catch (Exception e) {
                    // If encoding fails, the raw value is appended instead, so the record is still
                    // sent.
                    sb.append(entry.getValue());
                }
            } else {
                sb.append(entry.getValue());
            }

        }


        try {
            StringBuilder postData = new StringBuilder();
            postData.append("data=");
            // The whole query string is encrypted as one unit. The result is URL-encoded so that
            // its characters survive form decoding as the single "data" field.
            String encryptStr = GADCAESUtils.encrypt(sb.toString());
            postData.append(URLEncoder.encode(encryptStr, CHARSET));

            ZTHttpService.postBody().url("https://" + DATA_COLLECT_HOST + "/dm/collectV31")
                    .addPostBody(postData.toString())
                    .enqueue(new ZTDefaultAsynCallback<ZTHttpBaseBean>() {
                @Override
                public boolean isReportThrowable() {
                    return false;
                }

                @Override
                public void onSuccess(ZTHttpBaseBean response) {
                    super.onSuccess(response);
                    int errorCode = response.errorCode;
                    String resultJson = response.rawResponse;
                    GiantSDKLog.getInstance().i("doUploadSingleContent:" + resultJson);

                    // Success is the same double test as for files. Only after a live record is
                    // confirmed does it start the pass over stored files, and the return keeps a
                    // confirmed record from also being written to file.
                    if (200 == errorCode) {
                        try {
                            JSONObject resultObj = new JSONObject(resultJson);
                            if (resultObj.has("code") && TextUtils.equals("0", resultObj.optString("code"))) {
                                GADCLog.i("content upload success");
                                //正常上传OK，开始调用文件上传流程
                                GADCFile.traverseToZipAndUpload(context);
                                return;
                            }

                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    // A non-200 status, a non-zero code or an unparsable body all fall through to
                    // here, and the record is persisted.
                    failedWriteIntoFile();
                }

                @Override
                public void onServerFailure(int errorCode, String errorMsg) {
                    super.onServerFailure(errorCode, errorMsg);
                    GiantSDKLog.getInstance().i("doUploadSingleContent:" + errorMsg);

                    failedWriteIntoFile();
                }

                @Override
                public void onNetFailure(Throwable exception) {
                    GiantSDKLog.getInstance().i("doUploadSingleContent:" + exception.getMessage());

                    failedWriteIntoFile();
                }

                // Uses the SDK singleton's context rather than the captured one. The record
                // written is the original map captured by the callback.
                private void failedWriteIntoFile() {
                    Log.e("GiantSdkDC", "failed writeFile");
                    writeIntoFileFailed(GADCSDKApi.instance().context, content);
                }
            });

        } catch (Throwable e) {
            // If encryption or enqueuing throws, the exception is only printed; on this path the
            // record is neither sent nor written to file.
            e.printStackTrace();
        }

    }


    /**
     * Reports an internal error as event "pt.2001" with JSON {"msg": exception message, "code":
     * type}. For example, type "3001" yields {"msg":"...","code":"3001"}. Any failure while
     * reporting is only printed, so it cannot recurse.
     */
    static void upload(Context context, String type, Throwable exception) {
        try {
            JSONObject data = new JSONObject();
            data.put("msg", exception.getMessage());
            data.put("code", type);

            GADCSDKApi.instance(context).event("pt.2001", data.toString(), 1, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 上传一个单文件
     */
    public static void uploadFile(Context context, final File file) {
        // When there is no connection, nothing happens and the file stays where it is.
        if (GADCNetWork.isConnected(context)) {
            GADCThreadPool.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        GADCLog.d("【" + file.getAbsolutePath() + "】size is " + file.length() + "， uploadFile...");
                        // Zero-length files are logged and skipped, never posted.
                        if (file.length() == 0L) {
                            GADCLog.e("GiantSdkDC", "Empty File");
                        } else {
                            doUploadFile(file);
                        }
                    } catch (Throwable ignored) {
                    }

                }
            });
        }
    }


    /**
     * 上传一条内容，如果上传失败，内容写入到文件中
     */
    public static void uploadSingleContent(@IntRange(from = 1, to = 10) int concurrent, final Context context, final Map<String, String> content) {
        // When offline, the record is written to file at once on the caller's thread with no send
        // attempt. @IntRange is only a lint hint, so values outside 1–10 still reach getCpuPool
        // unchecked.
        if (!GADCNetWork.isConnected(context)) {
            GADCLog.i("current network is unconnected, write content into file.");
            writeIntoFileFailed(context, content);

        } else {
            GADCThreadPool.getCpuPool(concurrent).execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        doUploadSingleContent(context, content);
                    } catch (Throwable ignored) {
                    }

                }
            });

        }
    }

    public static void uploadSingleContent(final Context context, final Map<String, String> content) {
        if (!GADCNetWork.isConnected(context)) {
            GADCLog.i("current network is unconnected, write content into file.");
            writeIntoFileFailed(context, content);

        } else {
            // Same as the overload above, but it runs on the shared THREAD_POOL_EXECUTOR instead
            // of a pool sized by a concurrency value.
            GADCThreadPool.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        doUploadSingleContent(context, content);
                    } catch (Throwable ignored) {
                    }

                }
            });
        }
    }


    /**
     * Unlike doUploadSingleContent, every value here is URL-encoded before encryption. The method
     * always returns true, because the answer arrives later in the callback and is passed on as an
     * event, not as a return value.
     */
    public static boolean dologinSearch(Context context, Map<String, String> data, final String params) {
        StringBuilder sb = new StringBuilder();
        int index = 0;

        for (Map.Entry<String, String> entry : data.entrySet()) {

            if (index++ > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=");
            try {
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
            } catch (Throwable encodeException) {
                sb.append(entry.getValue());
            }
        }

        final String content = sb.toString();
        GADCLog.d("GADCSDKApi:dologinSearch-" + content);
        try {
            StringBuilder postData = new StringBuilder();
            postData.append("data=");
            String encryptStr = GADCAESUtils.encrypt(content);
            postData.append(URLEncoder.encode(encryptStr, CHARSET));

            ZTHttpService.postBody().url("https://" + DATA_COLLECT_HOST + "/dataapi/loginSearchV31")
                    .addPostBody(postData.toString())
                    .enqueue(new ZTDefaultAsynCallback<ZTHttpBaseBean>() {
                @Override
                public boolean isReportThrowable() {
                    return false;
                }

                @Override
                public void onSuccess(ZTHttpBaseBean response) {
                    super.onSuccess(response);
                    int errorCode = response.errorCode;
                    String resultJson = response.rawResponse;
                    GiantSDKLog.getInstance().i("dologinSearch:" + resultJson);

                    if (200 == errorCode) {
                        try {
                            JSONObject respond = new JSONObject(resultJson);
                            // optInt also accepts a string "0". If "result" is missing,
                            // getJSONObject throws and the error is reported as "3001" in the
                            // catch below.
                            if (respond.has("code") && respond.optInt("code") == 0) {
                                JSONObject resultMap = respond.getJSONObject("result");
                                // result.code == 1 sends event "pt_1010" with the caller's params;
                                // any other value, or a missing code, sends "1010".
                                if (resultMap.has("code") && resultMap.optInt("code") == 1) {
                                    IGADCBase.getInstance().onGAEvent("pt_1010", params);
                                } else {
                                    IGADCBase.getInstance().onGAEvent("1010", params);
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            GADCUploader.upload(GADCSDKApi.instance().context, "3001", e);
                        }
                    }
                }

                @Override
                public void onServerFailure(int errorCode, String errorMsg) {
                    // Server failures are only logged, whereas network failures below are also
                    // reported as "3001" events.
                    super.onServerFailure(errorCode, errorMsg);
                    GiantSDKLog.getInstance().i("dologinSearch:" + errorMsg);

                }

                @Override
                public void onNetFailure(Throwable exception) {
                    GiantSDKLog.getInstance().i("dologinSearch:" + exception.getMessage());

                    GADCUploader.upload(GADCSDKApi.instance().context, "3001", exception);
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
            GADCUploader.upload(context, "3001", e);
        }

        return true;
    }

    /**
     * Same encode-encrypt-post sequence as dologinSearch, but a confirmed result is cached in
     * preferences instead of raised as an event. Errors are reported with type "3000".
     */
    public static void doMpayRecomm(final Context context, final Map<String, String> data) {
        StringBuilder sb = new StringBuilder();
        int index = 0;

        for (Map.Entry<String, String> entry : data.entrySet()) {

            if (index++ > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=");
            try {
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
            } catch (Throwable encodeException) {
                sb.append(entry.getValue());
            }
        }

        final String content = sb.toString();
        GADCLog.d("GADCSDKApi:doMpayRecomm-" + content);
        try {
            StringBuilder postData = new StringBuilder();
            postData.append("data=");
            String encryptStr = GADCAESUtils.encrypt(content);
            postData.append(URLEncoder.encode(encryptStr, CHARSET));

            ZTHttpService.postBody().url("https://" + DATA_COLLECT_HOST + "/dataapi/mpayRecommV31")
                    .addPostBody(postData.toString())
                    .enqueue(new ZTDefaultAsynCallback<ZTHttpBaseBean>() {
                @Override
                public boolean isReportThrowable() {
                    return false;
                }

                @Override
                public void onSuccess(ZTHttpBaseBean response) {
                    super.onSuccess(response);
                    int errorCode = response.errorCode;
                    String resultJson = response.rawResponse;
                    GiantSDKLog.getInstance().i("doMpayRecomm:" + resultJson);

                    if (200 == errorCode) {
                        try {
                            JSONObject respond = new JSONObject(resultJson);
                            if (respond.has("code") && respond.optInt("code") == 0) {
                                JSONObject resultMap = respond.getJSONObject("result");
                                JSONObject oldjson;
                                // Read-modify-write of one JSON object keyed by openid. If the
                                // stored value is missing or not valid JSON, it starts from an
                                // empty object. For example, stored {"a":{...}} plus openid "b"
                                // becomes {"a":{...},"b":result}.
                                String localtmp = GADCPreferences.getZTSharedPrefs(GADCSDKApi.instance().context, "mpayrecomm_page_result");
                                try {
                                    oldjson = new JSONObject(localtmp);
                                } catch (Throwable nojsonexception) {
                                    oldjson = new JSONObject();
                                }
                                String openid = data.get("openid");
                                // When openid is empty, the stored object is written back
                                // unchanged.
                                if (!TextUtils.isEmpty(openid)) {
                                    oldjson.put(openid, resultMap);
                                }
                                GADCPreferences.setZTSharedPrefs(GADCSDKApi.instance().context, "mpayrecomm_page_result", oldjson.toString());
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            GADCUploader.upload(GADCSDKApi.instance().context, "3000", e);
                        }
                    }
                }

                @Override
                public void onServerFailure(int errorCode, String errorMsg) {
                    super.onServerFailure(errorCode, errorMsg);
                    GiantSDKLog.getInstance().i("doMpayRecomm:" + errorMsg);

                }

                @Override
                public void onNetFailure(Throwable exception) {
                    GiantSDKLog.getInstance().i("doMpayRecomm:" + exception.getMessage());

                    GADCUploader.upload(GADCSDKApi.instance().context, "3000", exception);
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
            GADCUploader.upload(context, "3000", e);
        }
    }
}
