// Stand-in for Google Mobile Ads' AdSize: width and height in dp; d marks an anchored adaptive
// size, e an inline adaptive one whose maximum height is f; l is the invalid size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize l = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean d;
    public boolean e;
    public int f;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
