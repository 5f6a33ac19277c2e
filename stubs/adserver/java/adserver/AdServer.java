// Stand-in for the ad network's server, which can't be had here: a small HTTP server on
// 127.0.0.1 that the tests and the start run, with CustomAds pointed at it through the system
// property customads.server. It answers the paths CustomAds builds from data/ads.json, serves the
// images in data/, and keeps every posted form for whoever runs it to read.
package adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public class AdServer {

    /**
     * One posted form, and whether its body came gzipped.
     */
    public static class Post {
        public final Map<String, String> fields;
        public final boolean gzipped;

        Post(Map<String, String> fields, boolean gzipped) {
            this.fields = fields;
            this.gzipped = gzipped;
        }
    }

    private static final File DATA = new File("stubs/adserver/data");

    private final HttpServer server;
    private final Map<String, List<Post>> posts = new ConcurrentHashMap<>();
    private volatile String banner = "image";

    private AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on a free port and points CustomAds at it.
     */
    public static AdServer start() throws IOException {
        AdServer adServer = new AdServer();
        System.setProperty("customads.server", adServer.url());
        return adServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Picks the banner of ads.json that /ads/banner answers with: image (the default), text or
     * incomplete.
     */
    public void useBanner(String name) {
        banner = name;
    }

    /**
     * The forms posted to a path so far, oldest first.
     */
    public List<Post> posts(String path) {
        return posts.getOrDefault(path, Collections.emptyList());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String type = "application/json";
        byte[] answer;
        if (path.startsWith("/images/")) {
            type = "image/png";
            answer = Files.readAllBytes(new File(DATA, path.substring("/images/".length())).toPath());
        } else {
            Post post = readPost(exchange);
            posts.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(post);
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, "ads.json").toPath()),
                    StandardCharsets.UTF_8).replace("{server}", url())).getAsJsonObject();
            switch (path) {
                case "/ads/native":
                    JsonArray ads = data.getAsJsonArray("native");
                    JsonArray limited = new JsonArray();
                    int limit = Integer.parseInt(post.fields.get("limit"));
                    for (int i = 0; i < ads.size() && i < limit; i++) {
                        limited.add(ads.get(i));
                    }
                    answer = limited.toString().getBytes(StandardCharsets.UTF_8);
                    break;
                case "/ads/banner":
                    answer = data.getAsJsonObject("banners").get(banner).toString().getBytes(StandardCharsets.UTF_8);
                    break;
                case "/ads/track":
                case "/referrer/register":
                case "/data/email":
                case "/ads/report_error":
                    answer = "{}".getBytes(StandardCharsets.UTF_8);
                    break;
                default:
                    status = 404;
                    answer = "{}".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    /**
     * Reads an x-www-form-urlencoded body, gunzipping it when Content-Encoding says gzip.
     */
    private Post readPost(HttpExchange exchange) throws IOException {
        boolean gzipped = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        InputStream in = gzipped ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return new Post(fields, gzipped);
    }
}
