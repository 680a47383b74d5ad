/*
 * Reply listing sessions, whose ids feed the teacher and times lookups.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchParentsEveningResponseBody extends AbstractResponseStandardApi {
    public List<Session> sessions;

    public static class Session {
        public String id, title, date;
    }
}
