/*
 * Immutable body for fetchNotificationSettings, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchNotificationSettingsRequestBody {
    public final String sid;

    public FetchNotificationSettingsRequestBody(final String sid) {
        this.sid = sid;
    }
}
