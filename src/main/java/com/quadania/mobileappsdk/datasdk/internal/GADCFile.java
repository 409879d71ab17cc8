package com.quadania.mobileappsdk.datasdk.internal;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The cache of content that could not be sent: one JSON line each, in a file under the app's
 * files folder. After a successful send the cache is zipped and each zip is uploaded; a zip that
 * the collector did not take stays for the next pass.
 */
public class GADCFile {
    private static final String DIR = "gadc";
    private static final String CACHE = "cache.log";

    /**
     * Set while a pass of uploads runs; cleared when an upload finishes.
     */
    public static volatile boolean isTriggerUpload = false;

    private static File dir(Context context) {
        File dir = new File(context.getFilesDir(), DIR);
        dir.mkdirs();
        return dir;
    }

    public static synchronized void write(Context context, String line) throws IOException {
        FileOutputStream out = new FileOutputStream(new File(dir(context), CACHE), true);
        try {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static void traverseToZipAndUpload(Context context) {
        synchronized (GADCFile.class) {
            if (isTriggerUpload) {
                return;
            }
            File dir = dir(context);
            File cache = new File(dir, CACHE);
            if (cache.exists()) {
                File taken = new File(dir, "cache_" + System.currentTimeMillis() + ".log");
                if (cache.renameTo(taken)) {
                    if (GADCZip.zip(taken) != null) {
                        taken.delete();
                    } else {
                        // Kept as the cache for the next pass.
                        taken.renameTo(cache);
                    }
                }
            }
            File[] zips = dir.listFiles();
            for (File zip : zips) {
                if (zip.getName().endsWith(".zip")) {
                    isTriggerUpload = true;
                    GADCUploader.uploadFile(context, zip);
                }
            }
        }
    }
}
