/*
 * Form reply; questions gives the texts that key the answers map.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;
import java.util.Map;

public class FetchFormResponseBody extends AbstractResponseStandardApi {
    public String id, title;
    public List<String> questions;
    public Map<String, String> answers;
}
