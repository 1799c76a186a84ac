/*
 * Hashes text with MessageDigest and writes each digest byte as two lower-case hex digits, so MD5
 * gives 32 characters and SHA-1 gives 40; null text is hashed as empty.
 */
package com.allavio.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as lower-case hex text (MD5 is used for cache file names and request signatures).
 */
public class EncryptionUtils {

    public static String getMD5(String text) {
        return digest("MD5", text);
    }

    public static String getSha1(String text) {
        return digest("SHA-1", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm)
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask turns a signed byte into 0 to 255, so byte -1 becomes 255 and prints
                // "ff"; %02x pads 10 to "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-1, so the exception is rethrown
            // unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
