// Stand-in for the app's HR backend (not available here): tax withholding (W-4 forms, deferral), year-end tax
// statements (W-2, 1099, 1095-C) with their documents and e-delivery, and the company's links and documents.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class HrTaxApi extends Base {
    private static final String CO = "api/v2/company/{co}/";
    private static final String E = CO + "employee/current/";
    private static final String W = CO + "employee/{id}/tax/";

    HrTaxApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        get(E + "tax", r -> taxData(me(r)));
        get(E + "tax/{guidField}/form", this::taxForm);
        post(E + "tax/{state}", this::saveTax);
        post(E + "tax/{state}/{token}/confirm", this::confirmTax);
        get(E + "tax/{state}/{token}/document", r -> {
            JsonObject s = submission(me(r), r.p("state"), r.p("token"));
            return Router.Res.bytes("image/png", Docs.page(J.s(s, "form_label"), submissionLines(me(r), s)));
        });
        del(E + "tax/{taxId}", this::deleteTax);
        get(W + "document/{guid}", r -> {
            JsonObject e = target(r, "id");
            JsonObject t = mineOne("taxes", e, "guid_field", r.p("guid"));
            List<String> lines = new ArrayList<>();
            lines.add("Employee: " + fullName(e));
            for (Map.Entry<String, JsonElement> en : J.pub(t).entrySet()) lines.add(label(en.getKey()) + ": " + J.s(t, en.getKey(), ""));
            return Router.Res.bytes("image/png", Docs.page(J.s(t, "description", "Tax"), lines));
        });
        get(E + "deferral/info", r -> deferralInfo(me(r)));
        post(E + "deferral/enroll", this::deferralEnroll);

        for (String kind : List.of("w2", "1095c")) {
            boolean w2 = kind.equals("w2");
            get(W + kind, r -> headers(target(r, "id"), w2));
            get(W + kind + "/enrollment_info", r -> enrollmentInfo(target(r, "id"), kind));
            get(W + kind + "/enrollment_status", r -> J.o("is_enrolled", J.b(target(r, "id"), "_" + kind + "_electronic")));
            post(W + kind + "/enrollment_status", r -> {
                JsonObject e = target(r, "id");
                e.addProperty("_" + kind + "_electronic", J.b(r.json(), "is_enrolled"));
                e.addProperty("_" + kind + "_electronic_date", J.now());
                return J.o("is_enrolled", J.b(e, "_" + kind + "_electronic"));
            });
            get(W + kind + "/{formId}/document", r -> Router.Res.bytes("image/png", statementDoc(target(r, "id"), statement(target(r, "id"), r.p("formId")), false)));
        }
        get(W + "w2/{formId}/form", r -> statementForm(target(r, "id"), statement(target(r, "id"), r.p("formId"))));
        post(W + "{form}/send_report_via_email", this::statementByEmail);

        get("api/v1/company_links/links_and_documents/{co}", r -> {
            JsonObject c = companyOf(me(r));
            JsonArray docs = new JsonArray();
            for (JsonObject d : J.objs(J.arr(c, "_documents"))) {
                docs.add(J.o("id", J.s(d, "id"), "link", J.s(d, "file_name"), "description", J.s(d, "description")));
            }
            return J.o("links", J.arr(c, "_links"), "documents", docs);
        });
        get("api/v1/company_links/document/{co}", this::companyDocument);
    }

    // ---- tax withholding ----

    private JsonObject taxData(JsonObject e) {
        List<JsonObject> list = mine("taxes", e);
        list.sort(by("t_type").thenComparing(by("t_code")));
        return employeeData(e, "Tax", "guid_field", list, false);
    }

    private JsonObject template(JsonObject e, String tCode) {
        JsonObject forms = J.obj(companyOf(e), "_tax_forms");
        JsonObject t = J.obj(forms, tCode);
        if (t == null) throw notFound("Tax form " + tCode);
        return t;
    }

    private Object taxForm(Router.Req r) {
        JsonObject e = me(r);
        JsonObject tax = mineOne("taxes", e, "guid_field", r.p("guidField"));
        JsonObject t = template(e, J.s(tax, "t_code"));
        JsonArray fields = new JsonArray();
        for (JsonObject f : J.objs(J.arr(t, "form_fields"))) {
            JsonObject x = J.copy(f);
            String name = J.s(f, "field_name");
            if (!"Label".equals(J.s(f, "type"))) x.add("value", J.el(J.has(tax, name) ? J.s(tax, name) : J.s(f, "default_value")));
            x.addProperty("enabled", true);
            fields.add(x);
        }
        return J.o("tax_code", J.s(tax, "t_code"), "form_label", J.s(t, "form_label"), "form_fields", fields);
    }

    private Object saveTax(Router.Req r) {
        JsonObject e = me(r);
        String tCode = r.p("state");
        JsonObject t = template(e, tCode);
        JsonObject b = r.json();
        JsonObject tax = J.blank(J.s(b, "guid_field")) ? null : mineOne("taxes", e, "guid_field", J.s(b, "guid_field"));
        JsonObject values = new JsonObject();
        for (JsonObject f : J.objs(J.arr(t, "form_fields"))) {
            if ("Label".equals(J.s(f, "type"))) continue;
            String name = J.s(f, "field_name");
            String v = J.s(b, name);
            if (J.b(f, "required") && J.blank(v)) throw bad(J.s(f, "label") + " is required.");
            String vt = J.s(f, "value_type", "String");
            if (!J.blank(v) && ("Int".equals(vt) || "Double".equals(vt))) {
                double d;
                try { d = Double.parseDouble(v); } catch (NumberFormatException ex) { throw bad(J.s(f, "label") + " must be a number."); }
                if (J.has(f, "max_value") && d > J.d(f, "max_value")) throw bad(J.s(f, "label") + " can't be more than " + J.s(f, "max_value") + ".");
                if (d < 0) throw bad(J.s(f, "label") + " can't be negative.");
            }
            values.add(name, b.has(name) ? b.get(name) : J.el(null));
        }
        String token = st.secret(8);
        st.add("tax_submissions", J.o("_emp", J.s(e, "guid"), "token", token, "t_code", tCode, "form_label", J.s(t, "form_label"),
                "guid_field", tax == null ? null : J.s(tax, "guid_field"), "values", values, "created", J.now()));
        return token;
    }

    private JsonObject submission(JsonObject e, String tCode, String token) {
        JsonObject s = mineOne("tax_submissions", e, "token", token);
        if (!tCode.equalsIgnoreCase(J.s(s, "t_code"))) throw notFound("Tax submission " + token);
        return s;
    }

    private List<String> submissionLines(JsonObject e, JsonObject s) {
        List<String> lines = new ArrayList<>();
        lines.add("Employee: " + fullName(e) + "   SSN: ***-**-" + J.s(e, "ssn", "0000").substring(Math.max(0, J.s(e, "ssn", "0000").length() - 4)));
        lines.add("Address: " + J.s(e, "address1", "") + ", " + J.s(e, "city", "") + " " + J.s(e, "state", "") + " " + J.s(e, "zip", ""));
        lines.add("");
        JsonObject t = template(e, J.s(s, "t_code"));
        for (JsonObject f : J.objs(J.arr(t, "form_fields"))) {
            if ("Label".equals(J.s(f, "type"))) continue;
            lines.add(String.format("%-40s %s", J.s(f, "label"), J.s(J.obj(s, "values"), J.s(f, "field_name"), "")));
        }
        lines.add("");
        lines.add("Submitted " + J.s(s, "created").replace('T', ' ') + (J.has(s, "confirmed") ? ", confirmed " + J.s(s, "confirmed").replace('T', ' ') : ""));
        return lines;
    }

    private Object confirmTax(Router.Req r) {
        JsonObject e = me(r);
        JsonObject s = submission(e, r.p("state"), r.p("token"));
        if (J.has(s, "confirmed")) throw bad("This form was already confirmed.");
        JsonObject old = J.blank(J.s(s, "guid_field")) ? null : mineOne("taxes", e, "guid_field", J.s(s, "guid_field"));
        JsonObject after = old == null ? J.o("guid_field", st.uuid(), "t_code", J.s(s, "t_code"), "t_type", "State",
                "description", J.s(s, "form_label"), "group_taxes", null, "filing_status", "", "exemptions", 0, "exemptions2", 0,
                "start_date", J.dt(J.today()), "end_date", null, "additional_amount", 0.0, "percent_of_gross", 0.0, "is_active", true,
                "additional_percentage", 0.0, "tax_option", "", "can_inactivate", true) : J.pub(old);
        for (Map.Entry<String, JsonElement> en : J.obj(s, "values").entrySet()) after.add(en.getKey(), en.getValue());
        JsonObject c = change(e, "Tax", J.s(s, "form_label"), old == null ? "INSERT" : "UPDATE", "taxes", "guid_field",
                old == null ? null : J.pub(old), after, null, null);
        s.addProperty("confirmed", J.now());
        return J.o("value", c == null ? "Your tax withholding was updated." : "Your tax withholding change was sent for approval.");
    }

    private Object deleteTax(Router.Req r) {
        JsonObject e = me(r);
        JsonObject t = mineOne("taxes", e, "guid_field", r.p("taxId"));
        if (J.has(t, "can_inactivate") && J.b(t, "can_inactivate")) {
            JsonObject after = J.pub(t);
            after.addProperty("is_active", false);
            after.addProperty("end_date", J.dt(J.today()));
            change(e, "Tax", J.s(t, "description", "Tax"), "UPDATE", "taxes", "guid_field", J.pub(t), after, null, null);
        } else {
            change(e, "Tax", J.s(t, "description", "Tax"), "DELETE", "taxes", "guid_field", J.pub(t), null, null, null);
        }
        return null;
    }

    private Object deferralInfo(JsonObject e) {
        JsonObject d = J.obj(companyOf(e), "_deferral");
        if (d == null) return J.o("caption", "", "deferral_code", "", "deferral_status", 0, "deferral_tax_form", null,
                "instruction", "", "label", "", "visible", false);
        String code = J.s(d, "deferral_code");
        JsonObject form = mine("taxes", e).stream().filter(t -> code.equals(J.s(t, "t_code"))).findFirst().orElse(null);
        boolean pending = pendingChanges(e, "Tax").stream().anyMatch(c -> code.equals(J.s(J.obj(c, "_after"), "t_code")));
        int status = pending ? 2 : form != null && J.b(form, "is_active") ? 1 : 0;
        JsonObject v = J.pub(d);
        v.addProperty("deferral_status", status);
        v.add("deferral_tax_form", form == null ? null : J.pub(form));
        return v;
    }

    private Object deferralEnroll(Router.Req r) {
        JsonObject e = me(r);
        JsonObject d = J.obj(companyOf(e), "_deferral");
        if (d == null || !J.b(d, "visible")) throw bad("Tax deferral is not offered.");
        JsonObject b = r.json();
        String code = J.s(d, "deferral_code");
        JsonObject old = mine("taxes", e).stream().filter(t -> code.equals(J.s(t, "t_code"))).findFirst().orElse(null);
        JsonObject after = J.copy(b);
        after.addProperty("t_code", code);
        after.addProperty("guid_field", old == null ? st.uuid() : J.s(old, "guid_field"));
        after.addProperty("is_active", true);
        if (J.blank(J.s(after, "start_date"))) after.addProperty("start_date", J.dt(J.today()));
        after.addProperty("can_inactivate", true);
        change(e, "Tax", J.s(d, "label", "Tax deferral"), old == null ? "INSERT" : "UPDATE", "taxes", "guid_field",
                old == null ? null : J.pub(old), after, null, null);
        return null;
    }

    // ---- year-end statements ----

    private List<JsonObject> statements(JsonObject e, boolean w2) {
        return mine("tax_statements", e).stream().filter(s -> w2 != "1095C".equalsIgnoreCase(J.s(s, "form")))
                .sorted(by("year").reversed()).collect(Collectors.toList());
    }

    private JsonObject statement(JsonObject e, String id) {
        return mineOne("tax_statements", e, "id", id);
    }

    private Object headers(JsonObject e, boolean w2) {
        JsonArray items = new JsonArray();
        for (JsonObject s : statements(e, w2)) {
            items.add(J.o("id", J.s(s, "id"), "year", J.s(s, "year"), "form", J.s(s, "form"), "type", J.s(s, "type"),
                    "is_puerto_rica_w2", J.b(s, "is_puerto_rica_w2")));
        }
        return J.o("items", items);
    }

    private Object enrollmentInfo(JsonObject e, String kind) {
        JsonObject texts = J.copy(J.obj(J.obj(companyOf(e), "_tax_statement_enrollment"), kind));
        if (texts == null) texts = new JsonObject();
        texts.addProperty("is_enrolled", J.b(e, "_" + kind + "_electronic"));
        if (!texts.has("show_enrollment_only")) texts.addProperty("show_enrollment_only", false);
        return texts;
    }

    private JsonObject statementForm(JsonObject e, JsonObject s) {
        JsonObject v = J.copy(J.obj(s, "data"));
        if (v == null) v = new JsonObject();
        v.addProperty("employee_name", fullName(e));
        v.addProperty("employee_address", (J.s(e, "address1", "") + " " + J.s(e, "address2", "")).trim());
        v.addProperty("employee_city_state_zip", J.s(e, "city", "") + ", " + J.s(e, "state", "") + " " + J.s(e, "zip", ""));
        v.addProperty("can_print", true);
        String msg = J.b(e, "_w2_electronic") ? "You receive this statement electronically." : "A paper copy is mailed to you.";
        if (J.b(s, "is_puerto_rica_w2")) v.addProperty("Messages", msg);
        else v.addProperty("messages", msg);
        return v;
    }

    private byte[] statementDoc(JsonObject e, JsonObject s, boolean pdf) {
        List<String> lines = new ArrayList<>();
        JsonObject v = statementForm(e, s);
        lines.add(J.s(v, "employee_name"));
        lines.add(J.s(v, "employee_address"));
        lines.add(J.s(v, "employee_city_state_zip"));
        lines.add("Employer: " + J.s(companyOf(e), "name"));
        lines.add("");
        for (Map.Entry<String, JsonElement> en : J.obj(s, "data").entrySet()) {
            JsonElement x = en.getValue();
            if (x.isJsonArray()) {
                for (JsonElement item : x.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        JsonObject o = item.getAsJsonObject();
                        if (o.has("label")) lines.add(String.format("  %-34s %s", J.s(o, "label"), J.s(o, "value", "")));
                        else lines.add(String.format("  %-10s %-24s %s", label(en.getKey()), J.s(o, "code", J.s(o, "tax_code", "")),
                                J.s(o, "amount", "")));
                    }
                }
            } else {
                lines.add(String.format("%-36s %s", label(en.getKey()), x.isJsonNull() ? "" : x.getAsString()));
            }
        }
        String title = "Form " + J.s(s, "form") + " " + J.s(s, "year", "").substring(0, 4);
        return pdf ? Docs.pdf(title, lines) : Docs.page(title, lines);
    }

    private Object statementByEmail(Router.Req r) {
        JsonObject e = target(r, "id");
        JsonObject b = r.json();
        if (J.blank(J.s(b, "email")) || !J.s(b, "email").contains("@")) throw bad("Please enter a valid e-mail address.");
        JsonObject s = statement(e, J.s(b, "tax_form_id"));
        st.send("email", J.s(b, "email"), "Form " + J.s(s, "form") + (J.blank(J.s(b, "pdf_password")) ? "" : " (password protected)"),
                base64(statementDoc(e, s, true)));
        return null;
    }

    // ---- company links and documents ----

    private Object companyDocument(Router.Req r) {
        JsonObject c = companyOf(me(r));
        JsonObject d = J.objs(J.arr(c, "_documents")).stream().filter(x -> Objects.equals(r.q("document_id"), J.s(x, "id"))).findFirst()
                .orElseThrow(() -> notFound("Document " + r.q("document_id")));
        String type = J.s(d, "content_type", "application/pdf");
        List<String> lines = List.of(J.s(d, "text", "").split("\n"));
        byte[] bytes = type.equals("application/pdf") ? Docs.pdf(J.s(d, "description"), lines)
                : type.startsWith("image/") ? Docs.page(J.s(d, "description"), lines)
                : J.s(d, "text", "").getBytes(StandardCharsets.UTF_8);
        return Router.Res.bytes(type.startsWith("image/") ? "image/png" : type, bytes)
                .header("Content-Disposition", "attachment; filename=\"" + J.s(d, "file_name", "document") + "\"");
    }
}
