/*
 * Immutable body for fetchFeedItem; the reply's feedItems list holds the requested item.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchFeedItemRequestBody {
    public final String sid, feedItemId;

    public FetchFeedItemRequestBody(final String sid, final String feedItemId) {
        this.sid = sid;
        this.feedItemId = feedItemId;
    }
}
