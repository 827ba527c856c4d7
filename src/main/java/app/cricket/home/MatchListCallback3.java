package app.cricket.home;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.list.MatchItem2;
import app.util.LogUtil;
import i.d_2;
import i.f_2;
import i.u;

/**
 * Handles each once-a-second matches response. The shown list changes only when uVar.a.e equals
 * 200. Any other value keeps the previous list.
 */
public class MatchListCallback3 implements f_2<ArrayList<MatchItem2>> {
    public final HomeFragment homeFragment;

    public MatchListCallback3(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(d_2<ArrayList<MatchItem2>> dVar, u<ArrayList<MatchItem2>> uVar) {
        try {
            if (uVar.a.e == 200) {
                // Cleared and refilled in place because matchAdapter holds this same list
                // instance.
                homeFragment.matches.clear();
                for (int i = 0; i < uVar.b.size(); i++) {
                    MatchItem2 matchItem2 = (MatchItem2) uVar.b.get(i);
                    if (matchItem2.getScoreJson().length() > 0) {
                        MatchResponse matchResponse = new Gson().fromJson(matchItem2.getScoreJson(), MatchResponse.class);
                        if (matchResponse != null) {
                            LiveScore liveScore = matchResponse.getLiveScore();
                            // A footer value is saved only when non-empty. Later items overwrite
                            // earlier ones, so the last non-empty value wins.
                            if (!TextUtils.isEmpty(liveScore.getFooter())) {
                                homeFragment.savePref("starMainfooter", liveScore.getFooter());
                            }
                            if (!TextUtils.isEmpty(liveScore.getFooterUrl())) {
                                homeFragment.savePref("starMainfooterurl", liveScore.getFooterUrl());
                            }
                            if (!TextUtils.isEmpty(liveScore.getFooterRedirect())) {
                                homeFragment.savePref("starMainfooterredirect", liveScore.getFooterRedirect());
                            }
                        }
                    }
                    // Each item is added whether or not its score JSON parses.
                    homeFragment.matches.add((MatchItem2) uVar.b.get(i));
                }

                homeFragment.matchAdapter.a.b();
                homeFragment.stopRefreshing(homeFragment.swipeRefresh);
            }
        } catch (Exception ignored) {

            Log.e("onFailureasasas ", LogUtil.newBuilder("").append(ignored.getMessage()).toString());


        }
    }


    @Override
    public void b(d_2<ArrayList<MatchItem2>> dVar, Throwable th) {
        Log.e("onFailureasassggggggg ", LogUtil.newBuilder("").append(th.getMessage()).toString());
    }
}
