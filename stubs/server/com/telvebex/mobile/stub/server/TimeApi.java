// Stand-in for the app's HR backend (not available here): time off (ReadyTime for employees and supervisors, and
// the legacy PTO endpoints on the same data) and the time card.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Time-off requests are stored once ({@code timeoff_requests}, RequestWithDetails keys) and shown by both the
 * ReadyTime and the legacy PTO endpoints; balances are computed from the accrual ledger ({@code accruals}) and
 * the requests. Punches are stored in {@code punches}.
 */
final class TimeApi extends Base {
    private static final String RT = "api/v3/readytime/{co}/";
    private static final String E = "api/v2/company/{co}/employee/current/";

    TimeApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        get(RT + "employee/{id}/pay_codes", r -> payCodes(target(r, "id")));
        get(RT + "employee/{id}/balance", r -> balances(target(r, "id")));
        get(RT + "employee/{id}/accruals/{group}", r -> J.o("accruals", accruals(target(r, "id"), r.p("group"), r.q("from"), r.q("to"), false)));
        get(RT + "employee/{id}/accruals_history_flat", r -> J.o("requests",
                flat(target(r, "id"), r.q("from"), r.q("to"), r.q("accrualGroupGlobalId"), null)));
        get(RT + "employee/current/accrual_history", r -> details(request(me(r), r.q("accrualID"))));
        post(RT + "employee/current/projected_balance", r -> {
            JsonObject b = r.json();
            LocalDate d = J.date(J.s(b, "calc_date"));
            if (d == null) throw bad("The date is not valid.");
            return J.o("projected_balance", J.round2(projected(me(r), group(me(r), b, "accrual_group_global_id", "pay_code_global_id"), d, null)));
        });
        post(RT + "employee/current/request_projected_balance", r -> requestProjection(me(r), r.json()));
        post(RT + "employee/{id}/request_with_time_partial_info", r -> saveRequest(r, target(r, "id"), r.json(), true));
        put(RT + "employee/{id}/request_with_time_partial_info", r -> saveRequest(r, target(r, "id"), r.json(), false));
        post(RT + "employee/current/comment", r -> comment(r, me(r), r.json(), false));
        post(RT + "employee/current/request/{requestId}/cancel", r -> {
            JsonObject req = request(me(r), r.p("requestId"));
            setStatus(req, "Cancelled", me(r));
            return null;
        });

        String rs = RT + "supervisor/current/";
        get(rs + "info", r -> J.o("is_admin", isAdmin(me(r)), "is_supervisor", !team(me(r)).isEmpty()));
        get(rs + "load_team_data", r -> {
            me(r).addProperty("_team_loaded", J.now());
            return null;
        });
        get(rs + "team_requests", r -> teamRequests(r, r.q("from"), r.q("to"), r.q("employeeId"), false));
        get(rs + "accrual_history", r -> teamRequests(r, r.q("from"), r.q("to"), null, true));
        get(rs + "{employeeId}/accrual_requests", r -> teamRequests(r, null, null, r.p("employeeId"), true));
        get(rs + "{employeeId}/accrual_balance", r -> balances(sub(r)));
        get(rs + "{employeeId}/accruals/{group}", r -> J.o("accruals", accruals(sub(r), r.p("group"), r.q("from"), r.q("to"), true)));
        get(rs + "{employeeId}/pay_codes", r -> payCodes(sub(r)));
        post(rs + "{employeeId}/projected_balance", r -> requestProjection(sub(r), r.json()));
        get(rs + "{employeeId}/accrual_request", r -> {
            JsonObject d = details(request(sub(r), r.q("requestId")));
            d.addProperty("can_be_approved", "Pending".equalsIgnoreCase(J.s(d, "status")));
            return d;
        });
        get(rs + "{employeeId}/accrual_request_flat", r -> J.o("requests", flat(sub(r), null, null, null, r.q("requestId"))));
        post(rs + "request/{requestId}/approve", r -> decide(r, r.p("requestId"), "Approved", null));
        post(rs + "request/{requestId}/cancel", r -> decide(r, r.p("requestId"), "Cancelled", null));
        post(rs + "request/decline", r -> decide(r, r.q("requestId"), "Declined", r.json()));
        post(rs + "request/comment", r -> comment(r, me(r), r.json(), true));
        put(rs + "{employeeId}/request/update_with_time_partial_info", r -> saveRequest(r, sub(r), r.json(), false));
        get("api/v3/supervisor/{co}/employee/current/employee_list", this::subordinates);

