/*
 * Feeds a ListView with video rows from a list of NewVideo objects, plus one native ad row whose
 * position is held in adsPosition, which getCount and getView share. The int field adsView picks
 * the ad source at construction. A value of 0 starts a Facebook NativeAd through loadAds and has
 * getView fill a new native_ad_facebook row per call via bindAds. Any other value, as set here,
 * inflates a single AdMob native_admod view and loads it through loadAdmod. Either load callback
 * copies adsPositionOld into adsPosition and refreshes, which moves the ad row; Update reorders
 * the shared list and refreshes.
 */
package com.garrobex.cliphot.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.funnyvideos.graciososclips.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.garrobex.cliphot.object.NewVideo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewVideoAdapter extends BaseAdapter {

    /**
     * The caller's list by reference; Update sorts it in place and getView indexes into it.
     */
    private List<NewVideo> listNewVideo;
    private Activity activity;

    /**
     * Ad row slot applied once an ad finishes loading.
     */
    private int adsPositionOld = 2;
    /**
     * Ad row position before any load; starting at 1 means the AdMob view is listed at row 1 even
     * before its ad arrives, then moves to row 2 after onAdLoaded.
     */
    private int adsPosition = 1;
    /**
     * Ad source switch: 0 selects the Facebook NativeAd path, and any other value selects the
     * AdMob view kept in rowAdsView.
     */
    private int adsView = 2;

    private NativeAd nativeAd;
    /**
     * Ad view inflated once for this adapter. getView returns it as-is for the ad row.
     */
    private View rowAdsView;

    public NewVideoAdapter(ArrayList<NewVideo> listNewVideo, Activity activity) {
        this.listNewVideo = listNewVideo;
        this.activity = activity;
        // With adsView at 2, the else branch runs, so rowAdsView exists before getView can ask for
        // the ad row.
        if(adsView == 0){
            if (nativeAd == null) {
                loadAds();
            }
        } else {
            rowAdsView = LayoutInflater.from(activity).inflate(R.layout.native_admod, null);
            loadAdmod(rowAdsView);
        }
    }

    private void loadAdmod(View adsView){
        NativeExpressAdView mNativeExpressAd = (NativeExpressAdView) adsView.findViewById(R.id.nativeAdmodView);
        // The builder marks the emulator as a test device, so runs on an emulator receive test
        // ads.
        final AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mNativeExpressAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Moves the ad row to adsPositionOld and redraws; e.g. with 4 videos, rows 2 to 4
                // showed videos 1 to 3 before, and now rows 0 and 1 show videos 0 and 1, row 2 the
                // ad, and rows 3 and 4 videos 2 and 3.
                adsPosition = adsPositionOld;
                notifyDataSetChanged();
            }
        });

        mNativeExpressAd.loadAd(request);
    }

    private void loadAds() {
        nativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Same slot move as the AdMob listener, used on the Facebook path.
                adsPosition = adsPositionOld;
                notifyDataSetChanged();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Fills a native_ad_facebook row from nativeAd's text and icon and registers it for taps and
     * impressions; it reads nativeAd, so it belongs to the adsView == 0 path only.
     */
    private void bindAds(View adsView) {
        ImageView adIcon = (ImageView) adsView.findViewById(R.id.native_ad_icon);
        TextView adTitle = (TextView) adsView.findViewById(R.id.native_ad_title);
        TextView adBody = (TextView) adsView.findViewById(R.id.native_ad_body);
        TextView adSocialContext = (TextView) adsView.findViewById(R.id.native_ad_social_context);
        Button adCallToAction = (Button) adsView.findViewById(R.id.native_ad_call_to_action);
        adSocialContext.setText(nativeAd.getAdSocialContext());
        adCallToAction.setText(nativeAd.getAdCallToAction());
        adTitle.setText(nativeAd.getAdTitle());
        adBody.setText(nativeAd.getAdBody());
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIcon);

        nativeAd.registerViewForInteraction(adsView);
    }

    @Override
    public int getCount() {
        int count = 0;
        // No videos means no rows at all, whatever adsPosition holds.
        if(listNewVideo.size() > 0) {
            if (adsPosition < 0) {
                count = listNewVideo.size();
            } else {
                // An ad row is counted only when the list holds at least adsPosition videos; with
                // adsPosition 2, one video gives 1 row and two give 3.
                if (listNewVideo.size() < adsPosition) {
                    count = listNewVideo.size();
                } else {
                    count = listNewVideo.size() + 1;
                }
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View v;
        NewVideo item ;
        if(position == adsPosition){
            // adsView here is still the int field; inside the block below, a local LinearLayout of
            // the same name hides it.
            if(adsView == 0) {
                LinearLayout adsView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_facebook, null);
                bindAds(adsView);
                v = adsView;
            } else {
                // Returns the single AdMob view, so the same View object serves each time the ad
                // row is drawn.
                v = rowAdsView;
            }
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.item_newvideo, null);
            int pos;
            // Rows past the ad read one index back; with adsPosition 1, row 0 is video 0 and row 2
            // is video 1.
            if (adsPosition < 0) {
                pos = position;
            } else if (position < adsPosition) {
                pos = position;
            } else {
                pos = (position - 1);
            }
            item = listNewVideo.get(pos);
            ImageView imageView = (ImageView) v.findViewById(R.id.iv_url);
            TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
            TextView tv_duration = (TextView) v.findViewById(R.id.tv_duration);
            TextView tv_viewCount = (TextView) v.findViewById(R.id.tv_viewCount);

            try {
                // Thumbnail is scaled and center-cropped to 250 by 250 pixels; an exception while
                // starting the load is printed and the row keeps its text.
                Picasso.with(activity).load(item.getUrl()).resize(250, 250).centerCrop().into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike duration and view count, the title is set without a null check; TextView
            // shows null as empty text.
            tv_title.setText(item.getTitle());
            if(item.getDuration() != null) {
                tv_duration.setText(item.getDuration());
            }
            if(item.getViewCount() != null){
                // Appends " Views" to the count, e.g. 120 shows as "120 Views".
                tv_viewCount.setText(item.getViewCount()+" Views");
            }
            // Stores the bound NewVideo on the row, since getItem returns null and cannot supply
            // it.
            v.setTag(item);

        }
        return v;
    }

    /**
     * Sorts the items by publish date, newest first, and refreshes the list.
     */

    public void Update(NewVideo newVideo) {
        // The sort is stable, so equal dates keep their order; a compared item with a null
        // getPublishedAt throws NullPointerException.
        Collections.sort(listNewVideo, new Comparator<NewVideo>() {
            @Override
            public int compare(NewVideo sv1, NewVideo sv2) {
                // Arguments are swapped, so larger getPublishedAt values sort first.
                return sv2.getPublishedAt().compareTo(sv1.getPublishedAt());
            }
        });
        notifyDataSetChanged();
    }
}
