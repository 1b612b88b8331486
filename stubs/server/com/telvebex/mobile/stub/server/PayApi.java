// Stand-in for the app's HR backend (not available here): paychecks, year to date, pay reports, pay-stub
// e-delivery and daily pay (earned-wage advances).
package com.telvebex.mobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

/** Paychecks are stored with their lines; gross, net, hours and year-to-date values are computed from them. */
final class PayApi extends Base {
    private static final String[] SECTIONS = {"earnings", "deduction", "dir_dep", "ee_tax", "benefits"};

    PayApi(Store st, Router router) {
        super(st, router);
    }

    @Override
    void routes() {
        get("api/v1/Paycheck/Years/{co}", r -> J.o("years", J.a(checks(me(r)).stream()
                .map(c -> J.date(c, "check_date").getYear()).collect(Collectors.toCollection(TreeSet::new)).descendingSet())));
        get("api/v1/Paycheck/Current/{co}", r -> {
            List<JsonObject> checks = checks(me(r));
            if (checks.isEmpty()) throw notFound("Paycheck");
            return view(me(r), checks.get(checks.size() - 1));
        });
        get("api/v1/Paycheck/Transaction/{co}", r -> view(me(r), check(me(r), r.q("transaction_id"))));
        get("api/v1/Paycheck/year_check_lists/{co}", this::yearCheckList);
        get("api/v1/Paycheck/{co}/document", r -> png(me(r), view(me(r), check(me(r), r.q("transaction_id")))));
        get("api/v1/Paycheck/compensation_detail/{co}/document", r -> Router.Res.bytes("image/png", compensation(me(r), r.q("year"), false)));
        post("api/v1/Paycheck/send_paycheck_on_email", this::paycheckByEmail);
        post("api/v1/Paycheck/compensation_detail_report", this::compensationByEmail);
        get("api/v2/company/{co}/employee/{id}/paycheck/year_to_date", r -> yearToDate(target(r, "id"), r.q("date")));
        get("api/v2/company/{co}/employee/{id}/paycheck/settings", r -> {
            target(r, "id");
            JsonObject c = companyOf(me(r));
            return J.o("is_year_to_date_enabled", !J.has(c, "_year_to_date_enabled") || J.b(c, "_year_to_date_enabled"));
        });
        get("api/v2/company/{co}/employee/current/tax/pay_stubs/enrollment_info", this::payStubEnrollmentInfo);
        put("api/v2/company/{co}/employee/current/tax/pay_stub_notification/subscription_status", r -> {
            JsonObject e = me(r);
            e.addProperty("_pay_stub_email_subscribed", !J.b(e, "_pay_stub_email_subscribed"));
            return J.o("is_subscribed", J.b(e, "_pay_stub_email_subscribed"));
        });
        put("api/v2/company/{co}/employee/current/tax/electronic_vouchers/enrollment_status", r -> {
            JsonObject e = me(r);
            e.addProperty("_electronic_vouchers", !J.b(e, "_electronic_vouchers"));
            return J.o("is_enrolled", J.b(e, "_electronic_vouchers"));
        });

        String dp = "api/v3/company/{co}/employee/{employeeId}/dailypay/";
        get(dp + "settings", r -> dailyPaySettings(target(r, "employeeId")));
        get(dp + "service_settings", r -> {
            JsonObject e = target(r, "employeeId");
            JsonObject s = J.copy(J.obj(dailyPay(e), "service"));
            s.addProperty("is_enrolled", enrolled(e));
            return s;
        });
        get(dp + "enrollment_status", r -> J.o("status", enrolled(target(r, "employeeId")) ? 1 : 0));
        get(dp + "enrollment_provider", r -> {
            target(r, "employeeId");
            return J.obj(dailyPay(me(r)), "provider");
        });
        post(dp + "enroll", this::enroll);
        post(dp + "unenroll", this::unenroll);
        get(dp + "amount_info", r -> amountInfo(target(r, "employeeId")));
        get(dp + "payment_history", r -> {
            JsonObject e = target(r, "employeeId");
            List<JsonObject> list = mine("dailypay_payments", e);
            list.sort(by("date").reversed());
            JsonArray out = new JsonArray();
            for (JsonObject p : list) out.add(paymentView(e, p));
            return out;
        });
        post(dp + "submit_request", this::submitRequest);
    }

