/*
 * Stand-in for the RenteVan back end: the REST server behind the app's Retrofit client
 * (app.rentevan.com.Network.RenteVanServices). A small in-memory HTTP server on the JDK's
 * com.sun.net.httpserver and Gson, bound to 127.0.0.1, serving exactly those routes (plus
 * GET /uploads/<name> for uploaded pictures) with JSON named as the app's entity fields.
 * Nothing is persisted: every instance starts empty. Test class path only, not part of the app.
 *
 * Conventions of this stand-in:
 * - Sessions: POST /auth and POST /auth/facebook/token hand out a new random token per sign-in;
 *   every other route (but GET /uploads/...) needs "Authorization: Bearer <token>", else HTTP 401
 *   {"ok":false,"message":"Unauthorized"}. Unknown routes get HTTP 404 {"ok":false,"message":"Not found"}.
 * - Wrong input (bad password, unknown easy code, taken email, missing field, ...) gets HTTP 200
 *   with {"ok":false,"message":...}, since the app reads isOk() on success.
 * - Facebook: the stand-in's Facebook access tokens are "fb:<email>" (the Facebook SDK stand-in
 *   hands such tokens). The account with that email is signed in, and created (no password,
 *   empty profile, an easy code) the first time.
 * - New accounts start with preferences pushNotification=true, openCard=true.
 * - POST /contacts records one exchange (note, context, location, rate, createdAt) on both sides,
 *   each side its own copy, so each can later edit it with PUT /contacts/exchanges/{userId}.
 *   Adding someone who is already a contact gets ok=false.
 * - A contact's "level" in GET /contacts is that person's own level (see metrics below).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs an in-memory back end. start binds a loopback HttpServer whose one context sends every
 * request to handle, which reads the body, gets a Reply from route and writes it, turning a
 * RuntimeException into a 500 JSON reply. route dispatches on method and path under this object's
 * lock. It answers sign-in, sign-up, Facebook and upload downloads directly; for every other route
 * it builds a Route lambda that runs only after the bearer token maps to an account. The route
 * methods read and change the shared maps, accounts and sequence counter, and return JsonObjects
 * that json serializes; port and url need start to have run first.
 */
public final class RenteVanServer {

    /*
     * Metrics (GET /users/metrics): each exchange saves one paper business card.
     *   waste      = exchanges * 5 g of paper
     *   co2        = exchanges * 10 g of CO2
     *   savedTrees = exchanges / 8000 (cards one tree makes)
     *   level      = 1 + exchanges / 10 (integer division)
     *   co2Avg     = average co2 over all accounts of this server
     */
    public static final float WASTE_GRAMS_PER_CARD = 5f;
    public static final float CO2_GRAMS_PER_CARD = 10f;
    public static final float CARDS_PER_TREE = 8000f;
    public static final int EXCHANGES_PER_LEVEL = 10;

    /** Prefix of the stand-in's Facebook access tokens: "fb:<email>". */
    public static final String FACEBOOK_TOKEN_PREFIX = "fb:";

    /** A mail that POST /users/sendEasyCode would have sent. */
    public record Mail(String from, String to, String subject, String body) {}

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /**
     * Six picks from these 36 characters give 36^6 = 2,176,782,336 possible easy codes, all upper
     * case, which is why addContact upper-cases what it is given.
     */
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final class Account {
        String id, email, passwordHash, easyCode;
        String name = "", firstName = "", lastName = "", avatar = "", logo = "";
        /**
         * These nested objects start with a fixed set of keys, and merge only ever overwrites
         * those keys, so their shape never grows.
         */
        JsonObject job = blank("position", "company");
        JsonObject address = blank("body");
        JsonObject contact = blank("mobile", "landline", "fax");
        JsonObject socialLinks = blank("facebook", "linkedin", "twitter", "instagram", "google");
        boolean pushNotification = true, openCard = true;
        /** This account's exchanges, by the other account's id, in the order they were made. */
        final LinkedHashMap<String, Exch> exchanges = new LinkedHashMap<>();
        /**
         * Appended to by addContact on the account being added, and listed newest first by
         * notifications.
         */
        final List<Notif> notifications = new ArrayList<>();
    }

    /**
     * One side of an exchange; each of the two accounts holds its own instance, so an edit made
     * through updateExchange shows only on the editing side.
     */
    private static final class Exch {
        String note, context, location;
        int rate;
        Instant createdAt;

