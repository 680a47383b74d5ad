/*
 * Immutable body for starFeeds; starred sets the item's flag, which fetchFeedItem then shows.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class StarFeedItemRequestBody {
    public final String sid, feedItemId;
    public final boolean starred;

    public StarFeedItemRequestBody(final String sid, final String feedItemId, final boolean starred) {
        this.sid = sid;
        this.feedItemId = feedItemId;
        this.starred = starred;
    }
}
