// Stand-in for the ad mediation / remote config backend (a server that can't be had). A plain HTTP
// server on 127.0.0.1: POST /config with the app's request JSON ({module, publisher, ...}) answers
// the module's config from the data file standin/config/<module>.json (resources of stubs/), wrapped
// as {status, ttl, payload} and encrypted the way the app's PayloadCipher decrypts it: Base64 of a
// 16-byte IV + AES/CBC/PKCS5, key = first 16 bytes of SHA-256(publisher). Unknown module: status "unavailable".
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigServer {
    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ConfigServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", ConfigServer::handle);
        server.start();
        return new ConfigServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) {
        try {
            JSONObject request = new JSONObject(new String(read(exchange.getRequestBody()), "utf-8"));
            String module = request.optString("module");
            JSONObject answer = new JSONObject();
            byte[] data = null;
            try (InputStream in = ConfigServer.class.getResourceAsStream("/standin/config/" + module + ".json")) {
                if (in != null) data = read(in);
            }
            if (data == null) {
                answer.put("status", "unavailable").put("detail", "no config for module " + module);
            } else {
                JSONObject payload = new JSONObject(new String(data, "utf-8"));
                answer.put("status", "ok").put("message", module).put("ttl", payload.optLong("ttl", 3600000L)).put("payload", payload);
            }
            byte[] body = encrypt(answer.toString().getBytes("utf-8"), request.optString("publisher"));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] encrypt(byte[] plain, String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("utf-8"));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, out, 16, encrypted.length);
        return Base64.getEncoder().encode(out);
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
