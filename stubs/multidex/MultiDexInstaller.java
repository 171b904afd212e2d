// Stand-in for the multidex support library: the platform loads every dex natively (API 21+).
package multidex;

import android.content.Context;

import java.io.File;

public final class MultiDexInstaller {
    public static boolean installed = true;

    public static void install(Context context, File sourceApk, File dataDir) {
        installed = true;
    }
}
