package app.cricket.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import app.network.api.ApiService;
import app.network.receiver.ConnectivityDialog;

/**
 * Base for the home screens.
 */
public class BaseFragment extends b.n.c.m {
    public ProgressDialog progressDialog;
    public Context appContext;
    /**
     * These keys are static, so every fragment instance shares the same values.
     */
    public static String liveTabKey;
    public static String upcomingTabKey;
    public static String listTypeKey;
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        // This only acts while refreshing, so repeated calls are harmless.
        if (swipeRefreshLayout != null && swipeRefreshLayout.f) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Builds a new client on every call, with two 180-second timeouts. Logging level NONE keeps
     * request and response bodies out of the log.
     */
    public ApiService createApiService(String url) {

        g.q0.a_2 loggingInterceptor = new g.q0.a_2();
        loggingInterceptor.b = g.q0.a_2.a_3.NONE;
        i.v.b_2 builder = new i.v.b_2();
        builder.a(url);
        Gson gson = new Gson();
        builder.d.add(new i.a0.a.a_2(gson));
        g.e0.a_2 httpClient = new g.e0.a_2();
        httpClient.x = g.p0.c_2.b("timeout", 180L, TimeUnit.SECONDS);
        httpClient.y = g.p0.c_2.b("timeout", 180L, TimeUnit.SECONDS);
        httpClient.c.add(loggingInterceptor);
        httpClient.f_3 = true;
        builder.b = new g.e0(httpClient);

        return builder.b().b(ApiService.class);
    }

    public void startRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.f) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        // Captured once at creation; showProgress builds its dialog from this context.
        appContext = k();
    }

    @Override
    public void f0() {
        super.f0();
        Context context = k();
        new ConnectivityDialog(context,"","",0,0,0,false);
    }

    public boolean isNetworkAvailable() {
        b.n.c.p activity = g();
        if (activity == null) {
            // A detached fragment is reported as offline.
            return false;
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) g().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    public void showProgress(String message) {
        // Each call replaces the stored dialog, so dismissProgress reaches only the latest one.
        progressDialog = new ProgressDialog(appContext);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();
    }

    public void showToast(Context appContext, String message) {
        // The toast shows only while attached and uses the passed context, not the field.
        if (this.g() != null) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
