/*
 * Immutable body for updateUserAccountDetails. An empty email gets 400, and the new email becomes
 * the name used for logIn.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class UserAccountUpdateRequestBody {
    public final String sid, firstName, lastName, email;

    public UserAccountUpdateRequestBody(final String sid, final String firstName, final String lastName, final String email) {
        this.sid = sid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }
}
