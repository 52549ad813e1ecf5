/*
 * ApiStubServer stands in for the app's remote HTTP API, for local runs and tests. It is not the real
 * service: it serves a small set of paths from seed data (stubs/seed.json) kept in memory. Every reply
 * is computed from the request and that data; changes (credited deposits, generated deposit addresses)
 * live in memory only. Uses only the JDK's com.sun.net.httpserver and Gson; binds to 127.0.0.1 only.
 * Run: java -Dstub.seed=stubs/seed.json -Dstub.port=8080 -cp <classes>:<gson.jar> apistub.ApiStubServer
 */
package apistub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;

public class ApiStubServer {

    /** Date format of the app's report filters, e.g. "05 Mar 2026". API dates are ISO "yyyy-MM-dd'T'HH:mm:ss". */
    private static final DateTimeFormatter UI_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private interface Route { Reply handle(HttpExchange ex) throws IOException; }
    private interface PostRoute { JsonObject handle(JsonObject body, JsonObject user); }
    private interface GetRoute { Reply handle(Map<String, String> query); }
    private record Reply(int code, String type, String body) {}

    private final JsonObject seed;
    private final int requestedPort;
    private final Map<String, String> addresses = new HashMap<>(); // "userID:technologyId" -> deposit address
    private final Map<String, Route> routes = new HashMap<>(); // "METHOD /path" -> route
    private HttpServer server;

    public ApiStubServer(JsonObject seed, int port) {
        this.seed = seed.deepCopy(); // the caller's seed stays untouched, so it can start a fresh server
        this.requestedPort = port;
        post("/Networking/GetRewardData", this::rewardData);
        post("/Networking/GetRewardList", this::rewardList);
        post("/Networking/GetRewardTargetDetails", this::rewardTargets);
        post("/Networking/RewardDetails", this::rewardDetails);
        post("/Networking/GenerateTechnologyQR", this::technologyQr);
        post("/Networking/CheckBalanceForAutoDeposit", this::checkDeposit);
        post("/Networking/GetCryptoBalance", this::cryptoBalance);
        post("/App/GetDistributorList", this::distributors);
        post("/Networking/TopUpList", this::topUpList);
        post("/Networking/WalletToWalletReport", this::walletToWallet);
        post("/Networking/WalletOrCryptoReport", (b, u) -> transactions(b, u, "walletCryptoTransactions"));
        post("/Networking/BlockChainTransferReport", (b, u) -> transactions(b, u, "blockchainTransfers"));
        get("/Shopping/GetStates", q -> states());
        get("/Shopping/GetCities", this::cities);
        get("/Networking/TopUpInvoice", this::topUpInvoice);
    }

    private void post(String path, PostRoute route) {
        routes.put("POST " + path, ex -> post(route, ex));
    }

    private void get(String path, GetRoute route) {
        routes.put("GET " + path, ex -> route.handle(query(ex.getRequestURI().getRawQuery())));
    }

    public static JsonObject loadSeed(Path path) {
        try {
            return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::dispatch);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        ApiStubServer stub = new ApiStubServer(loadSeed(Path.of(System.getProperty("stub.seed", "stubs/seed.json"))),
                Integer.getInteger("stub.port", 8080));
        stub.start();
        System.out.println("API stub listening on " + stub.baseUrl());
        Thread.currentThread().join(); // until killed
    }

    // ------------------------------------------------------------------ dispatch

