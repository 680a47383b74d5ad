/*
 * Immutable body for fetchPemSessionTeachers, naming the session whose teachers are listed.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchSessionTearchersRequestBody {
    public final String sid, sessionId;

    public FetchSessionTearchersRequestBody(final String sid, final String sessionId) {
        this.sid = sid;
        this.sessionId = sessionId;
    }
}
