/*
 * Declares the score endpoints for Retrofit, which builds the implementation and turns each method
 * into a Call whose body the configured converter maps onto the declared model type. A Call does
 * nothing until it is executed or enqueued, and each Call instance runs only once.
 */
package app.network.api;

import app.cricket.model.match.MatchItem2;
import app.cricket.model.match.PlayingXiResponse;
import app.match.model.MatchItem3;
import app.match.model.MatchListResponse;
import app.match.model.ScorecardResponse;
import app.model.MatchResultResponse;
import app.model.SessionData;
import app.model.series.PointsTable;
import app.model.series.SeriesItem;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The score API, relative to the base URL that BaseFragment.createApiService is given. Requests
 * with parameters send them as form fields.
 */
public interface ApiService {

    /**
     * Paths carry no leading slash, so Retrofit resolves them under the base URL's path, and that
     * base URL must end in "/".
     */
    @GET("matches")
    Call<ArrayList<MatchItem2>> getMatches();

    @GET("live_matches")
    Call<ArrayList<MatchItem2>> getLiveMatches();

    @GET("upcoming_matches")
    Call<MatchListResponse> getUpcomingMatches();

    @FormUrlEncoded
    @POST("results")
    Call<MatchResultResponse> getMatchResults(@FieldMap Map<String, String> params);

    /**
     * Some endpoints answer with a bare JSON array and others with a wrapper object, so each
     * return type must match the body's top-level shape or parsing fails.
     */
    @GET("series")
    Call<ArrayList<SeriesItem>> getSeriesList();

    @FormUrlEncoded
    @POST("series_matches")
    Call<ArrayList<MatchItem3>> getSeriesMatches(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("points_table")
    Call<PointsTable> getPointsTable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("live_line")
    Call<ArrayList<MatchItem2>> getLiveLine(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("playing_xi")
    Call<PlayingXiResponse> getPlayingXi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("scorecard")
    Call<ScorecardResponse> getScorecard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sessions")
    Call<SessionData> getSessions(@FieldMap Map<String, String> params);
}
