/*
 * Makes one blocking HTTP request per execute call to a fixed URL and returns the status code and
 * body as text. Each call opens a new connection, sets 15-second timeouts, writes a POST body in
 * UTF-8, reads the reply whole and always disconnects.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request to a URL, over HttpURLConnection.
 */
public class HttpClient {
    public enum HttpMethod { GET, POST }

    private final String url;

    public HttpClient(String url) {
        this.url = url;
    }

    public static HttpClient create(String url) {
        return new HttpClient(url);
    }

    public HttpResponse execute(HttpMethod method) throws IOException {
        return execute(method, null);
    }

    /** Sends the body, when there is one, with a POST. */
    public HttpResponse execute(HttpMethod method, String requestBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // The output stream is opened and closed for every POST, so a null body sends an empty
            // request.
            if (method == HttpMethod.POST) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                if (requestBody != null) {
                    out.write(requestBody.getBytes(StandardCharsets.UTF_8));
                }
                out.close();
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above carry their body on the error stream, where getInputStream
            // would throw, so error replies come back as responses, not exceptions.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Null when there is no error body, which gives an empty string.
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return new HttpResponse(code, body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }
}
