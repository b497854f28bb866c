// Stand-in for the Facebook Audience Network SDK (no ad server here): an ad that can be loaded.
package com.facebook.ads;

public interface Ad {
}
