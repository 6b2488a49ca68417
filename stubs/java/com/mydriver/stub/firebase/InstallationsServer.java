// Stand-in for the Firebase installations server (firebaseinstallations.googleapis.com, REST v1), which registers an
// app instance's id and issues its auth tokens, on 127.0.0.1: install() sends this JVM's https calls to that host to it.
package com.mydriver.stub.firebase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class InstallationsServer {
    private static final String HOST = "firebaseinstallations.googleapis.com";
    private HttpServer server;

    /** Starts the server and points the installations host at it. */
    public InstallationsServer install() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/", this::handle);
        server.start();
        System.setProperty("firebase.installations.url", "http://127.0.0.1:" + server.getAddress().getPort());
        URL https = new URL("https://" + HOST + "/"); // the JVM's own https handler, for the other hosts
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return HOST.equals(url.getHost()) ? new URL(System.getProperty("firebase.installations.url") + url.getFile()).openConnection()
                            : new URL(https, url.toExternalForm()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test of this JVM; it reads the property
        }
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** POST projects/{p}/installations registers the sent fid; POST .../installations/{fid}/authTokens:generate gives a new token. */
    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonParser().parse(new InputStreamReader(
                new GZIPInputStream(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("expiresIn", "604800s");
        JsonObject answer = token;
        if (request.has("fid")) {
            answer = new JsonObject();
            answer.addProperty("name", exchange.getRequestURI().getPath().substring(4) + "/" + request.get("fid").getAsString());
            answer.add("fid", request.get("fid"));
            answer.addProperty("refreshToken", UUID.randomUUID().toString());
            answer.add("authToken", token);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
