// Stand-in hospital server: the calls for visit history, fee and drug catalogues, triage.
package com.zenrilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;
import static com.zenrilix.stubserver.HospitalServer.str;

class VisitCalls {

    static void register(final HospitalServer s) {
        s.load("visit.json");

        // visits of a bound patient (the binding's id), newest first, paged
        s.user("user/getMzjzjl", r -> {
            JsonObject patient = binding(s, r);
            if (patient == null) {
                return fail("就诊人不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject v : visits(s, patient)) {
                rows.add(map("jzxh", str(v, "jzxh"), "ksmc", str(v, "ksmc"), "kssj", str(v, "kssj"), "ysxm", str(v, "ysxm")));
            }
            return ok(list(page(rows, r.getInt("curPage", 1), r.getInt("pageSize", 25))));
        });
        s.user("user/getMzjbzd", r -> {
            JsonObject visit = visit(s, r);
            if (visit == null) {
                return fail("无此就诊记录");
            }
            List<Object> rows = new ArrayList<>();
            int jlxh = 1;
            for (JsonElement e : visit.getAsJsonArray("diagnoses")) {
                JsonObject d = e.getAsJsonObject();
                rows.add(map("jlxh", jlxh++, "jzxh", str(visit, "jzxh"), "zdlb", str(d, "zdlb"), "zdmc", str(d, "zdmc"),
                        "ysdm", str(d, "ysdm"), "ysxm", str(d, "ysxm"), "zdsj", str(d, "zdsj")));
            }
            return ok(list(rows));
        });
        // the drug lines of a visit's prescriptions
        s.user("user/getMzcfmx", r -> {
            JsonObject visit = visit(s, r);
            return visit == null ? fail("无此就诊记录") : ok(list(lines(visit, null)));
        });
        // one prescription's drugs
        s.user("user/getMzcf02", r -> {
            JsonObject visit = visit(s, r);
            List<Map<String, Object>> rows = visit == null ? new ArrayList<>() : lines(visit, r.get("cfsb"));
            if (rows.isEmpty()) {
                return fail("无此处方");
            }
            for (Map<String, Object> row : rows) {
                row.keySet().retainAll(java.util.Arrays.asList("ypmc", "mrcs", "ycjl"));
            }
            return ok(list(rows));
        });
        // outpatient medication of a bound patient: the drug lines of all visits, newest first
        s.user("user/getMzyy", r -> {
            JsonObject patient = binding(s, r);
            if (patient == null) {
                return fail("就诊人不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject v : visits(s, patient)) {
                rows.addAll(lines(v, null));
            }
            return ok(list(rows));
        });
        s.user("user/getMzfyqd", r -> {
            JsonObject visit = visit(s, r);
            if (visit == null) {
                return fail("无此就诊记录");
            }
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : visit.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                rows.add(map("fymc", str(i, "fymc"), "fydj", str(i, "fydj"), "fysl", str(i, "fysl"), "hjje", amount(i).toPlainString()));
            }
            return ok(list(rows));
        });
        // a visit's fees summed per fee class
        s.user("user/getMzfy", r -> {
            JsonObject visit = visit(s, r);
            if (visit == null) {
                return fail("无此就诊记录");
            }
            Map<String, BigDecimal> sums = new LinkedHashMap<>();
            for (JsonElement e : visit.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                sums.merge(str(i, "fyfl"), amount(i), BigDecimal::add);
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
                rows.add(map("fyfl", e.getKey(), "hjje", e.getValue().toPlainString()));
            }
            return ok(list(rows));
        });

        s.open("getCostList", r -> ok(list(page(named(s, "feeItems", "fymc", r.get("name")), r.getInt("curPage", 1), r.getInt("pageSize", 15)))));
        // drug names (each once) containing the name typed
        s.open("getDrugList", r -> {
            Set<String> names = new LinkedHashSet<>();
            for (Object d : named(s, "drugs", "ypmc", r.get("name"))) {
                names.add(str((JsonObject) d, "ypmc"));
            }
            List<Object> rows = new ArrayList<>();
            for (String name : names) {
                rows.add(map("ypmc", name));
            }
            return ok(list(page(rows, r.getInt("curPage", 1), r.getInt("pageSize", 15))));
        });
        s.open("getDrugDetail", r -> {
            List<JsonObject> rows = s.where("drugs", "ypmc", r.get("name"));
            return rows.isEmpty() ? fail("未找到该药品") : ok(list(rows));
        });

        s.open("getGuideBody", r -> ok(list(s.table("guideBodies"))));
        // symptoms of a body part for the sex chosen ("0": either sex)
        s.open("getGuideSymptom", r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject sym : s.where("guideSymptoms", "bodyId", r.get("bodyId"))) {
                if (str(sym, "sex").equals("0") || str(sym, "sex").equals(r.get("sex"))) {
                    rows.add(sym);
                }
            }
            return ok(list(rows));
        });
        // the symptom's first question, or the node the answer (isSelected 1 yes, 0 no) to diagnoseId leads to
        s.open("getGuideDiagnose", r -> {
            List<JsonObject> nodes = s.where("guideDiagnoses", "symptomId", r.get("symptomId"));
            if (nodes.isEmpty()) {
                return fail("该症状暂无分诊信息");
            }
            JsonObject node = nodes.get(0);
            if (!r.get("diagnoseId").isEmpty()) {
                JsonObject asked = find(nodes, r.get("diagnoseId"));
                node = asked == null || asked.has("ksmc") ? null : find(nodes, str(asked, "1".equals(r.get("isSelected")) ? "yes" : "no"));
                if (node == null) {
                    return fail("分诊问题不存在");
                }
            }
            boolean end = node.has("ksmc");
            return ok(map("id", str(node, "id"), "diagnoseName", str(node, "diagnoseName"), "isEnd", end ? 1 : 0,
                    "ksmc", end ? str(node, "ksmc") : null));
        });
    }

    /** The signed-in account's binding named by the "id" parameter, or null. */
    private static JsonObject binding(HospitalServer s, HospitalServer.Request r) {
        for (JsonObject b : s.where("bindings", "id", r.get("id"))) {
            if (str(b, "userId").equals(str(r.account, "id"))) {
                return b;
            }
        }
        return null;
    }

    /** A patient's visits, newest first. */
    private static List<JsonObject> visits(HospitalServer s, JsonObject patient) {
        List<JsonObject> visits = s.where("visits", "brid", str(patient, "brid"));
        visits.sort((a, b) -> str(b, "kssj").compareTo(str(a, "kssj")));
        return visits;
    }

    /** The visit named by "jzxh" if its patient is bound to the signed-in account, or null. */
    private static JsonObject visit(HospitalServer s, HospitalServer.Request r) {
        for (JsonObject v : s.where("visits", "jzxh", r.get("jzxh"))) {
            for (JsonObject b : s.where("bindings", "brid", str(v, "brid"))) {
                if (str(b, "userId").equals(str(r.account, "id"))) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Drug lines of a visit's prescriptions (of one prescription when cfsb is given). */
    private static List<Map<String, Object>> lines(JsonObject visit, String cfsb) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement p : visit.getAsJsonArray("prescriptions")) {
            JsonObject cf = p.getAsJsonObject();
            if (cfsb != null && !cfsb.equals(str(cf, "cfsb"))) {
                continue;
            }
            for (JsonElement l : cf.getAsJsonArray("lines")) {
                Map<String, Object> row = map("jzxh", str(visit, "jzxh"), "cfsb", str(cf, "cfsb"));
                for (Map.Entry<String, JsonElement> e : l.getAsJsonObject().entrySet()) {
                    row.put(e.getKey(), e.getValue().getAsString());
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** Rows of a catalogue whose field contains the name typed (all rows for a blank name). */
    private static List<Object> named(HospitalServer s, String table, String field, String name) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (str(e.getAsJsonObject(), field).contains(name.trim())) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static List<Object> page(List<Object> rows, int curPage, int pageSize) {
        int from = Math.max(curPage - 1, 0) * Math.max(pageSize, 1);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    private static JsonObject find(List<JsonObject> nodes, String id) {
        for (JsonObject n : nodes) {
            if (str(n, "id").equals(id)) {
                return n;
            }
        }
        return null;
    }

    private static BigDecimal amount(JsonObject item) {
        return new BigDecimal(str(item, "fydj")).multiply(new BigDecimal(str(item, "fysl"))).setScale(2);
    }
}
