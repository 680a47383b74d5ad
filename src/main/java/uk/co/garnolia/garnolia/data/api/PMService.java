/*
 * Declares a Retrofit interface in which each method maps one asynchronous HTTP call to a server
 * path and hands the decoded reply or the failure to its trailing callback instead of returning
 * it. There are two families of endpoints. Versioned paths under /api/v1.0 use GET, POST, PUT and
 * DELETE, and many of them carry the session id as an sid query parameter. Flat /api/ action paths
 * are all reached by POST with a request body object. The path strings are declared first as
 * constants and referenced from the method annotations. Several constants or paths are shared by
 * more than one method, so changing one string can move several calls at once.
 */
package uk.co.garnolia.garnolia.data.api;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPalPollResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPointDetails;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentBasketItemOrError;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentConsentAndGiftAid;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentMethodResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentPayPalPayCashResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSavedCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSessionTokenResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsNewCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsSavedCardResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PostBasketItemBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ArchiveFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.BadgesAndMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionAcceptRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionRejectRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.CreateAbsenceRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EmailAppointmentsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EventResponseRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAbsencesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAccountProfileRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchLinkedChildrenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchOrganisationInfoRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchParentsEveningRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTeacherTimesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTearchersRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FmpEmailRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PasswordUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PemCallRequestAlternateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ReadFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SendFeedbackRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SetGcmTokenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SignoutRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.StarFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UnregisterGCMRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UpdateAppointmentRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UserAccountUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.WaitingListRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.AbstractResponseStandardApi;
import uk.co.garnolia.garnolia.data.api.bodys.response.BadgesAndMotdResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.ConnectionsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.EventResponseResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAbsencesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAccountProfileResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchEventResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchLinkedChildrenResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchNotificationSettingsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchOrganisationInfoResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchParentsEveningResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTeacherTimesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTearchersResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FmpEmailResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SaveFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SendFeedbackResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.UserAccountUpdateResponseBody;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceFrequency;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceTransaction;
import uk.co.garnolia.garnolia.data.orm.models.payments.Order;
import uk.co.garnolia.garnolia.data.orm.models.payments.Product;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductFilter;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductSummaryItem;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

public interface PMService {

    public static final String API_BALANCE_FREQUENCY = "/api/v1.0/pluspay/balance/{id}/frequency";

    /**
     * Both {id} and {page} are path segments, so fetchBalanceOrders puts the page number into the
     * URL itself. For example, id "abc" and page 2 give
     * /api/v1.0/pluspay/balance/abc/transactions/2. fetchPaymentHistory differs: it sends its page
     * as a query parameter.
     */
    public static final String API_BALANCE_ORDER = "/api/v1.0/pluspay/balance/{id}/transactions/{page}";
    /**
     * Serves as the POST target for adding items and the GET target for listing them.
     * API_BASKET_ITEM_ID is built from this string, so editing it also moves the edit and delete
     * calls.
     */
    public static final String API_BASKET_ITEM = "/api/v1.0/pluspay/cart/self/items";
    /**
     * Concatenated at compile time to /api/v1.0/pluspay/cart/self/items/{id}. Because both parts
     * are constants, the result is still a compile-time constant, which annotation values require.
     */
    public static final String API_BASKET_ITEM_ID = API_BASKET_ITEM + "/{id}";
    /**
     * No method references this directly; it is reached only through the PayPal and pay-cash
     * aliases below.
     */
    public static final String API_CHECKOUT = "/api/v1.0/pluspay/cart/self/checkout";

    /**
     * sendEmailForOrder posts here with the address as an emailAddress query parameter and no
     * request body.
     */
    public static final String API_EMAIL_FOR_ORDER = "/api/v1.0/pluspay/orders/{id}/email_receipt";

    public static final String API_FETCH_PRODUCT_IDS = "/api/v1.0/pluspay/products";
    /**
     * getPayPalStatus passes its orderId as {id} here and reads the reply as a PayPalPollResponse.
     */
    public static final String API_GET_PAYMENT_STATUS = "/api/v1.0/pluspay/transactions/{id}/status";
    public static final String API_GET_PAYMENT_METHODS = "/api/v1.0/pluspay/cart/self/payment_methods";
    /**
     * Fetched with GET and only the sid query parameter; the reply is typed as
     * PaymentSessionTokenResponse.
     */
    public static final String API_GET_PAYMENT_SESSION = "/api/v1.0/pluspay/gateway/paypoint/card/get_session_token";
    /**
     * getSavedCards reads a list of PaymentsSavedCardResponse from here. That type is distinct
     * from the PaymentSavedCardRequest that payWithSavedCard sends.
     */
    public static final String API_GET_SAVED_CARDS = "/api/v1.0/pluspay/gateway/paypoint/card/cards";

