package uk.co.garnolia.garnolia.data.api.bodys.request;

public class CreateAbsenceRequestBody {
    public final String sid;
    public final String childId;
    public final String date;
    public final String reason;

    public CreateAbsenceRequestBody(final String sid, final String childId, final String date, final String reason) {
        this.sid = sid;
        this.childId = childId;
        this.date = date;
        this.reason = reason;
    }
}
