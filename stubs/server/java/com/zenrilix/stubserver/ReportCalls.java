// Stand-in hospital server: the calls for reports, physical-exam reports and messages.
package com.zenrilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;

class ReportCalls {

    static void register(final HospitalServer s) {
        s.load("report.json");
        // report lists: "id" is the id of one of the account's bindings
        s.user("user/getJcbgList", r -> ok(list(reports(s, r, "jcReports"))));
        s.user("user/getccJcbgList", r -> ok(list(reports(s, r, "ccReports"))));
        s.user("user/getNkjJcbgList", r -> ok(list(reports(s, r, "nkjReports"))));
        s.user("user/getJybgList", r -> {
            List<JsonObject> rows = reports(s, r, "jyReports");
            int size = Math.max(r.getInt("pageSize", 25), 1);
            int from = Math.max(r.getInt("curPage", 1) - 1, 0) * size;
            return ok(list(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        });
        // details: only of reports of the account's patients
        s.user("user/getJcbgmx", r -> ok(list(own(s, r, s.where("jcReports", "studyLid", r.get("studyLid"))))));
        s.user("user/getccJcbgmx", r -> {
            List<JsonObject> rows = new ArrayList<>(s.where("ccReports", "id", r.get("id")));
            rows.addAll(s.where("nkjReports", "id", r.get("id")));
            return ok(list(own(s, r, rows)));
        });
        s.user("user/getJybgMXList", r -> {
            String no = r.get("specimenno");
            return ok(list(own(s, r, s.where("jyReports", "specimenno", no)).isEmpty()
                    ? new ArrayList<>() : s.where("jyItems", "specimenno", no)));
        });

        // physical-exam report: exam number + the phone registered with it, then the SMS code
        s.open("user/checkTjbrda", r -> {
            JsonObject exam = exam(s, r.get("tjbh"));
            if (exam == null) {
                return fail("体检编号不存在");
            }
            if (!exam.get("sjhm").getAsString().equals(r.get("sjhm"))) {
                return fail("手机号码与体检登记的不一致");
            }
            s.sendCode(r.get("sjhm"));
            Map<String, Object> reply = ok(null);
            reply.put("msg", "验证码已发送");
            return reply;
        });
        s.open("user/getTjbg", r -> {
            JsonObject exam = exam(s, r.get("tjbh"));
            if (exam == null || !s.checkCode(exam.get("sjhm").getAsString(), r.get("code"))) {
                return fail("验证码错误");
            }
            return ok(map("zs", exam.get("zs"), "jy", exam.get("jy"), "list", exam.get("list")));
        });
        // the department page ZjbgActivity opens by its site-relative path
        s.open("user/tjbgksmx", r -> {
            JsonObject exam = exam(s, r.get("tjbh"));
            if (exam != null) {
                for (JsonElement e : exam.getAsJsonArray("list")) {
                    JsonObject ks = e.getAsJsonObject();
                    if (ks.get("ksdm").getAsString().equals(r.get("ksdm"))) {
                        return "<html><body><h3>" + ks.get("ksmc").getAsString() + "</h3><p>"
                                + ks.get("xj").getAsString() + "</p></body></html>";
                    }
                }
            }
            return "<html><body>未找到该科室的体检小结</body></html>";
        });

        // messages of the signed-in account (the unread count is StartCalls' getUnreadMsgCount)
        s.user("user/getMsgList", r -> {
            List<JsonObject> rows = StartCalls.messages(s, r.account);
            Collections.reverse(rows);
            return ok(list(rows));
        });
        s.user("user/readMsg", r -> {
            JsonObject m = message(s, r);
            if (m == null) {
                return fail("消息不存在");
            }
            m.addProperty("isRead", 1);
            return ok(null);
        });
        s.user("user/delMsg", r -> {
            JsonObject m = message(s, r);
            if (m == null) {
                return fail("消息不存在");
            }
            m.addProperty("deleted", true);
            return ok(null);
        });
    }

    /** Brids of the account's bound patients. */
    private static List<String> brids(HospitalServer s, HospitalServer.Request r) {
        List<String> brids = new ArrayList<>();
        for (JsonObject b : s.where("bindings", "userId", r.account.get("id").getAsString())) {
            brids.add(b.get("brid").getAsString());
        }
        return brids;
    }

    /** Reports of the patient of the account's binding named by "id". */
    private static List<JsonObject> reports(HospitalServer s, HospitalServer.Request r, String table) {
        for (JsonObject b : s.where("bindings", "id", r.get("id"))) {
            if (b.get("userId").getAsString().equals(r.account.get("id").getAsString())) {
                return s.where(table, "brid", b.get("brid").getAsString());
            }
        }
        return new ArrayList<>();
    }

    private static List<JsonObject> own(HospitalServer s, HospitalServer.Request r, List<JsonObject> rows) {
        List<JsonObject> mine = new ArrayList<>();
        List<String> brids = brids(s, r);
        for (JsonObject row : rows) {
            if (brids.contains(row.get("brid").getAsString())) {
                mine.add(row);
            }
        }
        return mine;
    }

    private static JsonObject exam(HospitalServer s, String tjbh) {
        List<JsonObject> rows = s.where("tjReports", "tjbh", tjbh);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The account's undeleted message named by "id", or null. */
    private static JsonObject message(HospitalServer s, HospitalServer.Request r) {
        for (JsonObject m : StartCalls.messages(s, r.account)) {
            if (m.get("id").getAsString().equals(r.get("id"))) {
                return m;
            }
        }
        return null;
    }
}
