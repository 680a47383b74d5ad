package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionAcceptRequestBody {
    public final String sid;
    public final String connectionId;

    public ConnectionAcceptRequestBody(final String sid, final String connectionId) {
        this.sid = sid;
        this.connectionId = connectionId;
    }
}
