// Stand-in for the app's HR backend (not available here): what every area of the loopback server shares
// (sign-in checks, who may see whom, paging, the EmployeeData envelope and changes that need approval).
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

abstract class Base {
    static final String API = "api";
    static final String BOT = "bot";

    final Store st;
    final Router router;

    Base(Store st, Router router) {
        this.st = st;
        this.router = router;
    }

    abstract void routes();

    // ---- registration ----

    void get(String path, Router.Handler h) { router.on("GET", API, path, signedIn(h)); }
    void post(String path, Router.Handler h) { router.on("POST", API, path, signedIn(h)); }
    void put(String path, Router.Handler h) { router.on("PUT", API, path, signedIn(h)); }
    void del(String path, Router.Handler h) { router.on("DELETE", API, path, signedIn(h)); }
    void open(String method, String path, Router.Handler h) { router.on(method, API, path, h); }

    private Router.Handler signedIn(Router.Handler h) {
        return r -> {
            r.session = session(r);
            return h.handle(r);
        };
    }

    // ---- errors (the app's error body: {"error": {code, message, ...}}) ----

    static Router.ApiError err(int status, int code, String message) {
        return new Router.ApiError(status, J.o("error", J.o("code", code, "message", message)));
    }

    static Router.ApiError bad(String message) {
        return err(400, 1, message);
    }

    static Router.ApiError notFound(String what) {
        return err(404, 404, what + " was not found.");
    }

    static Router.ApiError forbidden() {
        return err(403, 403, "You are not allowed to do this.");
    }

    static Router.ApiError unauthorized() {
        return err(401, 401, "Authorization has been denied for this request.");
    }

    // ---- sessions ----

    JsonObject session(Router.Req r) {
        String auth = r.header("authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) throw unauthorized();
        String token = auth.substring(7).trim();
        JsonObject s = st.first("_sessions", "access_token", token);
        if (s == null || J.l(s, "expires_at") < System.currentTimeMillis()) throw unauthorized();
        JsonObject user = st.first("users", "username", J.s(s, "username"));
        if (user == null) throw unauthorized();
        return s;
    }

    JsonObject user(Router.Req r) {
        JsonObject s = (JsonObject) r.session;
        return st.first("users", "username", J.s(s, "username"));
    }

    JsonObject company(String co) {
        JsonObject c = st.first("companies", "co", co);
        if (c == null) throw notFound("Company " + co);
        return c;
    }

    /** The signed-in user's employee record in the company of the path (or the user's first company). */
    JsonObject me(Router.Req r) {
        JsonObject u = user(r);
        String co = r.p("co");
        if (co == null || co.startsWith("{")) co = r.q("co");
        for (String guid : J.strs(J.arr(u, "employees"))) {
            JsonObject e = st.first("employees", "guid", guid);
            if (e != null && (co == null || co.equalsIgnoreCase(J.s(e, "co")))) return e;
        }
        if (co != null) throw err(403, 403, "You have no employee record in company " + co + ".");
        throw forbidden();
    }

    JsonObject employee(String guid) {
        JsonObject e = st.first("employees", "guid", guid);
        if (e == null) throw notFound("Employee " + guid);
        return e;
    }

    /** "current" (or absent) is the signed-in employee; another guid must be in the caller's team or the caller an admin. */
    JsonObject target(Router.Req r, String var) {
        JsonObject me = me(r);
        String id = r.p(var);
        if (id == null || id.startsWith("{")) id = r.q(var);
        if (id == null || id.equalsIgnoreCase("current") || id.equals(J.s(me, "guid"))) return me;
        final String key = id;
        JsonObject e = st.first("employees", "guid", key);
        if (e == null) e = st.first("employees", x -> Objects.equals(J.s(x, "co"), J.s(me, "co")) && key.equals(J.s(x, "employee_id")));
        if (e == null) throw notFound("Employee " + id);
        if (e == me) return me;
        if (!canManage(me, e)) throw forbidden();
        return e;
    }

    boolean isAdmin(JsonObject emp) {
        return J.b(emp, "_is_admin");
    }

    /** Direct and indirect reports. */
    List<JsonObject> team(JsonObject sup) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        List<String> frontier = new ArrayList<>(List.of(J.s(sup, "guid")));
        while (!frontier.isEmpty()) {
            String g = frontier.remove(0);
            for (JsonObject e : st.all("employees")) {
                if (g.equals(J.s(e, "supervisor")) && seen.add(J.s(e, "guid"))) {
                    out.add(e);
                    frontier.add(J.s(e, "guid"));
                }
            }
        }
        return out;
    }

