// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.testSuite.e;

import android.view.View;
import android.webkit.WebView;

/** Wraps the test-suite web view (c) and the placeholder view (b) it replaces. */
public class b_2 {
    public View b;
    public WebView c;
    public boolean new_;

    /** Called once the web view is in place; the stand-in has nothing to start there. */
    public void a() {
    }
}
