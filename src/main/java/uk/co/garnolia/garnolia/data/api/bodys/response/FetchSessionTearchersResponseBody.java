/*
 * Reply listing a session's teachers, whose ids feed the times lookup.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchSessionTearchersResponseBody extends AbstractResponseStandardApi {
    public List<Teacher> teachers;

    public static class Teacher {
        public String id, name;
    }
}
