/*
 * String-only helpers with no state. localize guarantees the trailing slash, which join then trims
 * so the parts meet at a single slash.
 */
package util;

/**
 * Builds the web site's URLs: the site localized by a language code, and pages joined onto it.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * "https://site/" and "fr" give "https://site/fr/", so pages can be appended to the result.
     */
    public static String localize(String base, String language) {
        // The language is inserted as given, without any check or encoding.
        String site = base.endsWith("/") ? base : base + "/";
        return site + language + "/";
    }

    /**
     * Joins with exactly one slash: "https://site/fr/" and "/terms-of-use" give
     * "https://site/fr/terms-of-use".
     */
    public static String join(String base, String path) {
        String start = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        String end = path.startsWith("/") ? path.substring(1) : path;
        // Only one slash is trimmed from each side: "a//" and "//b" give "a///b".
        return start + "/" + end;
    }
}
