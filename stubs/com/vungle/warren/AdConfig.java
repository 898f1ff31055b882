// Stand-in for the Vungle SDK (com.vungle.warren.AdConfig): play options.
package com.vungle.warren;

public class AdConfig {
    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;
    public static final int AUTO_ROTATE = 2;
    public static final int MATCH_VIDEO = 3;

    private int adOrientation = AUTO_ROTATE;

    public void setAdOrientation(int orientation) {
        this.adOrientation = orientation;
    }

    public int getAdOrientation() {
        return adOrientation;
    }
}
