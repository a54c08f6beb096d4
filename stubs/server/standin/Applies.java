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
            // The maker's draft of the same kind is replaced by what they save or submit now.
            all.removeIf(draft -> call.group(1).equals(draft.get("tp")) && num(draft.get("submited")) == 0 && num(draft.get("submit_uid")) == call.uid());
            Map<String, Object> apply = submit(call.group(1), call, call.user);
            return ok("提交成功", "apply", apply);
        });
        server.route("GET", "/users/apply/(\\w+)", call -> {
            List<Map<String, Object>> mine = find(call.group(1), call, "user_info_id", call.uid());
            // The info supplement and onboarding forms show the caller's stored profile under what they last sent (empty fields are not kept).
            Map<String, Object> form = "add".equals(call.group(1)) || "acc".equals(call.group(1)) ? server.info(call.user) : mine.isEmpty() ? null : new LinkedHashMap<>();
            if (!mine.isEmpty()) form.putAll(seenBy(mine.get(0), call));
            return ok("ok", "apply", form, "applies", page(mine, call));
        });
        server.route("POST", "/manager/submit/apply", call -> {
            // Company-arranged items name several staff ("uids"): the first is the subject.
            String uids = call.get("uids");
            Map<String, Object> subject = server.user(call.num("user_info_id", uids == null || uids.isEmpty() ? 0 : num(uids.split(",")[0])));
            String tp = call.get("apply_tp");
            Map<String, Object> apply = submit(tp != null ? tp : call.need("tp"), call, subject);
            // A verdict sent along (HR regularising a staff member) is the submitter's, when the flow starts with them.
            if (call.get("verified") != null && num(apply.get("submited")) == 1 && actsNow(apply, call)) verdict(call, apply);
            return ok("提交成功", "apply", apply);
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
        server.route("GET", "/users/single/apply/detail", call -> {
            Map<String, Object> apply = apply(call.need("tp"), call.num("apply_id", 0));
            viewed(apply, call);
            return ok("ok", "apply", seenBy(apply, call));
        });
        server.route("GET", "/manager/apply/(\\w+)", call -> managerList(call, pendingFor(call)));
        server.route("GET", "/manager/apply/sum/(\\w+)", call -> list(call, sums(call, true)));
        // With sum_id: every item of that monthly sum.
        server.route("GET", "/manager/verified/apply/(\\w+)", call -> managerList(call, call.get("sum_id") != null ? find(call.group(1), call, null, 0) : decidedFor(call)));
        server.route("GET", "/manager/verified/apply/sum/(\\w+)", call -> list(call, sums(call, false)));
        server.route("GET", "/manager/all/apply/(\\w+)", call -> list(call, find(call.group(1), call, null, 0)));
        server.route("GET", "/manager/archive/apply/(\\w+)", call -> {
            // Agreed items. Monthly ones (attendance, piece counts, salaries) are archived by
            // month: a date names the month, a "tp" the kind of count (the items' mode).
            String date = call.params.remove("date");
            if (call.get("tp") != null) call.params.put("mode", call.params.remove("tp"));
            boolean monthly = flows.containsKey(call.group(1) + "_sum") || call.group(1).equals("salary");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> apply : find(call.group(1), call, "verified", 1)) {
                if (date == null || date.isEmpty() || (monthly
                        ? date.matches(apply.get("year") + "-0?" + apply.get("month") + "(-.*)?")
                        : String.valueOf(apply.get("create_time")).startsWith(date))) found.add(apply);
            }
            return list(call, found);
        });
        server.route("GET", "/manager/sum/apply/detail", call -> {
            // Asked for by the sum or by one of its items (the archive's date searches list items).
            int id = call.num("apply_id", 0);
            for (Map<String, Object> item : find(call.need("tp"), call, "id", id)) if (item.get("sum_id") != null) id = num(item.get("sum_id"));
            return ok("ok", "apply", totals(apply(call.need("tp") + "_sum", id), call));
        });
        server.route("POST", "/manager/verify/sum/apply", call -> {
            Map<String, Object> sum = apply(call.need("tp") + "_sum", call.num("apply_id", 0));
            verdict(call, sum);
            // The verdict on a sum is the caller's verdict on each of its items.
            for (Map<String, Object> item : all) if (num(item.get("sum_id")) == num(sum.get("id")) && actsNow(item, call)) verdict(call, item);
            return ok("审批成功", "applies", java.util.Collections.singletonList(sum));
        });
        server.route("GET", "/users/verify/(\\w+)", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> apply : find(call.group(1), call, "user_info_id", call.uid())) if (reached(apply)) mine.add(seenBy(apply, call));
            Map<String, Object> answer = list(call, mine);
            answer.put("items", answer.get("applies"));
            return answer;
        });
        server.route("GET", "/users/warn/list", call -> list(call, find("warn", call, "user_id", call.num("user_id", num(call.user.get("user_id"))))));
        server.route("GET", "/users/salary/(\\w+)", call -> latest("salary", call, call.uid()));
        server.route("GET", "/users/contract/latest", call -> latest("contract", call, call.uid()));
        server.route("GET", "/users/terlabor/to/verify", call -> latest("terlabor", call, call.uid()));
        server.route("GET", "/users/annual/leave", this::annualLeave);
        server.route("GET", "/contracts/of/user", call -> {
            Map<String, Object> answer = ok("ok");
            for (Map<String, Object> apply : find("contract", call, "user_info_id", call.num("user_info_id", 0))) {
                answer.put("contract" + apply.get("id"), StandInServer.row("contract_id", apply.get("id"),
                        "username", apply.get("username"), "date", apply.get("create_time"), "payed_mode", apply.get("payed_mode")));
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
                find("contract", call, "user_info_id", call.num("user_id", 0)).isEmpty() ? 1 : 3)); // entry (with probation) or renewal
        server.route("GET", "/users/to/(contract|zz|rz)/all", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String tp = call.group(1).equals("zz") ? "zz" : "contract";
            for (Map<String, Object> user : server.staff(call, "role_id", roleByCode("user").get("role_id"))) {
                boolean done = !find(tp, call, "user_info_id", num(user.get("user_info_id"))).isEmpty();
                if (call.group(1).equals("contract") ? done : !done) found.add(user);
            }
            return StandInServer.users(call, found);
        });
        // Salary sheets count from when they are made (the staff member's confirmation is theirs alone).
        server.route("GET", "/manager/salary/census", call -> {
            Map<String, Map<String, Object>> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder()); // newest first
            String date = call.params.remove("date"); // a day of the month searched for
            for (Map<String, Object> salary : find("salary", call, null, 0)) {
                String key = String.format("%d-%02d", num(salary.get("year")), num(salary.get("month")));
                if (date != null && !date.startsWith(key)) continue;
                Map<String, Object> month = months.computeIfAbsent(key,
                        k -> StandInServer.row("year", num(salary.get("year")), "month", num(salary.get("month")), "salary", 0.0));
                month.put("salary", (Double) month.get("salary") + amount(salary.get("actual_salary")));
            }
            return ok("ok", "salary", page(new ArrayList<>(months.values()), call));
        });
        server.route("GET", "/manager/salary/month", call -> {
            Map<Integer, Map<String, Object>> modes = new java.util.TreeMap<>();
            double total = 0;
            // The boss opening a month is their answer to its salary sum, a notice they only read.
            for (Map<String, Object> sum : find("salary_sum", call, null, 0)) if (actsNow(sum, call)) read(sum, call);
            for (Map<String, Object> salary : find("salary", call, null, 0)) {
                Map<String, Object> mode = modes.computeIfAbsent(num(salary.get("payed_mode")),
                        key -> StandInServer.row("payed_mode", key, "year", call.num("year", 0), "month", call.num("month", 0), "salary", 0.0));
                mode.put("salary", (Double) mode.get("salary") + amount(salary.get("actual_salary")));
                total += amount(salary.get("actual_salary"));
            }
            return ok("ok", "salaries", new ArrayList<>(modes.values()), "total", total);
        });
        server.route("GET", "/manager/salary/users", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> salary : find("salary", call, null, 0)) {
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

    /**
     * What the backend imports, having no form in the app (monthly attendance and piece-count
     * summaries, salary sheets): seed "imports", made as HR would make them.
     */
    @SuppressWarnings("unchecked")
    void imports() {
        Map<String, Object> hr = null;
        for (Map<String, Object> user : server.users) if (num(user.get("role_id")) == num(roleByCode("personel").get("role_id"))) hr = user;
        for (Map<String, Object> item : (List<Map<String, Object>>) server.seed.get("imports")) {
            Call call = new Call();
            call.user = hr;
            for (Map.Entry<String, Object> field : item.entrySet()) {
                call.params.put(field.getKey(), field.getValue() instanceof String ? (String) field.getValue() : StandInServer.GSON.toJson(field.getValue()));
            }
            submit(call.need("tp"), call, server.user(call.num("user_info_id", 0)));
        }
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
        found.removeIf(apply -> !reached(apply));
        // The latest is that of the latest month (the order made in, within a month).
        found.sort((a, b) -> num(b.get("year")) * 100 + num(b.get("month")) - num(a.get("year")) * 100 - num(a.get("month")));
        if (!found.isEmpty()) viewed(found.get(0), call);
        return ok("ok", "apply", found.isEmpty() ? null : seenBy(found.get(0), call));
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
        Map<String, Object> answer = ok("ok");
        answer.putAll(leave(call.uid()));
        return answer;
    }

    /** The leave balance of one staff member (also shown with their leave applications). */
    Map<String, Object> leave(int userInfoId) {
        double annualUsed = 0, overtime = 0, timeOff = 0;
        for (Map<String, Object> apply : all) {
            if (num(apply.get("user_info_id")) != userInfoId || num(apply.get("verified")) != 1) continue;
            double hours = amount(apply.get("total_hours"));
            if ("overtime".equals(apply.get("tp"))) overtime += hours;
            if ("vacation".equals(apply.get("tp")) && num(apply.get("vacation_type")) == 1) annualUsed += hours / 8;
            if ("vacation".equals(apply.get("tp")) && num(apply.get("vacation_type")) == 2) timeOff += hours;
        }
        return StandInServer.row("all", 5, "used", (int) annualUsed, "remain", 5 - (int) annualUsed, "total_days", 5, "used_days", (int) annualUsed,
                "tx_all", overtime, "tx_used", (int) timeOff, "tx_remain", overtime - timeOff, "tx_total_days", figure(overtime), "tx_used_days", (int) timeOff);
    }

    // ---- the store ----

    /** The subject's fields an application carries. */
    private static final String[] USER_KEYS = {"user_info_id", "user_id", "username", "department", "department_id", "post",
            "doc_num", "attr", "user_attr", "sex", "entry_date", "entry_end_date", "phone_num", "payed_mode", "degree", "base_salary", "number"};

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
        for (String key : USER_KEYS) {
            if (!apply.containsKey(key) || key.equals("user_info_id")) apply.put(key, info.get(key));
        }
        // "type" is the person's attr (人员属性) as the forms name it.
        apply.putIfAbsent("type", apply.get("attr"));
        // A contract's salary terms follow the staff member's pay mode.
        if ("contract".equals(tp)) apply.putIfAbsent("contract_type", apply.get("payed_mode"));
        String uids = call.get("uids");
        if (uids != null && !uids.isEmpty()) {
            // Company-arranged: one part per named staff member, each seen and confirmed by them.
            List<Map<String, Object>> parts = new ArrayList<>();
            List<String> names = new ArrayList<>(), departments = new ArrayList<>();
            for (String uid : uids.split(",")) {
                Map<String, Object> staff = server.info(server.user(num(uid.trim()))), part = new LinkedHashMap<>();
                for (String key : USER_KEYS) part.put(key, staff.get(key));
                parts.add(part);
                names.add(String.valueOf(staff.get("username")));
                if (!departments.contains(String.valueOf(staff.get("department")))) departments.add(String.valueOf(staff.get("department")));
            }
            apply.put("users", parts);
            apply.put("username", String.join(",", names));
            apply.put("department", String.join(",", departments));
        }
        Map<String, Object> toDepartment = server.department(apply.get("to_department_id"));
        if (toDepartment != null) apply.put("to_department", toDepartment.get("name"));
        apply.put("submit_uid", call.uid());
        apply.put("submiter", call.user.get("username"));
        apply.put("create_time", StandInServer.now());
        // An item not made for a given month (a contract) belongs to the month it was made in.
        apply.putIfAbsent("year", num(((String) apply.get("create_time")).substring(0, 4)));
        apply.putIfAbsent("month", num(((String) apply.get("create_time")).substring(5, 7)));
        for (String key : new String[]{"name", "legal_person", "register_address"}) apply.putIfAbsent("company_" + key, server.company.get(key));
        apply.putIfAbsent("date", ((String) apply.get("create_time")).substring(0, 10));
        // A form of time spans (leave, overtime) gives its first span's reason as its own.
        if (apply.get("items") instanceof List && !((List<?>) apply.get("items")).isEmpty() && ((List<?>) apply.get("items")).get(0) instanceof Map) {
            apply.putIfAbsent("reason", ((Map<?, ?>) ((List<?>) apply.get("items")).get(0)).get("reason"));
            // Without a total, the spans' own hours are added up (the staff overtime form sends each span's).
            double hours = 0;
            for (Object item : (List<?>) apply.get("items")) hours += amount(((Map<?, ?>) item).get("hours"));
            apply.putIfAbsent("total_hours", value(figure(hours)));
        }
        // A staff form sends its draft flag as "submited", a manager's as "submit".
        apply.put("submited", "0".equals(call.get("submited") != null ? call.get("submited") : call.get("submit")) ? 0 : 1);
        apply.put("verified", 0);
        apply.put("step", 0);
        apply.put("verify_process", new ArrayList<Map<String, Object>>());
        current(apply);
        joinSum(apply, call);
        all.add(0, apply);
        return apply;
    }

    /**
     * A monthly item (a kind with a "_sum" flow: attendance, piece counts) joins the open sum of its
     * kind, year, month and mode (pieces 0, contribution 1), made with the first such item. The
     * sum has its own approval; its items wait for it (see actsNow).
     */
    private void joinSum(Map<String, Object> item, Call call) {
        String tp = item.get("tp") + "_sum";
        if (!flows.containsKey(tp)) return;
        Map<String, Object> sum = null;
        for (Map<String, Object> apply : all) {
            if (tp.equals(apply.get("tp")) && num(apply.get("verified")) == 0 && num(apply.get("year")) == num(item.get("year"))
                    && num(apply.get("month")) == num(item.get("month")) && num(apply.get("mode")) == num(item.get("mode"))) sum = apply;
        }
        if (sum == null) {
            sum = StandInServer.row("id", nextId++, "tp", tp, "year", num(item.get("year")), "month", num(item.get("month")),
                    "mode", num(item.get("mode")), "submit_uid", call.uid(), "submiter", call.user.get("username"),
                    "create_time", item.get("create_time"), "date", item.get("date"), "submited", 1, "verified", 0, "step", 0,
                    "verify_process", new ArrayList<Map<String, Object>>());
            current(sum);
            all.add(0, sum);
        }
        item.put("sum_id", sum.get("id"));
    }

    /** A sum as its detail shows it, to the caller: its items' hours totalled, their product rows merged. */
    private Map<String, Object> totals(Map<String, Object> sum, Call call) {
        Map<String, Object> shown = new LinkedHashMap<>(sum);
        Map<Object, Map<String, Object>> products = new LinkedHashMap<>();
        for (Map<String, Object> item : all) {
            if (num(item.get("sum_id")) != num(sum.get("id"))) continue;
            for (Map.Entry<String, Object> field : item.entrySet()) {
                if (field.getKey().endsWith("_hours")) shown.put(field.getKey(), figure(amount(shown.get(field.getKey())) + amount(field.getValue())));
            }
            for (Object row : (List<?>) item.getOrDefault("list", new ArrayList<>())) {
                Map<String, Object> product = products.computeIfAbsent(((Map<?, ?>) row).get("product_name"), name -> StandInServer.row("product_name", name, "count", "0"));
                product.put("count", figure(amount(product.get("count")) + amount(((Map<?, ?>) row).get("count"))));
            }
        }
        shown.put("list", new ArrayList<>(products.values()));
        shown.put("need_verify", actsNow(sum, call) ? 1 : 0);
        return shown;
    }

    static String figure(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** The monthly sums of the path's kind, waiting for the caller or decided; a list's "tp" is the sums' mode. */
    private List<Map<String, Object>> sums(Call call, boolean waiting) {
        String mode = call.params.remove("tp");
        if (mode != null && !mode.isEmpty()) call.params.put("mode", mode);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> sum : find(call.group(1) + "_sum", call, null, 0)) if (waiting ? actsNow(sum, call) : decided(sum, call)) found.add(sum);
        return found;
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

    /** Whether the staff member it is about sees it yet: the flow has come to them ("user") without a refusal. */
    boolean reached(Map<String, Object> apply) {
        int at = flows.get(apply.get("tp")).indexOf("user"), step = num(apply.get("step"));
        return at < 0 || step > at || step == at && num(apply.get("verified")) == 0;
    }

    /** Whether the caller is the one to act on the application now. */
    boolean actsNow(Map<String, Object> apply, Call call) {
        List<String> flow = flows.get(apply.get("tp"));
        // An item of a monthly sum waits while its sum is open, unless its staff member answers first (salary sheets).
        if (num(apply.get("sum_id")) > 0 && !"user".equals(flow.get(0)) && num(apply(apply.get("tp") + "_sum", num(apply.get("sum_id"))).get("verified")) == 0) return false;
        // A draft (made with submit 0) waits for its maker to submit it.
        if (num(apply.get("submited")) == 0) return num(apply.get("submit_uid")) == call.uid();
        int step = num(apply.get("step"));
        if (num(apply.get("verified")) != 0 || step >= flow.size()) return false;
        String who = flow.get(step);
        if (!"user".equals(who)) return who.equals(call.role());
        Map<String, Object> part = part(apply, call.uid());
        return apply.containsKey("users") ? part != null && !part.containsKey("verified") : num(apply.get("user_info_id")) == call.uid();
    }

    /** The caller's own part of an application that names several staff, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> part(Map<String, Object> apply, int userInfoId) {
        for (Map<String, Object> part : (List<Map<String, Object>>) apply.getOrDefault("users", new ArrayList<>())) {
            if (num(part.get("user_info_id")) == userInfoId) return part;
        }
        return null;
    }

    /**
     * One application as the caller sees it: a staff member it names sees their own part.
     */
    Map<String, Object> seenBy(Map<String, Object> apply, Call call) {
        if (apply == null) return null;
        Map<String, Object> mine = new LinkedHashMap<>(apply);
        Map<String, Object> part = part(apply, call.uid());
        if (part != null) mine.putAll(part);
        // A staff leave shows the balance of the one who takes it.
        if ("vacation".equals(apply.get("tp"))) mine.putAll(leave(num(apply.get("user_info_id"))));
        // need_verify: whether the caller acts on it now (screens show their verdict buttons then).
        mine.put("need_verify", actsNow(apply, call) ? 1 : 0);
        return mine;
    }

    /** Notices the staff member only reads (seed "read_by_viewing") are done once they have opened them. */
    private void viewed(Map<String, Object> apply, Call call) {
        if (((List<?>) server.seed.get("read_by_viewing")).contains(apply.get("tp")) && actsNow(apply, call)
                && "user".equals(flows.get(apply.get("tp")).get(num(apply.get("step"))))) read(apply, call);
    }

    /** The caller's verdict on what they have read. */
    private void read(Map<String, Object> apply, Call call) {
        call.params.put("verified", "1");
        call.params.put("option", "已阅");
        call.params.put("action", "已阅");
        verdict(call, apply);
    }

    /** Records the caller's verdict ("verified" 1 = agree, 2 = disagree) and moves the flow on. */
    void verdict(Call call, Map<String, Object> apply) {
        if (!actsNow(apply, call)) throw new ApiError(10006, "当前无需您审批");
        int verified = call.num("verified", 0);
        // 3: the staff member disputes ("有异议") what was made for them; that ends the flow.
        boolean byUser = "user".equals(flows.get(apply.get("tp")).get(num(apply.get("step"))));
        if (verified != 1 && verified != 2 && !(verified == 3 && byUser)) throw new ApiError(10001, "缺少参数: verified");
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("verify_id", ((List<?>) apply.get("verify_process")).size() + 1);
        node.put("apply_id", apply.get("id"));
        node.put("tp", apply.get("tp"));
        node.put("role_id", call.user.get("role_id"));
        node.put("user_id", call.user.get("user_id"));
        String action = call.get("action") != null ? call.get("action") : verified == 1 ? "同意" : verified == 3 ? "有异议" : "不同意";
        node.put("node_name", server.role(call.user.get("role_id")).get("name") + action);
        node.put("name", call.user.get("username"));
        String option = call.get("option") != null ? call.get("option") : call.get("reason");
        node.put("option", option != null && !option.isEmpty() ? option : verified == 1 ? "同意" : "不同意");
        node.put("date", StandInServer.now());
        node.put("create_time", node.get("date"));
        node.put("update_time", node.get("date"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> process = (List<Map<String, Object>>) apply.get("verify_process");
        process.add(0, node); // newest first
        // The application's own fields sent along are the reviewer's revision (total_hours, to_post).
        for (Map.Entry<String, String> field : call.params.entrySet()) {
            boolean opinion = "reason".equals(field.getKey()) && call.get("option") == null;
            if (apply.containsKey(field.getKey()) && !opinion && !java.util.Arrays.asList("tp", "id", "verified", "option").contains(field.getKey())
                    && value(field.getValue()) != null) apply.put(field.getKey(), value(field.getValue()));
        }
        // HR completing an entry or info form sends the attr as "type" and the department by its id.
        if (call.get("type") != null) apply.put("attr", apply.get("type"));
        Map<String, Object> department = call.get("department_id") == null ? null : server.department(call.get("department_id"));
        if (department != null) apply.put("department", department.get("name"));
        if (num(apply.get("submited")) == 0 && verified == 1) {
            // A draft: its maker's agreement submits it into the flow, and is their verdict too
            // when the flow starts with them (HR's own regularisation).
            apply.put("submited", 1);
            current(apply);
            if (!actsNow(apply, call)) return;
        }
        Map<String, Object> part = "user".equals(flows.get(apply.get("tp")).get(num(apply.get("step")))) ? part(apply, call.uid()) : null;
        if (part != null) {
            // Each named staff member decides their own part; the flow moves on once all have.
            part.put("verified", verified);
            for (Object other : (List<?>) apply.get("users")) {
                if (!((Map<?, ?>) other).containsKey("verified")) return;
                if (num(((Map<?, ?>) other).get("verified")) == 2) verified = 2;
            }
        }
        int step = num(apply.get("step")) + 1;
        apply.put("step", step);
        if (verified != 1) {
            apply.put("verified", verified);
        } else if (step >= flows.get(apply.get("tp")).size()) {
            if ("add".equals(apply.get("tp")) || "acc".equals(apply.get("tp"))) copyProfile(apply);
            if ("salary_adjust".equals(apply.get("tp"))) changeTo(apply);
            apply.put("verified", 1);
        }
        apply.put("update_time", node.get("date"));
        current(apply);
    }

    /** An agreed change's targets (to_payed_mode, to_base_salary, ...) become the staff member's own fields. */
    private void changeTo(Map<String, Object> apply) {
        Map<String, Object> user = server.user(num(apply.get("user_info_id")));
        for (Map.Entry<String, Object> field : apply.entrySet()) if (field.getKey().startsWith("to_")) user.put(field.getKey().substring(3), field.getValue());
    }

    /** An agreed info application's profile fields become the staff member's stored profile. */
    private void copyProfile(Map<String, Object> apply) {
        List<String> own = java.util.Arrays.asList("id", "tp", idKeys.get(apply.get("tp")), "user_info_id", "user_id", "department",
                "company_id", "submit_uid", "submiter", "create_time", "update_time", "year", "month", "submited", "verified",
                "step", "cur_verify", "need_verify", "verify_process");
        Map<String, Object> user = server.user(num(apply.get("user_info_id")));
        for (Map.Entry<String, Object> field : apply.entrySet()) if (!own.contains(field.getKey())) user.put(field.getKey(), field.getValue());
    }

    // ---- lists ----

    List<Map<String, Object>> find(String tp, Call call, String key, int value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> apply : all) {
            boolean named = "user_info_id".equals(key) && part(apply, value) != null;
            if ((tp == null || tp.equals(apply.get("tp"))) && (key == null || named || num(apply.get(key)) == value) && matches(apply, call)) {
                found.add(apply);
            }
        }
        return found;
    }

    /** Whether a monthly item (year, month) is of the month of the date ("2025-5-1", "2025-05-20"). */
    private static boolean ofMonth(Map<String, Object> apply, String date) {
        String[] ymd = date.split("-");
        return ymd.length > 1 && apply.get("month") != null && ymd[0].equals("" + num(apply.get("year"))) && ymd[1].matches("\\d+")
                && Integer.parseInt(ymd[1]) == num(apply.get("month"));
    }

    /** The filters the list screens send: name, date (a day or a month), year, month, mode. */
    private boolean matches(Map<String, Object> apply, Call call) {
        String name = call.get("name");
        if (name != null && !name.isEmpty() && !String.valueOf(apply.get("username")).contains(name)) return false;
        String date = call.get("date");
        if (date != null && !date.isEmpty() && !String.valueOf(apply.get("create_time")).startsWith(date) && !ofMonth(apply, date)) return false;
        String st = call.get("st");
        // st "0": waiting for the caller; otherwise decided by them, or finished.
        if (st != null && !st.isEmpty() && call.user != null && ("0".equals(st) ? !actsNow(apply, call) : !decided(apply, call))) return false;
        for (String key : new String[]{"year", "month", "mode", "sum_id", "for_type"}) {
            String value = call.get(key);
            if (value != null && !value.isEmpty() && num(value) != num(apply.get(key))) return false;
        }
        return true;
    }

    private List<Map<String, Object>> pendingFor(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> apply : find(call.group(1), call, null, 0)) {
            // Also what the caller made and is still under way (HR follows what it filed).
            boolean made = num(apply.get("submit_uid")) == call.uid() && num(apply.get("verified")) == 0 && !decided(apply, call);
            if (actsNow(apply, call) || made) found.add(apply);
        }
        return found;
    }

    /** What the caller no longer has to act on: decided by them, or finished. */
    private List<Map<String, Object>> decidedFor(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> apply : find(call.group(1), call, null, 0)) if (decided(apply, call)) found.add(apply);
        return found;
    }

    private boolean decided(Map<String, Object> apply, Call call) {
        if (actsNow(apply, call)) return false;
        boolean mine = num(apply.get("verified")) != 0;
        for (Object node : (List<?>) apply.get("verify_process")) mine |= num(((Map<?, ?>) node).get("user_id")) == num(call.user.get("user_id"));
        return mine;
    }

    static Map<String, Object> list(Call call, List<Map<String, Object>> found) {
        return ok("ok", "applies", page(found, call), "count", found.size());
    }

    /** A manager's pending or decided list: an empty page is the app's "no data" (10005), on which a list clears its first page. */
    private static Map<String, Object> managerList(Call call, List<Map<String, Object>> found) {
        Map<String, Object> answer = list(call, found);
        if (((List<?>) answer.get("applies")).isEmpty()) throw new ApiError(10005, "无更多数据！");
        return answer;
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
            String tp = String.valueOf(apply.get("tp")).replace("_sum", "");
            // A kind with modes may be named per mode (seed "mode_names").
            Object named = ((Map<?, ?>) server.seed.get("mode_names")).get(tp + num(apply.get("mode")));
            item.put("tp_str", named != null ? named : names.get(tp));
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
