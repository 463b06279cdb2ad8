/*
 * Sends JSON over HttpURLConnection and hands the outcome to exactly one of two callbacks, with
 * Send doing the blocking I/O for all three public methods. The expected order is KeyExchangeAsync
 * first; the caller then derives the shared key from its key pair and the server's answer, builds
 * an EncryptedRequest with that key, and passes the same key pair and KeyExchange to
 * EncryptedRequestAsync. All calls share one Gson instance.
 */
package de.fenrito.befund.Core.Https;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import de.fenrito.befund.Core.Models.Request.EncryptedRequest;
import de.fenrito.befund.Core.Models.Response.EncryptedResponse;
import de.fenrito.befund.Core.Models.Response.KeyExchange;
import de.fenrito.befund.Core.Security.Curve25519;

/**
 * Blocking calls to the lab servers; the callers run them on their own threads. Each answers
 * through one of its two callbacks, the error one with a message text.
 *
 * Protocol: POST {server}key_exchange {"key": client key} answers {"key": server key}. An
 * encrypted request posts {"type", "data", "key": client key, "server_key"} to
 * {server}{controller}/{action} and answers {"data"}, AES-encrypted under the shared key.
 */
public class Request {
    private static final Gson gson = new Gson();

    public static void GetResponseAsync(String url, String method, Consumer<String> onSuccess, Consumer<String> onError) {
        String body;
        try {
            body = Send(url, method, null);
        } catch (Exception ex) {
            // getMessage can be null for exceptions built without a message.
            onError.accept(ex.getMessage());
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess reaches the caller instead
        // of also firing onError.
        onSuccess.accept(body);
    }

    public static void KeyExchangeAsync(Servers host, Curve25519.KeyPair keyPair, Consumer<KeyExchange> onSuccess, Consumer<String> onError) {
        KeyExchange ke;
        try {
            KeyExchange request = new KeyExchange();
            request.key = keyPair.GetPublicKey();
            // A non-2xx status, a network failure or unparsable JSON all end in onError.
            ke = gson.fromJson(Send(host.url + "key_exchange", "POST", gson.toJson(request)), KeyExchange.class);
        } catch (Exception ex) {
            onError.accept(ex.getMessage());
            return;
        }
        onSuccess.accept(ke);
    }

    public static void EncryptedRequestAsync(Servers host, String controller, String action, EncryptedRequest request, KeyExchange ke,
                                             Curve25519.KeyPair keyPair, Consumer<EncryptedResponse> onSuccess, Consumer<String> onError) {
        EncryptedResponse response;
        try {
            // Mutates the caller's request and overwrites both keys on every call, so pass the
            // same key pair and KeyExchange that produced the request's shared key.
            request.key = keyPair.GetPublicKey();
            request.server_key = ke.key;
            // host.url ends with a slash, so controller a and action b post to host.url followed
            // by a/b.
            response = gson.fromJson(Send(host.url + controller + "/" + action, "POST", gson.toJson(request)), EncryptedResponse.class);
        } catch (Exception ex) {
            onError.accept(ex.getMessage());
            return;
        }
        onSuccess.accept(response);
    }

    /**
     * Returns the body of a 2xx answer and throws on any other.
     */
    private static String Send(String url, String method, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // Connecting and reading get 15000 ms each; going past either throws a
            // SocketTimeoutException, which the public methods route to onError.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Calls that pass null send no body.
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                // The thrown text, for example HTTP 404 Not Found, is what onError receives.
                throw new Exception("HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(de.fenrito.befund.Core.System.ReadAll(in), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after the body is read and also on any throw.
            connection.disconnect();
        }
    }
}
