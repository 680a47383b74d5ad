/*
 * Login reply holding the sid that later requests carry.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class LoginResponseBody extends AbstractResponseStandardApi {
    public String sid;
}