        /**
         * A field-by-field copy is enough because every field is an int, a String or an Instant,
         * none of which can be changed in place.
         */
        Exch copy() {
            Exch e = new Exch();
            e.note = note; e.context = context; e.location = location; e.rate = rate; e.createdAt = createdAt;
            return e;
        }
    }

    private record Notif(String id, String fromId, String message, String status) {}

    private record Upload(String contentType, byte[] bytes) {}

    /**
     * An empty body makes handle send a length of -1, which HttpServer takes as "no body".
     */
    private record Reply(int status, String contentType, byte[] body) {}

    /**
     * Deferred work: route builds one of these before it knows who is calling, and runs it only
     * once the Authorization header has resolved to an account.
     */
    private interface Route { JsonObject run(Account me) throws IOException; }

    private final int requestedPort;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService pool;

    // The store; every access holds this object's lock.
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // token -> account id
    private final Map<String, String> easyCodes = new HashMap<>(); // easy code -> account id
    private final Map<String, Upload> uploads = new HashMap<>(); // file name -> content
    private final List<Mail> mails = new ArrayList<>();
    /**
     * One counter for account ids, notification ids and upload names, so no two of them share a
     * number; formatted as 24 hex digits, the value 26 becomes "00000000000000000000001a".
     */
    private long sequence;

    /** @param port the port to bind on 127.0.0.1; 0 picks a free one. */
    public RenteVanServer(int port) {
        this.requestedPort = port;
    }

    /**
     * Calling it again while running does nothing; a port of 0 lets the system pick one, which
     * port() then reports.
     */
    public synchronized RenteVanServer start() throws IOException {
        if (server != null) return this;
        // A backlog of 0 leaves the queue length of pending connections to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /**
     * Only the HTTP side stops: accounts, sessions and uploads stay in memory, so a later start
     * serves the same data, possibly on a new port when the requested port was 0.
     */
    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /**
     * Throws NullPointerException before start or after stop, since server is then null.
     */
    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", the endpoint to give Retrofit.INSTANCE.init. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The mails POST /users/sendEasyCode would have sent, oldest first. */
    public synchronized List<Mail> sentMails() {
        return new ArrayList<>(mails);
    }

    public static void main(String[] args) throws IOException {
        // With no argument it listens on 8080; a non-numeric argument throws
        // NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        RenteVanServer s = new RenteVanServer(port).start();
        System.out.println("RenteVan server stand-in listening on " + s.url());
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        // The try-with-resources closes the exchange even when writing the reply fails.
        try (ex) {
            Reply reply;
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                // Reading the whole body up front lets route hand it to form, JSON or multipart
                // parsing as the route needs.
                reply = route(ex, body);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions become a 500 JSON reply, for example a JSON null sent as
                // a preference value or a malformed %-escape in a form; IOExceptions pass on to
                // HttpServer.
                reply = json(500, message(false, "Server error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body());
            }
        }
    }

    private Reply route(HttpExchange ex, byte[] body) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        // Decoded for every request, since the Facebook, contacts and notifications routes read
        // their input from the query string.
        Map<String, String> query = decodeForm(ex.getRequestURI().getRawQuery());
        String key = method + " " + path;

        // The whole dispatch, including the route's work, holds the lock, so the four pool threads
        // handle one request at a time and the plain HashMaps never see concurrent access.
        synchronized (this) {
            // Routes open without a session.
            switch (key) {
                // Open routes read the form in the body and answer 200 even when the input is
                // wrong, with ok=false in the JSON.
                case "POST /auth": return json(200, signIn(decodeForm(text(body))));
                case "POST /users/signup": return json(200, signUp(decodeForm(text(body))));
                case "POST /auth/facebook/token": return json(200, facebook(query.get("access_token")));
                default:
                    // Strips the nine characters of "/uploads/"; a request for "/uploads/" itself
                    // looks up an empty name and gets 404.
                    if (method.equals("GET") && path.startsWith("/uploads/")) return upload(path.substring(9));
            }

            // The arms only build lambdas; nothing touches the store before the session check
            // below.
            Route r = switch (key) {
                case "GET /users/profile" -> me -> user(me);
                case "PUT /users" -> me -> updateUser(me, jsonBody(body));
                case "PATCH /users/easyCode" -> me -> {
                    JsonObject o = ok();
                    o.addProperty("easyCode", newEasyCode(me));
                    return o;
                };
                case "PUT /users/preferences" -> me -> updatePreferences(me, jsonBody(body));
                case "POST /users/sendEasyCode" -> me -> sendEasyCode(me, decodeForm(text(body)));
                case "GET /users/metrics" -> this::metrics;
                case "POST /contacts" -> me -> addContact(me, decodeForm(text(body)));
                case "GET /contacts" -> me -> contacts(me, query);
                case "GET /notifications" -> me -> notifications(me, query);
                default -> null;
            };
            // "/contacts/exchanges/" is 20 characters, so the length test makes sure a non-empty
            // user id follows it.
            if (r == null && method.equals("PUT") && path.startsWith("/contacts/exchanges/") && path.length() > 20) {
                String userId = path.substring(20);
                r = me -> updateExchange(me, userId, jsonBody(body));
            }
            // "/users/upload/" is 14 characters; the rest of the path is the picture type that
            // uploadPicture checks.
            if (r == null && method.equals("POST") && path.startsWith("/users/upload/") && path.length() > 14) {
                String type = path.substring(14);
                r = me -> uploadPicture(me, type, ex.getRequestHeaders().getFirst("Content-Type"), body);
            }
            // Unknown routes get 404 before any session check, so no token is needed to learn that
            // a route does not exist.
            if (r == null) return json(404, message(false, "Not found"));

            Account me = authorized(ex.getRequestHeaders().getFirst("Authorization"));
            if (me == null) return json(401, message(false, "Unauthorized"));
            return json(200, r.run(me));
        }
    }

    /**
     * Expects "Bearer " with that exact case; the token after it is trimmed. Sessions never
     * expire, and one account can hold any number of them.
     */
    private Account authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String id = sessions.get(header.substring(7).trim());
        return id == null ? null : accounts.get(id);
    }