    /** Synchronized: one request at a time, so the in-memory data needs no other locking. */
    private synchronized void dispatch(HttpExchange ex) throws IOException {
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        Reply reply;
        try {
            reply = routes.containsKey(key) ? routes.get(key).handle(ex) : text(404, "Not found: " + key);
        } catch (RuntimeException e) {
            reply = text(500, "Stub error: " + e);
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type() + "; charset=utf-8");
        ex.sendResponseHeaders(reply.code(), bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Parses the body, applies the session and version rules, then runs the route. */
    private Reply post(PostRoute route, HttpExchange ex) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed;
        try {
            parsed = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
        } catch (JsonParseException e) {
            parsed = null;
        }
        if (parsed == null || !parsed.isJsonObject()) return json(400, fail("Body must be a JSON object"));
        JsonObject body = parsed.getAsJsonObject();
        JsonObject session = body.has("userID") ? body : obj(body, "appSession");
        JsonObject user = null;
        for (JsonObject u : list(seed, "users")) {
            if (session != null && eq(str(u, "userID"), str(session, "userID"))
                    && eq(str(u, "sessionID"), str(session, "sessionID")) && eq(str(u, "session"), str(session, "session"))) user = u;
        }
        if (user == null) return json(200, fail("Session expired! Please login again."));
        if (compareVersions(str(session, "version"), str(seed, "minVersion")) < 0) {
            return json(200, o(fail("Please update the app to continue."), "isVersionValid", false));
        }
        try {
            return json(200, route.handle(body, user));
        } catch (DateTimeParseException e) {
            return json(200, fail("Invalid date, expected dd MMM yyyy"));
        }
    }

    /** Dotted versions compared part by part as numbers ("1.4" < "1.10"); a missing version is lowest. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ------------------------------------------------------------------ rewards

    private JsonObject rewardData(JsonObject body, JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonObject ur : list(user, "rewards")) {
            JsonObject r = find("rewards", "id", str(ur, "rewardId"));
            if (r != null) data.add(o("id", val(r, "id"), "rewardId", val(r, "id"), "rewardname", str(r, "rewardname"),
                    "rewardType", str(r, "rewardType"), "isActive", bool(r, "isActive")));
        }
        return ok(data.isEmpty() ? "No rewards yet" : data.size() + " reward(s)", data);
    }

    private JsonObject rewardList(JsonObject body, JsonObject user) {
        JsonObject ur = findIn(list(user, "rewards"), "rewardId", str(body, "rewardId"));
        JsonObject reward = ur == null ? null : find("rewards", "id", str(ur, "rewardId"));
        if (reward == null) return fail("Reward not found");
        long achieved = (long) num(ur, "achievedLevel");
        JsonArray data = new JsonArray();
        for (JsonObject level : list(reward, "levels")) {
            long levelNo = (long) num(level, "levelNo");
            data.add(o("id", val(level, "id"), "rewardId", val(reward, "id"), "rewardname", str(reward, "rewardname"),
                    "rankName", str(level, "rankName"), "giftName", str(level, "giftName"), "rewardAmount", str(level, "rewardAmount"),
                    "levelNo", levelNo, "achieveID", achieved >= levelNo ? levelNo : 0, "displayFields", str(reward, "displayFields")));
        }
        return ok("Levels of " + str(reward, "rewardname"), data);
    }

    private JsonObject rewardTargets(JsonObject body, JsonObject user) {
        JsonObject req = obj(body, "request");
        String rewardId = field(req, "RewardID");
        for (JsonObject ur : list(user, "rewards")) {
            JsonObject reward = find("rewards", "id", str(ur, "rewardId"));
            if (reward == null || (rewardId != null && !rewardId.equals("0") && !eq(str(reward, "id"), rewardId))) continue;
            JsonObject level = findIn(list(reward, "levels"), "id", field(req, "ID"));
            if (level == null) continue;
            JsonArray data = new JsonArray();
            for (JsonObject t : list(level, "targets")) {
                double target = num(t, "targetValue"), got = achieved(user, str(t, "targetName"));
                data.add(o("targetName", str(t, "targetName"), "targetValue", round(target), "achievedValue", round(got),
                        "remainingValue", round(Math.max(0, target - got))));
            }
            return ok("Targets of " + str(level, "rankName") + " in " + str(reward, "rewardname"), data);
        }
        return fail("Level not found");
    }

    /** Progress towards each reward's current level (the first not achieved, else the last). */
    private JsonObject rewardDetails(JsonObject body, JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonObject ur : list(user, "rewards")) {
            JsonObject reward = find("rewards", "id", str(ur, "rewardId")), level = null;
            if (reward == null) continue;
            for (JsonObject l : list(reward, "levels")) {
                level = l;
                if (num(l, "levelNo") > num(ur, "achievedLevel")) break;
            }
            JsonObject row = o("rewardID", val(reward, "id"), "rewardName", str(reward, "rewardname"),
                    "displayFields", str(reward, "displayFields"),
                    "totalMatchingLeftRequired", round(target(level, "Matching Left")),
                    "totalMatchingRightRequired", round(target(level, "Matching Right")));
            progress(row, user, level, "Matching", "totalMatchingRequired", "matchingAchieved", "matchingRemaning");
            progress(row, user, level, "Direct", "totalDirectRequired", "directAchieved", "directRemaning");
            progress(row, user, level, "Sponser Business", "sponserBusinessRequired", "sponserBusinessAchieved", "sponserBusinessRemaining");
            data.add(row);
        }
        return ok("Reward details", data);
    }

