package app.media2;

import android.view.Display;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.m.m_2;

import playback.SessionEvents;

import support.EventAction;

/** Forwards each callback to the wrapped target, cast to the type that callback expects. */
public final class ErrorDispatcher implements a_2.d_2, m_2.b_2.a_2, EventAction {

    /** The object the callbacks are forwarded to. */
    public final Object target;

    @Override
    public final void accept(Object listener) {
        // Each callback casts target to its own expected type, so an instance serves only the
        // callback matching what it wraps. Any other callback throws ClassCastException.
        Exception error = (Exception) target;
        ((SessionEvents.Listener) listener).onError(error);
    }

    public ErrorDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.do_((m_2) target, display);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((p_2) target).a(timeUs);
    }

}
