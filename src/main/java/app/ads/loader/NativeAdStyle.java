/*
 * Carries the background drawable that NativeAdLoader applies to the native ad templates.
 */
package app.ads.loader;

import android.graphics.drawable.ColorDrawable;

public class NativeAdStyle {
    public ColorDrawable backgroundColor;
}
