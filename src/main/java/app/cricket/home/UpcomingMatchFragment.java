package app.cricket.home;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.match.adapter.MatchAdapter;
import app.network.receiver.ConnectivityDialog;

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
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Lists the matches of the series held in SeriesTabsFragment.seriesId, and requests a native ad
 * when ads are enabled.
 */
public class UpcomingMatchFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public MatchAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<Object> matches = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upcoming_match, container, false);

        noDataLayout = rootView.findViewById(R.id.noDataLy);

        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The swipe container only serves as a progress indicator. Pulling is disabled and
        // refreshing is started in code.
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);

        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        try {
            // The request is made only when a network is available. Otherwise nothing is loaded
            // and the list stays empty.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                Map<String, String> params = new HashMap();
                // seriesId is concatenated with "", so a null id is sent as the text "null".
                params.put("seriesid", SeriesTabsFragment.seriesId + "");

                createApiService(liveTabKey)
                        .getSeriesMatches(params)
                        .enqueue(new MatchListCallback2(this));
            }
        }catch (Exception e){
            Log.e("sfdsf","");
        }


        // Everything below runs only when ads are enabled. The ad unit key comes from
        // LaunchActivity.config.
        if (LaunchActivity.adsEnabled) {
            Context ctx = getContext().getApplicationContext();
            String adKey = LaunchActivity.config.getNativeKey();
            c.f.b.b.a.b0.b.l0.j(ctx, "context cannot be null");
            im2 adManager = vm2.a.c;
            eb nativeHelper = new eb();

            Objects.requireNonNull(adManager);
            in2 nativeAdLoader = new rm2(adManager, ctx, adKey, nativeHelper).b(ctx, false);

            NativeAdInsertListener listener = new NativeAdInsertListener(this);
            // Each setup call on nativeAdLoader has its own try, so a RemoteException in one step
            // still lets the following steps run.
            try {
                nativeAdLoader.N6(new re(listener));
            } catch (RemoteException e) {
                c.f.b.b.d.k.T1("Failed to add google native ad listener", e);
            }


            NoOpAdListener adListener = new NoOpAdListener(this);
            try {
                nativeAdLoader.r6(new ol2(adListener));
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
            // Every ad request carries this fixed entry in its device list.
            builder.d.add("YOUR_TEST_DEVICE_ID");
            gp2 adRequest = new gp2(builder);
            if (adLoader != null)
            try {
                adLoader.b.C1(vl2.a(adLoader.a, adRequest));


            } catch (RemoteException e) {
                c.f.b.b.d.k.O1("Failed to load ad.", e);
            }


        }

        return rootView;
    }

    @Override
    public void onStart() {
        // The ConnectivityDialog is built here but is not stored.
        super.onStart();
        Context ctx = getContext();
        new ConnectivityDialog(ctx,"","",0,0,0,false);
    }

}
