/*
 * Keeps one app-wide full-screen AdMob ad in a static field. adsFull builds it, attaches a
 * reload-on-close listener and starts the first load. admob then shows it only if a load has
 * finished.
 */
package com.garrobex.cliphot.config;

import android.content.Context;

import com.funnyvideos.graciososclips.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Until {
    /**
     * Shared by every caller and replaced on each adsFull call; admob needs adsFull to have run
     * first, or this is still null.
     */
    private static InterstitialAd interstitial ;
    public static boolean ischeck = false;
    /****************** Ad Admod ******************************************/
    public static void adsFull(Context context) {
        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(context.getApplicationContext());
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(context.getResources().getString(R.string.interstitial_ad_unit_id));

        // Closing the ad starts a fresh load, so a later admob call can find a ready ad.
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        // Load the interstitial ad
        requestNewInterstitial();
    }

    private static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        interstitial.loadAd(adRequest);
    }

    public static void admob() {
        // If no ad has finished loading, nothing is shown and the call returns quietly.
        if (interstitial.isLoaded()) interstitial.show();
    }

}
