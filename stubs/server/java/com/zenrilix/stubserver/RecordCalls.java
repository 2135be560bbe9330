// Stand-in hospital server: the calls for appointment records, cancelling and refunds, look-up without a card.
package com.zenrilix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.str;
import static com.zenrilix.stubserver.HospitalServer.ok;

/**
 * Works on BookingCalls' "bookings": the booked records of an ID number, cancelling (a paid booking
 * is refunded first), booking with a card (user/order) or without one (getTjyy without a binding),
 * and the older department schedule list getOrderDpPb.
 */
class RecordCalls {

    static void register(final HospitalServer s) {
        // booked numbers of an ID number from today to endtime
        s.open("getYyjlLists", r -> {
            String from = BookingCalls.ymd(0);
            String to = r.get("endtime").replace("-", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject k : s.where("bookings", "sfzh", r.get("sfz"))) {
                String day = str(k, "yyrq");
                if (k.get("status").getAsInt() == 1 && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    found.add(k);
                }
            }
            found.sort(Comparator.comparing(k -> str(k, "yyrq") + str(k, "zblb")));
            List<Object> rows = new ArrayList<>();
            for (JsonObject k : found) {
                boolean am = "1".equals(str(k, "zblb"));
                rows.add(map("yyxh", str(k, "yyxh"), "brxm", str(k, "brxm"), "sfzh", str(k, "sfzh"), "ksmc", str(k, "ksmc"),
                        "ysxm", str(k, "ysxm"), "yyrq", str(k, "yyrq"), "zblb", str(k, "zblb"), "status", 1,
                        "clinictime", BookingCalls.hysj(str(k, "zblb"), k.get("hyxh").getAsInt()),
                        "clinicaddress", "门诊楼 " + str(k, "ksmc") + "诊区", "getaddress", "门诊一楼挂号收费处",
                        "gettime", am ? "07:30-11:30" : "13:00-17:00", "fee", str(k, "fee"), "zzfs", str(k, "zzfs"),
                        "zfid", k.get("paid").getAsBoolean() ? str(k, "zfid") : ""));
            }
            return ok(map("list1", rows));
        });
        // cancels a booking and frees its number; a paid one must be refunded first
        s.open("getQxyy", r -> {
            JsonObject k = null;
            for (JsonObject b : s.where("bookings", "yyxh", r.get("orderid"))) {
                if (str(b, "sfzh").equals(r.get("sfz")) && b.get("status").getAsInt() != 2) {
                    k = b;
                }
            }
            if (k == null) {
                return fail("未找到该预约或已取消");
            }
            if (k.get("paid").getAsBoolean()) {
                return fail("该预约已缴费，请先退款");
            }
            k.addProperty("status", 2);
            JsonObject p = s.where("schedules", "pblsh", str(k, "pblsh")).get(0);
            p.addProperty("kyhy", p.get("kyhy").getAsInt() + 1);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "取消预约成功");
            return reply;
        });
        // refunds a paid registration: ret 10000 lets the app go on to cancel
        s.open("getRefund", r -> {
            JsonObject o = s.where("payOrders", "orderId", r.get("zfid")).stream().findFirst().orElse(null);
            JsonObject k = o == null ? null : s.where("bookings", "id", str(o, "bookingId")).stream().findFirst().orElse(null);
            if (k == null || !o.get("paid").getAsBoolean() || !k.get("paid").getAsBoolean()) {
                return fail("未找到该缴费记录");
            }
            if (!r.get("amt").matches("\\d+(\\.\\d+)?") || Math.round(Double.parseDouble(r.get("amt")) * 100) != o.get("amt").getAsInt()) {
                return fail("退款金额与缴费金额不符");
            }
            o.addProperty("refunded", true);
            k.addProperty("paid", false);
            Map<String, Object> reply = fail("退款成功");
            reply.put("ret", "10000");
            return reply;
        });
        // books a number for a bound outpatient card
        s.user("user/order", r -> {
            JsonObject b = s.where("bindings", "id", r.get("id")).stream().findFirst().orElse(null);
            if (b == null || !str(b, "userId").equals(str(r.account, "id")) || !str(b, "bindNum").equals(r.get("mzhm"))) {
                return fail("就诊人信息有误");
            }
            JsonObject p = s.where("schedules", "pblsh", r.get("pblsh")).stream().findFirst().orElse(null);
            if (p == null || !str(p, "ygdm").equals(r.get("ygdm")) || !str(p, "sdbz").equals(r.get("sdbz"))) {
                return fail("未找到该排班");
            }
            if (p.get("day").getAsInt() < 1) {
                return fail("预约挂号只能预约明天及以后的号");
            }
            return book(s, b, p, BookingCalls.active(s, b, p));
        });
        s.open("getOrderDpPb", r -> {
            if (s.where("departments", "ksdm", r.get("ksdm")).isEmpty()) {
                return fail("未找到该科室");
            }
            List<Object> docs = new ArrayList<>();
            for (JsonObject d : s.where("doctors", "ksdm", r.get("ksdm"))) {
                List<JsonObject> pb = new ArrayList<>();
                for (JsonObject p : s.where("schedules", "ygdm", str(d, "ygdm"))) {
                    if (p.get("day").getAsInt() > 0) {
                        pb.add(p);
                    }
                }
                docs.add(map("ygdm", str(d, "ygdm"), "ygxm", str(d, "ygxm"), "ksdm", str(d, "ksdm"), "image", str(d, "image"),
                        "description", str(d, "description"), "pbList", new Object[]{map("pb", pb)}));
            }
            return ok(map("docList", docs));
        });
    }

    /** getTjyy without a binding: books by name, ID number and phone. */
    static Map<String, Object> noCard(HospitalServer s, HospitalServer.Request r) {
        JsonObject p = BookingCalls.find(s, r.get("ksid"), r.get("shiftdate").replace("-", ""), r.get("ampm"), r.get("expertid"));
        if (p == null) {
            return fail("未找到该排班");
        }
        if (r.get("ghname").isEmpty() || r.get("sfz").isEmpty() || r.get("mobile").isEmpty()) {
            return fail("请填写就诊人姓名、证件号码和手机号码");
        }
        JsonObject b = new JsonObject();
        b.addProperty("userId", r.get("userId"));
        b.addProperty("sfzh", r.get("sfz"));
        b.addProperty("name", r.get("ghname"));
        b.addProperty("phone", r.get("mobile"));
        JsonObject held = null;
        for (JsonObject k : s.where("bookings", "pblsh", str(p, "pblsh"))) {
            if (str(k, "sfzh").equals(r.get("sfz")) && k.get("status").getAsInt() != 2) {
                held = k;
            }
        }
        return book(s, b, p, held);
    }

    private static Map<String, Object> book(HospitalServer s, JsonObject b, JsonObject p, JsonObject held) {
        if (held != null && held.get("status").getAsInt() == 1) {
            return fail("该就诊人已预约此号源，请勿重复预约");
        }
        if (held == null && (held = BookingCalls.take(s, b, p, 1, "线下")) == null) {
            return fail("该时段号源已满，请选择其他时段");
        }
        held.addProperty("status", 1);
        held.addProperty("zzfs", "线下");
        Map<String, Object> reply = ok(map("yyxh", str(held, "yyxh")));
        reply.put("msg", "预约成功");
        return reply;
    }
}
