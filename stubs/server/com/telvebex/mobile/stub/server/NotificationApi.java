// Stand-in for the app's HR backend (not available here): company notifications (pop-ups, inbox, signing,
// attachments), their authoring and distribution, recipient search and custom push messages.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Notifications are company records ({@code notifications}, the Notification model's keys); what each employee did
 * with one (viewed, signed, dismissed, deleted) is kept in {@code notification_states}.
 */
final class NotificationApi extends Base {
    private static final String N3 = "api/v3/notifications/{co}/employee/current/";

    NotificationApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        get(N3 + "popup_notifications", r -> messages(me(r), true));
        get(N3 + "inbox_notifications", r -> messages(me(r), false));
        get(N3 + "inbox_notification", r -> message(me(r), received(me(r), r.q("notificationGuid"))));
        get(N3 + "popup_notification", r -> message(me(r), received(me(r), r.q("notificationGuid"))));
        post(N3 + "inbox_notification", r -> mark(r, "viewed"));
        del(N3 + "inbox_notification", r -> {
            JsonObject e = me(r);
            received(e, r.q("notificationGuid"));
            state(e, r.q("notificationGuid")).addProperty("deleted", true);
            return null;
        });
        post(N3 + "sign_notification", r -> mark(r, "signed"));
        post(N3 + "dismiss_notification", r -> mark(r, "dismissed"));
        get(N3 + "attachment", this::attachment);
        get(N3 + "attachments", r -> J.o("attachements", attachmentList(authored(r, r.q("notificationGuid")))));
        post(N3 + "attachment", this::addAttachment);
        del(N3 + "attachment", r -> {
            JsonObject n = authored(r, r.q("notificationGuid"));
            JsonObject a = st.first("notification_attachments", x -> J.s(n, "guid").equals(J.s(x, "_notification"))
                    && Objects.equals(r.q("attachmentId"), J.s(x, "document_id")));
            if (a == null) throw notFound("Attachment " + r.q("attachmentId"));
            st.remove("notification_attachments", a);
            return null;
        });
        get(N3 + "notifications", r -> {
            JsonObject me = me(r);
            List<JsonObject> list = st.where("notifications", n -> J.s(me, "co").equals(J.s(n, "_co"))
                    && (isAdmin(me) || J.s(me, "guid").equals(J.s(n, "_author")))).stream().sorted(by("create_time").reversed()).collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (JsonObject n : list) out.add(notificationView(n));
            return J.o("notifications", out);
        });
        get(N3 + "notification", r -> notificationView(authored(r, r.q("notificationGuid"))));
        put(N3 + "notification", r -> save(r, null));
        post(N3 + "notification", r -> save(r, authored(r, J.s(r.json(), "guid"))));
        post(N3 + "distribute", this::distribute);
        get(N3 + "position_codes", r -> {
            JsonObject me = me(r);
            return J.o("positions", st.where("employees", e -> J.s(me, "co").equals(J.s(e, "co")) && !J.blank(J.s(e, "position")))
                    .stream().map(e -> J.s(e, "position")).collect(Collectors.toCollection(TreeSet::new)));
        });
        post(N3 + "employees_search", this::search);
        get(N3 + "anniversary_dates", r -> J.o("dates", J.obj(companyOf(me(r)), "_anniversary_dates")));
        post("api/v3/company/{co}/employee/{employeeId}/custom_notification/register", this::customMessage);
    }

    // ---- receiving ----

    private boolean recipient(JsonObject n, JsonObject e) {
        if (!J.s(e, "co").equals(J.s(n, "_co")) || "T".equalsIgnoreCase(J.s(e, "emp_status", "A"))) return false;
        int type = J.i(n, "distribution_type");
        if (type == 2) {
            for (JsonObject x : J.objs(J.arr(J.obj(n, "employees"), "employees"))) if (J.s(e, "guid").equals(J.s(x, "guidfield"))) return true;
            return false;
        }
        if (type == 1) {
            for (JsonObject c : J.objs(J.arr(J.obj(n, "cost_centers"), "cost_centers"))) {
                String level = J.s(c, "cost_center", "cc1");
                if (J.s(c, "id", "").equalsIgnoreCase(J.s(e, level, ""))) return true;
            }
            return false;
        }
        return true;
    }

    private static boolean activeNow(JsonObject n) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime from = J.dateTime(J.s(n, "active_from"));
        LocalDate until = J.date(J.s(n, "active_until"));
        return (!J.has(n, "active") || J.b(n, "active")) && (from == null || !from.isAfter(now)) && (until == null || !until.isBefore(now.toLocalDate()));
    }

    private List<JsonObject> receivedAll(JsonObject e) {
        return st.where("notifications", n -> J.b(n, "distribute") && recipient(n, e));
    }

    private JsonObject received(JsonObject e, String guid) {
        return receivedAll(e).stream().filter(n -> Objects.equals(guid, J.s(n, "guid"))).findFirst()
                .orElseThrow(() -> notFound("Notification " + guid));
    }

    private JsonObject state(JsonObject e, String guid) {
        JsonObject s = st.first("notification_states", x -> J.s(e, "guid").equals(J.s(x, "_emp")) && Objects.equals(guid, J.s(x, "guid")));
        if (s == null) s = st.add("notification_states", J.o("_emp", J.s(e, "guid"), "guid", guid));
        return s;
    }

    private JsonArray attachmentList(JsonObject n) {
        JsonArray out = new JsonArray();
        for (JsonObject a : st.where("notification_attachments", x -> J.s(n, "guid").equals(J.s(x, "_notification")))) out.add(J.pub(a));
        return out;
    }

    private JsonObject message(JsonObject e, JsonObject n) {
        JsonObject s = state(e, J.s(n, "guid"));
        return J.o("acknowledgement", J.b(n, "acknowledgement"), "allow_dismiss", J.b(n, "allow_dismiss"),
                "allow_remind_later", J.b(n, "_allow_remind_later"), "notification_id", J.s(n, "guid"),
                "notification_text", J.s(n, "notification_text", ""), "title", J.s(n, "title", ""), "signature_message", J.s(n, "signature_message"),
                "active_from", J.s(n, "active_from"), "active_to", J.s(n, "active_until"), "is_sign", J.b(s, "signed"),
                "is_view", J.b(s, "viewed"), "name", J.s(s, "signature", fullName(e)), "attachements", attachmentList(n));
    }

    private Object messages(JsonObject e, boolean popup) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = receivedAll(e).stream().sorted(by("active_from").reversed()).collect(Collectors.toList());
        for (JsonObject n : list) {
            JsonObject s = state(e, J.s(n, "guid"));
            boolean show = popup
                    ? J.b(n, "display_popup") && activeNow(n) && !J.b(s, "signed") && !J.b(s, "dismissed")
                    && (J.b(n, "acknowledgement") || !J.b(s, "viewed"))
                    : J.b(n, "display_inbox") && !J.b(s, "deleted") && (J.dateTime(J.s(n, "active_from")) == null
                    || !J.dateTime(J.s(n, "active_from")).isAfter(LocalDateTime.now()));
            if (show) out.add(message(e, n));
        }
        return out;
    }

    private Object mark(Router.Req r, String what) {
        JsonObject e = me(r);
        JsonObject b = r.json();
        JsonObject n = received(e, J.s(b, "notification_guid"));
        if ("signed".equals(what) && !J.b(n, "acknowledgement")) throw bad("This notification does not need a signature.");
        if ("dismissed".equals(what) && !J.b(n, "allow_dismiss") && !J.b(n, "_allow_remind_later")) throw bad("This notification can't be dismissed.");
        JsonObject s = state(e, J.s(n, "guid"));
        s.addProperty(what, true);
        s.addProperty(what + "_date", J.now());
        s.addProperty("viewed", true);
        if ("signed".equals(what)) s.addProperty("signature", J.s(b, "name", fullName(e)));
        return null;
    }

    private Object attachment(Router.Req r) {
        JsonObject e = me(r);
        String guid = r.q("notificationGuid");
        JsonObject n = st.first("notifications", x -> Objects.equals(guid, J.s(x, "guid")) && J.s(e, "co").equals(J.s(x, "_co"))
                && ((J.b(x, "distribute") && recipient(x, e)) || J.s(e, "guid").equals(J.s(x, "_author")) || isAdmin(e)));
        if (n == null) throw notFound("Notification " + guid);
        JsonObject a = st.first("notification_attachments", x -> guid.equals(J.s(x, "_notification"))
                && Objects.equals(r.q("attachmentId"), J.s(x, "document_id")));
        if (a == null) throw notFound("Attachment " + r.q("attachmentId"));
        if (J.has(a, "_bytes")) return Router.Res.bytes(J.s(a, "_content_type", "application/pdf"), decodeBase64(J.s(a, "_bytes")));
        return Router.Res.bytes("application/pdf", Docs.pdf(J.s(a, "description"), List.of(J.s(a, "_text", "").split("\n"))));
    }

    // ---- authoring ----

    private JsonObject authored(Router.Req r, String guid) {
        JsonObject me = me(r);
        JsonObject n = st.first("notifications", x -> Objects.equals(guid, J.s(x, "guid")) && J.s(me, "co").equals(J.s(x, "_co")));
        if (n == null) throw notFound("Notification " + guid);
        if (!isAdmin(me) && !J.s(me, "guid").equals(J.s(n, "_author"))) throw forbidden();
        return n;
    }

    private JsonObject notificationView(JsonObject n) {
        JsonObject v = J.pub(n);
        v.add("attachements", J.o("attachements", attachmentList(n)));
        return v;
    }

    private boolean canAuthor(JsonObject me) {
        return isAdmin(me) || J.b(me, "_can_author_notifications");
    }

    private Object save(Router.Req r, JsonObject existing) {
        JsonObject me = me(r);
        if (!canAuthor(me)) throw forbidden();
        JsonObject b = r.json();
        if (J.blank(J.s(b, "title")) && (existing == null || J.blank(J.s(existing, "title")))) throw bad("Please enter a title.");
        if (existing != null && J.b(existing, "distribute")) throw bad("A distributed notification can't be changed.");
        JsonObject n = existing == null ? st.add("notifications", J.o("guid", st.uuid(), "_co", J.s(me, "co"), "_author", J.s(me, "guid"),
                "create_by_user", fullName(me), "create_time", J.now(), "distribute", false)) : existing;
        for (Map.Entry<String, JsonElement> en : b.entrySet()) {
            String k = en.getKey();
            if (en.getValue().isJsonNull() && "title".equals(k)) continue;
            if (List.of("guid", "co", "create_by_user", "create_time", "distribute", "distribute_date", "distributed_by", "attachements").contains(k)) continue;
            n.add(k, en.getValue());
        }
        n.addProperty("co", J.s(me, "co"));
        n.addProperty("update_by_user", fullName(me));
        n.addProperty("update_time", J.now());
        return J.o("notification_guid", J.s(n, "guid"), "name", J.s(n, "title"));
    }

    private Object distribute(Router.Req r) {
        JsonObject b = r.json();
        JsonObject n = authored(r, J.s(b, "guid"));
        if (J.b(n, "distribute")) throw bad("This notification was already distributed.");
        save(r, n);
        JsonObject me = me(r);
        n.addProperty("distribute", true);
        n.addProperty("distribute_date", J.now());
        n.addProperty("distributed_by", fullName(me));
        if (!J.has(n, "active_from")) n.addProperty("active_from", J.now());
        for (JsonObject e : st.where("employees", x -> recipient(n, x))) {
            if (J.b(n, "mobile_notification")) st.send("push", fullName(e), J.s(n, "title"), J.s(n, "mobile_message", J.s(n, "title")));
            if (J.b(n, "email_notification")) st.send("email", J.s(e, "email"), J.s(n, "title"), J.s(n, "notification_text", ""));
            if (J.b(n, "sms_notification")) st.send("sms", J.s(e, "cell_phone"), J.s(n, "title"), J.s(n, "sms_message", ""));
        }
        return null;
    }

    private Object addAttachment(Router.Req r) {
        JsonObject n = authored(r, r.q("notificationGuid"));
        Map<String, Router.Part> parts = r.parts();
        Router.Part file = null;
        for (Router.Part p : parts.values()) if (p.filename != null) file = p;
        if (file == null || file.bytes.length == 0) throw bad("No file was sent.");
        String description = parts.containsKey("description") ? parts.get("description").text() : file.filename;
        String name = parts.containsKey("file_name") ? parts.get("file_name").text() : file.filename;
        String id = st.uuid();
        st.add("notification_attachments", J.o("_notification", J.s(n, "guid"), "document_id", id, "description", description,
                "file_name", name, "_bytes", base64(file.bytes), "_content_type", file.contentType == null ? "application/pdf" : file.contentType));
        return J.o("document_id", id);
    }

    static LocalDate nextAnniversary(JsonObject e) {
        LocalDate hire = J.date(e, "hire_date");
        if (hire == null) return null;
        LocalDate today = J.today();
        LocalDate next = hire.withYear(today.getYear());
        return next.isBefore(today) ? next.plusYears(1) : next;
    }

    private Object search(Router.Req r) {
        JsonObject me = me(r);
        JsonObject f = r.json();
        String text = J.s(f, "EmployeeNameOrId") != null ? J.s(f, "EmployeeNameOrId") : J.s(f, "name");
        List<JsonObject> list = st.where("employees", e -> J.s(me, "co").equals(J.s(e, "co"))
                && !"T".equalsIgnoreCase(J.s(e, "emp_status", "A"))
                && (J.b(f, "IsIncludeUserHimself") || !J.has(f, "IsIncludeUserHimself") || e != me)
                && (J.containsIc(fullName(e), text) || J.containsIc(J.s(e, "employee_id"), text))
                && J.containsIc(J.s(e, "employee_id"), J.s(f, "id"))
                && (J.blank(J.s(f, "Position")) || J.s(f, "Position").equalsIgnoreCase(J.s(e, "position", ""))));
        for (int i = 1; i <= 5; i++) {
            String want = J.s(f, "CC" + i);
            if (!J.blank(want)) {
                final String key = "cc" + i;
                list.removeIf(e -> !want.equalsIgnoreCase(J.s(e, key, "")));
            }
        }
        if (!J.blank(J.s(f, "NextAnniversaryDateIn"))) {
            String digits = J.s(f, "NextAnniversaryDateIn").replaceAll("\\D", "");
            int days = digits.isEmpty() ? 0 : Integer.parseInt(digits);
            list.removeIf(e -> nextAnniversary(e) == null || ChronoUnit.DAYS.between(J.today(), nextAnniversary(e)) > days);
        }
        String col = J.s(f, "orderByColumn", J.s(f, "sort", "last_name"));
        Comparator<JsonObject> cmp = PeopleApi.sorter(col);
        if ("false".equalsIgnoreCase(J.s(f, "orderByAsc")) || "desc".equalsIgnoreCase(J.s(f, "sortDirection"))) cmp = cmp.reversed();
        list.sort(cmp);
        JsonArray out = new JsonArray();
        for (JsonObject e : page(list, J.i(f, "pageNumber"), J.i(f, "pageSize"))) {
            out.add(J.o("cc1", J.s(e, "cc1", ""), "cc2", J.s(e, "cc2", ""), "cc3", J.s(e, "cc3", ""), "cc4", J.s(e, "cc4", ""),
                    "cc5", J.s(e, "cc5", ""), "co", J.s(e, "co"), "display_text", J.s(e, "last_name") + ", " + J.s(e, "first_name"),
                    "emp_status", J.s(e, "emp_status", "A"), "employee_id", J.s(e, "employee_id"), "first_name", J.s(e, "first_name"),
                    "guidfield", J.s(e, "guid"), "last_name", J.s(e, "last_name"),
                    "next_hire_date_anniversary", J.dt(nextAnniversary(e)), "position_code", J.s(e, "position")));
        }
        return J.o("employees", out);
    }

    private Object customMessage(Router.Req r) {
        JsonObject me = target(r, "employeeId");
        if (!canAuthor(me) && team(me).isEmpty()) throw forbidden();
        JsonObject b = r.json();
        if (J.blank(J.s(b, "title")) || J.blank(J.s(b, "body"))) throw bad("Please enter a title and a message.");
        JsonArray results = new JsonArray();
        for (String g : J.strs(J.arr(b, "employees"))) {
            JsonObject e = st.first("employees", "guid", g);
            if (e == null || !J.s(me, "co").equals(J.s(e, "co"))) {
                results.add(J.o("EmployeeGuid", g, "Status", 0, "Message", "Unknown employee"));
                continue;
            }
            if (st.first("custom_messages", m -> g.equals(J.s(m, "_emp")) && J.s(b, "title").equals(J.s(m, "title"))) != null) {
                results.add(J.o("EmployeeGuid", g, "Status", 2, "Message", "Already registered"));
                continue;
            }
            st.add("custom_messages", J.o("_emp", g, "title", J.s(b, "title"), "body", J.s(b, "body"), "_by", J.s(me, "guid"), "date", J.now()));
            List<JsonObject> devices = new ArrayList<>();
            for (JsonObject u : st.where("users", u -> J.strs(J.arr(u, "employees")).contains(g))) {
                devices.addAll(st.where("push_tokens", p -> J.s(u, "username").equals(J.s(p, "_username"))));
            }
            for (JsonObject d : devices) st.send("push", J.s(d, "push_token"), J.s(b, "title"), J.s(b, "body"));
            results.add(J.o("EmployeeGuid", g, "Status", 1, "Message", "Registered; sent to " + devices.size() + " device(s)"));
        }
        return J.o("Result", results);
    }
}
