// Stand-in for the project's release host (tests and starts): a local HTTP server on 127.0.0.1 that
// serves a releases list in the shape of the public releases API and the assets it names.
package standin.release;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Releases are added newest first, as the releases API lists them; each asset's content is made from
 * its name, so a download shows which asset was fetched. {@link #api()} is the address UpdateController
 * asks ({@code hyperduo.update.api}).
 */
public final class ReleaseServer implements Closeable {
    private final HttpServer server;
    private final JSONArray releases = new JSONArray();
    private final Map<String, byte[]> assets = new LinkedHashMap<>();

    public ReleaseServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/releases", exchange -> send(exchange, "application/json", releases.toString().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/download/", exchange -> send(exchange, "application/octet-stream",
                assets.get(exchange.getRequestURI().getPath().substring("/download/".length()))));
        server.start();
    }

    public String api() {
        return base() + "/releases";
    }

    /** Adds a published release with the given tag, notes and asset file names. */
    public ReleaseServer release(String tag, String notes, String... assetNames) throws JSONException {
        JSONArray list = new JSONArray();
        for (String name : assetNames) {
            byte[] content = ("asset " + tag + " " + name).getBytes(StandardCharsets.UTF_8);
            assets.put(name, content);
            list.put(new JSONObject().put("name", name).put("size", content.length)
                    .put("browser_download_url", base() + "/download/" + name));
        }
        releases.put(new JSONObject().put("tag_name", tag).put("name", tag).put("body", notes)
                .put("draft", false).put("prerelease", false)
                .put("html_url", base() + "/releases/tag/" + tag).put("assets", list));
        return this;
    }

    public byte[] asset(String name) {
        return assets.get(name);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sends the body, or 404 when there is none. */
    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
