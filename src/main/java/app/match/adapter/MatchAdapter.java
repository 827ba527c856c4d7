/*
 * Fills a RecyclerView list that mixes match entries and native ad objects, choosing a layout for
 * each row by the element's type. Match rows show team names, venue, time, an optional result and
 * two team images loaded through Glide from imageBaseUrl. Tapping a match row opens
 * MatchDetailActivity. When ads are enabled, the tap is counted in the static
 * LaunchActivity.adCounter against config.getCounter(), and the app open ad is shown on the
 * matching tap. openMatch starts the same detail screen and, when the configured link is
 * non-empty, also opens that link in a custom tab. All ad and config state is read from static
 * fields on LaunchActivity and AppOpenAdLoader.
 */
package app.match.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.NativeAdStyle;
import app.match.model.MatchItem3;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are either UnifiedNativeAd or MatchItem3; binding casts every non-ad element to
     * MatchItem3, so any other type throws ClassCastException.
     */
    public ArrayList<Object> items;
    /**
     * Used for Glide loads, activity starts and the custom tab; the click path also casts it to
     * Activity to show the app open ad.
     */
    public Context context;
    public String imageBaseUrl;

    public MatchAdapter(Context context, ArrayList<Object> items, String imageBaseUrl) {
        this.items = items;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks a native ad row, 0 a match row
        if (items.get(position) instanceof UnifiedNativeAd) {
            return 2;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context keeps the parent's theme, and attachToRoot false
        // leaves adding the row view to the RecyclerView itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new NativeAdViewHolder(inflater.inflate(R.layout.nad_layout, parent, false));
        }
        return new MatchViewHolder(inflater.inflate(R.layout.skfzu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Uses the same instanceof test as holder creation, so the cast below matches the holder
        // built for view type 2 at this position.
        if (getItemViewType(position) == 2) {
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;

            TemplateView templateView = adViewHolder.templateView;
            NativeAdStyle styles = new NativeAdStyle();

            // The background comes from the shared static LaunchActivity.neonDrawable, so every ad
            // row gets the same one.
            styles.backgroundColor = LaunchActivity.neonDrawable;

            templateView.setStyles(styles);
            templateView.setNativeAd((UnifiedNativeAd) items.get(position));

        } else {
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
            MatchItem3 item = (MatchItem3) items.get(position);
            // Example: teams "A" and "B" with label "1st T20" give the title "A Vs B 1st T20".
            matchViewHolder.titleView.setText(item.getLeftTeamName() + " Vs " + item.getRightTeamName() + " " + item.getMatchLabel());
            matchViewHolder.venueView.setText(item.getVenue());
            matchViewHolder.matchTimeView.setText(item.getMatchTime());
            matchViewHolder.leftTeamView.setText(item.getLeftTeamName());
            matchViewHolder.rightTeamView.setText(item.getRightTeamName());
            // The URL is imageBaseUrl followed directly by the image name, so the base must end
            // with its own separator: "img/" + "a.png" gives "img/a.png". A null name skips the
            // URL and shows the placeholder.
            if (item.getLeftTeamImage() != null) {
                Glide.with(context).load(imageBaseUrl + item.getLeftTeamImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(matchViewHolder.leftImageView);

            } else {
                // Holders are reused, so this branch is needed; without it a recycled row would
                // keep the previous match's team image.
                Glide.with(context).load(R.drawable.noti_icon).into(matchViewHolder.leftImageView);
            }
            if (item.getRightTeamImage() != null) {
                Glide.with(context).load(imageBaseUrl + item.getRightTeamImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(matchViewHolder.rightImageView);

            } else {
                Glide.with(context).load(R.drawable.noti_icon).into(matchViewHolder.rightImageView);
            }
            // Null and empty results both hide the view with GONE, which also removes its space;
            // the visible branch restores it on a recycled holder.
            if (item.getResult() != null && item.getResult().length() > 0) {
                matchViewHolder.resultView.setText(item.getResult());
                matchViewHolder.resultView.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.resultView.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, replacing the one from the holder's previous
            // item, and it captures this item for the intent extras.
            matchViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With ads off, the detail screen opens directly and the custom tab launched
                    // by openMatch is not opened.
                    if (!LaunchActivity.adsEnabled) {
                        Intent intent = new Intent(context, MatchDetailActivity.class);
                        // Prefixing "" turns the id into a String extra, so the receiver reads it
                        // as a String whatever type the getter returns.
                        intent.putExtra("MatchId", "" + item.getMatchId());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", item.getMatchFormat());
                        intent.putExtra("Match", "" + item.getMatchLabel());
                        context.startActivity(intent);
                    } else if (LaunchActivity.config.getCounter() == LaunchActivity.adCounter) {
                        // With no ad loaded, adCounter is neither reset nor incremented, so each
                        // later tap matches again and goes through openMatch until an ad is
                        // available.
                        if (AppOpenAdLoader.appOpenAd != null) {
                            LaunchActivity.adCounter = 1;
                            Intent intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("MatchId", "" + item.getMatchId());
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("MatchT", item.getMatchFormat());
                            intent.putExtra("Match", "" + item.getMatchLabel());
                            context.startActivity(intent);
                            // The cast requires context to be an Activity; the detail activity is
                            // started before the ad is shown.
                            AppOpenAdLoader.appOpenAd.show((Activity) context);
                        } else {
                            openMatch(item);

                        }
                    } else {
                        LaunchActivity.adCounter++;
                        openMatch(item);
                    }
                }
            });
        }
    }

    /**
     * Starts the detail screen with the same four extras as the click handler, then opens the
     * configured link in a custom tab when it is non-empty; both steps use the adapter's context.
     */
    public final void openMatch(MatchItem3 item) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra("MatchId", "" + item.getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", item.getMatchFormat());
        intent.putExtra("Match", "" + item.getMatchLabel());
        context.startActivity(intent);

        // also open the configured link in a Chrome custom tab
        if (!LaunchActivity.config.getQureka().equals("")) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // OR with 0xff000000 sets the alpha byte to full, so 0x6200EE becomes
            // 0xFF6200EE.
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_500) | 0xff000000);

            // viewIntent was created just above, so it carries no session extra yet, and
            // Helpers.putBinderExtra is called with a null binder.
            if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                app.util.Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, viewIntent);
            }
            viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // Reads back the colour set on the builder; the null check only skips the extra when
            // no toolbar colour was set.
            Integer toolbarColor = builder.build().toolbarColor;
            Bundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            viewIntent.putExtras(bundle);
            viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            viewIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // Intent.putExtras(Intent) copies the extras gathered on viewIntent onto the custom
            // tab intent, which is the intent launchUrl uses.
            customTabsIntent.intent.putExtras(viewIntent);
            // Pinning the package restricts launchUrl to the com.android.chrome app; if no
            // activity in that package handles the link, startActivity throws
            // ActivityNotFoundException.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(LaunchActivity.config.getQureka()));
        }


    }


    /**
     * Looks up each row view once from the skfzu layout so that binding does not repeat
     * findViewById.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cardView;
        public TextView titleView;
        public TextView venueView;
        public TextView resultView;
        public TextView matchTimeView;
        public TextView leftTeamView;
        public TextView rightTeamView;
        public ImageView leftImageView;
        public ImageView rightImageView;

        public MatchViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            titleView = itemView.findViewById(R.id.txtTitle);
            venueView = itemView.findViewById(R.id.txtVenue);
            resultView = itemView.findViewById(R.id.txtResult);
            matchTimeView = itemView.findViewById(R.id.txtMatchTime);
            leftTeamView = itemView.findViewById(R.id.txtLeftSideTeam);
            rightTeamView = itemView.findViewById(R.id.txtRightSideTeam);
            leftImageView = itemView.findViewById(R.id.leftSideTeamImg);
            rightImageView = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }

    /**
     * Wraps an nad_layout row and makes its template view visible when the holder is created.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public TemplateView templateView;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.gnt_small_template_view);
            templateView.setVisibility(View.VISIBLE);
        }
    }
}
