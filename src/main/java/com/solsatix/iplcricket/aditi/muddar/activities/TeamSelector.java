/*
 * Passes the chosen row's position from an option listener to the team list.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

/**
 * What the team list's option listeners call on it.
 */
public interface TeamSelector {
    void selectTeam(int position);
}
