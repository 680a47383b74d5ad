/*
 * Immutable body for fetchFeeds, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchFeedRequestBody {
    public final String sid;

    public FetchFeedRequestBody(final String sid) {
        this.sid = sid;
    }
}
