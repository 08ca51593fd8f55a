/*
 * An eager singleton with a private constructor and no fields or request methods.
 */
package app.rentevan.com.Network;

public class ES_API_Retrofit1 {

    private static ES_API_Retrofit1 mInstance = new ES_API_Retrofit1();

    public static ES_API_Retrofit1 sharedInstance() {
        return mInstance;
    }

    private ES_API_Retrofit1() {
    }



}
