/*
 * Serves 160 chunks of 64 KiB (10,485,760 bytes) from a local HttpServer and points the
 * speedtest.url system property at it. It then runs StartTestCoroutine with a SpeedTestCallback
 * until the coroutine returns and expects a positive speed.
 */
package wifi.connect;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;

/** The speed meter measures a download from a server on this machine. */
public class SpeedMeterTest {
    private HttpServer server;

    @After
    public void stop() {
        // Stops at once and clears the property, so no later test in this JVM is pointed at the
        // stopped server.
        server.stop(0);
        System.clearProperty("speedtest.url");
    }

    @Test
    public void measuresTheDownloadOfTheServedBytes() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            byte[] chunk = new byte[64 * 1024];
            exchange.sendResponseHeaders(200, 160L * chunk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 160; i++) {
                    out.write(chunk);
                }
            }
        });
        server.start();
        System.setProperty("speedtest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/file");

        SpeedTestCallback meter = new SpeedTestCallback();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartTestCoroutine(meter, null));
        // Polls at most 100 times at 100 ms, about 10 s in all, and leaves the loop as soon as
        // speed is nonzero.
        for (int i = 0; i < 100 && meter.speed == 0.0; i++) {
            Thread.sleep(100);
        }
        assertTrue("speed " + meter.speed, meter.speed > 0.0);
    }
}
