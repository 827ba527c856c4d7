/*
 * Inflates the team layout and gives its list a vertical linear layout manager and the default
 * item animator. No adapter is set here.
 */
package app.cricket.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.ConnectivityDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class TeamFragment extends BaseFragment {
    public RecyclerView teamRecycler;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_team, container, false);

        teamRecycler = view.findViewById(R.id.recyclerTeamA);
        teamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        teamRecycler.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    /**
     * Creates a ConnectivityDialog with empty texts each time onStart runs. The instance is not kept.
     */
    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(getContext(), "", "", 0, 0, 0, false);
    }
}
