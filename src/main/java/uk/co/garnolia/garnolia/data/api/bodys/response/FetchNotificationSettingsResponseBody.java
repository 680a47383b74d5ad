/*
 * Reply mapping each setting name to whether it is on.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.Map;

public class FetchNotificationSettingsResponseBody extends AbstractResponseStandardApi {
    public Map<String, Boolean> settings;
}
