// Stand-in for the app's own ad server (a backend that can't be had). A plain HTTP server on 127.0.0.1
// serving the ads of the data file standin/ownads/ads.json (resources of stubs/), in the wire format of the
// app's records (JSON objects keyed by each record field's wire name):
// - GET  /ads?<request fields>&token=... (AdCacheStore.requestAds, a ProfileRecord as query): a playlist
//   (PlaylistData: status, message, server time, items = ContentInfo records of "natives", at most the
//   request's limit); no package name in the request: status "bad request".
// - POST /ads with a JSON request (AdRequestBuilder.requestAppInfo through Transport, a Profile3): a Section
//   with status, message and a Catalog of Envelope items (each a UserCard whose ItemRecord is the app of
//   "apps": name, store url, click message); an unknown client id or secret: status "unauthorized".
// - GET  /img/<name>.png: a small PNG for the ad images; GET /track: 204.
// Relative urls of the data file are answered as urls of this server.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import javax.imageio.ImageIO;

public final class OwnAdsServer {
    // wire names of the record fields (the names the app's FieldTag/FieldDescriptor give)
    static final String PLAYLIST_STATUS = "9068F7EDC571794888DBADBE54814D8E";
    static final String PLAYLIST_MESSAGE = "309C69E9294B75D2067DFE1504B0A9FD";
    static final String PLAYLIST_TIME = "079C545ABB324D90890A30397451B1E2";
    static final String PLAYLIST_ITEMS = "8A4DCBFA5AF2BFBAC8D0BF1F5EEB2F1D";
    static final String CONTENT_ID = "96AB69B96DA0DC1BD6A650558969252B";
    static final String CONTENT_TITLE = "8C07D3FF71AF618899B5B2612074642D";
    static final String CONTENT_TEXT = "2085F88A8E252377690BC1EC47C69C50";
    static final String CONTENT_PACKAGE = "39184E03820A3F8D2EDAA40F1B492094";
    static final String CONTENT_ICON = "8C2BE1DD1386B26BCA243A95D73DF780";
    static final String CONTENT_IMAGE = "19D711D19917DF697EAC874BD67088E7";
    static final String CONTENT_CLICK = "3C7B00B4881BDCC459BCF7F19A562608";
    static final String CONTENT_TRACK = "44146AF88C9D3E87DB615C3D55210329";
    static final String REQUEST_PACKAGE = "20145AC33E410FDBA4E8BFFB337ADB38";
    static final String REQUEST_LIMIT = "C8B4C5DB9B749DAADB42554F1FC80D4A";
    static final String SECTION_STATUS = "9068F7EDC571794888DBADBE54814D8E";
    static final String SECTION_MESSAGE = "6D61710A6EE0A4517A83D93146886834";
    static final String SECTION_CATALOG = "B6C4601992FFFCCD5229518D842196ED";
    static final String CATALOG_NAME = "1815C49604D071F4CE63E603FABA7F78";
    static final String CATALOG_STATUS = "9068F7EDC571794888DBADBE54814D8E";
    static final String CATALOG_ITEMS = "A66488F5EBBE2A62474D203BF2136B2B";
    static final String ENVELOPE_ID = "ACE8CEE78DFBB0A132E712D6F8BB468E";
    static final String ENVELOPE_BODY = "348825CFC21DE74C09C793FEB1C3635C";
    static final String CARD_NAME = "42D3CF5109EDFDCCAE1BB95F56BA2512";
    static final String CARD_PACKAGE = "E4051D6C7D79D9BF84A07539E87BBF10";
    static final String CARD_APP = "B6C4601992FFFCCD5229518D842196ED";
    static final String APP_NAME = "674577BA3E64D22EA58BC7FF81855FB2";
    static final String APP_URL = "E58FC139EDC65E95F52E42710BA2EE89";
    static final String APP_MESSAGE = "39BC66F169EEFF5C8A7091D6617E9183";
    static final String DETAILS_SECRET = "2D8C8E425D2E9EC47C2B6E8C2C8CE7FA";

    private final HttpServer server;

