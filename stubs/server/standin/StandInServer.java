// Stand-in for the app's backend, which can't be had here: a small HTTP server on the JDK's
// com.sun.net.httpserver that answers every endpoint of com.elmera.common.network.ApiService from
// an in-memory state seeded from stubs/server/seed.json. Tests and the start command run it
// in-process on a loopback port; `main` runs it alone (prints its base URL).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().create();

    final Map<String, Object> seed;
    final Map<String, Object> company;
    final String regulation;
    final List<Map<String, Object>> roles;
    final List<Map<String, Object>> departments;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> laws;
    final Map<String, Object> tooltips;
    final Applies applies = new Applies(this);
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    final Map<String, String[]> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    /** Thrown by a handler: answered as {"errcode": code, "errmsg": message}. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: its parameters (query and form), uploaded files, path groups and user. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Matcher path;
        Map<String, Object> user;
        String setCookie;

        String get(String name) {
            return params.get(name);
        }

        String need(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new ApiError(10001, "缺少参数: " + name);
            return value;
        }

        int num(String name, int fallback) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError(10001, "参数格式错误: " + name);
            }
        }

        String group(int i) {
            return path.group(i);
        }

        int uid() {
            return StandInServer.num(user.get("user_info_id"));
        }

        String role() {
            return (String) user.get("role_code");
        }
    }

    @SuppressWarnings("unchecked")
    StandInServer(int port, boolean imports) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        }
        company = (Map<String, Object>) seed.get("company");
        regulation = (String) seed.get("regulation");
        roles = (List<Map<String, Object>>) seed.get("roles");
        departments = (List<Map<String, Object>>) seed.get("departments");
        users = (List<Map<String, Object>>) seed.get("users");
        laws = (List<Map<String, Object>>) seed.get("laws");
        tooltips = (Map<String, Object>) seed.get("tooltips");
        for (Map<String, Object> user : users) {
            user.put("company_id", company.get("company_id"));
            user.put("company", company.get("name"));
        }
        for (Map<String, Object> department : departments) department.put("company_id", company.get("company_id"));
        routeAll();
        if (imports) applies.imports();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the given port (0 = any free one), with the seed's imported monthly items. */
    public static StandInServer start(int port) throws IOException {
        return start(port, true);
    }

    /** Starts with or without the seed's imported items (tests that make their own leave them out). */
    public static StandInServer start(int port, boolean imports) throws IOException {
        return new StandInServer(port, imports);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    // ---- what tests read back, as a user would from the phone or the SMS ----

    /** The last verify code sent to the phone, as the SMS gateway would deliver it. */
    public String smsCode(String phone) {
        String[] sent = codes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** The stored user of that phone number. */
    public Map<String, Object> userByPhone(String phone) {
        return byPhone(phone);
    }

    /** Every application, newest first. */
    public List<Map<String, Object>> applications() {
        return applies.all;
    }

    /** Ends every session, as the real server does when they expire. */
    public void expireSessions() {
        sessions.clear();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void routeAll() {
        routes.add(new Route("POST", "/auth/login", true, this::login));
        routes.add(new Route("GET", "/auth/verify/code", true, this::sendCode));
        routes.add(new Route("POST", "/auth/password/reset", true, this::resetPassword));
        routes.add(new Route("GET", "/uploads/(.+)", true, null));
        route("POST", "/auth/password/change", this::changePassword);
        route("POST", "/auth/logout", call -> {
            sessions.values().remove(call.uid());
            return ok("已退出登录");
        });
        route("GET", "/user/info", call -> userRoot(call.user));
        route("GET", "/users/info/detail", call -> userRoot(user(call.num("user_info_id", 0))));
        route("POST", "/users/settings", call -> {
            call.user.put("device_token", call.need("device_token"));
            return ok("设置成功");
        });
        route("GET", "/utils/tooltips", call -> tooltips);
        route("POST", "/utils/upload", this::upload);
        route("GET", "/company/info", call -> ok("ok", "company", company));
        route("GET", "/company/(?!departments$)(\\w+)", call -> {
            if (!"regulation".equals(call.group(1))) throw new ApiError(10004, "无此内容");
            return ok("ok", "regulation", regulation);
        });
        route("GET", "/roles/all", call -> ok("ok", "roles", roles));
        route("GET", "/laws/all", call -> {
            String q = call.get("q");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> law : laws) if (q == null || ((String) law.get("q")).contains(q)) found.add(law);
            return ok("ok", "laws", page(found, call));
        });
        route("GET", "/company/departments", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> department : departments) {
                Map<String, Object> row = new LinkedHashMap<>(department);
                row.put("cnt", staff(call, "department_id", department.get("department_id")).size());
                found.add(row);
            }
            return ok("ok", "departments", found);
        });
        route("GET", "/company/departments/page/users", call -> users(call, staff(call, "department_id", call.need("department_id"))));
        route("GET", "/users/all", call -> users(call, staff(call, null, null)));
        route("GET", "/users/all/for/(\\w+)", call -> users(call, staff(call, null, null)));
        route("GET", "/users/birthday", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> user : staff(call, null, null)) {
                String birthday = String.valueOf(user.get("birthday"));
                if (birthday.length() >= 7 && num(birthday.substring(5, 7)) == call.num("month", 0)) found.add(user);
            }
            return users(call, found);
        });
        route("GET", "/users/census", call -> {
            Map<String, Object> census = ok("ok");
            for (String key : new String[]{"sex", "degree", "payed_mode"}) {
                Map<Integer, Integer> counts = new java.util.TreeMap<>();
                for (Map<String, Object> user : users) counts.merge(num(user.get(key)), 1, Integer::sum);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<Integer, Integer> count : counts.entrySet()) rows.add(row("type", count.getKey(), "count", count.getValue()));
                census.put(key, rows);
            }
            return census;
        });
        route("GET", "/hrs/all", call -> {
            List<Map<String, Object>> hrs = new ArrayList<>();
            for (Map<String, Object> user : users) if ("personel".equals(info(user).get("role_code"))) hrs.add(info(user));
            return ok("ok", "hrs", hrs);
        });
        route("POST", "/manager/grant", call -> {
            Map<String, Object> role = role(call.need("to_role_id"));
            if (role == null) throw new ApiError(10004, "无此角色");
            for (String id : call.need("user_info_ids").split(",")) user(num(id.trim())).put("role_id", role.get("role_id"));
            return ok("授权成功");
        });
        applies.routes();
    }

    /** Users of the company, optionally only those whose key has the value, filtered by name. */
    List<Map<String, Object>> staff(Call call, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        String name = call.get("name");
        for (Map<String, Object> user : users) {
            if (key != null && num(user.get(key)) != num(value)) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(user.get("username")).contains(name)) continue;
            found.add(info(user));
        }
        return found;
    }

    static Map<String, Object> users(Call call, List<Map<String, Object>> found) {
        return ok("ok", "users", page(found, call));
    }

    static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) row.put((String) pairs[i], pairs[i + 1]);
        return row;
    }

    // ---- auth ----

    private Object login(Call call) {
        Map<String, Object> user = byPhone(call.need("phone_num"));
        if (user == null || !call.need("password").equals(user.get("password"))) {
            throw new ApiError(10002, "手机号或密码错误");
        }
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, num(user.get("user_info_id")));
        call.setCookie = "sid=" + sid + "; Path=/";
        Map<String, Object> root = userRoot(user);
        root.put("errmsg", "登录成功");
        return root;
    }

    private Object sendCode(Call call) {
        String phone = call.need("phone_num");
        // A signed-in user may have a code sent to a new number (to move their account to it).
        if (byPhone(phone) == null && call.user == null) throw new ApiError(10003, "该手机号未注册");
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60 * 1000)});
        // The code is only printed to standard output and kept in codes, from which smsCode reads
        // it back. No SMS is sent, whereas the real backend delivers the code to the phone.
        System.out.println("[stand-in SMS] verify code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private void useCode(String phone, String code) {
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new ApiError(10005, "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    private Object resetPassword(Call call) {
        String phone = call.need("phone_num");
        Map<String, Object> user = byPhone(phone);
        if (user == null && call.user != null) {
            // A signed-in user with the code sent to a new number moves their account to it.
            useCode(phone, call.need("code"));
            call.user.put("phone_num", phone);
            call.user.put("password", call.need("password"));
            return ok("手机号修改成功");
        }
        if (user == null) throw new ApiError(10003, "该手机号未注册");
        useCode(phone, call.need("code"));
        user.put("password", call.need("password"));
        return ok("密码设置成功");
    }

    private Object changePassword(Call call) {
        if (!call.need("old_password").equals(call.user.get("password"))) throw new ApiError(10002, "原密码错误");
        call.user.put("password", call.need("new_password"));
        return ok("密码修改成功");
    }

    // ---- uploads ----

    private Object upload(Call call) {
        byte[] file = call.files.get("file");
        if (file == null) throw new ApiError(10001, "缺少参数: file");
        String name = UUID.randomUUID() + ".jpg";
        uploads.put(name, file);
        return ok("上传成功", "url", baseUrl() + "uploads/" + name);
    }

    // ---- users ----

    Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> user : users) if (phone.equals(user.get("phone_num"))) return user;
        return null;
    }

    Map<String, Object> user(int userInfoId) {
        for (Map<String, Object> user : users) if (num(user.get("user_info_id")) == userInfoId) return user;
        throw new ApiError(10004, "无此员工");
    }

    Map<String, Object> role(Object roleId) {
        for (Map<String, Object> role : roles) if (num(role.get("role_id")) == num(roleId)) return role;
        return null;
    }

    Map<String, Object> department(Object departmentId) {
        for (Map<String, Object> department : departments) {
            if (num(department.get("department_id")) == num(departmentId)) return department;
        }
        return null;
    }

    /** A user as the app reads it: the info fields, with department and role names filled in. */
    Map<String, Object> info(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        Map<String, Object> department = department(user.get("department_id"));
        if (department != null) info.put("department", department.get("name"));
        Map<String, Object> role = role(user.get("role_id"));
        info.put("role_code", role.get("code"));
        info.put("role_name", role.get("name"));
        return info;
    }

    Map<String, Object> userRoot(Map<String, Object> user) {
        Map<String, Object> info = info(user);
        Map<String, Object> whole = new LinkedHashMap<>(info);
        whole.put("role", role(user.get("role_id")));
        whole.put("phone", info.get("phone_num"));
        whole.put("info", info);
        return ok("ok", "user", whole);
    }

    // ---- answers ----

    static Map<String, Object> ok(String message, Object... pairs) {
        Map<String, Object> answer = row("errcode", 200, "errmsg", message);
        answer.putAll(row(pairs));
        // An application answered alone is read as UserApply, whose "tp" is a number (the kind
        // of a piece count, kept as its mode); which application it is, the request's path says.
        if (answer.get("apply") instanceof Map && ((Map<?, ?>) answer.get("apply")).get("tp") instanceof String) {
            @SuppressWarnings("unchecked")
            Map<String, Object> apply = new LinkedHashMap<>((Map<String, Object>) answer.get("apply"));
            apply.put("tp", apply.get("mode") instanceof Number ? apply.get("mode") : 0);
            answer.put("apply", apply);
        }
        return answer;
    }

    static <T> List<T> page(List<T> all, Call call) {
        int size = call.num("page_size", 10);
        int from = (call.num("page", 1) - 1) * size;
        return from >= all.size() || from < 0 ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int num(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String && !((String) value).isEmpty()) return (int) Double.parseDouble((String) value);
        return 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object answer;
        Call call = new Call();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            Route route = find(exchange.getRequestMethod(), path, call);
            if (route.handler == null) {
                serveUpload(exchange, call.group(1));
                return;
            }
            parse(exchange.getRequestURI().getRawQuery(), call.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), call);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), call.params);
            }
            // An open route also knows who is signed in, when someone is.
            Integer uid = session(exchange.getRequestHeaders().get("Cookie"));
            if (uid != null || !route.open) {
                if (uid == null) throw new ApiError(40001, "请先登录");
                call.user = user(uid);
                call.user.put("role_code", role(call.user.get("role_id")).get("code"));
            }
            synchronized (this) {
                answer = route.handler.handle(call);
            }
        } catch (ApiError e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("errcode", e.code);
            error.put("errmsg", e.getMessage());
            answer = error;
        }
        if (call.setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", call.setCookie);
        byte[] json = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // the app builds a new client per request; closing keeps no idle connection (nor the
        // client's pool thread) waiting for minutes
        exchange.getResponseHeaders().add("Connection", "close");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private Route find(String method, String path, Call call) {
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                call.path = matcher;
                return route;
            }
        }
        throw new ApiError(404, "无此接口: " + method + " " + path);
    }

    private Integer session(List<String> cookies) {
        if (cookies == null) return null;
        for (String header : cookies) {
            Matcher matcher = Pattern.compile("sid=([^;\\s]+)").matcher(header);
            while (matcher.find()) {
                Integer uid = sessions.get(matcher.group(1));
                if (uid != null) return uid;
            }
        }
        return null;
    }

    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        byte[] file = uploads.get(name);
        exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
        exchange.getResponseHeaders().add("Connection", "close");
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) out.write(file);
        }
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Keeps the parts of a multipart body: files by part name, plain parts as parameters. */
    private static void multipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                call.files.put(name.group(1), bytes);
            } else {
                call.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
