package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubserver.StubServer.HttpError;
import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

/**
 * Stand-in for the casino back end (player accounts, login, session, wallet, favourites, avatars,
 * inbox, preferences, loyalty card, leaderboards, purchases). Everything is held in memory for the
 * life of the server.
 *
 * Passwords are kept as the app sends them at registration: the lowercase hex SHA-512 of the
 * password followed by the salt that api/registration/salt handed out. A credentials login sends
 * the password itself and is checked against that hash; the hashed login (username, then
 * hashed_auth) answers a challenge with the salt and a nonce and expects SHA-512(hash + nonce).
 */
final class CasinoBackEnd {

    static final String CURRENCY = "USD";
    static final double STARTING_BALANCE = 10_000;
    static final int POINTS_PER_LEVEL = 1_000;
    static final long DAILY_LOGIN_BONUS = 1_000;
    /** Added for each further day of a run of daily logins, up to a week. */
    static final long CONSECUTIVE_DAY_BONUS = 100;
    static final int AVATAR_ITEM_TYPE = 7;
    static final int INVALID_CREDENTIALS = 2;
    static final int LOGIN_EXPIRED = 3;
    static final int ACCOUNT_SUSPENDED = 201;
    static final int SESSION_EXPIRED = 403;
    /** The inbox's dates, as the messages screen shows them. */
    static final DateTimeFormatter MESSAGE_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm").withZone(ZoneOffset.UTC);

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByToken = new HashMap<>();
    private final Map<String, LoginAttempt> loginAttempts = new HashMap<>();
    private final Set<String> issuedSalts = new LinkedHashSet<>();
    private final Map<String, String> passwordResetTokens = new HashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private int nextPlayerId = 1;
    private int nextSessionId = 1;
    private int nextMessageId = 1;
    private int nextCartId = 1;
    private final Set<String> redeemedPurchaseTokens = new HashSet<>();

    static final class Player {
        String guid;
        int playerId;
        String alias;
        String email;
        String salt;
        String passwordHash;
        String registrationStatus;
        String firstName;
        String lastName;
        String dob;
        String socialToken;
        double balance = STARTING_BALANCE;
        int xpPoints;
        int exchangePoints;
        long nextSpinTime;
        boolean marketingEmail;
        Integer activeAvatar;
        String loyaltyCard;
        String lastLogin = "";
        LocalDate lastBonusDay;
        int consecutiveDaysLogin;
        int acceptedTermsVersion = 1;
        boolean suspended;
        final Set<Integer> favouriteGameTypes = new LinkedHashSet<>();
        final List<Message> inbox = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final Set<String> optedInPromotions = new LinkedHashSet<>();
        final Set<String> usedPromoCodes = new LinkedHashSet<>();
        final Set<Integer> joinedChallenges = new LinkedHashSet<>();
    }

    static final class Session {
        String token;
        String jsessionId;
        int sessionId;
        Player player;
        long startedAt;
    }

    record LoginAttempt(Player player, String nonce) {
    }

    static final class Message {
        int playerMessageId;
        int messageId;
        String subject;
        String body;
        Instant date;
        boolean read;
        boolean sticky;
    }

    static final class Cart {
        String cartId;
        Player player;
        double realAmount;
        String state = "CREATED";
    }

    /** The avatars of the exchange store: id and title. */
    private static final String[][] AVATARS = {
        {"101", "Lucky Seven"}, {"102", "Golden Bell"}, {"103", "Cherry"}, {"104", "Diamond"}, {"105", "Horseshoe"}
    };
    /** The other items of the exchange store: id, title, price in points. */
    private static final String[][] POINTS_ITEMS = {{"201", "1,000 Credits", "100"}, {"202", "5,000 Credits", "450"}};
    /** Promo codes and the credits they give. */
    private static final Map<String, Double> PROMO_CODES = Map.of("WELCOME", 1_000.0, "SPIN2WIN", 500.0);
    /** The leaderboard types: id, name, metric. */
    private static final String[][] LEADERBOARD_TYPES = {{"1", "Weekly Balance", "BALANCE"}, {"2", "Experience Race", "XP"}};
    /** The spin-to-win challenges: id, name. */
    private static final String[][] CHALLENGES = {{"1", "Spin 50 times"}, {"2", "Win 10,000 credits"}};

