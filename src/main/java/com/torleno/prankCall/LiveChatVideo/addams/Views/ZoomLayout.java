/*
 * Frame layout that turns pinch gestures into a zoom factor held between 1 and 4. The constructor
 * routes touches to a ScaleGestureDetector through PinchTouchListener, with this layout as the
 * detector's listener. onScale accumulates the detector's factor into currentScale, and setScale
 * applies a given value to the first child's X and Y scale.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Views;

import gesture.PinchTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public int scaleMode = 1;

    public float currentScale = 1f;
    public float lastScaleFactor = 0f;

    public float touchX = 0f;
    public float touchY = 0f;
    public float lastX = 0f;
    public float lastY = 0f;
    public float offsetX = 0f;
    public float offsetY = 0f;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);

        setOnTouchListener(new PinchTouchListener(this, scaleGestureDetector));
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // A factor is applied only when no previous one is stored or both have the same sign;
        // otherwise the stored factor resets to 0 and this event changes nothing. For example, 3.5
        // × 1.2 = 4.2, which is clamped to 4.
        if (lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            currentScale *= scaleFactor;
            currentScale = Math.max(1f, Math.min(currentScale, 4f));
            lastScaleFactor = scaleFactor;
        } else {
            lastScaleFactor = 0;
        }

        return true;
    }


    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }

    public void setScale(float scale) {
        // Requires at least one child; only that child is scaled, not the layout itself.
        this.getChildAt(0).setScaleX(scale);
        this.getChildAt(0).setScaleY(scale);
    }

}
