// Stand-in for the app's HR backend (not available here): employee directory, coaching (icons, phrases, team
// coaching, acknowledgements) and the performance log.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

final class PeopleApi extends Base {
    private static final String EC = "api/v3/employeecoaching/{co}/employee/";
    private static final String TC = "api/v3/teamcoaching/{co}/team_coaching";
    private static final String PL = "api/v3/talentmanagement/{co}/employee/current/pm_performance_log";
    private static final String SY = "api/v3/system/dictionary/";

    PeopleApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        get("api/v2/company/{co}/employee_directory", this::directory);
        get("api/v2/company/{co}/employee_directory/{id}", this::directoryDetails);
        get("api/v2/company/{co}/settings/dictionary/cc_levels", r -> J.obj(companyOf(me(r)), "_cc_levels"));
        get("api/v2/company/{co}/settings/dictionary/employee_filters", r -> J.obj(companyOf(me(r)), "_employee_filters"));
        get("api/v2/company/{co}/settings/dictionary/employee_sorting", r -> J.obj(companyOf(me(r)), "_employee_sorting"));

        get(SY + "coaching_icon_version", r -> J.o("version", J.s(st.settings(), "coaching_icon_version", "1.0")));
        get(SY + "coaching_icons", r -> J.pubAll(J.objs(J.arr(st.settings(), "coaching_icons"))));
        get(SY + "coaching_icon", r -> {
            JsonObject icon = J.objs(J.arr(st.settings(), "coaching_icons")).stream()
                    .filter(i -> Objects.equals(r.q("filename"), J.s(i, "file_name"))).findFirst()
                    .orElseThrow(() -> notFound("Icon " + r.q("filename")));
            return Router.Res.bytes("image/png", Docs.coachingIcon(J.s(icon, "cssclassname")));
        });
        get(SY + "coaching_settings", r -> J.o("use_customized_phases", J.b(companyOf(me(r)), "_use_customized_phrases")));
        get(SY + "{co}/coaching_custom_phrases", r -> J.o("phrases", J.arr(companyOf(me(r)), "_coaching_phrases")));
        get("api/v2/company/{co}/settings/coaching", r -> J.obj(companyOf(me(r)), "_coaching_settings"));
        get(EC + "current/coaching/available_icons", this::availableIcons);
        get(EC + "{id}/coaching", this::coachingForDate);
        get(EC + "{employeeId}/coaching_not_acknowledged_list", r -> {
            JsonObject e = target(r, "employeeId");
            List<JsonObject> list = mine("coachings", e).stream().filter(c -> !J.b(c, "employee_acknowledgement"))
                    .sorted(by("coaching_date").reversed()).collect(Collectors.toList());
            return views(me(r), page(list, r.qInt("page", 1), r.qInt("page_size", 0)));
        });
        get(EC + "{employeeId}/coaching_not_acknowledged_count", r -> J.o("count",
                mine("coachings", target(r, "employeeId")).stream().filter(c -> !J.b(c, "employee_acknowledgement")).count()));
        post(EC + "{employeeId}/coaching/{coachingId}/acknowledge", this::acknowledge);
        get(TC, this::myTeam);
        post(TC, this::sendTeamCoaching);
        post(TC + "/history", this::teamHistory);
        del(TC + "/{coachGuid}/coaching/{coachingGuid}", r -> {
            JsonObject me = me(r);
            JsonObject c = st.first("coachings", "id", r.p("coachingGuid"));
            if (c == null || !Objects.equals(r.p("coachGuid"), J.s(c, "coach_guid"))) throw notFound("Coaching " + r.p("coachingGuid"));
            if (!J.s(me, "guid").equals(J.s(c, "coach_guid")) && !isAdmin(me)) throw forbidden();
            st.remove("coachings", c);
            return null;
        });

