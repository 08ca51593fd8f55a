package app.rentevan.com;

import android.app.Application;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Network.Retrofit;

/**
 * Sets up what every screen relies on: the app context for PreferenceUtils and the server
 * address for ES_API.
 */
public class RenteVanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Constant.sharedInstance().setAppContext(getApplicationContext());
        Retrofit.INSTANCE.init(getString(R.string.server_url));
    }
}
