/*
 * Runs MainActivity under Robolectric and checks the category screen: the seven rows in order,
 * which ad holder is visible, how the banner area reacts to a failed load and to teardown, and how
 * the interstitial is loaded, shown and loaded again. The stub ad classes report loads by posting
 * to the main looper, so the tests idle that looper before asserting on loaded state.
 */
package com.garrobex.cliphot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.funnyvideos.graciososclips.R;
import com.garrobex.cliphot.config.Until;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    private ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs everything posted during setup, such as the fragment commit and the stub ads' load
        // callbacks, so the list and banners are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void listShowsTheSevenCategoriesInOrder() {
        MainActivity activity = start().get();
        ListView list = activity.findViewById(R.id.list_Newvideo);
        ListAdapter adapter = list.getAdapter();
        // Expected titles, in row order; the row count must match too.
        String[] titles = {"Fails", "Kids/Babies", "Cats", "Dogs", "Animals", "Sport", "Funny compilation"};
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void admobBannerHidesFacebookHolderCollapsesOnFailureAndIsDestroyed() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        AdView banner = activity.findViewById(R.id.ad_view);
        // The Facebook holder starts hidden while the AdMob banner and its container show.
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutAds).getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlAds).getVisibility());

        // The stub never fails a load by itself, so the failure is delivered straight to the
        // listener the app set on the banner.
        banner.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.findViewById(R.id.rlAds).getVisibility());

        controller.pause().stop().destroy();
        // The stub's destroy clears its listener, so a null listener shows that teardown reached
        // the banner.
        assertNull(banner.getAdListener());
    }

    @Test
    public void interstitialShowsOnlyOnceLoadedAndReloadsAfterClose() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Read by reflection from Until's static field, so every assertion below follows that one
        // object.
        InterstitialAd interstitial = ReflectionHelpers.getStaticField(Until.class, "interstitial");
        Until.admob();
        // The load requested during setup is still queued on the main looper, so the ad reads as
        // not loaded.
        assertFalse(interstitial.isLoaded());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
        // Now loaded, so the stub shows it and closes it at once, firing onAdClosed.
        Until.admob();
        // Shown and closed: the next one is requested and not loaded yet.
        assertFalse(interstitial.isLoaded());
        // Idling completes the new request, so the cycle can repeat.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
    }
}
