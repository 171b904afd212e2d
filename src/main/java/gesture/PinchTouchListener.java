/*
 * Touch listener that passes every event to a ScaleGestureDetector, then reapplies the
 * ZoomLayout's current scale.
 */
package gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Views.ZoomLayout;

/**
 * Feeds touches to the pinch detector, then applies the layout's resulting scale.
 */
public final class PinchTouchListener implements View.OnTouchListener {
    public final ZoomLayout layout;
    public final ScaleGestureDetector detector;

    public PinchTouchListener(ZoomLayout layout, ScaleGestureDetector detector) {
        this.layout = layout;
        this.detector = detector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The detector sees the event first, so any change its listener makes to currentScale is
        // in place before setScale reads it.
        detector.onTouchEvent(event);
        layout.setScale(layout.currentScale);
        // Returning true consumes every touch, so the view keeps receiving the rest of each
        // gesture.
        return true;
    }
}
