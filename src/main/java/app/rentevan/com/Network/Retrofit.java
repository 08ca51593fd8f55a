/*
 * Holds the app's single RenteVanServices implementation in an enum singleton. init builds it from
 * a server address with a Gson converter and an OkHttp client. Until init runs, getService returns
 * null, and calling init again replaces the service.
 */
package app.rentevan.com.Network;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public enum Retrofit {

    INSTANCE;

    private RenteVanServices mService;

    public void init(String server) {


        // No request logging: requests carry passwords, tokens and the Authorization header
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setConverter(new GsonConverter(new Gson()))
                .setClient(new OkClient(getClient()))
                .setEndpoint(server)
                .build();

        mService = restAdapter.create(RenteVanServices.class);

    }

    public RenteVanServices getService() {
        return mService;
    }

    private OkHttpClient getClient() {
        OkHttpClient okClient = new OkHttpClient();

        // Connect and read each time out after five minutes, so a stalled request can leave
        // ES_API's spinner up that long.
        okClient.setConnectTimeout(5, TimeUnit.MINUTES);
        okClient.setReadTimeout(5, TimeUnit.MINUTES);

        return okClient;
    }
}
