package app.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.concurrent.StateToken;
import app.model.Model;

public final class Utils {

    /**
     * {@link StateToken} for the registered state.
     */
    public static final StateToken regState = new StateToken("STATE_REG");
    /**
     * {@link StateToken} for the completed state.
     */
    public static final StateToken completedState = new StateToken("STATE_COMPLETED");
    /**
     * {@link StateToken} for the cancelled state.
     */
    public static final StateToken cancelledState = new StateToken("STATE_CANCELLED");

    /**
     * Append identity of given an instance to given target buffer.
     *
     * @param buff  Buffer that gone identity appended.
     * @param model Instance to append.
     */
    public static void appendIdentity(StringBuilder buff, Model model) {
        if (model == null) {
            buff.append("null");
        } else {
            String name = model.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. In that case the text after the last
            // dot of the binary name is used, e.g. app.x.Outer$1 gives Outer$1.
            if (name.isEmpty()) {
                name = model.getClass().getName();

                final int dotIndex = name.lastIndexOf('.');
                if (dotIndex > 0) {
                    name = name.substring(dotIndex + 1);
                }
            }
            // This writes e.g. Outer$1{1b6d3586 with no closing brace.
            buff.append(name).append('{').append(Integer.toHexString(System.identityHashCode(model)));
        }
    }

    /**
     * Checks the {@link Uri} instance and determine it's for {@link android.provider.MediaStore} or not.
     *
     * @param target Uri to check.
     * @return Match state, true if matched, false otherwise.
     */
    public static boolean isMediaUri(Uri target) {
        // This is true only for content URIs whose authority is the MediaStore one. Null gives
        // false.
        return target != null && ContentResolver.SCHEME_CONTENT.equals(target.getScheme()) && MediaStore.AUTHORITY.equals(target.getAuthority());
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if {@code reference} is null
     */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Ensures that {@code expression} is true.
     *
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        // The message comes first here, the reverse of LanguageCodes.checkArgument.
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
