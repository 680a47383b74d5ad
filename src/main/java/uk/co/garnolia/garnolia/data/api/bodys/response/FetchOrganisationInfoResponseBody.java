/*
 * Reply holding an organisation's name and contact details.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class FetchOrganisationInfoResponseBody extends AbstractResponseStandardApi {
    public String name, email, phone;
}
