/*
 * Inflates the team layout and prepares its RecyclerView with a vertical linear layout and the
 * default animator, but sets no adapter or data here; recyclerTeam is public, so an adapter has to
 * come from outside this class. getActivity() must be non-null when the view is created.
 */
package app.cricket.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class TeamFragment2 extends BaseFragment {

    public RecyclerView recyclerTeam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_team, container, false);

        recyclerTeam = rootView.findViewById(R.id.recyclerTeamA);
        // The layout manager gets the application context, not the activity itself.
        recyclerTeam.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerTeam.setItemAnimator(new DefaultItemAnimator());


        return rootView;
    }


}
