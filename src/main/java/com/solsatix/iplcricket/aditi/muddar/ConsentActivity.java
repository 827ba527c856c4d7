/*
 * Shows a yes/no screen: the no button opens the match detail screen, while the yes button either
 * opens the splash screen or shows a loaded app-open ad, depending on a shared click counter in
 * LaunchActivity. A native ad is requested on create only when ads are enabled. ConnectivityDialog
 * is constructed both on create and on every start.
 */
package com.solsatix.iplcricket.aditi.muddar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.NativeAdLoader;
import app.network.receiver.ConnectivityDialog;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class ConsentActivity extends AppCompatActivity {

    public NativeAdLoader nativeAdLoader;

    public ImageView yesButton;
    public ImageView noButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzs);
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
        CricketExpert globals = (CricketExpert) getApplicationContext();
        globals.init();
        nativeAdLoader=new NativeAdLoader(this);
        yesButton = findViewById(R.id.rlyes);
        noButton = findViewById(R.id.rlno);
        
        if(LaunchActivity.adsEnabled) nativeAdLoader.loadNativeAd(false);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ConsentActivity.this, MatchDetailActivity.class));
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // With ads on, the counter rises on each click until it equals the configured
                // value, and the click that finds them equal shows the app-open ad if one is
                // loaded and resets the counter to 1. Example: with a configured value of 3 and a
                // counter of 1, the clicks go to splash (counter 2), then splash (counter 3), then
                // the ad. With no loaded ad the counter stays equal, so every later click opens
                // the splash screen until an ad loads.
                if (!LaunchActivity.adsEnabled) {
                    intent = new Intent(ConsentActivity.this, SplashActivity.class);
                    startActivity(intent);
                } else if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                    LaunchActivity.adCounter++;
                    intent = new Intent(ConsentActivity.this, SplashActivity.class);
                    startActivity(intent);
                } else if (AppOpenAdLoader.appOpenAd != null) {
                    LaunchActivity.adCounter = 1;
                    LaunchActivity.pendingCount=1;
                    AppOpenAdLoader.appOpenAd.show(ConsentActivity.this);
                } else {
                    intent = new Intent(ConsentActivity.this, SplashActivity.class);
                    startActivity(intent);
                }


            }

        });

    }
    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }


}
