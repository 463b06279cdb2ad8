/*
 * Built by EncryptedResponse.Decrypt from a payload of type PIN.
 */
package de.fenrito.befund.Core.Models.Response;

public class PIN {
    public String code;
}
