package uk.co.garnolia.garnolia.data.api.bodys.response;

public class FetchOrganisationInfoResponseBody extends AbstractResponseStandardApi {
    public String name;
    public String email;
    public String phone;
}
