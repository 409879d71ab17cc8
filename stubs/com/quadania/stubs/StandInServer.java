/*
 * Stand-in for the company's servers, for runs and tests on this machine: one HTTPS server on
 * localhost that answers as the data collector (/dm/collectV31, /dm/multiCollect,
 * /dataapi/loginSearchV31, /dataapi/mpayRecommV31), the login host's identity check
 * (/service/bind-idcard) and the QR-code endpoints (/qrcode/state, /qrcode/channel-login). Every
 * answer is worked out from the request; what it received is kept for a run to read back.
 */
package com.quadania.stubs;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.quadania.mobileappsdk.common.ZTConsts;
import com.quadania.mobileappsdk.datasdk.internal.GADCUploader;
import com.quadania.mobileappsdk.http.httpservice.ZTHttpService;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import static org.robolectric.Shadows.shadowOf;

public class StandInServer extends Dispatcher {
    /** The key and IV that the data SDK shares with the collector. */
    private static final String KEY = "qdn.gadc.key.v31";
    private static final String IV = "qdn.gadc.iv..v31";

    private static StandInServer running;

    /** Each event the collector took, sent singly or in an uploaded file, as its fields. */
    public final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** The names of the files uploaded to /dm/multiCollect, taken or not. */
    public final List<String> files = Collections.synchronizedList(new ArrayList<String>());
    /** Each identity check's form fields. */
    public final List<Map<String, String>> bindRequests = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** Each accepted QR-code channel login's form fields. */
    public final List<Map<String, String>> qrLogins = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final Set<String> seenAccounts = new HashSet<>();
    private final Set<String> confirmedCodes = new HashSet<>();
    private final MockWebServer server = new MockWebServer();
    private HandshakeCertificates clientCertificates;

    /**
     * Starts the server once, points the SDK's hosts at it and has the SDK's client trust it.
     */
    public static synchronized StandInServer start(Application application) throws Exception {
        if (running == null) {
            running = new StandInServer();
            HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
            running.clientCertificates = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
            // The certificate is self-signed for localhost, unlike a public host's, so the SDK's
            // client must be told to trust it below. initZtHttpClient keeps only the first client
            // it gets, so start must run before anything calls ZTHttpService.getClient, or that
            // client will not trust this server.
            running.server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
            running.server.setDispatcher(running);
            running.server.start();
        }
        String host = "localhost:" + running.server.getPort();
        // These hosts are plain static fields, unlike a device's fixed addresses.
        // REQ_URL_POST_QRCODE_STATE and REQ_URL_POST_QRCODE_CHANNEL_LOGIN were built from the old
        // hosts when ZTConsts.Config was loaded, so they are set here too; changing a host alone
        // would not move them.
        GADCUploader.DATA_COLLECT_HOST = host;
        ZTConsts.Config.CONFIG_V4_LOGIN_HOST = host;
        ZTConsts.Config.CONFIG_SDK_APIS_HOST = host;
        ZTConsts.Config.CONFIG_V4_LOGIN_URL = "https://" + host;
        ZTConsts.Config.REQ_URL_POST_QRCODE_STATE = "https://" + host + "/qrcode/state";
        ZTConsts.Config.REQ_URL_POST_QRCODE_CHANNEL_LOGIN = "https://" + host + "/qrcode/channel-login";
        ZTHttpService.initZtHttpClient(new com.quadania.mobileappsdk.http.okhttp3.OkHttpClient.Builder()
                .sslSocketFactory(running.clientCertificates.sslSocketFactory(), running.clientCertificates.trustManager())
                .build(), application);
        return running;
    }

    /** Forgets what was received, for a fresh run. */
    public void clear() {
        events.clear();
        files.clear();
        bindRequests.clear();
        qrLogins.clear();
    }

