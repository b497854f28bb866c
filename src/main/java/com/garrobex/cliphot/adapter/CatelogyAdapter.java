/*
 * Feeds a ListView with video rows built from a list of NewVideo objects, with room for one native
 * ad row spliced in at index adsPosition. getCount and getView share the adsPosition field. While
 * it is negative, rows map one-to-one onto the list; once it holds a slot, the count grows by one
 * and every later row reads the video one index back. loadAds sets up a Facebook NativeAd whose
 * load callback copies adsPositionOld into adsPosition and refreshes the list, and bindAds then
 * fills the ad row from that NativeAd. Update reorders the shared list and refreshes.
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
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.funnyvideos.graciososclips.R;
import com.garrobex.cliphot.object.NewVideo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CatelogyAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy; Update sorts it in place and getView reads it by
     * index.
     */
    private List<NewVideo> listNewVideo;
    private Activity activity;


    /**
     * Slot the ad row moves to once the ad loads; a negative value leaves the list without an ad
     * row.
     */
    private int adsPositionOld = -1;
    /**
     * Current list position of the ad row, read by getCount and getView; negative means there is
     * no ad row.
     */
    private int adsPosition = -1;

    private NativeAd nativeAd;

    public CatelogyAdapter(ArrayList<NewVideo> listNewVideo, Activity activity) {
        this.listNewVideo = listNewVideo;
        this.activity = activity;
    }

    private void loadAds() {
        nativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LinearLayout adsView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_facebook, null);
                adsView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Publishing the slot and calling notifyDataSetChanged makes the ListView ask
                // getCount and getView again, so the ad row can only appear after the ad has data
                // to show.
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
     * Copies the loaded ad's social context, call to action, title, body and icon into the
     * native_ad_facebook views; it reads nativeAd, so it must only run after loadAds has completed
     * a load.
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

        // Registers the whole row with the ad so the SDK can track taps and impressions on it.
        nativeAd.registerViewForInteraction(adsView);
    }

    @Override
    public int getCount() {
        int count = 0;
        // An empty list gives zero rows even when an ad slot is set, so an ad never shows on its
        // own.
        if(listNewVideo.size() > 0) {
            if (adsPosition < 0) {
                count = listNewVideo.size();
            } else {
                // The ad row is added only when there are at least adsPosition videos; e.g. with
                // adsPosition 2, one video gives 1 row and two videos give 3, with the ad last.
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
        // Always null; the video for a row is reached through the tag set in getView instead.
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
        // Ad row: a fresh native_ad_facebook layout is inflated and filled by bindAds on each
        // call.
        if(position == adsPosition){
            LinearLayout adsView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_facebook, null);
            bindAds(adsView);
            v = adsView;
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.item_newvideo, null);
            int pos;
            // Maps the row to a list index, with rows after the ad shifted back by one; e.g. with
            // adsPosition 2 and 5 videos, rows 0 and 1 show videos 0 and 1, row 2 is the ad, and
            // rows 3 to 5 show videos 2 to 4.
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
                // Loads the thumbnail scaled and center-cropped to 250 by 250 pixels; an exception
                // while starting the load is printed and the row still gets its text.
                Picasso.with(activity).load(item.getUrl()).resize(250, 250).centerCrop().into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null fields are skipped, leaving whatever text the item_newvideo layout holds.
            if(item.getTitle() != null) {
                tv_title.setText(item.getTitle());
            }
            if(item.getDuration() != null) {
                tv_duration.setText(item.getDuration());
            }
            if(item.getViewCount() != null){
                // Concatenation appends " Views" to the count, e.g. 120 becomes "120 Views".
                tv_viewCount.setText(item.getViewCount()+" Views");
            }
            // Attaches the bound NewVideo so code holding the row view can read it back with
            // getTag.
            v.setTag(item);

        }
        return v;
    }

    /**
     * Sorts the items by publish date, newest first, and refreshes the list.
     */

    public void Update(NewVideo newVideo) {
        // Collections.sort is stable, so videos with equal dates keep their order; a null
        // getPublishedAt on a compared item throws NullPointerException, since compareTo is called
        // on it.
        Collections.sort(listNewVideo, new Comparator<NewVideo>() {
            @Override
            public int compare(NewVideo sv1, NewVideo sv2) {
                // Comparing sv2 to sv1 reverses the natural order of getPublishedAt, putting
                // larger values first.
                return sv2.getPublishedAt().compareTo(sv1.getPublishedAt());
            }
        });
        notifyDataSetChanged();
    }
}
