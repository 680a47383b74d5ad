/*
 * Reply listing linked children, each with the organisationId used by fetchOrganisationInfo.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchLinkedChildrenResponseBody extends AbstractResponseStandardApi {
    public List<Child> children;

    public static class Child {
        public String id, name, organisationId;
    }
}
