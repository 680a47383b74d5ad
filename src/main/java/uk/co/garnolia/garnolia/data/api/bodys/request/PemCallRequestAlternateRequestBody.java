/*
 * Immutable body for pemRequestCall; the item in the reply names the teacher given by teacherId
 * and quotes the phone given here.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class PemCallRequestAlternateRequestBody {
    public final String sid, sessionId, teacherId, phone;

    public PemCallRequestAlternateRequestBody(final String sid, final String sessionId, final String teacherId, final String phone) {
        this.sid = sid;
        this.sessionId = sessionId;
        this.teacherId = teacherId;
        this.phone = phone;
    }
}
