/*
 * Splash screen that shows its layout, then after 2000 ms calls finishAffinity, closing it and the
 * activities beneath it in the task that share its affinity.
 */
package com.solsatix.iplcricket.aditi.muddar;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class SplashActivity extends AppCompatActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView, or the call
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.skfzz);


        CricketExpert globals = (CricketExpert) getApplicationContext();
        globals.init();

        // Handler() binds to the current thread's looper, here the main thread, so run executes on
        // the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                finishAffinity();

            }
        }, 2000);


    }

    /**
     * The empty body swallows back presses, so the screen cannot be left early.
     */
    @Override
    public void onBackPressed() {

    }
}
