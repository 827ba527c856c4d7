/*
 * Acts as the launch screen: it builds the shared Retrofit client if none exists, checks
 * connectivity, posts an ad-configuration request through Volley, and schedules a broadcast to
 * PromoNotifier. The static fields (adsEnabled, config, adCounter and the counters) are read by
 * other screens such as ScoreListActivity, so this activity must run first in the process to set
 * them. VolleyResponseListener and VolleyErrorListener receive this activity, and initAndNavigate
 * reads config to pick the next step: straight to HomeActivity2 or PrivacyPolicyActivity, or
 * through loading an app-open ad.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import api.client.ApiClient;

import app.cricket.live.score.core.base.BaseActivity;
import app.cricket.home.BaseFragment;
import ui.actions.ApiRequest;
import ui.actions.DismissDialogClickListener;
import ui.actions.VolleyErrorListener;
import ui.actions.VolleyResponseListener;
import app.ads.loader.AdConfig;
import app.ads.loader.AppOpenManager2;
import app.ads.loader.ConfigField;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.solsatix.iplcricket.aditi.muddar.PromoNotifier;
import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.UnsupportedEncodingException;
import java.util.GregorianCalendar;

import net.idik.lib.cipher.so.CipherClient;

public class LaunchActivity extends BaseActivity  {
    public ConfigField api;
    /**
     * Other screens check this before showing ad images or exit ads; initAndNavigate sets it back
     * to true.
     */
    public static boolean adsEnabled=true;
    /**
     * Shared ad configuration, read here and by ScoreListActivity; it starts as an empty AdConfig
     * until something fills it.
     */
    public static AdConfig config=new AdConfig();
    public static int sessionCount=1,launchCount=1,nativeKeyIndex=1,appOpenKeyIndex=1,destroyState=0;
    public static boolean firstTime;
    public String adsUrl,appId,apiKey;
    public static int errorCount=0;
    public AppOpenManager2 appOpenManager;
    public static ColorDrawable neonDrawable;
    /**
     * adCounter counts exits from ScoreListActivity against config.getCounter(); onCreate resets
     * it to 1 so every launch starts a fresh cycle.
     */
    public static int buttonDrawableRes,adCounter,pendingCount;
    /**
     * Bound to the main looper, so any runnable posted here, such as retryTask, runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable retryTask;
    public static boolean adShown;
    public AlertDialog noInternetDialog;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake and hides the status bar while the launch screen is up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.skfzj);
        neonDrawable = new ColorDrawable(getResources().getColor(R.color.neon_enabled_item));
        buttonDrawableRes = R.drawable.btn_all_blue;
        adCounter=1;
        errorCount = 0;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false when the key was never written, so a fresh install goes to
        // PrivacyPolicyActivity in initAndNavigate.
        firstTime = sharedPref.getBoolean("firstTime",false);
        appOpenManager=new AppOpenManager2(this);
        // ApiClient.retrofit is static, so the client is built once per process and later launches
        // reuse it.
        if(ApiClient.retrofit==null)
        try {
            // Base64 flag 0 is the default decoding mode; the decoded text becomes the Retrofit
            // base URL.
            String ad_url = new String(Base64.decode("aHR0cDovL255c3Ryb21pbmZvdGVjaC5jby5pbgo=", 0),"UTF-8");
            Log.e("mUrl",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+ad_url);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ad_url);
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            ApiClient.retrofit = builder.build();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Builds the ConfigField service from the shared client, which the guard above assumes is
        // already set.
        api=ApiClient.retrofit.create(ConfigField.class);
        fetchAdConfig();
        // Schedule the promo broadcast three hours from now
        long promoTime = new GregorianCalendar().getTimeInMillis()+60*60*3*1000;
        Intent promoIntent = new Intent(this, PromoNotifier.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent each launch, so a
        // new alarm replaces the earlier one instead of stacking; RTC_WAKEUP fires even if the
        // device sleeps.
        alarmManager.set(AlarmManager.RTC_WAKEUP, promoTime, PendingIntent.getBroadcast(LaunchActivity.this, 1, promoIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void initAndNavigate()
    {
        adsEnabled = true;
        try {
            // A failure here is only logged; the BaseFragment URLs keep their earlier values and
            // navigation still goes ahead.
            BaseFragment.apiBaseUrl = CipherClient.Baseurl();
            CipherClient.Baseurl();
            BaseFragment.imageBaseUrl = CipherClient.Imageurl();
            BaseFragment.teamImageBaseUrl = CipherClient.Teamurl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty app-open ad id means no ad: navigate at once, choosing the screen by the saved
        // firstTime flag.
        if(config.getAppOpenAds().equals(""))
        {
            if(firstTime)
                startActivity(new Intent(this, HomeActivity2.class));
            else
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
        }
        else
            appOpenManager.loadAd();
    }

    /**
     * Without an active network it shows a non-cancelable dialog whose retry button gets a
     * DismissDialogClickListener bound to this activity, and returns before any request is made.
     */
    public void fetchAdConfig(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo()==null){
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.no_internet_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogLayout);
            builder.setCancelable(false);
            noInternetDialog = builder.create();
            noInternetDialog.show();
            // The background is set after show() so the dialog window exists and the inflated
            // layout shows without the default frame.
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout retryButton = dialogLayout.findViewById(R.id.retry_1);
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(new DismissDialogClickListener(this));
            return;
        }
        // On a later call with network back, any dialog still open from an earlier offline call is
        // closed first.
        if(noInternetDialog!=null&& noInternetDialog.isShowing())
            noInternetDialog.dismiss();
        try {
            adsUrl = CipherClient.Adsapi();
            apiKey = CipherClient.Apikey();
            appId = CipherClient.Appid();
        } catch (Exception  e) {
            e.printStackTrace();
            adsUrl = "https://www.google.co.in/";
            apiKey = "test";
            appId = "test";
        }
        Context context = getApplicationContext();
        // Created lazily and reused across retries; onDestroy stops it so queued requests do not
        // outlive the activity.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);

        // Enqueue the config request
        ApiRequest configRequest = new ApiRequest(this, Request.Method.POST, adsUrl, new VolleyResponseListener(this), new VolleyErrorListener(this));
        requestQueue.add(configRequest);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the launch flow is
        // not torn down mid-request.
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static, so the value stays visible to other code after this instance is gone.
        destroyState=2;
        if (requestQueue != null) requestQueue.stop();
    }
}
