package app.view;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import cache.ElevationTarget;
import cache.AlternateVariant;
import cache.DefaultVariant;

import feature.FeatureToggle;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import source.Source;

import style.Variant;

import kotlin.io.CloseableKt;

import wrapping.Wrapper;

/**
 * Static helpers for file reading, style variant selection and parent elevation tracking.
 */
public class ViewUtils {

    /**
     * Reads the whole file as text in UTF-8; any I/O failure is rethrown unwrapped, not
     * declared.
     */
    public static String readFile(File file) {
        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            String inStr;
            try {
                StringWriter buffer = new StringWriter();
                char[] buf = new char[8192];
                int read;
                // read returns -1 only at end of stream; a zero-length read simply loops again.
                while ((read = reader.read(buf)) >= 0) {
                    buffer.write(buf, 0, read);
                }
                inStr = buffer.toString();
            } catch (Throwable th) {
                // Rethrows the original failure while the finally still closes the reader, passing
                // it as the cause.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(reader, th);
                }
            }
            // Normal path closes with no cause so a close failure is reported on its own.
            CloseableKt.closeFinally(reader, null);
            return inStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only type 1 gives AlternateVariant; 0 and every other value fall back to DefaultVariant.
     */
    public static Variant createByType(int type) {
        if (type != 0) {
            if (type != 1) {
                return new DefaultVariant();
            }
            return new AlternateVariant();
        }
        return new DefaultVariant();
    }

    /**
     * Sums the elevation of every View ancestor and refreshes the target only when that sum changed.
     */
    public static void updateParentElevation(View view, ElevationTarget target) {
        FeatureToggle toggle = target.state.toggle;

        boolean isEnabled = toggle != null && toggle.enabled;

        if (isEnabled) {

            ViewParent parent = view.getParent();
            float elevation = 0;

            // Stops at the first parent that is not a View, such as the view root.
            while (parent instanceof View) {
                View v = (View) parent;
                elevation += ViewCompat.getElevation(v);
                parent = parent.getParent();

            }

            ElevationTarget.State state = target.state;

            // Exact float comparison; an unchanged sum skips the refresh, so repeated calls are
            // cheap.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                target.refresh();
            }
        }
    }

    public static final Wrapper wrapId(Source source) {
        return new Wrapper<>(source);
    }

    // throws the given throwable without wrapping, even if it is checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
