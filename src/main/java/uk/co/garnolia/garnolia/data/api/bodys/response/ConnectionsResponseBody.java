/*
 * Reply listing connections, each with an id, a name and whether it was accepted.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class ConnectionsResponseBody extends AbstractResponseStandardApi {
    public List<Connection> connections;

    public static class Connection {
        public String id, name;
        public boolean accepted;
    }
}
