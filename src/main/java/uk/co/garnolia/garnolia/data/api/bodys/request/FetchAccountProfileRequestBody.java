/*
 * Immutable body for fetchAccountProfile, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchAccountProfileRequestBody {
    public final String sid;

    public FetchAccountProfileRequestBody(final String sid) {
        this.sid = sid;
    }
}
