package uk.co.garnolia.garnolia.data.api.bodys.response;

public class BadgesAndMotdResponseBody extends AbstractResponseStandardApi {
    public int unread;
    public int connections;
    public String motd;
}
