/*
 * Shows one row per TeamStanding, writing its name, points, wins, losses, played count and the
 * getNrs and getNrr values as text into the views of the skfzo layout. The list is kept by
 * reference, so the row count follows standings.size() each time RecyclerView asks for it. Changes
 * to the list appear only after the caller notifies the adapter.
 */
package app.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

import app.model.series.PointsTable.TeamStanding;
import app.util.Helpers;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter {
    public ArrayList<TeamStanding> standings;


    /**
     * Only standings is kept; context and imageBaseUrl are accepted but not stored.
     */
    public PointsTableAdapter(Context context, ArrayList<TeamStanding> standings, String imageBaseUrl) {
        this.standings = standings;
    }

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointsViewHolder(Helpers.inflate(parent, R.layout.skfzo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;
        TeamStanding standing = standings.get(position);
        // Appending "" turns each value into a String, so a numeric getter is not passed to
        // setText(int), which would treat it as a string resource id; a null value shows as
        // "null".
        pointsViewHolder.teamNameView.setText(standing.getTeamName() + "");
        pointsViewHolder.teamPointsView.setText(standing.getPoints() + "");
        pointsViewHolder.teamWinsView.setText(standing.getWins() + "");
        pointsViewHolder.teamLossView.setText(standing.getLoss() + "");
        pointsViewHolder.teamNrsView.setText(standing.getNrs() + "");
        pointsViewHolder.teamPlayView.setText(standing.getPlayed() + "");
        pointsViewHolder.teamNRRView.setText(standing.getNrr() + "");
    }

    @Override
    public int getItemCount() {
        return standings.size();
    }

    /**
     * Static holder that finds the seven text views once per inflated row and keeps them for later
     * binds.
     */
    public static class PointsViewHolder extends RecyclerView.ViewHolder {
        public TextView teamNameView;
        public TextView teamPointsView;
        public TextView teamWinsView;
        public TextView teamLossView;
        public TextView teamNrsView;
        public TextView teamPlayView;
        public TextView teamNRRView;

        public PointsViewHolder(View itemView) {
            super(itemView);
            teamNameView = itemView.findViewById(R.id.teamName);
            teamPointsView = itemView.findViewById(R.id.teamPoints);

            teamWinsView = itemView.findViewById(R.id.teamWins);
            teamLossView = itemView.findViewById(R.id.teamLoss);
            teamNrsView = itemView.findViewById(R.id.teamNrs);
            teamPlayView = itemView.findViewById(R.id.teamPlay);
            teamNRRView = itemView.findViewById(R.id.teamNRR);
        }
    }
}