    private Reply json(int status, JsonObject o) {
        return new Reply(status, "application/json; charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static String text(byte[] body) { return new String(body, StandardCharsets.UTF_8); }

    /** Decodes application/x-www-form-urlencoded text (a body or a raw query string). */
    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The body as a JSON object, or null when it is not one. */
    private static JsonObject jsonBody(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(text(body));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ JSON shapes

    private static JsonObject message(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", ok);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        return o;
    }

    private static JsonObject blank(String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, "");
        return o;
    }

    /** The User JSON of an account (never its password or a token), with ok=true. */
    private JsonObject user(Account a) {
        JsonObject o = ok();
        o.addProperty("_id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("firstName", a.firstName);
        o.addProperty("lastName", a.lastName);
        o.addProperty("email", a.email);
        o.add("job", a.job.deepCopy());
        o.add("address", a.address.deepCopy());
        o.add("contact", a.contact.deepCopy());
        o.add("socialLinks", a.socialLinks.deepCopy());
        o.add("preferences", preferences(a));
        o.addProperty("avatar", a.avatar);
        o.addProperty("logo", a.logo);
        o.addProperty("easyCode", a.easyCode);
        o.addProperty("level", level(a));
        return o;
    }

    /**
     * Carries ok=true itself because updatePreferences returns it as a whole reply; user nests the
     * same object under "preferences".
     */
    private static JsonObject preferences(Account a) {
        JsonObject o = ok();
        o.addProperty("pushNotification", a.pushNotification);
        o.addProperty("openCard", a.openCard);
        return o;
    }

    /**
     * Integer division: 0 to 9 exchanges give level 1, 10 give 2, 25 give 3.
     */
    private static int level(Account a) { return 1 + a.exchanges.size() / EXCHANGES_PER_LEVEL; }

    /**
     * Gives null for a missing key, a JSON null, an array or an object; a number or boolean comes
     * back as its text, so {"name": 5} sets the name "5".
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /**
     * Falls back to the email when both name parts are empty or blank after trimming.
     */
    private static String displayName(Account a) {
        String n = (a.firstName + " " + a.lastName).trim();
        return n.isEmpty() ? a.email : n;
    }

    // ------------------------------------------------------------------ accounts and sessions

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    /**
     * The id comes from sequence, so the first account gets 23 zeros then "1". A null password, as
     * Facebook accounts have, leaves passwordHash null, which signIn always rejects. The account
     * also gets its first easy code here.
     */
    private Account create(String email, String password) {
        Account a = new Account();
        a.id = String.format("%024x", ++sequence);
        a.email = email;
        a.passwordHash = password == null ? null : sha256(password);
        accounts.put(a.id, a);
        newEasyCode(a);
        return a;
    }

    /**
     * 24 random bytes give a 48-character hex token, stored against the account id and added to
     * the user JSON that signIn and facebook return.
     */
    private JsonObject session(Account a) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        sessions.put(token, a.id);
        JsonObject o = user(a);
        o.addProperty("token", token);
        return o;
    }

    /**
     * The old code is still registered while the loop runs, so the new code never equals it; only
     * after a free code is found is the old one released.
     */
    private String newEasyCode(Account a) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (easyCodes.containsKey(code));
        if (a.easyCode != null) easyCodes.remove(a.easyCode);
        a.easyCode = code;
        easyCodes.put(code, a.id);
        return code;
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean blankText(String s) { return s == null || s.trim().isEmpty(); }

    // ------------------------------------------------------------------ routes

    private JsonObject signIn(Map<String, String> form) {
        String email = form.get("email"), password = form.get("password");
        if (blankText(email) || blankText(password)) return message(false, "Email and password are required");
        Account a = byEmail(email.trim());
        if (a == null || a.passwordHash == null || !a.passwordHash.equals(sha256(password)))
            return message(false, "Wrong email or password");
        return session(a);
    }

    /**
     * Only creates the account; the caller still has to POST /auth to get a token.
     */
    private JsonObject signUp(Map<String, String> form) {
        String email = form.get("email"), password = form.get("password");
        if (blankText(email) || blankText(password)) return message(false, "Email and password are required");
        email = email.trim();
        if (!EMAIL.matcher(email).matches()) return message(false, "Invalid email address");
        if (byEmail(email) != null) return message(false, "This email is already registered");
        create(email, password);
        return message(true, "Account created, you can now sign in");
    }

    private JsonObject facebook(String token) {
        String email = token == null || !token.startsWith(FACEBOOK_TOKEN_PREFIX) ? "" : token.substring(FACEBOOK_TOKEN_PREFIX.length()).trim();
        if (!EMAIL.matcher(email).matches()) return message(false, "Invalid Facebook token");
        Account a = byEmail(email);
        return session(a != null ? a : create(email, null));
    }

    private JsonObject updateUser(Account me, JsonObject body) {
        if (body == null) return message(false, "Invalid user data");
        String email = str(body, "email");
        // An email that differs only in letter case from the current one is not stored. Because
        // the email checks run before any field is written, a rejected email leaves the whole
        // account unchanged.
        if (email != null && !email.trim().equalsIgnoreCase(me.email)) {
            email = email.trim();
            if (!EMAIL.matcher(email).matches()) return message(false, "Invalid email address");
            if (byEmail(email) != null) return message(false, "This email is already registered");
            me.email = email;
        }
        String v;
        // Fields absent from the body, or sent as JSON null, keep their current values.
        if ((v = str(body, "name")) != null) me.name = v;
        if ((v = str(body, "firstName")) != null) me.firstName = v;
        if ((v = str(body, "lastName")) != null) me.lastName = v;
        if ((v = str(body, "avatar")) != null) me.avatar = v;
        if ((v = str(body, "logo")) != null) me.logo = v;
        merge(me.job, body.get("job"));
        merge(me.address, body.get("address"));
        merge(me.contact, body.get("contact"));
        merge(me.socialLinks, body.get("socialLinks"));
        return user(me);
    }

    /** Copies the known keys of target that the given object sets. */
    private static void merge(JsonObject target, JsonElement given) {
        if (given == null || !given.isJsonObject()) return;
        for (String k : target.keySet()) {
            String v = str(given.getAsJsonObject(), k);
            if (v != null) target.addProperty(k, v);
        }
    }

    private JsonObject updatePreferences(Account me, JsonObject body) {
        if (body == null) return message(false, "Invalid preferences");
        // Gson reads a string such as "yes" as false and throws on a JSON null or an object, which
        // handle turns into a 500.
        if (body.has("pushNotification")) me.pushNotification = body.get("pushNotification").getAsBoolean();
        if (body.has("openCard")) me.openCard = body.get("openCard").getAsBoolean();
        return preferences(me);
    }

    /**
     * Nothing is sent: the mail is only added to the list that sentMails returns. The from address
     * is the sender's current email and the body ends with their current easy code.
     */
    private JsonObject sendEasyCode(Account me, Map<String, String> form) {
        String to = form.get("email"), text = form.get("message");
        if (blankText(to) || !EMAIL.matcher(to.trim()).matches()) return message(false, "Invalid email address");
        if (blankText(text)) return message(false, "Message is required");
        mails.add(new Mail(me.email, to.trim(), displayName(me) + " shared a RenteVan easy code",
                text + "\n\nEasy code: " + me.easyCode));
        return message(true, "Easy code sent");
    }

    private JsonObject metrics(Account me) {
        int n = me.exchanges.size();
        float total = 0;
        // Sums over every account; the caller's own account is among them, so the division below
        // never divides by zero. With accounts holding 2, 0 and 1 exchanges the total is 30 g and
        // co2Avg is 10.
        for (Account a : accounts.values()) total += a.exchanges.size() * CO2_GRAMS_PER_CARD;
        JsonObject o = ok();
        o.addProperty("status", 200);
        // Sent as a float to match the number type the metrics JSON uses.
        o.addProperty("exchanges", (float) n);
        o.addProperty("level", level(me));
        o.addProperty("waste", n * WASTE_GRAMS_PER_CARD);
        o.addProperty("co2", n * CO2_GRAMS_PER_CARD);
        o.addProperty("savedTrees", n / CARDS_PER_TREE);
        o.addProperty("co2Avg", total / accounts.size());
        return o;
    }

    private JsonObject addContact(Account me, Map<String, String> form) {
        String code = form.get("easyCode");
        if (blankText(code)) return message(false, "Easy code is required");
        // Trimmed and upper-cased first, so " ab12cd" finds code "AB12CD"; an unknown code makes
        // easyCodes give null, and accounts.get(null) then also gives null.
        Account other = accounts.get(easyCodes.get(code.trim().toUpperCase(Locale.ROOT)));
        if (other == null) return message(false, "Unknown easy code");
        if (other == me) return message(false, "This is your own easy code");
        // Checking only this side is enough because addContact always writes both sides together.
        if (me.exchanges.containsKey(other.id)) return message(false, displayName(other) + " is already in your contacts");

        Exch e = new Exch();
        e.note = form.getOrDefault("note", "");
        e.context = form.getOrDefault("context", "");
        e.location = form.getOrDefault("location", "");
        try {
            // A missing rate reads as "0", and a non-numeric one also falls back to 0.
            e.rate = Integer.parseInt(form.getOrDefault("rate", "0").trim());
        } catch (NumberFormatException ignored) {
            e.rate = 0;
        }
        // Truncated to milliseconds, so createdAt.toString() in contacts always prints millisecond
        // precision at most.
        e.createdAt = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        me.exchanges.put(other.id, e);
        other.exchanges.put(me.id, e.copy());
        // The notification id shares the sequence with account ids, so it never collides with one.
        other.notifications.add(new Notif(String.format("%024x", ++sequence), me.id,
                displayName(me) + " added you as a contact", "unread"));
        return message(true, "Contact added");
    }

    private JsonObject updateExchange(Account me, String userId, JsonObject body) {
        // Keyed by the other account's id; only this account's copy of the exchange changes.
        Exch e = me.exchanges.get(userId);
        if (e == null) return message(false, "Contact not found");
        if (body == null) return message(false, "Invalid exchange");
        String v;
        if ((v = str(body, "note")) != null) e.note = v;
        if ((v = str(body, "context")) != null) e.context = v;
        if ((v = str(body, "location")) != null) e.location = v;
        // A string rate such as "abc" makes getAsInt throw NumberFormatException, which becomes a
        // 500 reply.
        if (body.has("rate") && body.get("rate").isJsonPrimitive()) e.rate = body.get("rate").getAsInt();
        return message(true, "Exchange updated");
    }

    /**
     * A missing, empty or non-numeric value gives the fallback.
     */
    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Page (0-based) of the given size; a limit of 0 or less means all. */
    private static <T> List<T> page(List<T> all, int limit, int page) {
        if (limit <= 0) return all;
        int from = (int) Math.min((long) Math.max(page, 0) * limit, all.size());
        return all.subList(from, Math.min(from + limit, all.size()));
    }

    private JsonObject contacts(Account me, Map<String, String> q) {
        // A limit of 0 or less returns every match, and the page number is clamped to 0 or more
        // before it is echoed back in the reply.
        int limit = intParam(q, "limit", 20), pageNo = Math.max(intParam(q, "page", 0), 0);
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<Account> matches = new ArrayList<>();
        // Reversing insertion order puts the newest exchange first; LinkedHashMap keeps
        // first-insertion order, and addContact never re-inserts an existing contact.
        List<String> ids = new ArrayList<>(me.exchanges.keySet());
        Collections.reverse(ids); // newest exchange first
        for (String id : ids) {
            Account a = accounts.get(id);
            if (a == null) continue;
            // Joining with newlines keeps a search term that has no newline from matching across
            // the end of one field and the start of the next.
            String hay = String.join("\n", a.name, a.firstName, a.lastName,
                    str(a.job, "company"), str(a.job, "position")).toLowerCase(Locale.ROOT);
            if (search.isEmpty() || hay.contains(search)) matches.add(a);
        }
        JsonArray list = new JsonArray();
        Instant now = Instant.now();
        for (Account a : page(matches, limit, pageNo)) {
            Exch e = me.exchanges.get(a.id);
            JsonObject u = user(a);
            u.addProperty("note", e.note);
            u.addProperty("location", e.location);
            u.addProperty("rate", e.rate);
            // Whole days elapsed, rounded down: an exchange 47 hours old shows 1.
            u.addProperty("days", ChronoUnit.DAYS.between(e.createdAt, now));
            u.addProperty("createdAt", e.createdAt.toString());
            u.addProperty("context", e.context);
            list.add(u);
        }
        JsonObject o = ok();
        // The count is the number of matches before paging, so the app can work out how many pages
        // there are.
        o.addProperty("count", matches.size());
        o.addProperty("page", pageNo);
        o.addProperty("contacts_per_page", limit);
        o.add("contacts", list);
        return o;
    }

    private JsonObject notifications(Account me, Map<String, String> q) {
        List<Notif> all = new ArrayList<>(me.notifications);
        Collections.reverse(all); // newest first
        JsonArray list = new JsonArray();
        // Unlike contacts, the page number is not clamped here; page() treats a negative value as
        // 0 itself.
        for (Notif n : page(all, intParam(q, "limit", 20), intParam(q, "page", 0))) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", n.id());
            Account from = accounts.get(n.fromId());
            // The notifyUser key is left out when the sending account no longer exists.
            if (from != null) o.add("notifyUser", user(from));
            o.addProperty("message", n.message());
            o.addProperty("status", n.status());
            list.add(o);
        }
        JsonObject o = ok();
        o.add("notifications", list);
        return o;
    }

    // ------------------------------------------------------------------ uploads

    private JsonObject uploadPicture(Account me, String type, String contentType, byte[] body) {
        if (!type.equals("avatar") && !type.equals("logo")) return message(false, "Unknown upload type: " + type);
        // Reads the boundary from the request's Content-Type, with or without quotes:
        // "multipart/form-data; boundary=xyz" gives "xyz".
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) return message(false, "A multipart body with a file is required");
        // ISO-8859-1 maps bytes to chars one to one, so the file's bytes survive the string search.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        // Splitting on "--" plus the boundary leaves the preamble and the closing "--" as pieces
        // without a blank line, and the next test skips them.
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            // The name must be preceded by ";" or whitespace, so the "name" inside filename="..."
            // alone does not select a part; the first part named "file" wins.
            if (!Pattern.compile("[;\\s]name=\"file\"", Pattern.CASE_INSENSITIVE).matcher(headers).find()) continue;
            String content = part.substring(split + 4);
            // Drops the CRLF that multipart puts between a part's content and the next boundary.
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);

