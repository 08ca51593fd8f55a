/*
 * Declares the server's REST endpoints for Retrofit 1, which builds an implementation of this
 * interface in Retrofit.init. Each method returns void and takes a Callback last, so every call is
 * asynchronous and its result arrives in success or failure. Paths are relative to the server
 * address given to init, and callers pass Authorization values already prefixed with Bearer.
 */
package app.rentevan.com.Network;

import app.rentevan.com.Entities.Contacts;
import app.rentevan.com.Entities.EasyCode;
import app.rentevan.com.Entities.Exchange;
import app.rentevan.com.Entities.Message;
import app.rentevan.com.Entities.Metric;
import app.rentevan.com.Entities.Notifications;
import app.rentevan.com.Entities.Preferences;
import app.rentevan.com.Entities.User;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface RenteVanServices {

    /**
     * User Account APIs
     */
    @FormUrlEncoded
    @POST("/auth")
    void signIn(@Field("email") String email, @Field("password") String password, Callback<User> response);

    /**
     * Form-encoded: email and password travel as fields of the POST body, not in the URL. Sign-up
     * sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("/users/signup")
    void signUp(@Field("email") String email, @Field("password") String password, Callback<Message> response);

    /**
     * The token parameter is the full header value, including the "Bearer " prefix.
     */
    @GET("/users/profile")
    void userProfile(@Header("Authorization") String token, Callback<User> response);

    // This method will check if the facebook user exists and then log him in
    @POST("/auth/facebook/token")
    void facebook(@Query("access_token") String token, Callback<User> response);

    /**
     * A PATCH with no body; the only user data sent is the Authorization header.
     */
    @PATCH("/users/easyCode")
    void generateEasyCode(@Header("Authorization") String token, Callback<EasyCode> response);

    @PUT("/users")
    void updateUser(@Header("Authorization") String token, @Body User user, Callback<User> response);

    /**
     * The context form field carries exchangeContext, and rate is written into the form as a
     * decimal string.
     */
    @FormUrlEncoded
    @POST("/contacts")
    void makeNewExchange(@Header("Authorization") String token, @Field("easyCode") String easyCode, @Field("note") String note, @Field("context") String exchangeContext, @Field("location") String location, @Field("rate") int rate, Callback<Message> response);

    /**
     * {userId} in the path is replaced by the userId argument.
     */
    @PUT("/contacts/exchanges/{userId}")
    void updateExchange(@Header("Authorization") String token, @Path("userId") String userId, @Body Exchange newExchange, Callback<Message> response);

    /**
     * All three values go in the query string.
     */
    @GET("/contacts")
    void userContacts(@Header("Authorization") String token, @Query("limit") int limit, @Query("page") int page, @Query("search") String search, Callback<Contacts> response);

    @FormUrlEncoded
    @POST("/users/sendEasyCode")
    void sendEasyCodeViaEmail(@Header("Authorization") String token, @Field("email") String email, @Field("message") String message, Callback<Message> response);

    /**
     * The reply type is Preferences, which ES_API stores on the current user when the reply is ok.
     */
    @PUT("/users/preferences")
    void updatePreferences(@Header("Authorization") String token, @Body Preferences preferences, Callback<Preferences> response);

    @GET("/notifications")
    void userNotifications(@Header("Authorization") String token, @Query("limit") int limit, @Query("page") int page, Callback<Notifications> response);

    @GET("/users/metrics")
    void co2Metrics(@Header("Authorization") String token, Callback<Metric> response);

    /**
     * A multipart POST: the image travels as the part named file, and the type argument replaces
     * {type} in the path.
     */
    @Multipart
    @POST("/users/upload/{type}")
    void userUploadPicture(@Header("Authorization") String token, @Path("type") String type, @Part("file") TypedFile file, Callback<User> response);
}
