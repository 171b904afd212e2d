/*
 * A BundleListener that ignores every bundle, plus a static helper that only null-checks a Frame
 * argument.
 */
package app.bundle;

import android.os.Bundle;

import checks.NullChecks;
import frames.Frame;

public final class NoOpListener implements BundleListener {

    @Override
    public void onBundle(Bundle bundle) {
    }

    public static final void requireFrame(Frame frame) {
        NullChecks.checkParameter(frame, "frame");
    }
}
