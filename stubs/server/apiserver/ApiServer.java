package apiserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's REST backend (the placeholder https://api.shop.example/; no network
 * beyond 127.0.0.1): serves every endpoint of the app's Retrofit interfaces from the in-memory
 * {@link Shop}, seeded from stubs/server/seed.json (system property apiserver.seed overrides the
 * path). Statuses as the app reads them: 200/201 with a body, 204 when nothing is found, 401 for
 * an unknown bearer token, 409 for an already registered phone, 400 for a body it can't read.
 * Seed image paths are answered as URLs on this server, which draws a solid square for each.
 */
public final class ApiServer {
    private static final String AUTH = "/authentication-service/api/authentication/grocer/";
    private static final String ACCOUNT = "/account-service/api/account/grocer/";
    private static final String UBIGEO = "/ubigeo-service/api/ubigeo/departments";
    private static final String SHOP = "/shop-service/api/shop/";
    private static final String CART = "/shopping-cart-service/api/shopping-cart";

    /** A status with a JSON body (or none), or with image bytes. */
    private static final class Reply {
        final int status;
        final Object json;
        final byte[] png;

        Reply(int status, Object json, byte[] png) {
            this.status = status;
            this.json = json;
            this.png = png;
        }
    }

    private static final Reply OK = new Reply(200, null, null);
    private static final Reply CREATED = new Reply(201, null, null);
    private static final Reply NO_CONTENT = new Reply(204, null, null);
    private static final Reply BAD_REQUEST = new Reply(400, null, null);
    private static final Reply UNAUTHORIZED = new Reply(401, null, null);
    private static final Reply NOT_FOUND = new Reply(404, null, null);
    private static final Reply CONFLICT = new Reply(409, null, null);

    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Object> json = moshi.adapter(Object.class);
    private final HttpServer http;
    private final Shop shop;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(int port) throws IOException {
        shop = Shop.load(Paths.get(System.getProperty("apiserver.seed", "stubs/server/seed.json")), moshi);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API replacement serving at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // Read access to the state

    /** Every request received so far, as "METHOD /path?query", oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public List<Shop.Grocer> grocers() {
        return shop.grocers();
    }

    public List<Shop.CartItem> cartItems(String phone) {
        return shop.cartItems(phone);
    }

    public List<Shop.Order> orders(String phone) {
        return shop.orders(phone);
    }

    public String fcmToken(String phone) {
        return shop.fcmToken(phone);
    }

    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String phone = auth != null && auth.startsWith("Bearer ") ? shop.phoneOf(auth.substring(7).trim()) : null;
            reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    query(exchange.getRequestURI().getRawQuery()), readBody(exchange), phone);
        } catch (IOException | RuntimeException e) {
            reply = BAD_REQUEST;
        }
        byte[] bytes = reply.png != null ? reply.png
                : reply.json != null ? json.toJson(reply.json).getBytes(StandardCharsets.UTF_8) : null;
        if (bytes != null) {
            exchange.getResponseHeaders().set("Content-Type",
                    reply.png != null ? "image/png" : "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** phone: the grocer that the bearer token names, or null. */
    private Reply route(String method, String path, Map<String, String> query, String body, String phone)
            throws IOException {
        List<String> p;
        // No grocer needed
        if ((p = match(method, path, "POST", AUTH + "login")) != null) {
            String token = shop.login(str(body, "phone"));
            return token == null ? NO_CONTENT : reply(200, obj("token", token));
        }
        if ((p = match(method, path, "POST", AUTH + "verify-phone")) != null) {
            return shop.grocer(str(body, "phone")) == null ? NO_CONTENT : OK;
        }
        if ((p = match(method, path, "POST", ACCOUNT + "verify-register-data")) != null) {
            Map<String, Object> r = map(body);
            boolean valid = shop.isValidRegisterData((String) r.get("grocerCode"), (String) r.get("distributorCode"),
                    (String) r.get("ubigeo"));
            return valid ? OK : NO_CONTENT;
        }
        if ((p = match(method, path, "POST", ACCOUNT + "register")) != null) {
            Shop.Grocer grocer = moshi.adapter(Shop.Grocer.class).fromJson(body);
            if (grocer == null || grocer.phone == null) return BAD_REQUEST;
            return shop.register(grocer) ? CREATED : CONFLICT;
        }
        if ((p = match(method, path, "GET", "/distributor-service/api/distributors/actives")) != null) {
            List<Object> list = new ArrayList<>();
            for (Shop.Distributor d : shop.activeDistributors()) {
                list.add(obj("distributorId", d.distributorId, "commercialName", d.commercialName));
            }
            return list(list);
        }
        if ((p = match(method, path, "GET", UBIGEO)) != null) {
            List<Object> list = new ArrayList<>();
            for (Shop.Department d : shop.departments()) {
                list.add(obj("ubigeoDepartmentCode", d.code, "name", d.name));
            }
            return list(list);
        }
        if ((p = match(method, path, "GET", UBIGEO + "/{}/provinces")) != null) {
            Shop.Department department = shop.department(p.get(0));
            if (department == null) return NO_CONTENT;
            List<Object> list = new ArrayList<>();
            for (Shop.Province v : department.provinces) {
                list.add(obj("ubigeoProvinceCode", v.code, "name", v.name));
            }
            return list(list);
        }
        if ((p = match(method, path, "GET", UBIGEO + "/{}/provinces/{}/districts")) != null) {
            Shop.Province province = shop.province(p.get(0), p.get(1));
            if (province == null) return NO_CONTENT;
            List<Object> list = new ArrayList<>();
            for (Shop.District d : province.districts) {
                list.add(obj("ubigeoDistrictCode", d.code, "name", d.name));
            }
            return list(list);
        }
        if ((p = match(method, path, "GET", "/images/{}")) != null) {
            return new Reply(200, null, square(p.get(0)));
        }
        if (phone == null) {
            return isEndpoint(path) ? UNAUTHORIZED : NOT_FOUND;
        }
        // The token's grocer
        if ((p = match(method, path, "GET", ACCOUNT + "profile")) != null) {
            Shop.Grocer g = shop.grocer(phone);
            return reply(200, obj("userId", g.userId, "firstname", g.firstname, "lastname", g.lastname,
                    "cellarName", g.cellarName, "distributorCode", g.distributorCode));
        }
        if ((p = match(method, path, "PUT", ACCOUNT + "set-fcm-token")) != null) {
            shop.setFcmToken(phone, str(body, "fcmToken"));
            return OK;
        }
        if ((p = match(method, path, "GET", SHOP + "brands")) != null) {
            List<Object> list = new ArrayList<>();
            for (Shop.Brand b : shop.brands()) {
                list.add(obj("brandId", b.brandId, "name", b.name, "photoUrl", image(b.photoUrl)));
            }
            return list(list);
        }
        if ((p = match(method, path, "GET", SHOP + "brands/{}/products")) != null) {
            int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
            int skip = query.containsKey("skip") ? Integer.parseInt(query.get("skip")) : 0;
            return list(productList(shop.brandProducts(p.get(0), limit, skip)));
        }
        if ((p = match(method, path, "GET", SHOP + "brands/{}/products/{}")) != null) {
            Shop.Product product = shop.product(p.get(0), p.get(1));
            return product == null ? NO_CONTENT : reply(200, productDetail(product));
        }
        if ((p = match(method, path, "GET", SHOP + "search-products/{}")) != null) {
            return list(productList(shop.search(p.get(0))));
        }
        if ((p = match(method, path, "GET", SHOP + "my-orders")) != null) {
            List<Object> list = new ArrayList<>();
            for (Shop.Order o : shop.orders(phone)) {
                list.add(obj("id", o.id, "itemsCount", o.items.size(), "totalAmount", o.totalAmount,
                        "datetime", o.datetime, "status", o.status));
            }
            return list(list);
        }
        if ((p = match(method, path, "GET", SHOP + "my-orders/{}")) != null) {
            Shop.Order o = shop.order(phone, p.get(0));
            if (o == null) return NO_CONTENT;
            List<Object> items = new ArrayList<>();
            for (Shop.CartItem i : o.items) {
                items.add(obj("name", i.name, "sku", i.sku, "photo", image(i.photo), "presentation", i.presentation,
                        "totalPrice", i.totalPrice(), "hasOffer", i.hasOffer, "quantity", i.quantity));
            }
            return reply(200, obj("id", o.id, "totalAmount", o.totalAmount, "datetime", o.datetime,
                    "status", o.status, "items", items));
        }
        if ((p = match(method, path, "GET", CART)) != null) {
            List<Shop.CartItem> cart = shop.cartItems(phone);
            if (cart.isEmpty()) return NO_CONTENT;
            List<Object> items = new ArrayList<>();
            for (Shop.CartItem i : cart) {
                items.add(obj("id", i.id, "name", i.name, "sku", i.sku, "photo", image(i.photo),
                        "presentation", i.presentation, "unitPrice", i.unitPrice, "hasOffer", i.hasOffer,
                        "quantity", i.quantity));
            }
            return reply(200, obj("totalAmount", shop.cartTotal(phone), "items", items));
        }
        if ((p = match(method, path, "POST", CART)) != null) {
            Map<String, Object> r = map(body);
            Shop.CartItem item = shop.addToCart(phone, (String) r.get("productId"),
                    ((Number) r.get("quantity")).intValue(), ((Number) r.get("unitPrice")).doubleValue(),
                    (String) r.get("presentation"), Boolean.TRUE.equals(r.get("hasOffer")));
            return item == null ? NO_CONTENT : CREATED;
        }
        if ((p = match(method, path, "DELETE", CART + "/empty")) != null) {
            shop.emptyCart(phone);
            return OK;
        }
        if ((p = match(method, path, "POST", CART + "/order")) != null) {
            // modifiedItems ({quantity} each) names no item, so the order is made of the cart as it is.
            Shop.Order order = shop.placeOrder(phone);
            return order == null ? NO_CONTENT : reply(201, obj("orderId", order.id, "dispatch", order.dispatch));
        }
        if ((p = match(method, path, "DELETE", CART + "/{}")) != null) {
            return shop.removeItem(phone, p.get(0)) ? OK : NO_CONTENT;
        }
        if ((p = match(method, path, "PUT", CART + "/{}/quantity")) != null) {
            int quantity = ((Number) map(body).get("quantity")).intValue();
            return shop.setQuantity(phone, p.get(0), quantity) ? OK : NO_CONTENT;
        }
        return NOT_FOUND;
    }

    private List<Object> productList(List<Shop.Product> products) {
        List<Object> list = new ArrayList<>();
        for (Shop.Product product : products) {
            List<String> names = new ArrayList<>();
            for (Shop.Presentation pr : product.presentations) {
                names.add(pr.name);
            }
            list.add(obj("id", product.id, "name", product.name, "sku", product.sku, "photo", image(product.photo),
                    "brandId", product.brandId, "hasOffer", product.hasOffer(), "presentations", names));
        }
        return list;
    }

    private Map<String, Object> productDetail(Shop.Product product) {
        List<Object> presentations = new ArrayList<>();
        for (Shop.Presentation pr : product.presentations) {
            presentations.add(obj("id", pr.id, "name", pr.name, "hasOffer", pr.hasOffer,
                    "offerDescription", pr.offerDescription, "price", pr.price));
        }
        return obj("id", product.id, "name", product.name, "sku", product.sku, "photo", image(product.photo),
                "brandId", product.brandId, "presentations", presentations);
    }

    /** A seed image path ("images/b01.png") as a URL on this server. */
    private String image(String path) {
        return path == null || path.startsWith("http") ? path : url() + path;
    }

    /** A 64 px square in one colour that the file name picks. */
    private static byte[] square(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Whether the path is one of the API's (so an unknown token gets 401 rather than 404). */
    private static boolean isEndpoint(String path) {
        return path.startsWith(ACCOUNT) || path.startsWith(SHOP) || path.startsWith(CART);
    }

    /** The values of the "{}" segments when method and path fit the pattern, else null. */
    private static List<String> match(String method, String path, String wantedMethod, String pattern)
            throws IOException {
        String[] have = path.split("/", -1);
        String[] want = pattern.split("/", -1);
        if (!method.equals(wantedMethod) || have.length != want.length) return null;
        List<String> params = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            String segment = URLDecoder.decode(have[i].replace("+", "%2B"), "UTF-8");
            if (want[i].equals("{}")) {
                params.add(segment);
            } else if (!want[i].equals(segment)) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String body) throws IOException {
        return (Map<String, Object>) json.fromJson(body);
    }

    private String str(String body, String key) throws IOException {
        return (String) map(body).get(key);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Reply reply(int status, Object body) {
        return new Reply(status, body, null);
    }

    /** 204 for an empty list. */
    private static Reply list(List<Object> list) {
        return list.isEmpty() ? NO_CONTENT : reply(200, list);
    }
}
