/*
 * Immutable body for readFeeds; reading an archived or unknown item gets 404.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ReadFeedItemRequestBody {
    public final String sid, feedItemId;

    public ReadFeedItemRequestBody(final String sid, final String feedItemId) {
        this.sid = sid;
        this.feedItemId = feedItemId;
    }
}
