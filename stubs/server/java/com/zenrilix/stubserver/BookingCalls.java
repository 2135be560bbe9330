// Stand-in hospital server: the calls for departments, doctors, schedules, numbers and registration orders.
package com.zenrilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;
import static com.zenrilix.stubserver.HospitalServer.str;

/**
 * Seed booking.json: "departments" (sub-departments under baseDpName, the number types regTypes
 * they offer, deptRule, remind), "doctors", "schedules" (a doctor or clinic on a "day" from today,
 * half-day sdbz 1/2, regType, fee, total numbers and kyhy left). The calls add "bookings"
 * (status 0 number held until paid, 1 booked, 2 cancelled; paid; zzfs 在线/线下; hyxh the number)
 * and "payOrders" (orderId, channel, amt in cents, paid).
 */
class BookingCalls {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    static void register(final HospitalServer s) {
        s.load("booking.json");
        for (JsonElement e : s.table("doctors")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("ksmc", str(dept(s, str(d, "ksdm")), "ksmc"));
        }
        for (JsonElement e : s.table("schedules")) {
            JsonObject p = e.getAsJsonObject();
            Calendar c = day(p.get("day").getAsInt());
            p.addProperty("jzrq", ymd(p.get("day").getAsInt()));
            p.addProperty("week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            p.addProperty("sdbzValue", "1".equals(str(p, "sdbz")) ? "上午" : "下午");
            p.addProperty("ksmc", str(dept(s, str(p, "ksdm")), "ksmc"));
        }

        s.open("getOrderDp", r -> ok(list(s.table("departments"))));
        s.open("getGhlbksL", r -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonElement e : s.table("departments")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "regTypes").contains(r.get("regType"))) {
                    groups.computeIfAbsent(str(d, "baseDpName"), k -> new ArrayList<>()).add(d);
                }
            }
            List<Object> rows = new ArrayList<>();
            groups.forEach((name, subs) -> rows.add(map("name", name, "departmentGhList", subs)));
            return ok(list(rows));
        });
        s.open("getDocList", r -> dept(s, r.get("ksdm")) == null ? fail("未找到该科室")
                : ok(list(s.where("doctors", "ksdm", r.get("ksdm")))));
        s.open("getDocInfo", r -> {
            JsonObject doc = doctor(s, r.get("ygdm"));
            return doc == null ? fail("未找到该医生") : ok(map("doc", doc));
        });
        // POST (introduction and schedule tabs) and GET (schedule reload) read different halves
        s.open("getpblb", r -> {
            JsonObject doc = doctor(s, r.get("ygdm"));
            if (doc == null) {
                return fail("未找到该医生");
            }
            List<JsonObject> pbs = new ArrayList<>();
            for (JsonObject p : s.where("schedules", "ygdm", str(doc, "ygdm"))) {
                if (p.get("day").getAsInt() > 0) {
                    pbs.add(p);
                }
            }
            return ok(map("info", doc, "pbList", pbs, "deptName", str(doc, "ksmc"), "hisDoctorPbs", pbs));
        });
        s.open("getyslb", r -> {
            List<JsonObject> infos = new ArrayList<>();
            for (JsonObject d : s.where("doctors", "ksdm", r.get("ksdm"))) {
                for (JsonObject p : s.where("schedules", "ygdm", str(d, "ygdm"))) {
                    if (p.get("day").getAsInt() > 0 && "24".contains(str(p, "regType"))) {
                        infos.add(d);
                        break;
                    }
                }
            }
            return ok(map("infos", infos));
        });
        // normal numbers from today (the app skips today), expert numbers from tomorrow
        s.open("getDatePbpth", r -> ok(map("pblbs", byDate(s, r.get("ksdm"), 0, "13"))));
        s.open("getDatePb", r -> ok(map("pblbs", byDate(s, r.get("ksdm"), 1, "24"))));
        s.open("docScheduleDetail", r -> {
            List<JsonObject> found = s.where("schedules", "pblsh", r.get("pblsh"));
            if (found.isEmpty()) {
                return fail("未找到该排班");
            }
            JsonObject p = found.get(0);
            List<Object> slots = new ArrayList<>();
            for (int n : free(s, p)) {
                slots.add(map("hylsh", str(p, "pblsh") + "-" + n, "hylx", 1, "hysj", hysj(str(p, "sdbz"), n),
                        "hyxh", n, "hyzt", 0, "ksdm", str(p, "ksdm"), "ksmc", str(p, "ksmc"), "pblsh", str(p, "pblsh"),
                        "sdbz", p.get("sdbz").getAsInt(), "ysgh", str(p, "ygdm"), "ysxm", str(p, "ygxm")));
            }
            return ok(map("scheduleDetail", slots));
        });
        s.open("getHisDoctroPbBy", r -> {
            String date = r.get("dateTime").isEmpty() ? ymd(0) : r.get("dateTime").replace("-", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where("schedules", "ksdm", r.get("ksdm"))) {
                if (str(p, "jzrq").equals(date) && (r.get("regtype").isEmpty() || str(p, "regType").equals(r.get("regtype")))) {
                    rows.add(p);
                }
            }
            return ok(map("list", map("result", rows)));
        });

        // opens the registration order: holds a number for the patient until it is paid
        s.user("user/getGhjfxx", r -> {
            JsonObject b = binding(s, r.account, r.get("patientID"));
            JsonObject p = find(s, r.get("departmentCode"), r.get("regDate"), r.get("zblb"), r.get("doctorCode"));
            if (b == null) {
                return fail("该就诊人未绑定");
            }
            if (p == null || !str(p, "regType").equals(r.get("regType"))) {
                return fail("未找到该排班");
            }
            if ("1".equals(r.get("type")) != (p.get("day").getAsInt() == 0)) {
                return fail("1".equals(r.get("type")) ? "当日挂号只能挂今天的号" : "预约挂号只能预约明天及以后的号");
            }
            JsonObject booking = active(s, b, p);
            if (booking != null && booking.get("status").getAsInt() == 1) {
                return fail("该就诊人已预约此号源，请勿重复预约");
            }
            if (booking == null && (booking = take(s, b, p, 0, "在线")) == null) {
                return fail("该时段号源已满，请选择其他时段");
            }
            return ok(map("subregId", str(booking, "id")));
        });
        s.user("user/getAliPay", r -> payOrder(s, r, "支付宝"));
        s.user("user/getWeiXinPay", r -> payOrder(s, r, "微信"));
        s.user("user/getUnionPay", r -> {
            JsonObject b = s.where("bindings", "id", r.get("id")).stream().findFirst().orElse(null);
            if (b == null || !str(b, "userId").equals(str(r.account, "id")) || r.getInt("amt", 0) <= 0) {
                return fail("支付信息有误");
            }
            JsonObject order = order(s, r.account, b, null, r.getInt("amt", 0), "银联");
            return ok(map("orderId", str(order, "orderId"), "tn", "TN" + str(order, "orderId")));
        });
        s.user("user/getAliPayStatus", r -> payStatus(s, r, r.get("id")));
        s.user("user/getWeiXinPayStatus", r -> payStatus(s, r, r.get("id")));
        s.user("user/queryUnionPay", r -> {
            Map<String, Object> status = payStatus(s, r, r.get("orderId"));
            if (status.get("data") != null) {
                status.put("msg", ((Map<?, ?>) status.get("data")).get("msg"));
            }
            return status;
        });

        // 线下预约: books the number (or the one held for the patient), paid at the desk
        s.open("getTjyy", r -> {
            if (r.get("id").isEmpty()) {
                return RecordCalls.noCard(s, r);
            }
            JsonObject b = s.where("bindings", "id", r.get("id")).stream().findFirst().orElse(null);
            if (b == null || !str(b, "brid").equals(r.get("patientId")) || !str(b, "userId").equals(r.get("userId"))) {
                return fail("就诊人信息有误");
            }
            JsonObject p = find(s, r.get("ksid"), r.get("shiftdate"), r.get("ampm"), r.get("expertid"));
            if (p == null) {
                return fail("未找到该排班");
            }
            JsonObject booking = active(s, b, p);
            if (booking != null && booking.get("status").getAsInt() == 1) {
                return fail("该就诊人已预约此号源，请勿重复预约");
            }
            if (booking == null && (booking = take(s, b, p, 1, "线下")) == null) {
                return fail("该时段号源已满，请选择其他时段");
            }
            booking.addProperty("status", 1);
            booking.addProperty("zzfs", "线下");
            Map<String, Object> reply = ok(map("yyxh", str(booking, "yyxh")));
            reply.put("msg", "预约成功");
            return reply;
        });
    }

    private static Map<String, Object> payOrder(HospitalServer s, HospitalServer.Request r, String channel) {
        JsonObject booking = s.where("bookings", "id", r.get("subregId")).stream().findFirst().orElse(null);
        if (booking == null || !str(booking, "bindingId").equals(r.get("id")) || !str(booking, "userId").equals(str(r.account, "id"))
                || booking.get("status").getAsInt() == 2) {
            return fail("挂号信息不存在，请重新选择号源");
        }
        if (booking.get("paid").getAsBoolean()) {
            return fail("该挂号已支付");
        }
        long cents = Math.round(booking.get("fee").getAsDouble() * 100);
        if (r.getInt("amt", -1) != cents) {
            return fail("支付金额与挂号费不符");
        }
        JsonObject order = order(s, r.account, null, booking, (int) cents, channel);
        String no = str(order, "orderId");
        if ("支付宝".equals(channel)) {
            return ok(map("orderId", no, "sign", "out_trade_no=" + no + "&total_amount=" + String.format("%.2f", cents / 100.0) + "&subject=挂号费"));
        }
        return ok(map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(no.hashCode()), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "SIGN" + no, "orderId", no));
    }

    private static JsonObject order(HospitalServer s, JsonObject account, JsonObject b, JsonObject booking, int amt, String channel) {
        JsonObject o = new JsonObject();
        long id = s.nextId("payOrders");
        o.addProperty("id", id);
        o.addProperty("orderId", String.format("%s%06d", ymd(0), id));
        o.addProperty("userId", str(account, "id"));
        o.addProperty("bindingId", booking != null ? str(booking, "bindingId") : str(b, "id"));
        o.addProperty("bookingId", booking != null ? str(booking, "id") : "");
        o.addProperty("channel", channel);
        o.addProperty("amt", amt);
        o.addProperty("paid", false);
        s.table("payOrders").add(o);
        if (booking != null) {
            booking.addProperty("zfid", str(o, "orderId"));
        }
        return o;
    }

    /** Payment stand-ins never pay, so an order stays unpaid until something marks it paid. */
    private static Map<String, Object> payStatus(HospitalServer s, HospitalServer.Request r, String orderId) {
        JsonObject o = s.where("payOrders", "orderId", orderId).stream().findFirst().orElse(null);
        if (o == null || !str(o, "userId").equals(str(r.account, "id"))) {
            return fail("订单不存在");
        }
        boolean paid = o.get("paid").getAsBoolean();
        return ok(map("code", paid ? 1 : 2, "msg", paid ? "支付成功" : "订单尚未支付，如已支付请稍后刷新"));
    }

    /** The account's binding of a patient on the hospital's books. */
    private static JsonObject binding(HospitalServer s, JsonObject account, String brid) {
        for (JsonObject b : s.where("bindings", "brid", brid)) {
            if (str(b, "userId").equals(str(account, "id"))) {
                return b;
            }
        }
        return null;
    }

    static JsonObject find(HospitalServer s, String ksdm, String jzrq, String sdbz, String ygdm) {
        for (JsonObject p : s.where("schedules", "ksdm", ksdm)) {
            if (str(p, "jzrq").equals(jzrq) && str(p, "sdbz").equals(sdbz) && str(p, "ygdm").equals(ygdm)) {
                return p;
            }
        }
        return null;
    }

    /** The patient's held or booked number on a schedule. */
    static JsonObject active(HospitalServer s, JsonObject b, JsonObject p) {
        for (JsonObject k : s.where("bookings", "pblsh", str(p, "pblsh"))) {
            if (str(k, "bindingId").equals(str(b, "id")) && k.get("status").getAsInt() != 2) {
                return k;
            }
        }
        return null;
    }

    /** Numbers still free: the last kyhy of those no booking holds (the others went at the desk). */
    private static List<Integer> free(HospitalServer s, JsonObject p) {
        List<Integer> numbers = new ArrayList<>();
        for (int n = 1; n <= p.get("total").getAsInt(); n++) {
            numbers.add(n);
        }
        for (JsonObject k : s.where("bookings", "pblsh", str(p, "pblsh"))) {
            if (k.get("status").getAsInt() != 2) {
                numbers.remove((Integer) k.get("hyxh").getAsInt());
            }
        }
        return numbers.subList(Math.max(0, numbers.size() - p.get("kyhy").getAsInt()), numbers.size());
    }

    static JsonObject take(HospitalServer s, JsonObject b, JsonObject p, int status, String way) {
        List<Integer> free = free(s, p);
        if (free.isEmpty()) {
            return null;
        }
        JsonObject k = new JsonObject();
        long id = s.nextId("bookings");
        k.addProperty("id", id);
        k.addProperty("yyxh", "" + id);
        k.addProperty("userId", str(b, "userId"));
        k.addProperty("bindingId", str(b, "id"));
        for (String f : new String[]{"brid", "bindNum", "sfzh"}) {
            k.addProperty(f, str(b, f));
        }
        k.addProperty("brxm", str(b, "name"));
        k.addProperty("lxdh", str(b, "phone"));
        for (String f : new String[]{"pblsh", "ksdm", "ksmc", "ygdm", "regType", "sdbzValue"}) {
            k.addProperty(f, str(p, f));
        }
        k.addProperty("ysxm", str(p, "ygxm"));
        k.addProperty("yyrq", str(p, "jzrq"));
        k.addProperty("zblb", str(p, "sdbz"));
        k.addProperty("fee", p.get("fee").getAsDouble());
        k.addProperty("hyxh", free.get(0));
        k.addProperty("status", status);
        k.addProperty("paid", false);
        k.addProperty("zzfs", way);
        s.table("bookings").add(k);
        p.addProperty("kyhy", p.get("kyhy").getAsInt() - 1);
        return k;
    }

    /** The clinic time of number n in a half-day: every 10 minutes from 8:00 or 13:30. */
    static String hysj(String sdbz, int n) {
        int minutes = ("1".equals(sdbz) ? 8 * 60 : 13 * 60 + 30) + (n - 1) * 10;
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A department's schedules of the given number types, day by day for a week from "from". */
    private static List<Object> byDate(HospitalServer s, String ksdm, int from, String regTypes) {
        List<Object> days = new ArrayList<>();
        for (int d = from; d <= 7; d++) {
            Calendar c = day(d);
            List<JsonObject> pblb = new ArrayList<>();
            for (JsonObject p : s.where("schedules", "ksdm", ksdm)) {
                if (p.get("day").getAsInt() == d && regTypes.contains(str(p, "regType"))) {
                    pblb.add(p);
                }
            }
            days.add(map("dateTime", new SimpleDateFormat("MM-dd").format(c.getTime()), "week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1], "pblb", pblb));
        }
        return days;
    }

    private static JsonObject dept(HospitalServer s, String ksdm) {
        return s.where("departments", "ksdm", ksdm).stream().findFirst().orElse(null);
    }

    private static JsonObject doctor(HospitalServer s, String ygdm) {
        return s.where("doctors", "ygdm", ygdm).stream().findFirst().orElse(null);
    }

    private static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    static String ymd(int offset) {
        return new SimpleDateFormat("yyyyMMdd").format(day(offset).getTime());
    }
}
