/*
 * Immutable body for archiveFeeds. An archived item drops out of fetchFeeds and can no longer be
 * read.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ArchiveFeedItemRequestBody {
    public final String sid, feedItemId;

    public ArchiveFeedItemRequestBody(final String sid, final String feedItemId) {
        this.sid = sid;
        this.feedItemId = feedItemId;
    }
}