    public static final String API_GET_PRODUCT_FILTERS = "/api/v1.0/pluspay/products/filters";

    /**
     * {id} takes the productId passed to fetchProductById.
     */
    public static final String API_FETCH_PRODUCT = "/api/v1.0/pluspay/products/{id}";
    /**
     * Both fetchProductsByPage overloads GET this same path. They differ only in whether a page
     * query is appended and in the reply container type.
     */
    public static final String API_FETCH_PRODUCTS = "/api/v1.0/pluspay/products/search";


    /**
     * Sits under the config branch rather than pluspay, but getPaypointDetails still queries it
     * with sid.
     */
    public static final String API_PAYPOINT_DETAILS = "/api/v1.0/config/pluspay";

    /**
     * {id} is filled by fetchPaymentHistoryById. The list form, API_PAYMENT_ORDERS, has no id
     * segment and takes count and page queries instead.
     */
    public static final String API_PAYMENT_ORDER = "/api/v1.0/pluspay/orders/{id}";
    /**
     * This is an alias of API_CHECKOUT, and so is API_PAY_WITH_PAYPAL. payWithPayCash and
     * payWithPayPal therefore send the same verb, path, header and body type. Only the contents of
     * the PaymentConsentAndGiftAid body can tell them apart at the server.
     */
    public static final String API_PAY_WITH_PAYCASH = API_CHECKOUT;
    public static final String API_PAY_WITH_PAYPAL = API_CHECKOUT;
    /**
     * The saved-card and new-card purchases use separate paths and separate request types, yet
     * both replies are deserialized as Order.
     */
    public static final String API_PAY_WITH_SAVED_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/saved_card";
    public static final String API_PAY_WITH_NEW_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/new_card";
    public static final String API_PAYMENT_ORDERS = "/api/v1.0/pluspay/orders";
    /**
     * {id} is the product id. addToWaitingList sends a WaitingListRequestBody and reads the reply
     * only as an ErrorResponseBody.
     */
    public static final String API_WAITING_LIST = "/api/v1.0/pluspay/products/{id}/waiting_list";
    /**
     * Read by getChangedProducts, which returns ProductSummaryItem entries rather than full
     * Product objects.
     */
    public static final String API_CHANGED_PRODUCTS = "/api/v1.0/pluspay/products/changed";

    /**
     * From here down, the paths are flat /api/ action names with no version segment. Every method
     * that uses them is a POST carrying a request body and no sid query parameter.
     */
    public static final String API_GUEST_LOGIN = "/api/ApiGuestLogin";

    /**
     * setGcmToken posts here and reads the reply with the same LoginResponseBody type as logIn.
     */
    public static final String API_SET_GCM_TOKEN = "/api/ApiSetGcmToken";

    public static final String GUEST_SEND_PASSWORD_RESET_TOKEN = "/api/GuestSendPasswordResetToken";

    public static final String API_SIGN_OUT = "/api/AccountSignOut";


    public static final String API_FETCH_LINKED_CHILDREN = "/api/ApiFetchLinkedChildren";
    public static final String API_FETCH_ORGANISATION_INFO = "/api/ApiFetchOrganisationInfo";

    /**
     * Shared by fetchFeeds and fetchMotd. They post different body types here and both read
     * FetchFeedResponseBody.
     */
    public static final String API_FETCH_FEED = "/api/ApiFetchFeed";
    /**
     * getBadgesAndMotd posts here and reads a BadgesAndMotdResponseBody rather than a feed
     * response.
     */
    public static final String API_FETCH_FEED_OVERVIEW = "/api/ApiFetchFeedOverview";
    public static final String API_FETCH_FEED_ITEM = "/api/ApiFetchFeedItem";


    /**
     * fetchConnections, acceptConnection and rejectConnection all read ConnectionsResponseBody, so
     * accepting or rejecting is answered with the same shape as a plain fetch.
     */
    public static final String API_FETCH_CONNECTIONS = "/api/ApiFetchConnections";