    // ---- paychecks ----

    List<JsonObject> checks(JsonObject emp) {
        LocalDate today = J.today();
        List<JsonObject> list = mine("paychecks", emp).stream().filter(c -> !J.date(c, "check_date").isAfter(today))
                .collect(Collectors.toList());
        list.sort(Comparator.comparing((JsonObject c) -> J.date(c, "check_date")));
        return list;
    }

    private JsonObject check(JsonObject emp, String transactionId) {
        return checks(emp).stream().filter(c -> Objects.equals(transactionId, J.s(c, "transaction_id"))).findFirst()
                .orElseThrow(() -> notFound("Paycheck " + transactionId));
    }

    static double sum(JsonObject check, String section) {
        double s = 0;
        for (JsonObject l : J.objs(J.arr(check, section))) if (!J.b(l, "ignore_in_total")) s += J.d(l, "amount");
        return J.round2(s);
    }

    static double gross(JsonObject c) {
        return sum(c, "earnings");
    }

    static double net(JsonObject c) {
        return J.round2(gross(c) - sum(c, "ee_tax") - sum(c, "deduction"));
    }

    static double hours(JsonObject c) {
        double h = 0;
        for (JsonObject l : J.objs(J.arr(c, "earnings"))) h += J.d(l, "hours");
        return J.round2(h);
    }

    static int periodsPerYear(JsonObject emp) {
        String f = J.s(emp, "pay_frequency", "").toLowerCase().replace("-", "").replace(" ", "");
        switch (f) {
            case "weekly": return 52;
            case "biweekly": return 26;
            case "semimonthly": return 24;
            case "monthly": return 12;
            default: return 26;
        }
    }

    /** CheckInfo (its keys as model/CheckInfo.kt names them). */
    private static JsonObject checkInfo(String checkDate, String begin, String end, double net, double gross, double hours) {
        return J.o("check_date", checkDate, "begin_date", begin, "end_date", end, "net_pay", net, "gross", gross, "hours", hours);
    }

    private JsonObject view(JsonObject emp, JsonObject c) {
        LocalDate date = J.date(c, "check_date");
        List<JsonObject> year = checks(emp).stream().filter(x -> J.date(x, "check_date").getYear() == date.getYear()
                && !J.date(x, "check_date").isAfter(date)).collect(Collectors.toList());
        double ytd = J.round2(year.stream().mapToDouble(PayApi::gross).sum());
        double projected = year.isEmpty() ? 0 : J.round2(ytd / year.size() * periodsPerYear(emp));
        JsonObject v = J.o("transaction_id", J.s(c, "transaction_id"), "projected_year_earnings", projected, "current_earnings", ytd,
                "check_info", checkInfo(J.s(c, "check_date"), J.s(c, "begin_date"), J.s(c, "end_date"), net(c), gross(c), hours(c)));
        for (String s : SECTIONS) v.add(s, J.arr(c, s));
        v.add("memo", J.arr(c, "memo"));
        return v;
    }

    private Object yearToDate(JsonObject emp, String date) {
        LocalDate to = J.date(date);
        if (to == null) to = J.today();
        final LocalDate end = to;
        List<JsonObject> year = checks(emp).stream().filter(c -> J.date(c, "check_date").getYear() == end.getYear()
                && !J.date(c, "check_date").isAfter(end)).collect(Collectors.toList());
        JsonObject sumCheck = new JsonObject();
        for (String s : SECTIONS) {
            Map<String, JsonObject> lines = new LinkedHashMap<>();
            for (JsonObject c : year) {
                for (JsonObject l : J.objs(J.arr(c, s))) {
                    String key = J.s(l, "type") + "|" + J.s(l, "code");
                    JsonObject acc = lines.computeIfAbsent(key, k -> {
                        JsonObject x = J.copy(l);
                        x.addProperty("amount", 0.0);
                        x.addProperty("hours", 0.0);
                        return x;
                    });
                    acc.addProperty("amount", J.round2(J.d(acc, "amount") + J.d(l, "amount")));
                    acc.addProperty("hours", J.round2(J.d(acc, "hours") + J.d(l, "hours")));
                }
            }
            sumCheck.add(s, J.a(new ArrayList<>(lines.values())));
        }
        double ytd = gross(sumCheck);
        JsonObject v = J.o("transaction_id", "YTD-" + end.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                "projected_year_earnings", year.isEmpty() ? 0.0 : J.round2(ytd / year.size() * periodsPerYear(emp)),
                "current_earnings", ytd);
        // No check_info: the app tells a year-to-date answer from a single check by its absence.
        for (String s : SECTIONS) v.add(s, sumCheck.get(s));
        v.add("memo", new JsonArray());
        return v;
    }

