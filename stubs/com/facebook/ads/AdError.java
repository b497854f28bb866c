// Stand-in for the Facebook Audience Network SDK (no ad server here): why a load failed.
package com.facebook.ads;

public class AdError {
}
