/*
 * A Gson request payload; udid and verificator_hash become the JSON keys.
 */
package de.fenrito.befund.Core.Models.Request;

public class GetPIN {
    public String udid;
    public String verificator_hash;
}
