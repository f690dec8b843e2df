/*
 * Actions the wallpaper screen asks its presenter for: share, set as background, download, and
 * fetching the image.
 */
package miki.a.halloweengallery.presenter;

import android.content.Context;

interface WallpaperCallBack {

    void onSharePressed(String url);

    void onSetAsBackgroundPressed();

    void onDownloadPressed(Context context, String url);

    void prepareBitmap(String url);

}
