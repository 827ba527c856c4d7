/*
 * Shows a list that mixes native ads with finished-match summaries, using two view types chosen
 * per element with instanceof. getItemViewType decides which holder onCreateViewHolder inflates.
 * onBindViewHolder recomputes the type to choose between loading the ad into a TemplateView styled
 * with LaunchActivity.neonDrawable and filling the match texts and team logos. Logos are loaded
 * with Glide from each summary's own base URL, and noti_icon stands in when the image name is
 * null.
 */
package app.match.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.NativeAdStyle;
import app.model.MatchResultResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;

public class MixedFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType produces only these two values. onCreateViewHolder tests only for the ad
     * type, so every other viewType gets the match layout.
     */
    private static final int ITEM_TYPE_AD = 2;
    private static final int ITEM_TYPE_CONTENT = 0;

    /**
     * Every element must be either a UnifiedNativeAd or a MatchSummary. Anything else is treated as
     * content, and the MatchSummary cast then throws.
     */
    public ArrayList<Object> items;
    /**
     * Passed to Glide.with, which ties the image requests to this activity's lifecycle.
     */
    public Activity activity;


    /**
     * Stores the caller's list reference as is, so the caller and the adapter read the same list.
     */
    public MixedFeedAdapter(Activity activity, ArrayList<Object> items) {
        this.items = items;
        this.activity = activity;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The ad holder's constructor forces the template view visible before it is returned.
        if (viewType == ITEM_TYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.nad_layout, parent, false));
        } else {
            return new MatchViewHolder(inflater.inflate(R.layout.skfzu, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the element, not from the holder's class. This matches
        // the created holder only if the list was not changed between creation and binding.
        if (getItemViewType(position) == ITEM_TYPE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            TemplateView template = adViewHolder.adView;
            // A new style object is built on every bind. It reads LaunchActivity.neonDrawable as
            // it is at that moment.
            NativeAdStyle styles = new NativeAdStyle();
            styles.backgroundColor = LaunchActivity.neonDrawable;
            template.setStyles(styles);

            // The type check above guarantees this element is a UnifiedNativeAd.
            UnifiedNativeAd ad = (UnifiedNativeAd) items.get(position);
            adViewHolder.adView.setNativeAd(ad);

        } else {
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
            MatchResultResponse.MatchSummary matchSummary = (MatchResultResponse.MatchSummary) items.get(position);

            // TextView treats a null CharSequence as empty text, so missing summary fields show
            // blank and not "null".
            matchViewHolder.title.setText(matchSummary.getMatchName());
            matchViewHolder.venue.setText(matchSummary.getVenue());
            matchViewHolder.matchTime.setText(matchSummary.getMatchTime());
            matchViewHolder.leftTeam.setText(matchSummary.getLeftTeam());
            matchViewHolder.rightTeam.setText(matchSummary.getRightTeam());
            matchViewHolder.result.setText(matchSummary.getResult());


            // With a null image name the placeholder replaces whatever the ImageView last
            // showed.
            if (matchSummary.getLeftTeamImg() != null) {
                // Each summary carries its own image base URL, so rows in one list can load from
                // different hosts.
                Glide.with(activity)
                        .load(matchSummary.getImageBaseUrl() + matchSummary.getLeftTeamImg())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.noti_icon)
                                .centerCrop()
                                .error(R.drawable.noti_icon)
                        )
                        .into(matchViewHolder.leftTeamImg);
            } else {
                // Loading the resource through Glide also replaces any earlier Glide request still
                // aimed at this ImageView.
                Glide.with(activity).load(R.drawable.noti_icon).into(matchViewHolder.leftTeamImg);
            }

            if (matchSummary.getRightTeamImg() != null) {
                Glide.with(activity)
                        .load(matchSummary.getImageBaseUrl() + matchSummary.getRightTeamImg())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.noti_icon)
                                .centerCrop()
                                .error(R.drawable.noti_icon)
                        )
                        .into(matchViewHolder.rightTeamImg);
            } else {
                Glide.with(activity).load(R.drawable.noti_icon).into(matchViewHolder.rightTeamImg);
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // The check uses instanceof, so subclasses of UnifiedNativeAd are also shown as ads.
        return items.get(position) instanceof UnifiedNativeAd ? ITEM_TYPE_AD : ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {

        public TextView title, result, venue, matchTime;
        public TextView leftTeam, rightTeam;
        public ImageView leftTeamImg, rightTeamImg;

        public MatchViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtTitle);
            result = view.findViewById(R.id.txtResult);
            venue = view.findViewById(R.id.txtVenue);
            matchTime = view.findViewById(R.id.txtMatchTime);
            leftTeam = view.findViewById(R.id.txtLeftSideTeam);
            rightTeam = view.findViewById(R.id.txtRightSideTeam);
            leftTeamImg = view.findViewById(R.id.leftSideTeamImg);
            rightTeamImg = view.findViewById(R.id.rightSideTeamImg);
        }
    }


    /**
     * Declared as an inner class, not static, so each holder keeps a reference to its adapter.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public TemplateView adView;

        public AdViewHolder(View view) {
            super(view);
            // findViewById looks up gnt_small_template_view in the inflated nad_layout.
            adView = view.findViewById(R.id.gnt_small_template_view);
            adView.setVisibility(View.VISIBLE);
        }
    }
}
