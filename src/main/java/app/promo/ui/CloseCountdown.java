/*
 * Countdown that locks the close control of a MoreAppsDialog. Each tick shows the whole seconds
 * left; at finish the count is hidden and the close button made clickable at full opacity.
 */
package app.promo.ui;

import android.os.CountDownTimer;
import android.view.View;

public final class CloseCountdown extends CountDownTimer
{
    public final MoreAppsDialog dialog;

    public CloseCountdown(MoreAppsDialog dialog, long millis)
    {
        // Ticks every 1000 ms over the given total, which show() computes as closeDelaySeconds
        // times 1000.
        super(millis, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Update countdown timer display
        String seconds = String.valueOf(millisUntilFinished / 1000);
        // Integer division drops the remainder, so 4999 ms left shows 4.
        dialog.closeCountText.setText(seconds);
        dialog.closeReady = true;
    }

    @Override
    public void onFinish()
    {
        dialog.closeReady =  false;
        dialog.closeCountText.setVisibility(View.INVISIBLE);
        dialog.closeText.setAlpha(1.0f);
        dialog.closeButton.setClickable(true);

        try
        {
            if (dialog.closeReady)
            {
                CountDownTimer timer = dialog.closeTimer;
                if (timer != null)
                {
                    timer.cancel();
                }
            }
        }
        catch (Exception exception) { exception.printStackTrace(); }
    }
}
