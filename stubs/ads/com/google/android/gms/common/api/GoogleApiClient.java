/*
 * Stand-in for the ad service's GoogleApiClient (stubs/): only the listener that the start screen
 * implements.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Only the listener; the real class also connects and disconnects.
 */
public abstract class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }
}
