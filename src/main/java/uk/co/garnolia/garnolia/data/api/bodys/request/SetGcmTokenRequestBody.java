/*
 * Immutable body for setGcmToken; UnregisterGCMRequestBody later removes the same token.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class SetGcmTokenRequestBody {
    public final String sid, token;

    public SetGcmTokenRequestBody(final String sid, final String token) {
        this.sid = sid;
        this.token = token;
    }
}
