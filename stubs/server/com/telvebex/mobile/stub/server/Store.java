// Stand-in for the app's HR backend (not available here): the in-memory data store, filled from a seed file.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Collections of JSON records (the app's own JSON keys; keys starting with '_' are the server's own links,
 * such as {@code _emp} for the owning employee and {@code _co} for the company). Everything the app sends is
 * written here and everything it reads is computed from here. Callers hold the store's monitor.
 */
public final class Store {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final JsonObject settings;
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    Store(JsonObject seed) {
        resolveDates(seed);
        JsonObject s = J.obj(seed, "settings");
        this.settings = s == null ? new JsonObject() : s;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                collections.put(e.getKey(), new ArrayList<>(J.objs(e.getValue().getAsJsonArray())));
            }
        }
        for (List<JsonObject> list : collections.values()) {
            for (JsonObject o : list) {
                if (J.has(o, "id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber()) {
                    sequence = Math.max(sequence, J.l(o, "id") + 1);
                }
            }
        }
    }

    private static final Pattern RELATIVE = Pattern.compile("@(day|date|year)\\(([+-]?\\d+)\\)(T\\d{2}:\\d{2}:\\d{2})?");

    /**
     * Seed values may be relative to the day the server starts, so the data stays current: "@day(-14)" is
     * that date at midnight (yyyy-MM-dd'T'HH:mm:ss), "@day(-14)T09:30:00" adds a time, "@date(3)" is yyyy-MM-dd and
     * "@year(-1)" is the first of January of last year.
     */
    static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String r = relative(v.getAsString());
                    if (r != null) en.setValue(new JsonPrimitive(r));
                } else {
                    resolveDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String r = relative(v.getAsString());
                    if (r != null) a.set(i, new JsonPrimitive(r));
                } else {
                    resolveDates(v);
                }
            }
        }
    }

    private static String relative(String v) {
        if (!v.startsWith("@")) return null;
        Matcher m = RELATIVE.matcher(v);
        if (!m.matches()) return null;
        int n = Integer.parseInt(m.group(2).replace("+", ""));
        LocalDate today = LocalDate.now();
        switch (m.group(1)) {
            case "year":
                return today.plusYears(n).withDayOfYear(1).format(J.DATE);
            case "date":
                return today.plusDays(n).format(J.DATE);
            default:
                return today.plusDays(n).format(J.DATE) + (m.group(3) == null ? "T00:00:00" : m.group(3));
        }
    }

    public static Store load(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    public JsonObject settings() {
        return settings;
    }

    /** The live list of a collection (created empty on first use). */
    public synchronized List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    public synchronized JsonObject first(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(name)) if (value.equals(J.s(o, key))) return o;
        return null;
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : all(name)) if (p.test(o)) return o;
        return null;
    }

    public synchronized JsonObject add(String name, JsonObject o) {
        all(name).add(o);
        return o;
    }

    public synchronized boolean remove(String name, JsonObject o) {
        return all(name).remove(o);
    }

    public synchronized String uuid() {
        return UUID.randomUUID().toString();
    }

    public synchronized long nextId() {
        return sequence++;
    }

    public synchronized String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public synchronized int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /** Messages the server would have sent by SMS or e-mail (codes, reports): tests read them here. */
    public synchronized List<JsonObject> outbox() {
        return all("_outbox");
    }

    synchronized void send(String channel, String to, String subject, String text) {
        JsonObject m = J.o("channel", channel, "to", to, "subject", subject, "text", text, "date", J.now());
        all("_outbox").add(m);
        System.out.println("[hr-stub] " + channel + " to " + to + ": " + subject + " - " + text);
    }
}