    boolean canManage(JsonObject me, JsonObject e) {
        if (!Objects.equals(J.s(me, "co"), J.s(e, "co"))) return false;
        if (isAdmin(me)) return true;
        return team(me).stream().anyMatch(x -> Objects.equals(J.s(x, "guid"), J.s(e, "guid")));
    }

    JsonObject supervisorOf(JsonObject e) {
        return st.first("employees", "guid", J.s(e, "supervisor"));
    }

    static String fullName(JsonObject e) {
        return e == null ? "" : (J.s(e, "first_name", "") + " " + J.s(e, "last_name", "")).trim();
    }

    List<JsonObject> mine(String coll, JsonObject emp) {
        String g = J.s(emp, "guid");
        return st.where(coll, o -> g.equals(J.s(o, "_emp")));
    }

    JsonObject mineOne(String coll, JsonObject emp, String key, String value) {
        String g = J.s(emp, "guid");
        JsonObject o = st.first(coll, x -> g.equals(J.s(x, "_emp")) && Objects.equals(value, J.s(x, key)));
        if (o == null) throw notFound(coll + " " + value);
        return o;
    }

    // ---- lists ----

    static <T> List<T> page(List<T> list, int pageNumber, int pageSize) {
        if (pageSize <= 0) return list;
        int from = Math.max(0, (Math.max(pageNumber, 1) - 1) * pageSize);
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    static Comparator<JsonObject> by(String key) {
        return Comparator.comparing((JsonObject o) -> {
            String v = J.s(o, key);
            return v == null ? "" : v.toLowerCase();
        });
    }

    static String label(String key) {
        StringBuilder sb = new StringBuilder();
        for (String w : J.snake(key).split("_")) {
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }

    static byte[] decodeBase64(String s) {
        if (s == null) return new byte[0];
        return java.util.Base64.getMimeDecoder().decode(s);
    }

    static String base64(byte[] b) {
        return java.util.Base64.getEncoder().encodeToString(b);
    }

    // ---- EmployeeData envelope and approvals ----

    JsonObject companyOf(JsonObject emp) {
        return company(J.s(emp, "co"));
    }

    boolean needsApproval(JsonObject emp, String entity) {
        return supervisorOf(emp) != null && J.strs(J.arr(companyOf(emp), "_approval_required")).contains(entity);
    }

    List<JsonObject> pendingChanges(JsonObject emp, String entity) {
        String g = J.s(emp, "guid");
        return st.where("changes", c -> g.equals(J.s(c, "_emp")) && entity.equals(J.s(c, "approval_type_id")) && J.i(c, "_status") == 1);
    }

    /** The app's EmployeeData<T>: items with their rights and pending fields, plus the pending changes. */
    JsonObject employeeData(JsonObject emp, String entity, String keyField, List<JsonObject> records, boolean canAdd) {
        List<JsonObject> pending = pendingChanges(emp, entity);
        JsonObject settings = J.obj(J.obj(companyOf(emp), "_entity_settings"), entity);
        JsonArray readOnly = settings == null ? new JsonArray() : J.arr(settings, "read_only_fields");
        JsonArray hidden = settings == null ? new JsonArray() : J.arr(settings, "hidden_fields");
        boolean canUpdate = settings == null || !J.has(settings, "can_update") || J.b(settings, "can_update");
        boolean canDelete = settings == null || !J.has(settings, "can_delete") || J.b(settings, "can_delete");
        JsonArray items = new JsonArray();
        for (JsonObject rec : records) {
            String key = J.s(rec, keyField);
            Set<String> pendingFields = new LinkedHashSet<>();
            for (JsonObject c : pending) {
                if (Objects.equals(key, J.s(c, "_entity_id"))) {
                    for (JsonObject f : J.objs(J.arr(c, "fields"))) pendingFields.add(J.s(f, "name"));
                }
            }
            items.add(J.o("data", J.pub(rec), "can_delete", canDelete && pendingFields.isEmpty(),
                    "can_update", canUpdate && pendingFields.isEmpty(), "can_view_details", true,
                    "pending_fields", J.a(pendingFields), "read_only_fields", readOnly));
        }
        JsonArray pc = new JsonArray();
        for (JsonObject c : pending) pc.add(pendingChangeView(c));
        return J.o("pending_changes", pc, "pending_changes_count", pending.size(), "items", items,
                "can_add", canAdd && (settings == null || !J.has(settings, "can_add") || J.b(settings, "can_add")),
                "hidden_fields", hidden, "read_only_fields", readOnly);
    }

    static JsonObject pendingChangeView(JsonObject c) {
        JsonArray fields = new JsonArray();
        for (JsonObject f : J.objs(J.arr(c, "fields"))) {
            fields.add(J.o("field_name", J.s(f, "name"), "display_name", J.s(f, "display_name"),
                    "new_value", J.s(f, "new_value"), "old_value", J.s(f, "old_value")));
        }
        return J.o("id", J.s(c, "guid"), "group_id", J.s(c, "_group_id"), "event_date", J.s(c, "submitted_date"),
                "entity_id", J.s(c, "_entity_id"), "display_name", J.s(c, "table_display_name"),
                "data_action", J.s(c, "entity_data_action"), "fields", fields, "documents", J.arr(c, "documents"));
    }

    static JsonArray diff(JsonObject before, JsonObject after, String action) {
        JsonArray out = new JsonArray();
        JsonObject src = after != null ? after : before;
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("_") || k.equals("guid_field") || k.equals("files") || e.getValue().isJsonObject() || e.getValue().isJsonArray()) continue;
            String oldV = before == null ? "" : J.s(before, k, "");
            String newV = after == null ? "" : J.s(after, k, "");
            if ("DELETE".equals(action) || !oldV.equals(newV)) {
                out.add(J.o("guid", k, "display_name", label(k), "name", k, "old_value", oldV, "new_value", newV));
            }
        }
        return out;
    }

