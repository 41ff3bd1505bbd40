package stubs.video;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Stands in for the video API (the app's VideoConstants.API_BASE_URL). Serves, on 127.0.0.1, the
 * videos of the data file videos.json beside this class (VideoItem JSON under the field names the
 * app's codec writes; "{base}" in a value becomes this server's URL):
 * <ul>
 * <li>GET /video/list?category=C&amp;pageSize=N&amp;upOrDown=M&amp;id=A: a category's videos, newest
 * first; M=0 the first N, M=1 the N after video A (older), M=2 the N before it (newer).
 * An unknown category answers 404.</li>
 * <li>GET /video/related?id=A&amp;pageSize=N: the first N other videos of A's category (404 if A is unknown).</li>
 * <li>GET /video/hot, /video/recommend: the videos the data file lists under "hot" / "recommend".</li>
 * <li>GET /thumb/NAME.png: a thumbnail picture; GET /embed/ID: the player page of video ID.</li>
 * </ul>
 * Lists are answered as {"LIST_FIELD": [video, ...]}, LIST_FIELD and the id field named by the data file.
 */
public class VideoApiServer {
    private final HttpServer server;
    private final String base;
    private final JSONObject data;
    private final List<String> served = new CopyOnWriteArrayList<>();

    private VideoApiServer(HttpServer server) throws IOException, JSONException {
        this.server = server;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort();
        InputStream in = VideoApiServer.class.getResourceAsStream("videos.json");
        this.data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        in.close();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static VideoApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            final VideoApiServer api = new VideoApiServer(http);
            http.createContext("/", exchange -> api.handle(exchange));
            http.start();
            return api;
        } catch (JSONException e) {
            throw new IOException("bad videos.json", e);
        }
    }

    /** This server's base URL, e.g. http://127.0.0.1:18090. */
    public String url() {
        return base;
    }

    /** The requests answered so far (path and query), oldest first. */
    public List<String> served() {
        return served;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        served.add(uri.toString());
        String path = uri.getPath();
        Map<String, String> query = parseQuery(uri.getRawQuery());
        try {
            if (path.equals("/video/list")) {
                JSONArray videos = data.getJSONObject("categories").optJSONArray(query.get("category"));
                if (videos == null) {
                    send(exchange, 404, "text/plain", "unknown category".getBytes(StandardCharsets.UTF_8));
                } else {
                    sendList(exchange, page(videos, number(query, "upOrDown"), number(query, "id"), number(query, "pageSize")));
                }
            } else if (path.equals("/video/related")) {
                JSONArray videos = categoryOf(number(query, "id"));
                if (videos == null) {
                    send(exchange, 404, "text/plain", "unknown video".getBytes(StandardCharsets.UTF_8));
                } else {
                    sendList(exchange, related(videos, number(query, "id"), number(query, "pageSize")));
                }
            } else if (path.equals("/video/hot") || path.equals("/video/recommend")) {
                sendList(exchange, byIds(data.getJSONArray(path.substring("/video/".length()))));
            } else if (path.startsWith("/thumb/")) {
                send(exchange, 200, "image/png", thumbnail(path.hashCode()));
            } else if (path.startsWith("/embed/")) {
                String page = "<html><body><h1>Video " + path.substring("/embed/".length()) + "</h1></body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private int idOf(JSONObject video) throws JSONException {
        return video.getInt(data.getString("idField"));
    }

    private int indexOf(JSONArray videos, int id) throws JSONException {
        for (int i = 0; i < videos.length(); i++) {
            if (idOf(videos.getJSONObject(i)) == id) {
                return i;
            }
        }
        return -1;
    }

    private JSONArray page(JSONArray videos, int mode, int anchor, int size) throws JSONException {
        int from = 0;
        int to = Math.min(size, videos.length());
        int at = indexOf(videos, anchor);
        if (mode == 1) {
            from = at < 0 ? videos.length() : at + 1;
            to = Math.min(from + size, videos.length());
        } else if (mode == 2) {
            to = Math.max(at, 0);
            from = Math.max(to - size, 0);
        }
        JSONArray out = new JSONArray();
        for (int i = from; i < to; i++) {
            out.put(videos.get(i));
        }
        return out;
    }

    private JSONArray categoryOf(int id) throws JSONException {
        JSONObject categories = data.getJSONObject("categories");
        for (Iterator<String> names = categories.keys(); names.hasNext(); ) {
            JSONArray videos = categories.getJSONArray(names.next());
            if (indexOf(videos, id) >= 0) {
                return videos;
            }
        }
        return null;
    }

    private JSONArray related(JSONArray videos, int id, int size) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < videos.length() && out.length() < size; i++) {
            if (idOf(videos.getJSONObject(i)) != id) {
                out.put(videos.get(i));
            }
        }
        return out;
    }

    private JSONArray byIds(JSONArray ids) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONArray videos = categoryOf(ids.getInt(i));
            if (videos != null) {
                out.put(videos.get(indexOf(videos, ids.getInt(i))));
            }
        }
        return out;
    }

    private void sendList(HttpExchange exchange, JSONArray videos) throws IOException, JSONException {
        JSONObject body = new JSONObject().put(data.getString("listField"), videos);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] thumbnail(int seed) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static int number(Map<String, String> query, String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
