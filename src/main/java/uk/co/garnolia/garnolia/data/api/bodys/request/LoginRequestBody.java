/*
 * Immutable credentials for logIn, sent before any sid exists; the reply supplies the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class LoginRequestBody {
    public final String email, password;

    public LoginRequestBody(final String email, final String password) {
        this.email = email;
        this.password = password;
    }
}
