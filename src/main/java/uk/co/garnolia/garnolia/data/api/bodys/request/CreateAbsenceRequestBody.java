/*
 * Immutable body for createAbsence. childId must name a linked child and reason must be non-empty;
 * otherwise the call gets 404 or 400.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class CreateAbsenceRequestBody {
    public final String sid, childId, date, reason;

    public CreateAbsenceRequestBody(final String sid, final String childId, final String date, final String reason) {
        this.sid = sid;
        this.childId = childId;
        this.date = date;
        this.reason = reason;
    }
}
