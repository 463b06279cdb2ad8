/*
 * A Gson request payload whose field names are the JSON keys sent.
 */
package de.fenrito.befund.Core.Models.Request;

public class ChangeVerificatorHash {
    public String old_verificator_hash;
    public String new_verificator_hash;
    public String udid;
    public String pin;
}
