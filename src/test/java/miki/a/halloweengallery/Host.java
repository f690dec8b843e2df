/*
 * Gives tests and the launcher what a device would: the manifest's Picasso provider, a launch
 * through the launcher intent, a local HTTP server for the list and pictures, and ways to drive
 * Robolectric's paused main looper. Callers run createProviders first, and start serve before
 * launch whenever the app should fetch from it. waitFor alternates advancing the looper with short
 * real sleeps, so background threads such as AsyncTask workers can finish and post their results
 * back.
 */
package miki.a.halloweengallery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import miki.a.halloweengallery.view.activity.MainActivity;

/** The host's part for the tests and the launcher: what Android does around the app. */
public class Host {

    /** A placeholder picture of the app's own, served as the wallpapers. */
    public static final String IMAGE = "src/main/res/drawable/icon_22.png";

    /** Creates the manifest's content provider, which Robolectric leaves to its caller. */
    public static void createProviders() {
        // Picasso.get() takes its context from this provider, so this must come before any launch
        // that loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Launches the app from its launcher intent. */
    public static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() carries the activity through create, start, resume and visible, so it is already
        // on screen when returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Serves the JSON at /.json and the app's placeholder picture at every other path, on 127.0.0.1. */
    public static HttpServer serve(final String json) throws IOException {
        final byte[] image = Files.readAllBytes(Paths.get(IMAGE));
        // Port 0 lets the system pick a free port, which url() reads back; backlog 0 means the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Any path except /.json gets the picture, so wallpaper URLs may use any name, such as
            // /wall.png or /wall.PNG.
            byte[] body = exchange.getRequestURI().getPath().equals("/.json") ? json.getBytes("UTF-8") : image;
            // The body length is known up front, so a fixed Content-Length is sent instead of
            // chunked output.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * path is appended as it is, so an empty path gives the base address with no trailing slash.
     */
    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper for ms of its clock. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, and lets background threads run, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 6000 rounds of 20 ms of looper time, 120 s of looper clock, with at least 12 s
        // of real sleep between them.
        for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(2);
        }
        // Checked once more, so a condition that came true during the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Waits until every AsyncTask has finished and posted its result. */
    public static void waitForAsyncTasks() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Both the active count and the queue must be empty; a queued task that no thread has
        // taken yet would otherwise pass.
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        // One more idle delivers results that finished workers posted to the main looper.
        idle(20);
    }
}
