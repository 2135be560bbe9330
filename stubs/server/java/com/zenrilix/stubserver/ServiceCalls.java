// Stand-in hospital server: the calls for hospital services: notices, queues, check-in, vehicles, guides, checkups, directions, contact phones.
package com.zenrilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;
import static com.zenrilix.stubserver.HospitalServer.str;

/**
 * Seed service.json: "stopNotices" (a doctor's half-day "day" days from today, tgbz 停诊/替诊),
 * "queues" (per department the number now called and the last one given), "guideTypes" (kind
 * guide = 就医指南, inpatient = 住院须知) with their "guideArticles", "checkupPages", "buildings"
 * with their floors, "servicePages". The calls add "checkins" (one per booking of BookingCalls'
 * "bookings", with the queue number it got), "vehicleCalls" and "surveyAnswers", and change the
 * contact phones of "patients".
 */
class ServiceCalls {

    /** Where the survey vendor's page ends; MyddcWebActivity closes there. */
    private static final String SURVEY_DONE = "http://app.survey-host.example/XhApp/quest/mz/completed";

    static void register(final HospitalServer s) {
        s.load("service.json");
        for (JsonElement e : s.table("stopNotices")) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("ghrq", day(n.get("day").getAsInt(), "yyyy-MM-dd"));
        }

