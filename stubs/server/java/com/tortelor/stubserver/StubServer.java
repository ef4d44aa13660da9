/*
 * Stand-in for the app's own server (the community back end that RetrofitService calls under /api/),
 * which can't be had here. A small HTTP server on 127.0.0.1 with in-memory state seeded from seed.json
 * beside this folder; every reply is computed from the request and that state, in the envelope that
 * network.BaseResult reads: {"code":200,"msg":..,"data":..}, another code with msg for a refusal.
 * The user is told by the Authorization header (the numeric id that login returned). It also stands in
 * for the SMS gateway (codes go to the log and stay readable through lastSmsCode) and for the file
 * storage (oss/sign hands out a URL on this server to PUT to; files/<key> serves it back), and serves
 * the web pages that the app opens under web/ (WebApi).
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tortelor.userapp.network.NetConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.logging.Logger;

public class StubServer {

    private static final Logger LOG = Logger.getLogger("StubServer");

    /** A refusal: answered with its code and message instead of 200. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query, form and JSON body merged) and the calling user. */
    public class Call {
        public final JSONObject params = new JSONObject();
        final Headers headers;
        final String authorization;

        Call(Headers headers) {
            this.headers = headers;
            this.authorization = headers.getFirst("Authorization");
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String string(String name) {
            String value = params.getString(name);
            if (value == null || value.isEmpty()) {
                throw new Refusal(400, "缺少参数" + name);
            }
            return value;
        }

        public Integer integer(String name) {
            return Integer.valueOf(string(name));
        }

        /** The logged-in user, or a refusal when the Authorization header names nobody. */
        public JSONObject user() {
            JSONObject user = authorization == null || authorization.isEmpty() ? null
                    : find(list("users"), "userId", authorization);
            if (user == null) {
                throw new Refusal(401, "请先登录");
            }
            return user;
        }
    }

    private static StubServer shared;

    public final JSONObject state = new JSONObject();
    /** The headers of the last request under /api/, as the app sent them. */
    public volatile Headers lastHeaders;
    private final HttpServer http;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, Function<Call, String>> pages = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Set<String> down = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();

    public StubServer() throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        SystemApi.register(this);
        HomeApi.register(this);
        LifeApi.register(this);
        ProfileApi.register(this);
        HouseApi.register(this);
        BillApi.register(this);
        VisitorApi.register(this);
        RepairApi.register(this);
        WebApi.register(this);
        http.start();
    }

    /**
     * The one server of this class loader, with the app pointed at it: RetroFactory copies
     * NetConfig.baseUrl once, so every test and the start share it.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer();
            NetConfig.baseUrl = shared.url() + "api/";
            NetConfig.IMAGE_URL = shared.url() + "files/";
            String web = shared.url() + "web";
            NetConfig.protocolUrl = NetConfig.protocolUrl.replace(NetConfig.baseWebUrl, web);
            NetConfig.luckUrl = NetConfig.luckUrl.replace(NetConfig.baseWebUrl, web);
            NetConfig.repairPriceUrl = NetConfig.repairPriceUrl.replace(NetConfig.baseWebUrl, web);
            NetConfig.baseWebUrl = web;
        }
        return shared;
    }

    /** Back to the seed data: no SMS codes, no uploaded files, no failing paths. */
    public synchronized void reset() throws IOException {
        try (InputStream seed = StubServer.class.getResourceAsStream("/seed.json")) {
            state.clear();
            state.putAll(JSON.parseObject(new String(readAll(seed), StandardCharsets.UTF_8)));
        }
        smsCodes.clear();
        files.clear();
        down.clear();
        // The seed's files (banner images, the update package) lie beside it in files/.
        JSONObject seeded = state.getJSONObject("files");
        for (String key : seeded.keySet()) {
            try (InputStream file = StubServer.class.getResourceAsStream("/" + seeded.getString(key))) {
                files.put(key, readAll(file));
            }
        }
    }

    /** The server's root, e.g. http://127.0.0.1:40000/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Function<Call, Object> handler) {
        routes.put(path, handler);
    }

    /** A web page under web/: the body of its HTML, or a refusal answered as 404 with its message. */
    public void page(String path, Function<Call, String> handler) {
        pages.put(path, handler);
    }

    /** Until the next reset, calls of this path under /api/ (e.g. "user/basicInfo") fail with HTTP 500. */
    public void fail(String path) {
        down.add(path);
    }

    /** The last SMS code sent to a phone (what the user reads on the phone). */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        LOG.info("SMS to " + phone + ": " + code);
        return code;
    }

    void checkSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Refusal(1002, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    public JSONArray list(String name) {
        JSONArray list = state.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            state.put(name, list);
        }
        return list;
    }

    public static JSONObject find(JSONArray list, String key, Object value) {
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            if (String.valueOf(value).equals(String.valueOf(item.get(key)))) {
                return item;
            }
        }
        return null;
    }

    /** The next free id of a list: one more than the largest. */
    public static int nextId(JSONArray list, String key) {
        int max = 0;
        for (int i = 0; i < list.size(); i++) {
            max = Math.max(max, list.getJSONObject(i).getIntValue(key));
        }
        return max + 1;
    }

    /** The time as the replies give it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String fileUrl(String key) {
        return url() + "files/" + key;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/files/")) {
                String key = path.substring("/files/".length());
                if ("PUT".equals(exchange.getRequestMethod())) {
                    files.put(key, body);
                    reply(exchange, 200, new byte[0]);
                } else {
                    byte[] file = files.get(key);
                    reply(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
                }
                return;
            }
            if (path.startsWith("/api/")) {
                lastHeaders = exchange.getRequestHeaders();
            }
            if (path.startsWith("/api/") && down.contains(path.substring(5))) {
                reply(exchange, 500, new byte[0]);
                return;
            }
            Function<Call, Object> handler = path.startsWith("/api/") ? routes.get(path.substring(5)) : null;
            Function<Call, String> page = path.startsWith("/web/") ? pages.get(path.substring(5)) : null;
            if (handler == null && page == null) {
                reply(exchange, 404, new byte[0]);
                return;
            }
            Call call = new Call(exchange.getRequestHeaders());
            parse(exchange.getRequestURI().getRawQuery(), call.params);
            if (page != null) {
                int status = 200;
                String html;
                try {
                    synchronized (this) {
                        html = page.apply(call);
                    }
                } catch (Refusal refusal) {
                    status = 404;
                    html = refusal.getMessage();
                }
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                reply(exchange, status, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                        + "content=\"width=device-width\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && body.length > 0) {
                call.params.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            } else if (type != null && type.contains("form")) {
                parse(new String(body, StandardCharsets.UTF_8), call.params);
            }
            JSONObject envelope = new JSONObject();
            try {
                Object data;
                synchronized (this) {
                    data = handler.apply(call);
                }
                envelope.put("code", 200);
                envelope.put("msg", "成功");
                envelope.put("data", data);
            } catch (Refusal refusal) {
                envelope.put("code", refusal.code);
                envelope.put("msg", refusal.getMessage());
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            reply(exchange, 200, JSON.toJSONBytes(envelope, SerializerFeature.DisableCircularReferenceDetect));
        } catch (RuntimeException e) {
            LOG.warning("failed " + path + ": " + e);
            reply(exchange, 500, new byte[0]);
        }
    }

    private static void parse(String encoded, JSONObject into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
