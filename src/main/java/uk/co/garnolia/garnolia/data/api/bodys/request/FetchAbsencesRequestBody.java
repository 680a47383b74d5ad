/*
 * Immutable body for fetchAbsences, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchAbsencesRequestBody {
    public final String sid;

    public FetchAbsencesRequestBody(final String sid) {
        this.sid = sid;
    }
}
