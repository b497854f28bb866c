// Stand-in for the Google Mobile Ads SDK (no ad server here): an ad view, inflated from XML, that
// draws what its layout gives it and reports loaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseAdView extends View {
    private final AdLoader loader = new AdLoader();

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public AdListener getAdListener() {
        return loader.adListener;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }

    /** Nothing refreshes in the stand-in, so there is nothing to hold while paused. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        loader.cancel();
        loader.adListener = null;
    }
}