    private static void progress(JsonObject row, JsonObject user, JsonObject level, String target,
                                 String requiredKey, String achievedKey, String remainingKey) {
        double required = target(level, target), got = achieved(user, target);
        o(row, requiredKey, round(required), achievedKey, round(got), remainingKey, round(Math.max(0, required - got)));
    }

    private static double target(JsonObject level, String name) {
        return level == null ? 0 : num(findIn(list(level, "targets"), "targetName", name), "targetValue");
    }

    /** The user's seeded figure for a target; "Matching" is min(left, right) unless seeded itself. */
    private static double achieved(JsonObject user, String name) {
        JsonObject a = obj(user, "achievements");
        if (a != null && a.has(name)) return num(a, name);
        return name.equals("Matching") ? Math.min(achieved(user, "Matching Left"), achieved(user, "Matching Right")) : 0;
    }

    // ------------------------------------------------------------------ deposits and balances

    private JsonObject technologyQr(JsonObject body, JsonObject user) {
        JsonObject tech = find("technologies", "technologyId", str(body, "id"));
        if (tech == null) return fail("Technology not found");
        String key = str(user, "userID") + ":" + str(tech, "technologyId");
        JsonObject r = ok(addresses.containsKey(key) ? "Your deposit address" : "Deposit address generated");
        for (String k : List.of("technologyId", "techName", "techCode", "technologyName", "techaddressUrl", "isAutoDeposit", "depositCurrency")) {
            if (tech.has(k)) r.add(k, tech.get(k));
        }
        return o(r, "userId", str(user, "userID"), "address", addresses.computeIfAbsent(key, k -> newAddress(str(tech, "addressFormat"))));
    }

