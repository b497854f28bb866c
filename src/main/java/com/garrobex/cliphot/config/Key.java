/*
 * Fixed string constants for server keys and ad placement IDs, which CategoryFragment reads for
 * its Facebook banner.
 */
package com.garrobex.cliphot.config;

public class Key {
    /*Key*/
    public static final String DEVELOPER_KEY_SERVER = "YOUR_DEVELOPER_KEY_SERVER";
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
    /*facebook*/
    public static final String PLACEMENT_ID_BANNER = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static final String PLACEMENT_ID_INTERSTITIAL = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static final String PLACEMENT_ID_NATIVE = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
}
