// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.l;

import android.os.Handler;
import android.os.Looper;

/** Handler of download results; a is whoever takes them. */
public class c_2 extends Handler {
    public Object a;

    public c_2(Looper looper) {
        super(looper);
    }
}
