/*
 * Fills a RecyclerView list that mixes result entries and native ad objects, picking the ad layout
 * or the skfzp result layout by each element's type. Result rows show the item's own title, venue,
 * time, team names and an optional result line. Team images are loaded through Glide from a base
 * URL that each item carries. Unlike MatchAdapter, result rows get no click handler. The boolean
 * constructor argument is not kept.
 */
package app.match.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import app.ads.loader.NativeAdStyle;
import app.match.model.MatchListResponse.ResultItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Non-ad elements are cast to ResultItem when bound, so the list may hold only ResultItem and
     * UnifiedNativeAd elements.
     */
    public ArrayList<Object> items;
    /**
     * Glide.with(activity) ties the image requests to this activity's lifecycle.
     */
    public Activity activity;

    public ResultAdapter(Activity activity, ArrayList<Object> items, boolean flag) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks a native ad row, 0 a result row
        if (items.get(position) instanceof UnifiedNativeAd) {
            return 2;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, leaving it to RecyclerView to
        // add the row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new ResultAdViewHolder(inflater.inflate(R.layout.nad_layout, parent, false));
        }
        return new ResultViewHolder(inflater.inflate(R.layout.skfzp, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is derived again from the element, matching the holder that
        // onCreateViewHolder built for this position.
        if (getItemViewType(position) == 2) {
            ResultAdViewHolder adViewHolder = (ResultAdViewHolder) holder;

            TemplateView templateView = adViewHolder.templateView;
            NativeAdStyle styles = new NativeAdStyle();

            // Uses the same shared static background as the ad rows in MatchAdapter.
            styles.backgroundColor = LaunchActivity.neonDrawable;

            templateView.setStyles(styles);
            templateView.setNativeAd((UnifiedNativeAd) items.get(position));

        } else {
            ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
            ResultItem item = (ResultItem) items.get(position);
            // The title is taken as given by the item, whereas MatchAdapter builds it from team
            // names and a label.
            resultViewHolder.titleView.setText(item.getTitle());
            resultViewHolder.venueView.setText(item.getVenue());
            resultViewHolder.matchTimeView.setText(item.getMatchTime());
            resultViewHolder.leftTeamView.setText(item.getLeftTeamName());
            resultViewHolder.rightTeamView.setText(item.getRightTeamName());
            // The URL is the item's own base URL followed by the image name, so each item can use
            // a different base; a null name skips loading for that side.
            if (item.getLeftTeamImage() != null) {
                Glide.with(activity).load(item.getImageBaseUrl() + item.getLeftTeamImage()).apply(new RequestOptions().placeholder(R.drawable.icon).centerCrop().error(R.drawable.icon)).into(resultViewHolder.leftImageView);
            }
            if (item.getRightTeamImage() != null) {
                Glide.with(activity).load(item.getImageBaseUrl() + item.getRightTeamImage()).apply(new RequestOptions().placeholder(R.drawable.icon).centerCrop().error(R.drawable.icon)).into(resultViewHolder.rightImageView);
            }
            // Null and empty results hide the view with GONE; the visible branch restores the view
            // when a recycled holder had it hidden.
            if (item.getResult() != null && item.getResult().length() > 0) {
                resultViewHolder.resultView.setText(item.getResult());
                resultViewHolder.resultView.setVisibility(View.VISIBLE);
            } else {
                resultViewHolder.resultView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Static holder that finds the result row's text and image views once per inflated row.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView resultView;
        public TextView venueView;
        public TextView matchTimeView;
        public TextView leftTeamView;
        public TextView rightTeamView;
        public ImageView leftImageView;
        public ImageView rightImageView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            resultView = itemView.findViewById(R.id.txtResult);
            venueView = itemView.findViewById(R.id.txtVenue);
            matchTimeView = itemView.findViewById(R.id.txtMatchTime);
            leftTeamView = itemView.findViewById(R.id.txtLeftSideTeam);
            rightTeamView = itemView.findViewById(R.id.txtRightSideTeam);
            leftImageView = itemView.findViewById(R.id.leftSideTeamImg);
            rightImageView = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }

    /**
     * Wraps an nad_layout row and makes its template view visible as soon as the holder is
     * created.
     */
    public class ResultAdViewHolder extends RecyclerView.ViewHolder {
        public TemplateView templateView;

        public ResultAdViewHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.gnt_small_template_view);
            templateView.setVisibility(View.VISIBLE);
        }
    }
}
