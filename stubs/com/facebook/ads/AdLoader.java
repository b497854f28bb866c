// Stand-in for the Facebook Audience Network SDK (no ad server here), not a class of the SDK: it
// completes every load on the main looper, after the load call returns, by reporting it loaded.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    AdListener adListener;

    void load(final Ad ad) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdLoaded(ad);
            }
        });
    }

    void cancel() {
        handler.removeCallbacksAndMessages(null);
        adListener = null;
    }
}
