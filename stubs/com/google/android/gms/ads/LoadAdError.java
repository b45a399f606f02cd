// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served): serves no ad.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message, domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The stand-in's only answer: no ad to serve. */
    public static LoadAdError noFill() { return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"); }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    @Override
    public String toString() { return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }"; }
}
