/*
 * Binds a list of match entries to rows of a single layout, showing each as a finished result, a
 * scheduled match labelled "Today" or "Upcoming", or a live score. onBindViewHolder casts each
 * element to MatchItem2 and parses its live JSON with Gson into a MatchResponse. When that live
 * data exists, it also parses the innings JSON into a ScoreWrapper to fill the rate fields.
 * "Today" means the item's date string equals a dd-MM-yyyy string fixed when the adapter is built.
 * Team images are loaded with Glide from imageBaseUrl plus the image name. Any exception stops
 * binding part way and is swallowed.
 */
package app.match.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.InningsDetails;
import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.ScoreWrapper;
import app.cricket.model.match.MatchItem2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Elements must be MatchItem2. Any other object makes the cast in onBindViewHolder throw
     * before any view is touched, so that row keeps the content its recycled holder last showed.
     */
    public ArrayList<Object> matches;
    public Context context;

    /**
     * Computed once, at construction, in the default locale. A row is "Today" only while the
     * adapter lives on that same day. An item date written without leading zeros never matches,
     * because both sides are compared as plain strings after trimming.
     */
    public String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    /**
     * Joined to image names by plain string concatenation, so it must already end with whatever
     * separator the names lack.
     */
    public String imageBaseUrl;


    public MatchListAdapter(Context context, ArrayList<Object> matches, String imageBaseUrl) {
        this.matches = matches;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever the viewType, so the result, scheduled and
        // live states differ only by which child views are visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.w, parent, false);
        return new MatchItemViewHolder(view);
    }

    /**
     * Each branch below sets the visibility of the result text, scores, overs and rate layout
     * again. A recycled holder still carries the state of the match it showed before.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            MatchItemViewHolder viewHolder = (MatchItemViewHolder) holder;
            MatchItem2 matchItem = (MatchItem2) matches.get(position);
            // Stays null when the live JSON is empty. Only the not-finished branch reads it, to
            // decide whether live scores are shown.
            MatchResponse matchResponse = null;


            // getLiveJson must be non-null. When it is empty, matchResponse stays null and no
            // live data is bound.
            if(matchItem.getLiveJson().length()>0)
            {
                // A malformed live JSON makes fromJson throw, which sends control to the catch
                // before anything is bound.
                Gson gson=new Gson();
                matchResponse =gson.fromJson(matchItem.getLiveJson(), MatchResponse.class);
            }



            // A non-blank result marks the match as finished; a whitespace-only result counts as
            // none. A null result throws, and the catch leaves the row as it was.
            if (matchItem.getResult().trim().length() > 0) {
                // Finished match: show the result
                viewHolder.liveText.setVisibility(View.VISIBLE);
                viewHolder.liveText.setText("Result");
                // Every branch that sets liveText colour uses this same value.
                viewHolder.liveText.setTextColor(Color.parseColor("#6CD790"));
                viewHolder.rateLayout.setVisibility(View.GONE);
                viewHolder.overs.setVisibility(View.GONE);
                viewHolder.resultText.setVisibility(View.VISIBLE);
                // The "" + prefix turns a null result into the visible text "null", not an empty
                // view.
                viewHolder.resultText.setText("" + matchItem.getResult());
                viewHolder.scoreA.setVisibility(View.GONE);
                viewHolder.scoreB.setVisibility(View.GONE);
                viewHolder.title.setText("" + matchItem.getMatchName());
                viewHolder.time.setText(""+matchItem.getTime());
                viewHolder.leftTeam.setText("" + matchItem.getLeftTeam());
                viewHolder.rightTeam.setText("" + matchItem.getRightTeam());
                // With a null image name this ImageView is not touched, so it keeps whatever it
                // showed before.
                if (matchItem.getLeftTeamImg() != null) {
                    // The placeholder appears while loading and the same icon replaces it if the
                    // load fails; centerCrop fills the view.
                    Glide.with(context)
                            .load(imageBaseUrl + matchItem.getLeftTeamImg())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon)
                                    .centerCrop()
                                    .error(R.drawable.icon)
                            )
                            .into(viewHolder.leftTeamImg);
                }
                if (matchItem.getRightTeamImg() != null) {
                    Glide.with(context)
                            .load(imageBaseUrl + matchItem.getRightTeamImg())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon)
                                    .centerCrop()
                                    .error(R.drawable.icon)
                            )
                            .into(viewHolder.rightTeamImg);
                }
            } else {
                // Only finished matches show result text.
                viewHolder.resultText.setVisibility(View.GONE);

                // Both sides are trimmed first, so stray spaces around the item date do not stop a
                // match.
                if (currentDate.trim().equals(matchItem.getDate().trim())) {
                    viewHolder.liveText.setText("Today");
                    viewHolder.scoreA.setVisibility(View.GONE);
                    viewHolder.scoreB.setVisibility(View.GONE);
                    viewHolder.rateLayout.setVisibility(View.GONE);
                } else
                {
                    // Every date that is not today, past or future, gets this label.
                    viewHolder.liveText.setText("Upcoming");
                    viewHolder.scoreA.setVisibility(View.GONE);
                    viewHolder.scoreB.setVisibility(View.GONE);
                    viewHolder.rateLayout.setVisibility(View.GONE);
                }

                // Overs stay hidden unless live data with a non-"0" status turns them on below.
                viewHolder.overs.setVisibility(View.GONE);

                viewHolder.liveText.setTextColor(Color.parseColor("#6CD790"));
                viewHolder.title.setText("" + matchItem.getMatchName());
                viewHolder.time.setText("" + matchItem.getTime());
                viewHolder.leftTeam.setText("" + matchItem.getLeftTeam());
                viewHolder.rightTeam.setText("" + matchItem.getRightTeam());
                // Reached only when the live JSON was non-empty and parsed to a non-null object.
                if (matchResponse != null) {

                    LiveScore liveScore = matchResponse.getLiveScore();


                    // A status of "0" keeps the Today/Upcoming label and the score views hidden,
                    // but the texts below are still filled. Any other status switches the row to
                    // "Live" and reveals the score, overs and rate views.
                    if (!liveScore.getStatus().equalsIgnoreCase("0")) {
                        viewHolder.liveText.setText("Live");
                        viewHolder.rateLayout.setVisibility(View.VISIBLE);
                        viewHolder.scoreA.setVisibility(View.VISIBLE);
                        viewHolder.scoreB.setVisibility(View.VISIBLE);
                        viewHolder.overs.setVisibility(View.VISIBLE);

                        viewHolder.liveText.setTextColor(Color.parseColor("#6CD790"));
                    }


                    viewHolder.scoreA.setText("" + liveScore.getScoreA());

                    // The test is case-sensitive, so only "dls" or "DLS" triggers the split; "Dls"
                    // falls to the else. For a hypothetical "98/2(12.0)(Target 150 dls)",
                    // splitting on "(" gives ["98/2", "12.0)", "Target 150 dls)"]. The row then
                    // shows "12.0)", a newline and "Target 150 dls". A value with fewer than two
                    // "(" throws out of bounds into the catch.
                    if (liveScore.getScoreB().contains("dls") || liveScore.getScoreB().contains("DLS")) {
                        viewHolder.scoreB.setText(liveScore.getScoreB().split("\\(")[1] + "\n" + liveScore.getScoreB().split("\\(")[2].split("\\)")[0]);
                    } else
                        viewHolder.scoreB.setText(liveScore.getScoreB());

                    // trim strips surrounding spaces from the overs text; a null value throws into
                    // the catch.
                    viewHolder.overs.setText(liveScore.getOvers().trim());
                    // oversB text is set here but its visibility is never changed by this adapter.
                    viewHolder.oversB.setText("" + liveScore.getOversB());




                    viewHolder.title.setText("" + matchItem.getMatchName());
                    viewHolder.time.setText("" + matchItem.getTime());
                    // In the live state the team names come from the live score and replace the
                    // names set from the item above.
                    viewHolder.leftTeam.setText("" + liveScore.getTeamAName());
                    viewHolder.rightTeam.setText("" + liveScore.getTeamBName());
                    // Team images are only loaded when the score carries no DLS note
                    if (!liveScore.getScoreB().contains("dls") && !liveScore.getScoreB().contains("DLS")) {
                        // A null image name leaves that side's ImageView unchanged.
                        if (liveScore.getTeamAImage() != null) {
                            Glide.with(context)
                                    .load(imageBaseUrl + liveScore.getTeamAImage())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.icon)
                                            .centerCrop()
                                            .error(R.drawable.icon)
                                    )
                                    .into(viewHolder.leftTeamImg);
                        }
                        if (liveScore.getTeamBImage() != null)
                            Glide.with(context)
                                    .load(imageBaseUrl + liveScore.getTeamBImage())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.icon)
                                            .centerCrop()
                                            .error(R.drawable.icon)
                                    )
                                    .into(viewHolder.rightTeamImg);
                    }
                    Gson gson=new Gson();
                    // Gson returns null for a null score JSON, and getInningsDetails then throws into the
                    // catch.
                    ScoreWrapper scoreWrapper=gson.fromJson(matchItem.getInningsJson(),ScoreWrapper.class);
                    // Reached only after all the score views above have been filled, so a failure
                    // here still leaves the scores visible.
                    InningsDetails innings=scoreWrapper.getInningsDetails();
                    viewHolder.rate.setText("" + innings.getRate());
                    viewHolder.rate2.setText(""+innings.getRate2());
                }

            }

        } catch (Exception e) {
            // The exception is discarded. Views set before the failing step keep their new values
            // and later ones keep the recycled values.
            Log.d("", "");
        }

    }


    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    /**
     * Looks up every child view once, when the holder is created, so each bind only sets text,
     * colour and visibility.
     */
    public static class MatchItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title, scoreA, scoreB, time, overs, resultText, liveText, rate2, oversB, rate;
        public TextView leftTeam, rightTeam;
        public ImageView leftTeamImg, rightTeamImg;

        public LinearLayout rateLayout;

        /**
         * An id missing from the inflated layout leaves its field null. The first call on that
         * field during binding then throws into the catch.
         */
        public MatchItemViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.txtTime);
            resultText = itemView.findViewById(R.id.txtResult);
            rateLayout = itemView.findViewById(R.id.rateLL);
            liveText = itemView.findViewById(R.id.liveTxt);
            title = itemView.findViewById(R.id.txtTitle);
            scoreA = itemView.findViewById(R.id.scorea);
            scoreB = itemView.findViewById(R.id.scoreb);
            rate = itemView.findViewById(R.id.rate);
            rate2 = itemView.findViewById(R.id.rate2);

            overs = itemView.findViewById(R.id.overs);
            oversB = itemView.findViewById(R.id.oversb);
            leftTeam = itemView.findViewById(R.id.txtLeftSideTeam);
            rightTeam = itemView.findViewById(R.id.txtRightSideTeam);
            leftTeamImg = itemView.findViewById(R.id.leftSideTeamImg);
            rightTeamImg = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }
}