    CasinoBackEnd(StubServer server) {
        this.server = server;
        // Registration
        server.route("GET", "api/registration/salt", r -> json(Map.of("salt", newSalt())));
        server.route("POST", "api/registration/lite", this::registerLite);
        server.route("POST", "api/registration/guest", this::registerGuest);
        server.route("POST", "mobileGuestRegister.do", this::registerGuestLegacy);
        server.route("POST", "mobileLightRegistration.do", this::registerLegacy);
        server.route("GET", "api/registration/existencecheck/([^/]+)/([^/]+)/?", r -> json(Map.of(
                "data", playerByName(r.group(2)) != null)));
        // Login
        server.route("POST", "api/login/([^/]+)/credentials", this::loginWithCredentials);
        server.route("POST", "api/login/([^/]+)/username", this::loginWithUserName);
        server.route("POST", "api/login/([^/]+)/([^/]+)/hashed_auth", this::loginHashed);
        server.route("POST", "api/login/([^/]+)/(facebook|ios)", this::loginSocial);
        server.route("POST", "api/login/([^/]+)/([^/]+)/TERMS_AND_CONDITIONS", this::acceptTerms);
        server.route("POST", "api/login/([^/]+)/([^/]+)/([A-Z_]+)", this::unknownLoginAttempt);
        server.route("PUT", "api/login/([^/]+)/([^/]+)/reissueChallenge", this::unknownLoginAttempt);
        server.route("DELETE", "api/login/([^/]+)/([^/]+)", this::logoutBySessionId);
        server.route("GET", "logout.do", this::logoutByCookie);
        server.route("DELETE", "api/session", this::logoutBySessionHeader);
        // Session
        server.route("POST", "checksession.do", this::checkSession);
        server.route("GET", "api/session/(check|valid)", r -> {
            authenticate(r);
            return Response.text("OK");
        });
        // Player
        server.route("GET", "api/players/marketing-preferences", r -> json(Map.of(
                "marketingEmail", authenticate(r).marketingEmail)));
        server.route("PUT", "api/players/marketing-preferences", this::putPreferences);
        server.route("GET", "api/players/([^/]+)", this::playerDetails);
        server.route("POST", "api/players/personalize", this::personalize);
        server.route("PUT", "api/player/([^/]+)/password", this::changePassword);
        server.route("POST", "api/player/password/reset", this::requestPasswordReset);
        server.route("PUT", "api/player/password/reset", this::resetPassword);
        server.route("POST", "api/players/referral", this::refer);
        server.route("GET", "api/xp-service/xp-status", this::experience);
        // Wallet and history
        server.route("POST", "api/wallet/balance", this::balances);
        server.route("POST", "api/players/account/balance", this::fundBalances);
        server.route("GET", "mobileGetBalance.do", r -> json(balanceOf(bySessionCookie(r))));
        server.route("POST", "accountHistory.do", this::history);
        // Games
        server.route("GET", "api/favourites/players/([^/]+)/gameTypes", this::favourites);
        server.route("POST", "api/favourites/players/([^/]+)/gameTypes/(\\d+)", r -> {
            authenticatePlayer(r, r.group(1)).favouriteGameTypes.add(Integer.parseInt(r.group(2)));
            return Response.empty();
        });
        server.route("DELETE", "api/favourites/players/([^/]+)/gameTypes/(\\d+)", r -> {
            authenticatePlayer(r, r.group(1)).favouriteGameTypes.remove(Integer.parseInt(r.group(2)));
            return Response.empty();
        });
        server.route("GET", "fortune-wheel/nextSpinTime.do", r -> json(Map.of(
                "nextSpinTimeStamp", bySessionCookie(r).nextSpinTime)));
        // The wheel page (a stand-in for the wheel game): opening it spins, and the next spin is due a day later.
        server.route("GET", "promo/wheel", r -> {
            bySessionCookie(r).nextSpinTime = Instant.now().toEpochMilli() + 86_400_000L;
            return new Response(200, "<html><body>Fortune wheel</body></html>", "text/html");
        });
        server.route("GET", "api/thunderbite/verify-player", r -> json(Map.of(
                "verified", true, "nextSpinTimeStamp", authenticate(r).nextSpinTime)));
        server.route("GET", "api/spin2win/players/([^/]+)/challenges", this::challenges);
        server.route("POST", "api/spin2win/players/([^/]+)/challenges/(\\d+)/join", this::joinChallenge);
        // Inbox
        server.route("GET", "api/inbox/players/([^/]+)/messages", this::inbox);
        server.route("GET", "api/inbox/players/([^/]+)/messages/unread", r -> json(Map.of("unreadCount",
                authenticatePlayer(r, r.group(1)).inbox.stream().filter(m -> !m.read).count())));
        server.route("PUT", "api/inbox/players/([^/]+)/messages/(\\d+)", this::readMessage);
        server.route("DELETE", "api/inbox/players/([^/]+)/messages/(\\d+)", this::deleteMessage);
        // Exchange store and avatars
        server.route("GET", "api/exchange/([^/]+)/points/balance", r -> json(Map.of("points", authenticate(r).exchangePoints)));
        server.route("GET", "api/exchange/([^/]+)/store/items", this::storeItems);
        server.route("POST", "api/exchange/([^/]+)/store/purchase", this::exchangePoints);
        server.route("GET", "api/favourites/players/([^/]+)/exchangeStoreItems", this::activeAvatar);
        server.route("POST", "api/favourites/players/([^/]+)/exchangeStoreItems/?(\\d+)", this::selectAvatar);
        server.route("DELETE", "api/favourites/players/([^/]+)/exchangeStoreItems/?(\\d+)", this::deleteAvatar);
        // Promotions
        server.route("POST", "api/bonusing/promoCodes", this::promoCode);
        server.route("GET", "api/promotions/([^/]+)/optin", this::optInStatus);
        server.route("POST", "api/promotions/([^/]+)/optin", this::optIn);
        // Leaderboards
        server.route("GET", "api/leaderboards/available-types/?", r -> json(leaderboardTypes()));
        server.route("GET", "api/leaderboards/available-types/(\\d+)", this::leaderboardDetails);
        server.route("POST", "api/leaderboards/leaderboard-instance/(\\d+)", this::leaderboardResults);
        // Loyalty card
        server.route("GET", "api/player/loyalty", r -> json(loyaltyLink(authenticate(r))));
        server.route("POST", "api/player/loyalty", this::linkLoyaltyCard);
        // Purchases
        server.route("POST", "api/payment/deposits/?", this::createCart);
        server.route("GET", "api/payment/deposits/([^/]+)/state", this::cartState);
        server.route("PUT", "api/googlepay/deposit/([^/]+)", this::receipt);
        server.route("DELETE", "api/payment/deposits/?", this::cancelCarts);
        server.route("GET", "api/payment/([^/]+)/items", this::creditPackages);
        server.route("POST", "redeemGoogleInAppPurchase.do", this::redeemLegacy);
    }

    private Response json(Object body) {
        return Response.json(body, server.gson);
    }

    // Helpers