        // H1: notices of the kind asked for, from today on
        s.open("user/getTztz", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : s.where("stopNotices", "tgbz", r.get("tgbz"))) {
                if (n.get("day").getAsInt() >= 0) {
                    rows.add(n);
                }
            }
            rows.sort(Comparator.comparing(n -> str(n, "ghrq")));
            return ok(list(rows));
        });

        // H2: every department's number now called; a patient's own numbers of today
        s.open("getAllCallPaiDui", r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.table("queues")) {
                rows.add(map("ksmc", str(e.getAsJsonObject(), "ksmc"), "fzid", str(e.getAsJsonObject(), "current")));
            }
            return ok(list(rows));
        });
        s.user("user/getMyCallNum", r -> {
            if (binding(s, r, r.get("id")) == null) {
                return fail("未找到该就诊人");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : s.where("checkins", "bindingId", r.get("id"))) {
                if (day(0, "yyyyMMdd").equals(str(c, "date"))) {
                    rows.add(map("ksmc", str(c, "ksmc"), "fzid", str(c, "number")));
                }
            }
            return ok(list(rows));
        });

        // H3: the account's (or one patient's) booked numbers from today on; today's can be checked in once
        s.user("user/getMyConfirmList", r -> {
            String id = r.get("id");
            if (!id.isEmpty() && binding(s, r, id) == null) {
                return fail("未找到该就诊人");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject k : s.where("bookings", "userId", str(r.account, "id"))) {
                String date = str(k, "yyrq");
                if (k.get("status").getAsInt() == 1 && date.compareTo(day(0, "yyyyMMdd")) >= 0 && (id.isEmpty() || id.equals(str(k, "bindingId")))) {
                    JsonObject c = first(s.where("checkins", "bookingId", str(k, "id")));
                    rows.add(map("id", str(k, "id"), "brxm", str(k, "brxm"), "ksmc", str(k, "ksmc"),
                            "jzrq", date.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3") + " " + str(k, "sdbzValue"),
                            "jhzt", c == null ? "0" : "1", "wdhs", c == null ? "未签到" : "已签到，第" + str(c, "number") + "号"));
                }
            }
            return ok(list(rows));
        });
        s.user("user/confirmOrder", r -> {
            JsonObject k = first(s.where("bookings", "id", r.get("id")));
            if (k == null || !str(k, "userId").equals(str(r.account, "id")) || k.get("status").getAsInt() != 1) {
                return fail("未找到该预约");
            }
            if (!day(0, "yyyyMMdd").equals(str(k, "yyrq"))) {
                return fail("只能签到当天的预约");
            }
            if (!s.where("checkins", "bookingId", str(k, "id")).isEmpty()) {
                return fail("该预约已签到，请勿重复签到");
            }
            JsonObject q = first(s.where("queues", "ksdm", str(k, "ksdm")));
            if (q == null) {
                q = new JsonObject();
                q.addProperty("ksdm", str(k, "ksdm"));
                q.addProperty("ksmc", str(k, "ksmc"));
                q.addProperty("current", 0);
                q.addProperty("last", 0);
                s.table("queues").add(q);
            }
            int number = q.get("last").getAsInt() + 1;
            q.addProperty("last", number);
            s.table("checkins").add(s.gson.toJsonTree(map("id", s.nextId("checkins"), "bookingId", str(k, "id"), "bindingId", str(k, "bindingId"),
                    "ksmc", str(k, "ksmc"), "number", number, "date", day(0, "yyyyMMdd"))));
            return reply(null, "签到成功，您的排队号为" + number + "号");
        });

        // H4: the app sends the request as Base64 of a JSON object
        s.user("service/call", r -> {
            JsonObject call;
            try {
                call = new JsonParser().parse(new String(Base64.getDecoder().decode(r.get("json")), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail("请求数据有误");
            }
            JsonObject b = binding(s, r, str(call, "patientId"));
            String type = str(call, "serviceType");
            if (b == null || !str(call, "token").equals(r.get("token"))) {
                return fail("就诊人信息有误");
            }
            if (!type.equals("1") && !type.equals("2")) {
                return fail("用车类型有误");
            }
            if (str(call, "startPos").trim().isEmpty() || str(call, "endPos").trim().isEmpty()) {
                return fail("请填写起始位置和目的位置");
            }
            if (!str(call, "serviceTime").startsWith(day(0, "yyyy-MM-dd") + " ")) {
                return fail("只能预约今天的用车");
            }
            long id = s.nextId("vehicleCalls");
            s.table("vehicleCalls").add(s.gson.toJsonTree(map("id", id, "userId", str(r.account, "id"), "bindingId", str(b, "id"),
                    "patientName", str(b, "name"), "bindNum", str(b, "bindNum"), "serviceType", type,
                    "typeCnname", type.equals("1") ? "轮椅" : "平车", "startPos", str(call, "startPos"), "endPos", str(call, "endPos"),
                    "serviceTime", str(call, "serviceTime"), "remark", str(call, "remark"), "statusCn", "待派车",
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))));
            return reply(map("id", id), "预约成功");
        });
        s.user("service/queryList", r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject v : s.where("vehicleCalls", "userId", str(r.account, "id"))) {
                rows.add(0, map("id", v.get("id").getAsLong(), "patientName", str(v, "patientName"),
                        "typeCnname", str(v, "typeCnname"), "statusCn", str(v, "statusCn")));
            }
            Map<String, Object> reply = ok(null);
            reply.put("datas", rows);
            return reply;
        });
        s.user("service/queryDetail", r -> {
            JsonObject v = first(s.where("vehicleCalls", "id", r.get("id")));
            if (v == null || !str(v, "userId").equals(str(r.account, "id"))) {
                return fail("未找到该用车记录");
            }
            Map<String, Object> reply = ok(null);
            // the app shows createTime as the time the vehicle is wanted
            reply.put("datas", map("patientName", str(v, "patientName"), "typeCnname", str(v, "typeCnname"), "bindNum", str(v, "bindNum"),
                    "createTime", str(v, "serviceTime"), "startPos", str(v, "startPos"), "endPos", str(v, "endPos"), "remark", str(v, "remark")));
            return reply;
        });

        // H5: guide categories, their articles (paged) and the article pages
        s.open("getHelathGuideType", r -> ok(list(s.where("guideTypes", "kind", "guide"))));
        s.open("getZhuYuyanXz", r -> ok(list(s.where("guideTypes", "kind", "inpatient"))));
        s.open("getHelathGuideList", r -> articles(s, r, "guide"));
        s.open("getZhuYuyanXzList", r -> articles(s, r, "inpatient"));
        s.open("guideArticle", r -> {
            JsonObject a = first(s.where("guideArticles", "id", r.get("id")));
            return a == null ? page("未找到", "<p>文章不存在</p>") : page(str(a, "title"), "<p>" + str(a, "body") + "</p>");
        });

        // H6: checkup packages and notices
        for (JsonElement e : s.table("checkupPages")) {
            final JsonObject p = e.getAsJsonObject();
            s.open(str(p, "path"), r -> {
                StringBuilder items = new StringBuilder("<ul>");
                for (JsonElement item : p.getAsJsonArray("items")) {
                    items.append("<li>").append(item.getAsString()).append("</li>");
                }
                return page(str(p, "title"), items.append("</ul>").toString());
            });
        }

        // H7: hospital page, buildings and floors
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("servicePages").entrySet()) {
            final JsonObject p = e.getValue().getAsJsonObject();
            s.open(e.getKey(), r -> page(str(p, "title"), str(p, "body")));
        }
        s.open("getBuildingList", r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.table("buildings")) {
                JsonObject b = e.getAsJsonObject();
                rows.add(map("id", b.get("id").getAsInt(), "name", str(b, "name"), "sort", b.get("sort").getAsInt()));
            }
            rows.sort(Comparator.comparing(m -> (Integer) ((Map<?, ?>) m).get("sort")));
            return ok(list(rows));
        });
        s.open("navigationlist", r -> {
            JsonObject b = first(s.where("buildings", "id", r.get("id")));
            return b == null ? page("楼层导航", "<p>未找到该楼宇</p>") : page(str(b, "name"), floors(b, ""));
        });
        // floor navigation: every building, or the floors whose rooms match kw
        HospitalServer.Call search = r -> {
            StringBuilder body = new StringBuilder("<form><input name=\"kw\" value=\"" + r.get("kw") + "\"><button>搜索</button></form>");
            for (JsonElement e : s.table("buildings")) {
                JsonObject b = e.getAsJsonObject();
                body.append(r.get("kw").isEmpty() ? "<p><a href=\"navigationlist?id=" + str(b, "id") + "\">" + str(b, "name") + "</a></p>"
                        : floors(b, r.get("kw")));
            }
            return page("楼层导航", body.toString());
        };
        s.open("navigationsearch", search);
        s.open("navigationsearch2", search);

        // H8: price look-up over the drug and fee catalogues
        HospitalServer.Call drugs = r -> prices(s, r, "药品价格", "drugs", "ypmc", "ypgg", "ypdw", "ypdj");
        HospitalServer.Call fees = r -> prices(s, r, "收费项目价格", "feeItems", "fymc", "fygg", "fydw", "fydj");
        s.open("toDrug", drugs);
        s.open("toCost", fees);
        // HomeFragment's 药品项目 and 费用项目 load them under /XhApp/wx/
        s.open("/XhApp/wx/toDrug", drugs);
        s.open("/XhApp/wx/toCost", fees);
        // satisfaction surveys: the form, and its answers kept
        HospitalServer.Call survey = r -> {
            String type = r.get("type").isEmpty() ? "1" : r.get("type");
            StringBuilder body = new StringBuilder("<form method=\"post\" action=\"/XhApp/ws/saveMyddc\"><input type=\"hidden\" name=\"type\" value=\"" + type + "\">");
            for (String score : new String[]{"满意", "一般", "不满意"}) {
                body.append("<p><label><input type=\"radio\" name=\"score\" value=\"").append(score).append("\">").append(score).append("</label></p>");
            }
            return page("2".equals(type) ? "住院满意度调查" : "门诊满意度调查", body.append("<p><textarea name=\"remark\"></textarea></p><button>提交</button></form>").toString());
        };
        s.open("toChooseMyddc", survey);
        s.open("/XhApp/quest/mz", survey);
        s.open("saveMyddc", r -> {
            if (r.get("score").isEmpty()) {
                return page("满意度调查", "<p>请选择满意程度</p>");
            }
            s.table("surveyAnswers").add(s.gson.toJsonTree(map("type", r.get("type"), "score", r.get("score"), "remark", r.get("remark"))));
            return page("满意度调查", "<p>感谢您的参与！</p><p><a href=\"" + SURVEY_DONE + "\">完成</a></p>");
        });

        // P7: an inpatient's contact phones (getHosPatientInfo in PatientCalls reads them)
        s.user("modifyHosPhone", r -> {
            JsonObject p = r.get("hosNum").isEmpty() ? null : first(s.where("patients", "zyh", r.get("hosNum")));
            if (p == null || !str(p, "name").equals(r.get("patientName")) || !str(p, "sfzh").equalsIgnoreCase(r.get("idNum"))) {
                return fail("未找到该住院患者");
            }
            if (!r.get("hosPhone1").matches("1\\d{10}") || !r.get("hosPhone2").matches("(1\\d{10})?")) {
                return fail("请输入正确的手机号");
            }
            p.addProperty("hosPhone1", r.get("hosPhone1"));
            p.addProperty("hosPhone2", r.get("hosPhone2"));
            return reply(null, "修改成功");
        });
    }

    private static Map<String, Object> articles(HospitalServer s, HospitalServer.Request r, String kind) {
        JsonObject type = first(s.where("guideTypes", "id", r.get("id")));
        if (type == null || !kind.equals(str(type, "kind"))) {
            return fail("未找到该分类");
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject a : s.where("guideArticles", "typeId", r.get("id"))) {
            rows.add(map("title", str(a, "title"), "url", "/ws/guideArticle?id=" + str(a, "id")));
        }
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = Math.min(rows.size(), Math.max(0, r.getInt("curPage", 1) - 1) * size);
        return ok(list(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private static String floors(JsonObject building, String kw) {
        StringBuilder html = new StringBuilder();
        for (JsonElement f : building.getAsJsonArray("floors")) {
            if (f.getAsString().contains(kw)) {
                html.append("<p>").append(str(building, "name")).append(" ").append(f.getAsString()).append("</p>");
            }
        }
        return html.toString();
    }

    private static String prices(HospitalServer s, HospitalServer.Request r, String title, String table, String... fields) {
        StringBuilder html = new StringBuilder("<form><input name=\"name\" value=\"" + r.get("name") + "\"><button>查询</button></form><table>");
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, fields[0]).contains(r.get("name"))) {
                html.append("<tr>");
                for (String f : fields) {
                    html.append("<td>").append(str(row, f)).append("</td>");
                }
                html.append("</tr>");
            }
        }
        return page(title, html.append("</table>").toString());
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static Map<String, Object> reply(Object data, String msg) {
        Map<String, Object> reply = ok(data);
        reply.put("msg", msg);
        return reply;
    }

    /** One of the signed-in account's bound patients by the binding's id. */
    private static JsonObject binding(HospitalServer s, HospitalServer.Request r, String id) {
        JsonObject b = first(s.where("bindings", "id", id));
        return b != null && str(b, "userId").equals(str(r.account, "id")) ? b : null;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }
}
