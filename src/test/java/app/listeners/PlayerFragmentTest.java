package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        serve("/movie/master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=1280x720\nmedia.m3u8\n");
        serve("/movie/media.m3u8", "#EXTM3U\n#EXTINF:2.0,\na.ts\n#EXTINF:2.5,\nb.ts\n#EXT-X-ENDLIST\n");
        server.start();
        base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ActivityController<PlayerFragment> start(String url) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "Big Movie");
        return Robolectric.buildActivity(PlayerFragment.class, intent).setup();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void playsPausesAndClosesAtTheEnd() throws Exception {
        ActivityController<PlayerFragment> controller = start(base + "/movie/master.m3u8");
        PlayerFragment screen = controller.get();
        TextView duration = screen.findViewById(R.id.txt_duration);
        assertEquals("Big Movie", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());

        await(() -> screen.player.isPlaying());
        assertEquals("00:04", duration.getText().toString());
        assertEquals(1280, screen.player.videoSize.width);
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertFalse(screen.playButton.isActivated());

        screen.findViewById(R.id.player_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.player.isPlaying());
        assertTrue(screen.playButton.isActivated());

        // Paused time does not count towards the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(screen.isFinishing());

        screen.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", screen.positionView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    @Test
    public void showsTheErrorOfAMissingStream() throws Exception {
        PlayerFragment screen = start(base + "/movie/missing.m3u8").get();
        await(() -> screen.errorView.getVisibility() == View.VISIBLE);
        assertTrue(screen.errorView.getText().toString().contains("HTTP 404"));
        assertFalse(screen.player.isPlaying());
    }
}
