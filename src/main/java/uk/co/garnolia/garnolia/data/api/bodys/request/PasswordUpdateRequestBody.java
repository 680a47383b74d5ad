/*
 * Immutable body for updateUserAccountPassword; password must match the current one, or the call
 * gets 403.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class PasswordUpdateRequestBody {
    public final String sid, password, newPassword;

    public PasswordUpdateRequestBody(final String sid, final String password, final String newPassword) {
        this.sid = sid;
        this.password = password;
        this.newPassword = newPassword;
    }
}
