/*
 * Immutable body for acceptConnection; an unknown or already rejected connectionId gets 404.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionAcceptRequestBody {
    public final String sid, connectionId;

    public ConnectionAcceptRequestBody(final String sid, final String connectionId) {
        this.sid = sid;
        this.connectionId = connectionId;
    }
}