    public static final String API_CONFIRM_CONNECTION = "/api/ApiConfirmConnection";
    public static final String API_REJECT_CONNECTION = "/api/ApiRejectConnection";

    /**
     * The read, star and archive actions each answer with a full FetchFeedResponseBody rather than
     * a dedicated acknowledgement type.
     */
    public static final String API_READ_FEED_ITEM = "/api/ApiReadFeedItem";
    public static final String API_STAR_FEED_ITEM = "/api/ApiStarFeedItem";
    public static final String API_ARCHIVE_FEED_ITEM = "/api/ApiArchiveFeedItem";

    public static final String API_FETCH_EVENT_ITEM = "/api/ApiFetchEventItem";
    public static final String API_FETCH_EVENTS = "/api/ApiFetchEvents";

    /**
     * fetchForm posts a FetchFormRequestBody here, and fetchCompletedForm posts the same body type
     * to API_FORMS_FETCH_RESPONSE. The path alone decides which form data comes back.
     */
    public static final String API_FORMS_FETCH_SENT_ITEM = "/api/ApiFormsFetchSentItem";
    public static final String API_FORMS_FETCH_RESPONSE = "/api/ApiFormsFetchResponse";
    public static final String API_FORMS_SAVE_RESPONSE = "/api/ApiFormsSaveResponse";

    /**
     * The calls on these paths reuse reply types. updateAppointmentStatus reads
     * FetchSessionTeacherTimesResponseBody, while pemRequestCall and pemEmailAppointments read
     * FetchFeedResponseBody.
     */
    public static final String API_FETCH_SESSION_TEACHERS = "/api/ApiFetchSessionTeachers";
    public static final String API_FETCH_SESSION_TEACHER_TIMES = "/api/ApiFetchSessionTeacherTimes";
    public static final String API_FETCH_PARENTS_EVENING = "/api/ApiFetchParentsEvening";
    public static final String API_PARENTS_EVENING_CALL_REQUEST = "/api/ApiParentsEveningCallRequest";
    public static final String API_EMAIL_PARENTS_EVENING_APPOINTMENTS = "/api/ApiEmailParentsEveningAppointments";
    public static final String API_UPDATE_PARENT_AVAILABILITY = "/api/ApiUpdateParentAvailability";

    /**
     * Fetching and saving notification settings both reply with
     * FetchNotificationSettingsResponseBody, so callers of either decode the same type.
     */
    public static final String API_NOTIFICATION_FETCH_SETTINGS = "/api/ApiNotificationFetchSettings";
    public static final String API_SAVE_NOTIFICATION_SETTINGS = "/api/ApiSaveNotificationSettings";