    private Object yearCheckList(Router.Req r) {
        JsonObject emp = me(r);
        int year;
        try { year = Integer.parseInt(r.q("year")); } catch (RuntimeException e) { throw bad("The year is not valid."); }
        List<JsonObject> list = checks(emp).stream().filter(c -> J.date(c, "check_date").getYear() == year).collect(Collectors.toList());
        Map<Integer, Double> byMonth = new LinkedHashMap<>();
        JsonArray simple = new JsonArray();
        for (JsonObject c : list) {
            byMonth.merge(J.date(c, "check_date").getMonthValue(), net(c), Double::sum);
            simple.add(J.o("transaction", J.s(c, "transaction_id"), "check_date", J.s(c, "check_date"), "net", net(c)));
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<Integer, Double> e : byMonth.entrySet()) chart.add(J.o("year", year, "month", e.getKey(), "net", J.round2(e.getValue())));
        return J.o("chart_data", chart, "simple_pay_checks", simple);
    }

    private List<String> lines(JsonObject emp, JsonObject v) {
        List<String> out = new ArrayList<>();
        JsonObject ci = J.obj(v, "check_info");
        out.add("Employee: " + fullName(emp) + " (" + J.s(emp, "employee_id") + ")");
        out.add("Company:  " + J.s(companyOf(emp), "name"));
        out.add("Check date: " + J.s(ci, "check_date") + "   Period: " + J.s(ci, "begin_date") + " - " + J.s(ci, "end_date"));
        out.add("");
        String[] titles = {"Earnings", "Deductions", "Direct deposits", "Taxes", "Benefits"};
        for (int i = 0; i < SECTIONS.length; i++) {
            List<JsonObject> ls = J.objs(J.arr(v, SECTIONS[i]));
            if (ls.isEmpty()) continue;
            out.add(titles[i]);
            for (JsonObject l : ls) {
                out.add(String.format("  %-30s %8s h %12s", J.s(l, "description", J.s(l, "code")),
                        J.d(l, "hours") == 0 ? "" : Docs.money(J.d(l, "hours")), Docs.money(J.d(l, "amount"))));
            }
        }
        out.add("");
        out.add(String.format("Gross %s   Net %s   Hours %s", Docs.money(J.d(ci, "gross")), Docs.money(J.d(ci, "net_pay")), Docs.money(J.d(ci, "hours"))));
        return out;
    }

    private Router.Res png(JsonObject emp, JsonObject v) {
        return Router.Res.bytes("image/png", Docs.page("Pay statement " + J.s(v, "transaction_id"), lines(emp, v)));
    }

    private byte[] compensation(JsonObject emp, String year, boolean pdf) {
        List<JsonObject> list = checks(emp).stream()
                .filter(c -> J.blank(year) || String.valueOf(J.date(c, "check_date").getYear()).equals(year.trim()))
                .collect(Collectors.toList());
        List<String> out = new ArrayList<>();
        out.add("Employee: " + fullName(emp) + " (" + J.s(emp, "employee_id") + ")");
        out.add(String.format("%-12s %-14s %12s %12s %8s", "Date", "Transaction", "Gross", "Net", "Hours"));
        double g = 0, n = 0;
        for (JsonObject c : list) {
            out.add(String.format("%-12s %-14s %12s %12s %8s", J.ymd(J.date(c, "check_date")), J.s(c, "transaction_id"),
                    Docs.money(gross(c)), Docs.money(net(c)), Docs.money(hours(c))));
            g += gross(c);
            n += net(c);
        }
        out.add(String.format("%-27s %12s %12s", "Total", Docs.money(g), Docs.money(n)));
        String title = "Compensation detail " + (J.blank(year) ? "(all years)" : year);
        return pdf ? Docs.pdf(title, out) : Docs.page(title, out);
    }

