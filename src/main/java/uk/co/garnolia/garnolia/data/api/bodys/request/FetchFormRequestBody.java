/*
 * Immutable body shared by fetchForm and fetchCompletedForm to name one form.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchFormRequestBody {
    public final String sid, formId;

    public FetchFormRequestBody(final String sid, final String formId) {
        this.sid = sid;
        this.formId = formId;
    }
}
