/*
 * Stand-in for Google's ads SDK, which no registry here serves. There is no ad network:
 * nothing loads and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial that never loads: isLoaded answers false. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false, unlike after a real load.
        return false;
    }

    public void show() {
    }
}
