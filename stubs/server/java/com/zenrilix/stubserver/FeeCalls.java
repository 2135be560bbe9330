// Stand-in hospital server: the calls for outpatient and inpatient fees, deposits, surgeries, payments and top-ups.
package com.zenrilix.stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;
import static com.zenrilix.stubserver.HospitalServer.str;

/**
 * Seed fee.json: "mzFeeLines" (a patient's outpatient fee lines by brid and day jfrq), "zyFeeLines"
 * (an inpatient stay's daily-bill lines by zyh and day fyrq), the stay's "deposits" and
 * "surgeries", "mzBalances" (outpatient card balance by brid). A stay's balance is its deposits
 * less its fees. The app sends "id" = one of the account's bindings. Top-ups add unpaid
 * "payOrders" (the shape BookingCalls uses); the payment stand-ins never pay them.
 */
class FeeCalls {

    static void register(final HospitalServer s) {
        s.load("fee.json");
        call(s, "user/getMzfyqdList", false, (p, r) -> ok(list(page(r, days(s.where("mzFeeLines", "brid", str(p, "brid")), "jfrq")))));
        call(s, "user/getMzfyqdmx", false, (p, r) -> ok(list(on(s.where("mzFeeLines", "brid", str(p, "brid")), "jfrq", r.get("start")))));
        call(s, "user/getZyfyqdList", true, (p, r) -> ok(list(page(r, days(s.where("zyFeeLines", "zyh", str(p, "zyh")), "fyrq")))));
        call(s, "user/getZyfyqdmx", true, (p, r) -> ok(list(on(s.where("zyFeeLines", "zyh", str(p, "zyh")), "fyrq", r.get("start")))));
        call(s, "user/getJkjl", true, (p, r) -> ok(list(s.where("deposits", "zyh", str(p, "zyh")))));
        call(s, "user/getSsapList", true, (p, r) -> {
            List<JsonObject> rows = s.where("surgeries", "zyh", str(p, "zyh"));
            for (JsonObject o : rows) {
                o.addProperty("brxm", str(p, "name"));
                o.addProperty("zyhm", str(p, "zyh"));
            }
            return ok(list(rows));
        });
        call(s, "user/mzye", false, (p, r) -> {
            List<JsonObject> b = s.where("mzBalances", "brid", str(p, "brid"));
            return ok(map("ye", b.isEmpty() ? "0.00" : str(b.get(0), "ye")));
        });
        call(s, "user/zyye", true, (p, r) -> {
            String zyh = str(p, "zyh");
            return ok(map("ye", String.format("%.2f", sum(s.where("deposits", "zyh", zyh), "jkje") - sum(s.where("zyFeeLines", "zyh", zyh), "hjje"))));
        });
        call(s, "user/getAliPayZY2", true, (p, r) -> topUp(s, r, "支付宝"));
        call(s, "user/getWeiXinPayZY2", true, (p, r) -> topUp(s, r, "微信"));
        s.user("user/getAliPayStatusZY2", r -> status(s, r));
        s.user("user/getWeiXinPayStatusZY2", r -> status(s, r));
    }

    /** A call about one of the account's patients (and, if stay, the patient's inpatient stay). */
    private static void call(HospitalServer s, String path, boolean stay, BiFunction<JsonObject, HospitalServer.Request, Object> answer) {
        s.user(path, r -> {
            for (JsonObject b : s.where("bindings", "id", r.get("id"))) {
                List<JsonObject> p = s.where("patients", "brid", str(b, "brid"));
                if (str(b, "userId").equals(str(r.account, "id")) && !p.isEmpty()) {
                    return stay && str(p.get(0), "zyh").isEmpty() ? fail("该就诊人没有住院记录") : answer.apply(p.get(0), r);
                }
            }
            return fail("就诊人信息有误");
        });
    }

    /** One row per day (newest first) with the day's total zjje, the sum of its lines. */
    private static List<Object> days(List<JsonObject> lines, String date) {
        Map<String, Double> totals = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject l : lines) {
            totals.merge(str(l, date), Double.parseDouble(str(l, "hjje")), Double::sum);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            rows.add(map(date, e.getKey(), "zjje", String.format("%.2f", e.getValue())));
        }
        return rows;
    }

    private static List<Object> page(HospitalServer.Request r, List<Object> rows) {
        int size = Math.max(r.getInt("pageSize", 25), 1);
        int from = Math.max(r.getInt("curPage", 1) - 1, 0) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    private static List<JsonObject> on(List<JsonObject> lines, String date, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : lines) {
            if (str(l, date).equals(day)) {
                rows.add(l);
            }
        }
        return rows;
    }

    private static double sum(List<JsonObject> rows, String field) {
        double total = 0;
        for (JsonObject o : rows) {
            total += Double.parseDouble(str(o, field));
        }
        return total;
    }

    /** An inpatient top-up order of amt cents; the stand-ins leave it unpaid. */
    private static Object topUp(HospitalServer s, HospitalServer.Request r, String channel) {
        int amt = r.getInt("amt", 0);
        if (amt <= 0) {
            return fail("充值金额有误");
        }
        long id = s.nextId("payOrders");
        String no = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderId", no);
        o.addProperty("userId", str(r.account, "id"));
        o.addProperty("bindingId", r.get("id"));
        o.addProperty("bookingId", "");
        o.addProperty("channel", channel);
        o.addProperty("amt", amt);
        o.addProperty("paid", false);
        s.table("payOrders").add(o);
        if ("支付宝".equals(channel)) {
            return ok(map("orderId", no, "sign", "out_trade_no=" + no + "&total_amount=" + String.format("%.2f", amt / 100.0) + "&subject=住院预交金"));
        }
        return ok(map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(no.hashCode()), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "SIGN" + no, "orderId", no));
    }

    private static Object status(HospitalServer s, HospitalServer.Request r) {
        for (JsonObject o : s.where("payOrders", "orderId", r.get("id"))) {
            if (str(o, "userId").equals(str(r.account, "id"))) {
                boolean paid = o.get("paid").getAsBoolean();
                return ok(map("code", paid ? 1 : 2, "msg", paid ? "充值成功" : "订单尚未支付，如已支付请稍后刷新"));
            }
        }
        return fail("订单不存在");
    }
}
