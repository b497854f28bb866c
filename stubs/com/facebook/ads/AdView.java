// Stand-in for the Facebook Audience Network SDK (no ad server here): a banner that draws a plain
// bar and reports loaded on the main looper, after loadAd returns.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class AdView extends View implements Ad {
    private final AdLoader loader = new AdLoader();

    /**
     * Ignores placementId, which the SDK uses to request ads.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd() {
        loader.load(this);
    }

    public void destroy() {
        loader.cancel();
    }
}
