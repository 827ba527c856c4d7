/*
 * Gives listeners the two calls that leave a screen: back navigation and finishing.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

/**
 * What the match screen's back and close listeners call on it.
 */
public interface ClosableScreen {
    void onBackPressed();

    void finish();
}