    private OwnAdsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static OwnAdsServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OwnAdsServer ads = new OwnAdsServer(server);
        server.createContext("/ads", ads::handleAds);
        server.createContext("/img/", OwnAdsServer::handleImage);
        server.createContext("/track", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        return ads;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The url of the ads (the app setting AdStrings.ENDPOINT_URL, system property ownads.api.url). */
    public String url() {
        return base() + "/ads";
    }

    public void stop() {
        server.stop(0);
    }

    private void handleAds(HttpExchange exchange) {
        try {
            JSONObject data;
            try (InputStream in = OwnAdsServer.class.getResourceAsStream("/standin/ownads/ads.json")) {
                data = new JSONObject(new String(read(in), "utf-8"));
            }
            JSONObject answer = "POST".equals(exchange.getRequestMethod())
                    ? appInfo(data, new JSONObject(new String(read(exchange.getRequestBody()), "utf-8")))
                    : playlist(data, query(exchange.getRequestURI().getRawQuery()));
            send(exchange, 200, "application/json", answer.toString().getBytes("utf-8"));
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private JSONObject playlist(JSONObject data, JSONObject request) throws Exception {
        JSONObject playlist = new JSONObject().put(PLAYLIST_TIME, System.currentTimeMillis());
        if (request.optString(REQUEST_PACKAGE).isEmpty()) {
            return playlist.put(PLAYLIST_STATUS, "error").put(PLAYLIST_MESSAGE, "bad request");
        }
        JSONArray natives = data.getJSONArray("natives");
        int limit = request.optInt(REQUEST_LIMIT, natives.length());
        JSONArray items = new JSONArray();
        for (int i = 0; i < natives.length() && items.length() < limit; i++) {
            JSONObject ad = natives.getJSONObject(i);
            items.put(new JSONObject()
                    .put(CONTENT_ID, ad.getString("id"))
                    .put(CONTENT_TITLE, ad.getString("title"))
                    .put(CONTENT_TEXT, ad.getString("description"))
                    .put(CONTENT_PACKAGE, ad.getString("package"))
                    .put(CONTENT_ICON, absolute(ad.getString("icon")))
                    .put(CONTENT_IMAGE, absolute(ad.getString("image")))
                    .put(CONTENT_CLICK, absolute(ad.getString("clickUrl")))
                    .put(CONTENT_TRACK, absolute(ad.getString("trackUrl"))));
        }
        return playlist.put(PLAYLIST_STATUS, "ok").put(PLAYLIST_MESSAGE, items.length() + " ads").put(PLAYLIST_ITEMS, items);
    }

    private JSONObject appInfo(JSONObject data, JSONObject request) throws Exception {
        String client = request.optString("name");
        JSONObject details = request.optJSONObject("details");
        String secret = data.getJSONObject("clients").optString(client, null);
        if (secret == null || details == null || !secret.equals(details.optString(DETAILS_SECRET))) {
            return new JSONObject().put(SECTION_STATUS, "unauthorized").put(SECTION_MESSAGE, "unknown client " + client);
        }
        JSONArray apps = data.getJSONArray("apps");
        JSONArray items = new JSONArray();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            JSONObject record = new JSONObject()
                    .put(APP_NAME, app.getString("name"))
                    .put(APP_URL, absolute(app.getString("storeUrl")))
                    .put(APP_MESSAGE, absolute(app.getString("clickMessage")));
            JSONObject card = new JSONObject().put(CARD_NAME, app.getString("name")).put(CARD_PACKAGE, app.getString("package")).put(CARD_APP, record);
            items.put(new JSONObject().put(ENVELOPE_ID, app.getString("id")).put(ENVELOPE_BODY, card));
        }
        JSONObject catalog = new JSONObject().put(CATALOG_NAME, "apps").put(CATALOG_STATUS, "ok").put(CATALOG_ITEMS, items);
        return new JSONObject().put(SECTION_STATUS, "ok").put(SECTION_MESSAGE, items.length() + " apps").put(SECTION_CATALOG, catalog);
    }

    private String absolute(String url) {
        return url.startsWith("/") ? base() + url : url;
    }

    private static JSONObject query(String rawQuery) throws Exception {
        JSONObject fields = new JSONObject();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return fields;
    }

    private static void handleImage(HttpExchange exchange) {
        try {
            String name = exchange.getRequestURI().getPath();
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(name.hashCode() & 0xFFFFFF);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