    /** "0x" + 40 hex digits, or for format "base58" a Tron-like "T" + 33 base58 characters. */
    private static String newAddress(String format) {
        boolean base58 = "base58".equals(format);
        String alphabet = base58 ? "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz" : "0123456789abcdef";
        StringBuilder sb = new StringBuilder(base58 ? "T" : "0x");
        for (int i = 0; i < (base58 ? 33 : 40); i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    private JsonObject checkDeposit(JsonObject body, JsonObject user) {
        String userId = str(user, "userID"), currencyId = str(body, "id");
        Predicate<JsonObject> mine = r -> eq(str(r, "userID"), userId) && eq(str(r, "currencyId"), currencyId);
        for (JsonObject d : list(seed, "pendingDeposits")) {
            if (!mine.test(d) || bool(d, "credited")) continue;
            JsonObject bal = balanceRow(userId, currencyId);
            if (bal == null) seed.getAsJsonArray("balances").add(bal = o("userID", userId, "currencyId", val(d, "currencyId")));
            double amount = num(d, "amount"), balance = num(bal, "balance") + amount;
            o(bal, "balance", round(balance));
            o(d, "credited", true);
            JsonObject cur = find("currencies", "currencyId", currencyId);
            return ok("Deposit of " + round(amount) + (cur == null ? "" : " " + str(cur, "currencyName")) + " credited",
                    o("statuscode", 1, "balance", round(balance), "userId", userId, "technologyId", cur == null ? null : val(cur, "technologyId")));
        }
        if (list(seed, "gasLacking").stream().anyMatch(mine)) return fail("insufficient funds for gas");
        return fail("No deposit yet");
    }

    private JsonObject cryptoBalance(JsonObject body, JsonObject user) {
        JsonObject req = body.has("Request") ? obj(body, "Request") : obj(body, "request");
        String currencyId = field(req, "currencyId");
        JsonObject cur = find("currencies", "currencyId", currencyId);
        if (cur == null) return fail("Currency not found");
        double balance = num(balanceRow(str(user, "userID"), currencyId), "balance");
        return ok("Balance of " + str(cur, "currencyName"), o("balance", round(balance),
                "balanceInUSDT", round(balance * num(cur, "usdtRate")), "requestedCurrID", val(cur, "currencyId")));
    }

    private JsonObject balanceRow(String userId, String currencyId) {
        if (!seed.has("balances")) seed.add("balances", new JsonArray());
        for (JsonObject b : list(seed, "balances")) {
            if (eq(str(b, "userID"), userId) && eq(str(b, "currencyId"), currencyId)) return b;
        }
        return null;
    }

    // ------------------------------------------------------------------ distributors, states, cities

    private JsonObject distributors(JsonObject body, JsonObject user) {
        JsonObject req = obj(body, "request");
        String pin = field(req, "pinCode"), stateId = field(req, "stateId"), cityId = field(req, "cityId");
        JsonArray data = new JsonArray();
        for (JsonObject d : list(seed, "distributors")) {
            if (!matches(pin, str(d, "pincode")) || !matches(stateId, str(d, "stateID")) || !matches(cityId, str(d, "cityID"))) continue;
            JsonObject state = find("states", "stateID", str(d, "stateID"));
            JsonObject city = findIn(list(state, "cities"), "cityID", str(d, "cityID"));
            data.add(o("name", str(d, "name"), "mobileNo", str(d, "mobileNo"), "address", str(d, "address"),
                    "city", city == null ? "" : str(city, "cityName"), "state", state == null ? "" : str(state, "stateName"),
                    "pincode", str(d, "pincode")));
        }
        return ok(data.isEmpty() ? "No distributor found" : data.size() + " distributor(s)", data);
    }

    /** An empty, missing or "0" filter matches everything. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isBlank() || filter.trim().equals("0") || eq(filter.trim(), value);
    }

    private Reply states() {
        JsonArray data = new JsonArray();
        for (JsonObject s : list(seed, "states")) data.add(o("stateID", val(s, "stateID"), "stateName", str(s, "stateName")));
        return json(200, o("status", true, "message", "States", "data", data));
    }

    private Reply cities(Map<String, String> query) {
        JsonObject state = find("states", "stateID", query.get("stateId"));
        if (state == null) return json(200, o("status", false, "message", "State not found", "data", new JsonArray()));
        JsonArray data = new JsonArray();
        for (JsonObject c : list(state, "cities")) {
            data.add(o("stateID", val(state, "stateID"), "cityID", val(c, "cityID"), "cityName", str(c, "cityName"),
                    "stateName", str(state, "stateName")));
        }
        return json(200, o("status", true, "message", "Cities", "data", data));
    }

    // ------------------------------------------------------------------ reports

    private JsonObject topUpList(JsonObject body, JsonObject user) {
        JsonObject req = obj(body, "request");
        String userId = str(user, "userID");
        JsonArray data = new JsonArray();
        for (JsonObject t : report("topUps", r -> eq(str(r, "userID"), userId), "regDate", bool(req, "IsRecent"),
                field(req, "FromDate"), field(req, "ToDate"))) {
            long total = (long) num(t, "totalROIDays");
            String activation = Objects.toString(str(t, "activationDate"), "");
            boolean active = !activation.isBlank();
            long remaining = active ? Math.max(0, total - ChronoUnit.DAYS.between(day(activation), LocalDate.now())) : total;
            data.add(o("tid", val(t, "tid"), "name", str(user, "name"), "strUserId", str(user, "prefix") + userId,
                    "userID", val(user, "userID"), "sponsorId", val(user, "sponsorId"), "businessType", str(t, "businessType"),
                    "packageCost", val(t, "packageCost"), "roiPercent", val(t, "roiPercent"), "totalROIDays", total,
                    "remainingRoiDays", remaining, "regDate", str(t, "regDate"), "activationDate", activation,
                    "isGST", bool(t, "isGST"), "mobileNo", str(user, "mobileNo"), "emailID", str(user, "emailID"),
                    "status", !active ? "Pending" : remaining > 0 ? "Active" : "Completed"));
        }
        return ok(data.size() + " top-up(s)", data);
    }

    private Reply topUpInvoice(Map<String, String> query) {
        JsonObject t = find("topUps", "tid", query.get("tid"));
        if (t == null) return text(404, "No top-up with tid " + query.get("tid"));
        if (!bool(t, "isGST")) return text(404, "Top-up " + str(t, "tid") + " has no GST invoice");
        JsonObject user = find("users", "userID", str(t, "userID"));
        double cost = num(t, "packageCost"), gst = cost * 0.18;
        String[] rows = {"Invoice no", str(t, "tid"), "Name", user == null ? "" : str(user, "name"),
                "User ID", (user == null ? "" : str(user, "prefix")) + str(t, "userID"), "Date", day(str(t, "regDate")).format(UI_DATE),
                "Package cost", money(cost), "GST 18%", money(gst), "Total", money(cost + gst)};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invoice ")
                .append(str(t, "tid")).append("</title></head><body><h1>Tax invoice</h1><table>");
        for (int i = 0; i < rows.length; i += 2) {
            html.append("<tr><th>").append(rows[i]).append("</th><td>").append(escape(rows[i + 1])).append("</td></tr>");
        }
        return new Reply(200, "text/html", html.append("</table></body></html>").toString());
    }

    private JsonObject walletToWallet(JsonObject body, JsonObject user) {
        JsonObject req = obj(body, "request");
        String userId = str(user, "userID");
        JsonArray data = new JsonArray();
        for (JsonObject t : report("transfers", r -> eq(str(r, "fromUserID"), userId) || eq(str(r, "toUserID"), userId),
                "entryDate", bool(req, "isRecent"), field(req, "fromDate"), field(req, "toDate"))) {
            JsonObject from = find("users", "userID", str(t, "fromUserID")), to = find("users", "userID", str(t, "toUserID"));
            JsonObject fromCur = find("currencies", "currencyId", str(t, "fromCurrencyId"));
            JsonObject toCur = find("currencies", "currencyId", str(t, "toCurrencyId"));
            double amount = num(t, "amount"), charges = num(t, "charges");
            double rate = fromCur == null || toCur == null ? 1 : num(fromCur, "usdtRate") / num(toCur, "usdtRate");
            data.add(o("tid", val(t, "tid"), "fromUserId", val(t, "fromUserID"), "fromUserName", from == null ? "" : str(from, "name"),
                    "toUserId", val(t, "toUserID"), "toUserName", to == null ? "" : str(to, "name"),
                    "fromWalletId", val(t, "fromWalletId"), "fromWalletName", str(t, "fromWalletName"),
                    "toWalletId", val(t, "toWalletId"), "toWalletName", str(t, "toWalletName"),
                    "fromCurrName", fromCur == null ? "" : str(fromCur, "currencyName"),
                    "toCurrName", toCur == null ? "" : str(toCur, "currencyName"), "fromCurrAmount", round(amount),
                    "toCurrAmount", round((amount - charges) * rate), "charges", round(charges), "entryDate", str(t, "entryDate")));
        }
        return ok(data.size() + " transfer(s)", data);
    }

    /** Wallet/crypto transactions or blockchain transfers: same row shape, different seed list. */
    private JsonObject transactions(JsonObject body, JsonObject user, String seedList) {
        JsonObject req = obj(body, "request");
        String userId = str(user, "userID");
        JsonArray data = new JsonArray();
        for (JsonObject t : report(seedList, r -> eq(str(r, "userID"), userId), "entryDate", false,
                field(req, "FromDate"), field(req, "ToDate"))) {
            double requested = num(t, "requestedAmount"), rate = num(t, "convsertionRate");
            JsonObject row = o("tid", val(t, "tid"), "status", val(t, "status"), "userId", userId, "userName", str(user, "name"));
            for (String k : List.of("liveId", "toWallet", "toAddress", "fromCurrencyName", "toCurrencyName")) {
                row.addProperty(k, Objects.toString(str(t, k), ""));
            }
            data.add(o(row, "liveRate", val(t, "liveRate"), "requestedAmount", round(requested), "convsertionRate", round(rate),
                    "transferAmount", round(requested * rate - num(t, "fee")), "entryDate", str(t, "entryDate")));
        }
        return ok(data.size() + " transaction(s)", data);
    }

    /**
     * The user's rows of a seed list, newest first by dateKey. Recent: the newest 10; otherwise those whose
     * day lies within from..to, inclusive, each bound applied only when non-empty ("dd MMM yyyy").
     */
    private List<JsonObject> report(String seedList, Predicate<JsonObject> mine, String dateKey, boolean recent, String from, String to) {
        LocalDate fromDay = recent || from == null || from.isBlank() ? null : LocalDate.parse(from.trim(), UI_DATE);
        LocalDate toDay = recent || to == null || to.isBlank() ? null : LocalDate.parse(to.trim(), UI_DATE);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list(seed, seedList)) {
            LocalDate d = day(str(r, dateKey));
            if (mine.test(r) && (fromDay == null || !d.isBefore(fromDay)) && (toDay == null || !d.isAfter(toDay))) rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> LocalDateTime.parse(str(r, dateKey))).reversed());
        return recent && rows.size() > 10 ? rows.subList(0, 10) : rows;
    }

