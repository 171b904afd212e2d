package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the links of the promotions. Callers pass application contexts, hence NEW_TASK; a link
 * nothing can open is ignored.
 */
public final class IntentLauncher {

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A link that nothing can open is only logged; the caller is never told.
            e.printStackTrace();
        }
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openVideo(Context context, String url) {
        openUrl(context, url);
    }

    public static void openChannel(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * The Play Store app first, then the Play web page.
     */
    public static void openApp(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Limited to the Play Store package, so no other store answers; without it the start
            // throws.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web page, which openUrl ignores if nothing can open it.
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
