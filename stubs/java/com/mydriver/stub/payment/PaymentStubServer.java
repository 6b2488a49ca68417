// A stand-in for the payment SDK's billing service (not the real one) on 127.0.0.1: registers cards and SEPA mandates, tokenizes cards.
package com.mydriver.stub.payment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the paths of PaymentApiEndpoint from what it receives: {@code POST v2/register?signature=} registers the
 * card (or, for brand DIRECTDEBIT_SR, the SEPA account) sent and returns it with a token it issued; {@code POST
 * v2/paymentInstrument/token?sessionId=} returns a token for the card sent. A card that fails the Luhn check or has
 * expired, an IBAN that fails its mod-97 check and a call without signature or session are refused with
 * {@code {"error_code", "message"}} as the SDK's PaymentApiErrorHandler reads it. {@code start()} returns the base
 * URL to set as the system property {@code paymentsdk.api.baseUrl}.
 */
public final class PaymentStubServer {

    private final Gson gson = new Gson();
    /** token -> the registered card or account (the JSON the client sent). */
    private final Map<String, JsonObject> instruments = new ConcurrentHashMap<>();
    private HttpServer server;

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** What was registered under a token, or null. */
    public JsonObject instrument(String token) {
        return instruments.get(token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject body = new JsonParser().parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(405, "ILLEGAL_STATE", "method not allowed");
            } else if (path.equals("/v2/register")) {
                answer = register(query.get("signature"), body.getAsJsonObject("payment_method"));
            } else if (path.equals("/v2/paymentInstrument/token")) {
                answer = token(query.get("sessionId"), body);
            } else {
                throw new Refusal(404, "INVALID_ARGUMENT", "no such path " + path);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = new JsonObject();
            answer.addProperty("error_code", refusal.code);
            answer.addProperty("message", refusal.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = new JsonObject();
            answer.addProperty("error_code", "INVALID_ARGUMENT");
            answer.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject register(String signature, JsonObject method) {
        if (signature == null || signature.isEmpty()) {
            throw new Refusal(403, "ACCESS_DENIED", "signature missing");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        if ("DIRECTDEBIT_SR".equals(method.get("brand").getAsString())) {
            String iban = method.get("iban").getAsString().replace(" ", "");
            if (!ibanValid(iban)) {
                throw new Refusal(422, "INVALID_CUSTOMER_IBAN", "IBAN " + iban + " is not valid");
            }
            instruments.put(token, method);
            JsonObject answer = new JsonObject();
            answer.addProperty("iban", iban);
            answer.add("bic", method.get("bic"));
            answer.addProperty("status", "OK");
            return answer;
        }
        String pan = method.get("pan").getAsString().replace(" ", "");
        if (!luhnValid(pan)) {
            throw new Refusal(422, "INVALID_CARD_NUMBER", "card number fails the Luhn check");
        }
        JsonObject expiration = method.getAsJsonObject("expiration");
        if (YearMonth.of(expiration.get("year").getAsInt(), expiration.get("month").getAsInt()).isBefore(YearMonth.now())) {
            throw new Refusal(422, "CARD_EXPIRED", "card expired");
        }
        instruments.put(token, method);
        JsonObject instrument = new JsonObject();
        instrument.addProperty("bin", pan.substring(0, 6) + "*".repeat(pan.length() - 9) + pan.substring(pan.length() - 3));
        instrument.add("brand", method.get("brand"));
        instrument.add("expiration", expiration);
        instrument.addProperty("last3", pan.substring(pan.length() - 3));
        instrument.addProperty("token", token);
        instrument.add("cardOwner", method.get("card_owner"));
        JsonObject answer = new JsonObject();
        answer.add("payment_method", instrument);
        return answer;
    }

    private JsonObject token(String sessionId, JsonObject card) {
        if (sessionId == null || sessionId.isEmpty()) {
            throw new Refusal(401, "ACCESS_DENIED", "session missing");
        }
        JsonObject answer = new JsonObject();
        answer.add("ExpirationMonth", card.get("expirationMonth"));
        answer.add("ExpirationYear", card.get("expirationYear"));
        answer.add("CardholderName", card.get("cardHolderName"));
        if (!luhnValid(card.get("number").getAsString().replace(" ", ""))) {
            answer.addProperty("Result", false);
            answer.addProperty("ErrorMessage", "Invalid card number");
            return answer;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        instruments.put(token, card);
        answer.addProperty("Result", true);
        answer.addProperty("Token", token);
        return answer;
    }

    static boolean luhnValid(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static boolean ibanValid(String iban) {
        if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.getNumericValue(c));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new ConcurrentHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
