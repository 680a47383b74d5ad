/*
 * Immutable body for updateNotificationSettings; each key must name an existing setting, or the
 * whole call gets 400.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

import java.util.Map;

public class SaveNotificationSettingsRequestBody {
    public final String sid;
    public final Map<String, Boolean> settings;

    public SaveNotificationSettingsRequestBody(final String sid, final Map<String, Boolean> settings) {
        this.sid = sid;
        this.settings = settings;
    }
}
