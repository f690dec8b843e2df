/*
 * Downloads one image on a background thread and decodes it into a Bitmap. It then reports to the
 * Listener on the UI thread: success when a bitmap was decoded, and error otherwise.
 */
package miki.a.halloweengallery.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    public interface Listener {
        void onImageDownloaded(Bitmap bitmap);
        void onImageDownloadError();
    }

    private final Listener listener;

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used, so execute() needs at least one argument.
        String urlOfImage = urls[0];
        Bitmap logo = null;
        try (InputStream is = new URL(urlOfImage).openStream()) {
            logo = BitmapFactory.decodeStream(is);
        } catch (IOException e) { }
        return logo;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // This runs on the UI thread, so the listener can touch views directly.
        if (bitmap != null) {
            listener.onImageDownloaded(bitmap);
        } else {
            listener.onImageDownloadError();
        }
    }

    public DownloadImageTask(Listener listener) {
        this.listener = listener;
    }
}
