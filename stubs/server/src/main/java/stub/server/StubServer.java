// Stand-in for the app's backend (mapi/public/index.php/api): in-memory state seeded from seed.json, replies computed per request.
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 only. Routes {@code BASE_PATH + module_api/action} to the handlers that the endpoint
 * groups register; also serves the generated images under /files/ and the H5 pages under /page/.
 * Start: {@code new StubServer(port, out).start()} (port 0 = any free port, see {@link #port()}), or {@link #main}.
 */
public class StubServer {
    public static final String BASE_PATH = "/mapi/public/index.php/api/";

    /** One endpoint: computes the whole reply ({code, msg, data} or an odd shape) from the call and the state. */
    public interface Handler { JsonObject handle(Call call); }

    /** A group of endpoints (one class per module group); later groups are added to {@link #GROUPS}. */
    public interface Group { void register(StubServer server, State state); }

    private static final Group[] GROUPS = {
        new AppApi(), new LoginApi(), new ProfileApi(), new ImApi(), new DynamicApi(), new RtcApi(), new CallApi(),
        new ChatApi(), new SettingsApi(), new InviteApi(), new UserApi(), new WalletApi(), new HomeApi(),
    };

    private record Route(boolean signedIn, Handler handler) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final int wantedPort;
    private final State state;
    private HttpServer http;
    private ExecutorService pool;

    /** @param out where the server writes what it delivers out of band (the SMS codes), as a gateway would */
    public StubServer(int port, PrintStream out) {
        this.wantedPort = port;
        this.state = new State(out);
        for (Group g : GROUPS) g.register(this, state);
    }

    /** Adds an endpoint; {@code signedIn} ones answer 10001 unless the caller's uid/token are valid. */
    public void on(String path, boolean signedIn, Handler handler) {
        routes.put(path, new Route(signedIn, handler));
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        state.origin = "http://127.0.0.1:" + port();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The server's data, for tests that set the stage. */
    public State state() { return state; }

    public int port() { return http.getAddress().getPort(); }

    /** The address the app's setting jkyb.server.url takes. */
    public String baseUrl() { return state.origin + BASE_PATH; }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(BASE_PATH)) {
                api(ex, path.substring(BASE_PATH.length()));
            } else if (path.equals("/files") && "POST".equals(ex.getRequestMethod())) {
                store(ex);
            } else if (path.startsWith("/files/") && state.stored.containsKey(path.substring(7))) {
                Call.Upload file;
                synchronized (state) { file = state.stored.get(path.substring(7)); }
                send(ex, 200, file.type(), file.bytes());
            } else if (path.startsWith("/files/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.startsWith("/files/") && path.endsWith(".apk")) {  // the update package: an archive naming the file
                send(ex, 200, "application/vnd.android.package-archive", apk(path));
            } else if (path.startsWith("/page/") && state.pages.containsKey(path.substring(6))) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body>" + state.pages.get(path.substring(6)) + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String action) throws IOException {
        Route route = routes.get(action);
        if (route == null) {
            send(ex, 404, Reply.of(0, "no such action: " + action));
            return;
        }
        JsonObject reply;
        try {
            Call call = Call.parse(ex, action);
            synchronized (state) {
                call.caller = state.caller(call.credentials());
                reply = route.signedIn && call.caller == null ? Reply.of(Reply.TOKEN_INVALID, "登录信息失效，请重新登录")
                        : route.handler.handle(call);
                if (call.caller != null) ex.getResponseHeaders().add("Set-Cookie", "token=" + call.caller.get("token").getAsString() + "; Path=/");
            }
        } catch (RuntimeException e) {   // a request the handler can't read: the app sees a failed call, the log says why
            e.printStackTrace();
            send(ex, 500, Reply.of(Reply.REFUSED, "bad request: " + e));
            return;
        }
        send(ex, 200, state.absolute(reply).getAsJsonObject());
    }

    /** The storage part: a form upload (token, key, file) as the upload SDK sends it; answers {key, hash}. */
    private void store(HttpExchange ex) throws IOException {
        Call call = Call.parse(ex, "files");
        Call.Upload file = call.files.get("file");
        String key = call.param("key");
        JsonObject reply = new JsonObject();
        synchronized (state) {
            if (!state.uploadTokens.containsKey(call.param("token"))) reply.addProperty("error", "bad token");
            else if (file == null || key.isEmpty()) reply.addProperty("error", "file or key missing");
            else {
                state.stored.put(key, file);
                reply.addProperty("key", key);
                reply.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file.bytes())));
            }
        }
        send(ex, reply.has("error") ? 401 : 200, reply);
    }

    private void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A plain square whose colour follows the file name, so each avatar/photo URL shows its own picture. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/update.txt"));
            zip.write(name.repeat(4096).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** Standalone start: -Djkyb.server.port=N (default 8686, 0 = any free port). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.getInteger("jkyb.server.port", 8686), System.out).start();
        System.out.println("stand-in server at " + server.baseUrl() + "  (app setting: -Djkyb.server.url=" + server.baseUrl() + ")");
        System.out.println("seeded users: " + List.copyOf(server.state.users.keySet()));
    }
}
