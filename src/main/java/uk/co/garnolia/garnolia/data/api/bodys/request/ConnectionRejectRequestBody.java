/*
 * Immutable body for rejectConnection, whose reply lists the connections left after removal.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionRejectRequestBody {
    public final String sid, connectionId;

    public ConnectionRejectRequestBody(final String sid, final String connectionId) {
        this.sid = sid;
        this.connectionId = connectionId;
    }
}
