/*
 * Animates a view's rotation about all three axes at once, blending each angle linearly from its
 * start to its end value. initialize records the view's centre and creates the Camera, so it must
 * run before applyTransformation, which rebuilds the transformation matrix every frame.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final float fromRotateX;
    private final float toRotateX;
    private final float fromRotateY;
    private final float toRotateY;
    private final float fromRotateZ;
    private final float toRotateZ;
    private       int     centerX                 = 0;
    private       int     centerY                 = 0;
    private       Camera  camera;

    public Rotate3dAnimation(float fromRotateX, float toRotateX,
                             float fromRotateY, float toRotateY,
                             float fromRotateZ, float toRotateZ) {
        this.fromRotateX = fromRotateX;
        this.toRotateX = toRotateX;
        this.fromRotateY = fromRotateY;
        this.toRotateY = toRotateY;
        this.fromRotateZ = fromRotateZ;
        this.toRotateZ = toRotateZ;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend: from 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
        float rotateX = fromRotateX + (toRotateX - fromRotateX)
                * interpolatedTime;
        float rotateY = fromRotateY + (toRotateY - fromRotateY)
                * interpolatedTime;
        float rotateZ = fromRotateZ + (toRotateZ - fromRotateZ)
                * interpolatedTime;
        final Matrix matrix = t.getMatrix();
        // save and restore bracket the rotations so they don't pile up on the Camera from one
        // frame to the next.
        camera.save();
        camera.rotateX(rotateX);
        camera.rotateY(rotateY);
        camera.rotateZ(rotateZ);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the centre to the origin before the rotation and back after makes the view turn
        // about its centre, not its top-left corner; for a 200x100 view that is -100,-50 then
        // +100,+50.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.centerX = width / 2;
        this.centerY = height / 2;
        camera = new Camera();
    }
}
