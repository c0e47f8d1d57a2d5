/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK): AdMob
 * (play-services-ads) is not served here at a version with this API (its classes live in
 * play-services-ads-api, which no registry here serves), and there is no ad server to ask. The
 * banner sizes the code asks for, in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
