package lis;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import de.fenrito.befund.Core.Security.AES;
import de.fenrito.befund.Core.Security.Curve25519;

/**
 * LIS simulator: a stand-in for a lab's server (the catalogue's "LIS Simulator" lab,
 * Servers.LIS_SIMULATOR), for the tests and the start runner; not part of the app. It speaks the
 * protocol of Core.Https.Request: the key exchange, results/pin, results/update_verificator_hash,
 * and the pages faq and privacy_policy. Accounts (udid, verificator hash, PIN) live in memory and
 * are added by whoever starts it.
 */
public class LisSimulator {
    public static final int PORT = 8443;

    public static class Account {
        public String verificator_hash;
        public String pin;
    }

    private final HttpServer server;
    /** The key pair of each key exchange, by its public key. */
    private final Map<String, Curve25519.KeyPair> keys = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    public LisSimulator(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/key_exchange", this::KeyExchange);
        server.createContext("/results/pin", exchange -> Encrypted(exchange, this::Pin));
        server.createContext("/results/update_verificator_hash", exchange -> Encrypted(exchange, this::UpdateVerificatorHash));
        server.createContext("/faq", exchange -> Send(exchange, 200, "text/html", Page("FAQ", "How do I get my results? Choose your lab, then log in with your device password.")));
        server.createContext("/privacy_policy", exchange -> Send(exchange, 200, "text/html", Page("Privacy policy", "Your results are stored encrypted on this device.")));
        server.start();
    }

    public void AddAccount(String udid, String verificatorHash, String pin) {
        Account account = new Account();
        account.verificator_hash = verificatorHash;
        account.pin = pin;
        accounts.put(udid, account);
    }

    public Account GetAccount(String udid) {
        return accounts.get(udid);
    }

    public void Stop() {
        server.stop(0);
    }

    private void KeyExchange(HttpExchange exchange) throws IOException {
        Curve25519.KeyPair pair = Curve25519.GenerateKeyPair();
        keys.put(pair.GetPublicKey(), pair);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", pair.GetPublicKey());
        Send(exchange, 200, "application/json", answer.toString());
    }

    /**
     * Decrypts the request under the key shared with the client, hands its payload to the action
     * and answers the action's result, encrypted under the same key.
     */
    private void Encrypted(HttpExchange exchange, Function<JsonObject, JsonObject> action) throws IOException {
        try {
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            Curve25519.KeyPair pair = keys.get(request.get("server_key").getAsString());
            byte[] sharedKey = pair.GetSharedKey(request.get("key").getAsString());
            JsonObject payload = JsonParser.parseString(AES.Decrypt(request.get("data").getAsString(), sharedKey)).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("data", AES.Encrypt(action.apply(payload).toString(), sharedKey));
            Send(exchange, 200, "application/json", answer.toString());
        } catch (RuntimeException ex) {
            Send(exchange, 400, "text/plain", "bad request");
        }
    }

    private JsonObject Pin(JsonObject request) {
        Account account = Find(request.get("udid").getAsString(), request.get("verificator_hash").getAsString());
        if (account == null) {
            return Answer("invalid_verificator_hash");
        }
        JsonObject answer = Answer("success");
        JsonObject pin = new JsonObject();
        pin.addProperty("code", account.pin);
        answer.addProperty("type", "PIN");
        answer.add("payload", pin);
        return answer;
    }

    private JsonObject UpdateVerificatorHash(JsonObject request) {
        Account account = Find(request.get("udid").getAsString(), request.get("old_verificator_hash").getAsString());
        if (account == null) {
            return Answer("invalid_verificator_hash");
        }
        account.verificator_hash = request.get("new_verificator_hash").getAsString();
        account.pin = request.get("pin").getAsString();
        return Answer("success");
    }

    private Account Find(String udid, String verificatorHash) {
        Account account = accounts.get(udid);
        return account != null && account.verificator_hash.equals(verificatorHash) ? account : null;
    }

    private static JsonObject Answer(String descriptor) {
        JsonObject answer = new JsonObject();
        answer.addProperty("descriptor", descriptor);
        return answer;
    }

    private static String Page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    private static void Send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
