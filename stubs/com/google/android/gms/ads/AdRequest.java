package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, which no registry serves and which is not rebuilt here: a plain
 * stand-in of the members the app calls, serving no real ads. An ad request carries nothing.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
