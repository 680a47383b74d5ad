/*
 * Reply listing events; response holds the user's answer and can be null.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchEventResponseBody extends AbstractResponseStandardApi {
    public List<Event> events;

    public static class Event {
        public String id, title, date, response;
    }
}
