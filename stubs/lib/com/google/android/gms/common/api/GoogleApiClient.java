// Stand-in for Google Play services' API client: no connection and no Play services; it records
// the APIs with their options, the activity that manages it and the failure listener (never
// called, since nothing here can fail to connect).
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final FragmentActivity managingActivity;
    private final OnConnectionFailedListener failedListener;
    private final Map<Api<?>, Object> apis;

    private GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.managingActivity = builder.managingActivity;
        this.failedListener = builder.failedListener;
        this.apis = Collections.unmodifiableMap(new HashMap<>(builder.apis));
    }

    public static final class Builder {
        private final Context context;
        private FragmentActivity managingActivity;
        private OnConnectionFailedListener failedListener;
        private final Map<Api<?>, Object> apis = new HashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            this.managingActivity = activity;
            this.failedListener = listener;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    /** Whether the client was built with api (the sign-in API checks this). */
    public boolean hasApi(Api<?> api) {
        return apis.containsKey(api);
    }
}