    static String sha512(String input) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-512").digest(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return HexFormat.of().formatHex(value);
    }

    private synchronized String newSalt() {
        String salt = randomHex(16);
        issuedSalts.add(salt);
        return salt;
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().isBlank()) {
            throw new HttpError(400, 400, "Missing " + name);
        }
        return value.getAsString();
    }

    private synchronized Player playerByName(String name) {
        String key = name.trim().toLowerCase(Locale.ROOT);
        return players.values().stream()
                .filter(p -> p.alias.toLowerCase(Locale.ROOT).equals(key) || (p.email != null && p.email.toLowerCase(Locale.ROOT).equals(key)))
                .findFirst().orElse(null);
    }

    /** The player of the session that the gan-api-token and gan-api-player headers name. */
    private synchronized Player authenticate(Request request) {
        String guid = request.header("gan-api-player");
        if (guid == null) guid = request.header("playerGuid");
        Session session = sessionsByToken.get(request.header("gan-api-token"));
        if (session == null || !session.player.guid.equals(guid)) {
            throw new HttpError(SESSION_EXPIRED, SESSION_EXPIRED, "Session expired");
        }
        return session.player;
    }

    private Player authenticatePlayer(Request request, String pathGuid) {
        Player player = authenticate(request);
        if (!player.guid.equals(pathGuid)) throw new HttpError(SESSION_EXPIRED, SESSION_EXPIRED, "Session expired");
        return player;
    }

    private synchronized Session sessionByCookie(Request request) {
        String jsessionId = request.cookie("JSESSIONID");
        return sessionsByToken.values().stream().filter(s -> s.jsessionId.equals(jsessionId)).findFirst().orElse(null);
    }

    private Player bySessionCookie(Request request) {
        Session session = sessionByCookie(request);
        if (session == null) throw new HttpError(SESSION_EXPIRED, SESSION_EXPIRED, "Session expired");
        return session.player;
    }

    private synchronized void record(Player player, String type, String description, double amount) {
        Map<String, Object> move = new LinkedHashMap<>();
        move.put("ref", String.valueOf(player.history.size() + 1));
        move.put("type", type);
        move.put("description", description);
        move.put("dateTime", Instant.now().toString());
        move.put("amount", amount);
        move.put("beforeBalance", player.balance);
        player.balance += amount;
        move.put("afterBalance", player.balance);
        player.history.add(move);
    }

    private static Map<String, Object> balanceOf(Player player) {
        return Map.of("availableBalance", player.balance, "cashBalance", player.balance);
    }

    // Registration

    private synchronized Player newPlayer(String alias, String email, String passwordHash, String salt, String status) {
        if (!issuedSalts.remove(salt)) throw new HttpError(400, 400, "Unknown salt");
        Player player = new Player();
        player.guid = UUID.randomUUID().toString();
        player.playerId = nextPlayerId++;
        player.alias = alias;
        player.email = email;
        player.passwordHash = passwordHash;
        player.salt = salt;
        player.registrationStatus = status;
        player.acceptedTermsVersion = server.termsVersion;
        // A new player's first fortune wheel spin is due at once.
        player.nextSpinTime = Instant.now().toEpochMilli();
        players.put(player.guid, player);
        Message welcome = new Message();
        welcome.playerMessageId = nextMessageId++;
        welcome.messageId = welcome.playerMessageId;
        welcome.subject = "Welcome to San Manuel Slots, " + alias + "!";
        welcome.body = "Your account is ready. Enjoy your " + (long) STARTING_BALANCE + " welcome credits.";
        welcome.date = Instant.now();
        player.inbox.add(welcome);
        player.history.add(new LinkedHashMap<>(Map.of("ref", "1", "type", "BONUS", "description", "Welcome credits",
                "dateTime", welcome.date.toString(), "amount", STARTING_BALANCE, "beforeBalance", 0.0, "afterBalance", STARTING_BALANCE)));
        return player;
    }

    private Map<String, Object> registration(Player player) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("playerGuid", player.guid);
        body.put("alias", player.alias);
        body.put("email", player.email);
        return body;
    }

    private Response registerLite(Request request) {
        JsonObject body = request.json();
        String email = string(body, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, 400, "Invalid e-mail address");
        synchronized (this) {
            if (playerByName(email) != null) throw new HttpError(409, 409, "This e-mail address is already registered");
            Session session = sessionByCookie(request);
            if (session != null && session.player.registrationStatus.equals("GUEST")) {
                // A logged-in guest registering is upgraded: the account and all it holds stay.
                String salt = string(body, "salt");
                if (!issuedSalts.remove(salt)) throw new HttpError(400, 400, "Unknown salt");
                Player guest = session.player;
                guest.alias = email;
                guest.email = email;
                guest.salt = salt;
                guest.passwordHash = string(body, "password");
                guest.registrationStatus = "LITE_SIM";
                return json(registration(guest));
            }
            return json(registration(newPlayer(email, email, string(body, "password"), string(body, "salt"), "LITE_SIM")));
        }
    }

    private synchronized Response registerGuest(Request request) {
        JsonObject body = request.json();
        Player player = newPlayer("Guest" + (10_000 + nextPlayerId), null, string(body, "password"), string(body, "salt"), "GUEST");
        return json(registration(player));
    }

    /** The older form registration: the password comes as typed, and the answer says success or error. */
    private synchronized Response registerLegacy(Request request) {
        Map<String, String> form = request.form();
        String email = form.getOrDefault("map(email)", "").trim();
        String password = form.getOrDefault("map(password)", "");
        String error = !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Invalid e-mail address"
                : playerByName(email) != null ? "This e-mail address is already registered"
                : password.isEmpty() ? "A password is required" : "";
        if (error.isEmpty()) {
            String alias = form.getOrDefault("map(username)", "");
            String salt = newSalt();
            newPlayer(alias.isBlank() ? email : alias, email, sha512(password + salt), salt, "LITE_SIM");
        }
        return json(Map.of("success", error.isEmpty(), "error", error));
    }

    /** The older guest registration: the server picks the password and returns it. */
    private synchronized Response registerGuestLegacy(Request request) {
        String password = randomHex(8);
        String salt = newSalt();
        Player player = newPlayer("Guest" + (10_000 + nextPlayerId), null, sha512(password + salt), salt, "GUEST");
        return json(Map.of("alias", player.alias, "password", password, "success", true, "error", ""));
    }

    // Login

    private synchronized Response success(Player player, String deviceRef) {
        if (player.suspended) return failure(ACCOUNT_SUSPENDED, "Account suspended");
        if (player.acceptedTermsVersion < server.termsVersion) return termsChallenge(player);
        Session session = new Session();
        session.token = randomHex(24);
        session.jsessionId = randomHex(16);
        session.sessionId = nextSessionId++;
        session.player = player;
        session.startedAt = System.currentTimeMillis();
        sessionsByToken.put(session.token, session);
        String previousLogin = player.lastLogin;
        player.lastLogin = Instant.now().toString();

        Map<String, Object> playerJson = new LinkedHashMap<>();
        playerJson.put("playerGuid", player.guid);
        playerJson.put("firstName", player.firstName);
        playerJson.put("lastName", player.lastName);
        playerJson.put("currency", CURRENCY);
        playerJson.put("alias", player.alias);
        playerJson.put("email", player.email);
        Map<String, Object> cookie = new LinkedHashMap<>();
        cookie.put("domain", "127.0.0.1");
        cookie.put("httpOnly", true);
        cookie.put("maxAge", -1);
        cookie.put("name", "JSESSIONID");
        cookie.put("path", "/");
        cookie.put("secure", false);
        cookie.put("value", session.jsessionId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("player", playerJson);
        data.put("token", session.token);
        data.put("sessionId", session.sessionId);
        data.put("cookies", List.of(cookie));
        data.put("lastLogin", previousLogin);
        data.put("deviceRef", deviceRef);
        Map<String, Object> dailyLoginBonus = dailyLoginBonus(player);
        if (dailyLoginBonus != null) data.put("dailyLoginBonus", dailyLoginBonus);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "SUCCESS");
        body.put("reference", randomHex(8));
        body.put("data", data);
        return json(body).withCookie("JSESSIONID=" + session.jsessionId + "; Path=/; HttpOnly");
    }

    /** The first login of a (UTC) day credits the daily bonus, with more for each day in a row. */
    private Map<String, Object> dailyLoginBonus(Player player) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC).plusDays(server.daysAhead);
        if (today.equals(player.lastBonusDay)) return null;
        player.consecutiveDaysLogin = today.minusDays(1).equals(player.lastBonusDay) ? player.consecutiveDaysLogin + 1 : 1;
        player.lastBonusDay = today;
        long consecutiveDayBonus = CONSECUTIVE_DAY_BONUS * (Math.min(player.consecutiveDaysLogin, 7) - 1);
        long total = DAILY_LOGIN_BONUS + consecutiveDayBonus;
        player.balance += total;
        Map<String, Object> bonus = new LinkedHashMap<>();
        bonus.put("consecutiveDaysLogin", player.consecutiveDaysLogin);
        bonus.put("dailyBonusAmount", DAILY_LOGIN_BONUS);
        bonus.put("consecutiveDayBonus", consecutiveDayBonus);
        bonus.put("totalDailyBonus", total);
        return bonus;
    }

    private Response failure(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "FAILURE");
        body.put("error", Map.of("code", code, "message", message));
        return json(body);
    }

    private Response loginWithCredentials(Request request) {
        JsonObject body = request.json();
        Player player = playerByName(string(body, "user"));
        if (player == null || !sha512(string(body, "password") + player.salt).equals(player.passwordHash)) {
            return failure(INVALID_CREDENTIALS, "Invalid credentials");
        }
        return success(player, request.header("gan-api-device-ref"));
    }

    private Response loginWithUserName(Request request) {
        Player player = playerByName(string(request.json(), "user"));
        if (player == null) return failure(INVALID_CREDENTIALS, "Invalid credentials");
        String reference = randomHex(8);
        String nonce = randomHex(16);
        synchronized (this) {
            loginAttempts.put(reference, new LoginAttempt(player, nonce));
        }
        Map<String, Object> challenge = new LinkedHashMap<>();
        challenge.put("name", "HASH_AUTHENTICATION_CHALLENGE");
        challenge.put("questions", List.of());
        challenge.put("version", 1);
        challenge.put("salt", player.salt);
        challenge.put("nonce", nonce);
        challenge.put("passwordHashType", "HASH_512");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "OUTSTANDING_CHALLENGE");
        answer.put("reference", reference);
        answer.put("challenge", challenge);
        return json(answer);
    }

    private Response loginHashed(Request request) {
        LoginAttempt attempt;
        synchronized (this) {
            attempt = loginAttempts.remove(request.group(2));
        }
        if (attempt == null) return failure(LOGIN_EXPIRED, "Login expired");
        if (!sha512(attempt.player().passwordHash + attempt.nonce()).equals(string(request.json(), "hashedPass"))) {
            return failure(INVALID_CREDENTIALS, "Invalid credentials");
        }
        return success(attempt.player(), request.header("gan-api-device-ref"));
    }

    /** Facebook and Apple logins: the token names the player, who is registered on first sight. */
    private synchronized Response loginSocial(Request request) {
        JsonObject body = request.json();
        String token = string(body, "token");
        Player player = players.values().stream().filter(p -> token.equals(p.socialToken)).findFirst().orElse(null);
        if (player == null) {
            String alias = body.has("alias") && !body.get("alias").getAsString().isBlank()
                    ? body.get("alias").getAsString() : "Player" + (10_000 + nextPlayerId);
            String email = body.has("email") ? body.get("email").getAsString() : null;
            String salt = newSalt();
            player = newPlayer(alias, email, sha512(randomHex(16) + salt), salt, "LITE_SIM");
            player.socialToken = token;
        }
        return success(player, null);
    }

    /** A login whose player has not accepted the terms in force stops here until they are accepted. */
    private synchronized Response termsChallenge(Player player) {
        String reference = randomHex(8);
        loginAttempts.put(reference, new LoginAttempt(player, null));
        Map<String, Object> challenge = new LinkedHashMap<>();
        challenge.put("name", "TERMS_AND_CONDITIONS");
        challenge.put("questions", List.of());
        challenge.put("version", server.termsVersion);
        challenge.put("text", "Our terms and conditions have changed.");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "OUTSTANDING_CHALLENGE");
        answer.put("reference", reference);
        answer.put("challenge", challenge);
        return json(answer);
    }

    private Response acceptTerms(Request request) {
        LoginAttempt attempt;
        synchronized (this) {
            attempt = loginAttempts.remove(request.group(2));
        }
        if (attempt == null) return failure(LOGIN_EXPIRED, "Login expired");
        int accepted = request.json().get("acceptedVersion").getAsInt();
        synchronized (this) {
            attempt.player().acceptedTermsVersion = Math.max(attempt.player().acceptedTermsVersion, accepted);
        }
        return success(attempt.player(), request.header("gan-api-device-ref"));
    }

    /** The server asks for no other login step, so any other step's reference is unknown. */
    private Response unknownLoginAttempt(Request request) {
        return failure(LOGIN_EXPIRED, "Login expired");
    }

    /** The casino's staff suspends a player (user name or e-mail): every later login is refused. */
    synchronized void suspend(String name) {
        playerByName(name).suspended = true;
    }

    private synchronized Response logoutBySessionId(Request request) {
        int sessionId = Integer.parseInt(request.group(2));
        sessionsByToken.values().removeIf(s -> s.sessionId == sessionId);
        return Response.empty();
    }

    private synchronized Response logoutByCookie(Request request) {
        Session session = sessionByCookie(request);
        if (session != null) sessionsByToken.remove(session.token);
        return Response.empty();
    }

    private synchronized Response logoutBySessionHeader(Request request) {
        String jsessionId = request.header("gan-api-session");
        sessionsByToken.values().removeIf(s -> s.jsessionId.equals(jsessionId));
        return Response.empty();
    }

    private synchronized Response checkSession(Request request) {
        Session session = sessionByCookie(request);
        if (session == null) return json(Map.of("status", "UnLogged"));
        Player player = session.player;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "OK");
        body.put("alias", player.alias);
        body.put("currency", CURRENCY);
        body.put("currentSessionTimeMillis", System.currentTimeMillis() - session.startedAt);
        body.put("email", player.email);
        body.put("firstName", player.firstName);
        body.put("lastName", player.lastName);
        body.put("lastLogin", session.startedAt);
        body.put("playerGuid", player.guid);
        body.put("playerId", player.playerId);
        body.put("sessionId", session.sessionId);
        body.put("token", session.token);
        return json(body);
    }

    // Player

    private Response playerDetails(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("alias", player.alias);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("email", player.email);
        body.put("contactDetails", contact);
        body.put("dob", player.dob);
        if (player.firstName != null) {
            body.put("name", Map.of("forename", player.firstName, "surname", player.lastName));
        }
        body.put("playerGUID", player.guid);
        body.put("registrationStatus", player.registrationStatus);
        body.put("testAccount", false);
        return json(body);
    }

    private Response personalize(Request request) {
        Player player = authenticate(request);
        JsonObject details = request.json().getAsJsonObject("playerPersonalizedAccountDetails");
        if (details == null) throw new HttpError(400, 400, "Missing playerPersonalizedAccountDetails");
        synchronized (this) {
            player.firstName = string(details, "firstName");
            player.lastName = string(details, "lastName");
            player.dob = string(details, "dateOfBirth");
            player.registrationStatus = "FULL";
        }
        return Response.empty();
    }

    private Response changePassword(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        JsonObject body = request.json();
        synchronized (this) {
            if (!sha512(string(body, "currentPassword") + player.salt).equals(player.passwordHash)) {
                throw new HttpError(400, INVALID_CREDENTIALS, "The current password is wrong");
            }
            player.passwordHash = sha512(string(body, "newPassword") + player.salt);
        }
        return Response.empty();
    }

    /** Keeps a reset token for the player; the e-mail that would carry it is printed instead. */
    private synchronized Response requestPasswordReset(Request request) {
        Player player = playerByName(string(request.json(), "email"));
        if (player != null && player.email != null) {
            String token = randomHex(16);
            passwordResetTokens.put(token, player.guid);
            System.out.println("Password reset link for " + player.email + ": token " + token);
        }
        return Response.empty();
    }

    private synchronized Response resetPassword(Request request) {
        JsonObject body = request.json();
        String guid = passwordResetTokens.remove(string(body, "token"));
        if (guid == null) throw new HttpError(400, 400, "This password reset link is no longer valid");
        Player player = players.get(guid);
        player.passwordHash = sha512(string(body, "newPassword") + player.salt);
        return Response.empty();
    }

    private Response putPreferences(Request request) {
        Player player = authenticate(request);
        JsonObject body = request.json();
        synchronized (this) {
            player.marketingEmail = body.has("marketingEmail") && body.get("marketingEmail").getAsBoolean();
        }
        return Response.empty();
    }

    private Response refer(Request request) {
        authenticate(request);
        List<String> refused = new ArrayList<>();
        for (JsonElement email : request.json().getAsJsonArray("emails")) {
            String address = email.getAsString();
            if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || playerByName(address) != null) refused.add(address);
        }
        if (!refused.isEmpty()) throw new HttpError(400, 400, String.join(", ", refused));
        return Response.empty();
    }

    synchronized void play(String playerGuid, int xpPoints) {
        Player player = players.get(playerGuid);
        int level = player.xpPoints / POINTS_PER_LEVEL + 1;
        player.xpPoints += xpPoints;
        while (level < player.xpPoints / POINTS_PER_LEVEL + 1) {
            level++;
            record(player, "BONUS", "Level " + level + " bonus", level * 100);
        }
    }

    private Response experience(Request request) {
        Player player = authenticate(request);
        int level = player.xpPoints / POINTS_PER_LEVEL + 1;
        Map<String, Object> levelJson = new LinkedHashMap<>();
        levelJson.put("bonusAward", level * 100);
        levelJson.put("level", level);
        levelJson.put("maxPoints", level * POINTS_PER_LEVEL);
        levelJson.put("minPoints", (level - 1) * POINTS_PER_LEVEL);
        return json(Map.of("level", levelJson, "points", player.xpPoints));
    }

    // Wallet and history

    private Response balances(Request request) {
        Player player = authenticate(request);
        List<Object> answer = new ArrayList<>();
        for (JsonElement ignored : request.jsonElement().getAsJsonArray()) answer.add(balanceOf(player));
        return json(answer);
    }

    private Response fundBalances(Request request) {
        Player player = authenticate(request);
        List<Object> answer = new ArrayList<>();
        for (JsonElement fund : request.jsonElement().getAsJsonArray()) {
            String fundType = fund.getAsString();
            double balance = switch (fundType) {
                case "POINTS" -> player.exchangePoints;
                case "XP" -> player.xpPoints;
                default -> player.balance;
            };
            answer.add(Map.of("fundType", fundType, "balance", balance));
        }
        return json(answer);
    }

    /** The player's moves filtered by type and time, newest first, one page of them. */
    private Response history(Request request) {
        Player player = authenticate(request);
        JsonObject body = request.json();
        JsonObject filter = body.getAsJsonObject("filter");
        JsonObject pagination = body.getAsJsonObject("pagination");
        Set<String> types = new LinkedHashSet<>();
        if (filter != null && filter.has("types")) filter.getAsJsonArray("types").forEach(t -> types.add(t.getAsString()));
        long start = filter != null && filter.has("start") ? filter.get("start").getAsLong() : 0;
        long end = filter != null && filter.has("end") ? filter.get("end").getAsLong() : Long.MAX_VALUE;
        int pageSize = pagination != null && pagination.has("pageSize") ? Math.max(1, pagination.get("pageSize").getAsInt()) : 20;
        int pageNumber = pagination != null && pagination.has("pageNumber") ? Math.max(1, pagination.get("pageNumber").getAsInt()) : 1;
        List<Map<String, Object>> moves;
        synchronized (this) {
            moves = player.history.stream()
                    .filter(m -> types.isEmpty() || types.contains((String) m.get("type")))
                    .filter(m -> {
                        long time = Instant.parse((String) m.get("dateTime")).toEpochMilli();
                        return time >= start && time <= end;
                    })
                    .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("dateTime")).reversed())
                    .toList();
        }
        int totalPages = Math.max(1, (moves.size() + pageSize - 1) / pageSize);
        List<Map<String, Object>> page = moves.subList(Math.min(moves.size(), (pageNumber - 1) * pageSize),
                Math.min(moves.size(), pageNumber * pageSize));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("results", Map.of("pageNumber", pageNumber, "pageSize", pageSize, "totalPages", totalPages));
        answer.put("totalPages", totalPages);
        answer.put("data", page);
        return json(answer);
    }

    // Games

    private synchronized Response favourites(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        return json(player.favouriteGameTypes.stream().map(id -> Map.of("gameTypeId", id)).toList());
    }

    private synchronized Response challenges(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        List<Object> answer = new ArrayList<>();
        for (String[] challenge : CHALLENGES) {
            int id = Integer.parseInt(challenge[0]);
            answer.add(Map.of("challengeId", id, "name", challenge[1], "joined", player.joinedChallenges.contains(id)));
        }
        return json(answer);
    }

    private synchronized Response joinChallenge(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        int id = Integer.parseInt(request.group(2));
        if (id < 1 || id > CHALLENGES.length) throw new HttpError(404, 404, "No such challenge");
        if (!player.joinedChallenges.add(id)) throw new HttpError(409, 409, "Already joined");
        return Response.empty();
    }

    // Inbox

    private Map<String, Object> messageJson(Message message, boolean withBody) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("playerMessageId", message.playerMessageId);
        json.put("messageId", message.messageId);
        json.put("subject", message.subject);
        if (withBody) json.put("body", message.body);
        json.put("date", MESSAGE_DATE.format(message.date));
        json.put("read", message.read);
        json.put("sticky", message.sticky);
        return json;
    }

    private synchronized Response inbox(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        int pageSize = Math.max(1, Integer.parseInt(request.query.getOrDefault("pageSize", "20")));
        int pageNumber = Math.max(1, Integer.parseInt(request.query.getOrDefault("pageNumber", "1")));
        List<Message> messages = new ArrayList<>(player.inbox);
        messages.sort(Comparator.comparing((Message m) -> m.date).reversed());
        List<Object> page = messages.stream().skip((long) (pageNumber - 1) * pageSize).limit(pageSize)
                .map(m -> (Object) messageJson(m, false)).toList();
        return json(Map.of("messages", page, "pageNumber", pageNumber,
                "totalPages", Math.max(1, (messages.size() + pageSize - 1) / pageSize)));
    }

    private synchronized Message message(Player player, String id) {
        int playerMessageId = Integer.parseInt(id);
        return player.inbox.stream().filter(m -> m.playerMessageId == playerMessageId).findFirst()
                .orElseThrow(() -> new HttpError(404, 404, "No such message"));
    }

    private synchronized Response readMessage(Request request) {
        Message message = message(authenticatePlayer(request, request.group(1)), request.group(2));
        message.read = true;
        return json(messageJson(message, true));
    }

    private synchronized Response deleteMessage(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        player.inbox.remove(message(player, request.group(2)));
        return Response.empty();
    }

    // Exchange store and avatars

    private Response storeItems(Request request) {
        authenticate(request);
        String imageBase = server.baseUrl() + "images/";
        List<Object> items = new ArrayList<>();
        if (String.valueOf(AVATAR_ITEM_TYPE).equals(request.query.get("itemTypes"))) {
            for (String[] avatar : AVATARS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("storeItemId", Integer.parseInt(avatar[0]));
                item.put("title", avatar[1]);
                item.put("imageURL", imageBase + "avatar-" + avatar[0] + ".png");
                item.put("awardable", true);
                item.put("currencies", List.of());
                item.put("itemAvailabilities", List.of());
                item.put("segments", List.of());
                item.put("storeItemTypes", List.of(Map.of("storeItemTypeDescription", "Avatar", "storeItemTypeId", AVATAR_ITEM_TYPE)));
                item.put("storeItemTypeId", AVATAR_ITEM_TYPE);
                item.put("storeItemTypeDescription", "Avatar");
                item.put("statusId", 1);
                item.put("statusDescription", "Active");
                items.add(item);
            }
        } else {
            for (String[] pointsItem : POINTS_ITEMS) {
                items.add(Map.of("storeItemId", Integer.parseInt(pointsItem[0]), "title", pointsItem[1],
                        "imageURL", imageBase + "credits-" + pointsItem[0] + ".png", "price", Integer.parseInt(pointsItem[2])));
            }
        }
        return json(items);
    }

    private Response exchangePoints(Request request) {
        Player player = authenticate(request);
        int storeItemId = request.json().get("storeItemId").getAsInt();
        String[] item = null;
        for (String[] pointsItem : POINTS_ITEMS) if (Integer.parseInt(pointsItem[0]) == storeItemId) item = pointsItem;
        if (item == null) throw new HttpError(404, 404, "No such item");
        int price = Integer.parseInt(item[2]);
        synchronized (this) {
            if (player.exchangePoints < price) return json(Map.of("success", false, "points", player.exchangePoints));
            player.exchangePoints -= price;
            record(player, "EXCHANGE", item[1], Double.parseDouble(item[1].replaceAll("[^0-9]", "")));
            return json(Map.of("success", true, "points", player.exchangePoints));
        }
    }

    private synchronized Response activeAvatar(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        return json(player.activeAvatar == null ? List.of() : List.of(Map.of("active", true, "storeItemId", player.activeAvatar)));
    }

    private synchronized Response selectAvatar(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        int id = Integer.parseInt(request.group(2));
        boolean known = false;
        for (String[] avatar : AVATARS) known |= Integer.parseInt(avatar[0]) == id;
        if (!known) throw new HttpError(404, 404, "No such avatar");
        if (Boolean.parseBoolean(request.form().getOrDefault("active", "true"))) player.activeAvatar = id;
        return Response.empty();
    }

    private synchronized Response deleteAvatar(Request request) {
        Player player = authenticatePlayer(request, request.group(1));
        if (player.activeAvatar != null && player.activeAvatar == Integer.parseInt(request.group(2))) player.activeAvatar = null;
        return Response.empty();
    }

    // Promotions

    private synchronized Response promoCode(Request request) {
        Player player = authenticate(request);
        String code = string(request.json(), "promoCode").trim().toUpperCase(Locale.ROOT);
        String status;
        if (!PROMO_CODES.containsKey(code)) {
            status = "INVALID";
        } else if (!player.usedPromoCodes.add(code)) {
            status = "ALREADY_USED";
        } else {
            record(player, "BONUS", "Promo code " + code, PROMO_CODES.get(code));
            status = "OK";
        }
        return json(Map.of("bonusStatus", status, "promoCode", code, "playerGuid", player.guid,
                "partner", String.valueOf(request.header("gan-api-partner")), "success", status.equals("OK")));
    }

    private synchronized Response optInStatus(Request request) {
        Player player = authenticate(request);
        boolean optedIn = player.optedInPromotions.contains(request.group(1));
        return json(Map.of("eligible", !optedIn, "playerOptedIn", optedIn));
    }

    private synchronized Response optIn(Request request) {
        Player player = authenticate(request);
        player.optedInPromotions.add(request.group(1));
        return json(Map.of("eligible", false, "playerOptedIn", true));
    }

    // Leaderboards: one instance per type, running this week, ranking every player.

    private List<Object> leaderboardTypes() {
        List<Object> types = new ArrayList<>();
        for (String[] type : LEADERBOARD_TYPES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("leaderboardTypeId", type[0]);
            item.put("name", type[1]);
            item.put("description", type[1]);
            item.put("metricType", type[2]);
            item.put("optInType", "AUTOMATIC");
            item.put("recurringCost", false);
            item.put("storeItemId", 0);
            types.add(item);
        }
        return types;
    }

    private static String[] leaderboardType(String id) {
        for (String[] type : LEADERBOARD_TYPES) if (type[0].equals(id)) return type;
        throw new HttpError(404, 404, "No such leaderboard");
    }

    private Response leaderboardDetails(Request request) {
        String[] type = leaderboardType(request.group(1));
        // The app reads these dates in seconds.
        long end = leaderboardsEnd() / 1000;
        Map<String, Object> instance = new LinkedHashMap<>();
        instance.put("id", Integer.parseInt(type[0]));
        instance.put("startDate", end - 604_800L);
        instance.put("endDate", end);
        instance.put("displayUntil", end + 86_400L);
        instance.put("status", leaderboardsStatus());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("leaderboardTypeId", type[0]);
        body.put("name", type[1]);
        body.put("metricType", type[2]);
        body.put("optInType", "AUTOMATIC");
        body.put("optedIn", true);
        body.put("recurringCost", false);
        // An instance is listed until its results stop showing.
        body.put("instances", Instant.now().getEpochSecond() < end + 86_400L ? List.of(instance) : List.of());
        body.put("prizes", List.of(Map.of("position", 1, "prizeAmount", 5_000.0, "prizeType", "CREDITS", "freeSpins", 0)));
        return json(body);
    }

    private synchronized Response leaderboardResults(Request request) {
        String[] type = leaderboardType(request.group(1));
        JsonObject body = request.json();
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        int pageNumber = body.has("pageNumber") ? Math.max(1, body.get("pageNumber").getAsInt()) : 1;
        List<Player> ranked = new ArrayList<>(players.values());
        Comparator<Player> byScore = type[2].equals("XP")
                ? Comparator.comparingDouble((Player p) -> p.xpPoints) : Comparator.comparingDouble((Player p) -> p.balance);
        ranked.sort(byScore.reversed());
        List<Object> list = new ArrayList<>();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(ranked.size(), pageNumber * pageSize); i++) {
            Player player = ranked.get(i);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("playerGuid", player.guid);
            entry.put("name", player.alias);
            entry.put("rank", i + 1);
            entry.put("score", type[2].equals("XP") ? player.xpPoints : player.balance);
            entry.put("awards", i == 0 ? List.of(Map.of("amount", 5_000.0, "prizeType", "CREDITS")) : List.of());
            entry.put("statistics", Map.of("mostPlayedGameTypeId", ""));
            list.add(entry);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", Integer.parseInt(type[0]));
        answer.put("expires", leaderboardsEnd());
        answer.put("list", list);
        answer.put("pagination", Map.of("pageNumber", pageNumber, "pageSize", pageSize,
                "totalPages", Math.max(1, (ranked.size() + pageSize - 1) / pageSize)));
        answer.put("status", leaderboardsStatus());
        return json(answer);
    }

    private long leaderboardsEnd() {
        long end = server.leaderboardsEnd;
        return end > 0 ? end : Instant.now().toEpochMilli() / 604_800_000L * 604_800_000L + 604_800_000L;
    }

    private String leaderboardsStatus() {
        long now = Instant.now().toEpochMilli();
        return now < leaderboardsEnd() - 604_800_000L ? "UPCOMING" : now < leaderboardsEnd() ? "STARTED" : "COMPLETED";
    }

    // Loyalty card

    private Map<String, Object> loyaltyLink(Player player) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("linked", player.loyaltyCard != null);
        if (player.loyaltyCard != null) {
            body.put("accountNumber", player.loyaltyCard);
            body.put("firstName", player.firstName);
            body.put("lastName", player.lastName);
            body.put("dob", player.dob);
            body.put("additionalProperties", Map.of("tier", "Gold", "tierPointBalance", String.valueOf(player.exchangePoints),
                    "pointsToNextLevel", "1000", "tierExpirationDate", "", "domProp", "", "memberSince", player.lastLogin));
        }
        return body;
    }

    /** A card is linked when its number has digits only and its PIN is four digits; one card, one player. */
    private Response linkLoyaltyCard(Request request) {
        Player player = authenticate(request);
        JsonObject body = request.json();
        String card = body.has("externalId") ? body.get("externalId").getAsString()
                : body.has("reward_card_id") ? body.get("reward_card_id").getAsString() : "";
        String pin = body.has("pin") && !body.get("pin").isJsonNull() ? body.get("pin").getAsString() : "";
        if (!card.matches("\\d+") || !pin.matches("\\d{4}")) throw new HttpError(400, 400, "The card number or PIN is wrong");
        synchronized (this) {
            boolean taken = players.values().stream().anyMatch(p -> p != player && card.equals(p.loyaltyCard));
            if (taken) throw new HttpError(409, 409, "This card is linked to another account");
            player.loyaltyCard = card;
        }
        return json(loyaltyLink(player));
    }

    // Purchases: a deposit cart, then the store receipt, which credits the coins the amount buys.

    static final double COINS_PER_DOLLAR = 10_000;
    /** The credit packages on sale: Play product id, name, price in dollars, bonus percent. */
    private static final String[][] CREDIT_PACKAGES = {
        {"credits_pack_1", "10,000 coins", "0.99", "0"},
        {"credits_pack_2", "50,000 coins", "4.99", "10"},
        {"credits_pack_3", "120,000 coins", "9.99", "20"}
    };

    private Response createCart(Request request) {
        Player player = authenticate(request);
        JsonObject details = request.json().getAsJsonObject("paymentDetails");
        if (details == null) throw new HttpError(400, 400, "Missing paymentDetails");
        Cart cart = new Cart();
        cart.player = player;
        cart.realAmount = details.get("realAmount").getAsDouble();
        synchronized (this) {
            cart.cartId = String.valueOf(nextCartId++);
            carts.put(cart.cartId, cart);
        }
        return Response.text(cart.cartId);
    }

    private synchronized Cart cart(Request request) {
        Player player = authenticate(request);
        Cart cart = carts.get(request.group(1));
        if (cart == null || cart.player != player) throw new HttpError(404, 404, "No such cart");
        return cart;
    }

    private Response cartState(Request request) {
        Cart cart = cart(request);
        return json(Map.of("cartId", cart.cartId, "state", cart.state));
    }

    private Response receipt(Request request) {
        Cart cart = cart(request);
        JsonObject receipt = request.json().getAsJsonObject("iapReceipt");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cartId", cart.cartId);
        synchronized (this) {
            if (receipt == null || !receipt.has("purchaseToken") || receipt.get("purchaseToken").isJsonNull()) {
                answer.put("errorCode", "INVALID_RECEIPT");
                answer.put("errorMessage", "The receipt has no purchase token");
            } else if (cart.state.equals("COMPLETED")) {
                answer.put("errorCode", "ALREADY_REDEEMED");
                answer.put("errorMessage", "This purchase was already credited");
            } else {
                cart.state = "COMPLETED";
                record(cart.player, "PURCHASE", "Credit package", cart.realAmount * COINS_PER_DOLLAR);
                cart.player.exchangePoints += (int) Math.round(cart.realAmount * 10);
            }
        }
        return json(answer);
    }

    /** Cancels the player's carts that no receipt completed; answers how many. */
    private Response cancelCarts(Request request) {
        Player player = authenticate(request);
        int cancelled = 0;
        synchronized (this) {
            for (Cart cart : carts.values()) {
                if (cart.player == player && cart.state.equals("CREATED")) {
                    cart.state = "CANCELLED";
                    cancelled++;
                }
            }
        }
        return Response.text(String.valueOf(cancelled));
    }

    private Response creditPackages(Request request) {
        authenticate(request);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < CREDIT_PACKAGES.length; i++) {
            String[] item = CREDIT_PACKAGES[i];
            double price = Double.parseDouble(item[2]);
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", String.valueOf(i + 1));
            product.put("sku", item[0]);
            product.put("name", item[1]);
            product.put("price", price);
            product.put("percent", Integer.parseInt(item[3]));
            product.put("loyaltyPoints", String.valueOf(Math.round(price * 10)));
            product.put("storeItemId", i + 1);
            items.add(product);
        }
        return json(items);
    }

    /** The older redemption: the session cookie names the player, the Play receipt the package. */
    private Response redeemLegacy(Request request) {
        Player player = bySessionCookie(request);
        String receipt = request.form().get("iapReceipt");
        if (receipt == null) throw new HttpError(400, 400, "Missing iapReceipt");
        JsonObject json = JsonParser.parseString(receipt).getAsJsonObject();
        String productId = string(json, "productId");
        String token = string(json, "purchaseToken");
        String[] item = Arrays.stream(CREDIT_PACKAGES).filter(p -> p[0].equals(productId)).findFirst()
                .orElseThrow(() -> new HttpError(400, 400, "Unknown product " + productId));
        synchronized (this) {
            if (!redeemedPurchaseTokens.add(token)) throw new HttpError(409, 409, "This purchase was already credited");
            record(player, "PURCHASE", item[1], Double.parseDouble(item[2]) * COINS_PER_DOLLAR);
        }
        return Response.text(String.valueOf(player.balance));
    }
}
