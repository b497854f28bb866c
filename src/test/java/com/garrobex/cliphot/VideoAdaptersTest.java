/*
 * Checks the four video adapters on a plain Activity: where NewVideoAdapter puts its ad row before
 * and after the stub native ad loads, the one row per video of the other three, blank text for
 * null fields, the newest-first order Update gives the caller's list, and how NewAds.toString
 * joins its fields. Rows are requested with no recycled view and the shared ListView as parent.
 */
package com.garrobex.cliphot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.funnyvideos.graciososclips.R;
import com.garrobex.cliphot.adapter.CatelogyAdapter;
import com.garrobex.cliphot.adapter.NewVideoAdapter;
import com.garrobex.cliphot.adapter.SearchAdapter;
import com.garrobex.cliphot.adapter.VideoYoutobeAdapter;
import com.garrobex.cliphot.object.NewAds;
import com.garrobex.cliphot.object.NewVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoAdaptersTest {

    private Activity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
    }

    /**
     * Built out of date order: A is January, B March and C February, so newest first is B, C, A.
     */
    private static ArrayList<NewVideo> videos() {
        ArrayList<NewVideo> videos = new ArrayList<NewVideo>();
        videos.add(new NewVideo("http://example.com/a.jpg", "A", "1:00", "10", "2017-01-01T00:00:00Z"));
        videos.add(new NewVideo("http://example.com/b.jpg", "B", "2:00", "20", "2017-03-01T00:00:00Z"));
        videos.add(new NewVideo("http://example.com/c.jpg", "C", "3:00", "30", "2017-02-01T00:00:00Z"));
        return videos;
    }

    /**
     * Builds a fresh row for the position and returns the text of the view with the given id.
     */
    private String text(BaseAdapter adapter, int position, int id) {
        return ((TextView) adapter.getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void newVideoAdapterMovesItsAdRowFromOneToTwoOnLoad() {
        NewVideoAdapter adapter = new NewVideoAdapter(videos(), activity);
        // Three videos plus one ad row make 4; before the stub's load callback runs, the ad row
        // sits at index 1, right after A.
        assertEquals(4, adapter.getCount());
        assertEquals("A", text(adapter, 0, R.id.tv_title));
        assertNotNull(adapter.getView(1, null, list).findViewById(R.id.nativeAdmodView));
        assertEquals("B", text(adapter, 2, R.id.tv_title));

        // Delivers the ad load, after which the rows read A, B, ad, C.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, adapter.getCount());
        assertEquals("B", text(adapter, 1, R.id.tv_title));
        assertNotNull(adapter.getView(2, null, list).findViewById(R.id.nativeAdmodView));
        assertEquals("C", text(adapter, 3, R.id.tv_title));
        assertEquals("3:00", text(adapter, 3, R.id.tv_duration));
        // The view count is shown with a " Views" suffix.
        assertEquals("30 Views", text(adapter, 3, R.id.tv_viewCount));

        View adRow = adapter.getView(2, null, list);
        new NewVideoAdapter(videos(), activity);
        // The ad row stays the same View object across getView calls, even after another
        // NewVideoAdapter is built.
        assertSame(adRow, adapter.getView(2, null, list));
    }

    @Test
    public void catalogueSearchAndPlaylistAdaptersShowRowsOneToOneAndLeaveMissingTextEmpty() {
        BaseAdapter[] adapters = {
                new CatelogyAdapter(withBlankVideo(), activity),
                new SearchAdapter(withBlankVideo(), activity),
                new VideoYoutobeAdapter(withBlankVideo(), activity)};
        // Runs any posted loads first, so a count of 4 shows that none of the three adds an ad
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        for (BaseAdapter adapter : adapters) {
            assertEquals(4, adapter.getCount());
            assertEquals("A", text(adapter, 0, R.id.tv_title));
            assertEquals("C", text(adapter, 2, R.id.tv_title));
            assertEquals("20 Views", text(adapter, 1, R.id.tv_viewCount));
            // The all-null fourth video comes out as empty text, with no " Views" suffix on its
            // count.
            assertEquals("", text(adapter, 3, R.id.tv_title));
            assertEquals("", text(adapter, 3, R.id.tv_duration));
            assertEquals("", text(adapter, 3, R.id.tv_viewCount));
        }
    }

    private static ArrayList<NewVideo> withBlankVideo() {
        ArrayList<NewVideo> videos = videos();
        // Every field but publishedAt is null.
        videos.add(new NewVideo(null, null, null, null, "2016-01-01T00:00:00Z"));
        return videos;
    }

    @Test
    public void updatePutsTheNewestVideoFirst() {
        ArrayList<NewVideo> newVideos = videos();
        // Update sorts the list passed to the constructor in place, so the caller's list shows the
        // result: B (March), C (February), A (January).
        new NewVideoAdapter(newVideos, activity).Update(null);
        ArrayList<NewVideo> catalogue = videos();
        new CatelogyAdapter(catalogue, activity).Update(null);
        ArrayList<NewVideo> search = videos();
        new SearchAdapter(search, activity).Update(null);
        ArrayList<NewVideo> playlist = videos();
        new VideoYoutobeAdapter(playlist, activity).Update(null);
        for (ArrayList<NewVideo> sorted : new ArrayList[] {newVideos, catalogue, search, playlist}) {
            assertEquals("B", sorted.get(0).getTitle());
            assertEquals("C", sorted.get(1).getTitle());
            assertEquals("A", sorted.get(2).getTitle());
        }
    }

    @Test
    public void newAdsJoinsDescriptionThumbnailAndLink() {
        NewAds ads = new NewAds();
        ads.description = "Fun ";
        ads.thumbnail = "t.jpg ";
        ads.link = "http://example.com";
        // The fields are joined with no separator; the spaces come from the values themselves.
        assertEquals("Fun t.jpg http://example.com", ads.toString());
    }
}
