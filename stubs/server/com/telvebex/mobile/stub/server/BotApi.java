// Stand-in for the HR bot's conversation service (a Direct Line style API the app's ApiBotService calls), which
// cannot be had here: conversations, activities and watermarks, answered from the HR stand-in's own data.
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The app starts a conversation with its static bot secret, then posts messages whose sender id is the employee
 * guid and polls the activity list; the watermark is the index of the last activity. The bot (sender id "hrbot")
 * answers questions about time off, pay, schedule, time card, supervisor, company and personal data, and keeps
 * feedback.
 */
final class BotApi extends Base {
    private static final String BOT_ID = "hrbot";
    private final TimeApi time;
    private final PayApi pay;

    BotApi(Store st, Router router, TimeApi time, PayApi pay) {
        super(st, router);
        this.time = time;
        this.pay = pay;
    }

    @Override
    void routes() {
        router.on("POST", BOT, "conversations", this::start);
        router.on("POST", BOT, "conversations/{conversationId}/activities", this::post);
        // Each poll returns the whole activity list, because no watermark query parameter is read
        // here. Direct Line uses that parameter to return only the activities after the given
        // point. A client that polls with a watermark therefore gets the earlier activities back
        // again here, including its own messages.
        router.on("GET", BOT, "conversations/{conversationId}/activities", r -> {
            JsonObject c = conversation(r);
            JsonArray acts = J.arr(c, "activities");
            return J.o("activities", acts, "watermark", acts.size() == 0 ? null : String.valueOf(acts.size() - 1));
        });
    }

    private static Router.ApiError botError(int status, String code, String message) {
        return new Router.ApiError(status, J.o("error", J.o("code", code, "message", message)));
    }

    private static String bearer(Router.Req r) {
        String a = r.header("authorization");
        return a == null || !a.regionMatches(true, 0, "Bearer ", 0, 7) ? null : a.substring(7).trim();
    }

    private Object start(Router.Req r) {
        String secret = J.s(st.settings(), "bot_secret");
        if (secret == null || !secret.equals(bearer(r))) throw botError(403, "BadArgument", "The bot secret is not valid.");
        String id = st.secret(10);
        String token = st.secret(24);
        st.add("_bot_conversations", J.o("conversationId", id, "token", token, "activities", new JsonArray(), "created", J.now()));
        // Only the conversation id and token are returned, and the token stored here never
        // expires. Direct Line's start-conversation response also carries an expires_in lifetime
        // and a streamUrl for a WebSocket stream, which this stub leaves out.
        return J.o("conversationId", id, "token", token);
    }

    private JsonObject conversation(Router.Req r) {
        JsonObject c = st.first("_bot_conversations", "conversationId", r.p("conversationId"));
        if (c == null) throw botError(404, "BadArgument", "Unknown conversation.");
        if (!Objects.equals(J.s(c, "token"), bearer(r))) throw botError(403, "BadArgument", "The token is not valid for this conversation.");
        return c;
    }

