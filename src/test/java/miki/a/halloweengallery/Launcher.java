/*
 * Runs the single start test through JUnitCore from main, so the app can be driven without a test
 * suite. The test creates the providers, launches MainActivity, waits for the grid to get its
 * adapter and cells, then waits until every visible cell's progress bar is gone, which AdapterGrid
 * does only once an image has loaded. Native graphics mode makes the drawn screen real pixels for
 * the saved file.
 */
package miki.a.halloweengallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import miki.a.halloweengallery.model.AdapterGrid;
import miki.a.halloweengallery.view.activity.MainActivity;

/**
 * The app's start, with Robolectric as its Android host: `mvn -q test-compile exec:java`, with
 * -Dfirebase.database.url=... pointing the database stand-in at the list. It waits until the grid
 * shows its images, saves the screen as target/screen.png and prints the grid's urls. Not a test:
 * it runs only when started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        // Set before JUnitCore creates the Robolectric runner, which reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 only when the test passed; System.exit also ends any threads the app left
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host.createProviders();
        MainActivity activity = Host.launch().get();
        final RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        Host.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        Host.waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                // A bar stays visible when its image fails, so one failed load keeps this wait
                // going until waitFor times out.
                if (grid.getChildAt(i).findViewById(R.id.pb_item).getVisibility() != View.GONE) return false;
            }
            return true;
        });
        Host.idle(7000); // the cells' fade-in lasts up to 6 s

        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view, so the capture covers the whole window, toolbar included.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);

        AdapterGrid adapter = (AdapterGrid) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Scrolling first gets the row bound, so findViewHolderForAdapterPosition does not
            // return null for rows off screen.
            grid.scrollToPosition(i);
            Host.idle(50);
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            // Reads the lock state from the icon, which AdapterGrid sets on every bind.
            boolean locked = cell.findViewById(R.id.img_lock).getVisibility() == View.VISIBLE;
            System.out.println((locked ? "locked    " : "unlocked  ") + adapter.getUrl(i));
        }
    }
}
