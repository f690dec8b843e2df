/*
 * Drives MainActivity's grid through Robolectric on a screen 320dp wide and 2000dp tall, tall
 * enough that all fifteen cells of the lock tests are bound at once, which holder and locked
 * depend on. The list comes either from a local server named through the firebase.database.url
 * property or from RealmHelper's cache seeded before launch. Helpers wait for the adapter, read
 * its urls, count locked cells and count the loader's repeats. tearDown stops the server and
 * clears the property, so one test's list source never reaches the next.
 */
package miki.a.halloweengallery.model;

import static miki.a.halloweengallery.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.quamedor.fabloading.LoadingView;
import miki.a.halloweengallery.R;
import miki.a.halloweengallery.RealmHelper;
import miki.a.halloweengallery.view.activity.MainActivity;
import miki.a.halloweengallery.view.activity.WallpaperActivity;

/** MainActivity's grid: start, the list, the loader, locks, unlocking and opening a wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h2000dp")
public class GalleryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() {
        createProviders();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("firebase.database.url");
    }

    @Test
    public void startShowsToolbarGridAndLoader() {
        MainActivity activity = launch().get();
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // No server and no cache are set up here, so nothing dismisses the loader during this
        // second.
        idle(1000);
        LoadingView loader = activity.findViewById(R.id.pb_loading);
        assertTrue(loader.isShown());
        assertNotNull(loader.getDrawable());
    }

    @Test
    public void listIsReadFromTheDatabaseThenFromTheCache() throws Exception {
        // The three urls are served at /.json.
        server = serve("[\"http://x/a.png\", \"http://x/b.png\", \"http://x/c.png\"]");
        System.setProperty("firebase.database.url", url(server, ""));
        List<String> urls = Arrays.asList("http://x/a.png", "http://x/b.png", "http://x/c.png");

        assertEquals(urls, shownUrls(launch().get()));
        // The fetched list is also cached through RealmHelper.
        assertEquals(urls, RealmHelper.getArrayList(context));

        // With the server stopped, the second launch can only take the list from that cache.
        server.stop(0);
        assertEquals(urls, shownUrls(launch().get()));
    }

    @Test
    public void unreachableDatabaseCachesNothingAndKeepsTheLoaderRunning() throws Exception {
        server = serve("[]");
        System.setProperty("firebase.database.url", url(server, ""));
        // Stopped before launch, so the fetch can only fail.
        server.stop(0);
        MainActivity activity = launch().get();
        // Ten seconds of looper time with real sleeps between, giving the background fetch time to
        // fail and report back.
        for (int i = 0; i < 100; i++) {
            idle(100);
            Thread.sleep(2);
        }
        assertNull(((RecyclerView) activity.findViewById(R.id.wallpaper_grid)).getAdapter());
        assertNull(RealmHelper.getArrayList(context));
        // The loader must keep repeating after the failure: at least three repeats within two
        // further seconds.
        int[] repeats = countRepeats(activity);
        idle(2000);
        assertTrue(repeats[0] >= 3);
    }

    @Test
    public void gridGetsItsAdapterWhenTheLoaderFadesOutAfterItsSixthRepeat() throws Exception {
        RealmHelper.saveArrayList(urls(3), context);
        MainActivity activity = launch().get();
        final RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        idle(150);
        final List<Boolean> hadAdapter = new ArrayList<>();
        ((LoadingView) activity.findViewById(R.id.pb_loading)).addListener(new Repeats() {
            public void onAnimationRepeat(int i) {
                hadAdapter.add(grid.getAdapter() != null);
            }
        });
        // Eight repeats are collected so that entries after the sixth can be checked.
        waitFor(() -> hadAdapter.size() >= 8);
        assertEquals(Arrays.asList(false, false, false, false, false, false), hadAdapter.subList(0, 6));
        assertTrue(hadAdapter.get(7));
        // Alpha 0 shows the loader has faded out by the time the grid has its adapter.
        assertEquals(0f, activity.findViewById(R.id.pb_loading).getAlpha(), 0f);
    }

    @Test
    public void lastThirteenCellsAreLockedLessThoseUnlocked() throws Exception {
        RealmHelper.saveArrayList(urls(15), context);
        MainActivity activity = launch().get();
        shownUrls(activity);
        // 15 items, none unlocked: 13 locked, positions 2 to 14, so position 2 is the first locked
        // and position 1 the last open.
        assertEquals(13, locked(activity));
        assertTrue(holder(activity, 2).isLocked);
        assertFalse(holder(activity, 1).isLocked);

        activity.onListUpdated(2);
        // 11 is 13 less the 2 given to onListUpdated.
        assertEquals(11, locked(activity));

        // Seven stored updates; since the relaunched grid must show no locked cell, the stored
        // count must reach at least 13.
        for (int i = 0; i < 7; i++) RealmHelper.updateNumberOfUnlockedWallpapers(context);
        activity = launch().get();
        shownUrls(activity);
        assertEquals(0, locked(activity));
    }

    @Test
    public void rewardedVideoUnlocksTwoMore() throws Exception {
        RealmHelper.saveArrayList(urls(15), context);
        MainActivity activity = launch().get();
        shownUrls(activity);

        // Position 14 is locked, so its click opens the unlock dialog instead of the wallpaper.
        holder(activity, 14).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_no_btn).performClick();
        assertEquals(activity.getString(R.string.alert_pressed_no), ShadowToast.getTextOfLatestToast());
        assertEquals(0, RealmHelper.loadNumberOfUnlocked(context));

        holder(activity, 14).itemView.performClick();
        // After accepting and 100 ms of looper time, 2 are stored as unlocked and 11 cells stay
        // locked (13 - 2).
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_yes_btn).performClick();
        idle(100);
        assertEquals(activity.getString(R.string.on_reqarded), ShadowToast.getTextOfLatestToast());
        assertEquals(2, RealmHelper.loadNumberOfUnlocked(context));
        assertEquals(11, locked(activity));

        // Cleared so the toast count below starts from 0.
        ShadowToast.reset();
        // The failure callback, called directly, must show exactly two toasts:
        // reward_not_available, and alert_pressed_no last.
        activity.onRewardedVideoAdFailedToLoad(3);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.reward_not_available)));
        assertEquals(activity.getString(R.string.alert_pressed_no), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockedCellOpensTheWallpaper() throws Exception {
        RealmHelper.saveArrayList(urls(15), context);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        shownUrls(activity);

        // Position 1 is unlocked, so its click starts WallpaperActivity instead of the dialog.
        holder(activity, 1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://x/1.png", intent.getStringExtra("url"));
        // Consistent with half the 320-wide screen split over two columns.
        assertEquals("160", intent.getStringExtra("width"));
        assertEquals("1", intent.getStringExtra("index"));
        View progress = activity.findViewById(R.id.pb_main);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // A full return to the activity hides pb_main again.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    private static ArrayList<String> urls(int count) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < count; i++) urls.add("http://x/" + i + ".png");
        return urls;
    }

    /** Waits for the loader to hand the grid its adapter, and gives the urls it holds. */
    private static List<String> shownUrls(MainActivity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        waitFor(() -> grid.getAdapter() != null);
        // 100 ms more lets the cells bind after the adapter arrives.
        idle(100);
        AdapterGrid adapter = (AdapterGrid) grid.getAdapter();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) urls.add(adapter.getUrl(i));
        return urls;
    }

    private static AdapterGrid.ViewHolder holder(MainActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        return (AdapterGrid.ViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    /** Counts the locked cells; each must show the lock icon exactly when it reports isLocked. */
    private static int locked(MainActivity activity) {
        // Lets pending layout bind the cells before they are read.
        idle(100);
        int locked = 0;
        // Fixed at 15 to match the lock tests' list; holder gives null for positions not laid out,
        // and the tall screen keeps all 15 bound.
        for (int i = 0; i < 15; i++) {
            AdapterGrid.ViewHolder holder = holder(activity, i);
            assertEquals(holder.isLocked, holder.imgLock.getVisibility() == View.VISIBLE);
            if (holder.isLocked) locked++;
        }
        return locked;
    }

    private static int[] countRepeats(MainActivity activity) {
        final int[] repeats = {0};
        ((LoadingView) activity.findViewById(R.id.pb_loading)).addListener(new Repeats() {
            public void onAnimationRepeat(int i) {
                repeats[0]++;
            }
        });
        return repeats;
    }

    /**
     * Empty start and end callbacks, so listeners only override onAnimationRepeat.
     */
    private abstract static class Repeats implements LoadingView.LoadingListener {
        public void onAnimationStart(int i) {
        }

        public void onAnimationEnd(int i) {
        }
    }
}
