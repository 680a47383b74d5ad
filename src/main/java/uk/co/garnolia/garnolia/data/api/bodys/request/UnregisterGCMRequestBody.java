/*
 * Immutable body for unregisterGCM; removing the same token twice gets 404.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class UnregisterGCMRequestBody {
    public final String sid, token;

    public UnregisterGCMRequestBody(final String sid, final String token) {
        this.sid = sid;
        this.token = token;
    }
}
