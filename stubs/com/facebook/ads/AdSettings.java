// Stand-in for the Facebook Audience Network SDK (no ad server here): every device is a test device.
package com.facebook.ads;

public class AdSettings {
    /**
     * Does nothing here; the SDK records the hash as a test device.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
