package com.solsatix.iplcricket.aditi.muddar.activities;

/**
 * What the team list's option listeners call on it.
 */
public interface WGJKA {
    void selectTeam(int position);
}
