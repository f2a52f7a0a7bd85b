/*
 * Stand-in for the app's sign-in and billing backend (the real one is not reachable here) that
 * com.ly.tool.net.HttpUtils' services call. A local HTTP server (JDK httpserver + Gson) keeping
 * users, sessions, orders, SMS codes, use counts and feedback in memory; configs and products come
 * from backend-data.json (classpath, or stubs/server/resources/ under the working directory).
 * Every call is POST <url()>/xly/webcloud/<path> with a JSON body and is answered (HTTP 200)
 * with {"code":200,"message":"ok","data":...}; a refused call gets another code and the reason
 * in message (400 bad input, 401 not logged in, 404 unknown order or product, 409 taken name).
 * Paths: user/login, user/register, user/registerBySmsCode, sms/send, user/delete,
 * user/resetPassword, user/features, user/useCount, sys/configs, product/list, order/confirm,
 * order/status, feedback/add.
 * No payment is ever made: every order stays PENDING unless a test calls markPaid/setPayStatus.
 * Point the app at it with -Dly.base.url=<url()>.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class BackendServer {
    public static final String PREFIX = "/xly/webcloud/";
    private static final Pattern PHONE = Pattern.compile("\\d{11}");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int orderSeq;

    private static class User {
        String password;
        final Map<String, Integer> useCounts = new LinkedHashMap<>();
    }

    private static class Order {
        String orderNo;
        String userName;
        String sku;
        String status = "PENDING";
        LocalDateTime paidAt;
    }

    /** A refused call: the code and message of the answer. */
    private static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(JsonObject body) throws Refused;
    }

    private BackendServer(int port) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(openData(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("configs").entrySet()) {
            configs.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement product : data.getAsJsonArray("products")) {
            products.put(product.getAsJsonObject().get("sku").getAsString(), product.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        route("user/login", this::login);
        route("user/register", this::register);
        route("user/registerBySmsCode", this::registerBySmsCode);
        route("sms/send", this::sendSmsCode);
        route("user/delete", this::deleteUser);
        route("user/resetPassword", this::resetPassword);
        route("user/features", body -> features(userOf(body)));
        route("user/useCount", this::useCount);
        route("sys/configs", body -> configs);
        route("product/list", this::productList);
        route("order/confirm", this::confirmOrder);
        route("order/status", this::orderStatus);
        route("feedback/add", this::addFeedback);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 takes a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the system property ly.base.url (the app appends /xly/webcloud/). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + server.url() + "  (-Dly.base.url=" + server.url() + ")");
    }

    // ---- hooks for tests ----

    /** Marks an order paid now, as the pay provider's notification would. */
    public void markPaid(String orderNo) {
        setPayStatus(orderNo, "PAID");
    }

    /** Sets an order's status: PENDING, PAID, REFUNDED or CLOSED. */
    public synchronized void setPayStatus(String orderNo, String status) {
        Order order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        order.status = status;
        order.paidAt = "PAID".equals(status) ? LocalDateTime.now() : order.paidAt;
    }

    /** The number of the newest order, or null. */
    public synchronized String lastOrderNo() {
        String last = null;
        for (String orderNo : orders.keySet()) last = orderNo;
        return last;
    }

    /** The code last sent to phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Feedback received so far: userName, contact, content. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized void setUseCount(String userName, String functionName, int count) {
        users.get(userName).useCounts.put(functionName, count);
    }

    // ---- calls ----

    private Object login(JsonObject body) throws Refused {
        String userName = text(body, "userName");
        String password = text(body, "password");
        if (userName.isEmpty() || password.isEmpty()) throw new Refused(400, "请输入用户名和密码");
        User user = users.get(userName);
        if (user == null || !user.password.equals(password)) throw new Refused(400, "用户名或密码错误");
        return loginAnswer(userName);
    }

    private Object register(JsonObject body) throws Refused {
        String userName = text(body, "userName");
        String password = text(body, "password");
        if (userName.isEmpty() || password.isEmpty()) throw new Refused(400, "请输入用户名和密码");
        if (users.containsKey(userName)) throw new Refused(409, "用户名已存在");
        User user = new User();
        user.password = password;
        users.put(userName, user);
        return null;
    }

    private Object sendSmsCode(JsonObject body) throws Refused {
        String phone = text(body, "phone");
        if (!PHONE.matcher(phone).matches()) throw new Refused(400, "请输入正确的手机号码");
        // The code is only kept in memory, where smsCode(phone) reads it back. No text message
        // goes out, unlike a real SMS service, which delivers the code to the phone.
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    /** Registers the phone number as user name and logs the new account in. */
    private Object registerBySmsCode(JsonObject body) throws Refused {
        String phone = text(body, "phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(text(body, "smsCode"))) throw new Refused(400, "验证码错误");
        String userName = text(body, "userName");
        String password = text(body, "password");
        if (userName.isEmpty() || password.isEmpty()) throw new Refused(400, "请输入用户名和密码");
        if (users.containsKey(userName)) throw new Refused(409, "该手机号已注册");
        smsCodes.remove(phone);
        User user = new User();
        user.password = password;
        users.put(userName, user);
        return loginAnswer(userName);
    }

    /** Deletes the account with its sessions and orders after checking the password. */
    private Object deleteUser(JsonObject body) throws Refused {
        String userName = userOf(body);
        if (!users.get(userName).password.equals(text(body, "password"))) throw new Refused(400, "密码错误");
        users.remove(userName);
        sessions.values().removeIf(userName::equals);
        orders.values().removeIf(order -> order.userName.equals(userName));
        return null;
    }

    /** The account that paid the order with this merchant order number gets the new password. */
    private Object resetPassword(JsonObject body) throws Refused {
        String orderNo = text(body, "orderNo");
        String password = text(body, "password");
        if (orderNo.isEmpty()) throw new Refused(400, "请输入商户单号");
        if (password.isEmpty()) throw new Refused(400, "请输入新密码");
        Order order = orders.get(orderNo);
        if (order == null || !"PAID".equals(order.status)) throw new Refused(404, "未找到该商户单号的支付记录");
        User user = users.get(order.userName);
        if (user == null) throw new Refused(404, "该订单的账号已注销");
        user.password = password;
        sessions.values().removeIf(order.userName::equals);
        return null;
    }

    private Object useCount(JsonObject body) throws Refused {
        List<Map<String, Object>> counts = new ArrayList<>();
        for (Map.Entry<String, Integer> e : users.get(userOf(body)).useCounts.entrySet()) {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("functionName", e.getKey());
            count.put("count", e.getValue());
            counts.add(count);
        }
        return counts;
    }

    /** Products selling the feature code asked for (all products when none is given). */
    private Object productList(JsonObject body) {
        String feature = text(body, "feature");
        JsonArray list = new JsonArray();
        for (JsonObject product : products.values()) {
            for (JsonElement f : product.getAsJsonArray("productFeatures")) {
                if (feature.isEmpty() || feature.equals(text(f.getAsJsonObject(), "feature"))) {
                    list.add(product);
                    break;
                }
            }
        }
        return list;
    }

    /** Creates a PENDING order for a product at its current price. */
    private Object confirmOrder(JsonObject body) throws Refused {
        String userName = userOf(body);
        JsonObject product = products.get(text(body, "sku"));
        if (product == null) throw new Refused(404, "商品不存在");
        String payType = text(body, "payType");
        if (!payType.equals("ALIPAY_APP") && !payType.equals("WXPAY_APP")) throw new Refused(400, "不支持的支付方式");
        BigDecimal price = product.get("price").getAsBigDecimal();
        if (!body.has("price") || body.get("price").getAsBigDecimal().compareTo(price) != 0) {
            throw new Refused(400, "商品价格已变动，请刷新后重试");
        }
        Order order = new Order();
        order.orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq);
        order.userName = userName;
        order.sku = product.get("sku").getAsString();
        orders.put(order.orderNo, order);

        String subject = text(body, "subject").isEmpty() ? product.get("name").getAsString() : text(body, "subject");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("orderNo", order.orderNo);
        String orderInfo = "out_trade_no=" + order.orderNo + "&subject=" + subject + "&total_amount=" + price.toPlainString()
                + "&timestamp=" + timeStamp;
        // The sign appended to orderInfo is a plain SHA-256 hex digest of the string. Alipay's app
        // payment instead expects a signature made with the merchant's RSA key, so the Alipay SDK
        // cannot use this string to start a real payment.
        vo.put("orderInfo", orderInfo + "&sign=" + digest(orderInfo));
        vo.put("partnerId", "local");
        // partnerId "local" and this prepayId built from a random nonce name no order that WeChat
        // Pay knows. A real prepay id comes back from WeChat Pay's own order API, so the WeChat
        // SDK cannot pay with these fields.
        vo.put("prepayId", "wx" + nonce);
        vo.put("packageValue", "Sign=WXPay");
        vo.put("nonceStr", nonce);
        vo.put("timeStamp", timeStamp);
        vo.put("sign", digest(order.orderNo + nonce + timeStamp));
        return vo;
    }

    private Object orderStatus(JsonObject body) throws Refused {
        String userName = userOf(body);
        Order order = orders.get(text(body, "orderNo"));
        if (order == null || !order.userName.equals(userName)) throw new Refused(404, "订单不存在");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("orderNo", order.orderNo);
        vo.put("payStatus", order.status);
        return vo;
    }

    private Object addFeedback(JsonObject body) throws Refused {
        String content = text(body, "content").trim();
        String contact = text(body, "contact").trim();
        if (content.isEmpty()) throw new Refused(400, "请输入你的内容");
        if (contact.isEmpty()) throw new Refused(400, "请留下任意一个联系方式");
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("userName", sessions.getOrDefault(text(body, "token"), ""));
        entry.put("contact", contact);
        entry.put("content", content);
        feedback.add(entry);
        return null;
    }

    // ---- helpers ----

    private Map<String, Object> loginAnswer(String userName) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userName);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("token", token);
        vo.put("userName", userName);
        vo.put("configs", configs);
        vo.put("userFeatures", features(userName));
        return vo;
    }

    /** Feature codes the user holds now: from paid orders whose period has not run out. */
    private List<String> features(String userName) {
        Set<String> codes = new LinkedHashSet<>();
        LocalDateTime now = LocalDateTime.now();
        for (Order order : orders.values()) {
            if (!order.userName.equals(userName) || !"PAID".equals(order.status)) continue;
            for (JsonElement element : products.get(order.sku).getAsJsonArray("productFeatures")) {
                JsonObject f = element.getAsJsonObject();
                if (!f.get("isLimitExpireTime").getAsBoolean() || expiry(order.paidAt, f).isAfter(now)) {
                    codes.add(f.get("feature").getAsString());
                }
            }
        }
        return new ArrayList<>(codes);
    }

    private static LocalDateTime expiry(LocalDateTime paidAt, JsonObject feature) {
        int length = feature.get("expireLength").getAsInt();
        switch (feature.get("expireUnit").getAsString()) {
            case "YEAR":
                return paidAt.plusYears(length);
            case "MONTH":
                return paidAt.plusMonths(length);
            default:
                return paidAt.plusDays(length);
        }
    }

    /** The logged-in user of the token in body; refused when the session is unknown. */
    private String userOf(JsonObject body) throws Refused {
        String userName = sessions.get(text(body, "token"));
        if (userName == null || !users.containsKey(userName)) throw new Refused(401, "请先登录");
        return userName;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void route(String path, Handler handler) {
        server.createContext(PREFIX + path, exchange -> {
            if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals(PREFIX + path)) {
                send(exchange, 404, "{}");
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                JsonElement body;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = JsonParser.parseReader(reader);
                }
                Object data;
                synchronized (this) {
                    data = handler.handle(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                }
                answer.put("code", 200);
                answer.put("message", "ok");
                answer.put("data", data);
            } catch (Refused refused) {
                answer.put("code", refused.code);
                answer.put("message", refused.getMessage());
            } catch (RuntimeException e) {
                answer.put("code", 400);
                answer.put("message", "请求参数错误");
            }
            send(exchange, 200, gson.toJson(answer));
        });
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static InputStream openData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs/server/resources/backend-data.json"));
    }
}
