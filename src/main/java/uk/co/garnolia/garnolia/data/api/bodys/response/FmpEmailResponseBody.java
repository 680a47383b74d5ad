/*
 * Reply to fmpValidate, holding only the inherited success flag.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class FmpEmailResponseBody extends AbstractResponseStandardApi {
}
