// Stand-in hospital server: the calls for accounts, SMS codes, sign-in, profile and suggestions.
package com.zenrilix.stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.map;

class AccountCalls {

    static void register(final HospitalServer s) {
        s.load("account.json");
        for (Map.Entry<String, com.google.gson.JsonElement> page : s.data.getAsJsonObject("pages").entrySet()) {
            final String html = page.getValue().getAsString();
            s.open(page.getKey(), r -> html);
        }
        s.open("userLogin", r -> {
            JsonObject account = account(s, r.get("userName"));
            if (account == null || !account.get("password").getAsString().equals(r.get("password"))) {
                return fail("用户名或密码错误");
            }
            return ok(map("token", s.login(account),
                    "brdaList", s.where("bindings", "userId", account.get("id").getAsString()), "user", user(account)), "登录成功");
        });
        // type 1: a code to register a new phone; type 2: a code to reset the password of a registered one
        s.open("checkPhone", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号码");
            }
            boolean registered = account(s, phone) != null;
            if ("1".equals(r.get("type")) && registered) {
                return fail("该手机号已注册");
            }
            if (!"1".equals(r.get("type")) && !registered) {
                return fail("该手机号未注册");
            }
            s.sendCode(phone);
            return ok(null, "验证码已发送");
        });
        s.open("userReg", r -> {
            String phone = r.get("phone");
            if (account(s, phone) != null) {
                return fail("该手机号已注册");
            }
            if (!s.checkCode(phone, r.get("code"))) {
                return fail("验证码错误");
            }
            if (r.get("password").length() < 6) {
                return fail("密码不能少于6位");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", s.nextId("accounts"));
            account.addProperty("phone", phone);
            account.addProperty("password", r.get("password"));
            account.addProperty("name", phone);
            account.addProperty("sex", "");
            account.addProperty("headImage", "");
            s.table("accounts").add(account);
            return ok(null, "注册成功");
        });
        s.open("forgetPassword", r -> {
            JsonObject account = account(s, r.get("userName"));
            if (account == null) {
                return fail("该手机号未注册");
            }
            if (!s.checkCode(r.get("userName"), r.get("code"))) {
                return fail("验证码错误");
            }
            if (r.get("newPassword").length() < 6) {
                return fail("密码不能少于6位");
            }
            account.addProperty("password", r.get("newPassword"));
            return ok(null, "密码已重置");
        });
        s.user("user/updatePassword", r -> {
            if (!r.account.get("password").getAsString().equals(r.get("oldPassword"))) {
                return fail("原密码错误");
            }
            if (r.get("newPassword").length() < 6) {
                return fail("密码不能少于6位");
            }
            r.account.addProperty("password", r.get("newPassword"));
            return ok(null, "密码修改成功");
        });
        s.user("user/editUserInfo", r -> {
            if (r.get("name").trim().isEmpty()) {
                return fail("姓名不能为空");
            }
            if (!r.get("sex").matches("男|女|")) {
                return fail("性别只能是男或女");
            }
            r.account.addProperty("name", r.get("name").trim());
            r.account.addProperty("sex", r.get("sex"));
            return ok(null, "修改成功");
        });
        // the image is kept and served back under the path the reply gives
        s.user("uploadHeadImage", r -> {
            if (r.file == null || r.file.length == 0) {
                return fail("请选择图片");
            }
            final byte[] image = r.file;
            String path = "/upload/head/" + r.account.get("id").getAsString() + "_" + System.nanoTime() + ".png";
            s.open(path, q -> image);
            r.account.addProperty("headImage", path);
            return ok(map("image", path), "头像上传成功");
        });
        s.user("user/addSuggest", r -> suggest(s, r, map("userId", r.account.get("id"), "type", r.getInt("type", 1))));
        s.user("user/addSuggests", r -> suggest(s, r, map("userId", r.account.get("id"), "type", r.getInt("type", 1),
                "yhxm", r.get("yhxm"), "phone", r.get("phone"))));
    }

    private static JsonObject account(HospitalServer s, String phone) {
        List<JsonObject> rows = s.where("accounts", "phone", phone);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The account as the app's UserEntity reads it. */
    private static Map<String, Object> user(JsonObject account) {
        return map("id", account.get("id"), "name", account.get("name"), "sex", account.get("sex"),
                "headImage", account.get("headImage"));
    }

    private static Object suggest(HospitalServer s, HospitalServer.Request r, Map<String, Object> row) {
        if (r.get("content").trim().isEmpty()) {
            return fail("请填写内容");
        }
        row.put("id", s.nextId("suggestions"));
        row.put("content", r.get("content").trim());
        row.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.table("suggestions").add(s.gson.toJsonTree(row));
        return ok(null, "提交成功，感谢您的反馈");
    }

    private static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> reply = HospitalServer.ok(data);
        reply.put("msg", msg);
        return reply;
    }
}
