/*
 * Shows a fixed list of grounds. onCreate fills venues with eight rows, hands that same list to
 * VenueAdapter and, when ads are on, asks NativeAdLoader for a native ad. VenueAdapter draws venue
 * rows and ad rows from one list and chooses per item by whether its nativeAd is a
 * UnifiedNativeAd. Each onStart builds a ConnectivityDialog for this screen.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.NativeAdLoader;
import app.ads.loader.NativeAdStyle;
import app.network.receiver.ConnectivityDialog;
import ui.actions.VenueAdListener;
import ui.actions.VenueListPopulator;
import ui.items.VenueItem;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Venues screen: the IPL home grounds with their city, capacity, year established and home team.
 */
public class VenuesActivity extends AppCompatActivity {
    public ImageView ivBack;
    public RecyclerView rvList;
    public VenueAdapter adapter;
    /**
     * One list per activity instance, so recreation does not duplicate rows.
     */
    public ArrayList<VenueItem> venues = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venues);

        ((CricketExpert) getApplicationContext()).init();

        ivBack = findViewById(R.id.ivBack);
        rvList = findViewById(R.id.rvList);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Ground, city, capacity, established, home team.
        venues.add(new VenueItem(R.drawable.ipls0, "Wankhede Stadium", "Mumbai", "33,108", "1974", "Mumbai Indians", null));
        // Every row shares the same image drawable, and capacity and year are kept as display
        // strings, so "33,108" keeps its comma.
        venues.add(new VenueItem(R.drawable.ipls0, "M. A. Chidambaram Stadium", "Chennai", "38,000", "1916", "Chennai Super Kings", null));
        venues.add(new VenueItem(R.drawable.ipls0, "Eden Gardens", "Kolkata", "68,000", "1864", "Kolkata Knight Riders", null));
        venues.add(new VenueItem(R.drawable.ipls0, "Rajiv Gandhi International Stadium", "Hyderabad", "55,000", "2003", "Sunrisers Hyderabad", null));
        venues.add(new VenueItem(R.drawable.ipls0, "M. Chinnaswamy Stadium", "Bengaluru", "40,000", "1969", "Royal Challengers Bangalore", null));
        venues.add(new VenueItem(R.drawable.ipls0, "Arun Jaitley Stadium", "Delhi", "41,820", "1883", "Delhi Capitals", null));
        venues.add(new VenueItem(R.drawable.ipls0, "Punjab Cricket Association IS Bindra Stadium", "Mohali", "26,950", "1993", "Punjab Kings", null));
        venues.add(new VenueItem(R.drawable.ipls0, "Sawai Mansingh Stadium", "Jaipur", "30,000", "1969", "Rajasthan Royals", null));

        // The adapter holds venues itself, not a copy.
        adapter = new VenueAdapter(venues);
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);

        // The native ad is requested once the rows are in; VenueListPopulator puts it between them.
        if (LaunchActivity.adsEnabled) {
            // Needs LaunchActivity.adsEnabled and config set beforehand; the loader gets the
            // application context.
            NativeAdLoader.loadListAd(getApplicationContext(), LaunchActivity.config.getNativeKey(), new VenueListPopulator(this), new VenueAdListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Not stored, so any effect comes from its constructor, which runs again on every onStart.
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }

    /**
     * Serves venue rows and ad rows from a single list; TYPE_AD and TYPE_ITEM only need to differ.
     */
    public class VenueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<VenueItem> items;
        private final int TYPE_ITEM = 0;
        private final int TYPE_AD = 2;

        public VenueAdapter(List<VenueItem> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // instanceof is false for null, so items whose nativeAd is null fall through to
            // TYPE_ITEM; if an ad item sat at index 2, getItemViewType(2) would return 2 and other
            // positions 0.
            return items.get(position).nativeAd instanceof UnifiedNativeAd ? TYPE_AD : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // nad_layout is used for ads and venue_list_row otherwise; passing false leaves
            // attaching the view to RecyclerView.
            if (viewType == TYPE_AD) {
                return new AdViewHolder(layoutInflater.inflate(R.layout.nad_layout, parent, false));
            }
            return new VenueViewHolder(layoutInflater.inflate(R.layout.venue_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VenueItem item = items.get(position);
            // Uses the same type test as onCreateViewHolder, which is why the holder casts below
            // hold.
            if (getItemViewType(position) == TYPE_AD) {
                AdViewHolder adView = (AdViewHolder) holder;
                NativeAdStyle style = new NativeAdStyle();
                // A new style is built on each bind, with the shared LaunchActivity.neonDrawable
                // as its background.
                style.backgroundColor = LaunchActivity.neonDrawable;
                adView.templateView.setStyles(style);
                adView.templateView.setNativeAd((UnifiedNativeAd) item.nativeAd);
            } else {
                VenueViewHolder venueView = (VenueViewHolder) holder;
                venueView.image.setImageResource(item.image);
                venueView.name.setText(item.name);
                venueView.city.setText(item.city);
                // The labels are prefixed here, and every field is set on each bind, so a recycled
                // holder keeps nothing from its last row.
                venueView.capacity.setText("Capacity: " + item.capacity);
                venueView.established.setText("Established: " + item.established);
                venueView.homeTeam.setText("Home team: " + item.homeTeam);
            }
        }

        public class VenueViewHolder extends RecyclerView.ViewHolder {
            public TextView name, city, capacity, established, homeTeam;
            public ImageView image;

            /**
             * Child views are found once per holder, not on each bind.
             */
            public VenueViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.ivVenue);
                name = itemView.findViewById(R.id.tvVenueName);
                city = itemView.findViewById(R.id.tvCity);
                capacity = itemView.findViewById(R.id.tvCapacity);
                established = itemView.findViewById(R.id.tvEstablished);
                homeTeam = itemView.findViewById(R.id.tvHomeTeam);
            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public TemplateView templateView;

            public AdViewHolder(View itemView) {
                super(itemView);
                templateView = itemView.findViewById(R.id.gnt_small_template_view);
                // Shown once when the holder is made, since this holder type only ever carries an
                // ad.
                templateView.setVisibility(View.VISIBLE);
            }
        }
    }
}
