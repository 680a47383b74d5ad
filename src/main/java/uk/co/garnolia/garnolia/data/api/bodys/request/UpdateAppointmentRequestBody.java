/*
 * Immutable body for updateAppointmentStatus. time picks a slot from the teacher's times, booked
 * true asks to book it, and a slot that is already taken gets 409.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class UpdateAppointmentRequestBody {
    public final String sid, sessionId, teacherId, time;
    public final boolean booked;

    public UpdateAppointmentRequestBody(final String sid, final String sessionId, final String teacherId, final String time, final boolean booked) {
        this.sid = sid;
        this.sessionId = sessionId;
        this.teacherId = teacherId;
        this.time = time;
        this.booked = booked;
    }
}