        get(PL, this::performanceLog);
        put(PL, r -> savePerformance(r, null));
        get(PL + "/{id}", r -> J.pub(performanceRecord(r)));
        post(PL + "/{id}", r -> savePerformance(r, performanceRecord(r)));
        del(PL + "/{id}", r -> {
            st.remove("performance_records", performanceRecord(r));
            return null;
        });
    }

    // ---- shared with the supervisor's employee list ----

    static boolean ccMatch(JsonObject e, Router.Req r) {
        for (int i = 1; i <= 5; i++) {
            String want = r.q("cc" + i);
            if (want != null && !want.equalsIgnoreCase(J.s(e, "cc" + i, ""))) return false;
        }
        return true;
    }

    /** The employee filters of the company dictionary: "A" active, "T" terminated, "L" on leave, anything else all. */
    static boolean statusFilter(JsonObject e, String filter) {
        if (filter == null || filter.equalsIgnoreCase("all")) return true;
        String s = J.s(e, "emp_status", "A");
        return filter.length() == 1 ? s.equalsIgnoreCase(filter) : true;
    }

    static Comparator<JsonObject> sorter(String field) {
        String f = field == null ? "last_name" : field.trim();
        boolean desc = f.startsWith("-") || f.toLowerCase().endsWith(" desc");
        f = f.replaceFirst("^-", "").replaceFirst("(?i) (asc|desc)$", "");
        String key = J.snake(f).replaceFirst("^_", "");
        if (key.equals("name")) key = "last_name";
        Comparator<JsonObject> c = by(key).thenComparing(by("first_name"));
        return desc ? c.reversed() : c;
    }

    static JsonObject subordinate(JsonObject e) {
        return J.o("guidfield", J.s(e, "guid"), "co", J.s(e, "co"), "employee_id", J.s(e, "employee_id"), "last_name", J.s(e, "last_name"),
                "first_name", J.s(e, "first_name"), "middle_name", J.s(e, "middle_name", ""), "emp_status", J.s(e, "emp_status", "A"),
                "hire_date", J.s(e, "hire_date"), "rehire_date", J.s(e, "rehire_date"), "term_date", J.s(e, "term_date"),
                "cc1", J.s(e, "cc1", ""), "cc2", J.s(e, "cc2", ""), "cc3", J.s(e, "cc3", ""), "cc4", J.s(e, "cc4", ""), "cc5", J.s(e, "cc5", ""),
                "display_text", J.s(e, "last_name") + ", " + J.s(e, "first_name"), "profile_image_guid", J.s(e, "guid"));
    }

    // ---- directory ----

    private List<JsonObject> directoryMembers(JsonObject me) {
        if (!J.b(companyOf(me), "is_ee_directory_active")) throw err(403, 403, "The employee directory is not active for this company.");
        return st.where("employees", e -> J.s(me, "co").equals(J.s(e, "co")) && !"T".equalsIgnoreCase(J.s(e, "emp_status", "A"))
                && (!J.has(e, "_in_directory") || J.b(e, "_in_directory")));
    }

    private Object directory(Router.Req r) {
        JsonObject me = me(r);
        List<JsonObject> list = directoryMembers(me).stream()
                .filter(e -> J.containsIc(fullName(e), r.q("name")) || J.containsIc(J.s(e, "last_name") + ", " + J.s(e, "first_name"), r.q("name")))
                .filter(e -> J.containsIc(J.s(e, "employee_id"), r.q("id")) && ccMatch(e, r) && statusFilter(e, r.q("filter")))
                .sorted(sorter(r.q("sortField"))).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject e : page(list, r.qInt("page", 1), r.qInt("page_size", 0))) out.add(employeeView(e));
        return out;
    }

    static JsonObject employeeView(JsonObject e) {
        return J.o("first_name", J.s(e, "first_name"), "last_name", J.s(e, "last_name"), "phone", J.s(e, "work_phone"),
                "id", J.s(e, "guid"), "profile_image_id", J.s(e, "guid"), "position", J.s(e, "position"));
    }

    private Object directoryDetails(Router.Req r) {
        JsonObject me = me(r);
        JsonObject e = directoryMembers(me).stream().filter(x -> Objects.equals(r.p("id"), J.s(x, "guid"))).findFirst()
                .orElseThrow(() -> notFound("Employee " + r.p("id")));
        JsonObject v = employeeView(e);
        JsonArray details = new JsonArray();
        for (JsonObject f : J.objs(J.arr(companyOf(me), "_directory_fields"))) {
            String field = J.s(f, "field");
            int type = J.i(f, "value_type");
            Object value;
            Object items = null;
            if (type == 8) {
                JsonObject sup = supervisorOf(e);
                value = fullName(sup);
                items = sup == null ? null : J.s(sup, "guid");
            } else if (type == 7) {
                value = String.join(", ", List.of(J.s(e, "address1", ""), J.s(e, "city", ""), (J.s(e, "state", "") + " " + J.s(e, "zip", "")).trim()))
                        .replaceAll("(, )+$", "");
            } else if (type == 4) {
                String d = J.s(e, field);
                value = d == null ? null : "0000" + d.substring(4, Math.min(10, d.length()));
            } else if (type == 3) {
                value = J.ymd(J.date(e, field));
            } else {
                value = J.s(e, field);
            }
            details.add(J.o("label", J.s(f, "label"), "value", value, "value_type", type, "items", items));
        }
        v.add("details", details);
        return v;
    }

    // ---- coaching ----

    private JsonObject coachingView(JsonObject me, JsonObject c) {
        JsonObject v = J.pub(c);
        JsonObject coach = st.first("employees", "guid", J.s(c, "coach_guid"));
        v.addProperty("coach_full_name", fullName(coach));
        v.addProperty("allow_deletion", me != null && (J.s(me, "guid").equals(J.s(c, "coach_guid")) || isAdmin(me)));
        return v;
    }

    private JsonArray views(JsonObject me, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list) out.add(coachingView(me, c));
        return out;
    }

    private Object availableIcons(Router.Req r) {
        int set = J.i(J.obj(companyOf(me(r)), "_coaching_settings"), "coaching_icon_set");
        List<String> pos = new ArrayList<>(), neg = new ArrayList<>(), neu = new ArrayList<>();
        for (JsonObject i : J.objs(J.arr(st.settings(), "coaching_icons"))) {
            if (J.has(i, "_set") && J.i(i, "_set") != set) continue;
            String css = J.s(i, "cssclassname");
            (css.contains("positive") ? pos : css.contains("negative") ? neg : neu).add(css);
        }
        return J.o("positive_icons_set", pos, "negative_icons_set", neg, "neutral_icons_set", neu);
    }

    private Object coachingForDate(Router.Req r) {
        JsonObject e = target(r, "id");
        int year = r.qInt("year", 0);
        int month = r.qInt("month", 0);
        List<JsonObject> list = mine("coachings", e).stream().filter(c -> {
            LocalDate d = J.date(c, "coaching_date");
            return (year == 0 || d.getYear() == year) && (month == 0 || d.getMonthValue() == month);
        }).sorted(by("coaching_date")).collect(Collectors.toList());
        return views(me(r), list);
    }

    private Object acknowledge(Router.Req r) {
        JsonObject e = target(r, "employeeId");
        if (e != me(r)) throw forbidden();
        JsonObject c = mineOne("coachings", e, "id", r.p("coachingId"));
        if (!J.b(J.obj(companyOf(e), "_coaching_settings"), "is_acknowledgement_enabled")) throw bad("Acknowledgement is not enabled.");
        c.addProperty("employee_acknowledgement", true);
        c.addProperty("employee_acknowledgement_date", J.now());
        c.addProperty("employee_response", J.s(r.json(), "employee_response"));
        return coachingView(me(r), c);
    }

    private static boolean inPeriod(JsonObject c, int year, int month, Integer day) {
        if (year <= 1900) return true;
        LocalDate d = J.date(c, "coaching_date");
        return d.getYear() == year && (month <= 0 || d.getMonthValue() == month) && (day == null || d.getDayOfMonth() == day);
    }

    private Object myTeam(Router.Req r) {
        JsonObject me = me(r);
        int year = r.qInt("year", 1900), month = r.qInt("month", 0);
        Integer day = r.q("day") == null ? null : r.qInt("day", 1);
        List<JsonObject> members = team(me).stream().sorted(sorter("last_name")).collect(Collectors.toList());
        JsonArray rows = new JsonArray();
        int count;
        if (r.q("emp_id") != null) {
            JsonObject e = target(r, "emp_id");
            List<JsonObject> cs = mine("coachings", e).stream().filter(c -> inPeriod(c, year, month, day))
                    .sorted(by("coaching_date")).collect(Collectors.toList());
            count = cs.size();
            for (JsonObject c : page(cs, r.qInt("page", 1), r.qInt("page_size", 0))) rows.add(row(me, e, c, cs));
        } else {
            count = members.size();
            for (JsonObject e : page(members, r.qInt("page", 1), r.qInt("page_size", 0))) {
                List<JsonObject> cs = mine("coachings", e).stream().filter(c -> inPeriod(c, year, month, day))
                        .sorted(by("coaching_date")).collect(Collectors.toList());
                rows.add(row(me, e, cs.isEmpty() ? null : cs.get(cs.size() - 1), cs));
            }
        }
        return J.o("count", count, "employees", rows);
    }

    private JsonObject row(JsonObject me, JsonObject e, JsonObject c, List<JsonObject> period) {
        boolean others = period.stream().anyMatch(x -> !J.s(me, "guid").equals(J.s(x, "coach_guid")));
        return J.o("another_user_coaching_moments", others, "coaching", c == null ? null : coachingView(me, c),
                "emp_id", J.s(e, "employee_id"), "first_name", J.s(e, "first_name"), "id", J.s(e, "guid"), "last_name", J.s(e, "last_name"));
    }

    private Object sendTeamCoaching(Router.Req r) {
        JsonObject me = me(r);
        JsonObject settings = J.obj(companyOf(me), "_coaching_settings");
        List<JsonObject> bodies = J.objs(r.jsonArray());
        if (bodies.isEmpty()) throw bad("Please choose at least one employee.");
        List<JsonObject> created = new ArrayList<>();
        for (JsonObject b : bodies) {
            JsonObject e = employee(J.s(b, "employee_id"));
            if (!canManage(me, e)) throw forbidden();
            String css = J.s(b, "icon_css_class", "");
            int moment = css.contains("positive") ? 1 : css.contains("negative") ? 2 : css.contains("neutral") ? 3 : 0;
            if (moment == 0) throw bad("Unknown coaching icon " + css + ".");
            if (moment == 2 && J.b(settings, "is_coaching_comment_required_for_negative") && J.blank(J.s(b, "coaching_comment"))) {
                throw bad("A comment is required for a negative coaching moment.");
            }
            LocalDate d = J.date(J.s(b, "coaching_date"));
            created.add(J.o("_emp", J.s(e, "guid"), "id", st.uuid(), "coach_guid", J.s(me, "guid"), "coach_full_name", fullName(me),
                    "coaching_comment", J.s(b, "coaching_comment"), "coaching_date", d == null ? J.now() : J.dt(d),
                    "coaching_moment", moment, "icon_css_class", css, "employee_acknowledgement", false,
                    "employee_acknowledgement_date", null, "employee_response", null, "allow_deletion", true));
        }
        for (JsonObject c : created) st.add("coachings", c);
        return Router.Res.ok();
    }

    private Object teamHistory(Router.Req r) {
        JsonObject me = me(r);
        JsonObject b = r.json();
        LocalDate from = J.date(J.s(b, "CoachingDateFrom")), to = J.date(J.s(b, "CoachingDateTo"));
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject e : team(me)) {
            if (!J.containsIc(fullName(e), J.s(b, "EmplName")) || !J.containsIc(J.s(e, "employee_id"), J.s(b, "EmplId"))) continue;
            boolean ccOk = true;
            for (int i = 1; i <= 5; i++) {
                String want = J.s(b, "Cc" + i);
                if (!J.blank(want) && !want.equalsIgnoreCase(J.s(e, "cc" + i, ""))) ccOk = false;
            }
            if (!ccOk || !statusFilter(e, J.s(b, "Filter"))) continue;
            for (JsonObject c : mine("coachings", e)) {
                if (!J.within(J.date(c, "coaching_date"), from, to)) continue;
                if (J.has(b, "IsAcknowledged") && J.b(b, "IsAcknowledged") != J.b(c, "employee_acknowledgement")) continue;
                rows.add(new JsonObject[] {e, c});
            }
        }
        String sort = J.s(b, "SortField", "coaching_date");
        boolean desc = sort.startsWith("-") || sort.toLowerCase().endsWith(" desc") || sort.equals("coaching_date");
        String key = J.snake(sort.replaceFirst("^-", "").replaceFirst("(?i) (asc|desc)$", "")).replaceFirst("^_", "");
        Comparator<JsonObject[]> cmp = Comparator.comparing((JsonObject[] x) -> {
            String v = J.has(x[1], key) ? J.s(x[1], key) : J.s(x[0], key);
            return v == null ? "" : v.toLowerCase();
        });
        rows.sort(desc ? cmp.reversed() : cmp);
        JsonArray out = new JsonArray();
        for (JsonObject[] x : page(rows, J.i(b, "PageNumber"), J.i(b, "PageSize"))) {
            out.add(row(me, x[0], x[1], List.of(x[1])));
        }
        return J.o("count", rows.size(), "employees", out);
    }

    // ---- performance log ----

    private Object performanceLog(Router.Req r) {
        JsonObject me = me(r);
        if (r.q("employeeId") == null) return !team(me).isEmpty() || isAdmin(me);
        JsonObject e = target(r, "employeeId");
        LocalDate from = J.date(r.q("from")), to = J.date(r.q("to"));
        List<JsonObject> list = mine("performance_records", e).stream().filter(p -> J.within(J.date(p, "date"), from, to))
                .sorted(by("date").reversed()).collect(Collectors.toList());
        return J.o("count", list.size(), "items", J.pubAll(page(list, r.qInt("pageNumber", 1), r.qInt("pageSize", 0))));
    }

    private JsonObject performanceRecord(Router.Req r) {
        JsonObject me = me(r);
        JsonObject p = st.first("performance_records", "id", r.p("id"));
        if (p == null) throw notFound("Performance record " + r.p("id"));
        JsonObject e = employee(J.s(p, "_emp"));
        if (e != me && !canManage(me, e)) throw forbidden();
        return p;
    }

    private Object savePerformance(Router.Req r, JsonObject existing) {
        JsonObject me = me(r);
        JsonObject b = r.json();
        if (J.blank(J.s(b, "comment"))) throw bad("Please enter a comment.");
        LocalDate d = J.date(J.s(b, "date"));
        if (d == null) throw bad("The date is not valid.");
        JsonObject e;
        if (existing == null) {
            e = target(withEmployee(r, J.s(b, "employeeId")), "employeeId");
            existing = st.add("performance_records", J.o("_emp", J.s(e, "guid"), "id", st.uuid(),
                    "created_user_full_name", fullName(me), "created_user_id", J.s(me, "employee_id")));
        } else if (!J.s(me, "employee_id").equals(J.s(existing, "created_user_id")) && !isAdmin(me)) {
            throw forbidden();
        }
        existing.addProperty("comment", J.s(b, "comment"));
        existing.addProperty("date", J.dt(d));
        return null;
    }

    private static Router.Req withEmployee(Router.Req r, String employeeId) {
        java.util.Map<String, String> vars = new java.util.HashMap<>(r.vars);
        vars.put("employeeId", employeeId);
        Router.Req x = new Router.Req(r.method, r.root, r.path, vars, r.query, r.headers, r.body);
        x.session = r.session;
        return x;
    }
}
