/*
 * Shows the category playlists in a list, with a banner ad below it. One of two ad networks
 * supplies the banner, chosen by a fixed field. onCreateView fills the list from
 * Playlist.getPlaylists, starts the chosen banner, and prepares the shared full-screen ad through
 * Until. The lifecycle overrides pause, resume and destroy the banner views along with the
 * fragment's view.
 */
package com.garrobex.cliphot.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.funnyvideos.graciososclips.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.garrobex.cliphot.adapter.Category_adapter;
import com.garrobex.cliphot.config.Key;
import com.garrobex.cliphot.config.Until;
import com.garrobex.cliphot.object.Playlist;

import java.util.ArrayList;

public class CategoryFragment extends Fragment implements com.facebook.ads.AdListener {
    private ListView list_Newvideo;
    private ArrayList<Playlist> list_category;
    private Category_adapter category_adapter;
    private AdView adView;
    /**
     * Picks the banner source: 0 builds a Facebook banner, 1 loads the AdMob view from the layout,
     * and any other value loads neither. At 1, only the AdMob path runs.
     */
    private int adsView=1;
    private LinearLayout linearLayoutAds;
    private com.google.android.gms.ads.AdView adViewGoogle;
    private RelativeLayout rlAds;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.newvideo_fragment,container,false);
        rlAds = (RelativeLayout) v.findViewById(R.id.rlAds);
        list_Newvideo =(ListView)v.findViewById(R.id.list_Newvideo);
        linearLayoutAds = (LinearLayout) v.findViewById(R.id.linearLayoutAds);
        adViewGoogle = (com.google.android.gms.ads.AdView) v.findViewById(R.id.ad_view);
        // Each view creation gets a new list of seven fixed playlists.
        list_category=Playlist.getPlaylists();
        category_adapter = new Category_adapter(list_category,getActivity());
        list_Newvideo.setAdapter(category_adapter);
        /*ads*/
        if(adsView==0){
            // The AdMob view from the layout is hidden here. The Facebook banner is built in code
            // and only added to the layout in onAdLoaded.
            adViewGoogle.setVisibility(View.GONE);
            adView = new AdView(getContext(), Key.PLACEMENT_ID_BANNER, AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(this);
            AdSettings.addTestDevice(Key.PLACEMENT_ID_BANNER);
            adView.loadAd();
        }else if(adsView==1){
            // Hiding the Facebook container leaves only the AdMob view in the ad area.
            linearLayoutAds.setVisibility(View.GONE);
            loadAdmod();
        }
        /*Prepare the full-screen interstitial ad*/
        Until.adsFull(getActivity());
        return v;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed Facebook load hides the whole ad area, not just the banner.
        rlAds.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adViewGoogle.setVisibility(View.GONE);
        // The banner is attached only once it has content, so an empty slot is never added.
        linearLayoutAds.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
    private void loadAdmod(){
        //load ad admod
        MobileAds.initialize(getContext(), getResources().getString(R.string.admob_app_id));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adViewGoogle.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Hides the same outer ad area as the Facebook error path.
                rlAds.setVisibility(View.GONE);
            }
        });
        adViewGoogle.loadAd(adRequest);
    }
    @Override
    public void onPause() {
        // The null check covers the view never having been created.
        if (adViewGoogle != null) {
            adViewGoogle.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resume the AdView.
        if (adViewGoogle != null) {
            adViewGoogle.resume();
        }
    }
    @Override public void onDestroyView() {
        // Only the Facebook branch creates adView, so under AdMob it stays null and is skipped.
        if (adView != null) {
            adView.destroy();
        }
        // Destroy the AdView.
        if (adViewGoogle != null) {
            adViewGoogle.destroy();
        }
        super.onDestroyView();
    }
}
