// Stands in for the app's news API server: app status, categories, articles, ads and their image files.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the data of a JSON file (see sample.json). API URLs need the APP-TOKEN header; image files,
 * named relative to the data file's folder, do not.
 */
public class NewsServer {

    private static final Pattern STATUS = Pattern.compile("/api/v1/app/status/[^/]+/1/([^/]+)");
    private static final Pattern CATEGORIES = Pattern.compile("/api/v1/data/[^/]+/categories");
    private static final Pattern ARTICLES = Pattern.compile("/api/v1/data/[^/]+/categories/([^/]+)(?:/(\\d+))?");
    private static final Pattern ADS = Pattern.compile("/api/v1/ads/[^/]+/([^/]+)/1");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Path dir;
    private final JsonObject data;

    private NewsServer(int port, File dataFile) throws IOException {
        Path file = dataFile.toPath().toAbsolutePath().normalize();
        dir = file.getParent();
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on port (0 picks a free one) with the data of dataFile. */
    public static NewsServer start(int port, File dataFile) throws IOException {
        return new NewsServer(port, dataFile);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an article, given as JSON with the keys of the data file's articles, to a category. */
    public synchronized void addArticle(int categoryId, String articleJson) {
        JsonObject article = JsonParser.parseString(articleJson).getAsJsonObject();
        JsonArray categories = new JsonArray();
        categories.add(categoryId);
        article.add("categories", categories);
        data.getAsJsonArray("articles").add(article);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher m;
            if (!path.startsWith("/api/"))
                sendFile(ex, dir.resolve(path.substring(1)).normalize());
            else if (!data.get("token").getAsString().equals(ex.getRequestHeaders().getFirst("APP-TOKEN")))
                send(ex, 403, message("403", "Invalid APP-TOKEN"));
            else if ((m = STATUS.matcher(path)).matches()) {
                JsonElement blocked = data.getAsJsonObject("blocked").get(m.group(1));
                if (blocked != null)
                    send(ex, 401, message("401", blocked.getAsString()));
                else
                    send(ex, 200, message("200", "OK"));
            } else if (CATEGORIES.matcher(path).matches())
                send(ex, 200, gson.toJson(data.get("categories")));
            else if ((m = ARTICLES.matcher(path)).matches())
                send(ex, 200, articles(m.group(1), m.group(2) == null ? Long.MIN_VALUE : Long.parseLong(m.group(2))));
            else if ((m = ADS.matcher(path)).matches()) {
                JsonElement ads = data.getAsJsonObject("ads").get(m.group(1));
                send(ex, 200, ads != null ? gson.toJson(ads) : "{\"campaigns\":[],\"publireportages\":[]}");
            } else
                send(ex, 404, message("404", "Not found"));
        } finally {
            ex.close();
        }
    }

    // Articles of a category newer than since (unix seconds), newest first, image paths made absolute.
    private String articles(String categoryId, long since) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject article = e.getAsJsonObject();
            boolean inCategory = false;
            for (JsonElement c : article.getAsJsonArray("categories"))
                inCategory |= c.getAsString().equals(categoryId);
            if (!inCategory || seconds(article) <= since)
                continue;

            JsonObject out = article.deepCopy();
            out.remove("categories");
            JsonElement image = out.remove("image");
            out.addProperty("imageUrl", image == null ? "" : "http://localhost:" + getPort() + "/" + image.getAsString());
            found.add(out);
        }
        found.sort(Comparator.comparingLong(NewsServer::seconds).reversed());

        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject response = new JsonObject();
        response.add("data", list);
        return gson.toJson(response);
    }

    // pubDate in unix seconds, read in the default time zone like the app.
    private static long seconds(JsonObject article) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(article.get("pubDate").getAsString()).getTime() / 1000L;
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String message(String code, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("description", description);
        return gson.toJson(message);
    }

    private void send(HttpExchange ex, int status, String json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange ex, Path file) throws IOException {
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            send(ex, 404, message("404", "Not found"));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        ex.getResponseHeaders().set("Content-Type", Objects.requireNonNullElse(type, "application/octet-stream"));
        write(ex, 200, Files.readAllBytes(file));
    }

    private static void write(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("News server on http://localhost:" + server.getPort() + "/");
    }
}
