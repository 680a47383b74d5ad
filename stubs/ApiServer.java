// A stand-in for the API server, which can't be had here: it answers PMService's calls from stubs/seed.json,
// held in memory. The card gateway and PayPal (billing services) are not rebuilt: an order stays "unpaid".
import static uk.co.garnolia.garnolia.data.api.PMService.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.*;
import uk.co.garnolia.garnolia.data.api.bodys.request.*;
import uk.co.garnolia.garnolia.data.api.bodys.response.*;
import uk.co.garnolia.garnolia.data.orm.models.payments.*;

public class ApiServer {
    private static final Gson GSON = new Gson();

    String password, motd, balanceId, paymentToken;
    FetchAccountProfileResponseBody profile;
    FetchLinkedChildrenResponseBody linked;
    Map<String, FetchOrganisationInfoResponseBody> organisations;
    FetchNotificationSettingsResponseBody notifications;
    FetchFeedResponseBody feed;
    ConnectionsResponseBody connections;
    FetchEventResponseBody events;
    FetchFormResponseBody form;
    Map<String, String> answers;
    FetchAbsencesResponseBody absences;
    FetchParentsEveningResponseBody evening;
    Map<String, FetchSessionTearchersResponseBody> teachers;
    Map<String, FetchSessionTeacherTimesResponseBody> times;
    List<Product> products;
    List<PaymentsSavedCardResponse> cards;
    PayPointDetails paypoint;
    BalanceFrequency frequency;
    List<BalanceTransaction> transactions;
    Set<String> sids = new HashSet<>(), tokens = new HashSet<>();
    List<String> feedback = new ArrayList<>();
    List<PaymentBasketItemOrError> basket = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    Map<String, Map<String, Integer>> stockSeen = new HashMap<>();
    transient List<Route> routes = new ArrayList<>();
    transient HttpServer http;

    record Route(String method, String path, Function<Req, Object> handler) {
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(final int status, final String why) {
            super(why);
            this.status = status;
        }
    }

    static class Req {
        JsonObject body;

        String get(final String key) {
            return body.has(key) ? body.get(key).getAsString() : null;
        }

        String need(final String key) {
            String value = get(key);
            check(value != null && !value.isEmpty(), 400, key + " is missing");
            return value;
        }

        boolean flag(final String key) {
            return body.get(key).getAsBoolean();
        }
    }

