/*
 * Integration tests that drive PMService through Retrofit against an ApiServer started again for
 * each test. Each test runs signed in: start opens the server, builds the client and logs in, and
 * stop shuts the server down. The call helper turns the callback style into a CompletableFuture by
 * handing an anonymous CallbackRunnable to the API method. ok waits for a body, and fails waits
 * for a RetrofitError and compares its status and error text. Within a test, later steps rely on
 * the state left by earlier ones, so their order matters.
 */
import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import org.junit.*;
import retrofit.*;
import retrofit.client.Response;
import uk.co.garnolia.garnolia.data.api.PMService;
import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.*;
import uk.co.garnolia.garnolia.data.api.bodys.request.*;
import uk.co.garnolia.garnolia.data.api.bodys.response.*;
import uk.co.garnolia.garnolia.data.orm.models.payments.*;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

public class JobsTest {
    private ApiServer server;
    private PMService api;
    /**
     * Comes from the logIn in start, and most request bodies below carry it.
     */
    private String sid;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // No executors are set, so Retrofit uses its defaults; the tests wait on join rather than
        // on threads of their own.
        api = new RestAdapter.Builder().setEndpoint(server.url()).build().create(PMService.class);
        // A failed login makes join throw here, so every test fails early instead of running
        // unsigned.
        sid = ok(api::logIn, new LoginRequestBody("anna@example.com", "secret")).sid;
    }

    @After
    public void stop() {
        // @After runs whether the test passed or failed, so the server is always stopped.
        server.stop();
    }

    /**
     * run hands this object to call, which passes it to an API method as the Callback. success
     * completes the future with the body, and failure completes it with the RetrofitError itself.
     */
    private static CompletableFuture<Object> call(final Consumer<CallbackRunnable> call) {
        CompletableFuture<Object> done = new CompletableFuture<>();
        new CallbackRunnable() {
            public void run() {
                call.accept(this);
            }

            public void success(final Object value, final Response response) {
                done.complete(value);
            }

            public void failure(final RetrofitError error) {
                done.completeExceptionally(error);
            }
        }.run();
        return done;
    }

    /**
     * The unchecked cast takes T from the variable being assigned. In the lambda form nothing else
     * fixes T, which is why shop, orders and balance declare types such as List<Product> instead
     * of var. An error makes join throw CompletionException, which fails the test.
     */
    private static <T> T ok(final Consumer<CallbackRunnable> call) {
        return (T) call(call).join();
    }

    /**
     * Adapts a two-argument method reference such as api::logIn. The CallbackRunnable<T> parameter
     * takes T from the method's callback type, so var in the tests gets the real body type.
     */
    private static <A, T> T ok(final BiConsumer<A, CallbackRunnable<T>> call, final A body) {
        return ok(c -> call.accept(body, c));
    }

    private static <A, T> void fails(final int status, final String error, final BiConsumer<A, CallbackRunnable<T>> call, final A body) {
        fails(status, error, c -> call.accept(body, c));
    }

    private static void fails(final int status, final String error, final Consumer<CallbackRunnable> call) {
        // handle maps the outcome to its throwable. This is the RetrofitError itself because the
        // future was completed directly, not through a dependent stage. A call that succeeds gives
        // null here, so the next line throws and the test still fails.
        RetrofitError e = (RetrofitError) call(call).handle((value, thrown) -> thrown).join();
        // Joins status and decoded error text into one string, for example 401 wrong email or
        // password, so a mismatch shows both parts in the failure message.
        assertEquals(status + " " + error, e.getResponse().getStatus() + " " + ((ErrorResponseBody) e.getBodyAs(ErrorResponseBody.class)).error);
    }

    private void buy(final String productId, final int quantity) {
        // Adds a product to the basket and drops the returned line; checkout and orders use it as
        // setup.
        ok(api::addToBasket, new PostBasketItemBody(sid, productId, quantity));
    }

    @Test
    public void signInAndOut() {
        // The wrong password does not end the session from start, so signOut below still succeeds.
        fails(401, "wrong email or password", api::logIn, new LoginRequestBody("anna@example.com", "wrong"));
        ok(api::signOut, new SignoutRequestBody(sid));
        // After sign-out the same sid is refused.
        fails(401, "no such session", api::signOut, new SignoutRequestBody(sid));
    }

    @Test
    public void pushToken() {
        // The reply echoes the caller's sid.
        assertEquals(sid, ok(api::setGcmToken, new SetGcmTokenRequestBody(sid, "t1")).sid);
        var token = new UnregisterGCMRequestBody(sid, "t1");
        ok(api::unregisterGCM, token);
        // The first unregister removed the token, so the second gets 404.
        fails(404, "no such token", api::unregisterGCM, token);
    }

    @Test
    public void forgottenPassword() {
        ok(api::fmpValidate, new FmpEmailRequestBody("anna@example.com"));
        // Only a registered email validates; an unknown one gets 404.
        fails(404, "no such email", api::fmpValidate, new FmpEmailRequestBody("bob@example.com"));
    }

    @Test
    public void account() {
        ok(api::updateUserAccountDetails, new UserAccountUpdateRequestBody(sid, "Ann", "Parks", "ann@example.com"));
        // The failed update leaves the earlier names in place, as the profile check below shows.
        fails(400, "email is missing", api::updateUserAccountDetails, new UserAccountUpdateRequestBody(sid, "A", "P", ""));
        var profile = ok(api::fetchAccountProfile, new FetchAccountProfileRequestBody(sid));
        assertEquals("Ann Parks", profile.firstName + " " + profile.lastName);
        fails(403, "wrong password", api::updateUserAccountPassword, new PasswordUpdateRequestBody(sid, "wrong", "new"));
        ok(api::updateUserAccountPassword, new PasswordUpdateRequestBody(sid, "secret", "new"));
        // Logging in with the new email and new password shows that both changes were kept.
        ok(api::logIn, new LoginRequestBody("ann@example.com", "new"));
    }

    @Test
    public void childrenAndSchool() {
        // Reads the second child's organisationId, so at least two children must be linked.
        var school = ok(api::fetchLinkedChildren, new FetchLinkedChildrenRequestBody(sid)).children.get(1).organisationId;
        assertEquals("Hill Primary School", ok(api::fetchOrganisationInfo, new FetchOrganisationInfoRequestBody(sid, school)).name);
        fails(404, "no such organisationId", api::fetchOrganisationInfo, new FetchOrganisationInfoRequestBody(sid, "o9"));
    }

    @Test
    public void notificationSettings() {
        ok(api::updateNotificationSettings, new SaveNotificationSettingsRequestBody(sid, Map.of("payments", true)));
        // An unknown key rejects the update, so sms is absent from the map checked below.
        fails(400, "no such setting sms", api::updateNotificationSettings, new SaveNotificationSettingsRequestBody(sid, Map.of("sms", true)));
        var settings = ok(api::fetchNotificationSettings, new FetchNotificationSettingsRequestBody(sid)).settings;
        // Exactly three settings, all true, must remain after payments was set.
        assertEquals(Map.of("feed", true, "events", true, "payments", true), settings);
    }

    @Test
    public void feedback() {
        ok(api::sendFeedback, new SendFeedbackRequestBody(sid, "Thanks"));
        fails(400, "message is missing", api::sendFeedback, new SendFeedbackRequestBody(sid, ""));
    }

    @Test
    public void feed() {
        ok(api::readFeeds, new ReadFeedItemRequestBody(sid, "f1"));
        ok(api::starFeeds, new StarFeedItemRequestBody(sid, "f1", true));
        // Fetched after f1 was read and starred, so both flags must be true.
        var item = ok(api::fetchFeedItem, new FetchFeedItemRequestBody(sid, "f1")).feedItems.get(0);
        ok(api::archiveFeeds, new ArchiveFeedItemRequestBody(sid, "f2"));
        // Listed after f2 was archived; the assertion expects 2 items left.
        var feed = ok(api::fetchFeeds, new FetchFeedRequestBody(sid));
        assertEquals("true true 2", item.read + " " + item.starred + " " + feed.feedItems.size());
        // Archived items can no longer be read, so f2 now gets 404.
        fails(404, "no such feedItemId", api::readFeeds, new ReadFeedItemRequestBody(sid, "f2"));
    }

    @Test
    public void badgesAndMessageOfTheDay() {
        var badges = ok(api::getBadgesAndMotd, new BadgesAndMotdRequestBody(sid));
        var motd = ok(api::fetchMotd, new FetchMotdRequestBody(sid));
        // Expects 2 unread items and 1 connection, and the body of fetchMotd's first item must
        // match the motd from the badges call.
        assertEquals("2 1 " + badges.motd, badges.unread + " " + badges.connections + " " + motd.feedItems.get(0).body);
    }

    @Test
    public void connections() {
        ok(api::acceptConnection, new ConnectionAcceptRequestBody(sid, "n2"));
        // The reply lists what is left: after accepting n2 and rejecting n1, one accepted
        // connection remains.
        var left = ok(api::rejectConnection, new ConnectionRejectRequestBody(sid, "n1"));
        assertEquals("1 true", left.connections.size() + " " + left.connections.get(0).accepted);
        // The reject removed n1, so accepting it now gets 404.
        fails(404, "no such connectionId", api::acceptConnection, new ConnectionAcceptRequestBody(sid, "n1"));
    }

    @Test
    public void events() {
        ok(api::sendEventResponse, new EventResponseRequestBody(sid, "e2", "yes"));
        // maybe is refused with 400, and yes stays stored.
        fails(400, "bad response", api::sendEventResponse, new EventResponseRequestBody(sid, "e2", "maybe"));
        var one = ok(api::fetchEventItem, new FetchEventItemRequestBody(sid, "e2"));
        var all = ok(api::fetchEvents, new FetchEventRequestBody(sid));
        // e2 shows the stored yes, while the first event of the full list still has a null
        // response.
        assertEquals("yes null", one.events.get(0).response + " " + all.events.get(0).response);
    }

    @Test
    public void forms() {
        var form = ok(api::fetchForm, new FetchFormRequestBody(sid, "m1"));
        // No answers are saved yet, so this gets 404.
        fails(404, "no saved answers", api::fetchCompletedForm, new FetchFormRequestBody(sid, "m1"));
        // Answers are keyed by the form's own question text.
        var answers = Map.of(form.questions.get(0), "Yes");
        ok(api::saveForm, new SaveFormRequestBody(sid, "m1", answers));
        // A key that is not one of the form's questions is refused.
        fails(400, "no such question", api::saveForm, new SaveFormRequestBody(sid, "m1", Map.of("Age?", "9")));
        var completed = ok(api::fetchCompletedForm, new FetchFormRequestBody(sid, "m1"));
        // The completed form returns exactly the map that was saved.
        assertEquals(answers, completed.answers);
    }

    @Test
    public void absences() {
        ok(api::createAbsence, new CreateAbsenceRequestBody(sid, "c2", "2027-01-11", "Dentist"));
        fails(404, "no such childId", api::createAbsence, new CreateAbsenceRequestBody(sid, "c9", "2027-01-11", "Ill"));
        fails(400, "reason is missing", api::createAbsence, new CreateAbsenceRequestBody(sid, "c1", "2027-01-11", ""));
        var all = ok(api::fetchAbsences, new FetchAbsencesRequestBody(sid));
        // Only the c2 absence exists, so the two failed requests stored nothing.
        assertEquals("1 c2", all.absences.size() + " " + all.absences.get(0).childId);
    }

    @Test
    public void parentsEvening() {
        var session = ok(api::fetchPemSessions, new FetchParentsEveningRequestBody(sid)).sessions.get(0).id;
        // Each lookup feeds the next: session id, then the first teacher's id, then that teacher's
        // slots.
        var teacher = ok(api::fetchPemSessionTeachers, new FetchSessionTearchersRequestBody(sid, session)).teachers.get(0).id;
        var times = ok(api::fetchPemSessionTeacherTimes, new FetchSessionTeacherTimesRequestBody(sid, session, teacher));
        // The second slot is already taken, so booking it gets 409.
        fails(409, "slot is taken", api::updateAppointmentStatus, new UpdateAppointmentRequestBody(sid, session, teacher, times.times.get(1).time, true));
        // The reply is a slot list whose first entry must read booked.
        var booked = ok(api::updateAppointmentStatus, new UpdateAppointmentRequestBody(sid, session, teacher, "17:00", true));
        var email = ok(api::pemEmailAppointments, new EmailAppointmentsRequestBody(sid, session));
        var call = ok(api::pemRequestCall, new PemCallRequestAlternateRequestBody(sid, session, "t2", "01632 960001"));
        // 5 feed items are expected once the email and call requests have been made.
        var feed = ok(api::fetchFeeds, new FetchFeedRequestBody(sid));
        // The email's first item must be a single line with the booked time and teacher, ending in
        // a newline. The call item must name the teacher and quote the phone that was given.
        assertEquals(List.of("booked", "17:00 Mr Brown\n", "Please ask Ms Green to call 01632 960001", 5),
                List.of(booked.times.get(0).status, email.feedItems.get(0).body, call.feedItems.get(0).body, feed.feedItems.size()));
    }

    @Test
    public void shop() {
        List<Product> page = ok(c -> api.fetchProductsByPage(sid, 1, c));
        Product[] all = ok(c -> api.fetchProductsByPage(sid, c));
        var filters = ok(api::fetchFilters, sid);
        // The first call returns 3 products and the repeat at once returns 0. getChangedProducts
        // keeps state between calls, so reordering these lines changes the results.
        var changed = ok(api::getChangedProducts, sid);
        var unchanged = ok(api::getChangedProducts, sid);
        assertEquals("3 3 [uniform, trips] 3 0", page.size() + " " + all.length + " " + filters.get(0).values + " " + changed.size() + " " + unchanged.size());
        ok(c -> api.addToWaitingList("p2", new WaitingListRequestBody(sid), c));
        // p1 is in stock, so its waiting-list request gets 409, while p2's request was accepted.
        fails(409, "product is in stock", c -> api.addToWaitingList("p1", new WaitingListRequestBody(sid), c));
        Product bag = ok(c -> api.fetchProductById(sid, "p2", c));
        // p2 now carries the waitingList flag set above.
        assertTrue(bag.waitingList);
        fails(404, "no such id", c -> api.fetchProductById(sid, "p9", c));
    }

    @Test
    public void basket() {
        // 2 of p1 total 2500, so one costs 1250.
        var added = ok(api::addToBasket, new PostBasketItemBody(sid, "p1", 2));
        // 11 is over p1's stock; the basket keeps only the first line.
        fails(400, "quantity is over stock", api::addToBasket, new PostBasketItemBody(sid, "p1", 11));
        // Editing the line to 3 gives 3 × 1250 = 3750, the total asserted for the fetched basket.
        ok(c -> api.editBasketItem(added.id, new PostBasketItemBody(sid, "p1", 3), c));
        var basket = ok(api::fetchBasket, sid);
        // Returns the removed line, still at 3750; the basket fetched next is empty.
        PaymentBasketItemOrError deleted = ok(c -> api.deleteFromBasket(added.id, sid, c));
        var empty = ok(api::fetchBasket, sid);
        assertEquals("2500 3750 3750 0", added.total + " " + basket.get(0).total + " " + deleted.total + " " + empty.size());
    }

    @Test
    public void checkout() {
        var methods = ok(api::fetchPaymentMethods, sid);
        var paypoint = ok(api::getPaypointDetails, sid);
        // An empty basket gets 400, so buy must come before a payment.
        fails(400, "basket is empty", api::payWithPayPal, new PaymentConsentAndGiftAid(sid, "paypal", true, false));
        buy("p1", 2);
        // consent false is refused even with items in the basket.
        fails(400, "consent is not given", api::payWithPayPal, new PaymentConsentAndGiftAid(sid, "paypal", false, false));
        // 2 of p1 at 1250 each give a total of 2500.
        var paid = ok(api::payWithPayPal, new PaymentConsentAndGiftAid(sid, "paypal", true, true));
        // Straight after paying, the order's status is expected to be unpaid.
        PayPalPollResponse poll = ok(c -> api.getPayPalStatus(sid, paid.orderId, c));
        // p1's stock is expected to be 8 after the paid order of 2.
        Product jumper = ok(c -> api.fetchProductById(sid, "p1", c));
        buy("p3", 1);
        var session = ok(api::getPaymentSession, sid);
        // Only the token from getPaymentSession is accepted; old gets 403.
        fails(403, "stale sessionToken", api::payWithNewCard, new PaymentsNewCardRequest(sid, "old", "4000001111", "01/29", true));
        // Pays for 1 of p3, total 1500. saveCard true adds the card to getSavedCards, whose second
        // entry must show its last digits.
        var byCard = ok(api::payWithNewCard, new PaymentsNewCardRequest(sid, session.token, "4000001111", "01/29", true));
        var cards = ok(api::getSavedCards, sid);
        buy("p3", 2);
        // 2 of p3 at 1500 each give 3000 with saved card k1.
        var bySavedCard = ok(api::payWithSavedCard, new PaymentSavedCardRequest(sid, "k1"));
        assertEquals(List.of("saved_card", "GBP", 2500, "unpaid", 8, 1500, "1111", 3000), List.of(methods.get(1).name,
                paypoint.currency, paid.total, poll.status, jumper.stock, byCard.total, cards.get(1).lastDigits, bySavedCard.total));
    }

    @Test
    public void orders() {
        buy("p1", 1);
        ok(api::payWithPayCash, new PaymentConsentAndGiftAid(sid, "paycash", true, false));
        buy("p3", 1);
        // newest totals 1500, only p3 and not p3 plus p1 (2750), so the first payment emptied the
        // basket.
        var newest = ok(api::payWithPayCash, new PaymentConsentAndGiftAid(sid, "paycash", true, false));
        // The first entry of this history page must be the newest order.
        List<Order> page = ok(c -> api.fetchPaymentHistory(sid, 1, 1, c));
        Order order = ok(c -> api.fetchPaymentHistoryById(sid, newest.orderId, c));
        assertEquals(List.of(newest.orderId, 1500), List.of(page.get(0).id, order.total));
        ok(c -> api.sendEmailForOrder(sid, order.id, "anna@example.com", c));
        // A malformed address gets 400.
        fails(400, "bad emailAddress", c -> api.sendEmailForOrder(sid, order.id, "anna", c));
    }

    @Test
    public void balance() {
        BalanceFrequency body = new BalanceFrequency();
        body.frequency = "weekly";
        ok(c -> api.setBalanceFrequency(sid, "b1", body, c));
        BalanceFrequency frequency = ok(c -> api.fetchBalanceFrquency(sid, "b1", c));
        // Page 1 holds 5 transactions, and its first date is later than page 2's first date, so
        // newer entries come first.
        List<BalanceTransaction> first = ok(c -> api.fetchBalanceOrders(sid, "b1", 1, c));
        List<BalanceTransaction> second = ok(c -> api.fetchBalanceOrders(sid, "b1", 2, c));
        assertEquals("weekly 5 2026-10-06 2026-09-01", frequency.frequency + " " + first.size() + " " + first.get(0).date + " " + second.get(0).date);
        body.frequency = "daily";
        // The same body, now set to daily, is refused with 400.
        fails(400, "bad frequency", c -> api.setBalanceFrequency(sid, "b1", body, c));
        // An unknown balance id gets 404.
        fails(404, "no such id", c -> api.fetchBalanceFrquency(sid, "b9", c));
    }
}
