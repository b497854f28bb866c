/*
 * Starts the app by placing a CategoryFragment over the whole content area of the window.
 */
package com.garrobex.cliphot;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garrobex.cliphot.fragment.CategoryFragment;

/**
 * Launcher: shows the category screen.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity already gets its fragment back from the fragment manager, so adding
        // one again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CategoryFragment()).commit();
        }
    }
}
