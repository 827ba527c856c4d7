/*
 * Shared base for the app's fragments, with helpers for a progress dialog, a pull-to-refresh
 * spinner, a network check, toasts and building a Retrofit ApiService. appContext is captured in
 * onCreate and showProgress builds its dialog from it, so progress helpers need onCreate to have
 * run first. The progressDialog field holds only the dialog from the latest showProgress, which is
 * the one dismissProgress can close. The three base URL fields are static and are read by
 * subclasses when they build adapters or services.
 */
package app.cricket.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.network.api.ApiService;
import app.network.receiver.ConnectivityDialog;

public class BaseFragment extends Fragment {
    public ProgressDialog progressDialog;
    public Context appContext;
    /**
     * These URLs are static, so every fragment instance shares the same values.
     */
    public static String apiBaseUrl;
    public static String imageBaseUrl;
    public static String teamImageBaseUrl;
    /**
     * Does nothing for a null layout or one that is not spinning, so calling it twice is harmless.
     */
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance. Retrofit rejects a base URL that
     * does not end in "/", so url must end with one.
     */
    public ApiService createApiService(String url) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE the interceptor is added but writes no log output.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Both read and connect wait up to 180 seconds before failing a call.
        httpClient.readTimeout(180L, TimeUnit.SECONDS);
        httpClient.connectTimeout(180L, TimeUnit.SECONDS);
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.retryOnConnectionFailure(true);
        builder.client(httpClient.build());

        return builder.build().create(ApiService.class);
    }

    /**
     * Mirrors stopRefreshing: it ignores a null layout and one that is already spinning.
     */
    public void startRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for showProgress, which builds its dialog from this context rather than from the
        // activity at call time.
        appContext = getContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(getContext(),"","",0,0,0,false);
    }

    public boolean isNetworkAvailable() {
        FragmentActivity activity = getActivity();
        // Returns false while the fragment is detached, because there is no activity to ask for
        // the connectivity service.
        if (activity == null) {
            return false;
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Network info that exists but is not connected also counts as no network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void dismissProgress() {
        // Closes only the dialog from the most recent showProgress, and only while it is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    public void showProgress(String message) {
        // Every call builds a new dialog and overwrites the field, so an earlier dialog that is
        // still showing can no longer be reached through dismissProgress.
        progressDialog = new ProgressDialog(appContext);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        // Taps outside the dialog do not close it; only dismissProgress or other dialog handling
        // does.
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();
    }

    public void showToast(Context context, String message) {
        // Attachment is checked on this fragment, but the toast uses the context the caller passes
        // in.
        if (this.getActivity() != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
