/*
 * Immutable holder for a single sid value.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionsRequestBody {
    public final String sid;

    public ConnectionsRequestBody(final String sid) {
        this.sid = sid;
    }
}
