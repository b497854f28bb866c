// Stand-in for the Google Mobile Ads SDK (no ad server here): a full-screen ad that loads on the
// main looper and, as it draws nothing, is closed as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    /** The stand-in serves the same ad to every unit. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }

    public boolean isLoaded() {
        return loader.loaded;
    }

    public void show() {
        if (!loader.loaded) return;
        loader.loaded = false;
        if (loader.adListener != null) loader.adListener.onAdClosed();
    }
}
