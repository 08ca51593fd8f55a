// Stand-in for Google Play services' connection result, named by
// GoogleApiClient.OnConnectionFailedListener. This stand-in never fails to connect, so none is
// ever made.
package com.google.android.gms.common;

public class ConnectionResult {

    private ConnectionResult() { }
}
