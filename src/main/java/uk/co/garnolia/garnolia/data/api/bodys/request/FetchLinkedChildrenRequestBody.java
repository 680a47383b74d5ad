/*
 * Immutable body for fetchLinkedChildren, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchLinkedChildrenRequestBody {
    public final String sid;

    public FetchLinkedChildrenRequestBody(final String sid) {
        this.sid = sid;
    }
}
