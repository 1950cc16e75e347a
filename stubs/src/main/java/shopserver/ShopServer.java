// Stand-in for the shop's server that the app talks to: a small HTTP server that answers the app's
// Api calls (paths /Api/<method>) from one JSON data file and serves placeholder pictures and the
// update APK. Start: java shopserver.ShopServer stubs/shop-data.json [port]
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class ShopServer {

    private static final String SHOP = "http://www.shop.example/Wap/";
    private static final int GOODS_PAGE = 4;
    private static final int SUCAI_PAGE = 2;
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHe"
            + "AAAAZElEQVR42u3QMREAAAgEIMtZyvJvDk8GClCZzmclQIAAAQIECBAgQIAAAQIECBAgQIAAAQIECBAgQIAAAQIECBAgQIAAAQIE"
            + "CBAgQIAAAQIECBAgQIAAAQIECBAgQIAAAQIE3LdlUtKG4NkRugAAAABJRU5ErkJggg==");
    // an empty zip archive
    private static final byte[] APK = Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22);

    private final JsonObject data;
    private final HttpServer server;
    private final String base;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public ShopServer(Path dataFile, int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return base;
    }

    /** The token bindUserid kept for this user, or null. */
    public String getToken(String userId) {
        return tokens.get(userId);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        s.start();
        System.out.println(s.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/")) {
            body = PNG;
            type = "image/png";
        } else if (path.startsWith("/apk/")) {
            body = APK;
            type = "application/vnd.android.package-archive";
        } else {
            JsonObject r = path.startsWith("/Api/") ? answer(path.substring(5), params(ex)) : null;
            if (r == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            body = r.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The query parameters and the form fields of a POST. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : new String[]{ex.getRequestURI().getRawQuery(), form}) {
            if (s == null || s.isEmpty()) {
                continue;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private JsonObject answer(String name, Map<String, String> p) {
        String uid = p.getOrDefault("user_id", "");
        switch (name) {
            case "login": {
                Optional<JsonObject> u = all("users").filter(o -> s(o, "mobile").equals(p.get("mobile"))
                        && s(o, "password").equals(p.get("password"))).findFirst();
                return u.isPresent() ? res(1, "登录成功", "member", member(u.get())) : res(0, "账号或密码错误");
            }
            case "IndexData": {
                JsonArray jhs = data.getAsJsonArray("jhs");
                return res(1, "成功",
                        "banner", arr(all("banner").map(o -> pic(o, "imgs"))),
                        "category", arr(all("category").map(o -> pic(o, "logo"))),
                        "kuaibao", data.get("kuaibao"),
                        "jhs", arr(all("goods").filter(o -> jhs.contains(o.get("itemid"))).map(this::goods)),
                        "ad2", arr(all("ad2").map(o -> pic(o, "pic"))),
                        "cate_list", data.get("cate_list"));
            }
            case "IndexDataGoodsList": {
                String cid = p.getOrDefault("cid", "");
                List<JsonObject> l = all("goods").filter(o -> cid.isEmpty() || cid.equals(s(o, "cid")))
                        .collect(Collectors.toList());
                int page = Math.max(1, num(p.get("page"), 1));
                return res(1, "成功", "total", String.valueOf(l.size()),
                        "list", arr(l.stream().skip((page - 1L) * GOODS_PAGE).limit(GOODS_PAGE).map(this::goods)));
            }
            case "appUpdate":
                return res(1, "成功", "version_name", s(data, "version_name"), "apk_url", base + s(data, "apk_url"));
            case "bindUserid":
                if (!user(uid).isPresent()) {
                    return res(0, "用户不存在");
                }
                tokens.put(uid, p.getOrDefault("token", ""));
                return res(1, "绑定成功");
            case "HomeCate": {
                JsonArray list = data.getAsJsonArray("home_cate").deepCopy();
                for (JsonElement m : list) {
                    for (JsonElement c : m.getAsJsonObject().getAsJsonArray("child")) {
                        for (JsonElement cc : c.getAsJsonObject().getAsJsonArray("cchild")) {
                            pic(cc.getAsJsonObject(), "pic").addProperty("url", SHOP + "Taobao/cateGoods");
                        }
                    }
                }
                return res(1, "成功", "list", list);
            }
            case "SucaiBanner":
                return res(1, "成功", "banner", arr(all("sucai_banner").map(o -> pic(o, "imgs"))));
            case "getSucai": {
                int below = num(p.get("min_id"), Integer.MAX_VALUE);
                List<JsonObject> l = all("sucai").filter(o -> o.get("id").getAsInt() < below)
                        .sorted(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed())
                        .limit(SUCAI_PAGE).map(this::sucai).collect(Collectors.toList());
                int min = l.isEmpty() ? num(p.get("min_id"), 0) : l.get(l.size() - 1).get("id").getAsInt();
                return res(1, "成功", "min_id", min, "data", arr(l.stream()));
            }
            case "personal": {
                Optional<JsonObject> u = user(uid);
                if (!u.isPresent()) {
                    return res(0, "用户不存在");
                }
                JsonObject url = new JsonObject();
                for (String k : new String[]{"leijishouyi", "yue", "shezhi", "tixian", "dingdan", "haibao", "tuandui"}) {
                    url.addProperty(k, SHOP + "User/" + k);
                }
                return res(1, "成功", "member", member(u.get()), "url", url);
            }
            case "getShareType": {
                Optional<JsonObject> g = goodsOf(p.get("goods_id"));
                if (!g.isPresent()) {
                    return res(0, "商品不存在");
                }
                JsonObject o = g.get();
                String wenan = s(o, "itemtitle") + "\n原价：¥" + s(o, "itemprice") + "\n券后价：¥" + s(o, "itemendprice")
                        + "\n优惠券：" + s(o, "couponmoney") + "元\n抢购链接：" + jump(o) + "/user_id/" + uid;
                return res(1, "成功", "wenan", wenan, "imgs", img(s(o, "itempic")));
            }
            case "jiexi": {
                String k = p.getOrDefault("keyword", "");
                Optional<JsonObject> g = all("goods")
                        .filter(o -> k.contains(s(o, "itemid")) || k.contains(s(o, "itemtitle"))).findFirst();
                return g.isPresent() ? res(1, "成功", "itemid", s(g.get(), "itemid")) : res(0, "未找到相关商品");
            }
            default:
                return null;
        }
    }

    /** Copies of the entries of a list in the data file. */
    private Stream<JsonObject> all(String key) {
        return StreamSupport.stream(data.getAsJsonArray(key).spliterator(), false)
                .map(e -> e.getAsJsonObject().deepCopy());
    }

    private Optional<JsonObject> user(String id) {
        return all("users").filter(o -> s(o, "id").equals(id)).findFirst();
    }

    private Optional<JsonObject> goodsOf(String itemid) {
        return all("goods").filter(o -> s(o, "itemid").equals(itemid)).findFirst();
    }

    private JsonObject member(JsonObject u) {
        u.remove("password");
        return pic(u, "headimgurl");
    }

    private JsonObject goods(JsonObject g) {
        g.addProperty("jumpurl", jump(g));
        return pic(g, "itempic");
    }

    private JsonObject sucai(JsonObject m) {
        JsonArray pics = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("itempic")) {
            pics.add(img(e.getAsString()));
        }
        m.add("itempic", pics);
        m.addProperty("jumpurl", goodsOf(s(m, "itemid")).map(ShopServer::jump).orElse(""));
        return m;
    }

    private static String jump(JsonObject g) {
        return SHOP + "Taobao/detail/itemid/" + s(g, "itemid") + "/id/" + s(g, "id");
    }

    private String img(String name) {
        return base + "img/" + name;
    }

    private JsonObject pic(JsonObject o, String key) {
        o.addProperty(key, img(s(o, key)));
        return o;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray arr(Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** A response: code, msg, then name/value pairs. */
    private static JsonObject res(int code, String msg, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }
}
