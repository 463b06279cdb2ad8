/*
 * Encrypt turns a UTF-8 string and a 32-byte key into Base64 text, Decrypt reverses it, and GetKey
 * makes such a key from a string. Both methods take the key as raw bytes, so either a GetKey
 * result or a Curve25519 shared secret works, as long as both sides use the same bytes.
 */
package de.fenrito.befund.Core.Security;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import de.fenrito.befund.Core.Log;

/**
 * AES-256 in GCM mode. The Base64 text holds the random 12-byte IV followed by the cipher text and
 * its tag.
 */
public class AES {
    private static final int IV_LENGTH = 12;

    /**
     * A 256-bit key made from the text (its SHA-256 digest).
     */
    public static byte[] GetKey(String text) {
        try {
            // SHA-256 always yields 32 bytes, so AES runs with a 256-bit key, and the same text
            // always gives the same key.
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static String Encrypt(String text, byte[] key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on every call makes two encryptions of one text differ.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The layout is 12 IV bytes, then the cipher text and a 16-byte tag; for "text" that
            // is 12 + 4 + 16 = 32 bytes, or 44 Base64 characters.
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LENGTH + encrypted.length).put(iv).put(encrypted).array());
        } catch (Exception ex) {
            Log.Error(ex.getMessage(), "AES", "Encrypt");
            return null;
        }
    }

    /**
     * Returns null when the text is null or damaged or the key is wrong.
     */
    public static String Decrypt(String text, byte[] key) {
        try {
            byte[] data = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes. The tag check in doFinal fails for a wrong
            // key or altered bytes, and the catch turns that failure, like a null or too-short
            // input, into null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            return null;
        }
    }
}
