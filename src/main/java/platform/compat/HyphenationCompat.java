/*
 * Sets a static layout builder's hyphenation frequency to the value passed in.
 */
package platform.compat;

import android.text.StaticLayout;

public final class HyphenationCompat {

    public static void applyHyphenation(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}
