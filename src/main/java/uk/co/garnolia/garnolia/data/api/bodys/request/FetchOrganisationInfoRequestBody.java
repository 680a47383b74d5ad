/*
 * Immutable body for fetchOrganisationInfo. organisationId comes from a linked child, and an
 * unknown id gets 404.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchOrganisationInfoRequestBody {
    public final String sid, organisationId;

    public FetchOrganisationInfoRequestBody(final String sid, final String organisationId) {
        this.sid = sid;
        this.organisationId = organisationId;
    }
}
