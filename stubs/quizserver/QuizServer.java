/*
 * Stand-in for the quiz server, which can't be had here: a small working replacement that takes
 * the app's two form POSTs (/football/addpending.php and /football/report.php), keeps each
 * decoded form, prints it, and answers 200.
 * Start it with: java stubs/quizserver/QuizServer.java [port]
 */
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuizServer {
    /** One received form: the path it was posted to and its decoded fields. */
    public static class Form {
        public final String path;
        public final Map<String, String> fields;

        Form(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return path + " " + fields;
        }
    }

    private final HttpServer server;
    private final List<Form> forms = Collections.synchronizedList(new ArrayList<Form>());

    public QuizServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/football/addpending.php", this::take);
        server.createContext("/football/report.php", this::take);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<Form> forms() {
        return forms;
    }

    public void stop() {
        server.stop(0);
    }

    private void take(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        Form form = new Form(exchange.getRequestURI().getPath(), decode(read(exchange.getRequestBody())));
        forms.add(form);
        System.out.println("form " + form);
        byte[] reply = "ok".getBytes("UTF-8");
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    static Map<String, String> decode(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        QuizServer server = new QuizServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Quiz server on http://127.0.0.1:" + server.port());
    }
}
