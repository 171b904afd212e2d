/*
 * Gives the device language code from the default locale, mapping the legacy Java codes in, ji and
 * iw to id, yi and he and adding the country for Chinese, plus static argument checks that throw
 * on bad input.
 */
package app.util;

import java.util.Locale;

import app.locale.LocaleProvider;

public final class LanguageCodes implements LocaleProvider {

    public static LanguageCodes instance;

    @Override
    public String getLanguageCode() {
        String raw = Locale.getDefault().getLanguage();
        switch (raw) {
            case "in": return "id";
            case "ji": return "yi";
            case "iw": return "he";
            // Chinese keeps the country to tell variants apart, so zh with country TW gives zh-TW;
            // an empty country yields zh-.
            case "zh": return raw + "-" + Locale.getDefault().getCountry();
        }
        return raw;
    }

    /**
     * Throws IllegalArgumentException with no message for any negative value; zero passes.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }
}