    private Object paycheckByEmail(Router.Req r) {
        JsonObject b = r.json();
        JsonObject emp = me(r);
        if (J.blank(J.s(b, "email")) || !J.s(b, "email").contains("@")) throw bad("Please enter a valid e-mail address.");
        JsonObject v = view(emp, check(emp, J.s(b, "transaction_id")));
        st.send("email", J.s(b, "email"), "Pay statement " + J.s(v, "transaction_id") + (J.blank(J.s(b, "pdf_password")) ? "" : " (password protected)"),
                base64(Docs.pdf("Pay statement " + J.s(v, "transaction_id"), lines(emp, v))));
        return null;
    }

    private Object compensationByEmail(Router.Req r) {
        JsonObject b = r.json();
        JsonObject emp = me(r);
        if (J.blank(J.s(b, "email")) || !J.s(b, "email").contains("@")) throw bad("Please enter a valid e-mail address.");
        st.send("email", J.s(b, "email"), "Compensation detail " + J.s(b, "year", ""), base64(compensation(emp, J.s(b, "year"), true)));
        return null;
    }

    private Object payStubEnrollmentInfo(Router.Req r) {
        JsonObject e = me(r);
        JsonObject info = J.copy(J.obj(companyOf(e), "_pay_stub_enrollment_texts"));
        if (info == null) info = new JsonObject();
        info.addProperty("is_enrolled_electronic_vouchers", J.b(e, "_electronic_vouchers"));
        info.addProperty("is_subscribed_to_email_notifications", J.b(e, "_pay_stub_email_subscribed"));
        return info;
    }

    // ---- daily pay ----

    private JsonObject dailyPay(JsonObject emp) {
        JsonObject d = J.obj(companyOf(emp), "_daily_pay");
        if (d == null) throw notFound("Daily pay service");
        return d;
    }

    private JsonObject dailyPaySettings(JsonObject emp) {
        JsonObject s = J.copy(J.obj(dailyPay(emp), "settings"));
        s.addProperty("allow_enrollment", J.b(s, "allow_enrollment") && !enrolled(emp));
        return s;
    }

    private JsonObject enrollment(JsonObject emp) {
        return st.first("dailypay_enrollments", "_emp", J.s(emp, "guid"));
    }

    private boolean enrolled(JsonObject emp) {
        JsonObject e = enrollment(emp);
        return e != null && J.b(e, "enrolled");
    }

    private Object enroll(Router.Req r) {
        JsonObject emp = target(r, "employeeId");
        JsonObject body = r.body.length == 0 ? new JsonObject() : r.json();
        JsonObject method = J.obj(body, "payment_method");
        JsonObject settings = J.obj(dailyPay(emp), "settings");
        if (!J.b(settings, "allow_enrollment")) {
            return J.o("provider", J.s(J.obj(dailyPay(emp), "provider"), "provider_name"), "enrollment_status",
                    J.o("Success", false, "Message", "Enrollment is not open for your company.", "EnrollmentDetails", 0, "Enrolled", false));
        }
        if (method != null && (J.blank(J.s(method, "token")) && J.blank(J.s(method, "number")))) {
            return J.o("provider", J.s(J.obj(dailyPay(emp), "provider"), "provider_name"), "enrollment_status",
                    J.o("Success", false, "Message", "The card could not be read.", "EnrollmentDetails", 0, "Enrolled", false));
        }
        JsonObject e = enrollment(emp);
        if (e == null) e = st.add("dailypay_enrollments", J.o("_emp", J.s(emp, "guid")));
        e.addProperty("enrolled", true);
        e.addProperty("date", J.now());
        if (method != null) {
            e.addProperty("card", J.s(method, "card_type", "card") + " " + J.s(method, "last_four_digits", ""));
            e.addProperty("payment_token", J.s(method, "token"));
        }
        return J.o("provider", J.s(J.obj(dailyPay(emp), "provider"), "provider_name"), "enrollment_status",
                J.o("Success", true, "Message", "You are enrolled.", "EnrollmentDetails", 1, "Enrolled", true));
    }

