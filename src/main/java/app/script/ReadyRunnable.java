/*
 * A Runnable that, when run, null-checks its b_2 owner and then sets the owner's new_ field to
 * true.
 */
package app.script;

import com.ironsource.mediationsdk.testSuite.e.b_2;

import checks.NullChecks;

public final class ReadyRunnable implements Runnable {

    public final b_2 owner;

    public ReadyRunnable(b_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        b_2 ob = this.owner;
        NullChecks.checkParameter(ob, "this$0");
        ob.new_ = true;
    }
}
