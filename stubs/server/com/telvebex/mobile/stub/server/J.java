// Stand-in for the app's HR backend (not available here): JSON and date helpers of the loopback server.
package com.telvebex.mobile.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** JSON building and reading on Gson's tree model; dates in the forms the app's Gson set-up reads. */
final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private J() {}

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(el(item));
        return a;
    }

    static JsonArray a(Object... items) {
        return a(List.of(items));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof LocalDateTime) return new JsonPrimitive(((LocalDateTime) v).format(DATE_TIME));
        if (v instanceof LocalDate) return new JsonPrimitive(((LocalDate) v).format(DATE));
        if (v instanceof Collection) return a((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return 0;
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static long l(JsonObject o, String k) {
        return Math.round(d(o, k));
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && ("true".equalsIgnoreCase(s(o, k)));
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copy without the server's own keys (those starting with '_'), recursively. */
    static JsonElement pub(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) out.add(en.getKey(), pub(en.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(pub(x));
            return out;
        }
        return e;
    }

    static JsonObject pub(JsonObject o) {
        return (JsonObject) pub((JsonElement) o);
    }

    static JsonArray pubAll(Collection<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(pub(o));
        return out;
    }

    static String snake(String camel) {
        StringBuilder sb = new StringBuilder();
        for (char ch : camel.toCharArray()) {
            if (Character.isUpperCase(ch)) sb.append('_').append(Character.toLowerCase(ch));
            else sb.append(ch);
        }
        return sb.toString();
    }

    // ---- dates ----

    static String now() {
        return LocalDateTime.now().withNano(0).format(DATE_TIME);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** First 10 characters as a date: accepts yyyy-MM-dd[...], yyyyMMdd and MM/dd/yyyy. Null if none. */
    static LocalDate date(String v) {
        if (v == null || v.isBlank()) return null;
        v = v.trim();
        try {
            if (v.length() >= 10 && v.charAt(4) == '-') return LocalDate.parse(v.substring(0, 10));
            if (v.length() == 8 && v.chars().allMatch(Character::isDigit)) {
                return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE);
            }
            if (v.length() >= 10 && v.charAt(2) == '/') {
                return LocalDate.parse(v.substring(0, 10), DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            }
        } catch (RuntimeException ignore) {
            return null;
        }
        return null;
    }

    static LocalDate date(JsonObject o, String k) {
        return date(s(o, k));
    }

    static LocalDateTime dateTime(String v) {
        LocalDate d = date(v);
        if (d == null) return null;
        if (v.length() >= 19 && v.charAt(10) == 'T') {
            try { return LocalDateTime.parse(v.substring(0, 19)); } catch (RuntimeException ignore) { }
        }
        return d.atStartOfDay();
    }

    /** Date-time text the app's Gson reads back (zone-less ISO, no fraction). */
    static String dt(LocalDate d) {
        return d == null ? null : d.atStartOfDay().format(DATE_TIME);
    }

    static String ymd(LocalDate d) {
        return d == null ? null : d.format(DATE);
    }

    static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        if (d == null) return from == null && to == null;
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static boolean containsIc(String hay, String needle) {
        return needle == null || needle.isBlank() || (hay != null && hay.toLowerCase().contains(needle.trim().toLowerCase()));
    }
}
