/*
 * Immutable body for saveForm. answers is keyed by question text, and a key that is not one of the
 * form's questions gets 400.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

import java.util.Map;

public class SaveFormRequestBody {
    public final String sid, formId;
    public final Map<String, String> answers;

    public SaveFormRequestBody(final String sid, final String formId, final Map<String, String> answers) {
        this.sid = sid;
        this.formId = formId;
        this.answers = answers;
    }
}
