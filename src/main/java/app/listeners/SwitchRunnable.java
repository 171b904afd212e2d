/*
 * Runnable whose run branches on kind: 0 passes the payload as an a_2 to a_2.o, and any other
 * value passes it as an IUnityAdsTokenListener to UnityAdsImplementation.do_.
 */
package app.listeners;

import com.applovin.exoplayer2.a.a_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> a_2.o((a_2) payload);
            default -> UnityAdsImplementation.do_((IUnityAdsTokenListener) payload);
        }
    }

    /**
     * The payload comes before kind in the constructor, the reverse of the field order.
     */
    public SwitchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
