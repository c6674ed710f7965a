// Stand-in for the app's API server (it can't be had here): answers the app's form POSTs with JSON
// {code, msg, data}, code 1 on success. Users, SMS codes (no SMS is sent: the code is the data), bindings and
// training times live in memory; plans, articles and a demo user come from catalog.txt.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Function;

public class ApiServer {
    private static HttpServer server;
    // users by mobile or one-key token, bindings by sanfang_code:openid, times by member_id:plan_id or plan_id
    private static final Map<String, Map<String, Object>> users = new HashMap<>(), bindings = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>(), pwds = new HashMap<>();
    public static final Map<String, String> trainTimes = new HashMap<>();
    private static final List<Object> plans = new ArrayList<>(), articles = new ArrayList<>();
    private static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private static int nextId = 1;

    public static void main(String[] args) throws IOException {
        start();
    }

    /** Starts once, on the app's BASE_URL port. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get("stubs/server/catalog.txt"))) {
            String[] f = line.split("\t");
            if (f[0].equals("user")) {
                user(f[1]);
                pwds.put(f[1], f[2]);
            } else {
                (f[0].equals("plan") ? plans : articles).add(Map.of("id", Integer.parseInt(f[1]), "title", f[2]));
            }
        }
        routes.put("app/login/login", p -> refuseIf(!p.get("pwd").equals(pwds.get(p.get("mobile"))), "手机号或密码错误", users.get(p.get("mobile"))));
        routes.put("app/login/mobile_code", p -> {
            codes.put(p.get("mobile"), String.format("%06d", new Random().nextInt(1000000)));
            return codes.get(p.get("mobile"));
        });
        routes.put("app/login/mobile_login", p -> user(checkCode(p)));
        routes.put("app/login/yijian_login", p -> user("yijian:" + refuseIf(p.get("access_token").isEmpty(), "一键登录失败", p.get("access_token"))));
        routes.put("app/login/back_pwd", p -> {
            pwds.put(refuseIf(!users.containsKey(checkCode(p)), "账号不存在", p.get("mobile")), p.get("pwd"));
            return "";
        });
        routes.put("app/member/del_user", p -> {
            Map<String, Object> user = member(p);
            users.values().remove(user);
            bindings.values().removeAll(List.of(user));
            pwds.keySet().retainAll(users.keySet());
            return "";
        });
        routes.put("app/login/sanfang_login", p -> {
            Map<String, Object> user = bindings.get(p.get("sanfang_code") + ":" + p.get("openid"));
            return refuseIf(user == null, "请先绑定手机号", user);
        });
        routes.put("app/login/sanfang_register", p -> {
            Map<String, Object> user = user(checkCode(p));
            bindings.put(p.get("sanfang_code") + ":" + p.get("openid"), user);
            return user;
        });
        routes.put("app/plan/choose_train_time", p -> trainTimes.merge(member(p).get("id") + ":" + p.get("plan_id"), p.get("times"), (old, times) -> times));
        routes.put("app/plan/choose_mb_train_time", p -> trainTimes.merge(p.get("plan_id"), p.get("times"), (old, times) -> times));
        routes.put("app/index/face_genlian_list", p -> plans);
        routes.put("app/index/face_genlian_article_list", p -> {
            int limit = Integer.parseInt(p.get("limit")), from = Math.min((Integer.parseInt(p.get("page")) - 1) * limit, articles.size());
            return articles.subList(from, Math.min(from + limit, articles.size()));
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
            String body;
            try {
                body = "{\"code\":1,\"msg\":\"ok\",\"data\":" + json(routes.get(exchange.getRequestURI().getPath().substring(1)).apply(params)) + "}";
            } catch (RuntimeException e) { // a refusal, or a call with a missing field
                body = "{\"code\":0,\"msg\":" + json(e.getMessage()) + "}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    private static <T> T refuseIf(boolean refused, String msg, T value) {
        if (refused) {
            throw new IllegalStateException(msg);
        }
        return value;
    }

    /** The user under this key, registered if new. */
    private static Map<String, Object> user(String key) {
        return users.computeIfAbsent(key, k -> new HashMap<>(Map.of("id", nextId++, "token", UUID.randomUUID().toString())));
    }

    /** Uses up the mobile's code; gives the mobile. */
    private static String checkCode(Map<String, String> p) {
        refuseIf(!p.get("mobile_code").equals(codes.get(p.get("mobile"))), "验证码错误", null);
        codes.remove(p.get("mobile"));
        return p.get("mobile");
    }

    private static Map<String, Object> member(Map<String, String> p) {
        for (Map<String, Object> user : users.values()) {
            if ((user.get("id") + "").equals(p.get("member_id")) && user.get("token").equals(p.get("token"))) {
                return user;
            }
        }
        throw new IllegalStateException("登录已失效");
    }

    private static String json(Object value) {
        StringJoiner out;
        if (value instanceof Map) {
            out = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.add(json(e.getKey()) + ":" + json(e.getValue()));
            }
        } else if (value instanceof List) {
            out = new StringJoiner(",", "[", "]");
            ((List<?>) value).forEach(o -> out.add(json(o)));
        } else {
            return value instanceof String ? "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : value + "";
        }
        return out.toString();
    }
}
