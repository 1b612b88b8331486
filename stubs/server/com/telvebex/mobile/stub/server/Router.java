// Stand-in for the app's HR backend (not available here): method + path-pattern routing of the loopback server.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes (method, root, path pattern with {vars}) to handlers; the most literal matching pattern wins. */
final class Router {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An HTTP error answer with a body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonElement body;

        ApiError(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** A raw answer: bytes with a content type (documents, images). */
    static final class Res {
        final int status;
        final String contentType;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Res ok() {
            return new Res(200, "application/json; charset=utf-8", new byte[0]);
        }

        static Res bytes(String contentType, byte[] b) {
            return new Res(200, contentType, b);
        }

        Res header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final String root;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String root, String pattern, Handler handler) {
            this.method = method;
            this.root = root;
            this.parts = pattern.split("/");
            this.handler = handler;
            int score = 0;
            for (int i = 0; i < parts.length; i++) if (!parts[i].startsWith("{")) score += i + 1;
            this.literals = score;
        }

        Map<String, String> match(String[] segs) {
            if (segs.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                else if (!p.equalsIgnoreCase(segs[i])) return null;
            }
            return vars;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final String root;
        final String path;
        final Map<String, String> vars;
        final Map<String, List<String>> query;
        final Map<String, String> headers;
        final byte[] body;
        Object session;

        Req(String method, String root, String path, Map<String, String> vars, Map<String, List<String>> query,
            Map<String, String> headers, byte[] body) {
            this.method = method;
            this.root = root;
            this.path = path;
            this.vars = vars;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String p(String name) {
            return vars.get(name);
        }

        /** A query value; empty strings count as absent. */
        String q(String name) {
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    String v = e.getValue().get(0);
                    return v == null || v.isEmpty() ? null : v;
                }
            }
            return null;
        }

        List<String> qAll(String name) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) || e.getKey().equalsIgnoreCase(name + "[]")) out.addAll(e.getValue());
            }
            return out;
        }

        int qInt(String name, int def) {
            String v = q(name);
            try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement jsonElement() {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException e) {
                throw Base.bad("The request body is not valid JSON.");
            }
        }

        JsonObject json() {
            JsonElement e = jsonElement();
            if (!e.isJsonObject()) throw Base.bad("A JSON object was expected.");
            return e.getAsJsonObject();
        }

        JsonArray jsonArray() {
            JsonElement e = jsonElement();
            if (!e.isJsonArray()) throw Base.bad("A JSON array was expected.");
            return e.getAsJsonArray();
        }

        Map<String, String> form() {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : parseQuery(text()).entrySet()) {
                out.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
            }
            return out;
        }

        /** multipart/form-data parts by name: each holds its headers' filename/content type and bytes. */
        Map<String, Part> parts() {
            Map<String, Part> out = new LinkedHashMap<>();
            String ct = header("content-type");
            if (ct == null || !ct.toLowerCase().startsWith("multipart/")) return out;
            String boundary = null;
            for (String p : ct.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return out;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                int end = next - 2; // CRLF before the delimiter
                Part part = new Part();
                for (String line : headerText.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                if (part.name != null) out.put(part.name, part);
                pos = next;
            }
            return out;
        }

        private static String attr(String line, String key) {
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void on(String method, String root, String pattern, Handler h) {
        routes.add(new Route(method, root, pattern, h));
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Serves one exchange: the path must start with one of the roots ("/MobileApi/", "/v3/directline/"). */
    void serve(HttpExchange ex, Map<String, String> roots, Object lock) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        String root = null;
        String rest = null;
        for (Map.Entry<String, String> e : roots.entrySet()) {
            if (rawPath.toLowerCase().startsWith(e.getKey().toLowerCase())) {
                root = e.getValue();
                rest = rawPath.substring(e.getKey().length());
                break;
            }
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            in.transferTo(bo);
            body = bo.toByteArray();
        }
        Res res;
        try {
            if (root == null) throw new ApiError(404, J.o("error", J.o("code", 404, "message", "Unknown path " + rawPath)));
            String[] segs = Arrays.stream(rest.split("/", -1)).map(s -> decode(s.replace("+", "%2B"))).toArray(String[]::new);
            if (segs.length > 0 && segs[segs.length - 1].isEmpty()) segs = Arrays.copyOf(segs, segs.length - 1);
            Route best = null;
            Map<String, String> vars = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                if (!r.root.equals(root)) continue;
                Map<String, String> m = r.match(segs);
                if (m == null) continue;
                pathKnown = true;
                if (!r.method.equals(method)) continue;
                if (best == null || r.literals > best.literals) {
                    best = r;
                    vars = m;
                }
            }
            if (best == null) {
                throw new ApiError(pathKnown ? 405 : 404,
                        J.o("error", J.o("code", pathKnown ? 405 : 404, "message", method + " " + rawPath + " is not served")));
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Req req = new Req(method, root, String.join("/", segs), vars,
                    parseQuery(ex.getRequestURI().getRawQuery()), headers, body);
            Object out;
            synchronized (lock) {
                out = best.handler.handle(req);
            }
            res = toRes(out);
        } catch (ApiError e) {
            res = new Res(e.status, "application/json; charset=utf-8", J.GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            res = new Res(500, "application/json; charset=utf-8",
                    J.GSON.toJson(J.o("error", J.o("code", 500, "message", "Server error: " + e))).getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[hr-stub] " + method + " " + ex.getRequestURI() + " -> " + res.status);
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean noBody = res.bytes.length == 0;
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.bytes.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.bytes);
            }
        }
        ex.close();
    }

    private static Res toRes(Object out) {
        if (out == null) return Res.ok();
        if (out instanceof Res) return (Res) out;
        JsonElement e = out instanceof JsonElement ? J.pub((JsonElement) out) : J.el(out);
        return new Res(200, "application/json; charset=utf-8", J.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }
}
