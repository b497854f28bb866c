// Stand-in for the Facebook Audience Network SDK (no ad server here): a native ad with placeholder
// texts that reports loaded on the main looper, after loadAd returns. No image is fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private final AdLoader loader = new AdLoader();

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd() {
        loader.load(this);
    }

    /**
     * Fixed text here; the SDK returns the loaded ad's title.
     */
    public String getAdTitle() {
        return "Sponsored title";
    }

    public String getAdBody() {
        return "Sponsored text";
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public Image getAdIcon() {
        return new Image();
    }

    /** Leaves the view as its layout draws it: the stand-in has no image to show. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loader.adListener != null) loader.adListener.onAdClicked(NativeAd.this);
            }
        });
    }

    public static class Image {
    }
}
