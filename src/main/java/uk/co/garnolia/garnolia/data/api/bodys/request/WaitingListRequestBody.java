/*
 * Immutable body for addToWaitingList, carrying only the sid.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class WaitingListRequestBody {
    public final String sid;

    public WaitingListRequestBody(final String sid) {
        this.sid = sid;
    }
}
