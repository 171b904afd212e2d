package app.templates;

/**
 * Native template sizes as NativeAdConfig.layoutType holds them: 1 small, 2 large, 3 medium.
 */
public final class NativeTemplate {
    // The 0-based index of a layout type: 0 small, 1 large, 2 medium; 0 (unset) gives -1.
    public static int indexOf(int layoutType) {
        // Other values pass through unchecked; for example, 4 gives 3.
        return layoutType - 1;
    }
}
