/*
 * Immutable body for signOut; the sid stops working afterwards.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class SignoutRequestBody {
    public final String sid;

    public SignoutRequestBody(final String sid) {
        this.sid = sid;
    }
}
