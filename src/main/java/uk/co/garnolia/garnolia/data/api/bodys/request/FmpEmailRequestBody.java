/*
 * Immutable body for fmpValidate; it carries an email and no sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FmpEmailRequestBody {
    public final String email;

    public FmpEmailRequestBody(final String email) {
        this.email = email;
    }
}
