/*
 * The constructor serialises the payload with Gson and keeps only the encrypted Base64 text, which
 * is null if AES.Encrypt fails. key and server_key stay null until Request.EncryptedRequestAsync
 * sets them.
 */
package de.fenrito.befund.Core.Models.Request;

import com.google.gson.Gson;

import de.fenrito.befund.Core.Security.AES;

/**
 * A request whose payload travels as JSON, AES-encrypted under the shared key. Request adds the
 * two public keys from which the server derives the same key.
 */
public class EncryptedRequest {
    public String type;
    public String data;
    public String key;
    public String server_key;

    public EncryptedRequest(String type, Object payload, byte[] sharedKey) {
        this.type = type;
        this.data = AES.Encrypt(new Gson().toJson(payload), sharedKey);
    }
}
