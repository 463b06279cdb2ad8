/*
 * Computes HMAC-SHA512 with a UTF-8 string key; a missing algorithm becomes an unchecked
 * IllegalStateException.
 */
package de.fenrito.befund.Core.Security;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SHA512 {
    /**
     * HMAC-SHA512 of the data under the key, as lower-case hex text.
     */
    public static String HMAC(String key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data)) {
                // Each of the 64 bytes becomes two hex digits, negative ones included, giving 128
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