            // The lazy match finds the last extension before the closing quote: "me.tar.GZ" gives
            // ".gz", and a file name with no extension falls back to ".png".
            Matcher fm = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,5})\"").matcher(headers);
            String ext = fm.find() ? fm.group(1).toLowerCase(Locale.ROOT) : ".png";
            // The sequence number keeps names unique even when one account uploads several
            // pictures of the same type.
            String name = type + "_" + me.id + "_" + (++sequence) + ext;
            uploads.put(name, new Upload(mimeOf(ext), content.getBytes(StandardCharsets.ISO_8859_1)));
            // The URL carries the current port, so it points at this running server.
            String url = url() + "/uploads/" + name;
            if (type.equals("avatar")) me.avatar = url; else me.logo = url;
            return user(me);
        }
        return message(false, "A multipart body with a file is required");
    }

    private static String mimeOf(String ext) {
        return switch (ext) {
            case ".png" -> "image/png";
            case ".jpg", ".jpeg" -> "image/jpeg";
            case ".gif" -> "image/gif";
            case ".webp" -> "image/webp";
            default -> "application/octet-stream";
        };
    }

    /**
     * Served without a session and with the content type chosen from the extension at upload time.
     */
    private Reply upload(String name) {
        Upload u = uploads.get(name);
        return u == null ? json(404, message(false, "Not found")) : new Reply(200, u.contentType(), u.bytes());
    }
}
