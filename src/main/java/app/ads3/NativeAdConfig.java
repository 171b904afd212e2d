/*
 * Mutable display settings for a native ad, with defaults. The colour fields hold color resource
 * IDs from R rather than ARGB values.
 */
package app.ads3;

import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class NativeAdConfig {
    public int layoutType;

    public float cornerRadius = 10.0F;
    public int backgroundColor = R.color.lib_white;
    public float elevation = 25.0F;
    public int padding = 0;
    public int margin = 0;
    public int borderColor = R.color.lib_color_native_cta;
    public int borderWidth = 0;
    public int marginLeft = 0;
    public int marginTop = 0;
    public int marginRight = 0;
    public int marginBottom = 0;
    public int attributionTextColor = R.color.lib_white;

    public int ctaTextColor = R.color.lib_white;
    public int ctaBackgroundColor = R.color.lib_color_native_cta;

    public int secondaryTextColor = R.color.lib_white;
}
