/*
 * Immutable body for sendFeedback; an empty message gets 400.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class SendFeedbackRequestBody {
    public final String sid, message;

    public SendFeedbackRequestBody(final String sid, final String message) {
        this.sid = sid;
        this.message = message;
    }
}