    private Object unenroll(Router.Req r) {
        JsonObject emp = target(r, "employeeId");
        JsonObject e = enrollment(emp);
        if (e == null || !J.b(e, "enrolled")) {
            return J.o("successfull", false, "message", "You are not enrolled.", "error_messages", J.a("You are not enrolled."));
        }
        e.addProperty("enrolled", false);
        return J.o("successfull", true, "message", "You are no longer enrolled.", "error_messages", new JsonArray());
    }

    /** Start of the open pay period: the day after the last paycheck's period end (or 14 days ago). */
    private LocalDate periodStart(JsonObject emp) {
        List<JsonObject> c = checks(emp);
        if (c.isEmpty()) return J.today().minusDays(14);
        return J.date(c.get(c.size() - 1), "end_date").plusDays(1);
    }

    /** Hours worked per day from clock-in/clock-out pairs of the time card plus recorded earned wages. */
    Map<LocalDate, Double> workedHours(JsonObject emp, LocalDate from) {
        Map<LocalDate, Double> out = new LinkedHashMap<>();
        LocalDateTime in = null;
        List<JsonObject> punches = mine("punches", emp);
        punches.sort(by("time"));
        for (JsonObject p : punches) {
            LocalDateTime t = J.dateTime(J.s(p, "time"));
            String a = J.s(p, "action", "");
            if (a.equalsIgnoreCase("ClockIn") || a.equalsIgnoreCase("EndBreak")) in = t;
            else if ((a.equalsIgnoreCase("ClockOut") || a.equalsIgnoreCase("StartBreak")) && in != null) {
                if (!in.toLocalDate().isBefore(from)) out.merge(in.toLocalDate(), Duration.between(in, t).toMinutes() / 60.0, Double::sum);
                in = null;
            }
        }
        for (JsonObject w : mine("earned_wages", emp)) {
            LocalDate d = J.date(w, "date");
            if (d != null && !d.isBefore(from) && !d.isAfter(J.today())) out.merge(d, J.d(w, "hours"), Double::sum);
        }
        return out;
    }

    private JsonObject amountInfo(JsonObject emp) {
        JsonObject dp = dailyPay(emp);
        JsonObject s = J.obj(dp, "settings");
        LocalDate from = periodStart(emp);
        double rate = J.d(emp, "rate");
        JsonArray earnItems = new JsonArray();
        double gross = 0;
        for (Map.Entry<LocalDate, Double> e : workedHours(emp, from).entrySet()) {
            double g = J.round2(e.getValue() * rate);
            gross += g;
            earnItems.add(J.o("allowed_amount", J.round2(g * J.d(s, "max_withholding_percent") / 100), "amount_type", "Hours",
                    "code", "REG", "date", J.dt(e.getKey()), "description", String.format("%.2f h worked", e.getValue()),
                    "gross", g, "net", J.round2(g * (1 - (J.d(dp, "estimated_tax_percent") + J.d(dp, "estimated_deduction_percent")) / 100)),
                    "percentage", J.d(s, "max_withholding_percent")));
        }
        gross = J.round2(gross);
        double taxes = J.round2(gross * J.d(dp, "estimated_tax_percent") / 100);
        double deductions = J.round2(gross * J.d(dp, "estimated_deduction_percent") / 100);
        double net = J.round2(gross - taxes - deductions);
        double advanceable = J.round2(net * J.d(s, "max_withholding_percent") / 100);
        List<JsonObject> taken = mine("dailypay_payments", emp).stream()
                .filter(p -> !J.date(p, "date").isBefore(from) && J.i(p, "status") != 3).collect(Collectors.toList());
        // Each request is taken off with its fee: "amount" is what was sent, less the fee.
        ToDoubleFunction<JsonObject> withFee = p -> J.d(p, "amount") + J.d(p, "employee_fee");
        double takenAmount = J.round2(taken.stream().mapToDouble(withFee).sum());
        double takenToday = taken.stream().filter(p -> J.today().equals(J.date(p, "date"))).mapToDouble(withFee).sum();
        double available = advanceable - takenAmount;
        if (J.b(s, "is_daily_limited")) available = Math.min(available, J.d(s, "eedaily_limit") - takenToday);
        if (J.b(s, "is_period_limited")) available = Math.min(available, J.d(s, "eepay_period_limit") - takenAmount);
        if (J.i(s, "pay_period_advances") > 0 && taken.size() >= J.i(s, "pay_period_advances")) available = 0;
        if (!enrolled(emp)) available = 0;
        available = Math.max(0, J.round2(available));
        JsonArray advItems = new JsonArray();
        double fees = 0;
        for (JsonObject p : taken) {
            advItems.add(J.o("advance_amount", J.d(p, "amount"), "advance_date", J.s(p, "date"), "fee", J.d(p, "employee_fee")));
            fees += J.d(p, "employee_fee");
        }
        return J.o("advances", J.o("items", advItems, "total_advance_amount", J.round2(takenAmount - fees), "total_fee", J.round2(fees)),
                "advances_taken", taken.size(),
                "availability_description", "Funds arrive within " + J.i(dp, "availability_business_days") + " business days.",
                "availability_Within_Business_Days", J.i(dp, "availability_business_days"), "available_amount", available,
                "calculation_result", available > 0 ? "Available" : "NotAvailable", "card_description", cardOf(emp),
                "claimed_advance", takenAmount,
                "deductions", J.o("items", J.a(J.o("amount", deductions, "code", "DED", "description", "Estimated deductions")), "total_amount", deductions),
                "disbursement_method", J.s(dp, "disbursement_method"),
                "earnings", J.o("items", earnItems, "total_allowed_amount", advanceable, "total_gross", gross, "total_net", net),
                "employee_fee", J.d(dp, "employee_fee"), "employeer_fee", J.d(dp, "employer_fee"),
                "estimated_deduction", deductions, "estimated_taxes", taxes, "gross", gross, "minimum_amount", J.d(dp, "minimum_amount"),
                "taken_amount", takenAmount,
                "taxes", J.o("items", J.a(J.o("amount", taxes, "code", "TAX", "description", "Estimated taxes")), "total_amount", taxes),
                "total_available_advance", advanceable, "total_net_pay", net);
    }

