/*
 * Main gallery screen. On create it lays out a two-column grid, loads a banner ad, prepares a
 * rewarded video ad and asks the presenter for the wallpaper list, while a looping loading
 * animation plays. The list arrives in onListReady, which builds the adapter and sets a flag. The
 * animation loop checks that flag after each round and attaches the adapter to the grid only once
 * it is set. Tapping an unlocked item opens WallpaperActivity with a shared-element transition.
 * Tapping a locked one offers a rewarded video, and its reward makes the presenter raise the
 * unlocked count and push it back through onListUpdated.
 */
package miki.a.halloweengallery.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import io.quamedor.fabloading.LoadingView;

import java.util.List;

import miki.a.halloweengallery.R;
import miki.a.halloweengallery.RealmHelper;
import miki.a.halloweengallery.model.AdapterGrid;
import miki.a.halloweengallery.model.AnimUtils;
import miki.a.halloweengallery.presenter.BaseView;
import miki.a.halloweengallery.presenter.MainActivityPresenter;
import miki.a.halloweengallery.presenter.Presenter;

public class MainActivity extends BaseActivity implements BaseView, AdapterGrid.ItemClickListener, RewardedVideoAdListener {

    private RecyclerView recyclerView;

    private AdapterGrid adapter;

    private RelativeLayout relativeLayout;
    /**
     * Two columns, matching the half-screen width that onListReady passes to the adapter.
     */
    private int numberOfColumns = 2;

    private ProgressBar progressBar;

    private RewardedVideoAd mRewardedVideoAd;

    private LoadingView mLoadingView;
    /**
     * Counts loading-animation repeats within one round; reset to zero when a round ends before
     * the list is ready.
     */
    private int animCounter = 0;
    /**
     * Set by onListReady; read when the loading fade-out ends to decide between showing the grid
     * and replaying the loading animation.
     */
    private boolean isListReady = false;
    /**
     * Initial value only; onListReady replaces it with half the screen width in pixels, and it is
     * also sent to WallpaperActivity.
     */
    private int width = 350;

    private final int NUMBER_OF_LOCKED_WALLPAPERS = 13;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();

        initToolbar();

