/*
 * Holds a parcel-to-wrapper helper, a fixed mapping from codes 1 to 5 onto booleans, and a bundle
 * parser that hands the bundle to ba.c_2.do_.
 */
package app.bundles;

import android.os.Bundle;
import android.os.Parcel;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BooleanCodeMapper implements g_2.a_2 {
    /**
     * The parcel is recycled before returning, so the caller must not read from it afterwards.
     */
    public static IObjectWrapper unwrapBinder(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Codes 1, 2 and 3 give false, 4 and 5 give true; any other code reaches throw null, which
     * throws NullPointerException.
     */
    public static boolean mapCode(int code) {
        if (code == 1) {
            return false;
        }
        if (code == 2) {
            return false;
        }
        if (code == 3) {
            return false;
        }
        if (code == 4) {
            return true;
        }
        if (code == 5) {
            return true;
        }
        throw null;
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle(Bundle bundle) {
        return ba.c_2.do_(bundle);
    }
}
