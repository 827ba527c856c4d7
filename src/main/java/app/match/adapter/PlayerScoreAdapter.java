/*
 * Binds batting scorecard entries to rows. Not-out batters get an asterisk, the dismissal text
 * shows only when present, and strike rate is computed as runs per ball times 100. Player images
 * are loaded with Glide from imageBaseUrl plus the entry's image name, but only when that name is
 * non-empty. Any exception while binding is printed, and the row stays as far as binding got.
 */
package app.match.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.match.model.ScorecardResponse.BattingEntry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Extends the raw adapter type, so onBindViewHolder must cast the holder itself.
 */
public class PlayerScoreAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BattingEntry> players;
    public String imageBaseUrl;


    public PlayerScoreAdapter(Context context, ArrayList<BattingEntry> players, String imageBaseUrl) {
        this.players = players;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skfzi, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast sits outside the try, so a holder of another type would throw to the caller and
        // not be caught.
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;

        try {

            BattingEntry playerItem = players.get(position);

            // Only a value of exactly 1 counts as not out. Both branches set the same colour on
            // all five views and differ only by the asterisk.
            if (playerItem.getNotOut() == 1) {
                viewHolder.playerName.setText(playerItem.getPlayerName() + "*");
                viewHolder.playerName.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.runs.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.balls.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.fours.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.sixes.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHolder.playerName.setText(playerItem.getPlayerName());
                viewHolder.playerName.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.runs.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.balls.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.fours.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.sixes.setTextColor(context.getResources().getColor(R.color.white));
            }

            // Only batters with a non-blank outBy show it. Every row gets a strike rate and image.
            if (playerItem.getOutBy() != null && playerItem.getOutBy().trim().length() > 0) {
                viewHolder.outBy.setText(""+playerItem.getOutBy());
                viewHolder.outBy.setVisibility(View.VISIBLE);
                viewHolder.runs.setText("" + playerItem.getRuns());
                viewHolder.balls.setText("" + playerItem.getBalls());
                viewHolder.fours.setText("" + playerItem.getFours());
                viewHolder.sixes.setText("" + playerItem.getSixes());
                // Runs are widened to double before dividing, so the result is not rounded down.
                // For 37 runs off 24 balls: 37/24 = 1.541666… × 100 = 154.1666…. A default
                // DecimalFormat keeps at most three fraction digits, giving "154.167". Zero runs
                // shows "0.00" whatever the balls. Non-zero runs off zero balls divides to
                // Infinity, which DecimalFormat prints as its infinity symbol.
                viewHolder.strikeRate.setText(playerItem.getRuns().intValue() != 0 ? new DecimalFormat().format((((double)playerItem.getRuns().intValue()/playerItem.getBalls()))*100)+"" : "0.00");
            }else {
                // The dismissal line is hidden for blank or null outBy, so recycled rows do not
                // show a previous batter's dismissal.
                viewHolder.outBy.setVisibility(View.GONE);
                viewHolder.runs.setText("" + playerItem.getRuns());
                viewHolder.balls.setText("" + playerItem.getBalls());
                viewHolder.fours.setText("" + playerItem.getFours());
                viewHolder.sixes.setText("" + playerItem.getSixes());
                playerItem.getRuns().intValue();
                TextUtils.isEmpty(playerItem.getImage());
                viewHolder.strikeRate.setText(playerItem.getRuns().intValue() != 0 ? new DecimalFormat().format((((double)playerItem.getRuns().intValue()/playerItem.getBalls()))*100)+"" : "0.00");
            }
            if (!TextUtils.isEmpty(playerItem.getImage())) {
                // The placeholder appears while loading and the icon replaces it on failure. An
                // empty image name skips this, so the ImageView keeps its previous picture.
                Glide.with(context).load(imageBaseUrl + playerItem.getImage()).apply(new RequestOptions().placeholder(R.drawable.icon).centerCrop()).error(R.drawable.icon).into(viewHolder.playerImage);

            }
        } catch (Exception e) {
            // Only the stack trace is printed; the row is not reset.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }


    /**
     * Binds the seven text views and the image once, when the holder is created.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView playerName, runs, balls, fours, sixes, strikeRate, outBy;

        public ImageView playerImage;


        public PlayerViewHolder(View itemView) {
            super(itemView);
            playerName = itemView.findViewById(R.id.txtPlayerName);
            runs = itemView.findViewById(R.id.txtPlayerScore);
            balls = itemView.findViewById(R.id.txtPlayerBalls);
            fours = itemView.findViewById(R.id.txtPlayerFours);
            sixes = itemView.findViewById(R.id.txtPlayerSix);
            strikeRate = itemView.findViewById(R.id.txtPlayerSR);
            outBy = itemView.findViewById(R.id.outBy);
            playerImage = itemView.findViewById(R.id.img_player);



        }
    }
}