    private String cardOf(JsonObject emp) {
        JsonObject e = enrollment(emp);
        return e == null ? "" : J.s(e, "card", "");
    }

    private LocalDate addBusinessDays(LocalDate d, int days) {
        while (days > 0) {
            d = d.plusDays(1);
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) days--;
        }
        return d;
    }

    private JsonObject paymentView(JsonObject emp, JsonObject p) {
        JsonObject v = J.copy(p);
        LocalDate processed = addBusinessDays(J.date(p, "date"), J.i(dailyPay(emp), "availability_business_days"));
        boolean done = J.i(p, "status") != 3 && !processed.isAfter(J.today());
        v.addProperty("status", J.i(p, "status") == 3 ? 3 : done ? 2 : 1);
        v.addProperty("status_description", J.i(p, "status") == 3 ? "Canceled" : done ? "Completed" : "Pending");
        v.addProperty("date_processed", done ? J.dt(processed) : null);
        return v;
    }

    private Object submitRequest(Router.Req r) {
        JsonObject emp = target(r, "employeeId");
        JsonObject b = r.json();
        double amount = J.round2(J.d(b, "requested_money"));
        double typed = J.round2(amount + J.d(b, "employee_fee")); // the app sends the typed amount less the fee, and checks the typed amount
        JsonObject info = amountInfo(emp);
        JsonObject dp = dailyPay(emp);
        String problem = !enrolled(emp) ? "You are not enrolled in daily pay."
                : typed < J.d(dp, "minimum_amount") ? "The minimum amount is " + Docs.money(J.d(dp, "minimum_amount")) + "."
                : typed > J.d(info, "available_amount") ? "The requested amount exceeds the available amount of " + Docs.money(J.d(info, "available_amount")) + "."
                : null;
        if (problem != null) return J.o("result_message", problem, "status", "Failed", "amount", amount);
        JsonObject u = user(r);
        st.add("dailypay_payments", J.o("_emp", J.s(emp, "guid"), "date", J.now(), "date_processed", null, "amount", amount,
                "status", 1, "status_description", "Pending", "status_message", "Requested from the mobile app",
                "requested_by_user", J.s(u, "username"), "user_first_last_name", fullName(emp),
                "employee_fee", J.d(b, "employee_fee")));
        return J.o("result_message", "Your request of " + Docs.money(amount) + " was submitted.", "status", "Success", "amount", amount);
    }
}
