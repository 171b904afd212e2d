package app.promo.ui;

import com.vallenor.adPromote.BannerPromote;

/**
 * Runnable that runs one step of a banner promotion; step 2 also reschedules steps 1 and 2 on the
 * banner's container.
 */
public final
class PromoteRepeater
implements Runnable {
    public final BannerPromote promote;
    public final int step;

    @Override
    public final void run() {
        BannerPromote.runStep(this.promote, this.step);
        // Step 2 queues steps 1 and 2 again, three and six seconds later.
        if (this.step == 2) {
            for (int nextStep = 1; nextStep < 3; ++nextStep) {
                // Delay is nextStep * 3000 ms, so step 1 runs after 3 s and step 2 after 6 s, keeping
                // the cycle going indefinitely.
                this.promote.handler.postDelayed(new PromoteRepeater(this.promote, nextStep), (long)(nextStep * 1000) * 3L);
            }
        }
    }

    public PromoteRepeater(BannerPromote promote, int step) {
        this.promote = promote;
        this.step = step;
    }
}
