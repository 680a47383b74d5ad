/*
 * Immutable body for getBadgesAndMotd, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class BadgesAndMotdRequestBody {
    public final String sid;

    public BadgesAndMotdRequestBody(final String sid) {
        this.sid = sid;
    }
}
