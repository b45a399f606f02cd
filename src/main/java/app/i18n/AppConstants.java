/*
 * Holds app-wide URLs and identifiers as static finals, all set once in the static initializer
 * when the class first loads. The web addresses all come from one base localized with the device's
 * default language, so they share the same language.
 */
package app.i18n;

import java.util.Locale;

import util.UrlBuilder;

public final class AppConstants {
    public static final String AD_UNIT_ID_ONE;
    public static final String AD_UNIT_ID_TWO;
    public static final String BASE_URL;
    public static final String GAME_URL;
    public static final String GOOGLE_WEB_CLIENT_ID;
    public static final String PRIVACY_POLICY_URL;
    public static final String TERMS_OF_USE_URL;
    public static final String WEBSITE_URL;

    static {
        // This is read only once per class load, so a later change of the default Locale doesn't
        // update these fields.
        String language = Locale.getDefault().getLanguage();
        String localizeUrl = UrlBuilder.localize("https://trivia-site.example/", language);
        BASE_URL = localizeUrl;
        WEBSITE_URL = localizeUrl;
        TERMS_OF_USE_URL = UrlBuilder.join(localizeUrl, "/terms-of-use");
        PRIVACY_POLICY_URL = UrlBuilder.join(localizeUrl, "/privacy-policy");
        GAME_URL = UrlBuilder.join(localizeUrl, "/game/");
        AD_UNIT_ID_ONE = "YOUR_AD_UNIT_ID_ONE";
        AD_UNIT_ID_TWO = "YOUR_AD_UNIT_ID_TWO";
        GOOGLE_WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
    }
}