        get(E + "time_off/security_settings", r -> J.obj(companyOf(me(r)), "_time_off_security"));
        get(E + "time_off/negative_pto_check", this::negativeCheck);
        get(E + "time_off/history", this::legacyHistory);
        get(E + "time_off/balance", this::legacyBalance);
        get(E + "time_off/requests", this::legacyRequests);
        post(E + "time_off/requests", this::legacyAdd);
        del(E + "time_off/requests/{id}", r -> {
            JsonObject req = request(me(r), r.p("id"));
            setStatus(req, "Cancelled", me(r));
            return null;
        });

        get(E + "time_card/actions", r -> timeCardForm(me(r)));
        post(E + "time_card/action_details", this::timeCardDetails);
        post(E + "time_card/submit_action", this::timeCardSubmit);
    }

    // ---- pay codes, groups, balances ----

    private List<JsonObject> codes(JsonObject emp) {
        String co = J.s(emp, "co");
        return st.where("pay_codes", p -> co.equals(J.s(p, "_co")));
    }

    private JsonObject payCodes(JsonObject emp) {
        return J.o("pay_codes", J.pubAll(codes(emp)), "day_segment_options", J.arr(companyOf(emp), "_day_segment_options"));
    }

    private JsonObject payCode(JsonObject emp, String globalId) {
        return codes(emp).stream().filter(p -> Objects.equals(globalId, J.s(p, "global_id"))).findFirst()
                .orElseThrow(() -> bad("Unknown time-off type " + globalId + "."));
    }

    private List<JsonObject> groups(JsonObject emp) {
        String co = J.s(emp, "co");
        return st.where("accrual_groups", g -> co.equals(J.s(g, "_co")));
    }

    private String groupName(JsonObject emp, String group) {
        return groups(emp).stream().filter(g -> Objects.equals(group, J.s(g, "global_id"))).map(g -> J.s(g, "name")).findFirst().orElse(group);
    }

    /** The accrual group of a body naming it directly or through its pay code (keys in any casing). */
    private String group(JsonObject emp, JsonObject b, String groupKey, String codeKey) {
        String g = ci(b, groupKey);
        if (!J.blank(g)) return g;
        return J.s(payCode(emp, ci(b, codeKey)), "accrual_group_global_id");
    }

    /** A value whose key differs from the wanted one only in letter case (the app sends accrual_Group_Global_Id). */
    static String ci(JsonObject b, String key) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue().getAsString();
        }
        return null;
    }

    private List<JsonObject> ledger(JsonObject emp, String group) {
        List<JsonObject> l = mine("accruals", emp).stream().filter(a -> Objects.equals(group, J.s(a, "accrual_group_global_id")))
                .collect(Collectors.toList());
        l.sort(Comparator.comparing((JsonObject a) -> J.date(a, "date")));
        return l;
    }

    /** Request days that count against a group (not cancelled or declined), with their request. */
    private List<JsonObject[]> days(JsonObject emp, String group, Long exceptRequest, boolean approvedOnly) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject req : mine("timeoff_requests", emp)) {
            if (!Objects.equals(group, J.s(req, "accrual_group_global_id"))) continue;
            if (exceptRequest != null && exceptRequest == J.l(req, "id")) continue;
            String rs = J.s(req, "status", "");
            if (!live(rs) || (approvedOnly && !rs.equalsIgnoreCase("Approved"))) continue;
            for (JsonObject d : J.objs(J.arr(req, "request_details"))) {
                if (live(J.s(d, "status", "Pending"))) out.add(new JsonObject[] {req, d});
            }
        }
        return out;
    }

    private static boolean live(String status) {
        String s = status == null ? "" : status.toLowerCase();
        return !s.startsWith("cancel") && !s.startsWith("declin");
    }

    /** Accruals recorded up to a date, plus the group's monthly accrual projected past the last recorded one. */
    private double accruedTo(JsonObject emp, String group, LocalDate to) {
        double sum = 0;
        LocalDate last = null;
        for (JsonObject a : ledger(emp, group)) {
            LocalDate d = J.date(a, "date");
            if (!d.isAfter(to)) sum += J.d(a, "amount");
            if (last == null || d.isAfter(last)) last = d;
        }
        JsonObject g = groups(emp).stream().filter(x -> Objects.equals(group, J.s(x, "global_id"))).findFirst().orElse(null);
        double monthly = g == null ? 0 : J.d(g, "_accrual_hours_per_month");
        if (monthly > 0) {
            LocalDate next = (last == null ? J.today() : last).withDayOfMonth(1).plusMonths(1);
            if (next.isBefore(J.today())) next = J.today().withDayOfMonth(1).plusMonths(1);
            for (; !next.isAfter(to); next = next.plusMonths(1)) sum += monthly;
        }
        return sum;
    }

    double projected(JsonObject emp, String group, LocalDate at, Long exceptRequest) {
        double used = 0;
        for (JsonObject[] d : days(emp, group, exceptRequest, false)) {
            if (!J.date(d[1], "accrual_date").isAfter(at)) used += J.d(d[1], "hours");
        }
        return accruedTo(emp, group, at) - used;
    }

    private JsonObject balances(JsonObject emp) {
        JsonArray out = new JsonArray();
        LocalDate today = J.today();
        for (JsonObject g : groups(emp)) {
            String id = J.s(g, "global_id");
            double granted = 0, adjustments = 0;
            for (JsonObject a : ledger(emp, id)) {
                if (J.date(a, "date").isAfter(today)) continue;
                if ("adjustment".equalsIgnoreCase(J.s(a, "_kind"))) adjustments += J.d(a, "amount");
                else granted += J.d(a, "amount");
            }
            double used = 0, future = 0;
            for (JsonObject[] d : days(emp, id, null, false)) {
                boolean past = !J.date(d[1], "accrual_date").isAfter(today);
                if (past && "Approved".equalsIgnoreCase(J.s(d[0], "status"))) used += J.d(d[1], "hours");
                else future += J.d(d[1], "hours");
            }
            out.add(J.o("available", J.round2(granted + adjustments - used), "future", J.round2(future), "granted", J.round2(granted),
                    "adjustments", J.round2(adjustments), "type", J.s(g, "name"), "used", J.round2(used)));
        }
        return J.o("balances", out);
    }

    private JsonArray accruals(JsonObject emp, String group, String from, String to, boolean supervisorView) {
        LocalDate f = J.date(from), t = J.date(to);
        JsonArray out = new JsonArray();
        double balance = 0;
        List<JsonObject[]> used = days(emp, group, null, true);
        LocalDate prev = null;
        for (JsonObject a : ledger(emp, group)) {
            LocalDate d = J.date(a, "date");
            double usedBetween = 0;
            for (JsonObject[] u : used) {
                LocalDate ud = J.date(u[1], "accrual_date");
                if ((prev == null || ud.isAfter(prev)) && !ud.isAfter(d)) usedBetween += J.d(u[1], "hours");
            }
            double start = J.round2(balance - usedBetween);
            double end = J.round2(start + J.d(a, "amount"));
            balance = end;
            prev = d;
            if (!J.within(d, f, t)) continue;
            if (supervisorView) {
                boolean adj = "adjustment".equalsIgnoreCase(J.s(a, "_kind"));
                out.add(J.o("accrued", adj ? 0.0 : J.d(a, "amount"), "adjustment", adj ? J.d(a, "amount") : 0.0, "applied_date", J.s(a, "date"),
                        "change_amount", J.d(a, "amount"), "end_balance", String.valueOf(end), "first_name", J.s(emp, "first_name"),
                        "frequency_type", J.s(a, "_frequency", "Monthly"), "granted", adj ? 0.0 : J.d(a, "amount"), "last_name", J.s(emp, "last_name"),
                        "processing_datetime", J.s(a, "processing_datetime", J.s(a, "date")), "start_balance", String.valueOf(start),
                        "used", J.round2(usedBetween)));
            } else {
                out.add(J.o("accrual_id", J.l(a, "accrual_id"), "amount", J.d(a, "amount"), "date", J.s(a, "date"),
                        "processing_datetime", J.s(a, "processing_datetime", J.s(a, "date")), "end_balance", end,
                        "notes", J.s(a, "notes", ""), "start_balance", start));
            }
        }
        return out;
    }

    // ---- requests ----

    private JsonObject request(JsonObject emp, String id) {
        return mine("timeoff_requests", emp).stream().filter(x -> Objects.equals(id, J.s(x, "id"))).findFirst()
                .orElseThrow(() -> notFound("Request " + id));
    }

    private JsonObject anyRequest(String id) {
        JsonObject req = st.first("timeoff_requests", "id", id);
        if (req == null) throw notFound("Request " + id);
        return req;
    }

    private JsonObject details(JsonObject req) {
        JsonObject emp = employee(J.s(req, "_emp"));
        JsonObject v = J.pub(req);
        JsonArray ds = new JsonArray();
        String group = J.s(req, "accrual_group_global_id");
        for (JsonObject d : J.objs(J.arr(req, "request_details"))) {
            JsonObject x = J.copy(d);
            x.addProperty("projected_balance", J.round2(projected(emp, group, J.date(d, "accrual_date"), null)));
            ds.add(x);
        }
        v.add("request_details", ds);
        v.add("request_comments", comments(req));
        v.addProperty("total_hours", total(req));
        if (!v.has("can_be_approved")) v.addProperty("can_be_approved", false);
        return v;
    }

    private JsonArray comments(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : J.objs(J.arr(req, "request_comments"))) {
            JsonObject author = st.first("employees", "guid", J.s(c, "_author"));
            JsonObject x = J.pub(c);
            x.addProperty("employee_first_name", J.s(author, "first_name"));
            x.addProperty("employee_last_name", J.s(author, "last_name"));
            x.addProperty("profile_image_guid", J.s(author, "guid"));
            out.add(x);
        }
        return out;
    }

    private static double total(JsonObject req) {
        double t = 0;
        for (JsonObject d : J.objs(J.arr(req, "request_details"))) if (live(J.s(d, "status", "Pending"))) t += J.d(d, "hours");
        return J.round2(t);
    }

    private JsonObject requestProjection(JsonObject emp, JsonObject b) {
        String group = group(emp, b, "accrual_group_global_id", "pay_code_global_id");
        Long except = J.has(b, "id") ? J.l(b, "id") : null;
        List<JsonObject> ds = J.objs(J.arr(b, "request_details"));
        LocalDate start = J.date(J.s(b, "start_date"));
        for (JsonObject d : ds) {
            LocalDate x = J.date(d, "accrual_date");
            if (x != null && (start == null || x.isBefore(start))) start = x;
        }
        if (start == null) start = J.today();
        double starting = projected(emp, group, start.minusDays(1), except);
        double requested = 0;
        for (JsonObject d : ds) if (live(J.s(d, "status", "Pending"))) requested += J.d(d, "hours");
        return J.o("starting_balance", J.round2(starting), "ending_balance", J.round2(starting - requested));
    }

    /** Creates (POST) or updates (PUT) a request from RequestWithPartialTime, checking the pay code's rules. */
    private Object saveRequest(Router.Req r, JsonObject emp, JsonObject b, boolean create) {
        JsonObject code = payCode(emp, ci(b, "pay_code_global_id"));
        String group = J.s(code, "accrual_group_global_id");
        List<JsonObject> ds = J.objs(J.arr(b, "request_details"));
        if (ds.isEmpty()) throw bad("Please choose at least one day.");
        LocalDate today = J.today();
        for (JsonObject d : ds) {
            LocalDate day = J.date(d, "accrual_date");
            if (day == null) throw bad("A day of the request is not a valid date.");
            if (!live(J.s(d, "status", "Pending"))) continue;
            if (J.d(d, "hours") <= 0 || J.d(d, "hours") > 24) throw bad("The hours of " + J.ymd(day) + " must be between 0 and 24.");
            if (J.has(code, "days_after_restriction") && day.isBefore(today.minusDays(J.i(code, "days_after_restriction")))) {
                throw bad("Requests for " + J.s(code, "description") + " can't be more than " + J.i(code, "days_after_restriction") + " days in the past.");
            }
            if (J.has(code, "days_in_advance_restriction") && J.i(code, "days_in_advance_restriction") > 0
                    && day.isAfter(today.plusDays(J.i(code, "days_in_advance_restriction")))) {
                throw bad("Requests for " + J.s(code, "description") + " can't be more than " + J.i(code, "days_in_advance_restriction") + " days ahead.");
            }
            if (J.i(code, "minimum_days_prior_time_requested") > 0 && create
                    && day.isBefore(today.plusDays(J.i(code, "minimum_days_prior_time_requested")))) {
                throw bad("Requests for " + J.s(code, "description") + " must be made " + J.i(code, "minimum_days_prior_time_requested") + " days ahead.");
            }
        }
        JsonObject req;
        if (create) {
            req = J.o("id", st.nextId(), "_emp", J.s(emp, "guid"), "employee_id", J.s(emp, "employee_id"), "created", J.now(),
                    "status", "Pending", "request_comments", new JsonArray());
        } else {
            req = request(emp, ci(b, "id"));
            if (!"Pending".equalsIgnoreCase(J.s(req, "status")) && !canManage(me(r), emp)) throw bad("Only pending requests can be changed.");
        }
        Long except = create ? null : J.l(req, "id");
        double requested = 0;
        for (JsonObject d : ds) if (live(J.s(d, "status", "Pending"))) requested += J.d(d, "hours");
        LocalDate first = ds.stream().map(d -> J.date(d, "accrual_date")).min(Comparator.naturalOrder()).get();
        LocalDate last = ds.stream().map(d -> J.date(d, "accrual_date")).max(Comparator.naturalOrder()).get();
        double after = projected(emp, group, last, except) - requested;
        JsonObject company = companyOf(emp);
        if (after < 0 && !J.b(code, "_allow_negative") && !J.b(company, "_allow_negative_time_off")) {
            throw bad(String.format("This request would leave a balance of %.2f hours.", after));
        }
        req.addProperty("accrual_group_global_id", group);
        req.addProperty("pay_code_global_id", J.s(code, "global_id"));
        req.addProperty("start_date", J.dt(first));
        req.addProperty("end_date", J.dt(last));
        JsonArray stored = new JsonArray();
        for (JsonObject d : ds) {
            long detailId = J.has(d, "id") ? J.l(d, "id") : st.nextId();
            JsonArray hours = new JsonArray();
            for (JsonObject h : J.objs(J.arr(d, "detail_hours"))) {
                JsonObject x = J.copy(h);
                if (!J.has(x, "id")) x.addProperty("id", st.nextId());
                x.addProperty("accrual_request_detail_id", detailId);
                hours.add(x);
            }
            stored.add(J.o("accrual_date", J.dt(J.date(d, "accrual_date")), "accrual_request_id", J.l(req, "id"), "hours", J.d(d, "hours"),
                    "id", detailId, "status", J.s(d, "status", "Pending"), "detail_hours", hours));
        }
        req.add("request_details", stored);
        if (J.has(b, "status") && !create && !J.blank(J.s(b, "status"))) req.addProperty("status", J.s(b, "status"));
        for (JsonElement c : J.arr(b, "request_comments")) {
            String text = c.isJsonObject() ? J.s(c.getAsJsonObject(), "comment") : c.isJsonPrimitive() ? c.getAsString() : null;
            if (!J.blank(text) && (!c.isJsonObject() || !J.has(c.getAsJsonObject(), "id"))) addComment(req, me(r), text);
        }
        if (J.has(b, "_shift_type_code")) req.addProperty("_shift_type_code", J.i(b, "_shift_type_code"));
        if (create) st.add("timeoff_requests", req);
        return null;
    }

    private void addComment(JsonObject req, JsonObject author, String text) {
        JsonArray cs = J.arr(req, "request_comments");
        cs.add(J.o("id", st.nextId(), "accrual_request_id", J.l(req, "id"), "comment", text, "created", J.now(),
                "user_id", J.s(author, "guid"), "employee_id", J.s(author, "employee_id"), "_author", J.s(author, "guid")));
        req.add("request_comments", cs);
    }

    private Object comment(Router.Req r, JsonObject me, JsonObject b, boolean supervisor) {
        if (J.blank(J.s(b, "comment"))) throw bad("Please enter a comment.");
        JsonObject req = supervisor ? anyRequest(J.s(b, "request_id")) : request(me, J.s(b, "request_id"));
        if (supervisor && !canManage(me, employee(J.s(req, "_emp")))) throw forbidden();
        addComment(req, me, J.s(b, "comment"));
        return null;
    }

    private void setStatus(JsonObject req, String status, JsonObject by) {
        String current = J.s(req, "status", "");
        if (!live(current)) throw bad("This request is already " + current.toLowerCase() + ".");
        req.addProperty("status", status);
        req.addProperty("_status_by", J.s(by, "guid"));
        for (JsonObject d : J.objs(J.arr(req, "request_details"))) {
            if (live(J.s(d, "status", "Pending"))) {
                d.addProperty("status", status);
                d.addProperty("status_change_datetime", J.now());
            }
        }
    }

    private Object decide(Router.Req r, String requestId, String status, JsonObject commentBody) {
        JsonObject me = me(r);
        JsonObject req = anyRequest(requestId);
        if (!canManage(me, employee(J.s(req, "_emp")))) throw forbidden();
        if ("Approved".equals(status) && !"Pending".equalsIgnoreCase(J.s(req, "status"))) throw bad("Only pending requests can be approved.");
        setStatus(req, status, me);
        if (commentBody != null && !J.blank(J.s(commentBody, "comment"))) addComment(req, me, J.s(commentBody, "comment"));
        return null;
    }

    private JsonObject sub(Router.Req r) {
        return target(r, "employeeId");
    }

    private JsonArray flat(JsonObject emp, String from, String to, String group, String requestId) {
        LocalDate f = J.date(from), t = J.date(to);
        JsonArray out = new JsonArray();
        for (JsonObject req : mine("timeoff_requests", emp)) {
            if (group != null && !group.equals(J.s(req, "accrual_group_global_id"))) continue;
            if (requestId != null && !requestId.equals(J.s(req, "id"))) continue;
            JsonObject code = codes(emp).stream().filter(p -> Objects.equals(J.s(p, "global_id"), J.s(req, "pay_code_global_id"))).findFirst().orElse(new JsonObject());
            for (JsonObject d : J.objs(J.arr(req, "request_details"))) {
                if (!J.within(J.date(d, "accrual_date"), f, t) && (f != null || t != null)) continue;
                out.add(J.o("accrual_request_detail_id", J.l(d, "id"), "accrual_request_detail_status", J.s(d, "status"),
                        "accrual_date", J.s(d, "accrual_date"), "hours", J.d(d, "hours"), "accrual_request_id", J.l(req, "id"),
                        "pay_code_global_id", J.s(req, "pay_code_global_id"), "accrual_group_global_id", J.s(req, "accrual_group_global_id"),
                        "accrual_group_description", groupName(emp, J.s(req, "accrual_group_global_id")),
                        "pay_code_description", J.s(code, "description"), "employee_id", J.s(emp, "employee_id"),
                        "accrual_request_status", J.s(req, "status"), "request_comments", comments(req)));
            }
        }
        return out;
    }

    /** TeamRequests rows, one per requested day, of the caller's team (or one member). */
    private Object teamRequests(Router.Req r, String from, String to, String employeeId, boolean decidedToo) {
        JsonObject me = me(r);
        List<JsonObject> members = employeeId == null ? team(me) : List.of(target(r, "employeeId"));
        LocalDate f = J.date(from), t = J.date(to);
        JsonArray rows = new JsonArray();
        for (JsonObject emp : members) {
            for (JsonObject req : mine("timeoff_requests", emp)) {
                if (!decidedToo && !live(J.s(req, "status"))) continue;
                JsonObject code = codes(emp).stream().filter(p -> Objects.equals(J.s(p, "global_id"), J.s(req, "pay_code_global_id"))).findFirst().orElse(new JsonObject());
                for (JsonObject d : J.objs(J.arr(req, "request_details"))) {
                    if ((f != null || t != null) && !J.within(J.date(d, "accrual_date"), f, t)) continue;
                    rows.add(J.o("accrual_date", J.s(d, "accrual_date"), "accrual_group_description", groupName(emp, J.s(req, "accrual_group_global_id")),
                            "accrual_group_global_id", J.s(req, "accrual_group_global_id"), "accrual_request_detail_id", J.l(d, "id"),
                            "accrual_request_detail_status", J.s(d, "status"), "accrual_request_status", J.s(req, "status"),
                            "can_approve", "Pending".equalsIgnoreCase(J.s(req, "status")), "created", J.s(req, "created"),
                            "description", J.s(code, "description"), "employee_id", J.s(emp, "employee_id"), "employee_name", fullName(emp),
                            "end_date", J.s(req, "end_date"), "hours", J.d(d, "hours"), "id", J.l(req, "id"), "name", J.s(code, "description"),
                            "pay_code_description", J.s(code, "description"), "start_date", J.s(req, "start_date"),
                            "total_hours", total(req), "profile_image_guid", J.s(emp, "guid")));
                }
            }
        }
        return J.o("requests", rows);
    }

    private Object subordinates(Router.Req r) {
        JsonObject me = me(r);
        List<JsonObject> list = (isAdmin(me) ? st.where("employees", e -> J.s(me, "co").equals(J.s(e, "co")) && e != me) : team(me))
                .stream().filter(e -> J.containsIc(fullName(e), r.q("EmplName")) && J.containsIc(J.s(e, "employee_id"), r.q("EmplId"))
                        && PeopleApi.ccMatch(e, r) && PeopleApi.statusFilter(e, r.q("Filter")))
                .collect(Collectors.toList());
        list.sort(PeopleApi.sorter(r.q("SortField")));
        JsonArray out = new JsonArray();
        for (JsonObject e : page(list, r.qInt("PageNumber", 1), r.qInt("PageSize", 0))) out.add(PeopleApi.subordinate(e));
        return J.o("employees", out, "total_count", list.size());
    }

    // ---- legacy PTO on the same requests ----

    private static int legacyStatus(String s) {
        String x = s == null ? "" : s.toLowerCase();
        return x.startsWith("pend") ? 1 : x.startsWith("appr") ? 2 : x.startsWith("decl") ? 3 : 4;
    }

    private Object negativeCheck(Router.Req r) {
        JsonObject emp = me(r);
        JsonObject code = payCode(emp, r.q("BCode"));
        double requested = r.q("TotalRequestedPTO") == null ? 0 : Double.parseDouble(r.q("TotalRequestedPTO"));
        double available = projected(emp, J.s(code, "accrual_group_global_id"), J.today(), null);
        return J.o("allow_negative_requests", J.b(code, "_allow_negative") || J.b(companyOf(emp), "_allow_negative_time_off"),
                "is_negative_pto_after_request", available - requested < 0);
    }

    private Object legacyBalance(Router.Req r) {
        JsonObject emp = me(r);
        JsonArray out = new JsonArray();
        for (JsonObject code : codes(emp)) {
            String group = J.s(code, "accrual_group_global_id");
            Double hours = group == null ? null : J.round2(projected(emp, group, J.today(), null));
            out.add(J.o("hours", hours, "b_code", J.s(code, "global_id"), "b_name", J.s(code, "description")));
        }
        return out;
    }

    /** One row per ledger entry (used: the amount earned, positive) and per approved day taken (used: minus its hours). */
    private Object legacyHistory(Router.Req r) {
        JsonObject emp = me(r);
        LocalDate from = J.date(r.q("from"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject code : codes(emp)) {
            String group = J.s(code, "accrual_group_global_id");
            if (group == null) continue;
            for (JsonObject a : ledger(emp, group)) {
                LocalDate d = J.date(a, "date");
                if (from != null && d.isBefore(from)) continue;
                rows.add(J.o("date", J.s(a, "date"), "b_code", J.s(code, "global_id"), "b_name", J.s(code, "description"),
                        "total", J.round2(projected(emp, group, d, null)), "used", J.round2(J.d(a, "amount"))));
            }
            for (JsonObject[] x : days(emp, group, null, true)) {
                if (!Objects.equals(J.s(code, "global_id"), J.s(x[0], "pay_code_global_id"))) continue;
                LocalDate d = J.date(x[1], "accrual_date");
                if ((from != null && d.isBefore(from)) || d.isAfter(J.today())) continue;
                rows.add(J.o("date", J.s(x[1], "accrual_date"), "b_code", J.s(code, "global_id"), "b_name", J.s(code, "description"),
                        "total", J.round2(projected(emp, group, d, null)), "used", -J.round2(J.d(x[1], "hours"))));
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> J.date(x, "date")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private Object legacyRequests(Router.Req r) {
        JsonObject emp = me(r);
        LocalDate from = J.date(r.q("from")), to = J.date(r.q("to"));
        List<JsonObject> list = mine("timeoff_requests", emp).stream()
                .filter(q -> (from == null || !J.date(q, "end_date").isBefore(from)) && (to == null || !J.date(q, "start_date").isAfter(to)))
                .sorted(by("start_date").reversed()).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject q : list) {
            JsonObject code = codes(emp).stream().filter(p -> Objects.equals(J.s(p, "global_id"), J.s(q, "pay_code_global_id"))).findFirst().orElse(new JsonObject());
            List<JsonObject> cs = J.objs(J.arr(q, "request_comments"));
            out.add(J.o("timeoff_id", J.s(q, "id"), "status", legacyStatus(J.s(q, "status")), "notes", cs.isEmpty() ? "" : J.s(cs.get(0), "comment"),
                    "end_date", J.s(q, "end_date"), "start_date", J.s(q, "start_date"), "pto_hour", total(q),
                    "b_code", J.s(code, "global_id"), "b_name", J.s(code, "description"),
                    "shift_type_code", J.i(q, "_shift_type_code"), "pto_span_type", J.i(q, "_pto_span_type")));
        }
        return out;
    }

    private Object legacyAdd(Router.Req r) {
        JsonObject emp = me(r);
        JsonObject b = r.json();
        JsonArray ds = new JsonArray();
        for (JsonObject d : J.objs(J.arr(b, "days"))) ds.add(J.o("accrual_date", J.s(d, "date"), "hours", J.d(d, "hours"), "status", "Pending"));
        JsonObject body = J.o("pay_code_global_id", J.s(b, "b_code"), "request_details", ds,
                "request_comments", J.blank(J.s(b, "notes")) ? new JsonArray() : J.a(J.s(b, "notes")),
                "_shift_type_code", J.i(b, "shift_type_code"));
        saveRequest(r, emp, body, true);
        List<JsonObject> mineNow = mine("timeoff_requests", emp);
        mineNow.get(mineNow.size() - 1).addProperty("_pto_span_type", J.i(b, "pto_span_type"));
        return null;
    }

    // ---- time card ----

    private JsonObject lastPunch(JsonObject emp) {
        List<JsonObject> p = mine("punches", emp);
        p.sort(by("time"));
        return p.isEmpty() ? null : p.get(p.size() - 1);
    }

    private List<String> allowedActions(JsonObject emp) {
        JsonObject last = lastPunch(emp);
        String a = last == null ? "ClockOut" : J.s(last, "action");
        switch (a) {
            case "ClockIn":
            case "EndBreak":
                return List.of("StartBreak", "ClockOut");
            case "StartBreak":
                return List.of("EndBreak");
            default:
                return List.of("ClockIn");
        }
    }

    private static JsonObject field(String type, String name, String label, String valueType, String value, int order, boolean hidden) {
        return J.o("additional_data", null, "default_value", null, "field_name", name, "group_name", null, "hidden", hidden,
                "label", label, "max_length", null, "max_value", null, "multiply_value", null, "read_only", "Label".equals(type),
                "required", false, "set_bold", "Label".equals(type), "set_value", null, "sort_order", order, "sum_value", null,
                "type", type, "value", value, "value_type", valueType, "enabled", true, "isVisible", !hidden);
    }

    private JsonObject timeCardForm(JsonObject emp) {
        JsonObject last = lastPunch(emp);
        JsonArray fields = new JsonArray();
        // The app shows a Label field's label (its text), not its value.
        fields.add(field("Label", "status", last == null ? "No punches yet"
                : "Last punch: " + label(J.s(last, "action")) + " at " + J.s(last, "time").replace('T', ' '), "String", null, 1, false));
        fields.add(field("ClockFace", "clock", "", "String", null, 2, false));
        fields.add(field("MultilineTextBox", "notes", "Notes", "String", null, 3, false));
        fields.add(field("Edit", "punch_time", "Time", "DateTime", null, 4, true));
        fields.add(field("Edit", "time_zone", "Time zone", "TimeZone", null, 5, true));
        fields.add(field("Edit", "location", "Location", "GeoLocation", null, 6, true));
        int order = 10;
        for (String a : allowedActions(emp)) fields.add(field("Button", "btn_" + J.snake(a).replaceFirst("^_", ""), label(a), "String", a, order++, false));
        return J.o("form_fields", fields, "form_label", "Time Card");
    }

    private String action(JsonObject emp, JsonObject b) {
        String a = J.s(b, "submited_action");
        if (J.blank(a)) throw bad("No action was chosen.");
        if (!allowedActions(emp).contains(a)) {
            throw bad("You can't " + label(a).toLowerCase() + " now: allowed are " + String.join(", ", allowedActions(emp)) + ".");
        }
        return a;
    }

    private Object timeCardDetails(Router.Req r) {
        JsonObject emp = me(r);
        JsonObject b = r.json();
        String a = action(emp, b);
        if (!"ClockOut".equals(a)) return J.o("form_fields", new JsonArray(), "form_label", "");
        JsonObject in = null;
        List<JsonObject> p = mine("punches", emp);
        p.sort(by("time"));
        for (JsonObject x : p) if ("ClockIn".equals(J.s(x, "action"))) in = x;
        double hours = in == null ? 0 : java.time.Duration.between(J.dateTime(J.s(in, "time")), punchTime(J.obj(b, "fields"))).toMinutes() / 60.0;
        JsonArray fields = new JsonArray();
        fields.add(field("Label", "summary", String.format("Clocked in at %s: %.2f hours so far.",
                in == null ? "-" : J.s(in, "time").replace('T', ' '), hours), "String", null, 1, false));
        fields.add(field("MultilineTextBox", "notes", "Notes", "String", J.s(J.obj(b, "fields"), "notes"), 2, false));
        fields.add(field("Edit", "punch_time", "Time", "DateTime", null, 3, true));
        fields.add(field("Edit", "time_zone", "Time zone", "TimeZone", null, 4, true));
        fields.add(field("Edit", "location", "Location", "GeoLocation", null, 5, true));
        fields.add(field("Button", "btn_clock_out", "Confirm clock out", "String", "ClockOut", 10, false));
        return J.o("form_fields", fields, "form_label", "Clock out");
    }

    /** The punch time the app stamped (yyyy-MM-dd'T'HH:mm:ssZ, device zone) in the server's zone; now if absent. */
    private static LocalDateTime punchTime(JsonObject fields) {
        String v = J.s(fields, "punch_time");
        if (v != null) {
            try {
                return OffsetDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                        .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            } catch (RuntimeException ignore) {
                LocalDateTime t = J.dateTime(v);
                if (t != null) return t;
            }
        }
        return LocalDateTime.now().withNano(0);
    }

    private Object timeCardSubmit(Router.Req r) {
        JsonObject emp = me(r);
        JsonObject b = r.json();
        String a = action(emp, b);
        JsonObject fields = J.obj(b, "fields");
        if (fields == null) fields = new JsonObject();
        LocalDateTime t = punchTime(fields);
        st.add("punches", J.o("_emp", J.s(emp, "guid"), "action", a, "time", t.format(J.DATE_TIME), "time_zone", J.s(fields, "time_zone"),
                "location", J.s(fields, "location"), "notes", J.s(fields, "notes"), "device_id", r.header("device-id")));
        return J.o("display_geo_location", !J.blank(J.s(fields, "location")), "result_message",
                label(a) + " recorded at " + t.format(DateTimeFormatter.ofPattern("h:mm a, MMM d")) + ".",
                "company", J.s(companyOf(emp), "name"), "title", label(a));
    }
}
