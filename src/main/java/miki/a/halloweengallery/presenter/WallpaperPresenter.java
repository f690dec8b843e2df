/*
 * Backs the single-wallpaper screen. prepareBitmap downloads the image on a thread pool and keeps
 * the result in a field, which the share and set-as-background actions then use; until that
 * download succeeds, both do nothing. Sharing writes the bitmap to a PNG in the app's external
 * pictures folder and sends it through a chooser together with a rate-link string. Downloading is
 * separate: it hands the URL straight to the system DownloadManager, which saves the file into the
 * public Downloads folder.
 */
package miki.a.halloweengallery.presenter;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import miki.a.halloweengallery.R;
import miki.a.halloweengallery.model.DownloadImageTask;
import miki.a.halloweengallery.view.activity.WallpaperActivity;

public class WallpaperPresenter extends Presenter<WallpaperActivity> implements WallpaperCallBack {

    /**
     * Null until prepareBitmap's download finishes; written from the task's callback and read by
     * the share and background actions.
     */
    private Bitmap bitmap;

    @Override
    public void onSharePressed(String url) {
        // Shares the bitmap from prepareBitmap; the url argument is not read here. Does nothing
        // until the bitmap has been downloaded.
        if (bitmap == null) {
            return;
        }
        Uri bmpUri = getLocalBitmapUri(bitmap);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, mView.getResources().getString(R.string.rate_url));
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mView.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    private Uri getLocalBitmapUri(Bitmap bmp) {

        // The current time in milliseconds in the name makes each share write a new file instead
        // of overwriting the previous one.
        File file = new File(mView.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
        Uri bmpUri = null;
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bmpUri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the file could not be opened; once the PNG has been written, the URI is set
        // even if closing the stream failed.
        return bmpUri;
    }

    @Override
    public void onSetAsBackgroundPressed() {
        if (bitmap != null) {
            setBitmapAsWallpaper(bitmap);
        }
    }

    @Override
    public void onDownloadPressed(Context context, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Download wallpaper");
        request.setTitle(context.getResources().getString(R.string.app_name));

        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The extension is the text after the last dot, lowercased: for a URL ending in ghost.JPG
        // the file is named after the app with .jpg. With no dot, lastIndexOf gives -1, so the
        // whole URL becomes the extension.
        String extension = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
        String nazwa = context.getResources().getString(R.string.app_name) + "." + extension;
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nazwa);

// get download service and enqueue file
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null, in which case nothing is enqueued.
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    private void setBitmapAsWallpaper(Bitmap bitmap) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(mView.getApplicationContext());
        try {
            // A failure to set the wallpaper is only printed; nothing is reported to the view.
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the string is not a valid URL.
     */
    protected URL stringToURL(String url) {
        URL niceURL = null;
        try {
            niceURL = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return niceURL;
    }

    private void setBitmap(Bitmap b) {
        bitmap = b;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void prepareBitmap(String url) {
        // Each call starts a new task on the shared thread-pool executor; on success the bitmap
        // field is replaced, and on error it is left as it was.
        new DownloadImageTask(new DownloadImageTask.Listener() {
            @Override
            public void onImageDownloaded(Bitmap bitmap) {

                setBitmap(bitmap);
            }

            @Override
            public void onImageDownloadError() {

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }
}
