/*
 * Base of the response bodies, adding the success flag they share.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class AbstractResponseStandardApi {
    public boolean success;
}
