/*
 * Stand-in for the app's backend server, which is not part of this project. It serves the
 * categories, cities, people and ads of stubs/backend/data.json (system property backend.data) on
 * this machine's port backend.port, and checks, records and prints each post it gets.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    private final File dataFile = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
    private final JsonObject data;
    private final HttpServer server;
    private final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String[]> failures = new HashMap<>();

    public BackendServer() throws IOException {
        try (Reader reader = new FileReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("backend.port", 0)), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The fields of every post to that path, oldest first. */
    public List<Map<String, String>> posts(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (posts) {
            for (Map<String, String> post : posts) {
                if (path.equals(post.get("path"))) {
                    found.add(post);
                }
            }
        }
        return found;
    }

    /** The next request to that path fails with this status and body, as a broken server would. */
    public synchronized void failNext(String path, int status, String body) {
        failures.put(path, new String[]{String.valueOf(status), body});
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] failure;
        synchronized (this) {
            failure = failures.remove(path);
        }
        try {
            if (failure != null) {
                send(exchange, Integer.parseInt(failure[0]), failure[1].getBytes(StandardCharsets.UTF_8), "application/json");
            } else if (exchange.getRequestMethod().equals("POST")) {
                post(exchange, path, form(exchange.getRequestBody()));
            } else if (path.equals("/categories") || path.equals("/cities")) {
                list(exchange, data.getAsJsonArray(path.substring(1)));
            } else if (path.startsWith("/users/")) {
                people(exchange, path.substring("/users/".length()));
            } else if (path.equals("/ads")) {
                ads(exchange);
            } else if (path.startsWith("/images/") && new File(dataFile.getParentFile(), path.substring(8)).isFile()) {
                send(exchange, 200, Files.readAllBytes(new File(dataFile.getParentFile(), path.substring(8)).toPath()), "image/png");
            } else {
                message(exchange, 404, "not found: " + path);
            }
        } finally {
            exchange.close();
        }
    }

    private void people(HttpExchange exchange, String categoryId) throws IOException {
        if (find("categories", categoryId) == null) {
            message(exchange, 404, "unknown category " + categoryId);
            return;
        }
        JsonArray people = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("people")) {
            JsonObject person = element.getAsJsonObject();
            if (person.get("category_id").getAsString().equals(categoryId)) {
                JsonObject shown = new JsonObject();
                shown.add("id", person.get("id"));
                shown.add("name", person.get("name"));
                shown.add("phone", person.get("phone"));
                shown.add("city", find("cities", person.get("city_id").getAsString()).get("name"));
                people.add(shown);
            }
        }
        list(exchange, people);
    }

    private void ads(HttpExchange exchange) throws IOException {
        JsonArray ads = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("ads")) {
            JsonObject ad = new JsonObject();
            ad.addProperty("image", url() + element.getAsJsonObject().get("image").getAsString());
            ads.add(ad);
        }
        list(exchange, ads);
    }

    private void post(HttpExchange exchange, String path, Map<String, String> fields) throws IOException {
        String[] required;
        switch (path) {
            case "/register":
                required = new String[]{"name", "phone", "category_id", "city_id"};
                break;
            case "/send_message":
                required = new String[]{"message", "phone"};
                break;
            case "/call_user":
                required = new String[]{"user_id"};
                break;
            default:
                message(exchange, 404, "not found: " + path);
                return;
        }
        for (String field : required) {
            if (fields.get(field) == null || fields.get(field).isEmpty()) {
                message(exchange, 400, field + " is missing");
                return;
            }
        }
        String[][] references = {{"category_id", "categories"}, {"city_id", "cities"}, {"user_id", "people"}};
        for (String[] reference : references) {
            if (fields.containsKey(reference[0]) && find(reference[1], fields.get(reference[0])) == null) {
                message(exchange, 400, "unknown " + reference[0] + " " + fields.get(reference[0]));
                return;
            }
        }
        fields.put("path", path);
        posts.add(fields);
        System.out.println("backend received " + path + " " + fields);
        message(exchange, 200, "received");
    }

    private JsonObject find(String list, String id) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> form(InputStream body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void list(HttpExchange exchange, JsonArray items) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void message(HttpExchange exchange, int status, String message) throws IOException {
        send(exchange, status, new Gson().toJson(Collections.singletonMap("message", message)).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
