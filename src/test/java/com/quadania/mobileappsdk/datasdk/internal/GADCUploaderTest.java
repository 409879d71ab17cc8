/*
 * Tests the data-collection uploader, its file cache and its zip helper inside the launched app,
 * against the StandInServer. Events go out through GADCSDKApi or straight through GADCUploader.
 * Their background sends are awaited by polling the server's recorded events and files, or the
 * cache file under files/gadc. Several tests change the static GADCUploader.DATA_COLLECT_HOST or
 * the network state to force a refusal, a failure or an unanswered send, then check that the
 * content was cached.
 */
package com.quadania.mobileappsdk.datasdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quadania.fir.eagle.AppTestBase;
import com.quadania.mobileappsdk.datasdk.api.GADCSDKApi;
import com.quadania.mobileappsdk.datasdk.api.GADCWritePolicy;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GADCUploaderTest extends AppTestBase {

    private File cacheDir() {
        return new File(activity.getFilesDir(), "gadc");
    }

    private String cached() throws IOException {
        File cache = new File(cacheDir(), "cache.log");
        // A missing cache reads as empty text, so checks made before the first write simply return
        // false and the polling goes on.
        return cache.exists() ? new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8) : "";
    }

    private void send(String eventId, String json) {
        // Uses the network write policy, which the tests expect to send at once when online and to
        // cache otherwise.
        GADCSDKApi.instance(activity).event(eventId, json, GADCWritePolicy.GADC_WriteDataPolicyNetwork, false);
    }

    /**
     * Builds a one-entry mutable map, so callers such as the payment test can add more keys.
     */
    private static Map<String, String> content(String key, String value) {
        Map<String, String> content = new HashMap<>();
        content.put(key, value);
        return content;
    }

    @Test
    public void eventSentNowArrivesDecrypted() throws Exception {
        // extra_data must come back as the exact JSON text sent, and base_data must contain the
        // app's package name.
        send("4001", "{\"level\":3}");
        await(() -> !server.events("4001").isEmpty());
        Map<String, String> event = server.events("4001").get(0);
        assertEquals("1001", event.get("game_id"));
        assertEquals("{\"level\":3}", event.get("extra_data"));
        assertTrue(event.get("base_data").contains("com.quadania.fir.eagle"));
    }

    @Test
    public void bothOverloadsSendAndASuccessUploadsTheCache() throws Exception {
        // Puts one line in the cache first, so the test can see a successful upload take it along.
        GADCFile.write(activity, "{\"event_id\":\"cached\"}");
        // Exercises both overloads, the one with a leading int and the two-argument one; each must
        // deliver exactly one event.
        GADCUploader.uploadSingleContent(3, activity, content("event_id", "4002"));
        GADCUploader.uploadSingleContent(activity, content("event_id", "4003"));
        await(() -> server.events("4002").size() == 1 && server.events("4003").size() == 1 && server.events("cached").size() == 1);
        // Polled on its own because the cleanup can trail the events. The cache directory must be
        // empty and isTriggerUpload must be cleared.
        await(() -> cacheDir().list().length == 0 && !GADCFile.isTriggerUpload);
        // The cache is expected to be uploaded as a file whose name ends in .log.zip.
        assertTrue(server.files.get(0).endsWith(".log.zip"));
    }

    @Test
    public void offlineContentIsCachedAndGoesWithTheNextSend() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored after the offline send.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        send("4010", "");
        // The cache is checked at once without waiting, so the offline write is expected to finish
        // before send returns.
        assertTrue(cached().contains("\"event_id\":\"4010\""));
        shadowOf(manager).setActiveNetworkInfo(online);
        // The next send while online is expected to deliver the cached 4010 along with 4011.
        send("4011", "");
        await(() -> server.events("4010").size() == 1 && server.events("4011").size() == 1);
    }

    @Test
    public void refusedAndFailedSendsAreCached() throws Exception {
        // An empty event id is expected to be refused, with its content cached.
        send("", "refused");
        await(() -> cached().contains("refused"));
        String host = GADCUploader.DATA_COLLECT_HOST;
        // An extra path segment makes the host answer with a failure. The content must then be
        // cached, and no 4021 may be recorded by the server.
        GADCUploader.DATA_COLLECT_HOST = host + "/gone";
        send("4021", "server failure");
        await(() -> cached().contains("server failure"));
        // Nothing is expected to listen on port 1 of localhost, so this send gets no answer at
        // all.
        GADCUploader.DATA_COLLECT_HOST = "localhost:1";
        send("4022", "no answer");
        await(() -> cached().contains("no answer"));
        assertTrue(server.events("4021").isEmpty());
    }

    /**
     * Writes the lines into a log file, zips it with GADCZip and deletes the source, leaving only
     * name.zip, for example taken.log.zip.
     */
    private File zipOf(String name, String lines) throws IOException {
        File log = new File(activity.getFilesDir(), name);
        Files.write(log.toPath(), lines.getBytes(StandardCharsets.UTF_8));
        File zip = GADCZip.zip(log);
        log.delete();
        return zip;
    }

    @Test
    public void uploadedFileIsDeletedOnlyWhenTaken() throws Exception {
        final File taken = zipOf("taken.log", "{\"event_id\":\"4030\"}\n");
        // An empty log still zips to a valid archive. The server records it by name but, since it
        // holds no events, is expected not to take it, so the file stays.
        final File refused = zipOf("refused.log", "");
        File empty = new File(activity.getFilesDir(), "empty.zip");
        // A zero-byte file is no valid zip, and the uploader must neither send it nor delete it.
        new FileOutputStream(empty).close();
        GADCUploader.uploadFile(activity, empty);
        GADCUploader.uploadFile(activity, taken);
        GADCUploader.uploadFile(activity, refused);
        await(() -> !taken.exists() && server.files.contains("refused.log.zip"));
        assertEquals(1, server.events("4030").size());
        assertTrue(refused.exists());
        assertTrue(empty.exists());
        assertFalse(server.files.contains("empty.zip"));
    }

    @Test
    public void loginSearchTellsANewAccountFromAKnownOne() throws Exception {
        // The first login search for openid u5 is expected to report pt_1010, marking a new
        // account.
        GADCUploader.dologinSearch(activity, content("openid", "u5"), "{\"step\":1}");
        await(() -> server.events("pt_1010").size() == 1);
        // A second search for the same openid is expected to report 1010 instead, carrying its own
        // extra_data.
        GADCUploader.dologinSearch(activity, content("openid", "u5"), "{\"step\":2}");
        await(() -> server.events("1010").size() == 1);
        assertEquals("{\"step\":2}", server.events("1010").get(0).get("extra_data"));
    }

    @Test
    public void loginSearchWithoutAnswerIsReportedAs3001() throws Exception {
        // With no answer from the host, the search is expected to cache a pt.2001 report.
        GADCUploader.DATA_COLLECT_HOST = "localhost:1";
        GADCUploader.dologinSearch(activity, content("openid", "u7"), "");
        await(() -> cached().contains("pt.2001"));
        // The code 3001 appears with escaped quotes because that JSON is stored as a string inside
        // the cached line.
        assertTrue(cached().contains("\\\"code\\\":\\\"3001\\\""));
    }

    @Test
    public void paymentRecommendationIsKeptUnderTheOpenid() throws Exception {
        // Seeds an earlier result under u0, so the test can see the new entry merged in rather
        // than replacing the whole map.
        GADCPreferences.setZTSharedPrefs(activity, "mpayrecomm_page_result", "{\"u0\":{\"pay_type\":\"card\"}}");
        Map<String, String> data = content("openid", "u6");
        // From this list of pay types the test expects wallet to be stored as u6's pay_type.
        data.put("pay_types", "wallet,card");
        GADCUploader.doMpayRecomm(activity, data);
        await(() -> GADCPreferences.getZTSharedPrefs(activity, "mpayrecomm_page_result").contains("u6"));
        JSONObject stored = new JSONObject(GADCPreferences.getZTSharedPrefs(activity, "mpayrecomm_page_result"));
        assertEquals("wallet", stored.getJSONObject("u6").getString("pay_type"));
        assertEquals("card", stored.getJSONObject("u0").getString("pay_type"));
    }

    @Test
    public void failureReportCarriesCodeAndMessage() throws Exception {
        // Records a failure with code 3000 and the exception. The test then sends 4050 and expects
        // exactly one pt.2001 carrying the code and the exception message.
        GADCUploader.upload(activity, "3000", new IOException("no route"));
        send("4050", "");
        await(() -> server.events("pt.2001").size() == 1);
        JSONObject report = new JSONObject(server.events("pt.2001").get(0).get("extra_data"));
        assertEquals("3000", report.getString("code"));
        assertEquals("no route", report.getString("msg"));
    }

    private static List<String> entries(File zip) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(file.entries())) {
                names.add(entry.getName());
            }
        }
        // The names are sorted so the comparison does not depend on the order in which the zip
        // wrote its entries.
        Collections.sort(names);
        return names;
    }

    @Test
    public void zipKeepsFilesFoldersAndEmptyFolders() throws Exception {
        File tree = new File(activity.getFilesDir(), "tree");
        // The tree holds a top-level file, a nested file and an empty folder, covering all three
        // kinds of entry.
        new File(tree, "sub").mkdirs();
        new File(tree, "empty").mkdirs();
        Files.write(new File(tree, "a.txt").toPath(), "A".getBytes());
        Files.write(new File(tree, "sub/b.txt").toPath(), "B".getBytes());
        File dest = GADCZip.zip(tree);
        // A directory is expected to zip to name.zip beside it. Entry paths are relative to the
        // directory, and an empty folder is kept as an entry ending in a slash.
        assertEquals(new File(activity.getFilesDir(), "tree.zip"), dest);
        assertEquals(java.util.Arrays.asList("a.txt", "empty/", "sub/b.txt"), entries(dest));
        // A single file is expected to zip to name.zip in its own folder, with only its file name
        // as the entry.
        File single = GADCZip.zip(new File(tree, "a.txt"));
        assertEquals(new File(tree, "a.txt.zip"), single);
        assertEquals(Collections.singletonList("a.txt"), entries(single));
    }
}
