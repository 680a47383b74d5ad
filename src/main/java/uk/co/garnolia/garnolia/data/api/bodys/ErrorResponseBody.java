/*
 * Error text that failure handlers decode from failed response bodies.
 */
package uk.co.garnolia.garnolia.data.api.bodys;

public class ErrorResponseBody {
    public String error;
}
