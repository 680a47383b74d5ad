/*
 * Profile reply holding the account's names and email.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class FetchAccountProfileResponseBody extends AbstractResponseStandardApi {
    public String firstName, lastName, email;
}
