// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.testSuite.e.b_2;

public class TestSuiteActivity extends Activity {
    public static int this_;

    public ViewGroup mContainer;
    public b_2 mWebViewWrapper;
}
