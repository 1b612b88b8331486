// Stand-in for the app's HR backend (not available here): sign-in, tokens, account recovery, security settings,
// user info, companies, privacy policy and the server menu.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Users sign in with their password; the user's state in the data decides the outcome the app handles:
 * {@code _state} "active" | "password_expired" (error 24) | "security_questions_required" (27) |
 * "identity_confirmation_required" (29) | "email_verification_required" (verification_info), and, for an unknown
 * device, {@code _mfa_required} gives 32 (verify by phone or authenticator app), 33 (no phone yet) or 34
 * ({@code _auth_app_required} and no app yet). Codes "sent" by SMS/e-mail go to the store's outbox.
 */
final class AuthApi extends Base {
    private static final long FLOW_TOKEN_MS = 15 * 60 * 1000L;
    /** Wrong tries a sent verification code takes before it can no longer be used. */
    private static final int CODE_TRIES = 5;

    AuthApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        open("POST", "authentication", this::authenticate);
        open("GET", "api/v2/system_settings/client_version", r -> J.obj(st.settings(), "client_version"));
        open("POST", "api/v1/user/log_out", this::logOut);
        open("POST", "api/v2/user/new_user_employee_info_validation", this::newUserEmployeeInfo);
        open("POST", "api/v2/user/new_user_name_validation", this::newUserName);
        open("POST", "api/v2/user/new_user_create", this::newUserCreate);
        open("POST", "api/v1/user/validate_user_name", this::validateUserName);
        open("POST", "api/v2/user/validate_full_user_info", this::validateFullUserInfo);
        open("POST", "api/v1/user/validate_security_answers", this::validateSecurityAnswers);
        open("POST", "api/v1/user/set_new_user_password", this::setNewPassword);
        open("POST", "api/v1/user/retrieve_forgot_username", this::forgotUsername);
        open("POST", "api/v1/user/validate_email_address", this::validateEmail);
        open("POST", "api/v3/user/set_security_answers", this::setSecurityAnswers);
        open("POST", "api/v2/user/verify_user_identity", this::verifyIdentity);
        open("POST", "api/v3/user/send_verification_code", this::sendVerificationCode);
        open("POST", "api/v3/user/verify_device_by_code", this::verifyDeviceByCode);
        open("POST", "api/v3/user/qr_code", this::authAppDataOnLogin);
        open("POST", "api/v3/user/setup_auth_app", this::setupAuthApp);
        open("POST", "api/v3/password/settings_unauthorized", r -> {
            flow(J.s(r.json(), "token"), null);
            return passwordSettings();
        });
        open("GET", "sso/{menucode}", this::ssoPage);
        open("POST", "sso/{menucode}", this::ssoPage);

