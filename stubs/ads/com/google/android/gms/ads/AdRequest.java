/*
 * Stand-in for the ad service's AdRequest (stubs/): no ad network can be reached here. It holds
 * nothing; the stand-in ads it is handed to never fill.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
