// A stand-in for the Approov attestation server (not the real service) on 127.0.0.1 over TLS: issues nonces, checks attestations, signs tokens.
package com.mydriver.stub.attestation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the attestation library's calls under {@code https://localhost:PORT/approov}: {@code GET /nonce} answers a
 * fresh nonce in the "Nonce" header; {@code PUT /attest} checks that the nonce is one it issued (once), that
 * NonceClientHMAC is HMAC-SHA256(library key, nonce) and AttestationHMAC is HMAC-SHA256(library key, nonce | body) -
 * the key the native library stand-in (stubs/native/approov.c) holds - and answers a token (a JWT signed with its own
 * secret, holding the device id and the payload hash sent) in the "Token" header, else 401. {@code GET /failover}
 * answers 503 (no failover service here). Any other path answers 200 "ok" (the stand-in is also a host to pin).
 * TLS uses stubs/attestation/localhost.p12 (CN/SAN localhost); {@link #trustIt()} makes it the JVM's trust store.
 */
public final class AttestationStubServer {

    public static final String KEYSTORE = "stubs/attestation/localhost.p12";
    public static final String LIBRARY_KEY = "approov-stand-in-library-key";

    private volatile byte[] libraryKey = LIBRARY_KEY.getBytes(StandardCharsets.UTF_8);
    private final byte[] tokenSecret = new byte[32];
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private HttpsServer server;

    public AttestationStubServer() {
        random.nextBytes(tokenSecret);
    }

    /** The library key the server accepts from now on: another than the stand-in library's refuses its attestations. */
    public void acceptLibraryKey(String libraryKey) {
        this.libraryKey = libraryKey.getBytes(StandardCharsets.UTF_8);
    }

    /** Makes the stand-in's certificate the one the JVM trusts (javax.net.ssl.trustStore). */
    public static void trustIt() {
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Starts on a free port; returns the attestation URL, "https://localhost:PORT/approov". */
    public synchronized String start() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::serve);
        server.start();
        return "https://localhost:" + server.getAddress().getPort() + "/approov";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The claims of a token this server signed, or null when the signature doesn't hold. */
    public JsonObject verifyToken(String token) throws GeneralSecurityException {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !parts[2].equals(encode(hmac(tokenSecret, (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII))))) {
            return null;
        }
        return new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        try {
            if (path.endsWith("/approov/nonce")) {
                byte[] nonce = new byte[32];
                random.nextBytes(nonce);
                String encoded = Base64.getEncoder().encodeToString(nonce);
                nonces.add(encoded);
                exchange.getResponseHeaders().set("Nonce", encoded);
            } else if (path.endsWith("/approov/attest") && "PUT".equals(exchange.getRequestMethod())) {
                String token = attest(exchange.getRequestHeaders().getFirst("Nonce"),
                        exchange.getRequestHeaders().getFirst("NonceClientHMAC"),
                        exchange.getRequestHeaders().getFirst("AttestationHMAC"), body);
                if (token == null) {
                    status = 401;
                } else {
                    exchange.getResponseHeaders().set("Token", token);
                }
            } else if (path.endsWith("/approov/failover")) {
                status = 503;
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            status = 400;
        }
        byte[] answer = (status == 200 ? "ok" : "refused").getBytes(StandardCharsets.US_ASCII);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String attest(String nonce, String nonceHmac, String attestationHmac, byte[] body) throws GeneralSecurityException {
        if (nonce == null || !nonces.remove(nonce) || nonceHmac == null || attestationHmac == null) {
            return null;
        }
        byte[] nonceBytes = nonce.getBytes(StandardCharsets.US_ASCII);
        byte[] signed = new byte[nonceBytes.length + body.length];
        System.arraycopy(nonceBytes, 0, signed, 0, nonceBytes.length);
        System.arraycopy(body, 0, signed, nonceBytes.length, body.length);
        if (!MessageDigest.isEqual(Base64.getDecoder().decode(nonceHmac), hmac(libraryKey, nonceBytes))
                || !MessageDigest.isEqual(Base64.getDecoder().decode(attestationHmac), hmac(libraryKey, signed))) {
            return null;
        }
        JsonObject payload = new JsonParser().parse(new String(body, StandardCharsets.US_ASCII)).getAsJsonObject();
        JsonObject claims = new JsonObject();
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 300);
        for (JsonElement element : payload.getAsJsonArray("AppInstanceData")) {
            JsonObject entry = element.getAsJsonObject();
            String key = entry.get("key").getAsString();
            if (key.equals("DID") || key.equals("PAY")) {
                claims.add(key.toLowerCase(), entry.get("value"));
            }
        }
        String unsigned = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.US_ASCII)) + "."
                + encode(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + encode(hmac(tokenSecret, unsigned.getBytes(StandardCharsets.US_ASCII)));
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
