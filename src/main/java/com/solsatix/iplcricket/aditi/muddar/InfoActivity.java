/*
 * Info screen that shows a back button to HomeActivity2 only when launched in mode 1, and fills in
 * the contact email from the remote config when ads are enabled.
 */
package com.solsatix.iplcricket.aditi.muddar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class InfoActivity extends AppCompatActivity {
    public static int launchMode = 0;
    public TextView backButton;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzd);

        CricketExpert globals = (CricketExpert) getApplicationContext();
        globals.init();


        // The extra's default is the static field itself, so a launch without the pp extra reuses
        // the mode from the previous launch. The field starts at 0, which hides the button.
        launchMode=getIntent().getIntExtra("pp",launchMode);
        backButton = findViewById(R.id.back);
        backButton.setVisibility(launchMode==1 ?View.VISIBLE: View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InfoActivity.this, HomeActivity2.class));
            }
        });


        TextView text = findViewById(R.id.txt_gmail);
        // Without ads, the layout's own text stays.
        if(LaunchActivity.adsEnabled)text.setText(LaunchActivity.config.getContactEmail());
    }
}
