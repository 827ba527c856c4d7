/*
 * Shows the more menu, where onCreate wires a row each to a declaration dialog, a rate link, a
 * share action and InfoActivity. The more button from the header layout is hidden here. The drawer
 * image is loaded with the same Glide settings as on the home screen. Each click handler works on
 * its own, and none keeps state between clicks.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.network.receiver.ConnectivityDialog;
import com.solsatix.iplcricket.aditi.muddar.InfoActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class MoreActivity extends AppCompatActivity {

    public ImageView drawerImage;


    @Override
    public void onStart() {
        super.onStart();
        // A new ConnectivityDialog is built on every start, and none is stored.
        new ConnectivityDialog(this,"","",0,0,0,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzm);


        ((CricketExpert)getApplicationContext()).init();



        ImageView moreButton = findViewById(R.id.img_more);
        // Hidden, and no click listener is attached to it here.
        moreButton.setVisibility(View.GONE);

        drawerImage = findViewById(R.id.imgdrawer);
        Glide.with(getBaseContext()).load(R.mipmap.runningball).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F).into(drawerImage);

        RelativeLayout relDeclaration = findViewById(R.id.rel_declartion);
        relDeclaration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. FEATURE_NO_TITLE must be requested before
                // setContentView, which is why that call comes first.
                final Dialog dialog = new Dialog(MoreActivity.this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.skfznf);

                // btnNo is the only control wired in the dialog, and it just dismisses it.
                TextView okButton = dialog.findViewById(R.id.btnNo);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


        RelativeLayout relRate = findViewById(R.id.rel_rate);
        relRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });



        RelativeLayout relShare = findViewById(R.id.rel_share);
        relShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The shared text is only the store URL built from getPackageName(). No chooser is
                // created; the intent goes straight to startActivity.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });


        RelativeLayout relPrivacy = findViewById(R.id.rel_privacy);
        relPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreActivity.this, InfoActivity.class);
                startActivity(intent);
            }
        });

    }
}
