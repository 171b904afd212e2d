package app.locale;

/**
 * Gives the language of the device's locale as a code.
 */
public interface LocaleProvider {
    /**
     * Returns only the language part of the locale, as a code.
     */
    String getLanguageCode();
}
