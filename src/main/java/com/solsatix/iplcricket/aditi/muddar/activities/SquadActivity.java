/*
 * Shows one team's squad as a vertical list. onCreate reads the team code from the launching
 * intent, fills players with that team's fixed rows, hands the same list to PlayerAdapter and,
 * when ads are on, asks NativeAdLoader for a native ad. PlayerAdapter draws two kinds of row from
 * that one list and tells them apart only by whether an item's nativeAd is a UnifiedNativeAd.
 * Because the adapter keeps the players list itself rather than a copy, anything later added to
 * players is what it draws. Each onStart builds a ConnectivityDialog for this activity.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.NativeAdLoader;
import app.ads.loader.NativeAdStyle;
import app.network.receiver.ConnectivityDialog;
import ui.actions.TeamAdListener;
import ui.actions.TeamListPopulator;
import ui.items.PlayerItem;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The squad of the team named by the "Team" extra (Mi, Csk, Kkr, Srh, Rcb, Dc, Kxip or RR), captain
 * first, in the team's colour. Back returns to the team list.
 */
public class SquadActivity extends AppCompatActivity {
    public ImageView ivBack;
    public TextView tvTitle;
    public RecyclerView rvList;
    /**
     * The raw team code from the intent; it is only ever compared ignoring case.
     */
    public String teamName;
    public PlayerAdapter adapter;
    /**
     * Created with each activity instance, so a recreated screen starts empty and does not
     * duplicate rows.
     */
    public ArrayList<PlayerItem> players = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_squad);

        ((CricketExpert) getApplicationContext()).init();

        // The launching intent must carry this extra, since the branch chain below calls a method
        // on it.
        teamName = getIntent().getStringExtra("Team");

        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        rvList = findViewById(R.id.rvList);

        // finish() closes only this activity and passes nothing back to the caller.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Players: name, role, batting style, bowling style, nationality, date of birth.
        if (teamName.equalsIgnoreCase("Mi")) {
            // Matching ignores case, so "mi", "MI" and "Mi" all land here; if no code matches, the
            // title keeps its layout text and the list stays empty.
            tvTitle.setText("Mumbai Indians");
            // The captain row comes first and is the only one given a badge resource; the others
            // pass 0, which onBindViewHolder reads as no badge.
            players.add(new PlayerItem(R.drawable.iplmi1_rohit, "Rohit Sharma", "Batsman", R.drawable.iplcaptain, "Right-hand bat", "Right-arm offbreak", "India", "30 April 1987", R.color.mi, null));
            // Rows without their own photo share the generic screens_player drawable.
            players.add(new PlayerItem(R.drawable.screens_player, "Suryakumar Yadav", "Batsman", 0, "Right-hand bat", "Right-arm medium", "India", "14 September 1990", R.color.mi, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Kieron Pollard", "All-rounder", 0, "Right-hand bat", "Right-arm medium", "West Indies", "12 May 1987", R.color.mi, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Hardik Pandya", "All-rounder", 0, "Right-hand bat", "Right-arm fast-medium", "India", "11 October 1993", R.color.mi, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Jasprit Bumrah", "Bowler", 0, "Right-hand bat", "Right-arm fast", "India", "6 December 1993", R.color.mi, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Trent Boult", "Bowler", 0, "Right-hand bat", "Left-arm fast-medium", "New Zealand", "22 July 1989", R.color.mi, null));
        } else if (teamName.equalsIgnoreCase("Csk")) {
            // Every row of a branch carries that team's colour resource, which onBindViewHolder
            // resolves into the row's side bar.
            tvTitle.setText("Chennai Super Kings");
            players.add(new PlayerItem(R.drawable.iplcsk1_dhoni, "MS Dhoni", "Wicketkeeper-batsman", R.drawable.iplcaptain, "Right-hand bat", "Right-arm medium", "India", "7 July 1981", R.color.csk, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Faf du Plessis", "Batsman", 0, "Right-hand bat", "Right-arm legbreak", "South Africa", "13 July 1984", R.color.csk, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Ruturaj Gaikwad", "Batsman", 0, "Right-hand bat", "Right-arm offbreak", "India", "31 January 1997", R.color.csk, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Ravindra Jadeja", "All-rounder", 0, "Left-hand bat", "Slow left-arm orthodox", "India", "6 December 1988", R.color.csk, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Dwayne Bravo", "All-rounder", 0, "Right-hand bat", "Right-arm medium-fast", "West Indies", "7 October 1983", R.color.csk, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Deepak Chahar", "Bowler", 0, "Right-hand bat", "Right-arm medium", "India", "7 August 1992", R.color.csk, null));
        } else if (teamName.equalsIgnoreCase("Kkr")) {
            tvTitle.setText("Kolkata Knight Riders");
            // Players with no bowling style get "-", which the row shows verbatim as "Bowling: -".
            players.add(new PlayerItem(R.drawable.iplkkr1_dk, "Dinesh Karthik", "Wicketkeeper-batsman", R.drawable.iplcaptain, "Right-hand bat", "-", "India", "1 June 1985", R.color.kkr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Eoin Morgan", "Batsman", 0, "Left-hand bat", "Right-arm medium", "England", "10 September 1986", R.color.kkr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Shubman Gill", "Batsman", 0, "Right-hand bat", "Right-arm offbreak", "India", "8 September 1999", R.color.kkr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Andre Russell", "All-rounder", 0, "Right-hand bat", "Right-arm fast", "West Indies", "29 April 1988", R.color.kkr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Sunil Narine", "All-rounder", 0, "Left-hand bat", "Right-arm offbreak", "West Indies", "26 May 1988", R.color.kkr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Pat Cummins", "Bowler", 0, "Right-hand bat", "Right-arm fast", "Australia", "8 May 1993", R.color.kkr, null));
        } else if (teamName.equalsIgnoreCase("Srh")) {
            tvTitle.setText("Sunrisers Hyderabad");
            players.add(new PlayerItem(R.drawable.iplsrh1_williamson, "Kane Williamson", "Batsman", R.drawable.iplcaptain, "Right-hand bat", "Right-arm offbreak", "New Zealand", "8 August 1990", R.color.srh, null));
            players.add(new PlayerItem(R.drawable.screens_player, "David Warner", "Batsman", 0, "Left-hand bat", "Right-arm legbreak", "Australia", "27 October 1986", R.color.srh, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Jonny Bairstow", "Wicketkeeper-batsman", 0, "Right-hand bat", "-", "England", "26 September 1989", R.color.srh, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Manish Pandey", "Batsman", 0, "Right-hand bat", "Right-arm medium", "India", "10 September 1989", R.color.srh, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Rashid Khan", "Bowler", 0, "Right-hand bat", "Right-arm legbreak", "Afghanistan", "20 September 1998", R.color.srh, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Bhuvneshwar Kumar", "Bowler", 0, "Right-hand bat", "Right-arm medium", "India", "5 February 1990", R.color.srh, null));
        } else if (teamName.equalsIgnoreCase("Rcb")) {
            tvTitle.setText("Royal Challengers Bangalore");
            players.add(new PlayerItem(R.drawable.iplrcb1_virat, "Virat Kohli", "Batsman", R.drawable.iplcaptain, "Right-hand bat", "Right-arm medium", "India", "5 November 1988", R.color.rcb, null));
            players.add(new PlayerItem(R.drawable.screens_player, "AB de Villiers", "Batsman", 0, "Right-hand bat", "Right-arm medium", "South Africa", "17 February 1984", R.color.rcb, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Devdutt Padikkal", "Batsman", 0, "Left-hand bat", "-", "India", "7 July 2000", R.color.rcb, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Washington Sundar", "All-rounder", 0, "Left-hand bat", "Right-arm offbreak", "India", "5 October 1999", R.color.rcb, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Yuzvendra Chahal", "Bowler", 0, "Right-hand bat", "Right-arm legbreak", "India", "23 July 1990", R.color.rcb, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Mohammed Siraj", "Bowler", 0, "Right-hand bat", "Right-arm fast", "India", "13 March 1994", R.color.rcb, null));
        } else if (teamName.equalsIgnoreCase("Dc")) {
            tvTitle.setText("Delhi Capitals");
            players.add(new PlayerItem(R.drawable.ipldc1_iyer, "Shreyas Iyer", "Batsman", R.drawable.iplcaptain, "Right-hand bat", "Right-arm legbreak", "India", "6 December 1994", R.color.dc, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Shikhar Dhawan", "Batsman", 0, "Left-hand bat", "Right-arm offbreak", "India", "5 December 1985", R.color.dc, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Prithvi Shaw", "Batsman", 0, "Right-hand bat", "Right-arm offbreak", "India", "9 November 1999", R.color.dc, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Rishabh Pant", "Wicketkeeper-batsman", 0, "Left-hand bat", "-", "India", "4 October 1997", R.color.dc, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Kagiso Rabada", "Bowler", 0, "Left-hand bat", "Right-arm fast", "South Africa", "25 May 1995", R.color.dc, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Ravichandran Ashwin", "Bowler", 0, "Right-hand bat", "Right-arm offbreak", "India", "17 September 1986", R.color.dc, null));
        } else if (teamName.equalsIgnoreCase("Kxip")) {
            tvTitle.setText("Punjab Kings");
            players.add(new PlayerItem(R.drawable.iplkxip1_rahul, "KL Rahul", "Wicketkeeper-batsman", R.drawable.iplcaptain, "Right-hand bat", "-", "India", "18 April 1992", R.color.kxip, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Mayank Agarwal", "Batsman", 0, "Right-hand bat", "Right-arm offbreak", "India", "16 February 1991", R.color.kxip, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Chris Gayle", "Batsman", 0, "Left-hand bat", "Right-arm offbreak", "West Indies", "21 September 1979", R.color.kxip, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Nicholas Pooran", "Wicketkeeper-batsman", 0, "Left-hand bat", "-", "West Indies", "2 October 1995", R.color.kxip, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Mohammed Shami", "Bowler", 0, "Right-hand bat", "Right-arm fast", "India", "3 September 1990", R.color.kxip, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Ravi Bishnoi", "Bowler", 0, "Right-hand bat", "Right-arm legbreak", "India", "5 September 2000", R.color.kxip, null));
        } else if (teamName.equalsIgnoreCase("RR")) {
            // Compared ignoring case like the rest, so "rr" matches too; branch order does not
            // matter because no two codes are equal.
            tvTitle.setText("Rajasthan Royals");
            players.add(new PlayerItem(R.drawable.iplrr13_smith, "Steve Smith", "Batsman", R.drawable.iplcaptain, "Right-hand bat", "Right-arm legbreak", "Australia", "2 June 1989", R.color.rr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Sanju Samson", "Wicketkeeper-batsman", 0, "Right-hand bat", "-", "India", "11 November 1994", R.color.rr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Jos Buttler", "Wicketkeeper-batsman", 0, "Right-hand bat", "-", "England", "8 September 1990", R.color.rr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Ben Stokes", "All-rounder", 0, "Left-hand bat", "Right-arm fast-medium", "England", "4 June 1991", R.color.rr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Jofra Archer", "Bowler", 0, "Right-hand bat", "Right-arm fast", "England", "1 April 1995", R.color.rr, null));
            players.add(new PlayerItem(R.drawable.screens_player, "Rahul Tewatia", "All-rounder", 0, "Left-hand bat", "Right-arm legbreak", "India", "20 May 1993", R.color.rr, null));
        }

        // The adapter gets the players list itself, not a copy, so rows appended to players later
        // are the rows it draws once it is notified.
        adapter = new PlayerAdapter(players);
        // A vertical LinearLayoutManager; without a layout manager the RecyclerView lays out
        // nothing.
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);

        // The native ad is requested once the rows are in; TeamListPopulator puts it between them.
        if (LaunchActivity.adsEnabled) {
            // adsEnabled and config are static on LaunchActivity, so they must be set before this
            // screen opens; the loader gets the application context while both helpers get this
            // activity.
            NativeAdLoader.loadListAd(getApplicationContext(), LaunchActivity.config.getNativeKey(), new TeamListPopulator(this), new TeamAdListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is not stored, so whatever it does comes from its constructor, and that runs
        // on every onStart, including after a return from the background.
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }

    /**
     * Serves one list that holds both player rows and ad rows; each position's kind is decided
     * from the item itself, not from a separate index.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<PlayerItem> items;
        /**
         * The two codes only need to differ, because both onCreateViewHolder and onBindViewHolder
         * compare against TYPE_AD.
         */
        private final int TYPE_ITEM = 0;
        private final int TYPE_AD = 2;

        /**
         * Keeps the caller's list by reference; it is never copied or cleared here.
         */
        public PlayerAdapter(List<PlayerItem> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // instanceof is false for null, so items with no nativeAd are player rows; if an ad
            // item sat at index 3 of seven, position 3 would give 2 and every other position 0.
            return items.get(position).nativeAd instanceof UnifiedNativeAd ? TYPE_AD : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // Counts ad rows too, since they live in the same list.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Ad rows use nad_layout and all others squad_list_row; passing false leaves attaching
            // the view to RecyclerView.
            if (viewType == TYPE_AD) {
                return new AdViewHolder(layoutInflater.inflate(R.layout.nad_layout, parent, false));
            }
            return new PlayerViewHolder(layoutInflater.inflate(R.layout.squad_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PlayerItem item = items.get(position);
            // Branching on the same getItemViewType as onCreateViewHolder is what makes the holder
            // casts below hold.
            if (getItemViewType(position) == TYPE_AD) {
                AdViewHolder adView = (AdViewHolder) holder;
                // A new style is built on every bind, with the shared LaunchActivity.neonDrawable
                // as its background.
                NativeAdStyle style = new NativeAdStyle();
                style.backgroundColor = LaunchActivity.neonDrawable;
                adView.templateView.setStyles(style);
                // The cast holds because getItemViewType returns TYPE_AD only for a
                // UnifiedNativeAd.
                adView.templateView.setNativeAd((UnifiedNativeAd) item.nativeAd);
            } else {
                PlayerViewHolder playerView = (PlayerViewHolder) holder;
                // item.color is a resource id, so it is resolved through the activity's context
                // into an actual colour before use.
                playerView.colorBar.setBackgroundColor(ContextCompat.getColor(SquadActivity.this, item.color));
                playerView.image.setImageResource(item.image);
                playerView.name.setText(item.name);
                // Holders are reused, so the badge is hidden explicitly for rows without one;
                // otherwise a recycled captain row would keep its badge.
                if (item.captainBadge != 0) {
                    playerView.badge.setImageResource(item.captainBadge);
                    playerView.badge.setVisibility(View.VISIBLE);
                } else {
                    playerView.badge.setVisibility(View.GONE);
                }
                playerView.role.setText(item.role);
                // The labels are added here, so the items hold only the bare values.
                playerView.batting.setText("Batting: " + item.battingStyle);
                playerView.bowling.setText("Bowling: " + item.bowlingStyle);
                playerView.nationality.setText(item.nationality);
                // The birth date is shown exactly as stored; no date parsing happens.
                playerView.born.setText("Born: " + item.born);
            }
        }

        /**
         * Looks up every child view once, when the holder is created, so binding only sets values.
         */
        public class PlayerViewHolder extends RecyclerView.ViewHolder {
            public TextView name, role, batting, bowling, nationality, born;
            public ImageView image, badge;
            public View colorBar;

            public PlayerViewHolder(View itemView) {
                super(itemView);
                colorBar = itemView.findViewById(R.id.colorBar);
                image = itemView.findViewById(R.id.ivPlayer);
                badge = itemView.findViewById(R.id.ivCaptain);
                name = itemView.findViewById(R.id.tvPlayerName);
                role = itemView.findViewById(R.id.tvRole);
                batting = itemView.findViewById(R.id.tvBatting);
                bowling = itemView.findViewById(R.id.tvBowling);
                nationality = itemView.findViewById(R.id.tvNationality);
                born = itemView.findViewById(R.id.tvBorn);
            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public TemplateView templateView;

            public AdViewHolder(View itemView) {
                super(itemView);
                templateView = itemView.findViewById(R.id.gnt_small_template_view);
                // Made visible once here, since every holder of this type only ever shows an ad.
                templateView.setVisibility(View.VISIBLE);
            }
        }
    }
}
