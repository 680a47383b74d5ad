/*
 * Reply listing recorded absences, each naming the child, the date and the reason.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchAbsencesResponseBody extends AbstractResponseStandardApi {
    public List<Absence> absences;

    public static class Absence {
        public String childId, date, reason;
    }
}
