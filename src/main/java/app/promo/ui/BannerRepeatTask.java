/*
 * Runnable that runs one numbered step of a BannerPromote and, after step 2, schedules the next
 * cycle on the banner's handler.
 */
package app.promo.ui;

import com.vallenor.adPromote.BannerPromote;

public final class BannerRepeatTask implements Runnable
{
    public final BannerPromote banner;
    public final int step;

    public BannerRepeatTask(BannerPromote bannerPromote, int step)
    {
        this.banner = bannerPromote;
        this.step = step;
    }

    @Override
    public void run()
    {
        BannerPromote.runStep(banner, step);

        if (step == 2)
        {
            for (int nextStep = 1; nextStep < 3; nextStep++)
            {
                BannerRepeatTask task = new BannerRepeatTask(banner, nextStep);
                // Step 1 is posted after 3000 ms and step 2 after 6000 ms, so step 2 comes back
                // every six seconds while its posts stay on the handler.
                long delay = nextStep * 1000L * 3L;
                banner.handler.postDelayed(task, delay);
            }
        }
    }
}
