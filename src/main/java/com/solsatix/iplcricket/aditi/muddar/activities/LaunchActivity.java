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

import androidx.appcompat.app.AlertController;

import api.client.ApiClient;

import app.cricket.common.shared.lib.base.BaseActivity;
import app.cricket.home.BaseFragment;
import app.cricket.common.shared.lib.network.AdConfigRequest;
import ui.actions.DismissDialogClickListener;
import ui.actions.VolleyErrorListener;
import ui.actions.VolleyResponseListener;
import app.ads.loader.AdConfig;
import app.ads.loader.AppOpenManager2;
import app.ads.loader.ConfigField;

import b.b.c.g_2;

import c.b.b.o;
import c.b.b.w.d_2;
import c.b.b.w.f_2;

import com.solsatix.iplcricket.aditi.muddar.PromoNotifier;
import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.gson.Gson;

import i.v;

import java.io.UnsupportedEncodingException;
import java.util.GregorianCalendar;

import net.idik.lib.cipher.so.CipherClient;

public class LaunchActivity extends BaseActivity  {
    public ConfigField api;
    public static boolean adsEnabled=true;
    public static AdConfig config=new AdConfig();
    public static int sessionCount=1,launchCount=1,stateA=1,stateB=1,destroyState=1;
    public static boolean firstTime;
    public String adsUrl,appId,apiKey;
    public static int errorCount=0;
    public AppOpenManager2 adLoader;
    public static ColorDrawable neonDrawable;
    public static int buttonDrawableRes,adCounter,pendingCount;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable retryTask;
    public static boolean adShown;
    public g_2 noInternetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.skfzj);
        neonDrawable = new ColorDrawable(getResources().getColor(R.color.neon_enabled_item));
        buttonDrawableRes = R.drawable.btn_all_blue;
        adCounter=1;
        errorCount = 0;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        firstTime = sharedPref.getBoolean("firstTime",false);
        adLoader=new AppOpenManager2(this);
        if(ApiClient.retrofit==null)
        try {
            String ad_url = new String(Base64.decode("aHR0cDovL255c3Ryb21pbmZvdGVjaC5jby5pbgo=", 0),"UTF-8");
            Log.e("mUrl",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+ad_url);
            v.b_2 retrofit = new v.b_2();
            retrofit.a(ad_url);
            retrofit.d.add(new i.a0.a.a_2(new Gson()));
            ApiClient.retrofit = retrofit.b();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        api=ApiClient.retrofit.b(ConfigField.class);
        fetchAdConfig();
        // Schedule the promo broadcast three hours from now
        long tenM = new GregorianCalendar().getTimeInMillis()+60*60*3*1000;
        Intent promoIntent = new Intent(this, PromoNotifier.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, tenM, PendingIntent.getBroadcast(LaunchActivity.this, 1, promoIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void initAndNavigate()
    {
        adsEnabled = true;
        try {
            BaseFragment.liveTabKey = CipherClient.Baseurl();
            CipherClient.Baseurl();
            BaseFragment.upcomingTabKey = CipherClient.Imageurl();
            BaseFragment.listTypeKey = CipherClient.Teamurl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(config.getAppOpenAds().equals(""))
        {
            if(firstTime)
                startActivity(new Intent(this, ListActivity.class));
            else
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
        }
        else
            adLoader.loadAd();
    }

    public void fetchAdConfig(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo()==null){
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.no_internet_dialog, null);
            g_2.a_2 builder = new g_2.a_2(this);
            AlertController.b_2 params = builder.a;
            params.j  = dialogLayout;
            params.f = false;
            noInternetDialog = builder.a();
            noInternetDialog.show();
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout retry_1 = (RelativeLayout) dialogLayout.findViewById(R.id.retry_1);
            retry_1.setVisibility(View.VISIBLE);
            retry_1.setOnClickListener(new DismissDialogClickListener(this));
            return;
        }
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
        c.b.b.w.b_2 network = new c.b.b.w.b_2(new f_2());
        Context context = getApplicationContext();
        c.b.b.w.j cache = new c.b.b.w.j(context);
        o queue = new o(new d_2(cache), network);

        // Stop any running dispatchers before starting fresh ones
        c.b.b.d_2 cacheDispatcher = queue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.g = true;
            cacheDispatcher.interrupt();
        }
        for (c.b.b.j dispatcher : queue.h) {
            if (dispatcher != null) {
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
        (queue.i = new c.b.b.d_2(queue.c, queue.d, queue.e, queue.g)).start();
        for (int index = 0; index < queue.h.length; index++) {
            c.b.b.j dispatcher = new c.b.b.j(queue.d, queue.f, queue.e, queue.g);
            queue.h[index] = dispatcher;
            dispatcher.start();
        }

        // Enqueue the config request
        c.b.b.n configRequest = new AdConfigRequest(this, 1, adsUrl, new VolleyResponseListener(this), new VolleyErrorListener(this));
        configRequest.i = queue;
        synchronized (queue.b) {
            queue.b.add(configRequest);
        }
        configRequest.h = queue.a.incrementAndGet();
        configRequest.c("add-to-queue");
        queue.a(configRequest, 0);
        if (!configRequest.j) {
            queue.d.add(configRequest);
        } else {
            queue.c.add(configRequest);
        }
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyState=2;
    }
}
