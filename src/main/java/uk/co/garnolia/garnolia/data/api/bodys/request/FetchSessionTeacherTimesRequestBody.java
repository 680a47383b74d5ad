/*
 * Immutable body for fetchPemSessionTeacherTimes; sessionId and teacherId come from the earlier
 * session and teacher lookups.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchSessionTeacherTimesRequestBody {
    public final String sid, sessionId, teacherId;

    public FetchSessionTeacherTimesRequestBody(final String sid, final String sessionId, final String teacherId) {
        this.sid = sid;
        this.sessionId = sessionId;
        this.teacherId = teacherId;
    }
}