    /** The events taken with this id. */
    public List<Map<String, String>> events(String eventId) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (events) {
            for (Map<String, String> event : events) {
                if (eventId.equals(event.get("event_id"))) {
                    found.add(event);
                }
            }
        }
        return found;
    }

    /**
     * Lets the app's main thread and the network run until the condition holds, for ten seconds at
     * most; answers whether it held.
     */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            // Under Robolectric the main looper runs posted tasks only when it is idled, unlike a
            // device's main thread, which runs them by itself, so any callback the SDK posts to
            // the UI thread from a network thread waits for this call.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getPath();
            byte[] body = request.getBody().readByteArray();
            if (path.equals("/dm/multiCollect")) {
                return collectFile(request.getHeader("Content-Type"), body);
            }
            Map<String, String> form = parse(new String(body, StandardCharsets.UTF_8));
            switch (path) {
                case "/dm/collectV31":
                    Map<String, String> event = parse(decrypt(form.get("data")));
                    if (isEmpty(event.get("event_id"))) {
                        return answer(new JSONObject().put("code", 1).put("msg", "event_id missing"));
                    }
                    events.add(event);
                    return answer(new JSONObject().put("code", 0));
                case "/dataapi/loginSearchV31":
                    boolean isNew = seenAccounts.add(parse(decrypt(form.get("data"))).get("openid"));
                    return answer(new JSONObject().put("code", 0).put("result", new JSONObject().put("code", isNew ? 1 : 0)));
                case "/dataapi/mpayRecommV31":
                    Map<String, String> query = parse(decrypt(form.get("data")));
                    return answer(new JSONObject().put("code", 0).put("result", new JSONObject()
                            .put("openid", query.get("openid"))
                            .put("pay_type", String.valueOf(query.get("pay_types")).split(",")[0])));
                case "/service/bind-idcard":
                    bindRequests.add(form);
                    return answer(bindIdCard(form));
                case "/qrcode/state":
                    return answer(qrState(form));
                case "/qrcode/channel-login":
                    return answer(qrLogin(form));
                default:
                    return new MockResponse().setResponseCode(404).setBody("no such path: " + path);
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    private JSONObject bindIdCard(Map<String, String> form) throws Exception {
        if (!isEmpty(form.get("app_id")) && !isEmpty(form.get("auth_code"))) {
            return new JSONObject().put("code", 0);
        }
        if (isEmpty(form.get("name"))) {
            return new JSONObject().put("code", 1001).put("error", "姓名不能为空");
        }
        if (form.get("idcard") == null || form.get("idcard").length() != 18) {
            return new JSONObject().put("code", 1002).put("error", "身份证号码须为18位");
        }
        return new JSONObject().put("code", 0);
    }

    /** A code is confirmed by state "1"; an empty code is refused without a message. */
    private synchronized JSONObject qrState(Map<String, String> form) throws Exception {
        String token = form.get("token");
        if (isEmpty(token)) {
            return new JSONObject().put("code", 1001);
        }
        if (!"1".equals(form.get("type"))) {
            return new JSONObject().put("code", 1003).put("msg", "unknown state " + form.get("type"));
        }
        confirmedCodes.add(token);
        return new JSONObject().put("code", 0);
    }

    /** Only a confirmed code logs in, once. */
    private synchronized JSONObject qrLogin(Map<String, String> form) throws Exception {
        if (!confirmedCodes.remove(form.get("qrcode"))) {
            return new JSONObject().put("code", 1004).put("error", "二维码未确认或已失效");
        }
        qrLogins.add(form);
        return new JSONObject().put("code", 0);
    }

    /** Unzips the multipart field "dmfile" and takes each of its lines as an event. */
    private MockResponse collectFile(String contentType, byte[] body) throws Exception {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        int part = raw.indexOf("name=\"dmfile\"");
        int start = raw.indexOf("\r\n\r\n", part) + 4;
        byte[] zip = raw.substring(start, raw.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
        String name = raw.substring(raw.indexOf("filename=\"", part) + 10, raw.indexOf('"', raw.indexOf("filename=\"", part) + 10));
        files.add(name);
        List<Map<String, String>> taken = new ArrayList<>();
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
        while (in.getNextEntry() != null) {
            BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = lines.readLine()) != null; ) {
                Map<String, String> event = new LinkedHashMap<>();
                JSONObject json = new JSONObject(line);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    event.put(key, json.getString(key));
                }
                taken.add(event);
            }
        }
        if (taken.isEmpty()) {
            return answer(new JSONObject().put("code", 1).put("msg", "no events in " + name));
        }
        events.addAll(taken);
        return answer(new JSONObject().put("code", 0));
    }

    private static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /** Splits key=value pairs joined by "&", decoding each value. */
    private static Map<String, String> parse(String text) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static MockResponse answer(JSONObject json) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString());
    }
}
