/*
 * Binds session rows by copying each SessionInfo's strings into eight text views. The only change
 * made to the data is on the time string. It is cut to the part between its first space and its
 * last colon when that colon comes after the space. There is no try/catch, so any exception
 * reaches RecyclerView.
 */
package app.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SessionData.SessionInfo;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;

/**
 * Extends the raw adapter type, so the holder is cast in onBindViewHolder.
 */
public class SessionListAdapter extends RecyclerView.Adapter {
    public ArrayList<SessionInfo> sessions;

    public SessionListAdapter(Context context, ArrayList<SessionInfo> sessions) {
        this.sessions = sessions;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // onCreateViewHolder ignores viewType and every row inflates this one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skfzy, parent, false);
        return new SessionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionViewHolder viewHolder = (SessionViewHolder) holder;


        // There is no null check on the element; a null entry throws on the first getter.
        SessionInfo sessionInfo = sessions.get(position);

        viewHolder.sessionB.setText(sessionInfo.getSessionB());
        viewHolder.sessionA.setText(sessionInfo.getSessionA());

        viewHolder.battingTeam.setText(sessionInfo.getBattingTeam());
        viewHolder.rateA.setText(sessionInfo.getRateA());


        viewHolder.rateB.setText(sessionInfo.getRateB());
        viewHolder.overs.setText(sessionInfo.getOvers());
        viewHolder.score.setText(sessionInfo.getScore());
        // Requiring the last colon after the first space keeps substring's end above its start, so
        // it cannot throw. For "day 14:35:20", indexOf(" ") is 3 and lastIndexOf(":") is 9, so the
        // row shows " 14:35" with the leading space kept. A null time throws here.
        if (sessionInfo.getTime().contains(" ") && sessionInfo.getTime().lastIndexOf(":") > sessionInfo.getTime().indexOf(" ")) {

            viewHolder.time.setText(sessionInfo.getTime().substring(sessionInfo.getTime().indexOf(" "), sessionInfo.getTime().lastIndexOf(":")));

        } else {
            // Strings without a space, or with their last colon before the first space, are shown
            // unchanged.
            viewHolder.time.setText(sessionInfo.getTime());
        }

    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }


    /**
     * Looks up the eight text views once per holder, so binding only sets text.
     */
    public static class SessionViewHolder extends RecyclerView.ViewHolder {
        public TextView sessionA;
        public TextView sessionB;
        public TextView battingTeam;
        public TextView rateA;
        public TextView rateB;
        public TextView overs;
        public TextView score;
        public TextView time;


        public SessionViewHolder(View itemView) {
            super(itemView);
            sessionA = itemView.findViewById(R.id.SessionA);
            sessionB = itemView.findViewById(R.id.SessionB);
            battingTeam = itemView.findViewById(R.id.Battingteam);
            rateA = itemView.findViewById(R.id.MrateA);
            rateB = itemView.findViewById(R.id.MrateB);
            overs = itemView.findViewById(R.id.oversions);
            score = itemView.findViewById(R.id.Score);
            time = itemView.findViewById(R.id.time);


        }
    }
}
