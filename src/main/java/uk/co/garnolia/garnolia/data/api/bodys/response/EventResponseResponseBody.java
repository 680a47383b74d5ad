/*
 * Reply to sendEventResponse, holding only the inherited success flag.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class EventResponseResponseBody extends AbstractResponseStandardApi {
}
