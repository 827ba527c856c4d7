/*
 * Lists series with their title and a date range. Each stored date is rewritten by formatDate from
 * a dash-separated day-month-year string to a day and short month name. The list is kept by
 * reference, and its size gives the row count.
 */
package app.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

import app.model.series.SeriesItem;
import app.util.Helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SeriesAdapter extends RecyclerView.Adapter {
    public ArrayList<SeriesItem> series;

    public SeriesAdapter(Context context, ArrayList<SeriesItem> series) {
        this.series = series;
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(Helpers.inflate(parent, R.layout.home_series_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        SeriesItem seriesItem = series.get(position);
        // Appending "" turns the title into a String, so a null title shows as "null".
        seriesViewHolder.seriesNameView.setText(seriesItem.getSeriesTitle() + "");
        // Each end of the range is formatted separately and joined with " - ", so a bad date
        // affects only its own side.
        seriesViewHolder.fromToView.setText(formatDate(seriesItem.getFromDate()) + " - " + formatDate(seriesItem.getToDate()));
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    /**
     * Example: "05-04-2021" parses and then formats as "05 Apr" in an English default locale; the
     * three-letter year field still parses a four-digit year.
     */
    public String formatDate(String dateInput) {
        // New formatters are created on every call, so no SimpleDateFormat instance is shared
        // between calls.
        SimpleDateFormat dateFormatIn = new SimpleDateFormat("dd-MM-yyy");
        SimpleDateFormat dateFormatOut = new SimpleDateFormat("dd MMM");
        try {
            Date date = dateFormatIn.parse(dateInput);
            return dateFormatOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Static holder that finds the series name and date range views once per row.
     */
    public static class SeriesViewHolder extends RecyclerView.ViewHolder {
        public TextView seriesNameView, fromToView;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            seriesNameView = itemView.findViewById(R.id.txtSeriesName);
            fromToView = itemView.findViewById(R.id.txtFromTo);
        }
    }
}
