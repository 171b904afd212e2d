/*
 * Runnable that stores a kind code and two untyped arguments, then on run casts the arguments to
 * the types that kind needs and makes one call with them. Kind 0 passes both arguments to a static
 * helper, kind 1 delivers a dispatcher call, and any other kind notifies a listener.
 */
package app.task;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.n_2;

import java.util.Map;

import notice.Notice;
import notice.NoticeListener;

import session.Dispatcher;

public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {

        this.kind = kind;

        this.first = first;

        this.second = second;

    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object elem = this.first;

        // The arguments must match the casts of their kind, or run fails with ClassCastException
        // rather than construction.
        switch (kind) {
            case 0:
                n_2.a_2.try_((n_2.a_2) elem, (e_2) second);
                return;

            case 1:
                Dispatcher.Call call = (Dispatcher.Call) elem;
                Dispatcher dispatcher = (Dispatcher) second;

                dispatcher.deliver(call.target, call.argument);
                return;

            default:
                // Only the entry's key is used, as the listener; its value is not read.
                Map.Entry entry = (Map.Entry) elem;
                Notice notice = (Notice) second;

                ((NoticeListener) entry.getKey()).onNotice(notice);
                return;
        }
    }
}
