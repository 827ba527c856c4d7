/*
 * Shows a placeholder native-ad view: setStyles stores a NativeAdStyle, and setNativeAd then
 * paints that style's background colour and adds a one-word label.
 */
package com.solsatix.iplcricket.aditi.muddar.activities.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.loader.NativeAdStyle;

/**
 * Shows a native ad in a template, on the background that the style gives.
 */
public class TemplateView extends FrameLayout {
    public NativeAdStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // The background changes only when a style with a background colour was set before this
        // call; otherwise the current background stays.
        if (styles != null && styles.backgroundColor != null) {
            setBackground(new ColorDrawable(styles.backgroundColor.getColor()));
        }
        // The label is added only to an empty layout, so repeated calls keep a single label.
        if (getChildCount() == 0) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            addView(label);
        }
    }
}
