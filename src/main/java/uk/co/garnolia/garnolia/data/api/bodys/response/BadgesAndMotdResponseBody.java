/*
 * Counts of unread items and connections, plus the motd text.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class BadgesAndMotdResponseBody extends AbstractResponseStandardApi {
    public int unread, connections;
    public String motd;
}
