// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static void abstract_(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void break_(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void final_(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void goto_(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void i(b_2.a_2 eventTime, ac item, b_2 listener) {
    }

    public static void implements_(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void interface_(a_2 collector, an player, b_2 listener, m_2 flags) {
    }

    public static void o(a_2 collector) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void package_(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void s(b_2.a_2 eventTime, int reason, an.e_2 oldPosition, an.e_2 newPosition, b_2 listener) {
    }

    public static void synchronized_(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void t(b_2.a_2 eventTime, ak error, b_2 listener) {
    }

    public static void transient_(b_2.a_2 eventTime, boolean value, b_2 listener) {
    }

    public static void v(b_2 listener, m_2 flags) {
    }
}
