package apiserver;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * State of the API replacement (stands in for the app's backend data; no network): the seed read
 * from seed.json plus what requests add (grocers, tokens, carts, orders). Every method is
 * synchronized, as the HTTP thread writes while a test reads.
 */
public final class Shop {
    public static final class Distributor {
        public String distributorId;
        public String commercialName;
        public boolean active;
    }

    /** A grocer code that a distributor serves; sign-up accepts only these. */
    public static final class GrocerCode {
        public String grocerCode;
        public String distributorCode;
    }

    public static final class Department {
        public String code;
        public String name;
        public List<Province> provinces = new ArrayList<>();
    }

    public static final class Province {
        public String code;
        public String name;
        public List<District> districts = new ArrayList<>();
    }

    public static final class District {
        public String code;
        public String name;
    }

    /** Field names are the JSON keys of the register request. */
    public static final class Grocer {
        public String userId;
        public String grocerCode;
        public String cellarName;
        public String ubigeo;
        public String department;
        public String province;
        public String district;
        public String distributorCode;
        public String firstname;
        public String lastname;
        public String phone;
        public String email;
        public String fcmToken;
    }

    public static final class Brand {
        public String brandId;
        public String name;
        public String photoUrl;
    }

    public static final class Product {
        public String id;
        public String brandId;
        public String name;
        public String sku;
        public String photo;
        public List<Presentation> presentations = new ArrayList<>();

        public boolean hasOffer() {
            for (Presentation p : presentations) {
                if (p.hasOffer) return true;
            }
            return false;
        }
    }

    public static final class Presentation {
        public int id;
        public String name;
        public double price;
        public boolean hasOffer;
        public String offerDescription;
    }

    /** A cart line; an order keeps copies of the cart's lines. */
    public static final class CartItem {
        public String id;
        public String productId;
        public String name;
        public String sku;
        public String photo;
        public String presentation;
        public double unitPrice;
        public boolean hasOffer;
        public int quantity;

        public double totalPrice() {
            return cents(quantity * unitPrice);
        }

        CartItem copy() {
            CartItem c = new CartItem();
            c.id = id;
            c.productId = productId;
            c.name = name;
            c.sku = sku;
            c.photo = photo;
            c.presentation = presentation;
            c.unitPrice = unitPrice;
            c.hasOffer = hasOffer;
            c.quantity = quantity;
            return c;
        }
    }

    public static final class Order {
        public String id;
        public String datetime;
        public String status;
        public String dispatch;
        public double totalAmount;
        public List<CartItem> items = new ArrayList<>();
    }

    /** The layout of seed.json. */
    static final class Seed {
        List<Distributor> distributors = new ArrayList<>();
        List<GrocerCode> grocerCodes = new ArrayList<>();
        List<Department> departments = new ArrayList<>();
        List<Grocer> grocers = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<Product> products = new ArrayList<>();
    }

    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Seed seed;
    private final Map<String, Grocer> grocers = new LinkedHashMap<>();
    private final Map<String, String> phoneByToken = new HashMap<>();
    private final Map<String, List<CartItem>> carts = new HashMap<>();
    private final Map<String, List<Order>> orders = new HashMap<>();
    private int lastUserId;
    private int lastItemId;
    private int lastOrderId = 1000;

    private Shop(Seed seed) {
        this.seed = seed;
        for (Grocer g : seed.grocers) {
            grocers.put(g.phone, g);
        }
        lastUserId = seed.grocers.size();
    }

    static Shop load(Path seedFile, Moshi moshi) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return new Shop(moshi.adapter(Seed.class).fromJson(text));
    }

    static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    // Grocers and tokens

    /** False when the phone is already registered. */
    public synchronized boolean register(Grocer grocer) {
        if (grocers.containsKey(grocer.phone)) return false;
        grocer.userId = String.format(Locale.ROOT, "U%04d", ++lastUserId);
        grocers.put(grocer.phone, grocer);
        return true;
    }

    public synchronized Grocer grocer(String phone) {
        return grocers.get(phone);
    }

    public synchronized List<Grocer> grocers() {
        return new ArrayList<>(grocers.values());
    }

    /** A new token for a registered phone, else null. */
    public synchronized String login(String phone) {
        if (!grocers.containsKey(phone)) return null;
        String token = UUID.randomUUID().toString();
        phoneByToken.put(token, phone);
        return token;
    }

    /** The phone of the grocer that holds the token, else null. */
    public synchronized String phoneOf(String token) {
        return token == null ? null : phoneByToken.get(token);
    }

    public synchronized void setFcmToken(String phone, String fcmToken) {
        grocers.get(phone).fcmToken = fcmToken;
    }

    public synchronized String fcmToken(String phone) {
        Grocer g = grocers.get(phone);
        return g == null ? null : g.fcmToken;
    }

    /** The code is one an active distributor serves, and the ubigeo names a seeded district. */
    public synchronized boolean isValidRegisterData(String grocerCode, String distributorCode, String ubigeo) {
        boolean served = false;
        for (GrocerCode c : seed.grocerCodes) {
            served |= c.grocerCode.equals(grocerCode) && c.distributorCode.equals(distributorCode);
        }
        return served && activeDistributors().stream().anyMatch(d -> d.distributorId.equals(distributorCode))
                && ubigeo != null && ubigeo.length() == 6
                && district(ubigeo.substring(0, 2), ubigeo.substring(2, 4), ubigeo.substring(4)) != null;
    }

    // Distributors and ubigeo

    public synchronized List<Distributor> activeDistributors() {
        List<Distributor> active = new ArrayList<>();
        for (Distributor d : seed.distributors) {
            if (d.active) active.add(d);
        }
        return active;
    }

    public synchronized List<Department> departments() {
        return seed.departments;
    }

    public synchronized Department department(String code) {
        for (Department d : seed.departments) {
            if (d.code.equals(code)) return d;
        }
        return null;
    }

    public synchronized Province province(String departmentCode, String code) {
        Department d = department(departmentCode);
        if (d == null) return null;
        for (Province p : d.provinces) {
            if (p.code.equals(code)) return p;
        }
        return null;
    }

    private District district(String departmentCode, String provinceCode, String code) {
        Province p = province(departmentCode, provinceCode);
        if (p == null) return null;
        for (District d : p.districts) {
            if (d.code.equals(code)) return d;
        }
        return null;
    }

    // Catalogue

    public synchronized List<Brand> brands() {
        return seed.brands;
    }

    /** The brand's products from skip on, at most limit of them. */
    public synchronized List<Product> brandProducts(String brandId, int limit, int skip) {
        List<Product> all = new ArrayList<>();
        for (Product p : seed.products) {
            if (p.brandId.equals(brandId)) all.add(p);
        }
        int from = Math.min(Math.max(skip, 0), all.size());
        return all.subList(from, Math.min(from + Math.max(limit, 0), all.size()));
    }

    public synchronized Product product(String brandId, String productId) {
        for (Product p : seed.products) {
            if (p.id.equals(productId) && p.brandId.equals(brandId)) return p;
        }
        return null;
    }

    /** Products whose name holds the query, ignoring case. */
    public synchronized List<Product> search(String query) {
        String q = query.toLowerCase(Locale.ROOT);
        List<Product> found = new ArrayList<>();
        for (Product p : seed.products) {
            if (p.name.toLowerCase(Locale.ROOT).contains(q)) found.add(p);
        }
        return found;
    }

    // Cart

    public synchronized List<CartItem> cartItems(String phone) {
        return new ArrayList<>(cart(phone));
    }

    private List<CartItem> cart(String phone) {
        return carts.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    public synchronized double cartTotal(String phone) {
        double total = 0;
        for (CartItem i : cart(phone)) {
            total += i.quantity * i.unitPrice;
        }
        return cents(total);
    }

    /**
     * Adds the product in that presentation, or adds to the quantity of the line that already
     * holds it. Null when the product is unknown.
     */
    public synchronized CartItem addToCart(String phone, String productId, int quantity, double unitPrice,
                                           String presentation, boolean hasOffer) {
        Product product = null;
        for (Product p : seed.products) {
            if (p.id.equals(productId)) product = p;
        }
        if (product == null) return null;
        for (CartItem i : cart(phone)) {
            if (i.productId.equals(productId) && i.presentation.equals(presentation)) {
                i.quantity += quantity;
                i.unitPrice = unitPrice;
                i.hasOffer = hasOffer;
                return i;
            }
        }
        CartItem item = new CartItem();
        item.id = "CI" + (++lastItemId);
        item.productId = productId;
        item.name = product.name;
        item.sku = product.sku;
        item.photo = product.photo;
        item.presentation = presentation;
        item.unitPrice = unitPrice;
        item.hasOffer = hasOffer;
        item.quantity = quantity;
        cart(phone).add(item);
        return item;
    }

    /** False when the cart holds no such item. */
    public synchronized boolean setQuantity(String phone, String itemId, int quantity) {
        for (CartItem i : cart(phone)) {
            if (i.id.equals(itemId)) {
                i.quantity = quantity;
                return true;
            }
        }
        return false;
    }

    /** False when the cart holds no such item. */
    public synchronized boolean removeItem(String phone, String itemId) {
        return cart(phone).removeIf(i -> i.id.equals(itemId));
    }

    public synchronized void emptyCart(String phone) {
        cart(phone).clear();
    }

    // Orders

    /** Makes an order of the cart's lines and empties the cart; null when the cart is empty. */
    public synchronized Order placeOrder(String phone) {
        List<CartItem> cart = cart(phone);
        if (cart.isEmpty()) return null;
        LocalDateTime now = LocalDateTime.now();
        Order order = new Order();
        order.id = String.valueOf(++lastOrderId);
        order.datetime = now.format(DATETIME);
        order.status = "Pendiente";
        order.dispatch = "Tu pedido llegará el " + now.plusDays(1).format(DAY) + ".";
        for (CartItem i : cart) {
            order.items.add(i.copy());
        }
        order.totalAmount = cartTotal(phone);
        cart.clear();
        orders.computeIfAbsent(phone, k -> new ArrayList<>()).add(0, order);
        return order;
    }

    /** The grocer's orders, newest first. */
    public synchronized List<Order> orders(String phone) {
        List<Order> list = orders.get(phone);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized Order order(String phone, String orderId) {
        for (Order o : orders(phone)) {
            if (o.id.equals(orderId)) return o;
        }
        return null;
    }
}
