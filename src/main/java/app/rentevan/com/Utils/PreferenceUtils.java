/*
 * Reads and writes typed values in the app's default SharedPreferences, and adds named accessors
 * for the stored email, token and password. Every method looks up the preferences through the
 * application context held by Constant, so that context must be set before the first call. Writes
 * use commit, which saves synchronously on the calling thread. Each getter falls back to a fixed
 * default when the key is missing: -1 for int and float, false for boolean, an empty set for
 * string sets, and an empty string for the email, token and password accessors.
 */
package app.rentevan.com.Utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.rentevan.com.Constants.Constant;

import java.util.HashSet;
import java.util.Set;

public class PreferenceUtils {

    public static final String EMAIL = "EMAIL";
    /**
     * Whatever setPassword receives is stored as given under this key; no hashing happens here.
     */
    public static final String PASSWORD = "PASSWORD_MD5";
    public static final String TOKEN = "TOKEN";

    /**
     * Returns defValue only when the key is absent; a key stored with another type makes getString
     * throw ClassCastException.
     */
    public static String getStringPreference(String tag, String defValue) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        return defaultPreferences.getString(tag, defValue);
    }

    public static void setStringPreference(String tag, String stApi) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        defaultPreferences.edit().putString(tag, stApi).commit();
    }

    /**
     * A stored -1 and a missing key both come back as -1, so callers can't tell them apart.
     */
    public static int getIntPreference(String tag) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        return defaultPreferences.getInt(tag, -1);
    }

    public static void setIntPreference(String tag, int value) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        defaultPreferences.edit().putInt(tag, value).commit();
    }

    public  static float getFloatPreference(String tag) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        return defaultPreferences.getFloat(tag, -1);
    }

    public static void setFloatPreference(String tag, float i) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        defaultPreferences.edit().putFloat(tag, i).commit();
    }

    public static void setBooleanPreference(String tag,boolean flag) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        defaultPreferences.edit().putBoolean(tag, flag).commit();
    }

    public static boolean getBooleanPreference(String tag) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        return defaultPreferences.getBoolean(tag, false);
    }

    public static Set<String> getStringSetPreference(String tag) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        // When the key exists, the framework returns its stored set instance, so change a copy
        // rather than this set.
        return defaultPreferences.getStringSet(tag, new HashSet<String>());
    }

    public static void setStringSetPreference(String tag, Set<String> set) {
        SharedPreferences defaultPreferences = PreferenceManager
                .getDefaultSharedPreferences(Constant.sharedInstance().getAppContext());
        // Removing and then putting in two separate commits means two disk writes, and a reader
        // between them sees the key missing.
        defaultPreferences.edit().remove(tag).commit();
        defaultPreferences.edit().putStringSet(tag,set).commit();
    }

    public static void setEmail(String email){
        PreferenceUtils.setStringPreference(EMAIL,email);
    }

    public static String getEmail(){
        return PreferenceUtils.getStringPreference(EMAIL,"");
    }

    public static void setToken(String token){
        PreferenceUtils.setStringPreference(TOKEN,token);
    }

    public static String getToken(){
        return PreferenceUtils.getStringPreference(TOKEN,"");
    }

    public static void setPassword(String password){
        PreferenceUtils.setStringPreference(PASSWORD,password);
    }

    public static String getPassword(){
        return PreferenceUtils.getStringPreference(PASSWORD,"");
    }

}
