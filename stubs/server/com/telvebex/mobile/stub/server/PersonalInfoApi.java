// Stand-in for the app's HR backend (not available here): demographics, direct deposits, emergency contacts,
// approvals of changes, profile images and the dictionaries these screens use.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class PersonalInfoApi extends Base {
    private static final String CO = "api/v2/company/{co}/";
    private static final String E = CO + "employee/current/";
    private static final String AP = CO + "employee/{id}/approvals/";
    private static final List<String> DEMOGRAPHIC_KEYS = List.of("first_name", "middle_name", "last_name", "suffix", "salutation",
            "nickname", "prior_last_name", "ssn", "birth_date", "sex", "gender", "marital_status", "ethnicity", "veteran_desc",
            "disability_desc", "address1", "address2", "city", "state", "zip", "county", "country", "home_phone", "cell_phone",
            "work_phone", "work_phone_ext", "email_address", "personal_email");

    PersonalInfoApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        get("api/v2/system/dictionary/{name}", r -> {
            JsonObject d = J.obj(J.obj(st.settings(), "dictionaries"), r.p("name"));
            if (d == null) throw notFound("Dictionary " + r.p("name"));
            return d;
        });
        get(CO + "settings/dictionary/ethnicity", r -> J.obj(companyOf(me(r)), "_ethnicity"));
        get(CO + "settings/dictionary/bank_name/{routeNumber}", r -> bankName(r.p("routeNumber")));
        get(CO + "settings/dictionary/change_type", this::changeTypes);

        get(E + "demographics", r -> demographicsData(demographicsTarget(r)));
        put(E + "demographics", this::putDemographics);

        get(E + "direct_deposit", r -> depositsData(me(r)));
        get(E + "direct_deposit/new_entry_data", this::newEntryData);
        post(E + "direct_deposit", r -> {
            addDeposit(me(r), r.json(), false);
            return depositsData(me(r));
        });
        put(E + "direct_deposit/{depositId}", this::updateDeposit);
        del(E + "direct_deposit/{depositId}", r -> {
            JsonObject e = me(r);
            JsonObject d = mineOne("direct_deposits", e, "guid_field", r.p("depositId"));
            depositChange(e, "DELETE", d, null, null);
            return null;
        });
        post(E + "direct_deposit/overlapping_items", r -> overlapping(me(r), r.json()));
        post(E + "direct_deposit/add_new_and_override_overlapped", r -> {
            addDeposit(me(r), r.json(), true);
            return null;
        });

        get(E + "emergency_contacts", r -> contactsData(me(r)));
        post(E + "emergency_contacts", r -> saveContact(me(r), r.json(), null));
        put(E + "emergency_contacts/{contactId}", r -> saveContact(me(r), r.json(), mineOne("emergency_contacts", me(r), "guid_field", r.p("contactId"))));
        del(E + "emergency_contacts/{contactId}", r -> {
            JsonObject e = me(r);
            JsonObject c = mineOne("emergency_contacts", e, "guid_field", r.p("contactId"));
            change(e, "EmergencyContact", "Emergency Contact", "DELETE", "emergency_contacts", "guid_field", c, null, null, null);
            return null;
        });

        get(AP + "pending_approvals_total_count", r -> approverQueue(r).size());
        get(AP + "approvals_total_count", r -> {
            List<String> states = r.qAll("state");
            return visible(r).stream().filter(c -> states.isEmpty() || states.contains(String.valueOf(J.i(c, "_status")))).count();
        });
        get(AP + "pending_approvals_list", r -> approvalList(r, approverQueue(r)));
        get(E + "approvals/approvals_history", r -> approvalList(r, visible(r).stream().filter(c -> J.i(c, "_status") != 1).collect(Collectors.toList())));
        get(E + "approvals/approvals_list", r -> {
            List<String> states = r.qAll("state");
            return approvalList(r, visible(r).stream().filter(c -> states.isEmpty() || states.contains(String.valueOf(J.i(c, "_status"))))
                    .collect(Collectors.toList()));
        });
        get(AP + "document/{entityId}/{guid}", r -> documentImage(r, r.p("entityId"), r.p("guid")));
        get(E + "approvals/document/{entityChangeGuid}/{guidfield}", r -> documentImage(r, r.p("entityChangeGuid"), r.p("guidfield")));
        post(AP + "override_approval", this::override);
        del(E + "approvals/{approvalId}", r -> cancelOwnChange(r, r.p("approvalId")));
        del(AP + "{pendingApprovalId}", r -> cancelOwnChange(r, r.p("pendingApprovalId")));

        get(E + "ProfileImage/Info", this::imageInfo);
        post(CO + "employee/{id}/ProfileImage", this::uploadImage);
        get(CO + "employee/{id}/ProfileImage", r -> image(target(r, "id"), 200));
        get(CO + "employee_directory/image/{imgId}", r -> {
            JsonObject me = me(r);
            JsonObject e = st.first("employees", x -> Objects.equals(r.p("imgId"), J.s(x, "guid")) && J.s(me, "co").equals(J.s(x, "co")));
            if (e == null) throw notFound("Image " + r.p("imgId"));
            return image(e, Math.max(r.qInt("width", 100), r.qInt("height", 100)));
        });
    }

    // ---- dictionaries ----

    /** ABA routing numbers: 9 digits with the 3-7-1 checksum. */
    static boolean validRouting(String n) {
        if (n == null || !n.matches("\\d{9}")) return false;
        int[] d = n.chars().map(c -> c - '0').toArray();
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + (d[2] + d[5] + d[8])) % 10 == 0;
    }

    private Object bankName(String routing) {
        if (!validRouting(routing)) throw bad("The routing number is not valid.");
        String name = J.s(J.obj(st.settings(), "banks"), routing);
        if (name == null) throw notFound("A bank with routing number " + routing);
        return name;
    }

    private Object changeTypes(Router.Req r) {
        JsonObject titles = J.obj(st.settings(), "change_type_titles");
        JsonArray out = new JsonArray();
        for (String t : J.strs(J.arr(companyOf(me(r)), "_approval_required"))) {
            out.add(J.o("value", t, "label", J.s(titles, t, label(t))));
        }
        return J.o("approvals", out, "name", "Change type");
    }

    // ---- demographics (kept on the employee record) ----

    private JsonObject demographicsTarget(Router.Req r) {
        String g = r.q("modifiedEmployee");
        if (g == null) return me(r);
        java.util.Map<String, String> vars = new java.util.HashMap<>(r.vars);
        vars.put("modifiedEmployee", g);
        Router.Req x = new Router.Req(r.method, r.root, r.path, vars, r.query, r.headers, r.body);
        x.session = r.session;
        return target(x, "modifiedEmployee");
    }

    private static String empKey(String k) {
        return k.equals("email_address") ? "email" : k;
    }

    private static String maskSsn(String ssn) {
        String d = ssn == null ? "" : ssn.replaceAll("\\D", "");
        return d.length() < 4 ? "" : "***-**-" + d.substring(d.length() - 4);
    }

    /** Demographics (its keys as model/Demographics.kt names them). */
    private JsonObject demographics(JsonObject e) {
        JsonObject d = new JsonObject();
        d.addProperty("guid_field", J.s(e, "guid"));
        for (String k : DEMOGRAPHIC_KEYS) d.add(k, J.el(k.equals("ssn") ? maskSsn(J.s(e, "ssn")) : J.s(e, empKey(k))));
        return d;
    }

    private JsonObject demographicsData(JsonObject e) {
        return employeeData(e, "Demographics", "guid_field", List.of(demographics(e)), false);
    }

    private Object putDemographics(Router.Req r) {
        JsonObject e = demographicsTarget(r);
        JsonObject body = r.json();
        JsonObject before = demographics(e);
        JsonObject after = new JsonObject();
        after.addProperty("guid", J.s(e, "guid"));
        for (String k : DEMOGRAPHIC_KEYS) {
            String v = J.s(body, k);
            if (v == null || (k.equals("ssn") && v.contains("*"))) continue;
            if (k.equals("email_address") || k.equals("personal_email")) {
                if (!v.isBlank() && !v.contains("@")) throw bad("The e-mail address is not valid.");
            }
            if (!Objects.equals(v, J.s(before, k))) after.addProperty(empKey(k), v);
        }
        if (after.size() > 1) {
            JsonObject beforeEmp = new JsonObject();
            for (Map.Entry<String, JsonElement> en : after.entrySet()) beforeEmp.add(en.getKey(), J.el(J.s(e, en.getKey())));
            JsonObject c = change(e, "Demographics", "Demographics", "UPDATE", "employees", "guid", beforeEmp, after, null, null);
            if (c != null) {
                c.addProperty("_entity_id", J.s(e, "guid"));
                // The app matches pending fields to its views by tag: the key in PascalCase (LastName, EmailAddress).
                for (JsonElement f : J.arr(c, "fields")) {
                    JsonObject fo = f.getAsJsonObject();
                    String k = "email".equals(J.s(fo, "name")) ? "email_address" : J.s(fo, "name");
                    fo.addProperty("name", label(k).replace(" ", ""));
                }
            }
        }
        return demographicsData(e);
    }

    // ---- direct deposits ----

    private static boolean active(JsonObject d) {
        LocalDate end = J.date(d, "end_date");
        LocalDate start = J.date(d, "start_date");
        return (end == null || !end.isBefore(J.today())) && (start == null || !start.isAfter(J.today().plusYears(50)));
    }

    private JsonObject depositView(JsonObject d) {
        JsonObject v = J.pub(d);
        String acc = J.s(d, "account", "");
        v.addProperty("account", acc.length() <= 4 ? acc : "*".repeat(acc.length() - 4) + acc.substring(acc.length() - 4));
        v.addProperty("is_active", active(d));
        return v;
    }

    private JsonObject depositsData(JsonObject e) {
        List<JsonObject> list = mine("direct_deposits", e);
        list.sort(Comparator.comparing((JsonObject d) -> J.i(d, "sequence")));
        List<JsonObject> views = list.stream().map(this::depositView).collect(Collectors.toList());
        return employeeData(e, "DirectDeposit", "guid_field", views, true);
    }

    private Object newEntryData(Router.Req r) {
        JsonObject e = me(r);
        int next = mine("direct_deposits", e).stream().filter(PersonalInfoApi::active).mapToInt(d -> J.i(d, "sequence")).max().orElse(0) + 1;
        LocalDate start = J.date(e, "next_pay_day");
        if (start == null || start.isBefore(J.today())) start = J.today().plusDays(1);
        return J.o("entire_paycheck_default_data", J.o("sequence", 99, "default_amount_code", "N", "amount", 100.0),
                "partial_paycheck_default_data", J.o("sequence", next, "default_amount_code", "F", "amount", 0.0),
                "start_date", J.dt(start), "end_date", null, "name_on_account", fullName(e),
                "amount_code", J.obj(J.obj(st.settings(), "dictionaries"), "direct_deposit_amount_code"));
    }

    private JsonObject validDeposit(JsonObject e, JsonObject b, JsonObject existing) {
        String transit = J.s(b, "transit", existing == null ? null : J.s(existing, "transit"));
        String account = J.s(b, "account");
        if (account == null || account.contains("*")) account = existing == null ? null : J.s(existing, "account");
        if (!validRouting(transit)) throw bad("The routing number is not valid.");
        if (account == null || !account.matches("\\d{4,17}")) throw bad("The account number must have 4 to 17 digits.");
        boolean all = J.b(b, "deposit_all");
        String code = all ? "N" : J.s(b, "amount_code", "F");
        double amount = J.d(b, "amount");
        if (!all && !"N".equals(code) && amount <= 0) throw bad("Please enter an amount.");
        if ("%".equals(code) && amount >= 100) throw bad("A percentage must be less than 100.");
        LocalDate start = J.date(J.s(b, "start_date"));
        LocalDate end = J.date(J.s(b, "end_date"));
        if (start == null) start = J.today();
        if (end != null && end.isBefore(start)) throw bad("The end date is before the start date.");
        String bank = J.s(J.obj(st.settings(), "banks"), transit);
        return J.o("guid_field", existing == null ? st.uuid() : J.s(existing, "guid_field"),
                "sequence", all ? 99 : J.i(b, "sequence"), "transit", transit, "account", account, "checking", J.b(b, "checking"),
                "start_date", J.ymd(start), "end_date", end == null ? "" : J.ymd(end), "amount_code", code, "amount", all ? 100.0 : amount,
                "bank_name", bank != null ? bank : J.s(b, "bank_name", ""), "name_on_account", J.s(b, "name_on_account", fullName(e)),
                "deposit_all", all);
    }

    /** Active deposits with the same sequence whose dates overlap the new one. */
    private List<JsonObject> overlaps(JsonObject e, int sequence, LocalDate start, LocalDate end, String exceptGuid) {
        return mine("direct_deposits", e).stream().filter(d -> active(d) && J.i(d, "sequence") == sequence
                && !Objects.equals(exceptGuid, J.s(d, "guid_field"))
                && (end == null || !J.date(d, "start_date").isAfter(end))
                && (J.date(d, "end_date") == null || !J.date(d, "end_date").isBefore(start))).collect(Collectors.toList());
    }

    private JsonObject editing(JsonObject d) {
        String code = J.s(d, "amount_code");
        return J.o("account_number", depositView(d).get("account"), "amount", String.valueOf(J.d(d, "amount")), "amount_code", code,
                "amount_string", "%".equals(code) ? J.d(d, "amount") + "%" : "N".equals(code) ? "Remaining net" : Docs.money(J.d(d, "amount")),
                "amount_type", J.s(J.obj(J.obj(st.settings(), "dictionaries"), "direct_deposit_amount_code"), code, code),
                "end_date", J.s(d, "end_date").isEmpty() ? null : J.s(d, "end_date"), "priority", String.valueOf(J.i(d, "sequence")),
                "routing_number", J.s(d, "transit"), "start_date", J.s(d, "start_date"));
    }

    /**
     * A pending change of a deposit, its fields named as the app's form tags them (Transit, EndDate, AmountCode, ...).
     * Changes made together share a group; a change made alone has none.
     */
    private void depositChange(JsonObject e, String operation, JsonObject before, JsonObject after, String group) {
        JsonObject change = change(e, "DirectDeposit", "Direct Deposit", operation, "direct_deposits", "guid_field", before, after, null, null);
        if (change == null) return;
        if (group != null) change.addProperty("_group_id", group);
        for (JsonObject f : J.objs(J.arr(change, "fields"))) f.addProperty("name", label(J.s(f, "name")).replace(" ", ""));
    }

    private Object overlapping(JsonObject e, JsonObject b) {
        LocalDate start = J.date(J.s(b, "start_date"));
        if (start == null) start = J.today();
        LocalDate end = J.date(J.s(b, "end_date"));
        JsonArray deleting = new JsonArray(), terminating = new JsonArray();
        for (JsonObject d : overlaps(e, J.i(b, "sequence"), start, end, null)) {
            if (!J.date(d, "start_date").isBefore(start)) deleting.add(editing(d));
            else terminating.add(editing(d));
        }
        return J.o("deleting_items", deleting, "terminated_at", terminating.size() == 0 ? null : J.dt(start.minusDays(1)),
                "terminating_items", terminating);
    }

    private void addDeposit(JsonObject e, JsonObject b, boolean override) {
        JsonObject d = validDeposit(e, b, null);
        LocalDate start = J.date(d, "start_date");
        List<JsonObject> clash = overlaps(e, J.i(d, "sequence"), start, J.date(d, "end_date"), null);
        if (!clash.isEmpty() && !override) throw bad("This deposit overlaps " + clash.size() + " existing deposit(s) with the same priority.");
        String group = clash.isEmpty() ? null : st.uuid();
        for (JsonObject old : clash) {
            if (!J.date(old, "start_date").isBefore(start)) {
                depositChange(e, "DELETE", old, null, group);
            } else {
                JsonObject after = J.copy(J.pub(old));
                after.addProperty("end_date", J.ymd(start.minusDays(1)));
                depositChange(e, "UPDATE", J.pub(old), after, group);
            }
        }
        depositChange(e, "INSERT", null, d, group);
    }

    private Object updateDeposit(Router.Req r) {
        JsonObject e = me(r);
        JsonObject old = mineOne("direct_deposits", e, "guid_field", r.p("depositId"));
        JsonObject d = validDeposit(e, r.json(), old);
        List<JsonObject> clash = overlaps(e, J.i(d, "sequence"), J.date(d, "start_date"), J.date(d, "end_date"), J.s(old, "guid_field"));
        if (!clash.isEmpty()) throw bad("This deposit overlaps " + clash.size() + " existing deposit(s) with the same priority.");
        depositChange(e, "UPDATE", J.pub(old), d, null);
        return depositsData(e);
    }

    // ---- emergency contacts ----

    private JsonObject contactsData(JsonObject e) {
        List<JsonObject> list = mine("emergency_contacts", e);
        list.sort(by("name"));
        int max = J.has(companyOf(e), "_max_emergency_contacts") ? J.i(companyOf(e), "_max_emergency_contacts") : 5;
        return employeeData(e, "EmergencyContact", "guid_field", list, list.size() < max);
    }

    private Object saveContact(JsonObject e, JsonObject b, JsonObject existing) {
        if (J.blank(J.s(b, "name"))) throw bad("Please enter the contact's name.");
        if (J.blank(J.s(b, "relationship"))) throw bad("Please enter the relationship.");
        if (J.blank(J.s(b, "home_phone")) && J.blank(J.s(b, "cell_phone")) && J.blank(J.s(b, "work_phone"))) {
            throw bad("Please enter at least one phone number.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("guid_field", existing == null ? st.uuid() : J.s(existing, "guid_field"));
        for (String k : List.of("name", "address1", "address2", "relationship", "home_phone", "city", "work_phone", "state", "cell_phone", "zip", "country")) {
            c.add(k, J.el(J.s(b, k)));
        }
        change(e, "EmergencyContact", "Emergency Contact", existing == null ? "INSERT" : "UPDATE", "emergency_contacts", "guid_field",
                existing == null ? null : J.pub(existing), c, null, null);
        return contactsData(e);
    }

    // ---- approvals ----

    /** Changes waiting for the caller: pending ones whose approver is the caller (all of the company for an admin). */
    private List<JsonObject> approverQueue(Router.Req r) {
        JsonObject me = target(r, "id");
        return st.where("changes", c -> J.i(c, "_status") == 1 && J.s(me, "co").equals(J.s(c, "_co"))
                && (J.s(me, "guid").equals(J.s(c, "_approver")) || isAdmin(me)));
    }

    /** Changes the caller made or decides on. */
    private List<JsonObject> visible(Router.Req r) {
        JsonObject me = r.p("id") == null ? me(r) : target(r, "id");
        String g = J.s(me, "guid");
        return st.where("changes", c -> J.s(me, "co").equals(J.s(c, "_co"))
                && (g.equals(J.s(c, "_emp")) || g.equals(J.s(c, "_approver")) || isAdmin(me)));
    }

    private JsonObject approvalView(JsonObject c) {
        JsonObject v = J.pub(c);
        // The app reads approval_type_id as the change's state: 1 pending, 2 approved, 3 rejected.
        v.addProperty("approval_type_id", String.valueOf(J.i(c, "_status")));
        return v;
    }

    private Object approvalList(Router.Req r, List<JsonObject> list) {
        String type = r.q("ChangeType") != null ? r.q("ChangeType") : r.q("approvalTableGuid");
        LocalDate from = J.date(r.q("startDate")), to = J.date(r.q("endDate"));
        List<JsonObject> out = list.stream().filter(c -> {
            JsonObject emp = st.first("employees", "guid", J.s(c, "_emp"));
            if (type != null && !type.equalsIgnoreCase(J.s(c, "approval_type_id"))) return false;
            if ((from != null || to != null) && !J.within(J.date(c, "submitted_date"), from, to)) return false;
            if (!J.containsIc(J.s(c, "name"), r.q("employeeName")) || !J.containsIc(J.s(emp, "employee_id"), r.q("employeeId"))) return false;
            if (r.q("employeeGuid") != null && !r.q("employeeGuid").equals(J.s(c, "_emp"))) return false;
            if (r.q("approverGuid") != null && !r.q("approverGuid").equals(J.s(c, "_approver"))) return false;
            if (r.q("filter") != null && !(J.containsIc(J.s(c, "name"), r.q("filter")) || J.containsIc(J.s(c, "table_display_name"), r.q("filter")))) return false;
            for (int i = 1; i <= 5; i++) {
                String want = r.q("cc" + i);
                if (want != null && !want.equalsIgnoreCase(J.s(emp, "cc" + i, ""))) return false;
            }
            return true;
        }).collect(Collectors.toList());
        String col = r.q("sortColumn") == null ? "submitted_date" : J.snake(r.q("sortColumn")).replaceFirst("^_", "");
        Comparator<JsonObject> cmp = by(col);
        boolean desc = r.q("sortColumn") == null ? true : "desc".equalsIgnoreCase(r.q("sortDirection"));
        out.sort(desc ? cmp.reversed() : cmp);
        JsonArray items = new JsonArray();
        for (JsonObject c : page(out, r.qInt("pageNumber", 1), r.qInt("pageSize", 0))) items.add(approvalView(c));
        return J.o("total_count", out.size(), "items", items);
    }

    private JsonObject changeFor(Router.Req r, String guid) {
        JsonObject c = visible(r).stream().filter(x -> guid.equals(J.s(x, "guid"))).findFirst().orElse(null);
        if (c == null) throw notFound("Change " + guid);
        return c;
    }

    private Object documentImage(Router.Req r, String changeGuid, String docGuid) {
        JsonObject c = changeFor(r, changeGuid);
        for (JsonObject f : J.objs(J.arr(c, "_files"))) {
            if (!docGuid.equals(J.s(f, "guid_field"))) continue;
            JsonObject old = st.first("lt_files", x -> docGuid.equals(J.s(x, "guid_field")));
            return J.o("action", J.s(f, "_action", "INSERT"), "new_notes_value", J.s(f, "notes"), "new_picture_value", J.s(f, "_bytes"),
                    "old_notes_value", old == null ? null : J.s(old, "notes"), "old_picture_value", old == null ? null : J.s(old, "_bytes"));
        }
        throw notFound("Document " + docGuid);
    }

    private Object override(Router.Req r) {
        JsonObject me = target(r, "id");
        JsonObject b = r.json();
        JsonObject c = st.first("changes", "guid", J.s(b, "entity_change_guid"));
        if (c == null) throw notFound("Change " + J.s(b, "entity_change_guid"));
        if (!J.s(me, "guid").equals(J.s(c, "_approver")) && !isAdmin(me)) throw forbidden();
        if (J.i(c, "_status") != 1) throw bad("This change was already decided.");
        int status = J.i(b, "approval_status");
        if (status != 2 && status != 3) throw bad("Unknown approval status " + status + ".");
        if (status == 2) apply(c);
        c.addProperty("_status", status);
        c.addProperty("approval_completed", J.now());
        c.addProperty("notes", J.s(b, "notes", ""));
        c.addProperty("_decided_by", J.s(me, "guid"));
        for (JsonObject s : J.objs(J.arr(c, "steps"))) s.addProperty("step_name", J.s(s, "step_name") + (status == 2 ? " - approved" : " - rejected"));
        JsonObject owner = st.first("employees", "guid", J.s(c, "_emp"));
        st.send("push", fullName(owner), "Change " + (status == 2 ? "approved" : "rejected"), J.s(c, "table_display_name"));
        return null;
    }

    /** Cancels one change, or every change of a group when the id is a group's. */
    private Object cancelOwnChange(Router.Req r, String guid) {
        JsonObject me = me(r);
        List<JsonObject> changes = st.where("changes", c -> guid.equals(J.s(c, "guid")) || guid.equals(J.s(c, "_group_id")));
        if (changes.isEmpty()) throw notFound("Change " + guid);
        for (JsonObject c : changes) {
            if (!J.s(me, "guid").equals(J.s(c, "_emp"))) throw forbidden();
            if (J.i(c, "_status") != 1) throw bad("Only pending changes can be cancelled.");
        }
        for (JsonObject c : changes) st.remove("changes", c);
        return Router.Res.ok();
    }

    // ---- profile images ----

    private JsonObject storedImage(JsonObject e) {
        return st.first("profile_images", "guid_field", J.s(e, "guid"));
    }

    private Object imageInfo(Router.Req r) {
        JsonObject e = me(r);
        JsonObject img = storedImage(e);
        JsonObject pending = st.first("changes", c -> J.i(c, "_status") == 1 && J.s(e, "guid").equals(J.s(c, "_emp"))
                && "ProfileImage".equals(J.s(c, "approval_type_id")));
        return J.o("pending_approval_id", pending == null ? null : J.s(pending, "guid"), "is_image_exists", img != null,
                "last_change", img == null ? null : J.s(img, "last_change"));
    }

    private Object uploadImage(Router.Req r) {
        JsonObject e = target(r, "id");
        if (J.b(companyOf(e), "is_ee_profile_image_readonly")) throw bad("Profile images can't be changed in this company.");
        Router.Part file = r.parts().get("file");
        if (file == null || file.bytes.length == 0) throw bad("No image was sent.");
        String type = file.contentType == null ? "image/jpeg" : file.contentType;
        if (!type.startsWith("image/")) throw bad("The file is not an image.");
        JsonObject old = storedImage(e);
        JsonObject after = J.o("guid_field", J.s(e, "guid"), "content_type", type, "_bytes", base64(file.bytes), "last_change", J.now());
        JsonObject c = change(e, "ProfileImage", "Profile Image", old == null ? "INSERT" : "UPDATE", "profile_images", "guid_field",
                old, after, null, null);
        if (c != null) {
            c.add("fields", J.a(J.o("guid", "ProfileImage", "display_name", "Profile image", "name", "ProfileImage",
                    "old_value", old == null ? "" : J.s(old, "_bytes"), "new_value", base64(file.bytes))));
        }
        return Router.Res.ok();
    }

    private Router.Res image(JsonObject e, int size) {
        JsonObject img = storedImage(e);
        if (img != null) return Router.Res.bytes(J.s(img, "content_type", "image/jpeg"), decodeBase64(J.s(img, "_bytes")));
        return Router.Res.bytes("image/png", Docs.avatar(J.s(e, "first_name"), J.s(e, "last_name"), size));
    }
}