        get("api/v3/password/settings", r -> passwordSettings());
        get("api/v2/user/current", r -> userInfo(me(r)));
        get("api/v2/company", this::companies);
        get("api/v2/company/{co}", r -> companyView(me(r)));
        post("api/v2/user/current/change_password", this::changePassword);
        get("api/v3/{co}/security/contacts", this::contacts);
        post("api/v3/{co}/security/send_validation_code_by_phone", r -> sendChangeCode(r, "phone", J.s(r.json(), "mobile_phone")));
        post("api/v3/{co}/security/send_validation_code_by_email", r -> sendChangeCode(r, "email", J.s(r.json(), "email")));
        post("api/v3/{co}/security/validate_code_for_phone", r -> validateChangeCode(r, "phone", J.s(r.json(), "mobile_phone")));
        post("api/v3/{co}/security/validate_code_for_email", r -> validateChangeCode(r, "email", J.s(r.json(), "email")));
        get("api/v3/{co}/security/qr_code", this::securityQrCode);
        post("api/v3/{co}/security/validate_and_register_authenticator_app", this::registerAuthApp);
        post("api/v3/{co}/security/reset_authenticator_app", r -> {
            JsonObject u = user(r);
            u.remove("_auth_app_secret");
            return null;
        });
        get("api/v3/company/{co}/employee/current/policy_settings", r -> J.o("force_user_privacy_policy",
                J.b(user(r), "force_user_privacy_policy") && !J.b(user(r), "_policy_acknowledged")));
        get("api/v3/company/{co}/employee/current/policy", r -> J.obj(companyOf(me(r)), "_privacy_policy"));
        post("api/v3/company/{co}/employee/current/policy/acknowledge", r -> {
            me(r);
            user(r).addProperty("_policy_acknowledged", true);
            user(r).addProperty("_policy_acknowledged_date", J.now());
            return null;
        });
        get("api/v2/system/menu", this::menu);
        get("api/v2/system/menu_post_request", this::menuRequest);
        post("api/v2/notification/token", this::pushToken);
        post("api/v1/notification/token", this::pushToken);
    }

    // ---- tokens ----

    private JsonObject issueSession(JsonObject user, String deviceId) {
        long lifetime = J.has(st.settings(), "token_lifetime_seconds") ? J.l(st.settings(), "token_lifetime_seconds") : 3600;
        JsonObject s = J.o("access_token", st.secret(24), "refresh_token", st.secret(24), "username", J.s(user, "username"),
                "device_id", deviceId, "expires_at", System.currentTimeMillis() + lifetime * 1000, "expires_in", lifetime);
        st.add("_sessions", s);
        return s;
    }

    private JsonObject authentication(JsonObject user, JsonObject session, String validationToken) {
        JsonObject emp = st.first("employees", "guid", J.strs(J.arr(user, "employees")).stream().findFirst().orElse(null));
        String co = emp == null ? null : J.s(emp, "co");
        JsonObject c = co == null ? null : st.first("companies", "co", co);
        return J.o("access_token", J.s(session, "access_token"), "token_type", "bearer",
                "refresh_token", J.s(session, "refresh_token"), "expires_in", J.l(session, "expires_in"),
                "default_co", co, "default_co_is_timeoff_active", c != null && J.b(c, "is_time_off_active"),
                "validation_token", validationToken == null ? "" : validationToken);
    }

    private String newFlow(JsonObject user, String purpose, Object... extra) {
        JsonObject f = J.o(extra);
        String token = st.secret(16);
        f.addProperty("token", token);
        f.addProperty("username", J.s(user, "username"));
        f.addProperty("purpose", purpose);
        f.addProperty("expires_at", System.currentTimeMillis() + FLOW_TOKEN_MS);
        st.add("_flow_tokens", f);
        return token;
    }

    /** A live flow token (of one of the purposes, or any when null); else 400. */
    private JsonObject flow(String token, String purposes) {
        JsonObject f = st.first("_flow_tokens", "token", token);
        if (f == null || J.l(f, "expires_at") < System.currentTimeMillis()
                || (purposes != null && !List.of(purposes.split(",")).contains(J.s(f, "purpose")))) {
            throw err(400, 2, "The token is not valid or has expired. Please start again.");
        }
        return f;
    }

    private JsonObject flowUser(JsonObject f) {
        JsonObject u = findUser(J.s(f, "username"));
        if (u == null) throw err(400, 2, "The token is not valid or has expired. Please start again.");
        return u;
    }

    private JsonObject findUser(String name) {
        if (name == null) return null;
        return st.first("users", u -> name.trim().equalsIgnoreCase(J.s(u, "username")));
    }

    private static Router.ApiError loginError(int code, String message, Object... extra) {
        JsonObject e = J.o("code", code, "message", message);
        JsonObject x = J.o(extra);
        for (Map.Entry<String, com.google.gson.JsonElement> en : x.entrySet()) e.add(en.getKey(), en.getValue());
        return new Router.ApiError(400, J.o("error", e));
    }

    // ---- sign-in ----

    private Object authenticate(Router.Req r) {
        Map<String, String> f = r.form();
        String grant = f.getOrDefault("grant_type", "password");
        if ("refresh_token".equals(grant)) {
            JsonObject s = st.first("_sessions", "refresh_token", f.get("refresh_token"));
            JsonObject u = s == null ? null : findUser(J.s(s, "username"));
            if (u == null) throw new Router.ApiError(400, J.o("error", "invalid_grant"));
            st.remove("_sessions", s);
            return authentication(u, issueSession(u, J.s(s, "device_id")), null);
        }
        if (!"password".equals(grant)) throw new Router.ApiError(400, J.o("error", "unsupported_grant_type"));
        JsonObject u = findUser(f.get("username"));
        int maxFailures = J.has(st.settings(), "max_failed_logins") ? J.i(st.settings(), "max_failed_logins") : 5;
        if (u != null && J.i(u, "_failed_logins") >= maxFailures) {
            throw loginError(3, "Your account is locked after too many failed sign-in attempts. Please reset your password.");
        }
        if (u == null || !Objects.equals(J.s(u, "password"), f.get("password"))) {
            if (u != null) u.addProperty("_failed_logins", J.i(u, "_failed_logins") + 1);
            throw loginError(1, "The user name or password is incorrect.");
        }
        u.addProperty("_failed_logins", 0);
        String state = J.s(u, "_state", "active");
        switch (state) {
            case "password_expired":
                throw loginError(24, "Your password has expired. Please choose a new one.", "token", newFlow(u, "password"));
            case "security_questions_required":
                throw loginError(27, "Please choose your security questions and answers.",
                        "token", newFlow(u, "questions_setup"), "questions", J.arr(st.settings(), "security_questions"));
            case "identity_confirmation_required":
                throw loginError(29, "Please confirm your identity.", "token", newFlow(u, "identity"));
            case "email_verification_required": {
                String token = newFlow(u, "email");
                JsonObject emp = firstEmployee(u);
                throw loginError(31, "Please verify your e-mail address.", "verification_info",
                        J.o("email_address", J.s(emp, "email", J.s(u, "email")), "personal_email_address",
                                J.s(emp, "personal_email", ""), "token", token, "code", 31,
                                "message", "Please verify your e-mail address."));
            }
            default:
                break;
        }
        String deviceId = r.header("device-id");
        String validationToken = null;
        String headerToken = r.header("token");
        JsonObject loginFlow = headerToken == null ? null : st.first("_flow_tokens", "token", headerToken);
        boolean verified = loginFlow != null && "login".equals(J.s(loginFlow, "purpose"))
                && J.s(u, "username").equals(J.s(loginFlow, "username")) && J.l(loginFlow, "expires_at") > System.currentTimeMillis();
        if (verified) {
            st.remove("_flow_tokens", loginFlow);
            validationToken = headerToken;
        }
        boolean trusted = deviceId != null && J.strs(J.arr(u, "_trusted_devices")).contains(deviceId);
        if (J.b(u, "_mfa_required") && !trusted && !verified) {
            boolean hasApp = J.has(u, "_auth_app_secret");
            boolean remind = !J.has(u, "_can_remind_later") || J.b(u, "_can_remind_later");
            boolean never = J.b(u, "_can_never_remind");
            if (J.b(u, "_auth_app_required") && !hasApp) {
                throw loginError(34, "Please set up an authenticator app.", "token", newFlow(u, "device"),
                        "phone_number", mask(J.s(u, "phone_number")), "available_verification_method", J.a("AuthApp"),
                        "can_remind_later", remind, "can_never_remind", never);
            }
            if (J.blank(J.s(u, "phone_number"))) {
                throw loginError(33, "Please add a mobile phone number to verify this device.", "token", newFlow(u, "device"),
                        "phone_number", "", "available_verification_method", J.a("Phone"),
                        "can_remind_later", remind, "can_never_remind", never);
            }
            JsonArray methods = hasApp ? J.a("Phone", "AuthApp") : J.a("Phone");
            throw loginError(32, "Please verify this device.", "token", newFlow(u, "device"),
                    "phone_number", mask(J.s(u, "phone_number")), "available_verification_method", methods,
                    "can_remind_later", false, "can_never_remind", false);
        }
        return authentication(u, issueSession(u, deviceId), validationToken);
    }

    private JsonObject firstEmployee(JsonObject u) {
        for (String g : J.strs(J.arr(u, "employees"))) {
            JsonObject e = st.first("employees", "guid", g);
            if (e != null) return e;
        }
        return new JsonObject();
    }

    private static String mask(String phone) {
        if (phone == null || phone.length() < 4) return phone == null ? "" : phone;
        return "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4);
    }

    private Object logOut(Router.Req r) {
        String refresh = J.s(r.json(), "refresh_token");
        JsonObject s = st.first("_sessions", "refresh_token", refresh);
        if (s != null) st.remove("_sessions", s);
        return null;
    }

    // ---- account creation and recovery ----

    /** The employee matching the identity data (last name, SSN or its last 4 digits, ZIP, first initial). */
    private JsonObject matchEmployee(String co, String lastName, String ssn, String zip, String firstInitial) {
        String digits = ssn == null ? "" : ssn.replaceAll("\\D", "");
        return st.first("employees", e -> (co == null || co.equalsIgnoreCase(J.s(e, "co")))
                && J.s(e, "last_name", "").equalsIgnoreCase(lastName == null ? "" : lastName.trim())
                && !digits.isEmpty() && J.s(e, "ssn", "").replaceAll("\\D", "").endsWith(digits)
                && (zip == null || J.s(e, "zip", "").startsWith(zip.trim().length() > 5 ? zip.trim().substring(0, 5) : zip.trim()))
                && (firstInitial == null || firstInitial.isBlank()
                || J.s(e, "first_name", "").toLowerCase().startsWith(firstInitial.trim().toLowerCase())));
    }

    private JsonObject userOfEmployee(String guid) {
        return st.first("users", u -> J.strs(J.arr(u, "employees")).contains(guid));
    }

    private Object newUserEmployeeInfo(Router.Req r) {
        JsonObject b = r.json();
        JsonObject e = matchEmployee(J.s(b, "company_id"), J.s(b, "last_name"), J.s(b, "ssn"), J.s(b, "zip"), J.s(b, "first_initial"));
        if (e == null) throw bad("No employee matches the information you entered.");
        if (userOfEmployee(J.s(e, "guid")) != null) throw bad("This employee already has a user account.");
        JsonObject pseudo = J.o("username", "");
        return J.o("token", newFlow(pseudo, "new_user", "employee", J.s(e, "guid")));
    }

    private JsonObject newUserFlow(JsonObject b) {
        JsonObject f = flow(J.s(b, "token"), "new_user");
        String name = J.s(b, "user_name");
        if (J.blank(name) || name.trim().length() < 4 || !name.trim().matches("[A-Za-z0-9._@-]+")) {
            throw bad("The user name must have at least 4 letters, digits or . _ @ -.");
        }
        if (findUser(name) != null) throw bad("This user name is already taken.");
        return f;
    }

    private Object newUserName(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = newUserFlow(b);
        f.addProperty("user_name", J.s(b, "user_name").trim());
        return J.o("token", J.s(f, "token"));
    }

    private Object newUserCreate(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = newUserFlow(b);
        String password = J.s(b, "password");
        checkPassword(password);
        JsonObject emp = employee(J.s(f, "employee"));
        JsonObject u = J.o("username", J.s(b, "user_name").trim(), "password", password, "employees", J.a(J.s(emp, "guid")),
                "email", J.s(emp, "email"), "phone_number", J.s(emp, "cell_phone", ""), "_state", "active");
        st.add("users", u);
        st.remove("_flow_tokens", f);
        st.send("email", J.s(emp, "email"), "Your account was created", "User name: " + J.s(u, "username"));
        return Router.Res.ok();
    }

    private Object validateUserName(Router.Req r) {
        JsonObject u = findUser(J.s(r.json(), "user_name"));
        if (u == null) throw bad("This user name was not found.");
        return J.o("is_valid", true, "next_step_type", "FullUserInfo", "token", newFlow(u, "forgot_info"), "questions", null);
    }

    private Object validateFullUserInfo(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "forgot_info");
        JsonObject u = flowUser(f);
        JsonObject e = matchEmployee(null, J.s(b, "last_name"), J.s(b, "ssn"), J.s(b, "zip_first_5"), J.s(b, "first_initial"));
        if (e == null || !J.strs(J.arr(u, "employees")).contains(J.s(e, "guid"))) {
            throw bad("The information you entered does not match our records.");
        }
        st.remove("_flow_tokens", f);
        List<JsonObject> answers = J.objs(J.arr(u, "_security_answers"));
        if (answers.isEmpty()) {
            return J.o("is_valid", true, "next_step_type", "CreateNewPassword", "token", newFlow(u, "password"), "questions", null);
        }
        boolean es = "es".equalsIgnoreCase(lang(r));
        JsonArray qs = new JsonArray();
        int id = 1;
        for (JsonObject a : answers) {
            JsonObject q = first(J.objs(J.arr(st.settings(), "security_questions")), J.s(a, "guid"));
            qs.add(J.o("id", id++, "question", q == null ? "" : J.s(q, es ? "question_es" : "question_en")));
        }
        return J.o("is_valid", true, "next_step_type", "SecurityQuestion", "token", newFlow(u, "forgot_questions"),
                "questions", J.o("questions", qs));
    }

    private static String lang(Router.Req r) {
        String l = r.header("content-language");
        return l == null ? "en" : l.substring(0, 2);
    }

    private Object validateSecurityAnswers(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "forgot_questions");
        JsonObject u = flowUser(f);
        List<JsonObject> expected = J.objs(J.arr(u, "_security_answers"));
        List<JsonObject> given = J.objs(J.arr(b, "answers"));
        for (int i = 0; i < expected.size(); i++) {
            final int id = i + 1;
            JsonObject g = given.stream().filter(a -> J.i(a, "id") == id).findFirst().orElse(null);
            if (g == null || !norm(J.s(g, "text")).equals(norm(J.s(expected.get(i), "answer")))) {
                throw bad("One or more answers are not correct.");
            }
        }
        st.remove("_flow_tokens", f);
        return J.o("is_valid", true, "next_step_type", "CreateNewPassword", "token", newFlow(u, "password"), "questions", null);
    }

    private static String norm(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    private Object setNewPassword(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "password");
        JsonObject u = flowUser(f);
        String pw = J.s(b, "new_password");
        checkPassword(pw);
        if (pw.equals(J.s(u, "password"))) throw bad("The new password must differ from the old one.");
        u.addProperty("password", pw);
        u.addProperty("_failed_logins", 0);
        if ("password_expired".equals(J.s(u, "_state"))) u.addProperty("_state", "active");
        st.remove("_flow_tokens", f);
        return null;
    }

    private Object forgotUsername(Router.Req r) {
        JsonObject b = r.json();
        JsonObject e = matchEmployee(null, J.s(b, "last_name"), J.s(b, "ssn"), J.s(b, "zip"), J.s(b, "first_initial"));
        if (e == null) throw bad("The information you entered does not match our records.");
        JsonArray users = new JsonArray();
        for (JsonObject u : st.all("users")) {
            for (String g : J.strs(J.arr(u, "employees"))) {
                JsonObject x = st.first("employees", "guid", g);
                if (x != null && J.s(x, "ssn", "").equals(J.s(e, "ssn"))) users.add(J.o("co", J.s(x, "co"), "username", J.s(u, "username")));
            }
        }
        JsonArray warnings = new JsonArray();
        if (users.size() == 0) warnings.add("No user account exists for this employee yet.");
        else st.send("email", J.s(e, "email"), "Your user name", users.toString());
        return J.o("users", users, "warning_messages", warnings);
    }

    private Object validateEmail(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "email");
        JsonObject u = flowUser(f);
        String email = J.s(b, "email_address");
        if (J.blank(email) || !email.contains("@")) throw bad("Please enter a valid e-mail address.");
        u.addProperty("email", email.trim());
        u.addProperty("_email_verified", true);
        if ("email_verification_required".equals(J.s(u, "_state"))) u.addProperty("_state", "active");
        st.remove("_flow_tokens", f);
        st.send("email", email, "E-mail verified", "Your e-mail address was verified.");
        return null;
    }

    private Object setSecurityAnswers(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "questions_setup");
        JsonObject u = flowUser(f);
        List<JsonObject> catalogue = J.objs(J.arr(st.settings(), "security_questions"));
        JsonArray answers = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (int i = 1; i <= 3; i++) {
            JsonObject qa = J.obj(b, "question_answer_" + i);
            String guid = J.s(qa, "guid");
            if (first(catalogue, guid) == null || !seen.add(guid)) throw bad("Please choose three different questions.");
            if (J.blank(J.s(qa, "text"))) throw bad("Please answer every question.");
            answers.add(J.o("guid", guid, "answer", J.s(qa, "text").trim()));
        }
        u.add("_security_answers", answers);
        if ("security_questions_required".equals(J.s(u, "_state"))) u.addProperty("_state", "active");
        st.remove("_flow_tokens", f);
        return null;
    }

    private static JsonObject first(List<JsonObject> list, String guid) {
        return list.stream().filter(q -> Objects.equals(guid, J.s(q, "guid"))).findFirst().orElse(null);
    }

    private Object verifyIdentity(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "identity");
        JsonObject u = flowUser(f);
        JsonObject e = matchEmployee(null, J.s(b, "last_name"), J.s(b, "ssn"), J.s(b, "zip_code"), J.s(b, "first_initial"));
        if (e == null || !J.strs(J.arr(u, "employees")).contains(J.s(e, "guid"))) {
            throw bad("The information you entered does not match our records.");
        }
        if ("identity_confirmation_required".equals(J.s(u, "_state"))) u.addProperty("_state", "active");
        st.remove("_flow_tokens", f);
        return J.o("next_step_type", "Login", "token", newFlow(u, "login"));
    }

    // ---- device verification (32-34) ----

    private String newCode() {
        String fixed = J.s(st.settings(), "verification_code");
        return fixed != null ? fixed : String.format("%06d", st.randomInt(1_000_000));
    }

    private int codeMinutes() {
        return J.has(st.settings(), "code_valid_minutes") ? J.i(st.settings(), "code_valid_minutes") : 10;
    }

    private Object sendVerificationCode(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "device,device_code");
        JsonObject u = flowUser(f);
        String phone = J.blank(J.s(b, "phone_number")) ? J.s(f, "phone", J.s(u, "phone_number")) : J.s(b, "phone_number");
        if (J.blank(phone) || phone.contains("*")) phone = J.s(u, "phone_number");
        if (J.blank(phone) || phone.replaceAll("\\D", "").length() < 10) throw bad("Please enter a valid mobile phone number.");
        String code = newCode();
        String method = J.s(b, "notification_method", "SMS");
        st.send("VOICE".equalsIgnoreCase(method) ? "voice" : "sms", phone, "Verification code", code);
        st.remove("_flow_tokens", f);
        String token = newFlow(u, "device_code", "code", code, "phone", phone, "code_expires_at", System.currentTimeMillis() + codeMinutes() * 60_000L);
        return J.o("one_time_passcode_valid_duration_minutes", codeMinutes(), "token", token);
    }

    private Object verifyDeviceByCode(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "device,device_code");
        JsonObject u = flowUser(f);
        String code = J.s(b, "code", "").trim();
        if ("AuthApp".equalsIgnoreCase(J.s(b, "verification_method"))) {
            if (!Totp.verify(J.s(u, "_auth_app_secret"), code)) throw bad("The code from the authenticator app is not correct.");
        } else {
            // 30 tells the app the code can no longer be used (none sent, expired, tried too often): it closes the screen.
            if (!"device_code".equals(J.s(f, "purpose")) || J.l(f, "code_expires_at") < System.currentTimeMillis() || J.i(f, "tries") >= CODE_TRIES) {
                throw err(400, 30, "The verification code can no longer be used. Please sign in again for a new one.");
            }
            if (!code.equals(J.s(f, "code"))) {
                f.addProperty("tries", J.i(f, "tries") + 1);
                throw bad("The verification code is not correct.");
            }
            u.addProperty("phone_number", J.s(f, "phone"));
        }
        return verifiedDevice(u, f, J.s(b, "device_id"));
    }

    private JsonObject verifiedDevice(JsonObject u, JsonObject f, String deviceId) {
        if (!J.blank(deviceId)) {
            JsonArray trusted = J.arr(u, "_trusted_devices");
            if (!J.strs(trusted).contains(deviceId)) trusted.add(deviceId);
            u.add("_trusted_devices", trusted);
        }
        st.remove("_flow_tokens", f);
        return J.o("token", newFlow(u, "login"));
    }

    private Object authAppDataOnLogin(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "device");
        JsonObject u = flowUser(f);
        String secret = Totp.newSecret(st);
        st.remove("_flow_tokens", f);
        return J.o("secret_code", secret, "token", newFlow(u, "device_app", "secret", secret));
    }

    private Object setupAuthApp(Router.Req r) {
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "device,device_app");
        JsonObject u = flowUser(f);
        boolean never = J.b(b, "never_remind_again");
        boolean later = J.b(b, "remind_later");
        if (never || later) {
            if (never && !J.b(u, "_can_never_remind")) throw bad("Setting up the authenticator app is required.");
            if (later && J.has(u, "_can_remind_later") && !J.b(u, "_can_remind_later")) throw bad("Setting up the authenticator app is required.");
            if (never) u.addProperty("_auth_app_required", false);
            st.remove("_flow_tokens", f);
            return J.o("token", newFlow(u, "login"));
        }
        String secret = J.s(f, "secret");
        if (!"device_app".equals(J.s(f, "purpose")) || !Totp.verify(secret, J.s(b, "code"))) {
            throw bad("The code from the authenticator app is not correct.");
        }
        u.addProperty("_auth_app_secret", secret);
        return verifiedDevice(u, f, J.s(b, "device_id"));
    }

    // ---- signed-in account settings ----

    private JsonObject passwordSettings() {
        return J.obj(st.settings(), "password_settings");
    }

    private void checkPassword(String pw) {
        JsonObject p = passwordSettings();
        if (pw == null) throw bad("Please enter a password.");
        int alpha = 0, digits = 0, special = 0, upper = 0;
        for (char c : pw.toCharArray()) {
            if (Character.isLetter(c)) alpha++;
            else if (Character.isDigit(c)) digits++;
            else special++;
            if (Character.isUpperCase(c)) upper++;
        }
        List<String> broken = new ArrayList<>();
        if (pw.length() < J.i(p, "minimum_password_length")) broken.add("at least " + J.i(p, "minimum_password_length") + " characters");
        if (alpha < J.i(p, "minimum_alpha")) broken.add(J.i(p, "minimum_alpha") + " letters");
        if (digits < J.i(p, "minimum_digit_count")) broken.add(J.i(p, "minimum_digit_count") + " digits");
        if (special < J.i(p, "minimum_special_characters")) broken.add(J.i(p, "minimum_special_characters") + " special characters");
        if (upper < J.i(p, "minimum_uppercase_count")) broken.add(J.i(p, "minimum_uppercase_count") + " upper-case letters");
        if (!broken.isEmpty()) throw bad("The password needs " + String.join(", ", broken) + ".");
    }

    private Object changePassword(Router.Req r) {
        JsonObject b = r.json();
        JsonObject u = user(r);
        if (!Objects.equals(J.s(u, "password"), J.s(b, "old_password"))) throw bad("The current password is not correct.");
        String pw = J.s(b, "new_password");
        if (!Objects.equals(pw, J.s(b, "confirmation_password"))) throw bad("The new passwords do not match.");
        checkPassword(pw);
        if (pw.equals(J.s(u, "password"))) throw bad("The new password must differ from the old one.");
        u.addProperty("password", pw);
        return null;
    }

    private Object contacts(Router.Req r) {
        JsonObject u = user(r);
        JsonObject emp = me(r);
        return J.o("email", J.s(u, "email", J.s(emp, "email", "")), "is_authenticator_app_registered", J.has(u, "_auth_app_secret"),
                "mobile_phone", J.s(u, "phone_number", ""), "is_auth_app_setup_enabled",
                !J.has(companyOf(emp), "_auth_app_setup_enabled") || J.b(companyOf(emp), "_auth_app_setup_enabled"));
    }

    private Object sendChangeCode(Router.Req r, String kind, String value) {
        me(r);
        JsonObject u = user(r);
        if (J.blank(value) || ("email".equals(kind) ? !value.contains("@") : value.replaceAll("\\D", "").length() < 10)) {
            throw bad("phone".equals(kind) ? "Please enter a valid mobile phone number." : "Please enter a valid e-mail address.");
        }
        String code = newCode();
        st.all("_change_codes").removeIf(c -> J.s(u, "username").equals(J.s(c, "username")) && kind.equals(J.s(c, "kind")));
        st.add("_change_codes", J.o("username", J.s(u, "username"), "kind", kind, "value", value.trim(), "code", code,
                "expires_at", System.currentTimeMillis() + codeMinutes() * 60_000L));
        st.send("email".equals(kind) ? "email" : "sms", value, "Verification code", code);
        return J.o("one_time_passcode_valid_duration_minutes", codeMinutes());
    }

    private Object validateChangeCode(Router.Req r, String kind, String value) {
        JsonObject emp = me(r);
        JsonObject u = user(r);
        String code = J.s(r.json(), "code");
        JsonObject c = st.first("_change_codes", x -> J.s(u, "username").equals(J.s(x, "username")) && kind.equals(J.s(x, "kind")));
        if (c == null || J.l(c, "expires_at") < System.currentTimeMillis() || !Objects.equals(code, J.s(c, "code"))
                || (value != null && !value.trim().equals(J.s(c, "value")))) {
            throw bad("The verification code is not correct or has expired.");
        }
        st.remove("_change_codes", c);
        if ("phone".equals(kind)) {
            u.addProperty("phone_number", J.s(c, "value"));
            emp.addProperty("cell_phone", J.s(c, "value"));
        } else {
            u.addProperty("email", J.s(c, "value"));
            emp.addProperty("email", J.s(c, "value"));
        }
        return null;
    }

    private Object securityQrCode(Router.Req r) {
        me(r);
        JsonObject u = user(r);
        String secret = Totp.newSecret(st);
        String token = newFlow(u, "register_app", "secret", secret);
        return J.o("secret_code", secret, "token", token);
    }

    private Object registerAuthApp(Router.Req r) {
        me(r);
        JsonObject b = r.json();
        JsonObject f = flow(J.s(b, "token"), "register_app");
        JsonObject u = user(r);
        if (!J.s(u, "username").equals(J.s(f, "username"))) throw forbidden();
        if (!Totp.verify(J.s(f, "secret"), J.s(b, "code"))) throw err(400, 30, "The code from the authenticator app is not correct.");
        u.addProperty("_auth_app_secret", J.s(f, "secret"));
        st.remove("_flow_tokens", f);
        return null;
    }

    // ---- user, companies, menu ----

    /** UserInfo (its keys as model/UserInfo.kt names them). */
    private JsonObject userInfo(JsonObject e) {
        boolean manager = !team(e).isEmpty() || isAdmin(e);
        JsonObject u = J.o("employee_guid", J.s(e, "guid"), "employee_id", J.s(e, "employee_id"),
                "first_name", J.s(e, "first_name"), "last_name", J.s(e, "last_name"), "full_name", fullName(e),
                "email_address", J.s(e, "email"), "personal_email", J.s(e, "personal_email"), "address1", J.s(e, "address1"), "address2", J.s(e, "address2"),
                "city", J.s(e, "city"), "state", J.s(e, "state"), "zip", J.s(e, "zip"), "cell_phone", J.s(e, "cell_phone"),
                "work_phone_with_ext", (J.s(e, "work_phone", "") + (J.blank(J.s(e, "work_phone_ext")) ? "" : " x" + J.s(e, "work_phone_ext"))).trim(),
                "employee_status", J.s(e, "emp_status"), "employee_type", J.s(e, "employee_type"), "hire_date", J.s(e, "hire_date"),
                "rehire_date", J.s(e, "rehire_date"), "employee_termination_date", J.s(e, "term_date"),
                "pay_frequency", J.s(e, "pay_frequency"), "rate", J.d(e, "rate"), "salary", J.d(e, "salary"),
                "annual_salary", J.d(e, "annual_salary"), "auto_pay_type", J.s(e, "auto_pay_type"),
                "can_update", !J.has(e, "_can_update") || J.b(e, "_can_update"), "is_manager_menu_active", manager,
                "next_pay_day", J.s(e, "next_pay_day"), "position", J.s(e, "position"), "co", J.s(e, "co"));
        return u;
    }

    private Object companies(Router.Req r) {
        JsonArray out = new JsonArray();
        for (String g : J.strs(J.arr(user(r), "employees"))) {
            JsonObject e = st.first("employees", "guid", g);
            if (e != null) out.add(companyView(e));
        }
        return out;
    }

    private JsonObject companyView(JsonObject emp) {
        JsonObject c = J.pub(companyOf(emp));
        c.addProperty("has_employee_assigned", true);
        return c;
    }

    private Object menu(Router.Req r) {
        JsonObject emp = me(r);
        boolean manager = !team(emp).isEmpty() || isAdmin(emp);
        JsonArray items = new JsonArray();
        for (JsonObject m : J.objs(J.arr(companyOf(emp), "_menu"))) {
            String needs = J.s(m, "_requires", "");
            boolean visible = J.b(m, "isvisible") && (!needs.equals("supervisor") || manager) && (!needs.equals("admin") || isAdmin(emp));
            JsonObject item = J.pub(m);
            item.addProperty("isvisible", visible);
            items.add(item);
        }
        return J.o("items", items);
    }

    private Object menuRequest(Router.Req r) {
        JsonObject emp = me(r);
        String code = r.q("menucode");
        JsonObject item = J.objs(J.arr(companyOf(emp), "_menu")).stream().filter(m -> Objects.equals(code, J.s(m, "code")))
                .findFirst().orElseThrow(() -> notFound("Menu item " + code));
        String token = newFlow(user(r), "sso", "employee", J.s(emp, "guid"), "menucode", code);
        String host = r.header("host") == null ? "127.0.0.1" : r.header("host");
        return J.o("post_url", "http://" + host + "/MobileApi/sso/" + code, "post_params",
                J.a(J.o("name", "sso_token", "value", token)), "method", J.has(item, "_sso_method") ? J.i(item, "_sso_method") : 1,
                "app_links", J.arr(item, "_app_links"));
    }

    /** The single-sign-on page a menu item opens in the WebView (a one-time token names the employee). */
    private Object ssoPage(Router.Req r) {
        String token = "POST".equals(r.method) ? r.form().get("sso_token") : r.q("sso_token");
        JsonObject f = st.first("_flow_tokens", "token", token);
        if (f == null || !"sso".equals(J.s(f, "purpose")) || !Objects.equals(r.p("menucode"), J.s(f, "menucode"))) {
            return new Router.Res(401, "text/html; charset=utf-8", "<html><body><h3>Session expired</h3></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject emp = employee(J.s(f, "employee"));
        JsonObject item = J.objs(J.arr(companyOf(emp), "_menu")).stream().filter(m -> Objects.equals(r.p("menucode"), J.s(m, "code")))
                .findFirst().orElse(new JsonObject());
        StringBuilder html = new StringBuilder("<html><head><meta name='viewport' content='width=device-width'></head><body>");
        html.append("<h3>").append(esc(J.s(item, "text", r.p("menucode")))).append("</h3><p>Signed in as ")
                .append(esc(fullName(emp))).append(" (").append(esc(J.s(emp, "employee_id"))).append(")</p>");
        List<JsonObject> punches = mine("punches", emp);
        if (!punches.isEmpty()) {
            html.append("<p>Last punches:</p><ul>");
            for (int i = Math.max(0, punches.size() - 5); i < punches.size(); i++) {
                html.append("<li>").append(esc(J.s(punches.get(i), "action"))).append(" ").append(esc(J.s(punches.get(i), "time"))).append("</li>");
            }
            html.append("</ul>");
        }
        html.append("</body></html>");
        return Router.Res.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Object pushToken(Router.Req r) {
        JsonObject b = r.json();
        JsonObject u = user(r);
        JsonObject s = st.first("_sessions", "refresh_token", J.s(b, "refresh_token"));
        if (s == null || !J.s(u, "username").equals(J.s(s, "username"))) throw bad("The refresh token is not valid.");
        if (J.blank(J.s(b, "push_token"))) throw bad("The push token is missing.");
        st.all("push_tokens").removeIf(p -> Objects.equals(J.s(p, "device_id"), J.s(b, "device_id")));
        JsonObject rec = J.copy(b);
        rec.remove("refresh_token");
        rec.addProperty("_username", J.s(u, "username"));
        rec.addProperty("date", J.now());
        st.add("push_tokens", rec);
        return Router.Res.ok();
    }

    /** RFC 6238 time-based one-time codes (SHA-1, 6 digits, 30 s), as authenticator apps make them. */
    static final class Totp {
        private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

        static String newSecret(Store st) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 32; i++) sb.append(B32.charAt(st.randomInt(32)));
            return sb.toString();
        }

        static String code(String secret, long step) {
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(base32(secret), "HmacSHA1"));
                byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
                int o = h[h.length - 1] & 0xf;
                int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
                return String.format("%06d", bin % 1_000_000);
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        static String now(String secret) {
            return code(secret, System.currentTimeMillis() / 30_000);
        }

        static boolean verify(String secret, String code) {
            if (secret == null || code == null) return false;
            long step = System.currentTimeMillis() / 30_000;
            for (long s = step - 1; s <= step + 1; s++) if (code(secret, s).equals(code.trim())) return true;
            return false;
        }

        private static byte[] base32(String s) {
            s = s.replace("=", "").replace(" ", "").toUpperCase();
            ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
            int buffer = 0, bits = 0;
            for (char c : s.toCharArray()) {
                buffer = (buffer << 5) | B32.indexOf(c);
                bits += 5;
                if (bits >= 8) {
                    out.put((byte) (buffer >> (bits - 8)));
                    bits -= 8;
                }
            }
            return out.array();
        }
    }
}
