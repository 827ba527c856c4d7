/*
 * Static helpers around Bundle, LayoutInflater, StringBuilder and record lists; none of them keeps
 * state.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cricket.common.shared.lib.model.ScoreRecord;

import java.util.ArrayList;

/**
 * Small shared helpers for intents, rows, strings and score records.
 */
public final class Helpers {

    /**
     * Puts a binder extra, which a plain putExtra cannot do; a null binder is kept as the key.
     */
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        // A fresh Bundle is merged into the intent's extras, so extras already on the intent stay
        // and only this key is replaced.
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context while the view goes under root, which may
        // differ from parent; with attachToRoot true the return value is root, not the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Adds one record row with its position, name and score.
     */
    public static void addRecord(String position, String name, String score, ArrayList<ScoreRecord> records) {
        // Appends at the end, so rows keep the order of the calls.
        records.add(new ScoreRecord(position, name, score));
    }
}
