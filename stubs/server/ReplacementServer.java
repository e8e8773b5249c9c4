/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on a local port that
 * stores what it is sent and computes its replies from that.
 *   /report_question.php?action=Report&app_name=&user_id=&reason=&comments=  stores a report
 *   /data.php?action=getleaderBoardByScore&email=  ranks the stored users by score
 *   /crash.php  stores the posted crash data and replies with its number
 * Users come from a file of "email<TAB>name<TAB>score" lines, or from addUser.
 * Start: java -cp target/classes server.ReplacementServer [port] [users file]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplacementServer {
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<String> crashes = new ArrayList<>();
    private final List<String[]> users = new ArrayList<>();
    private final HttpServer http;

    public ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/report_question.php", exchange -> reply(exchange, report(query(exchange))));
        http.createContext("/data.php", exchange -> reply(exchange, data(query(exchange))));
        http.createContext("/crash.php", exchange -> reply(exchange, crash(exchange)));
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        if (args.length > 1) {
            for (String line : Files.readAllLines(Paths.get(args[1]))) {
                String[] user = line.split("\t");
                if (user.length == 3) {
                    server.addUser(user[0], user[1], Integer.parseInt(user[2].trim()));
                }
            }
        }
        System.out.println("Replacement server on http://localhost:" + server.getPort());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void addUser(String email, String name, int score) {
        users.add(new String[]{email, name, String.valueOf(score)});
    }

    private synchronized String report(Map<String, String> query) {
        if (query.getOrDefault("reason", "").isEmpty()) {
            return "{\"status\":\"error\",\"message\":\"A reason is required.\"}";
        }
        reports.add(query);
        System.out.println("Report " + reports.size() + ": " + query);
        return "{\"message\":\"Report " + reports.size() + " saved.\"}";
    }

    private synchronized String crash(HttpExchange exchange) throws IOException {
        crashes.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return "{\"id\":" + crashes.size() + "}";
    }

    private synchronized String data(Map<String, String> query) {
        if (!"getleaderBoardByScore".equals(query.get("action"))) {
            return "{\"status\":\"error\",\"errorMessage\":\"Unknown action.\"}";
        }
        List<String[]> ranked = new ArrayList<>(users);
        ranked.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
        int own = -1;
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i)[0].equalsIgnoreCase(query.getOrDefault("email", ""))) {
                own = i;
            }
        }
        if (own < 0) {
            return "{\"status\":\"error\",\"errorMessage\":\"Please Login to see the leaderboard.\"}";
        }
        StringBuilder top = new StringBuilder();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            top.append(i > 0 ? "," : "").append(entry(i, ranked.get(i)));
        }
        return "{\"status\":\"success\",\"top_10\":[" + top + "],\"user_rank\":[" + entry(own, ranked.get(own)) + "]}";
    }

    private static String entry(int index, String[] user) {
        return "{\"rank\":" + (index + 1) + ",\"name\":\"" + user[1].replace("\"", "\\\"")
                + "\",\"score\":" + user[2] + "}";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
