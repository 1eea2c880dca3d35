/*
 * Call start before openPlaylist: openPlaylist asks the backend for the device's account, and only
 * start writes the backend_url setting that points at the stub server. Both methods work on the
 * Robolectric application context. await drives the main looper from the test thread, so callbacks
 * posted to that looper run while the test waits.
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import flix.pro.player.models.AppInfoModel;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.PlaylistLoader;
import app.preferences.AppPreferences;
import server.StubServer;

/**
 * The stub server for tests and the start: starts it (fresh data, unpaid), points the program's
 * address settings at it, and loads a playlist through the program's own loader.
 */
public final class Stub {
    /**
     * Set by start. It is static, so it is shared by every test in the JVM, and it stays null
     * until start runs.
     */
    public static StubServer server;

    /** Starts the server with the data file's data, unpaid, and points backend_url and tmdb_url at it. */
    public static StubServer start() throws Exception {
        server = StubServer.start();
        new AppPreferences(context()).sharedPreferences.edit().putString("backend_url", server.backendUrl())
                .putString("tmdb_url", server.tmdbUrl()).commit();
        return server;
    }

    /**
     * Loads the account from the backend (stored as the program stores it) and opens its playlist at index
     * through PlaylistLoader, waiting until its content is stored. Returns whether the load succeeded.
     */
    public static boolean openPlaylist(int index) throws Exception {
        AppPreferences preferences = new AppPreferences(context());
        // The backend's JSON is turned into AppInfoModel with the program's own Gson, so the
        // account is stored exactly as the program stores it. If the response fails, Retrofit's
        // body() is null and this line throws rather than returning false.
        AppInfoModel appInfo = preferences.gson.fromJson(ApiClient.backend(context())
                .getDeviceInfo(preferences.getMacAddress()).execute().body().getJSON().toString(), AppInfoModel.class);
        preferences.setAppInfo(appInfo);
        // A one-element array, because the callback lambda cannot assign a local variable. A null
        // value means the loader has not answered yet.
        Boolean[] result = new Boolean[1];
        PlaylistLoader.load(context(), appInfo.getUrlList().get(index), success -> result[0] = success);
        await(() -> result[0] != null);
        return result[0];
    }

    /** Runs the main looper until condition holds (at most ~10 s), then asserts it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of a 50 ms sleep give the limit of about 10 s. Each round's idle() runs the
        // main looper's due tasks, so callbacks posted there can run before the condition is
        // checked again.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
