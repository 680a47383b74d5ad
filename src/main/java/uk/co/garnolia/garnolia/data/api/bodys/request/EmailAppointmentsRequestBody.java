/*
 * Immutable body for pemEmailAppointments, naming the session whose bookings are listed.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class EmailAppointmentsRequestBody {
    public final String sid, sessionId;

    public EmailAppointmentsRequestBody(final String sid, final String sessionId) {
        this.sid = sid;
        this.sessionId = sessionId;
    }
}
