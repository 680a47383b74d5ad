/*
 * Immutable body for fetchMotd; the constructor always sets the motd flag to true.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchMotdRequestBody {
    public final String sid;
    public final boolean motd;

    public FetchMotdRequestBody(final String sid) {
        this.sid = sid;
        this.motd = true;
    }
}
