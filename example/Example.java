/*
 * Chains three asynchronous PMService calls by nesting callbacks: logIn, then fetchFeeds with the
 * returned sid, then fetchProductsByPage. Each step starts only when the step before it succeeds.
 * A failure at any step prints a reason and ends the chain.
 */
import java.util.concurrent.*;
import java.util.function.Consumer;
import retrofit.*;
import retrofit.client.Response;
import uk.co.garnolia.garnolia.data.api.PMService;
import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.*;
import uk.co.garnolia.garnolia.data.orm.models.payments.Product;

// Signs in at args[0] with email args[1] and password args[2]; prints the feed and the shop.
public class Example {
    /**
     * Runs the HTTP calls. Its threads outlive main, so it is shut down after the last success or
     * any failure, letting the program exit without waiting for idle threads.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void main(final String[] args) {
        // args[0] is the endpoint, and POOL carries the requests.
        PMService api = new RestAdapter.Builder().setEndpoint(args[0]).setExecutors(POOL, null).build().create(PMService.class);
        api.logIn(new LoginRequestBody(args[1], args[2]), then(login ->
                api.fetchFeeds(new FetchFeedRequestBody(login.sid), then(feed -> {
                    feed.feedItems.forEach(item -> System.out.println(item.subject));
                    api.fetchProductsByPage(login.sid, then(products -> {
                        for (Product product : products) System.out.println(product.name + ", " + product.price + "p");
                        POOL.shutdown();
                    }));
                }))));
    }

    // A callback that goes on with the answer, or prints why the call failed and stops.
    private static <T> Callback<T> then(final Consumer<T> next) {
        return new Callback<T>() {
            public void success(final T value, final Response response) {
                next.accept(value);
            }

            public void failure(final RetrofitError error) {
                Response response = error.getResponse();
                // A null response means no HTTP reply arrived, so only the message is printed.
                // Otherwise the status and the decoded error text are printed.
                System.out.println(response == null ? error.getMessage()
                        : response.getStatus() + " " + ((ErrorResponseBody) error.getBodyAs(ErrorResponseBody.class)).error);
                POOL.shutdown();
            }
        };
    }
}
