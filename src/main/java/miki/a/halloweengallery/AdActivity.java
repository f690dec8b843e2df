/*
 * Shows the interstitial ad held in WallpaperActivity's static mInterstitialAd on a blank screen,
 * and closes this screen once the user dismisses the ad. That field must already hold an ad object
 * before this activity starts, because it is used without a null check.
 */
package miki.a.halloweengallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;

import miki.a.halloweengallery.view.activity.MainActivity;
import miki.a.halloweengallery.view.activity.WallpaperActivity;

public class AdActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);

        WallpaperActivity.mInterstitialAd.show();

        // The listener is attached after show(), so only events that happen later, such as the ad
        // being closed, reach it.
        WallpaperActivity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
               finish();
            }
            private void startMainActivity() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("startWithLoading", "false");
                startActivity(intent);
            }
        });


    }
}
