// Stand-in for the Google Mobile Ads SDK (no ad server here): what an ad reports; each call does
// nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
