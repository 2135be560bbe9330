// Stand-in for the hospital server (which can't be had): serves the app's ApiStore calls under
// /XhApp/ws/ from the seed data in stubserver/seed.json, keeping accounts, bindings, bookings,
// messages and the rest in memory. The SMS gateway is stood in by the log and lastCode(). The
// pictures the data names (/upload/...) are one-colour placeholders in stubserver/upload/.
package com.zenrilix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class HospitalServer {

    public static final String PREFIX = "/XhApp/ws/";

    /** One call: the request's parameters in, the reply object (turned into JSON) out. */
    public interface Call {
        Object answer(Request request);
    }

    /** A request's parameters (query, form or multipart fields) and the signed-in account. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final JsonObject account;
        public final byte[] file;

        Request(String path, Map<String, String> params, JsonObject account, byte[] file) {
            this.path = path;
            this.params = params;
            this.account = account;
            this.file = file;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int defValue) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
    }

    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Random random = new Random();
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** All the server's data: the seed, then changed by the calls. */
    public final JsonObject data;
    private HttpServer http;

    public HospitalServer() {
        data = new JsonObject();
        load("seed.json");
        StartCalls.register(this);
        AccountCalls.register(this);
        PatientCalls.register(this);
        BookingCalls.register(this);
        RecordCalls.register(this);
        ReportCalls.register(this);
        FeeCalls.register(this);
        ServiceCalls.register(this);
        VisitCalls.register(this);
        InfoCalls.register(this);
    }

    /** Adds a seed data file's tables (stubserver/<name> on the class path) to the data. */
    public void load(String name) {
        InputStream in = HospitalServer.class.getResourceAsStream("/stubserver/" + name);
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
    }

    /** Registers a call that anyone may make. */
    public void open(String path, Call call) {
        calls.put(path, call);
        needsLogin.put(path, false);
    }

    /** Registers a call that answers ret -1 without a valid token. */
    public void user(String path, Call call) {
        calls.put(path, call);
        needsLogin.put(path, true);
    }

    public HospitalServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's server setting takes. */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    // ---- helpers for the calls ----

    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", "1");
        reply.put("msg", "成功");
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", "0");
        reply.put("msg", msg);
        return reply;
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    public static Map<String, Object> list(Object items) {
        return map("list", items);
    }

    /** A field of a row as text; "" when the row or the field is missing or null. */
    public static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    /** Rows of a table whose field equals value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** Sends an SMS code to a phone: the gateway is the log. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to a phone (tests read it here). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone));
    }

    /** Opens a session for an account and returns its token. */
    public String login(JsonObject account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(token, account);
        return token;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        Object reply;
        int status = 200;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (type != null && type.startsWith("multipart/")) {
                file = parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
            // a call registered for a folder (a path ending in /) answers each path in it
            String key = calls.containsKey(name) ? name : name.substring(0, name.lastIndexOf('/') + 1);
            Call call = calls.get(key);
            byte[] picture = call == null ? picture(path) : null;
            if (picture != null) {
                reply = picture;
            } else if (call == null) {
                status = 404;
                reply = fail("no such call: " + path);
            } else {
                JsonObject account = sessions.get(params.containsKey("token") ? params.get("token") : "");
                if (needsLogin.get(key) && account == null) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("ret", "-1");
                    r.put("msg", "请先登录");
                    reply = r;
                } else {
                    synchronized (this) {
                        reply = call.answer(new Request(name, params, account, file));
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = fail("server error: " + e);
        }
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        if (reply instanceof String) {
            out = ((String) reply).getBytes(StandardCharsets.UTF_8);
            contentType = "text/html; charset=utf-8";
        } else if (reply instanceof byte[]) {
            out = (byte[]) reply;
            contentType = "image/png";
        } else {
            out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture the data names (/upload/...): a one-colour placeholder in stubserver/upload/, or null. */
    private static byte[] picture(String path) throws IOException {
        InputStream in = path.startsWith("/upload/") ? HospitalServer.class.getResourceAsStream("/stubserver" + path) : null;
        if (in == null) {
            return null;
        }
        try (InputStream png = in) {
            return readAll(png);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    /** Reads the text parts into params and returns the first file part's bytes. */
    private static byte[] parseMultipart(byte[] body, String type, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String name = m.find() ? m.group(1) : "";
            if (headers.contains("filename=")) {
                if (file == null) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                }
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HospitalServer server = new HospitalServer().start(port);
        System.out.println("[stub server] hospital server stand-in at " + server.address() + PREFIX);
    }
}
