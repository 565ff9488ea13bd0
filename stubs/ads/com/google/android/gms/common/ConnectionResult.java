/*
 * Stand-in for the ad service's ConnectionResult (stubs/): the outcome of a failed connection to
 * the service. Nothing here connects, so none is ever made.
 */
package com.google.android.gms.common;

/**
 * Empty here, unlike the real class, which reports an error code.
 */
public class ConnectionResult {
}
