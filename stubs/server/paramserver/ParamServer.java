package paramserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the online-parameter service that com.evdelin.currency.Currency asks: a small HTTP
 * server on the loopback address that answers GET /APPTYPE with the JSON object kept in the file
 * APPTYPE.json of its folder, read afresh on each request; an app type with no file gets 404.
 *
 * Run from the project's folder: java stubs/server/paramserver/ParamServer.java [folder] [port]
 */
public class ParamServer {
    /** The port of the app's setting CURRENCY_PARAM_URL in src/main/AndroidManifest.xml. */
    public static final int PORT = 8642;

    public static HttpServer start(final Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String appType = exchange.getRequestURI().getPath().substring(1);
            Path file = folder.resolve(appType + ".json");
            if (appType.matches("\\w+") && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : "stubs/server/paramserver");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        start(folder, port);
        System.out.println("Online parameters from " + folder.toAbsolutePath() + " at http://127.0.0.1:" + port + "/");
    }
}
