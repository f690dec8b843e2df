/*
 * Reads the url, trans_name and width extras, shows the picture at that width under the given
 * transition name, and asks WallpaperPresenter to prepare a bitmap from the url for sharing and
 * setting. The three buttons forward to the presenter, and download also receives the activity. An
 * interstitial ad starts loading at creation and is kept in a public static field, outside the
 * instance.
 */
package miki.a.halloweengallery.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import miki.a.halloweengallery.AdActivity;
import miki.a.halloweengallery.R;
import miki.a.halloweengallery.presenter.BaseView;
import miki.a.halloweengallery.presenter.Presenter;
import miki.a.halloweengallery.presenter.WallpaperPresenter;

/**
 * One wallpaper, opened from the grid: shared, set as the wallpaper or downloaded. Leaving it shows
 * an interstitial ad through AdActivity once one has loaded.
 */
public class WallpaperActivity extends BaseActivity implements BaseView {

    public static InterstitialAd mInterstitialAd;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        url = getIntent().getStringExtra("url");

        ImageView wallpaper = findViewById(R.id.img_wallpaper_full);
        ViewCompat.setTransitionName(wallpaper, getIntent().getStringExtra("trans_name"));
        // MainActivity passes the width as a string.
        Picasso.get()
                .load(url)
                .resize(Integer.parseInt(getIntent().getStringExtra("width")), 0)
                .into(wallpaper);
        // The cast holds because getPresenter here returns a WallpaperPresenter, and
        // BaseActivity.onCreate assigns mPresenter before this code runs.
        final WallpaperPresenter presenter = (WallpaperPresenter) mPresenter;
        // Started before any button is wired, so share and set work on the bitmap prepared from
        // this same url.
        presenter.prepareBitmap(url);

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSharePressed(url);
            }
        });
        findViewById(R.id.btn_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSetAsBackgroundPressed();
            }
        });
        findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only download passes the activity, and it works from the url rather than the
                // prepared bitmap.
                presenter.onDownloadPressed(WallpaperActivity.this, url);
            }
        });

        // Each creation loads a new ad and replaces the static reference.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // AdActivity shows the interstitial and finishes once it is closed.
        if (mInterstitialAd.isLoaded()) {
            startActivity(new Intent(this, AdActivity.class));
        }
        // Leaving happens whether or not an ad was ready; a loaded ad only adds AdActivity.
        super.onBackPressed();
    }

    @Override
    protected Presenter getPresenter() {
        return new WallpaperPresenter();
    }

    @Override
    protected void bind() {
        mPresenter.bind(this);
    }

    @Override
    protected void unbind() {
        mPresenter.unbind();
    }

    @Override
    public void onError(String msg) {

    }
}
