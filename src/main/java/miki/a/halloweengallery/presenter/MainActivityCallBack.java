/*
 * Two argument-free void actions, so any outcome must reach the caller some other way.
 */
package miki.a.halloweengallery.presenter;

/**
 * Actions MainActivityPresenter offers its activity: load the wallpaper list and unlock more
 * wallpapers.
 */
public interface MainActivityCallBack{

    void onRetrieveList();

    void unlockWallpaper();
}
