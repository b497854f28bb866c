// Stand-in for the Google Mobile Ads SDK (no ad server here), not a class of the SDK: it completes
// every request on the main looper, after the load call returns, by reporting it loaded.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    AdListener adListener;
    boolean loaded;

    void load(AdRequest request) {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