    public static final String API_ACCOUNT_PROFILE = "/api/ApiAccountProfile";
    public static final String API_FETCH_ABSENCE_REQUESTS = "/api/ApiFetchAbsenceRequests";
    public static final String API_CREATE_ABSENCE = "/api/ApiCreateAbsence";
    public static final String API_EVENT_RESPOND = "/api/ApiEventRespond";
    /**
     * Shared by updateUserAccountPassword and updateUserAccountDetails; the request body type is
     * the only difference between them.
     */
    public static final String API_SAVE_ACCOUNT = "/api/ApiSaveAccount";
    /**
     * unregisterGCM posts here and reads the reply as AbstractResponseStandardApi, the only method
     * in this interface that uses that type.
     */
    public static final String API_UNREGISTER_GCM = "/api/RemoveApnsToken";
    public static final String API_SEND_FEEDBACK = "/api/ApiCreateFeedback";

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_BASKET_ITEM)
    void addToBasket(@Body final PostBasketItemBody body, final Callback<PaymentBasketItemOrError> cb);

    /**
     * No sid query parameter is sent; PaymentSavedCardRequest is the whole request payload, and
     * the result is read as an Order.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_PAY_WITH_SAVED_CARD)
    void payWithSavedCard(@Body final PaymentSavedCardRequest body, final Callback<Order> cb);

    /**
     * Differs from payWithSavedCard only in path and request type; the reply is again an Order.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_PAY_WITH_NEW_CARD)
    void payWithNewCard(@Body final PaymentsNewCardRequest body, final Callback<Order> cb);

    /**
     * Posts to the checkout path through the API_PAY_WITH_PAYPAL alias. The
     * PaymentPayPalPayCashResponse reply type is shared with payWithPayCash.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_PAY_WITH_PAYPAL)
    void payWithPayPal(@Body final PaymentConsentAndGiftAid body, final Callback<PaymentPayPalPayCashResponse> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_PAY_WITH_PAYCASH)
    void payWithPayCash(@Body final PaymentConsentAndGiftAid body, final Callback<PaymentPayPalPayCashResponse> cb);
    
    /**
     * The archive result comes back as a FetchFeedResponseBody, the same type the feed fetches
     * return.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_ARCHIVE_FEED_ITEM)
	void archiveFeeds(@Body final ArchiveFeedItemRequestBody body, final Callback<FetchFeedResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_STAR_FEED_ITEM)
    void starFeeds(@Body final StarFeedItemRequestBody body, final Callback<FetchFeedResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_READ_FEED_ITEM)
    void readFeeds(@Body final ReadFeedItemRequestBody body, final Callback<FetchFeedResponseBody> cb);

    /**
     * Reject and accept post different body types to separate paths, but both answer with the type
     * that fetchConnections uses.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_REJECT_CONNECTION)
    void rejectConnection(@Body final ConnectionRejectRequestBody body, final Callback<ConnectionsResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_CONFIRM_CONNECTION)
    void acceptConnection(@Body final ConnectionAcceptRequestBody body, final Callback<ConnectionsResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FORMS_SAVE_RESPONSE)
    void saveForm(@Body final SaveFormRequestBody body, final Callback<SaveFormResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FORMS_FETCH_RESPONSE)
    void fetchCompletedForm(@Body final FetchFormRequestBody body, final Callback<FetchFormResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FORMS_FETCH_SENT_ITEM)
    void fetchForm(@Body final FetchFormRequestBody body, final Callback<FetchFormResponseBody> cb);
    
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_EVENTS)
	void fetchEvents(@Body final FetchEventRequestBody body, final Callback<FetchEventResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_EVENT_ITEM)
    void fetchEventItem(@Body final FetchEventItemRequestBody body, final Callback<FetchEventResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_FEED_ITEM)
    void fetchFeedItem(@Body final FetchFeedItemRequestBody body, final Callback<FetchFeedResponseBody> cb);

    /**
     * basketId fills {id}. The PUT reuses PostBasketItemBody, the same payload type as
     * addToBasket, and passes no sid query parameter.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @PUT(PMService.API_BASKET_ITEM_ID)
    void editBasketItem(@Path("id") final String basketId, @Body final PostBasketItemBody body, final Callback<PaymentBasketItemOrError> cb);

    /**
     * This DELETE carries no body, so the session id goes as the sid query parameter next to the
     * item id in the path. Retrofit URL-encodes both values by default.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @DELETE(PMService.API_BASKET_ITEM_ID)
    void deleteFromBasket(@Path("id") final String basketId, @Query("sid") final String sessionId, final Callback<PaymentBasketItemOrError> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_WAITING_LIST)
    void addToWaitingList(@Path("id") final String productId, @Body final WaitingListRequestBody body, final Callback<ErrorResponseBody> cb);

    @GET(PMService.API_PAYMENT_ORDERS)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchPaymentHistory(@Query("sid") final String sessionId,
                             @Query("count") final int maxResponseElements,
                             @Query("page") final int page,
                             final Callback<List<Order>> callback);

    /**
     * sid comes first in the signature, but Retrofit still places the id in the {id} path segment
     * and sid in the query string.
     */
    @GET(PMService.API_PAYMENT_ORDER)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchPaymentHistoryById(@Query("sid") final String sessionId,
                                 @Path("id") final String id,
                                 final Callback<Order> cb);

    /**
     * Lists the basket by GET on the same items path that addToBasket posts to, with sid as the
     * query parameter.
     */
    @GET(PMService.API_BASKET_ITEM)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchBasket(@Query("sid") final String sessionId,
                     Callback<List<PaymentBasketItemOrError>> cb);

    @GET(PMService.API_CHANGED_PRODUCTS)
    @Headers({"User-Agent: android-1-250009937"})
    void getChangedProducts(@Query("sid") final String sessionId,
                            final Callback<List<ProductSummaryItem>> cb);

    /**
     * This overload adds a page query and deserializes the reply into a List of Product.
     */
    @GET(PMService.API_FETCH_PRODUCTS)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchProductsByPage(@Query("sid") final String sessionId, @Query("page") final int page, final Callback<List<Product>> cb);


    /**
     * This overload takes no page argument, so no page query is sent. The reply is read as a
     * Product array instead of a list, so callers of the two overloads handle different container
     * types.
     */
    @GET(PMService.API_FETCH_PRODUCTS)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchProductsByPage(@Query("sid") final String sessionId, final Callback<Product[]> cb);

    /**
     * The product id fills {id} and is URL-encoded by default, while sid goes into the query
     * string.
     */
    @GET(PMService.API_FETCH_PRODUCT)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchProductById(@Query("sid") final String sessionId, @Path("id") final String productId, final Callback<Product> cb);

    @GET(PMService.API_PAYPOINT_DETAILS)
    @Headers({"User-Agent: android-1-250009937"})
    void getPaypointDetails(@Query("sid") final String sessionId, final Callback<PayPointDetails> cb);

    @GET(PMService.API_GET_PAYMENT_SESSION)
    @Headers({"User-Agent: android-1-250009937"})
    void getPaymentSession(@Query("sid") final String sessionId, final Callback<PaymentSessionTokenResponse> cb);

    @GET(PMService.API_GET_SAVED_CARDS)
    @Headers({"User-Agent: android-1-250009937"})
    void getSavedCards(@Query("sid") final String sessionId, final Callback<List<PaymentsSavedCardResponse>> cb);

    /**
     * Declared with ArrayList rather than List as the reply type, unlike the other list replies in
     * this interface.
     */
    @GET(PMService.API_GET_PAYMENT_METHODS)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchPaymentMethods(@Query("sid") final String sessionId,
                             Callback<ArrayList<PaymentMethodResponse>> cb);

    /**
     * The path is the general transaction-status one; orderId fills its {id} segment.
     */
    @GET(PMService.API_GET_PAYMENT_STATUS)
    @Headers({"User-Agent: android-1-250009937"})
    void getPayPalStatus(@Query("sid") final String sessionId, @Path("id") final String orderId, final Callback<PayPalPollResponse> cb);

    @GET(PMService.API_GET_PRODUCT_FILTERS)
    @Headers({"User-Agent: android-1-250009937"})
    void fetchFilters(@Query("sid") final String sessionId, Callback<List<ProductFilter>> callback);

    /**
     * Signs out by POST with a body object; the reply is read only as an ErrorResponseBody.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_SIGN_OUT)
    void signOut(@Body SignoutRequestBody body, Callback<ErrorResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_ACCOUNT_PROFILE)
    void fetchAccountProfile(@Body final FetchAccountProfileRequestBody body, final Callback<FetchAccountProfileResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_ABSENCE_REQUESTS)
    void fetchAbsences(@Body FetchAbsencesRequestBody body, Callback<FetchAbsencesResponseBody> cb);

    /**
     * createAbsence replies with the same FetchAbsencesResponseBody type that fetchAbsences
     * returns, so callers can decode both the same way.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_CREATE_ABSENCE)
    void createAbsence(@Body final CreateAbsenceRequestBody body, final Callback<FetchAbsencesResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_EVENT_RESPOND)
    void sendEventResponse(@Body final EventResponseRequestBody body, final Callback<EventResponseResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_SAVE_ACCOUNT)
    void updateUserAccountPassword(@Body final PasswordUpdateRequestBody body, final Callback<UserAccountUpdateResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_SAVE_ACCOUNT)
    void updateUserAccountDetails(@Body final UserAccountUpdateRequestBody body, final Callback<UserAccountUpdateResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_UNREGISTER_GCM)
    void unregisterGCM(@Body final UnregisterGCMRequestBody body, final Callback<AbstractResponseStandardApi> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_SEND_FEEDBACK)
    void sendFeedback(@Body final SendFeedbackRequestBody body, final Callback<SendFeedbackResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_CONNECTIONS)
    void fetchConnections(@Body final ConnectionsRequestBody body, final Callback<ConnectionsResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_SAVE_NOTIFICATION_SETTINGS)
    void updateNotificationSettings(@Body final SaveNotificationSettingsRequestBody body,
                                           final Callback<FetchNotificationSettingsResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_NOTIFICATION_FETCH_SETTINGS)
    void fetchNotificationSettings(@Body final FetchNotificationSettingsRequestBody body,
                                   final Callback<FetchNotificationSettingsResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_LINKED_CHILDREN)
    void fetchLinkedChildren(@Body final FetchLinkedChildrenRequestBody body,
                             final Callback<FetchLinkedChildrenResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_ORGANISATION_INFO)
    void fetchOrganisationInfo(@Body final FetchOrganisationInfoRequestBody body,
                               final Callback<FetchOrganisationInfoResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_FEED)
    void fetchFeeds(@Body final FetchFeedRequestBody body,
                    final Callback<FetchFeedResponseBody> cb);

    /**
     * Same path and reply type as fetchFeeds; only the FetchMotdRequestBody payload differs.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_FEED)
    void fetchMotd(@Body final FetchMotdRequestBody body,
                   final Callback<FetchFeedResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_FEED_OVERVIEW)
    void getBadgesAndMotd(@Body final BadgesAndMotdRequestBody body,
                          final Callback<BadgesAndMotdResponseBody> cb);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_GUEST_LOGIN)
    void logIn(@Body final LoginRequestBody requestBody, final Callback<LoginResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_SET_GCM_TOKEN)
    void setGcmToken(@Body final SetGcmTokenRequestBody requestBody, final Callback<LoginResponseBody> callback);

    /**
     * Posts the email request body to the guest password-reset-token path and reads an
     * FmpEmailResponseBody.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.GUEST_SEND_PASSWORD_RESET_TOKEN)
    void fmpValidate(@Body final FmpEmailRequestBody requestBody, final Callback<FmpEmailResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_SESSION_TEACHER_TIMES)
    void fetchPemSessionTeacherTimes(@Body final FetchSessionTeacherTimesRequestBody requestBody,
                                     final Callback<FetchSessionTeacherTimesResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_SESSION_TEACHERS)
    void fetchPemSessionTeachers(@Body final FetchSessionTearchersRequestBody requestBody,
                                 final Callback<FetchSessionTearchersResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_FETCH_PARENTS_EVENING)
    void fetchPemSessions(@Body final FetchParentsEveningRequestBody requestBody,
                          final Callback<FetchParentsEveningResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_UPDATE_PARENT_AVAILABILITY)
    void updateAppointmentStatus(@Body final UpdateAppointmentRequestBody requestBody,
                                 final Callback<FetchSessionTeacherTimesResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_PARENTS_EVENING_CALL_REQUEST)
    void pemRequestCall(@Body final PemCallRequestAlternateRequestBody requestBody,
                        final Callback<FetchFeedResponseBody> callback);

    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_EMAIL_PARENTS_EVENING_APPOINTMENTS)
    void pemEmailAppointments(@Body final EmailAppointmentsRequestBody requestBody,
                              final Callback<FetchFeedResponseBody> callback);

    /**
     * Both sid and emailAddress are query parameters, and the order id fills {id}. Retrofit
     * URL-encodes the address, so a character such as @ is escaped in the query string.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_EMAIL_FOR_ORDER)
    void sendEmailForOrder(@Query("sid") final String sessionId,
                           @Path("id") final String id,
                           @Query("emailAddress") final String email,
                           final Callback<ErrorResponseBody> callback);

    /**
     * Takes a CallbackRunnable rather than retrofit.Callback as its last parameter, as
     * setBalanceFrequency does. The two methods share one path and differ only by verb.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @GET(PMService.API_BALANCE_FREQUENCY)
    void fetchBalanceFrquency(@Query("sid") final String sessionId,
                              @Path("id") final String id,
                              final CallbackRunnable<BalanceFrequency> callback);

    /**
     * Unlike sendEmailForOrder, this POST sends a body, using the same BalanceFrequency type that
     * fetchBalanceFrquency reads back.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @POST(PMService.API_BALANCE_FREQUENCY)
    void setBalanceFrequency(@Query("sid") final String sessionId,
                              @Path("id") final String id,
                              @Body final BalanceFrequency body,
                              final CallbackRunnable<ErrorResponseBody> callback);

    /**
     * page is an int path segment, not a query parameter, so every page produces a distinct URL
     * path; see API_BALANCE_ORDER for a traced example.
     */
    @Headers({"User-Agent: android-1-250009937"})
    @GET(PMService.API_BALANCE_ORDER)
    void fetchBalanceOrders(@Query("sid") final String sessionId,
                            @Path("id") final String id,
                            @Path("page") final int page,
                            final Callback<List<BalanceTransaction>> callback);
}
