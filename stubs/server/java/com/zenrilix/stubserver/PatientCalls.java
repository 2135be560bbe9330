// Stand-in hospital server: the calls for patients on the books and their bindings to accounts.
package com.zenrilix.stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;
import static com.zenrilix.stubserver.HospitalServer.str;

class PatientCalls {

    static final int MAX_BINDINGS = 5;

    static void register(final HospitalServer s) {
        s.load("patient.json");
        // outpatient card: the code goes to the phone given, once card number and name match
        s.user("user/getBrda", r -> {
            String refusal = refusal(s, r.account, outpatient(s, r), 1);
            return refusal != null ? fail(refusal) : sent(s, r.get("phone"));
        });
        s.user("user/bindBrda", r -> {
            JsonObject p = outpatient(s, r);
            String refusal = refusal(s, r.account, p, 1);
            if (refusal == null && !s.checkCode(r.get("phone"), r.get("code"))) {
                refusal = "验证码错误";
            }
            return refusal != null ? fail(refusal) : bind(s, r.account, p, 1, str(p, "bindNum"), r.get("phone"));
        });
        // inpatient record: by number, name, in-hospital state (cypb) and a phone on the record;
        // with "wdbm" (the code scanned at the bed) it names the patient instead
        s.user("user/getZyBrda", r -> {
            if (!r.get("wdbm").isEmpty()) {
                JsonObject stay = first(s.where("stays", "wdbm", r.get("wdbm")));
                JsonObject p = stay == null ? null : first(s.where("patients", "zyh", str(stay, "zyh")));
                return p == null ? fail("无效的二维码") : ok(map("zyks", str(stay, "zyks"), "brxm", str(p, "name")));
            }
            String refusal = inpatientRefusal(s, r);
            return refusal != null ? fail(refusal) : sent(s, r.get("phone"));
        });
        s.user("user/bindZyBrda", r -> {
            String refusal = inpatientRefusal(s, r);
            if (refusal == null && !s.checkCode(r.get("phone"), r.get("code"))) {
                refusal = "验证码错误";
            }
            return refusal != null ? fail(refusal) : bind(s, r.account, inpatient(s, r), 2, r.get("num"), r.get("phone"));
        });
        s.user("user/bindZyBrda2", r -> {
            JsonObject stay = first(s.where("stays", "wdbm", r.get("wdbm")));
            JsonObject p = stay == null ? null : first(s.where("patients", "zyh", str(stay, "zyh")));
            String refusal = p == null ? "无效的二维码" : refusal(s, r.account, p, 2);
            return refusal != null ? fail(refusal) : bind(s, r.account, p, 2, str(p, "zyh"), str(p, "phone"));
        });
        s.user("user/unbindBrda", r -> {
            for (JsonObject b : s.where("bindings", "id", r.get("id"))) {
                if (str(b, "userId").equals(str(r.account, "id"))) {
                    s.table("bindings").remove(b);
                    return ok(null);
                }
            }
            return fail("未找到该就诊人");
        });
        s.open("getHosPatientInfo", r -> {
            JsonObject p = first(s.where("patients", "zyh", r.get("hosNum")));
            if (p == null || !str(p, "name").equals(r.get("patientName")) || !str(p, "sfzh").equalsIgnoreCase(r.get("idNum"))) {
                return fail("未找到该住院患者");
            }
            return ok(map("hosPatient", map("hosPhone1", str(p, "hosPhone1"), "hosPhone2", str(p, "hosPhone2"))));
        });
        // the electronic visit card page of a binding (the app's address has "//ws")
        HospitalServer.Call card = r -> {
            JsonObject b = first(s.where("bindings", "id", r.get("id")));
            return b == null ? "<html><body><p>未找到就诊人</p></body></html>"
                    : "<html><body><h3>电子就诊卡</h3><p>姓名：" + str(b, "name") + "</p><p>卡号：" + str(b, "bindNum")
                    + "</p><p>病人ID：" + str(b, "brid") + "</p></body></html>";
        };
        s.open("user/txm", card);
    }

    private static JsonObject outpatient(HospitalServer s, HospitalServer.Request r) {
        JsonObject p = first(s.where("patients", "bindNum", r.get("num")));
        return p != null && str(p, "name").equals(r.get("name")) ? p : null;
    }

    private static JsonObject inpatient(HospitalServer s, HospitalServer.Request r) {
        JsonObject p = r.get("num").isEmpty() ? null : first(s.where("patients", "zyh", r.get("num")));
        return p != null && str(p, "name").equals(r.get("name")) ? p : null;
    }

    /** Why an inpatient code or binding is refused, or null. */
    private static String inpatientRefusal(HospitalServer s, HospitalServer.Request r) {
        JsonObject p = inpatient(s, r);
        JsonObject stay = p == null ? null : first(s.where("stays", "zyh", str(p, "zyh")));
        if (stay == null) {
            return "住院号与姓名不符";
        }
        if (stay.get("cypb").getAsInt() != r.getInt("cypb", 0)) {
            return stay.get("cypb").getAsInt() == 8 ? "该患者已出院" : "该患者仍在院";
        }
        if (!r.get("phone").equals(str(p, "hosPhone1")) && !r.get("phone").equals(str(p, "hosPhone2"))) {
            return "手机号不是住院登记的联系电话";
        }
        return refusal(s, r.account, p, 2);
    }

    /** Why binding patient p as bindType is refused for the account, or null. */
    private static String refusal(HospitalServer s, JsonObject account, JsonObject p, int bindType) {
        if (p == null) {
            return "就诊卡号与姓名不符";
        }
        List<JsonObject> mine = s.where("bindings", "userId", str(account, "id"));
        for (JsonObject b : mine) {
            if (str(b, "brid").equals(str(p, "brid")) && b.get("bindType").getAsInt() == bindType) {
                return "该就诊人已绑定";
            }
        }
        return mine.size() >= MAX_BINDINGS ? "一个账号只能绑定五个就诊人" : null;
    }

    private static Map<String, Object> sent(HospitalServer s, String phone) {
        s.sendCode(phone);
        Map<String, Object> reply = ok(null);
        reply.put("msg", "验证码已发送");
        return reply;
    }

    private static Map<String, Object> bind(HospitalServer s, JsonObject account, JsonObject p, int bindType, String num, String phone) {
        JsonObject b = new JsonObject();
        b.addProperty("id", s.nextId("bindings"));
        b.addProperty("userId", account.get("id").getAsLong());
        b.addProperty("brid", str(p, "brid"));
        b.addProperty("bindNum", num);
        b.addProperty("bindType", bindType);
        b.addProperty("cardTypeCode", p.get("cardTypeCode").getAsInt());
        b.addProperty("name", str(p, "name"));
        b.addProperty("phone", phone);
        b.addProperty("sfzh", str(p, "sfzh"));
        b.addProperty("status", 1);
        s.table("bindings").add(b);
        Map<String, Object> reply = ok(null);
        reply.put("msg", "绑定成功");
        return reply;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
