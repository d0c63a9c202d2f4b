// Stand-in for the cinema's ticket API server (BuildConfig.API_ENDPOINT), which can't be had.
// An HTTP server on 127.0.0.1 that answers every call of ServiceApiCalls from the seed data in
// stubs/api/ticket-api-seed.json (read from the working directory, the project root): tokens,
// showtimes by date and by id, showtime updates, bookings by date and by id, ticket validation.
// start() starts it once per JVM on a free port, reloads the seed data and returns the base URL.
package com.gardenor.webescan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TicketApiServer {
    private static final String SEED = "stubs/api/ticket-api-seed.json";
    private static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    private static HttpServer server;
    private static final Set<String> tokens = new HashSet<>();
    private static boolean unavailable;
    private static String siteId;
    private static String accessCode;
    private static final Map<Integer, JsonObject> rates = new LinkedHashMap<>();
    private static final Map<Integer, Showtime> showtimes = new LinkedHashMap<>();
    private static final Map<Integer, Booking> bookings = new LinkedHashMap<>();

    private static final class Showtime {
        int id;
        Date start;
        Date salesClosure;
        JsonObject movie;
        String screen;
        String version;
        boolean is3D;
        boolean blocked;
        boolean transmit;
    }

    private static final class Booking {
        int id;
        Showtime showtime;
        String lastname;
        String firstname;
        String key;
        int glasses;
        Map<Integer, int[]> places = new LinkedHashMap<>(); // rate id -> {places, remaining places}
        JsonArray history = new JsonArray();
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", TicketApiServer::handle);
            server.start();
        }
        load();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // While set, every call answers 503, as a server under maintenance does; start() clears it.
    public static synchronized void setUnavailable(boolean value) {
        unavailable = value;
    }

    public static synchronized boolean isBlocked(int showtimeId) {
        return showtimes.get(showtimeId).blocked;
    }

    public static synchronized boolean isTransmitted(int showtimeId) {
        return showtimes.get(showtimeId).transmit;
    }

    public static synchronized int remainingPlaces(int bookingId, int rateId) {
        return bookings.get(bookingId).places.get(rateId)[1];
    }

    // The terminal of the booking's latest validation.
    public static synchronized String lastTerminal(int bookingId) {
        JsonArray history = bookings.get(bookingId).history;
        return history.get(history.size() - 1).getAsJsonObject().get("terminal").getAsString();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    private static void load() throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        unavailable = false;
        siteId = seed.get("siteId").getAsString();
        accessCode = seed.get("accessCode").getAsString();
        Map<Integer, JsonObject> movies = new HashMap<>();
        for (JsonElement m : seed.getAsJsonArray("movies")) {
            movies.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
        }
        rates.clear();
        for (JsonElement r : seed.getAsJsonArray("rates")) {
            rates.put(r.getAsJsonObject().get("id").getAsInt(), r.getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        showtimes.clear();
        for (JsonElement e : seed.getAsJsonArray("showtimes")) {
            JsonObject o = e.getAsJsonObject();
            Showtime s = new Showtime();
            s.id = o.get("id").getAsInt();
            String[] time = o.get("time").getAsString().split(":");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, o.get("day").getAsInt());
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            c.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            s.start = c.getTime();
            // Sales close at the start, or a minute ago if the start is later; open ones in two hours.
            s.salesClosure = flag(o, "salesOpen") ? new Date(now + 7_200_000L)
                    : new Date(Math.min(s.start.getTime(), now - 60_000L));
            s.movie = movies.get(o.get("movie").getAsInt());
            s.screen = o.get("screen").getAsString();
            s.version = o.get("version").getAsString();
            s.is3D = flag(o, "is3D");
            s.blocked = flag(o, "blocked");
            s.transmit = flag(o, "transmit");
            showtimes.put(s.id, s);
        }
        bookings.clear();
        for (JsonElement e : seed.getAsJsonArray("bookings")) {
            JsonObject o = e.getAsJsonObject();
            Booking b = new Booking();
            b.id = o.get("id").getAsInt();
            b.showtime = showtimes.get(o.get("showtime").getAsInt());
            b.lastname = o.get("lastname").getAsString();
            b.firstname = o.get("firstname").getAsString();
            b.key = o.get("key").getAsString();
            b.glasses = o.has("glasses") ? o.get("glasses").getAsInt() : 0;
            for (Map.Entry<String, JsonElement> p : o.getAsJsonObject("places").entrySet()) {
                int nb = p.getValue().getAsInt();
                b.places.put(Integer.parseInt(p.getKey()), new int[] {nb, nb});
            }
            if (o.has("checked")) {
                for (JsonElement h : o.getAsJsonArray("checked")) {
                    JsonObject check = h.getAsJsonObject();
                    JsonArray validated = new JsonArray();
                    for (Map.Entry<String, JsonElement> p : check.getAsJsonObject("places").entrySet()) {
                        validated.add(validatePlaces(Integer.parseInt(p.getKey()), p.getValue().getAsInt()));
                    }
                    validate(b, check.get("terminal").getAsString(), validated, new Date(b.showtime.start.getTime() - 600_000L));
                }
            }
            bookings.put(b.id, b);
        }
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement body;
        synchronized (TicketApiServer.class) {
            try {
                String method = exchange.getRequestMethod();
                String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                JsonObject request = null;
                if (method.equals("POST") || method.equals("PUT")) {
                    request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
                if (unavailable) {
                    throw new ApiError(503, "Service indisponible");
                }
                String route = method + " " + path[0] + (path.length > 1 ? (path[1].equals("validations") ? "/validations" : "/{id}") : "");
                if (route.equals("POST token")) {
                    body = login(request);
                } else {
                    String auth = exchange.getRequestHeaders().getFirst("Authorization");
                    if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
                        throw new ApiError(401, "Unauthorized");
                    }
                    switch (route) {
                        case "GET showtimes":
                            body = showtimesByDate(query);
                            break;
                        case "GET showtimes/{id}":
                            body = showtimeJson(showtime(Integer.parseInt(path[1])));
                            break;
                        case "PUT showtimes":
                            body = updateShowtime(request);
                            break;
                        case "GET bookings":
                            body = bookingsByDate(query);
                            break;
                        case "GET bookings/{id}":
                            body = bookingJson(booking(Integer.parseInt(path[1])));
                            break;
                        case "POST bookings/validations":
                            body = validation(request);
                            code = 201;
                            break;
                        default:
                            throw new ApiError(404, "Not found");
                    }
                }
            } catch (ApiError e) {
                code = e.code;
                body = error(e.code, e.getMessage());
            } catch (RuntimeException e) {
                code = 400;
                body = error(400, "Bad request");
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"),
                        kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject login(JsonObject credentials) {
        if (!siteId.equals(credentials.get("username").getAsString())
                || !accessCode.equals(credentials.get("password").getAsString())) {
            throw new ApiError(401, "Bad credentials");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private static Showtime showtime(int id) {
        Showtime s = showtimes.get(id);
        if (s == null) {
            throw new ApiError(404, "Séance inconnue");
        }
        return s;
    }

    private static Booking booking(int id) {
        Booking b = bookings.get(id);
        if (b == null) {
            throw new ApiError(404, "Réservation inconnue");
        }
        return b;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "20"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(all.size(), page * perPage); i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("page", page);
        o.addProperty("total_pages", Math.max(1, (all.size() + perPage - 1) / perPage));
        o.addProperty("total", all.size());
        return o;
    }

    private static JsonObject showtimesByDate(Map<String, String> query) {
        List<Showtime> found = new ArrayList<>();
        for (Showtime s : showtimes.values()) {
            if (DAY.format(s.start).equals(query.get("date"))) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparing((Showtime s) -> s.start).thenComparingInt(s -> s.id));
        List<JsonObject> all = new ArrayList<>();
        for (Showtime s : found) {
            all.add(showtimeJson(s));
        }
        return page(all, query);
    }

    private static JsonObject showtimeJson(Showtime s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("startDate", DATE_TIME.format(s.start));
        o.addProperty("salesClosure", DATE_TIME.format(s.salesClosure));
        o.addProperty("screen", s.screen);
        o.addProperty("version", s.version);
        o.addProperty("is3D", s.is3D);
        o.addProperty("blocked", s.blocked);
        o.addProperty("transmit", s.transmit);
        o.add("movie", s.movie);
        // Per rate, the places sold and still to validate over the showtime's bookings.
        JsonArray stats = new JsonArray();
        for (JsonObject rate : rates.values()) {
            int id = rate.get("id").getAsInt();
            int total = 0;
            int remaining = 0;
            for (Booking b : bookings.values()) {
                if (b.showtime == s && b.places.containsKey(id)) {
                    total += b.places.get(id)[0];
                    remaining += b.places.get(id)[1];
                }
            }
            if (total > 0) {
                JsonObject stat = new JsonObject();
                stat.addProperty("id", id);
                stat.add("rate", rate);
                stat.addProperty("totalNbPlace", total);
                stat.addProperty("totalRemainingPlace", remaining);
                stats.add(stat);
            }
        }
        o.add("ratesStat", stats);
        return o;
    }

    private static JsonObject updateShowtime(JsonObject request) {
        Showtime s = showtime(request.get("id").getAsInt());
        switch (request.get("action").getAsString()) {
            case "block":
                s.blocked = true;
                break;
            case "unblock":
                s.blocked = false;
                break;
            case "transmit":
                s.transmit = true;
                break;
            case "untransmit":
                s.transmit = false;
                break;
            default:
                throw new ApiError(400, "Action inconnue");
        }
        JsonObject o = error(200, "Séance mise à jour");
        o.addProperty("id", s.id);
        return o;
    }

    private static JsonObject bookingsByDate(Map<String, String> query) {
        String name = query.getOrDefault("lastname", "").toLowerCase();
        String movie = query.getOrDefault("movie", "").toLowerCase();
        String bookingId = query.getOrDefault("bookingId", "");
        List<Booking> found = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (DAY.format(b.showtime.start).equals(query.get("date"))
                    && b.lastname.toLowerCase().contains(name)
                    && b.showtime.movie.get("title").getAsString().toLowerCase().contains(movie)
                    && (bookingId.isEmpty() || Integer.parseInt(bookingId) == b.id)) {
                found.add(b);
            }
        }
        Comparator<Booking> byName = Comparator.comparing((Booking b) -> b.lastname, String.CASE_INSENSITIVE_ORDER)
                .thenComparing(b -> b.firstname, String.CASE_INSENSITIVE_ORDER);
        found.sort("date".equals(query.get("orderBy"))
                ? Comparator.comparing((Booking b) -> b.showtime.start).thenComparingInt(b -> b.showtime.id).thenComparing(byName)
                : byName);
        List<JsonObject> all = new ArrayList<>();
        for (Booking b : found) {
            all.add(bookingJson(b));
        }
        return page(all, query);
    }

    // One shape for both lists and details: the list's client reads the fields that it knows.
    private static JsonObject bookingJson(Booking b) {
        Showtime s = b.showtime;
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("lastname", b.lastname);
        o.addProperty("firstname", b.firstname);
        JsonObject showtime = new JsonObject();
        showtime.addProperty("id", s.id);
        o.add("showtime", showtime);
        o.addProperty("start", DATE_TIME.format(s.start));
        o.addProperty("created", DATE_TIME.format(new Date(s.start.getTime() - 86_400_000L)));
        o.addProperty("3D", s.is3D);
        o.addProperty("version", s.version);
        o.addProperty("nbGlasses", b.glasses);
        JsonArray places = new JsonArray();
        int total = 0;
        int remaining = 0;
        int amount = 0;
        for (Map.Entry<Integer, int[]> p : b.places.entrySet()) {
            JsonObject rate = rates.get(p.getKey());
            JsonObject place = new JsonObject();
            place.addProperty("id", p.getKey());
            place.addProperty("name", rate.get("name").getAsString());
            place.addProperty("rate", rate.get("rate").getAsInt());
            place.addProperty("nbPlaces", p.getValue()[0]);
            place.addProperty("nbRemainingPlaces", p.getValue()[1]);
            place.addProperty("cashRegisterPriceId", rate.get("cashRegisterPriceId").getAsString());
            place.addProperty("is3d", s.is3D);
            place.addProperty("active", true);
            place.addProperty("noCharge", rate.get("rate").getAsInt() == 0);
            places.add(place);
            total += p.getValue()[0];
            remaining += p.getValue()[1];
            amount += p.getValue()[0] * rate.get("rate").getAsInt();
        }
        o.add("placesRate", places);
        o.addProperty("totalNbPlaces", total);
        o.addProperty("nbRemainingPlace", remaining);
        JsonObject order = new JsonObject();
        order.addProperty("id", b.id);
        order.addProperty("status", "Payée");
        order.addProperty("key", b.key);
        order.addProperty("totalAmount", amount);
        order.addProperty("totalCharge", 0);
        order.addProperty("screen", s.screen);
        o.add("order", order);
        o.add("checkingHistory", b.history);
        return o;
    }

    private static JsonObject validatePlaces(int rateId, int nbPlace) {
        JsonObject o = new JsonObject();
        o.addProperty("id", rateId);
        o.addProperty("nbPlace", nbPlace);
        return o;
    }

    private static JsonObject validation(JsonObject request) {
        Booking b = booking(request.get("bookingId").getAsInt());
        if (!request.has("key") || !b.key.equals(request.get("key").getAsString())) {
            throw new ApiError(403, "Clé de réservation invalide");
        }
        String terminal = request.has("terminal") ? request.get("terminal").getAsString() : "";
        validate(b, terminal, request.getAsJsonArray("places"), new Date());
        return bookingJson(b);
    }

    // Checks every place sent before lowering any, then records the validation in the history.
    private static void validate(Booking b, String terminal, JsonArray validated, Date when) {
        if (validated.size() == 0) {
            throw new ApiError(400, "Aucune place à valider");
        }
        Map<Integer, Integer> wanted = new HashMap<>();
        for (JsonElement e : validated) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            int nb = wanted.getOrDefault(id, 0) + e.getAsJsonObject().get("nbPlace").getAsInt();
            if (!b.places.containsKey(id) || nb < 1 || nb > b.places.get(id)[1]) {
                throw new ApiError(400, "Places à valider invalides");
            }
            wanted.put(id, nb);
        }
        for (Map.Entry<Integer, Integer> w : wanted.entrySet()) {
            b.places.get(w.getKey())[1] -= w.getValue();
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("datetime", DATE_TIME.format(when));
        entry.addProperty("terminal", terminal);
        entry.add("places", validated);
        b.history.add(entry);
    }
}
