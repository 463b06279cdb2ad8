/*
 * Gson fills data from the server's JSON, and Decrypt then opens it with the shared key and maps
 * the payload according to its type field.
 */
package de.fenrito.befund.Core.Models.Response;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.fenrito.befund.Core.Security.AES;

/**
 * A server's answer to an encrypted request. data decrypts to {"descriptor", "type", "payload"}.
 */
public class EncryptedResponse {
    public String data;

    /**
     * The server's answer word, "success" when it did the work; set by Decrypt.
     */
    public String descriptor;

    /**
     * Sets descriptor and returns the payload as its model class, or null when there is none or
     * the data can't be decrypted.
     */
    public Object Decrypt(byte[] sharedKey) {
        String json = AES.Decrypt(data, sharedKey);
        if (json == null) {
            return null;
        }
        // Decrypted text that is not a JSON object, or an object without descriptor, throws here
        // instead of returning null.
        JsonObject decrypted = JsonParser.parseString(json).getAsJsonObject();
        descriptor = decrypted.get("descriptor").getAsString();
        // Only type PIN has a model; any other type, or none, returns null with descriptor already
        // set.
        if (decrypted.has("type") && decrypted.get("type").getAsString().equals("PIN")) {
            return new Gson().fromJson(decrypted.get("payload"), PIN.class);
        }
        return null;
    }
}
