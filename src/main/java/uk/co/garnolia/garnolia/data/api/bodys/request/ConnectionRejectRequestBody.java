package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionRejectRequestBody {
    public final String sid;
    public final String connectionId;

    public ConnectionRejectRequestBody(final String sid, final String connectionId) {
        this.sid = sid;
        this.connectionId = connectionId;
    }
}
