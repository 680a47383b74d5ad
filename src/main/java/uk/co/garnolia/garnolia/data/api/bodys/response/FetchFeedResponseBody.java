package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchFeedResponseBody extends AbstractResponseStandardApi {
    public List<FeedItem> feedItems;

    public static class FeedItem {
        public String id;
        public String subject;
        public String body;
        public boolean read;
        public boolean starred;
    }
}
