/*
 * Opens WallpaperActivity directly with the url, trans_name, width and index extras, pointing the
 * url at the local server so the placeholder picture is what gets prepared, shared, set and
 * downloaded. Native graphics mode makes the decoded bitmap real, so its size and the saved PNG
 * bytes can be checked. Tests that use the prepared bitmap wait for every AsyncTask first;
 * download and back do not need it.
 */
package miki.a.halloweengallery.view.activity;

import static miki.a.halloweengallery.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import miki.a.halloweengallery.AdActivity;
import miki.a.halloweengallery.R;
import miki.a.halloweengallery.model.DownloadImageTask;

/** The wallpaper screen: share, set as wallpaper, download and the interstitial on leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActivityTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        createProviders();
        server = serve("[]");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private ActivityController<WallpaperActivity> open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("url", url).putExtra("trans_name", "img_trans")
                .putExtra("width", "160").putExtra("index", "0");
        // setup() runs onCreate through resume, so bitmap preparation and the ad load have already
        // begun when this returns.
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup();
    }

    @Test
    public void shareSendsThePreparedBitmapAsAPngFile() throws Exception {
        WallpaperActivity activity = open(url(server, "/wall.png")).get();
        // Lets the bitmap preparation finish and post its result before the button is used.
        waitForAsyncTasks();
        activity.findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.rate_url), send.getStringExtra(Intent.EXTRA_TEXT));
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        byte[] png = Files.readAllBytes(file.toPath());
        // The shared file must begin with the four PNG signature bytes, 0x89 followed by PNG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    public void setAsWallpaperHandsTheBitmapToWallpaperManager() throws Exception {
        WallpaperActivity activity = open(url(server, "/wall.png")).get();
        waitForAsyncTasks();
        activity.findViewById(R.id.btn_set).performClick();
        Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(48, set.getWidth());
    }

    @Test
    public void noImageReportsAnErrorAndNothingIsSetOrShared() throws Exception {
        // /.json answers with JSON text, not a picture, so decoding it fails.
        String notAnImage = url(server, "/.json");
        final boolean[] error = {false};
        // A separate DownloadImageTask on the same url shows the download reports an error for
        // this body.
        new DownloadImageTask(new DownloadImageTask.Listener() {
            public void onImageDownloaded(Bitmap bitmap) {
            }

            public void onImageDownloadError() {
                error[0] = true;
            }
        }).execute(notAnImage);
        WallpaperActivity activity = open(notAnImage).get();
        waitForAsyncTasks();
        assertTrue(error[0]);

        // With no bitmap, set stores nothing and share starts no chooser.
        activity.findViewById(R.id.btn_set).performClick();
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        activity.findViewById(R.id.btn_share).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadEnqueuesTheImageUnderTheAppName() {
        // Upper-case extension, yet the destination must still end in lower-case .png under the
        // app's name.
        String url = url(server, "/wall.PNG");
        WallpaperActivity activity = open(url).get();
        // Pressed without waiting for tasks, since download works from the url.
        activity.findViewById(R.id.btn_download).performClick();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/Halloween Gallery.png"));
    }

    @Test
    public void backShowsTheInterstitialThroughAdActivity() {
        WallpaperActivity activity = open(url(server, "/wall.png")).get();
        // 100 ms of looper time lets the interstitial report itself loaded before back is pressed.
        idle(100);
        activity.onBackPressed();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        idle(100);
        // Once set up with that intent, the ad screen is finishing after 100 ms of looper time.
        assertTrue(ad.isFinishing());
    }
}
