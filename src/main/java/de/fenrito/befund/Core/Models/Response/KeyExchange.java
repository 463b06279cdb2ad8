/*
 * Gson maps key to and from the JSON field key, as written.
 */
package de.fenrito.befund.Core.Models.Response;

/**
 * A public key (Base64) in the key exchange: the client's on the way out, the server's in the answer.
 */
public class KeyExchange {
    public String key;
}
