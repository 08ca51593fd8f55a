// Stand-in for Google Play services' API key: names an API a GoogleApiClient is built with, and
// (as O) the type of the options that API takes.
package com.google.android.gms.common.api;

public final class Api<O> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
