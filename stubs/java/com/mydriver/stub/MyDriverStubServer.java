// A stand-in for the MyDriver REST API on 127.0.0.1 (not the real server): answers computed from the request and the in-memory state.
package com.mydriver.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the endpoints of {@link #DEFAULT_ENDPOINTS} (SoApiEndpoint's paths) from a {@link StubState}.
 * {@code start()} binds an ephemeral port and returns the base URL to set as the system property
 * {@code mydriver.api.baseUrl}; {@code stop()} ends it. Add endpoints by adding a {@link StubEndpoints}.
 */
public final class MyDriverStubServer {

    public static final List<StubEndpoints> DEFAULT_ENDPOINTS = Arrays.<StubEndpoints>asList(
            new AuthEndpoints(),
            new CustomerEndpoints(),
            new LocationEndpoints(),
            new FlightEndpoints(),
            new FavoriteEndpoints(),
            new DriverEndpoints(),
            new StaticContentEndpoints(),
            new PaymentEndpoints(),
            new RideEndpoints(),
            new BookingEndpoints(),
            new AppServicesEndpoints(),
            new GoogleDirectionsEndpoints());

    private final StubState state;
    private final StubRouter router = new StubRouter();
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;

    /** A server with an empty state. */
    public MyDriverStubServer() {
        this(new StubState());
    }

    public MyDriverStubServer(StubState state) {
        this(state, DEFAULT_ENDPOINTS);
    }

    public MyDriverStubServer(StubState state, List<? extends StubEndpoints> endpoints) {
        this.state = state;
        for (StubEndpoints group : endpoints) {
            group.register(router, state);
        }
    }

    public StubState state() {
        return state;
    }

    /** The routes, to add an endpoint for one test. */
    public StubRouter router() {
        return router;
    }

    /** Binds 127.0.0.1 on a free port and serves; returns the base URL, e.g. "http://127.0.0.1:40123/". */
    public synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "mydriver-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        StubResponse response;
        try {
            response = answer(exchange);
        } catch (StubResponse.Failure failure) {
            response = failure.response();
        } catch (RuntimeException e) {
            response = StubResponse.error(500, "internalError", String.valueOf(e));
        }
        byte[] bytes = response.body() == null ? new byte[0] : gson.toJson(response.body()).getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(response.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private StubResponse answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getPath();
        StubRouter.Match match = router.match(method, path);
        if (match.handler == null) {
            return match.status == 405
                    ? StubResponse.error(405, "methodNotAllowed", method + " " + path)
                    : StubResponse.error(404, "notFound", method + " " + path);
        }
        String text = readBody(exchange.getRequestBody());
        JsonElement body = null;
        if (!text.trim().isEmpty()) {
            try {
                body = new JsonParser().parse(text);
            } catch (JsonSyntaxException e) {
                return StubResponse.error(400, "invalidRequest", "The body is no JSON: " + e.getMessage());
            }
        }
        StubRequest request = new StubRequest(method, path, match.pathParams,
                parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
        return match.handler.handle(request);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.put(name, value);
        }
        return query;
    }

    /** Runs the stub with the demo data (see {@link StubState#demo()}) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        MyDriverStubServer stub = new MyDriverStubServer(StubState.demo());
        String url = stub.start();
        System.out.println("MyDriver stub API at " + url + " (run the app with -Dmydriver.api.baseUrl=" + url + ")");
    }
}
