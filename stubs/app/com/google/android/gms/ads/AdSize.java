/*
 * Stand-in for the ad service's banner sizes, with only the one that the app uses; the ad
 * service is not part of this project.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
