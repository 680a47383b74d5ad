/*
 * Immutable body for fetchEventItem; the reply's events list holds the requested event.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchEventItemRequestBody {
    public final String sid, eventId;

    public FetchEventItemRequestBody(final String sid, final String eventId) {
        this.sid = sid;
        this.eventId = eventId;
    }
}
