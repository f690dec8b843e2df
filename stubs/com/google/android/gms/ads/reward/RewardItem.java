package com.google.android.gms.ads.reward;

/** Stand-in for the Mobile Ads reward (see com.google.android.gms.ads.AdRequest). */
public class RewardItem {
}
