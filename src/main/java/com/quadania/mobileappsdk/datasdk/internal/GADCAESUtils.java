/*
 * Encrypts text with AES in CBC mode and PKCS5 padding, using a fixed key and IV taken as UTF-8
 * bytes. The cipher text is returned as Base64 without line breaks.
 */
package com.quadania.mobileappsdk.datasdk.internal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the key and IV that the collector shares; the cipher text travels as Base64.
 */
public class GADCAESUtils {
    private static final String KEY = "qdn.gadc.key.v31";
    private static final String IV = "qdn.gadc.iv..v31";

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // SecretKeySpec uses the key bytes as given, so the key's UTF-8 length sets the AES key
        // size.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
