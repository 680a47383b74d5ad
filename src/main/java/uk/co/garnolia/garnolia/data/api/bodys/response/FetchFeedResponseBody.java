/*
 * Feed reply: items with subject, body, and read and starred flags.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchFeedResponseBody extends AbstractResponseStandardApi {
    public List<FeedItem> feedItems;

    public static class FeedItem {
        public String id, subject, body;
        public boolean read, starred;
    }
}