    public static ApiServer start(final int port) throws IOException {
        ApiServer server = GSON.fromJson(Files.readString(Path.of("stubs/seed.json")), ApiServer.class);
        server.routes();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(final String[] args) throws IOException {
        System.out.println("Listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    void stop() {
        http.stop(0);
    }

    void serve(final HttpExchange exchange) throws IOException {
        int status = 200;
        Object out;
        try {
            out = answer(exchange);
            if (out instanceof AbstractResponseStandardApi standard) standard.success = true;
        } catch (RuntimeException e) {
            status = e instanceof Fail fail ? fail.status : 400;
            out = make(ErrorResponseBody.class, "error", e.getMessage());
        }
        byte[] json = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }

    Object answer(final HttpExchange exchange) throws IOException {
        Req req = new Req();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        req.body = text.isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
        URI uri = exchange.getRequestURI();
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] kv = pair.split("=");
            req.body.addProperty(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        for (Route route : routes) {
            Matcher m = Pattern.compile(route.path.replaceAll("\\{\\w+}", "([^/]+)")).matcher(uri.getPath());
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            Matcher names = Pattern.compile("\\{(\\w+)}").matcher(route.path);
            for (int i = 1; names.find(); i++) req.body.addProperty(names.group(1), m.group(i));
            boolean open = List.of(API_GUEST_LOGIN, GUEST_SEND_PASSWORD_RESET_TOKEN).contains(uri.getPath());
            check(open || sids.contains(req.get("sid")), 401, "no such session");
            return route.handler.apply(req);
        }
        throw new Fail(404, "no such call");
    }

    void on(final String method, final String path, final Function<Req, Object> handler) {
        routes.add(new Route(method, path, handler));
    }

    void post(final String path, final Function<Req, Object> handler) {
        on("POST", path, handler);
    }

    static void check(final boolean ok, final int status, final String why) {
        if (!ok) throw new Fail(status, why);
    }

    static <T> T found(final T value, final String key) {
        check(value != null, 404, "no such " + key);
        return value;
    }

    static <T> T byId(final Collection<T> items, final Function<T, String> id, final Req req, final String key) {
        String want = req.need(key);
        return found(items.stream().filter(i -> want.equals(id.apply(i))).findFirst().orElse(null), key);
    }

    static <T> List<T> page(final List<T> items, final Req req, final int count) {
        int page = Integer.parseInt(req.need("page"));
        return items.subList(Math.min((page - 1) * count, items.size()), Math.min(page * count, items.size()));
    }

    // One of the project's types, filled by Gson with the given fields.
    static <T> T make(final Class<T> type, final Object... fields) {
        Map<Object, Object> json = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) json.put(fields[i], fields[i + 1]);
        return GSON.fromJson(GSON.toJson(json), type);
    }

    static String id() {
        return UUID.randomUUID().toString();
    }

    static FetchFeedResponseBody feedOf(final Object item) {
        return make(FetchFeedResponseBody.class, "feedItems", List.of(item));
    }

    FetchFeedResponseBody announce(final String subject, final String text) {
        var item = make(FetchFeedResponseBody.FeedItem.class, "id", id(), "subject", subject, "body", text);
        feed.feedItems.add(item);
        return feedOf(item);
    }

    FetchFormResponseBody formOf(final Req req) {
        return byId(List.of(form), f -> f.id, req, "formId");
    }

    BalanceFrequency balance(final Req req) {
        return byId(List.of(frequency), f -> balanceId, req, "id");
    }

    FetchSessionTearchersResponseBody teachersOf(final Req req) {
        return found(teachers.get(req.need("sessionId")), "sessionId");
    }

    FetchSessionTeacherTimesResponseBody timesOf(final Req req, final String teacherId) {
        return found(times.get(req.need("sessionId") + "/" + teacherId), "teacherId");
    }

    PaymentBasketItemOrError fill(final PaymentBasketItemOrError item, final Req req) {
        Product product = byId(products, p -> p.id, req, "productId");
        item.productId = product.id;
        item.quantity = Integer.parseInt(req.need("quantity"));
        check(item.quantity <= product.stock, 400, "quantity is over stock");
        item.total = product.price * item.quantity;
        return item;
    }

    Order checkout(final boolean giftAid) {
        check(!basket.isEmpty(), 400, "basket is empty");
        Order order = make(Order.class, "id", id(), "status", "unpaid", "giftAid", giftAid, "items", basket);
        for (PaymentBasketItemOrError item : basket) {
            order.total += item.total;
            products.stream().filter(p -> p.id.equals(item.productId)).forEach(p -> p.stock -= item.quantity);
        }
        basket.clear();
        orders.add(0, order);
        return order;
    }

    void routes() {
        post(API_GUEST_LOGIN, r -> {
            check(r.need("email").equals(profile.email) && r.need("password").equals(password), 401, "wrong email or password");
            String sid = id();
            sids.add(sid);
            return make(LoginResponseBody.class, "sid", sid);
        });
        post(API_SIGN_OUT, r -> {
            sids.remove(r.get("sid"));
            return new ErrorResponseBody();
        });
        post(API_SET_GCM_TOKEN, r -> {
            tokens.add(r.need("token"));
            return make(LoginResponseBody.class, "sid", r.get("sid"));
        });
        post(API_UNREGISTER_GCM, r -> {
            check(tokens.remove(r.need("token")), 404, "no such token");
            return new AbstractResponseStandardApi();
        });
        post(GUEST_SEND_PASSWORD_RESET_TOKEN, r -> {
            check(r.need("email").equals(profile.email), 404, "no such email");
            return new FmpEmailResponseBody();
        });
        post(API_ACCOUNT_PROFILE, r -> profile);
        post(API_SAVE_ACCOUNT, r -> {
            if (r.body.has("newPassword")) {
                check(r.need("password").equals(password), 403, "wrong password");
                password = r.need("newPassword");
            } else {
                r.need("email");
                profile = GSON.fromJson(r.body, FetchAccountProfileResponseBody.class);
            }
            return new UserAccountUpdateResponseBody();
        });
        post(API_FETCH_LINKED_CHILDREN, r -> linked);
        post(API_FETCH_ORGANISATION_INFO, r -> found(organisations.get(r.need("organisationId")), "organisationId"));
        post(API_NOTIFICATION_FETCH_SETTINGS, r -> notifications);
        post(API_SAVE_NOTIFICATION_SETTINGS, r -> {
            var settings = GSON.fromJson(r.body, SaveNotificationSettingsRequestBody.class).settings;
            for (String key : settings.keySet()) check(notifications.settings.containsKey(key), 400, "no such setting " + key);
            notifications.settings.putAll(settings);
            return notifications;
        });
        post(API_SEND_FEEDBACK, r -> {
            feedback.add(r.need("message"));
            return new SendFeedbackResponseBody();
        });

        post(API_FETCH_FEED, r -> !r.body.has("motd") || !r.flag("motd") ? feed
                : feedOf(make(FetchFeedResponseBody.FeedItem.class, "subject", "Message of the day", "body", motd)));
        for (String path : List.of(API_FETCH_FEED_ITEM, API_READ_FEED_ITEM, API_STAR_FEED_ITEM, API_ARCHIVE_FEED_ITEM)) {
            post(path, r -> {
                var item = byId(feed.feedItems, f -> f.id, r, "feedItemId");
                item.read |= path.equals(API_READ_FEED_ITEM);
                if (path.equals(API_STAR_FEED_ITEM)) item.starred = r.flag("starred");
                if (path.equals(API_ARCHIVE_FEED_ITEM)) feed.feedItems.remove(item);
                return feedOf(item);
            });
        }
        post(API_FETCH_FEED_OVERVIEW, r -> make(BadgesAndMotdResponseBody.class, "motd", motd,
                "unread", feed.feedItems.stream().filter(f -> !f.read).count(),
                "connections", connections.connections.stream().filter(c -> !c.accepted).count()));
        post(API_FETCH_CONNECTIONS, r -> connections);
        post(API_CONFIRM_CONNECTION, r -> {
            byId(connections.connections, c -> c.id, r, "connectionId").accepted = true;
            return connections;
        });
        post(API_REJECT_CONNECTION, r -> {
            connections.connections.remove(byId(connections.connections, c -> c.id, r, "connectionId"));
            return connections;
        });
        post(API_FETCH_EVENTS, r -> events);
        post(API_FETCH_EVENT_ITEM, r -> make(FetchEventResponseBody.class, "events", List.of(byId(events.events, e -> e.id, r, "eventId"))));
        post(API_EVENT_RESPOND, r -> {
            var event = byId(events.events, e -> e.id, r, "eventId");
            check(List.of("yes", "no").contains(r.need("response")), 400, "bad response");
            event.response = r.get("response");
            return new EventResponseResponseBody();
        });
        post(API_FORMS_FETCH_SENT_ITEM, this::formOf);
        post(API_FORMS_SAVE_RESPONSE, r -> {
            var given = GSON.fromJson(r.body, SaveFormRequestBody.class).answers;
            check(formOf(r).questions.containsAll(given.keySet()), 400, "no such question");
            answers = given;
            return new SaveFormResponseBody();
        });
        post(API_FORMS_FETCH_RESPONSE, r -> {
            var sent = formOf(r);
            check(answers != null, 404, "no saved answers");
            return make(FetchFormResponseBody.class, "id", sent.id, "title", sent.title, "questions", sent.questions, "answers", answers);
        });
        post(API_FETCH_ABSENCE_REQUESTS, r -> absences);
        post(API_CREATE_ABSENCE, r -> {
            String child = byId(linked.children, c -> c.id, r, "childId").id;
            absences.absences.add(make(FetchAbsencesResponseBody.Absence.class, "childId", child, "date", r.need("date"), "reason", r.need("reason")));
            return absences;
        });

        post(API_FETCH_PARENTS_EVENING, r -> evening);
        post(API_FETCH_SESSION_TEACHERS, this::teachersOf);
        post(API_FETCH_SESSION_TEACHER_TIMES, r -> timesOf(r, r.need("teacherId")));
        post(API_UPDATE_PARENT_AVAILABILITY, r -> {
            var slots = timesOf(r, r.need("teacherId"));
            var slot = byId(slots.times, s -> s.time, r, "time");
            check(!slot.status.equals("taken"), 409, "slot is taken");
            slot.status = r.flag("booked") ? "booked" : "free";
            return slots;
        });
        post(API_PARENTS_EVENING_CALL_REQUEST, r -> {
            String teacher = byId(teachersOf(r).teachers, t -> t.id, r, "teacherId").name;
            return announce("Call request", "Please ask " + teacher + " to call " + r.need("phone"));
        });
        post(API_EMAIL_PARENTS_EVENING_APPOINTMENTS, r -> {
            String text = teachersOf(r).teachers.stream().flatMap(t -> timesOf(r, t.id).times.stream()
                    .filter(s -> s.status.equals("booked")).map(s -> s.time + " " + t.name + "\n")).collect(Collectors.joining());
            check(!text.isEmpty(), 400, "no appointments booked");
            return announce("Your appointments", text);
        });

        on("GET", API_FETCH_PRODUCTS, r -> r.body.has("page") ? page(products, r, 5) : products);
        on("GET", API_GET_PRODUCT_FILTERS, r -> List.of(make(ProductFilter.class, "name", "category", "values", products.stream().map(p -> p.category).distinct().toList())));
        on("GET", API_CHANGED_PRODUCTS, r -> {
            var seen = stockSeen.computeIfAbsent(r.get("sid"), k -> new HashMap<>());
            return products.stream().filter(p -> !Objects.equals(seen.put(p.id, p.stock), p.stock))
                    .map(p -> make(ProductSummaryItem.class, "id", p.id, "name", p.name, "stock", p.stock)).toList();
        });
        on("GET", API_FETCH_PRODUCT, r -> byId(products, p -> p.id, r, "id"));
        post(API_WAITING_LIST, r -> {
            Product product = byId(products, p -> p.id, r, "id");
            check(product.stock == 0, 409, "product is in stock");
            product.waitingList = true;
            return new ErrorResponseBody();
        });
        post(API_BASKET_ITEM, r -> {
            var item = fill(make(PaymentBasketItemOrError.class, "id", id()), r);
            basket.add(item);
            return item;
        });
        on("PUT", API_BASKET_ITEM_ID, r -> fill(byId(basket, b -> b.id, r, "id"), r));
        on("DELETE", API_BASKET_ITEM_ID, r -> {
            var item = byId(basket, b -> b.id, r, "id");
            basket.remove(item);
            return item;
        });
        on("GET", API_BASKET_ITEM, r -> basket);

        on("GET", API_GET_PAYMENT_METHODS, r -> Stream.of("new_card", "saved_card", "paypal", "paycash")
                .filter(name -> !name.equals("saved_card") || !cards.isEmpty()).map(name -> make(PaymentMethodResponse.class, "name", name)).toList());
        on("GET", API_PAYPOINT_DETAILS, r -> paypoint);
        on("GET", API_GET_PAYMENT_SESSION, r -> make(PaymentSessionTokenResponse.class, "token", paymentToken = id()));
        on("GET", API_GET_SAVED_CARDS, r -> cards);
        post(API_PAY_WITH_SAVED_CARD, r -> {
            byId(cards, c -> c.id, r, "cardId");
            return checkout(false);
        });
        post(API_PAY_WITH_NEW_CARD, r -> {
            check(r.need("sessionToken").equals(paymentToken), 403, "stale sessionToken");
            paymentToken = null;
            String number = r.need("cardNumber");
            if (r.flag("saveCard")) {
                cards.add(make(PaymentsSavedCardResponse.class, "id", id(), "lastDigits", number.substring(number.length() - 4), "expiry", r.need("expiry")));
            }
            return checkout(false);
        });
        post(API_CHECKOUT, r -> {
            check(r.flag("consent"), 400, "consent is not given");
            Order order = checkout(r.flag("giftAid"));
            return make(PaymentPayPalPayCashResponse.class, "orderId", order.id, "total", order.total);
        });
        on("GET", API_GET_PAYMENT_STATUS, r -> make(PayPalPollResponse.class, "status", byId(orders, o -> o.id, r, "id").status));
        on("GET", API_PAYMENT_ORDERS, r -> page(orders, r, Integer.parseInt(r.need("count"))));
        on("GET", API_PAYMENT_ORDER, r -> byId(orders, o -> o.id, r, "id"));
        post(API_EMAIL_FOR_ORDER, r -> {
            byId(orders, o -> o.id, r, "id");
            check(r.need("emailAddress").contains("@"), 400, "bad emailAddress");
            return new ErrorResponseBody();
        });

        on("GET", API_BALANCE_FREQUENCY, this::balance);
        post(API_BALANCE_FREQUENCY, r -> {
            check(List.of("weekly", "monthly").contains(r.need("frequency")), 400, "bad frequency");
            balance(r).frequency = r.get("frequency");
            return new ErrorResponseBody();
        });
        on("GET", API_BALANCE_ORDER, r -> {
            balance(r);
            return page(transactions.stream().sorted((a, b) -> b.date.compareTo(a.date)).toList(), r, 5);
        });
    }
}
