package app.cricket.live.score.core.home;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.home.AdFailedListener;
import app.cricket.home.BaseFragment;
import app.cricket.home.NativeAdInserter;
import app.cricket.home.RefreshListener;
import app.match.adapter.ResultAdapter;
import app.match.model.MatchListResponse;

import c.f.b.b.g.a.eb;
import c.f.b.b.g.a.gp2;
import c.f.b.b.g.a.im2;
import c.f.b.b.g.a.in2;
import c.f.b.b.g.a.jp2;
import c.f.b.b.g.a.ol2;
import c.f.b.b.g.a.re;
import c.f.b.b.g.a.rm2;
import c.f.b.b.g.a.vl2;
import c.f.b.b.g.a.vm2;
import c.f.b.b.g.a.z2;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upcoming matches with a native ad row at every fourth position when ads are enabled. Pulling the
 * list reloads it.
 */
public class UpcomingFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Match rows and the native ads put between them share this list.
     */
    public ArrayList<Object> ads = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upcoming, container, false);

        noDataLayout = rootView.findViewById(R.id.noDataLy);

        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ResultAdapter(getActivity(), ads, false);
        recyclerView.setAdapter(adapter);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        refreshList();
        return rootView;
    }

    /**
     * Requests the upcoming matches. The rows replace the list, and the native ad is requested
     * once they are in.
     */
    public void refreshList() {
        if (!isNetworkAvailable()) {
            stopRefreshing(swipeRefresh);
            return;
        }
        startRefreshing(swipeRefresh);
        createApiService(liveTabKey).getUpcomingMatches().enqueue(new Callback<MatchListResponse>() {
            @Override
            public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                stopRefreshing(swipeRefresh);
                MatchListResponse body = response.body();
                ads.clear();
                if (body != null && body.isSuccess() && body.getData() != null) {
                    ads.addAll(body.getData());
                }
                adapter.notifyDataSetChanged();
                if (ads.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    if (LaunchActivity.adsEnabled && getActivity() != null) {
                        loadNativeAd();
                    }
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MatchListResponse> call, Throwable t) {
                stopRefreshing(swipeRefresh);
                if (ads.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The loaded ad goes into the list through NativeAdInserter; a failed load leaves the list as
     * it is.
     */
    public void loadNativeAd() {
        Context ctx = getActivity().getApplicationContext();
        String adKey = LaunchActivity.config.getNativeKey();
        c.f.b.b.a.b0.b.l0.j(ctx, "context cannot be null");
        im2 adManager = vm2.a.c;
        eb nativeHelper = new eb();

        Objects.requireNonNull(adManager);
        in2 nativeAdLoader = new rm2(adManager, ctx, adKey, nativeHelper).b(ctx, false);

        try {
            nativeAdLoader.N6(new re(new NativeAdInserter(this)));
        } catch (RemoteException e) {
            c.f.b.b.d.k.T1("Failed to add google native ad listener", e);
        }
        try {
            nativeAdLoader.r6(new ol2(new AdFailedListener(this)));
        } catch (RemoteException e) {
            c.f.b.b.d.k.T1("Failed to set AdListener.", e);
        }
        final c.f.b.b.a.e0.c_2 options = new c.f.b.b.a.e0.c_2.a_2().a();
        try {
            nativeAdLoader.c2(new z2(4, options.a, -1, options.c, options.d, options.e != null ? new c.f.b.b.g.a.w(options.e) : null, options.f, options.b));
        } catch (RemoteException e) {
            c.f.b.b.d.k.T1("Failed to specify native ad options", e);
        }
        c.f.b.b.a.e_2 adLoader = null;
        try {
            adLoader = new c.f.b.b.a.e_2(ctx, nativeAdLoader.N1());
        } catch (RemoteException e) {
            c.f.b.b.d.k.O1("Failed to build AdLoader.", e);
        }
        jp2 builder = new jp2();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        gp2 adRequest = new gp2(builder);
        try {
            adLoader.b.C1(vl2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            c.f.b.b.d.k.O1("Failed to load ad.", e);
        }
    }
}
