/*
 * Feeds a list view with one row per Playlist, in the list's order. Each row is a fresh item
 * layout: Picasso loads the playlist's thumbnail URL into its image, scaled and cropped to 250 by
 * 250, and the title goes into its text view.
 */
package com.garrobex.cliphot.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.funnyvideos.graciososclips.R;
import com.garrobex.cliphot.object.Playlist;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists the categories in list order, each row with its thumbnail and title.
 */
public class Category_adapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so getCount and getView read the caller's list as it stands
     * at each call.
     */
    private ArrayList<Playlist> listCategory;
    private Activity activity;

    public Category_adapter(ArrayList<Playlist> listCategory, Activity activity) {
        this.listCategory = listCategory;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return listCategory.size();
    }

    @Override
    public Object getItem(int position) {
        return listCategory.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call, and the view passed in is not reused; with a null
        // parent the root layout parameters from the XML are not applied.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_newvideo, null);
        Playlist item = listCategory.get(position);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_url);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        // Image load failures are only logged, so the row still shows its title.
        try {
            // centerCrop scales the image to fill 250 by 250 and trims the overflow, keeping the
            // aspect ratio.
            Picasso.with(activity).load(item.getThumbUrl()).resize(250, 250).centerCrop().into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_title.setText(item.getTitle());
        return v;
    }
}
