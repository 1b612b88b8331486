// Stand-in for the app's HR backend (not available here): licence, training, certification, education, skill and
// vaccination/test records with their attached files (multipart saves, pending changes and their documents).
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class LicenseApi extends Base {
    private static final String LT = "api/v3/license_training/{co}/employee/current/";
    private static final String CV = "api/v3/company/{co}/employee/current/covid_vaccination/";

    /** kind (path) -> save segment, collection, entity, title, code key, metadata code list. */
    private static final String[][] KINDS = {
            {"license", "license_with_files", "licenses", "License", "License", "license_code", "license_codes"},
            {"training", "training_with_files", "trainings", "Training", "Training", "training_code", "training_codes"},
            {"certification", "certification_with_files", "certifications", "Certification", "Certification", "certification_code", "certification_codes"},
            {"education", "education_with_files", "educations", "Education", "Education", null, null},
            {"skills", "skill_with_files", "skills", "Skill", "Skill", "skill_code", "skill_codes"},
    };
    private static final String[] VACCINATION = {"covid_vaccination", "covid_vaccination_with_files", "vaccinations", "Vaccination",
            "COVID-19 Vaccination", null, null};

    LicenseApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        for (String[] k : KINDS) {
            String base = LT + k[0];
            get(base, r -> data(me(r), k, null));
            get(base + "/{guid}", r -> J.pub(record(me(r), k, r.p("guid"))));
            if (!k[0].equals("education")) get(base + "/content", r -> metadata(me(r), k[0]));
            routesCommon(base, k);
        }
        String base = CV.substring(0, CV.length() - 1);
        get(CV + "vaccination", r -> data(me(r), VACCINATION, false));
        get(CV + "test", r -> data(me(r), VACCINATION, true));
        get(CV + "{guid}", r -> J.pub(record(me(r), VACCINATION, r.p("guid"))));
        get(CV + "content_latest", r -> metadata(me(r), "covid_vaccination"));
        routesCommon(base, VACCINATION);
    }

    private void routesCommon(String base, String[] k) {
        get(base + "/{guid}/files", r -> files(me(r), k, r.p("guid")));
        get(base + "/{guid}/files/{fileGuid}", r -> {
            JsonObject e = me(r);
            record(e, k, r.p("guid"));
            JsonObject f = st.first("lt_files", x -> J.s(e, "guid").equals(J.s(x, "_emp")) && r.p("guid").equals(J.s(x, "_parent"))
                    && r.p("fileGuid").equals(J.s(x, "guid_field")));
            if (f == null) throw notFound("File " + r.p("fileGuid"));
            return Router.Res.bytes(J.s(f, "_content_type", "image/jpeg"), decodeBase64(J.s(f, "_bytes")));
        });
        get(base + "/document/{entityChangeGuid}/{guid}", r -> documentImage(me(r), r.p("entityChangeGuid"), r.p("guid")));
        post(base + "/" + k[1], r -> save(r, k, true));
        put(base + "/" + k[1], r -> save(r, k, false));
        del(base + "/{guid}", r -> {
            JsonObject e = me(r);
            JsonObject rec = record(e, k, r.p("guid"));
            JsonArray files = new JsonArray();
            for (JsonObject f : attached(e, k, J.s(rec, "guid_field"))) {
                JsonObject x = J.copy(f);
                x.addProperty("_action", "DELETE");
                files.add(x);
            }
            JsonObject c = change(e, k[3], k[4], "DELETE", k[2], "guid_field", J.pub(rec), null, null, files);
            return k[0].equals("certification") ? J.o("entity_change_guid", c == null ? "" : J.s(c, "guid")) : null;
        });
    }

    private JsonObject record(JsonObject e, String[] k, String guid) {
        return mineOne(k[2], e, "guid_field", guid);
    }

    private List<JsonObject> attached(JsonObject e, String[] k, String parent) {
        return st.where("lt_files", f -> J.s(e, "guid").equals(J.s(f, "_emp")) && Objects.equals(parent, J.s(f, "_parent")));
    }

    private Object data(JsonObject e, String[] k, Boolean tests) {
        List<JsonObject> list = mine(k[2], e).stream().filter(x -> tests == null || J.b(x, "is_test") == tests).collect(Collectors.toList());
        list.sort(by(k[5] == null ? "guid_field" : k[5]));
        return employeeData(e, k[3], "guid_field", list, true);
    }

    private Object metadata(JsonObject e, String kind) {
        JsonObject m = J.obj(J.obj(companyOf(e), "_lt_content"), kind);
        if (m == null) throw notFound("Settings of " + kind);
        return m;
    }

    private Object files(JsonObject e, String[] k, String guid) {
        record(e, k, guid);
        JsonArray out = new JsonArray();
        for (JsonObject f : attached(e, k, guid)) {
            out.add(J.o("data", J.pub(f), "can_delete", true, "can_update", true, "can_view_details", true,
                    "pending_fields", new JsonArray(), "read_only_fields", new JsonArray()));
        }
        return out;
    }

    private Object documentImage(JsonObject e, String changeGuid, String fileGuid) {
        JsonObject c = st.first("changes", x -> changeGuid.equals(J.s(x, "guid")));
        if (c == null || !(J.s(e, "guid").equals(J.s(c, "_emp")) || J.s(e, "guid").equals(J.s(c, "_approver")) || isAdmin(e))) {
            throw notFound("Change " + changeGuid);
        }
        for (JsonObject f : J.objs(J.arr(c, "_files"))) {
            if (!fileGuid.equals(J.s(f, "guid_field"))) continue;
            JsonObject old = st.first("lt_files", x -> fileGuid.equals(J.s(x, "guid_field")));
            boolean del = "DELETE".equals(J.s(f, "_action"));
            return J.o("action", J.s(f, "_action"), "new_notes_value", del ? null : J.s(f, "notes"),
                    "new_picture_value", del ? null : J.s(f, "_bytes"), "old_notes_value", old == null ? null : J.s(old, "notes"),
                    "old_picture_value", old == null ? null : J.s(old, "_bytes"));
        }
        throw notFound("Document " + fileGuid);
    }

    /** The app sends dates as "M/d/yyyy hh:mm:ss a" (one-digit months and days too). */
    private static LocalDate appDate(String s) {
        LocalDate d = J.date(s);
        if (d != null || J.blank(s)) return d;
        try {
            return LocalDate.parse(s.trim().split(" ")[0], java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isDateKey(String k) {
        return k.endsWith("_date") || k.equals("date") || (k.endsWith("_received") && !k.endsWith("_state_received"))
                || k.endsWith("_received_on") || k.endsWith("_taken_on");
    }

    private Object save(Router.Req r, String[] k, boolean create) {
        JsonObject e = me(r);
        Map<String, Router.Part> parts = r.parts();
        Router.Part req = parts.get("request");
        if (req == null) throw bad("The request part is missing.");
        JsonObject body;
        try { body = JsonParser.parseString(req.text()).getAsJsonObject(); } catch (RuntimeException ex) { throw bad("The request part is not JSON."); }
        JsonObject old = create ? null : record(e, k, J.s(body, "guid_field"));
        JsonObject rec = new JsonObject();
        for (Map.Entry<String, JsonElement> en : body.entrySet()) {
            String key = en.getKey();
            JsonElement v = en.getValue();
            if (isDateKey(key)) {
                String s = v.isJsonNull() ? null : v.getAsString();
                LocalDate d = appDate(s);
                if (!J.blank(s) && d == null) throw bad(label(key) + " is not a valid date.");
                rec.add(key, J.el(J.dt(d)));
            } else if (v.isJsonNull()) {
                rec.addProperty(key, "");
            } else {
                rec.add(key, v);
            }
        }
        rec.addProperty("guid_field", create ? st.uuid() : J.s(old, "guid_field"));
        // The app's JSON leaves out empty (null) fields; the server's record still has each column, empty.
        for (JsonObject x : st.all(k[2])) {
            for (String key : x.keySet()) {
                if (!key.startsWith("_") && !rec.has(key)) rec.add(key, isDateKey(key) ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(""));
            }
        }
        if (k[5] != null) {
            String code = J.s(rec, k[5]);
            // The app sends the code only when it adds a record; an edit keeps the record's code.
            if (J.blank(code) && old != null) rec.addProperty(k[5], code = J.s(old, k[5]));
            if (J.blank(code)) throw bad("Please choose a " + label(k[5]).toLowerCase() + ".");
            String chosen = code;
            JsonObject codeRow = J.objs(J.arr(J.obj(J.obj(companyOf(e), "_lt_content"), k[0]), k[6])).stream()
                    .filter(c -> chosen.equals(J.s(c, "option_value"))).findFirst().orElseThrow(() -> bad("Unknown code " + chosen + "."));
            rec.addProperty("code_description", J.s(codeRow, "description"));
        }
        LocalDate issue = J.date(rec, "issue_date"), exp = J.date(rec, "expiration_date"), start = J.date(rec, "start_date"), end = J.date(rec, "end_date");
        if ((issue != null && exp != null && exp.isBefore(issue)) || (start != null && end != null && end.isBefore(start))) {
            throw bad("The end date is before the start date.");
        }
        JsonArray files = new JsonArray();
        JsonArray documents = new JsonArray();
        Router.Part fp = parts.get("files");
        List<JsonObject> fileBodies = fp == null ? List.of() : J.objs(JsonParser.parseString(fp.text().isBlank() ? "[]" : fp.text()).getAsJsonArray());
        for (JsonObject f : fileBodies) {
            String action = J.s(f, "action", "INSERT").toUpperCase();
            String guid = "INSERT".equals(action) || J.blank(J.s(f, "guid_field")) ? st.uuid() : J.s(f, "guid_field");
            JsonObject existing = st.first("lt_files", x -> guid.equals(J.s(x, "guid_field")));
            if (!"INSERT".equals(action) && existing == null) throw bad("Unknown file " + guid + ".");
            String bytes = J.blank(J.s(f, "upload_file")) ? (existing == null ? null : J.s(existing, "_bytes"))
                    : base64(decodeBase64(J.s(f, "upload_file")));
            if (!"DELETE".equals(action) && J.blank(bytes)) throw bad("The file " + J.s(f, "file_name") + " is empty.");
            files.add(J.o("_emp", J.s(e, "guid"), "_parent", J.s(rec, "guid_field"), "_action", action, "guid_field", guid,
                    "notes", J.s(f, "notes", ""), "document_type", k[3], "document_sub_type", J.s(f, "file_name", ""),
                    "pcode", k[5] == null ? "" : J.s(rec, k[5]), "_bytes", bytes, "_content_type", "image/jpeg"));
            documents.add(J.o("guid", guid, "notes", J.s(f, "notes", ""), "is_license_training_document", true));
        }
        change(e, k[3], k[4], create ? "INSERT" : "UPDATE", k[2], "guid_field", old == null ? null : J.pub(old), rec, documents, files);
        return null;
    }
}
