package helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torleno.prankCall.LiveChatVideo.addams.R;

/**
 * Opens the privacy policy and the app's store page. Callers pass an application context, so
 * every intent starts a new task.
 */
public final class LinkOpener {

    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Skipped silently when nothing resolves the link, since starting it would throw
        // ActivityNotFoundException.
        if (canResolve(context, intent)) {
            context.startActivity(intent);
        }
    }

    /**
     * The store app first, then the Play page in whatever can open it.
     */
    public static void openStorePage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles market: links, this throws and the catch opens the web page
            // instead.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The web page is also opened only if something resolves it.
            if (canResolve(context, intent)) {
                context.startActivity(intent);
            }
        }
    }

    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