    private static LocalDate day(String apiDate) {
        return LocalDateTime.parse(apiDate).toLocalDate();
    }

    // ------------------------------------------------------------------ helpers

    /** Adds key/value pairs (String, Number, Boolean or JsonElement values; null skipped) to an object. */
    private static JsonObject o(JsonObject target, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) target.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return target;
    }

    private static JsonObject o(Object... kv) {
        return o(new JsonObject(), kv);
    }

    private static JsonObject ok(String msg, JsonElement... data) {
        JsonObject r = o("statuscode", 1, "msg", msg, "isVersionValid", true);
        return data.length == 0 ? r : o(r, "data", data[0]);
    }

    private static JsonObject fail(String msg) {
        return o(ok(msg), "statuscode", -1);
    }

    private static Reply json(int code, JsonObject body) {
        return new Reply(code, "application/json", GSON.toJson(body));
    }

    private static Reply text(int code, String message) {
        return new Reply(code, "text/plain", message + "\n");
    }

    private JsonObject find(String seedList, String key, String value) {
        return findIn(list(seed, seedList), key, value);
    }

    private static JsonObject findIn(List<JsonObject> rows, String key, String value) {
        return rows.stream().filter(r -> eq(str(r, key), value)).findFirst().orElse(null);
    }

    /** The objects in an array member; empty when missing. */
    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    /** A request field, matched case-insensitively when the exact name is absent. */
    private static String field(JsonObject o, String key) {
        if (o == null || o.has(key)) return str(o, key);
        return o.keySet().stream().filter(key::equalsIgnoreCase).findFirst().map(k -> str(o, k)).orElse(null);
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /** A numeric member as a JSON number (whole values without ".0"). */
    private static Number val(JsonObject o, String key) {
        return round(num(o, key));
    }

    private static boolean bool(JsonObject o, String key) {
        return Boolean.parseBoolean(field(o, key));
    }

    /** Ids compare numerically ("1" equals 1.0); other values as plain strings. */
    private static boolean eq(String a, String b) {
        if (a == null || b == null || a.equals(b)) return a != null && a.equals(b);
        try {
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Rounds to 8 decimals; whole values become integers in the JSON (5000, not 5000.0). */
    private static Number round(double d) {
        BigDecimal b = BigDecimal.valueOf(d).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.scale() <= 0 ? (Number) b.longValue() : (Number) b.doubleValue();
    }

    private static String money(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }
}
