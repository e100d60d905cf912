package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the casino back end and the content (Prismic) API, which can't be had here: one
 * HTTP server on 127.0.0.1 that answers the paths the app's API services call, computing every
 * answer from the request and from what it holds in memory (see CasinoBackEnd, ContentApi).
 *
 * Started by the tests with StubServer.start(), or on its own with main() (port as first argument,
 * 0 or none for a free one). start() also sets the system property {@value #URL_PROPERTY} to its
 * base URL, "http://127.0.0.1:PORT/"; the content API answers under "prismic/api/v2" there.
 */
public final class StubServer {

    public static final String URL_PROPERTY = "sanmanuel.server.url";

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** While set, the casino answers every request with 451, as it does during maintenance; the content API still answers. */
    public volatile boolean maintenance;
    /** The version of the terms in force; a player who accepted an older one must accept it at the next login. */
    public volatile int termsVersion = 1;
    /** When the running leaderboards end (epoch ms); 0 for the end of this week. They show their results for a day after. */
    public volatile long leaderboardsEnd;
    /** Days the casino's calendar is moved by: with -1 a login counts as yesterday's for the daily login bonus. */
    public volatile int daysAhead;
    final Gson gson = new Gson();
    private final CasinoBackEnd casino;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        casino = new CasinoBackEnd(this);
        new ContentApi(this);
        server.start();
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port);
        System.setProperty(URL_PROPERTY, stubServer.baseUrl());
        return stubServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Rounds played in a game: the games' own servers aren't part of this stand-in, so a caller
     * that plays stands in for them. The player earns [xpPoints], and each level reached credits
     * that level's bonus.
     */
    public void play(String playerGuid, int xpPoints) {
        casino.play(playerGuid, xpPoints);
    }

    /** Suspends the player with this user name or e-mail, as the casino's staff would: their logins are refused. */
    public void suspend(String name) {
        casino.suspend(name);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server for the casino back end and the content API at " + stubServer.baseUrl());
    }

    // Routing

    interface Handler {
        Response handle(Request request);
    }

    void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(new Request(exchange));
        } catch (HttpError error) {
            response = Response.error(error.status, error.code, error.getMessage());
        } catch (RuntimeException e) {
            response = Response.error(400, 400, "Bad request: " + e.getMessage());
        }
        byte[] body = response.body;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (String cookie : response.cookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response dispatch(Request request) {
        if (maintenance && !request.path.startsWith("prismic/")) {
            throw new HttpError(451, 451, "Under maintenance");
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(request.path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.method.equals(request.method)) {
                    request.groups = matcher;
                    return route.handler.handle(request);
                }
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? 405 : 404, "No " + request.method + " " + request.path);
    }

    /** A refused request: the HTTP status, and the code and text of the JSON error body. */
    static final class HttpError extends RuntimeException {
        final int status;
        final int code;

        HttpError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        private final HttpExchange exchange;
        Matcher groups;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            path = URLDecoder.decode(rawPath.substring(1), StandardCharsets.UTF_8);
            query = parseForm(exchange.getRequestURI().getRawQuery());
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String group(int index) {
            return groups.group(index);
        }

        /** A request header, or null; names are matched ignoring case. */
        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The value of a cookie sent in a Cookie header, or in the Set-Cookie request header the app uses. */
        String cookie(String name) {
            for (String headerName : new String[] {"Cookie", "Set-Cookie"}) {
                List<String> values = exchange.getRequestHeaders().get(headerName);
                if (values == null) continue;
                for (String value : values) {
                    for (String part : value.split(";")) {
                        String[] pair = part.trim().split("=", 2);
                        if (pair.length == 2 && pair[0].equals(name)) return pair[1];
                        if (pair.length == 1 && headerName.equals("Set-Cookie") && !pair[0].isEmpty()) return pair[0];
                    }
                }
            }
            return null;
        }

        JsonObject json() {
            JsonElement element = JsonParser.parseString(body.isEmpty() ? "{}" : body);
            if (!element.isJsonObject()) throw new HttpError(400, 400, "A JSON object was expected");
            return element.getAsJsonObject();
        }

        JsonElement jsonElement() {
            return JsonParser.parseString(body);
        }

        Map<String, String> form() {
            return parseForm(body);
        }
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    static final class Response {
        final int status;
        final byte[] body;
        final String contentType;
        final List<String> cookies = new ArrayList<>();

        Response(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        Response(int status, String body, String contentType) {
            this(status, body.getBytes(StandardCharsets.UTF_8), contentType);
        }

        static Response json(Object body, Gson gson) {
            return new Response(200, gson.toJson(body), "application/json");
        }

        static Response text(String body) {
            return new Response(200, body, "text/plain");
        }

        static Response xml(String body) {
            return new Response(200, body, "application/xml");
        }

        static Response empty() {
            return new Response(200, "", "text/plain");
        }

        static Response error(int status, int code, String description) {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("errorDescription", description);
            body.addProperty("message", description);
            return new Response(status, body.toString(), "application/json");
        }

        Response withCookie(String cookie) {
            cookies.add(cookie);
            return this;
        }
    }
}