    private static String timestamp() {
        return java.time.OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    private Object post(Router.Req r) {
        JsonObject c = conversation(r);
        JsonObject b = r.json();
        JsonArray acts = J.arr(c, "activities");
        String convId = J.s(c, "conversationId");
        String id = convId + "|" + String.format("%07d", acts.size());
        JsonObject in = J.copy(b);
        in.addProperty("id", id);
        in.addProperty("timestamp", timestamp());
        in.addProperty("channelId", "directline");
        in.add("conversation", J.o("id", convId));
        acts.add(in);
        if ("message".equalsIgnoreCase(J.s(b, "type", "message")) && !J.blank(J.s(b, "text"))) {
            String fromId = J.s(J.obj(b, "from"), "id");
            JsonObject e = fromId == null ? null : st.first("employees", "guid", fromId);
            String answer = e == null ? "I could not tell who you are. Please sign in again and reopen the HR bot." : answer(e, J.s(b, "text"));
            acts.add(J.o("type", "message", "id", convId + "|" + String.format("%07d", acts.size()), "timestamp", timestamp(),
                    "channelId", "directline", "from", J.o("id", BOT_ID, "name", "HR Bot"), "conversation", J.o("id", convId),
                    "text", answer, "replyToId", id));
        }
        c.add("activities", acts);
        return J.o("id", id);
    }

    private static boolean any(String text, String... words) {
        for (String w : words) if (text.contains(w)) return true;
        return false;
    }

    String answer(JsonObject e, String question) {
        String q = question.toLowerCase();
        if (any(q, "feedback", "suggest", "comment", "rate ")) {
            st.add("bot_feedback", J.o("_emp", J.s(e, "guid"), "text", question, "date", J.now()));
            return "Thank you, " + J.s(e, "first_name") + ". Your feedback was recorded for the HR team.";
        }
        if (any(q, "pending", "my request")) return requests(e);
        if (any(q, "balance", "pto", "vacation", "sick", "time off", "accru", "holiday hours")) return balances(e);
        if (any(q, "next pay", "payday", "pay day")) {
            return J.blank(J.s(e, "next_pay_day")) ? "Your next pay day is not known yet." : "Your next pay day is " + J.ymd(J.date(e, "next_pay_day")) + ".";
        }
        if (any(q, "w-2", "w2", "1095", "tax form", "tax statement")) return statements(e);
        if (any(q, "pay", "check", "stub", "net", "gross", "salary", "wage")) return paycheck(e);
        if (any(q, "schedule", "shift", "work hours")) {
            String s = J.s(e, "_schedule");
            return s == null ? "No work schedule is on file for you. Please ask your supervisor." : "Your schedule: " + s + ".";
        }
        if (any(q, "punch", "clock", "time card", "timecard", "worked", "work this week", "hours this week")) return timeCard(e);
        if (any(q, "supervisor", "manager", "boss")) {
            JsonObject s = supervisorOf(e);
            return s == null ? "No supervisor is on file for you." : "Your supervisor is " + fullName(s) + " (" + J.s(s, "position", "")
                    + "), phone " + J.s(s, "work_phone", "-") + ", e-mail " + J.s(s, "email", "-") + ".";
        }
        if (any(q, "company", "handbook", "policy", "policies", "benefit", "holiday", "document", "link")) return company(e);
        if (any(q, "address", "phone", "email", "e-mail", "my info", "hire", "employee id", "position")) {
            return "On file: " + fullName(e) + ", employee ID " + J.s(e, "employee_id") + ", " + J.s(e, "position", "") + ", hired "
                    + J.ymd(J.date(e, "hire_date")) + ". Address: " + J.s(e, "address1", "") + ", " + J.s(e, "city", "") + " "
                    + J.s(e, "state", "") + " " + J.s(e, "zip", "") + ". Phone " + J.s(e, "cell_phone", "-") + ", e-mail " + J.s(e, "email", "-") + ".";
        }
        if (any(q, "hello", "hi ", "hey") || q.trim().equals("hi")) return "Hello " + J.s(e, "first_name") + "! " + help();
        return "Sorry, I did not understand that. " + help();
    }

    private static String help() {
        return "You can ask me about your time-off balance, pending requests, your last paycheck, your next pay day, tax forms, "
                + "your schedule, your time card, your supervisor, company documents or your personal information, or leave feedback.";
    }

    private List<JsonObject> groups(JsonObject e) {
        return st.where("accrual_groups", g -> J.s(e, "co").equals(J.s(g, "_co")));
    }

    private String balances(JsonObject e) {
        List<String> parts = new ArrayList<>();
        for (JsonObject g : groups(e)) {
            parts.add(String.format("%s: %.2f hours", J.s(g, "name"), time.projected(e, J.s(g, "global_id"), J.today(), null)));
        }
        if (parts.isEmpty()) return "You have no time-off balances.";
        LocalDate yearEnd = J.today().with(TemporalAdjusters.lastDayOfYear());
        List<String> projected = new ArrayList<>();
        for (JsonObject g : groups(e)) {
            projected.add(String.format("%s %.2f", J.s(g, "name"), time.projected(e, J.s(g, "global_id"), yearEnd, null)));
        }
        return "Your balances today: " + String.join(", ", parts) + ". Projected at year end (after booked requests): " + String.join(", ", projected) + ".";
    }

    private String requests(JsonObject e) {
        List<JsonObject> pending = mine("timeoff_requests", e).stream().filter(r -> "Pending".equalsIgnoreCase(J.s(r, "status")))
                .sorted(by("start_date")).collect(Collectors.toList());
        if (pending.isEmpty()) return "You have no pending time-off requests.";
        List<String> parts = new ArrayList<>();
        for (JsonObject r : pending) {
            double h = 0;
            for (JsonObject d : J.objs(J.arr(r, "request_details"))) h += J.d(d, "hours");
            parts.add(J.ymd(J.date(r, "start_date")) + " to " + J.ymd(J.date(r, "end_date")) + String.format(" (%.2f h)", h));
        }
        return "Pending requests: " + String.join("; ", parts) + ".";
    }

    private String paycheck(JsonObject e) {
        List<JsonObject> checks = pay.checks(e);
        if (checks.isEmpty()) return "No paychecks are on file for you yet.";
        JsonObject c = checks.get(checks.size() - 1);
        return String.format("Your last paycheck (%s) on %s: gross %s, net %s for %.2f hours.", J.s(c, "transaction_id"),
                J.ymd(J.date(c, "check_date")), Docs.money(PayApi.gross(c)), Docs.money(PayApi.net(c)), PayApi.hours(c));
    }

    private String statements(JsonObject e) {
        List<JsonObject> list = mine("tax_statements", e);
        if (list.isEmpty()) return "No tax statements are available yet.";
        return "Available tax statements: " + list.stream().map(s -> J.s(s, "form") + " " + J.s(s, "year", "").substring(0, 4))
                .collect(Collectors.joining(", ")) + ". Open Tax statements in the HR section to view or print them.";
    }

    private String timeCard(JsonObject e) {
        List<JsonObject> p = mine("punches", e);
        p.sort(by("time"));
        LocalDate monday = J.today().with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
        double week = 0;
        for (Map.Entry<LocalDate, Double> d : pay.workedHours(e, monday).entrySet()) week += d.getValue();
        if (p.isEmpty()) return String.format("You have no punches yet. Hours this week: %.2f.", week);
        JsonObject last = p.get(p.size() - 1);
        return String.format("Your last punch was %s at %s. Hours this week: %.2f.", label(J.s(last, "action")).toLowerCase(),
                J.s(last, "time").replace('T', ' '), week);
    }

    private String company(JsonObject e) {
        JsonObject c = companyOf(e);
        List<String> docs = J.objs(J.arr(c, "_documents")).stream().map(d -> J.s(d, "description")).collect(Collectors.toList());
        List<String> links = J.objs(J.arr(c, "_links")).stream().map(l -> J.s(l, "description")).collect(Collectors.toList());
        return J.s(c, "name") + ". Documents: " + (docs.isEmpty() ? "none" : String.join(", ", docs)) + ". Links: "
                + (links.isEmpty() ? "none" : String.join(", ", links)) + ". Open Docs & Links in the HR section to read them.";
    }
}