    /**
     * Records a change of one record: applied at once, or kept as a pending change for the supervisor when the
     * company asks for approval of this entity. Returns the change (pending) or null (applied).
     */
    JsonObject change(JsonObject emp, String entity, String title, String action, String coll, String keyField,
                      JsonObject before, JsonObject after, JsonArray documents, JsonArray files) {
        String entityId = after != null ? J.s(after, keyField) : J.s(before, keyField);
        JsonObject c = J.o("guid", st.uuid(), "approval_type_id", entity, "approval_completed", null,
                "table_display_name", title, "entity_data_action", action, "submitted_date", J.now(),
                "name", fullName(emp), "notes", "", "fields", diff(before, after, action), "steps", new JsonArray(),
                "groups", new JsonArray(), "documents", documents == null ? new JsonArray() : documents,
                "_emp", J.s(emp, "guid"), "_co", J.s(emp, "co"), "_entity_id", entityId, "_coll", coll, "_key", keyField,
                "_after", after, "_files", files == null ? new JsonArray() : files);
        if (!needsApproval(emp, entity)) {
            apply(c);
            return null;
        }
        JsonObject sup = supervisorOf(emp);
        c.addProperty("_status", 1);
        c.addProperty("_approver", J.s(sup, "guid"));
        c.add("steps", J.a(J.o("guid", st.uuid(), "step_guid", "supervisor", "step_name", "Supervisor: " + fullName(sup),
                "approval_sequence", 1)));
        st.add("changes", c);
        return c;
    }

    void apply(JsonObject c) {
        String coll = J.s(c, "_coll");
        String key = J.s(c, "_key");
        String id = J.s(c, "_entity_id");
        String action = J.s(c, "entity_data_action");
        JsonObject existing = st.first(coll, o -> ("employees".equals(coll) || Objects.equals(J.s(o, "_emp"), J.s(c, "_emp")))
                && Objects.equals(id, J.s(o, key)));
        if ("DELETE".equals(action)) {
            if (existing != null) st.remove(coll, existing);
        } else if (existing != null) {
            for (Map.Entry<String, JsonElement> e : J.obj(c, "_after").entrySet()) existing.add(e.getKey(), e.getValue());
        } else {
            JsonObject rec = J.copy(J.obj(c, "_after"));
            rec.addProperty("_emp", J.s(c, "_emp"));
            st.add(coll, rec);
        }
        for (JsonObject f : J.objs(J.arr(c, "_files"))) {
            String fileGuid = J.s(f, "guid_field");
            JsonObject old = st.first("lt_files", x -> Objects.equals(fileGuid, J.s(x, "guid_field")));
            if (old != null) st.remove("lt_files", old);
            if (!"DELETE".equals(J.s(f, "_action"))) st.add("lt_files", f);
        }
    }
}
