/*
 * Immutable body for fetchPemSessions, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchParentsEveningRequestBody {
    public final String sid;

    public FetchParentsEveningRequestBody(final String sid) {
        this.sid = sid;
    }
}
