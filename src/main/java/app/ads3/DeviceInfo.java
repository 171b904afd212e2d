/*
 * Keeps a Context, its telephony service and a list of installer package names, and offers a
 * static check for a VPN-like network interface.
 */
package app.ads3;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceInfo {

    /** The {@link Context} against which this class enquires system properties. */
    public final Context context;

    public final TelephonyManager telephonyManager;
    public final ArrayList installers = new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"));

    public DeviceInfo(Context context) {
        this.context = context;
        // "phone" is the telephony service name, and the cast expects a TelephonyManager back.
        telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }

    /** Returns whether a network interface with a VPN-like name is found. */
    public static boolean isVpnActive() {
        try {
            Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            // Holds the name of the most recent interface that was up, so a down interface is
            // tested against that earlier name rather than its own.
            String tun = "";
            while (iterator.hasNext()) {
                NetworkInterface next = (NetworkInterface) iterator.next();
                if (next.isUp()) {
                    tun = next.getName();
                }
                // This is a substring match, so "tun0" or "ppp0" counts, and the first match
                // returns at once.
                if (tun.contains("tun") || tun.contains("ppp") || tun.contains("pptp")) {
                    return true;
                }
            }
            return false;
        } catch (SocketException e) {
            // A failure to list interfaces is reported as no VPN.
            return false;
        }
    }

}
