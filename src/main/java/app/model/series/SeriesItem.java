/*
 * One series as Gson parses it: its id, its title read from series_name, and its date range, all
 * as unparsed strings.
 */
package app.model.series;

import com.google.gson.annotations.SerializedName;

/**
 * One series of the series list; dates are dd-MM-yyyy.
 */
public class SeriesItem {
    @SerializedName("series_id")
    private String seriesId;

    @SerializedName("series_name")
    private String seriesTitle;

    /**
     * Kept as text; turning it into a date is left to the caller.
     */
    @SerializedName("from_date")
    private String fromDate;

    @SerializedName("to_date")
    private String toDate;

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
