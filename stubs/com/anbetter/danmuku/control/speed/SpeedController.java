// Stand-in for the anbetter DanMu library's speed controller (com.anbetter.danmuku.control.speed): scroll
// speed in pixels per frame (about 16 ms), its bounds, and the width the items cross.
package com.anbetter.danmuku.control.speed;

public interface SpeedController {
    float getSpeed();

    float getMinSpeed();

    float getMaxSpeed();

    void setWidthPixels(int width);
}