        ((MainActivityPresenter) mPresenter).onRetrieveList();


    }


    private void initViews() {
        mLoadingView = findViewById(R.id.pb_loading);
        // The loading animation is started 100 ms later through a Handler, not directly inside
        // onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                initLoading();
            }
        }, 100L);
        recyclerView = findViewById(R.id.wallpaper_grid);
        relativeLayout = findViewById(R.id.grid_layout);
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        progressBar = findViewById(R.id.pb_main);
        progressBar.setVisibility(View.INVISIBLE);
        initAd();

    }

    private void initAd() {

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The rewarded ad object is created here but only loaded when the user accepts the unlock
        // dialog.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.ad_reward), new AdRequest.Builder().build());
    }

    private void initLoading() {
        // Eight animations are queued, all in the same orange; the first three reuse the same
        // icon.
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_11, 3);
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_11, 3);
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_11, 3);

        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_22, 0);
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_33, 1);
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_44, 2);
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_55, 3);
        mLoadingView.addAnimation(Color.parseColor("#F89321"), R.drawable.icon_66, 0);


        mLoadingView.addListener(new LoadingView.LoadingListener() {
            @Override
            public void onAnimationStart(int i) {
            }

            @Override
            public void onAnimationRepeat(int i) {

                // The first repeat fades the loading view in over 450 ms and keeps it visible; the
                // sixth ends the round.
                animCounter++;

                if (animCounter == 1) {
                    final Animation animation = new AlphaAnimation(0f, 1f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(450);
                    animation.setFillAfter(true);

                    mLoadingView.startAnimation(animation);

                }
                // After a reset in finishLoadingAndShowList, counting starts again from 1, so
                // another six repeats pass before the list is checked again.
                if (animCounter == 6) {
                    finishLoadingAndShowList();
                }
            }

            @Override
            public void onAnimationEnd(int i) {
            }
        });

        mLoadingView.startAnimation();
    }

    private void finishLoadingAndShowList() {


        // Whether the grid can be shown is decided only when this fade-out ends, not when it
        // starts.
        AnimatorSet justFadeOut = new AnimUtils.AnimUtilsBuilder()
                .animateViewToFadeOut(mLoadingView, 400, 400L)
                .build();

        justFadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If onListReady has not run yet, the counter is cleared and the loading animation
                // restarted, so the grid stays without an adapter until a later round finds the
                // flag set.
                if (isListReady) {

                    recyclerView.setAdapter(adapter);

                    super.onAnimationEnd(animation);
                } else {
                    // list not loaded yet, run the loading animation again
                    animCounter = 0;
                    mLoadingView.startAnimation();
                }

            }
        });
        new AnimUtils.AnimUtilsBuilder()
                .syncBindSets(justFadeOut)

                .start();

        // The grid fades in at the same moment the loading view starts fading out, whether or not
        // the adapter has been attached yet.
        final Animation animation = new AlphaAnimation(0f, 1f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(500);

        recyclerView.startAnimation(animation);
    }


    @Override
    protected Presenter getPresenter() {
        // Supplies the presenter this screen drives; the casts to MainActivityPresenter elsewhere
        // in this class depend on it.
        return new MainActivityPresenter();
    }

    @Override
    protected void bind() {
        mPresenter.bind(this);
    }


    @Override
    protected void unbind() {

    }

    public void onListReady(List<String > list) {
        // Half the screen width, for example 540 on a 1080 px screen, goes to the adapter and is
        // kept for the WallpaperActivity extras.
        width = getHalfOfWidthScreen();
        // The adapter starts with the stored unlocked count; later unlocks reach it through
        // onListUpdated.
        adapter = new AdapterGrid(this, list, width, RealmHelper.loadNumberOfUnlocked(this));
        adapter.setClickListener(this);
        isListReady = true;
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(View view, String url, boolean isLocked, int index) {
        if (isLocked) {
            initDialog();
        } else {
            // Shown while the next screen opens; onResume hides it again when the user comes back.
            progressBar.setVisibility(View.VISIBLE);
            Intent intent = new Intent(this, WallpaperActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("trans_name", ViewCompat.getTransitionName(view));
            intent.putExtra("width", width + "");
            intent.putExtra("index", index + "");

            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    view,
                    ViewCompat.getTransitionName(view)).toBundle());
        }


    }

    private void initDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        TextView yesbtn = dialog.findViewById(R.id.alert_yes_btn);
        TextView nobtn = dialog.findViewById(R.id.alert_no_btn);

        yesbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                  dialog.dismiss();

                // Dismisses first, then requests the rewarded video, which onRewardedVideoAdLoaded
                // shows once loading finishes.
                loadRewardedVideoAd();
            }
        });


        nobtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, getString(R.string.alert_pressed_no), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        // Overrides the earlier setCanceledOnTouchOutside(true), so taps outside the dialog do not
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background means only the custom layout is drawn, stretched to full
        // width by the line above.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }

    @Override
    protected void onResume() {
        // Clears the progress bar that onItemClick showed, for example when returning from
        // WallpaperActivity.
        progressBar.setVisibility(View.INVISIBLE);
        super.onResume();
    }

    private int getHalfOfWidthScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthScreen = displayMetrics.widthPixels;
        // Integer division drops the remainder: a 1081 px wide screen gives 540.
        return widthScreen / 2;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }


    @Override
    public void onRewardedVideoAdLoaded() {
        // Plays the ad as soon as it has loaded, which only happens after the user accepted the
        // dialog.
        if (mRewardedVideoAd.isLoaded())
        mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The presenter's unlockWallpaper then calls back onListUpdated with the raised count.
        Toast.makeText(this, getString(R.string.on_reqarded), Toast.LENGTH_SHORT).show();
        ((MainActivityPresenter)mPresenter).unlockWallpaper();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app during the ad only shows a cancel message; no reward is given here.
        Toast.makeText(this, getString(R.string.ad_canceld), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

        // No fill adds one extra message; the generic message follows in every case.
        if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
            Toast.makeText(this, getString(R.string.reward_not_available), Toast.LENGTH_SHORT).show();
        }
        Toast.makeText(this, getString(R.string.alert_pressed_no), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    public void onListUpdated(int numbOfUnlockedWallpapers) {
        // The adapter is null until onListReady has run; in that case the update is skipped, and
        // onListReady reads the unlocked count itself when it builds the adapter.
        if (adapter != null) {
            adapter.setUpdatedNumberOfUnlockedWallpapers(numbOfUnlockedWallpapers);
        }
    }
}
