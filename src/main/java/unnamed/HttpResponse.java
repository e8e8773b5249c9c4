/*
 * Holds an HTTP reply's status code and body text unchanged; HttpClient fills it for error replies
 * too.
 */
package unnamed;

/**
 * A reply's status code and body.
 */
public class HttpResponse {
    private final int statusCode;
    private final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
