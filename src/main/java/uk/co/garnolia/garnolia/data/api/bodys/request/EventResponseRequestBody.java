/*
 * Immutable body for sendEventResponse; the tests expect yes to be accepted and maybe to be
 * refused with 400.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class EventResponseRequestBody {
    public final String sid, eventId, response;

    public EventResponseRequestBody(final String sid, final String eventId, final String response) {
        this.sid = sid;
        this.eventId = eventId;
        this.response = response;
    }
}
