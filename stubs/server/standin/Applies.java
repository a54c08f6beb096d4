// Part of the stand-in backend (see StandInServer): one generic store for every kind of
// application (tp), its approval flow, the to-do notifications computed from it, and the list,
// detail and verdict endpoints of staff and managers.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.ApiError;
import standin.StandInServer.Call;

import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;

class Applies {
    private final StandInServer server;
    final List<Map<String, Object>> all = new ArrayList<>();
    /** tp -> the roles that act in turn; "user" is the staff member the application is about. */
    Map<String, List<String>> flows;
    Map<String, String> idKeys;
    Map<String, String> names;
    private int nextId = 1;

    Applies(StandInServer server) {
        this.server = server;
    }

    @SuppressWarnings("unchecked")
    void routes() {
        Map<String, Object> seed = server.seed;
        flows = (Map<String, List<String>>) seed.get("flows");
        idKeys = (Map<String, String>) seed.get("id_keys");
        names = (Map<String, String>) seed.get("tp_names");

        server.route("GET", "/notification/count", call -> ok("ok", "count", todo(call).size()));
        server.route("GET", "/notification/list", call -> ok("ok", "notifications", page(todo(call), call)));
        server.route("POST", "/users/apply/(\\w+)", call -> {
            Map<String, Object> apply = submit(call.group(1), call, call.user);
            return ok("提交成功", "apply", apply);
        });
        server.route("GET", "/users/apply/(\\w+)", call -> {
            List<Map<String, Object>> mine = find(call.group(1), call, "user_info_id", call.uid());
            return ok("ok", "apply", mine.isEmpty() ? null : mine.get(0), "applies", page(mine, call));
        });
        server.route("POST", "/manager/submit/apply", call -> {
            Map<String, Object> subject = server.user(call.num("user_info_id", 0));
            return ok("提交成功", "apply", submit(call.need("tp"), call, subject));
        });
        server.route("POST", "/manager/apply/verify", call -> {
            verdict(call, apply(call.need("tp"), call.num("apply_id", 0)));
            return ok("审批成功");
        });
        server.route("POST", "/users/verify/(\\w+)", call -> {
            int id = call.num("apply_id", call.num("id", 0));
            verdict(call, apply(call.group(1), id));
            return ok("确认成功");
        });
        server.route("GET", "/users/single/apply/detail", call -> ok("ok", "apply", apply(call.need("tp"), call.num("apply_id", 0))));
        server.route("GET", "/manager/apply/(\\w+)", call -> list(call, pendingFor(call)));
        server.route("GET", "/manager/apply/sum/(\\w+)", call -> list(call, pendingFor(call)));
        server.route("GET", "/manager/verified/apply/(\\w+)", call -> list(call, decidedFor(call)));
        server.route("GET", "/manager/verified/apply/sum/(\\w+)", call -> list(call, decidedFor(call)));
        server.route("GET", "/manager/all/apply/(\\w+)", call -> list(call, find(call.group(1), call, null, 0)));
        server.route("GET", "/manager/archive/apply/(\\w+)", call -> list(call, find(call.group(1), call, "verified", 1)));
        server.route("GET", "/manager/sum/apply/detail", call -> ok("ok", "apply", apply(call.need("tp"), call.num("apply_id", 0))));
        server.route("POST", "/manager/verify/sum/apply", call -> {
            Map<String, Object> apply = apply(call.need("tp"), call.num("apply_id", 0));
            verdict(call, apply);
            return ok("审批成功", "applies", java.util.Collections.singletonList(apply));
        });
        server.route("GET", "/users/verify/(\\w+)", call -> list(call, find(call.group(1), call, "user_info_id", call.uid())));
        server.route("GET", "/users/warn/list", call -> list(call, find("warn", call, "user_info_id", call.num("user_info_id", call.uid()))));
        server.route("GET", "/users/salary/(\\w+)", call -> latest("salary", call, call.uid()));
        server.route("GET", "/users/contract/latest", call -> latest("contract", call, call.uid()));
        server.route("GET", "/users/terlabor/to/verify", call -> latest("terlabor", call, call.uid()));
        server.route("GET", "/users/annual/leave", this::annualLeave);
        server.route("GET", "/contracts/of/user", call -> {
            Map<String, Object> answer = ok("ok");
            for (Map<String, Object> apply : find("contract", call, "user_info_id", call.num("user_info_id", 0))) {
                answer.put("contract" + apply.get("id"), StandInServer.row("contract_id", apply.get("id"),
                        "username", apply.get("username"), "date", apply.get("create_time")));
            }
            return answer;
        });
        server.route("GET", "/users/contract/all", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> user : server.staff(call, null, null)) {
                if (!find("contract", call, "user_info_id", num(user.get("user_info_id"))).isEmpty()) found.add(user);
            }
            return StandInServer.users(call, found);
        });
        server.route("GET", "/company/user/contract/type", call -> ok("ok", "for_type",
                find("contract", call, "user_info_id", call.num("user_id", 0)).isEmpty() ? 0 : 1));
        server.route("GET", "/users/to/(contract|zz|rz)/all", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String tp = call.group(1).equals("zz") ? "zz" : "contract";
            for (Map<String, Object> user : server.staff(call, "role_id", roleByCode("user").get("role_id"))) {
                boolean done = !find(tp, call, "user_info_id", num(user.get("user_info_id"))).isEmpty();
                if (call.group(1).equals("contract") ? done : !done) found.add(user);
            }
            return StandInServer.users(call, found);
        });
        server.route("GET", "/manager/salary/census", call -> {
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> salary : find("salary", call, "verified", 1)) {
                Map<String, Object> month = months.computeIfAbsent(salary.get("year") + "-" + salary.get("month"),
                        key -> StandInServer.row("year", num(salary.get("year")), "month", num(salary.get("month")), "salary", 0.0));
                month.put("salary", (Double) month.get("salary") + amount(salary.get("actual_salary")));
            }
            return ok("ok", "salaries", page(new ArrayList<>(months.values()), call));
        });
        server.route("GET", "/manager/salary/month", call -> {
            Map<Integer, Map<String, Object>> modes = new java.util.TreeMap<>();
            double total = 0;
            for (Map<String, Object> salary : find("salary", call, "verified", 1)) {
                Map<String, Object> mode = modes.computeIfAbsent(num(salary.get("payed_mode")),
                        key -> StandInServer.row("payed_mode", key, "year", call.num("year", 0), "month", call.num("month", 0), "salary", 0.0));
                mode.put("salary", (Double) mode.get("salary") + amount(salary.get("actual_salary")));
                total += amount(salary.get("actual_salary"));
            }
            return ok("ok", "salary", new ArrayList<>(modes.values()), "total", total);
        });
        server.route("GET", "/manager/salary/users", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> salary : find("salary", call, "verified", 1)) {
                if (call.get("payed_mode") == null || num(call.get("payed_mode")) == num(salary.get("payed_mode"))) found.add(salary);
            }
            return list(call, found);
        });
        server.route("GET", "/hr/grants", call -> grants(call.need("hr_id")));
        server.route("POST", "/hr/grants", call -> {
            Map<String, Object> hr = server.user(call.num("hr_id", 0));
            hr.put("grants", call.need("tp"));
            return grants(call.need("hr_id"));
        });
    }

    /** The tps an HR member may handle, each with grants 1 when given. */
    private Map<String, Object> grants(String hrId) {
        String given = "," + server.user(num(hrId)).get("grants") + ",";
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String> tp : names.entrySet()) {
            rows.add(StandInServer.row("tp", tp.getKey(), "name", tp.getValue(), "grants", given.contains("," + tp.getKey() + ",") ? 1 : 0));
        }
        return ok("ok", "grants", rows);
    }

    private Map<String, Object> latest(String tp, Call call, int userInfoId) {
        List<Map<String, Object>> found = find(tp, call, "user_info_id", userInfoId);
        return ok("ok", "apply", found.isEmpty() ? null : found.get(0));
    }

    static double amount(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Annual leave in days and time off in lieu in hours, counted from the caller's approved
     * applications: 5 days a year, less the annual leave taken; the overtime worked, less the time
     * off taken.
     */
    private Object annualLeave(Call call) {
        double annualUsed = 0, overtime = 0, timeOff = 0;
        for (Map<String, Object> apply : all) {
            if (num(apply.get("user_info_id")) != call.uid() || num(apply.get("verified")) != 1) continue;
            double hours = amount(apply.get("total_hours"));
            if ("overtime".equals(apply.get("tp"))) overtime += hours;
            if ("vacation".equals(apply.get("tp")) && num(apply.get("vacation_type")) == 1) annualUsed += hours / 8;
            if ("vacation".equals(apply.get("tp")) && num(apply.get("vacation_type")) == 2) timeOff += hours;
        }
        return ok("ok", "all", 5, "used", (int) annualUsed, "remain", 5 - (int) annualUsed, "total_days", 5, "used_days", (int) annualUsed,
                "tx_all", overtime, "tx_used", (int) timeOff, "tx_remain", overtime - timeOff);
    }

    // ---- the store ----

    Map<String, Object> submit(String tp, Call call, Map<String, Object> subject) {
        if (!flows.containsKey(tp)) throw new ApiError(10004, "未知的申请类型: " + tp);
        Map<String, Object> apply = new LinkedHashMap<>();
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            Object value = value(param.getValue());
            if (value != null && !param.getKey().equals("timestamp") && !param.getKey().equals("token")) apply.put(param.getKey(), value);
        }
        int id = nextId++;
        apply.put("id", id);
        apply.put(idKeys.get(tp), id);
        apply.put("tp", tp);
        Map<String, Object> info = server.info(subject);
        for (String key : new String[]{"user_info_id", "user_id", "username", "department", "department_id", "post",
                "doc_num", "attr", "user_attr", "sex", "entry_date", "entry_end_date", "phone_num", "payed_mode", "degree"}) {
            if (!apply.containsKey(key) || key.equals("user_info_id")) apply.put(key, info.get(key));
        }
        apply.put("submit_uid", call.uid());
        apply.put("submiter", call.user.get("username"));
        apply.put("create_time", StandInServer.now());
        apply.put("submited", 1);
        apply.put("verified", 0);
        apply.put("step", 0);
        apply.put("verify_process", new ArrayList<Map<String, Object>>());
        current(apply);
        all.add(0, apply);
        return apply;
    }

    /**
     * A form value as the beans read it back: JSON sent as text (the "items" of a form) as JSON,
     * whole numbers as numbers, empty text as no value.
     */
    static Object value(String text) {
        if (text.isEmpty()) return null;
        if (text.startsWith("[") || text.startsWith("{")) return StandInServer.GSON.fromJson(text, Object.class);
        return text.matches("-?(0|[1-9]\\d{0,8})") ? (Object) Integer.valueOf(text) : text;
    }

    /** Sets cur_verify (the role that acts now; 0 when done) and need_verify. */
    private void current(Map<String, Object> apply) {
        List<String> flow = flows.get(apply.get("tp"));
        int step = num(apply.get("step"));
        boolean open = num(apply.get("verified")) == 0 && step < flow.size();
        Map<String, Object> role = open ? roleByCode(flow.get(step)) : null;
        apply.put("cur_verify", role == null ? 0 : role.get("role_id"));
        apply.put("need_verify", open ? 1 : 0);
    }

    private Map<String, Object> roleByCode(String code) {
        for (Map<String, Object> role : server.roles) if (code.equals(role.get("code"))) return role;
        return null;
    }

    Map<String, Object> apply(String tp, int id) {
        for (Map<String, Object> apply : all) {
            if (num(apply.get("id")) == id && (tp == null || tp.equals(apply.get("tp")))) return apply;
        }
        throw new ApiError(10004, "申请不存在");
    }

    /** Whether the caller is the one to act on the application now. */
    boolean actsNow(Map<String, Object> apply, Call call) {
        List<String> flow = flows.get(apply.get("tp"));
        int step = num(apply.get("step"));
        if (num(apply.get("verified")) != 0 || step >= flow.size()) return false;
        String who = flow.get(step);
        return "user".equals(who) ? num(apply.get("user_info_id")) == call.uid() : who.equals(call.role());
    }

    /** Records the caller's verdict ("verified" 1 = agree, 2 = disagree) and moves the flow on. */
    void verdict(Call call, Map<String, Object> apply) {
        if (!actsNow(apply, call)) throw new ApiError(10006, "当前无需您审批");
        int verified = call.num("verified", 0);
        if (verified != 1 && verified != 2) throw new ApiError(10001, "缺少参数: verified");
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("verify_id", ((List<?>) apply.get("verify_process")).size() + 1);
        node.put("apply_id", apply.get("id"));
        node.put("tp", apply.get("tp"));
        node.put("role_id", call.user.get("role_id"));
        node.put("user_id", call.user.get("user_id"));
        node.put("node_name", server.role(call.user.get("role_id")).get("name") + (verified == 1 ? "同意" : "不同意"));
        node.put("name", call.user.get("username"));
        node.put("option", call.get("reason") != null ? call.get("reason") : verified == 1 ? "同意" : "不同意");
        node.put("date", StandInServer.now());
        node.put("create_time", node.get("date"));
        node.put("update_time", node.get("date"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> process = (List<Map<String, Object>>) apply.get("verify_process");
        process.add(node);
        int step = num(apply.get("step")) + 1;
        apply.put("step", step);
        if (verified == 2) {
            apply.put("verified", 2);
        } else if (step >= flows.get(apply.get("tp")).size()) {
            apply.put("verified", 1);
        }
        apply.put("update_time", node.get("date"));
        current(apply);
    }

    // ---- lists ----

    List<Map<String, Object>> find(String tp, Call call, String key, int value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> apply : all) {
            if ((tp == null || tp.equals(apply.get("tp"))) && (key == null || num(apply.get(key)) == value) && matches(apply, call)) {
                found.add(apply);
            }
        }
        return found;
    }

    /** The filters the list screens send: name, date (a day or a month), year, month, mode. */
    private boolean matches(Map<String, Object> apply, Call call) {
        String name = call.get("name");
        if (name != null && !name.isEmpty() && !String.valueOf(apply.get("username")).contains(name)) return false;
        String date = call.get("date");
        if (date != null && !date.isEmpty() && !String.valueOf(apply.get("create_time")).startsWith(date)) return false;
        String st = call.get("st");
        if (st != null && !st.isEmpty() && call.user != null && actsNow(apply, call) != "0".equals(st)) return false;
        for (String key : new String[]{"year", "month", "mode"}) {
            String value = call.get(key);
            if (value != null && !value.isEmpty() && num(value) != num(apply.get(key))) return false;
        }
        return true;
    }

    private List<Map<String, Object>> pendingFor(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> apply : find(call.group(1), call, null, 0)) if (actsNow(apply, call)) found.add(apply);
        return found;
    }

    /** What the caller no longer has to act on: decided by them, or finished. */
    private List<Map<String, Object>> decidedFor(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> apply : find(call.group(1), call, null, 0)) {
            if (actsNow(apply, call)) continue;
            boolean mine = num(apply.get("verified")) != 0;
            for (Object node : (List<?>) apply.get("verify_process")) mine |= num(((Map<?, ?>) node).get("user_id")) == num(call.user.get("user_id"));
            if (mine) found.add(apply);
        }
        return found;
    }

    static Map<String, Object> list(Call call, List<Map<String, Object>> found) {
        return ok("ok", "applies", page(found, call), "count", found.size());
    }

    /** The caller's to-do items: every application waiting for them, newest first. */
    List<Map<String, Object>> todo(Call call) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> apply : all) {
            if (!actsNow(apply, call)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", apply.get("id"));
            item.put("apply_id", apply.get("id"));
            item.put("tp", apply.get("tp"));
            item.put("tp_str", names.get(apply.get("tp")));
            item.put("mode", num(apply.get("mode")));
            item.put("month", num(apply.get("month")));
            item.put("year", num(apply.get("year")));
            item.put("submiter", apply.get("submiter"));
            item.put("create_time", apply.get("create_time"));
            item.put("info", apply.get("username"));
            items.add(item);
        }
        return items;
    }
}
