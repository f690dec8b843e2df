package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads interstitial listener (see AdRequest). */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
