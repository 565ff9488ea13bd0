/*
 * Stand-in for the promoted-app catalog server (stubs/): the real one can't be had here. It serves
 * the catalog file stubs/catalog/catalog.json at /admin/Api over HTTP on this machine; the hosts
 * file stubs/hosts points the app's catalog host at it.
 */
package catalog;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CatalogServer {

    /** Starts serving on 127.0.0.1 at the given port; stop the returned server when done. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/admin/Api", exchange -> {
            byte[] catalog = Files.readAllBytes(Paths.get("stubs/catalog/catalog.json"));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, catalog.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(catalog);
            }
        });
        server.start();
        return server;
    }
}
