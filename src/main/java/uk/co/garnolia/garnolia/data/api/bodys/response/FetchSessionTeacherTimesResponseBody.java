/*
 * Reply listing slots; each time string is what a booking request names.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchSessionTeacherTimesResponseBody extends AbstractResponseStandardApi {
    public List<Slot> times;

    public static class Slot {
        public String time, status;
    }
}
