/*
 * Privacy consent screen. The check box and accept button get their behaviour from two listener
 * classes, and the welcome text is formatted with the app name. Part of the policy message becomes
 * a bold black link that opens InfoActivity.
 */
package com.solsatix.iplcricket.aditi.muddar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.receiver.ConnectivityDialog;
import ui.listeners.FirstTimeClickListener;
import ui.listeners.HighlightClickListener;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class PrivacyPolicyActivity extends AppCompatActivity  {

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfz);
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
        CricketExpert globals = (CricketExpert) getApplicationContext();
        globals.init();

        TextView policyText = findViewById(R.id.tv_accept_privacy_policy);
        TextView btnAccept = findViewById(R.id.btnAccept);
        CheckBox checkBox = findViewById(R.id.checkbox);
        checkBox.setOnClickListener(new HighlightClickListener(this, checkBox, btnAccept));
        btnAccept.setOnClickListener(new FirstTimeClickListener(this,checkBox));


        TextView welcomeMsg = findViewById(R.id.welcome_msg);

        // The welcome string is a format pattern whose placeholder receives the app name.
        welcomeMsg.setText(String.format(getResources().getString(R.string.welcome_message), getResources().getString(R.string.app_name)));

        SpannableString privacyPolicy = new SpannableString(getResources().getString(R.string.privacy_policy_msg));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                startActivity(new Intent(PrivacyPolicyActivity.this,InfoActivity.class));

            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Overrides the default link look: black, bold and not underlined.
                textPaint.setColor(getResources().getColor(R.color.black));
                textPaint.setUnderlineText(false);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);


            }
        };

        // The link covers characters 44 to 57 of the message. The indices are fixed, so the
        // resource text must be at least 58 characters long in every locale or setSpan throws, and
        // rewording the text moves the link onto other words.
        privacyPolicy.setSpan(clickableSpan, 44, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, touches on the text never reach the span's onClick.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setText(privacyPolicy);

    }





}
