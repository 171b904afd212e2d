/*
 * Click handler that flips the camera choice and reopens the preview with the matching camera.
 */
package listeners;

import android.hardware.Camera;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptVideo;

/**
 * Switches the preview between the front and the back camera.
 */
public final class SwitchCameraListener implements View.OnClickListener {
    public final AcceptVideo activity;

    public SwitchCameraListener(AcceptVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The flag is flipped first so openCamera gets the new facing: false becomes true, which
        // opens CAMERA_FACING_BACK.
        activity.useBackCamera = !activity.useBackCamera;
        activity.openCamera(activity.useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
    }
}
