/*
 * A Runnable that null-checks its b_2 owner and its script, then passes a javascript: URL to
 * loadUrl on the owner's c field. The prefix is joined with no separator, so "a()" becomes
 * "javascript:a()".
 */
package app.script;

import com.ironsource.mediationsdk.testSuite.e.b_2;

import checks.NullChecks;

public final class ScriptRunnable implements Runnable {

    public final String script;
    public final b_2    owner;

    public ScriptRunnable(b_2 owner, String script) {
        this.owner  = owner;
        this.script = script;
    }

    @Override
    public final void run() {
        b_2 ob  = this.owner;
        NullChecks.checkParameter(ob,   "this$0");
        String script = this.script;
        NullChecks.checkParameter(script, "$script");
        ob.c.loadUrl("javascript:".concat(script));
    }
}
