/*
 * Immutable body for fetchEvents, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchEventRequestBody {
    public final String sid;

    public FetchEventRequestBody(final String sid) {
        this.sid = sid;
    }
}
