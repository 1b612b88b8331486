// Stand-in for the app's HR backend, which cannot be had here: a small working replacement served on
// 127.0.0.1 with the JDK's HttpServer, from one seed data file (stubs/server/seed.json by default).
package com.telvebex.mobile.stub.server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HR backend the app calls: ApiService and ApiTaxService under {@code /MobileApi/}, the HR bot's
 * Direct Line conversations (ApiBotService) under {@code /v3/directline/}, all on one port.
 * <pre>
 *   HrServer server = new HrServer();          // or new HrServer(Path.of("my-seed.json"))
 *   String baseUrl = server.start(0);          // "http://127.0.0.1:PORT/MobileApi/"
 *   String botUrl = server.botBaseUrl();       // "http://127.0.0.1:PORT/v3/directline/"
 *   server.stop();
 * </pre>
 * Standalone: {@code main([port] [seed.json])} (port absent = 8089, 0 = a free one).
 */
public final class HrServer {
    public static final String SEED_PROPERTY = "hr.stub.seed";

    private final Path seedFile;
    private Store store;
    private HttpServer http;
    private ExecutorService pool;

    public HrServer() {
        this(defaultSeed());
    }

    public HrServer(Path seedFile) {
        this.seedFile = seedFile;
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the API base URL, ending with "/MobileApi/". */
    public synchronized String start(int port) {
        if (http != null) return baseUrl();
        try {
            store = Store.load(seedFile);
            Router router = new Router();
            TimeApi time = new TimeApi(store, router);
            PayApi pay = new PayApi(store, router);
            for (Base area : List.of(new AuthApi(store, router), pay, time, new HrTaxApi(store, router), new PeopleApi(store, router),
                    new PersonalInfoApi(store, router), new LicenseApi(store, router), new NotificationApi(store, router),
                    new BotApi(store, router, time, pay))) {
                area.routes();
            }
            Map<String, String> roots = new LinkedHashMap<>();
            roots.put("/MobileApi/", Base.API);
            roots.put("/v3/directline/", Base.BOT);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            final Store lock = store;
            http.createContext("/", ex -> router.serve(ex, roots, lock));
            pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "hr-stub-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.start();
            return baseUrl();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/MobileApi/";
    }

    public String botBaseUrl() {
        return "http://127.0.0.1:" + port() + "/v3/directline/";
    }

    /** The live data (e.g. {@code store().outbox()} holds the codes the server "sent" by SMS or e-mail). */
    public Store store() {
        return store;
    }

    /** -Dhr.stub.seed, else stubs/server/seed.json under the working directory or above the compiled classes. */
    static Path defaultSeed() {
        String prop = System.getProperty(SEED_PROPERTY);
        if (prop != null && !prop.isBlank()) return Paths.get(prop);
        Path rel = Paths.get("stubs", "server", "seed.json");
        if (Files.exists(rel)) return rel;
        try {
            Path p = Paths.get(HrServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                if (Files.exists(p.resolve(rel))) return p.resolve(rel);
            }
        } catch (URISyntaxException | RuntimeException ignore) {
            // fall through
        }
        return rel;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HrServer server = args.length > 1 ? new HrServer(Paths.get(args[1])) : new HrServer();
        String url = server.start(port);
        System.out.println("HR backend stand-in (seed " + server.seedFile.toAbsolutePath() + ")");
        System.out.println("  API: " + url);
        System.out.println("  Bot: " + server.botBaseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
