/*
 * Wraps each server request of the app in one method that usually shows a progress spinner, sends
 * the request through the service held by Retrofit.INSTANCE and routes the answer back. Every
 * public request method does nothing at all while Retrofit.INSTANCE.getService() is still null, so
 * Retrofit.init must run first. On success a method checks the body's ok flag, then either hands
 * the entity to the caller's callback interface or shows a message through MAlert. On a
 * RetrofitError most methods log and alert the error text. The shared current user in Constant is
 * read for picture uploads and updated after a preferences change.
 */
package app.rentevan.com.Network;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.Log;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.Address;
import app.rentevan.com.Entities.Contact;
import app.rentevan.com.Entities.Contacts;
import app.rentevan.com.Entities.EasyCode;
import app.rentevan.com.Entities.Exchange;
import app.rentevan.com.Entities.Job;
import app.rentevan.com.Entities.Message;
import app.rentevan.com.Entities.Metric;
import app.rentevan.com.Entities.Notifications;
import app.rentevan.com.Entities.Preferences;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.GenerateEasyCodeCallBack;
import app.rentevan.com.Network.CallBacks.LuanchCallBack;
import app.rentevan.com.Network.CallBacks.MetricsCallBack;
import app.rentevan.com.Network.CallBacks.UserContactsCallBack;
import app.rentevan.com.Network.CallBacks.UserNotificationsCallBack;
import app.rentevan.com.Network.CallBacks.UserSignInCallBack;
import app.rentevan.com.Network.CallBacks.UserUpdateCallBack;
import app.rentevan.com.Network.CallBacks.UserUploadPictureCallBack;
import app.rentevan.com.R;
import app.rentevan.com.Utils.MAlert;
import app.rentevan.com.Utils.MCircularProgress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class ES_API {

    /**
     * Built eagerly when the class loads. Because the constructor is private, sharedInstance
     * always returns this same object, and the object holds no state of its own.
     */
    private static ES_API mInstance = new ES_API();

    public static ES_API sharedInstance() {
        return mInstance;
    }

    private ES_API() {
    }

    /**
     * Sign in request
     *
     * @param mContext: Context
     * @param email:    String
     * @param password: String
     */
    public void signIn(@NonNull final Context mContext, @NonNull String email, @NonNull String password, final UserSignInCallBack callBack) {
        // Every request method starts with this guard. Before Retrofit.INSTANCE.init has built the
        // service, the call returns at once with no spinner, request, alert or callback.
        if (Retrofit.INSTANCE.getService() != null) {
            // The spinner shown here is hidden on both the success path and the failure path, so
            // each request ends with one hide call.
            MCircularProgress.sharedInstance().showProgress(mContext);

            Retrofit.INSTANCE.getService().signIn(email, password, new Callback<User>() {
                @Override
                public void success(User user, Response response) {
                    // Only an ok body reaches signInCompleted; a not-ok body shows the server's
                    // message instead. Both branches and the log need a non-null callBack, so with
                    // a null callBack a successful response only hides the spinner.
                    if (callBack != null && user != null) {
                        if (user.isOk())
                            callBack.signInCompleted(user);
                        else
                            MAlert.sharedInstance().showMessage(mContext, user.getMessage(), false);

                        Log.e("Sign In Callback: ", user.toString());
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Sign In Error: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Sign up request
     *
     * @param mContext: Context
     * @param email:    String
     * @param password: String
     */
    public void signUp(@NonNull final Context mContext, @NonNull String email, @NonNull String password) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            Retrofit.INSTANCE.getService().signUp(email, password, new Callback<Message>() {
                @Override
                public void success(Message message, Response response) {
                    // There is no callback here. The server's message is shown whether or not the
                    // sign-up was accepted, and a null body only hides the spinner.
                    if (message != null) {
                        MAlert.sharedInstance().showMessage(mContext, message.getMessage(), false);

                        Log.e("Sign Up Callback: ", message.getMessage());
                    }

                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Sign Up Error: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * retrieve user
     *
     * @param token:    String
     * @param callBack: LuanchCallBack
     */
    public void getUserProfile(@NonNull String token, final LuanchCallBack callBack) {
        // Takes no Context and shows no spinner or alert. The outcome reaches the caller only
        // through the callback.
        if (Retrofit.INSTANCE.getService() != null) {

            // The token is sent as the Authorization header in the form "Bearer " plus the token;
            // for example, token abc becomes "Bearer abc". The other authenticated calls below
            // build the header the same way.
            Retrofit.INSTANCE.getService().userProfile("Bearer " + token, new Callback<User>() {
                @Override
                public void success(User user, Response response) {
                    if (callBack != null && user != null) {
                        // A not-ok body and a failed request both deliver null, so callers must
                        // treat null as no profile. A successful call with a null body delivers
                        // nothing.
                        if (user.isOk()) {
                            callBack.getUserProfileCompleted(user);
                        } else {
                            callBack.getUserProfileCompleted(null);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("GetUserProfile: ", error.getMessage());

                    if (callBack != null) {
                        callBack.getUserProfileCompleted(null);
                    }
                }
            });

        }
    }

    /**
     * Check if facebook user is registered
     *
     * @param mContext  mContext: Context
     * @param token     String
     * @param callBack: UserSignInCallBack
     */
    public void CheckFaceBookUser(@NonNull final Context mContext, @NonNull String token, final UserSignInCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // The Facebook token is passed without the Bearer prefix, because the service sends it
            // as the access_token query parameter, not as a header.
            Retrofit.INSTANCE.getService().facebook(token, new Callback<User>() {
                @Override
                public void success(User user, Response response) {
                    // A not-ok answer is dropped with no alert and no callback; only transport
                    // failures are shown to the user.
                    if (callBack != null && user != null) {
                        if (user.isOk()) {
                            callBack.signInCompleted(user);
                        }
                    }

                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("CheckFaceBookUser: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Generate an easyCode for current user
     *
     * @param mContext  mContext: Context
     * @param token     String
     * @param callBack: GenerateEasyCodeCallBack
     */
    public void generateEasyCode(@NonNull final Context mContext, @NonNull String token, final GenerateEasyCodeCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            Retrofit.INSTANCE.getService().generateEasyCode("Bearer " + token, new Callback<EasyCode>() {
                @Override
                public void success(EasyCode easyCode, Response response) {
                    // Only the code string, not the EasyCode entity, reaches the callback, and
                    // only for an ok body. The log line below runs even when callBack is null.
                    if (callBack != null && easyCode != null) {
                        if (easyCode.isOk())
                            callBack.generateEasyCodeCompleted(easyCode.getEasyCode());
                    }
                    if (easyCode != null)
                        Log.e("Generate EC Callback: ", easyCode.toString());
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Generate EC Error: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Update current user
     *
     * @param mContext     Context
     * @param token        String
     * @param userToUpdate User
     * @param callBack     UserUpdateCallBack
     */
    public void updateUser(@NonNull final Context mContext, @NonNull String token, @NonNull User userToUpdate, final UserUpdateCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // Changes the caller's object: its name is rebuilt as first name, a space and last
            // name before sending. For example, Ann and Lee give "Ann Lee"; a null part is
            // concatenated as the text null.
            String name = userToUpdate.getFirstName() + " " + userToUpdate.getLastName();
            userToUpdate.setName(name);

            Retrofit.INSTANCE.getService().updateUser("Bearer " + token, userToUpdate, new Callback<User>() {
                @Override
                public void success(User user, Response response) {
                    if (callBack != null && user != null) {
                        // A not-ok answer reaches neither the callback nor an alert; only the log
                        // records it.
                        if (user.isOk())
                            callBack.updateUserCompleted(user);

                        Log.e("Update User Callback: ", user.toString());
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Update User Error: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Create a new exchange
     *
     * @param easyCode String
     * @param note     String
     */
    public void makeNewExchange(@NonNull final Context mContext, @NonNull String token, @NonNull String easyCode, String note, String exchangeContext, String location, int rate) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // Sends the exchange as form fields, with rate as a plain integer. There is no
            // callback, so the result is reported only through MAlert.
            Retrofit.INSTANCE.getService().makeNewExchange("Bearer " + token, easyCode, note, exchangeContext, location, rate, new Callback<Message>() {
                @Override
                public void success(Message message, Response response) {
                    if (message != null) {
                        // The body's ok flag is passed straight through as the alert's third
                        // argument, so accepted and rejected exchanges differ only in that flag
                        // and the server's text.
                        MAlert.sharedInstance().showMessage(mContext, message.getMessage(), message.isOk());

                        Log.e("MakeNewExchange Cback: ", message.getMessage());
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("MakeNewExchange Cback: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }


    /**
     * Update current exchange
     *
     * @param token       String
     * @param newExchange Exchange
     */
    public void updateExchange(@NonNull final Context mContext, @NonNull String token, @NonNull String userId, @NonNull Exchange newExchange) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // userId fills the {userId} segment of the path, and the Gson converter set in
            // Retrofit.init serializes newExchange as the JSON body.
            Retrofit.INSTANCE.getService().updateExchange("Bearer " + token, userId, newExchange, new Callback<Message>() {
                @Override
                public void success(Message message, Response response) {
                    if (message != null) {
                        MAlert.sharedInstance().showMessage(mContext, message.getMessage(), message.isOk());

                        Log.e("UpdateExchange Cback: ", message.getMessage());
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("UpdateExchange Cback: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Get current user contacts
     *
     * @param limit    int
     * @param page     int
     * @param callBack UserContactsCallBack
     */
    public void getUserContacts(@NonNull final Context mContext, @NonNull String token, int limit, int page, String search, final UserContactsCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {

            // No spinner is shown for this paged fetch. limit and page go through unchanged as
            // query parameters.
            Retrofit.INSTANCE.getService().userContacts("Bearer " + token, limit, page, search, new Callback<Contacts>() {
                @Override
                public void success(Contacts contacts, Response response) {
                    if (callBack != null && contacts != null) {

                        // The boolean tells the callback whether this page answers a search: it is
                        // true for any non-empty search text and false when search is empty.
                        // search must not be null, because isEmpty is called on it here.
                        if (contacts.isOk())
                            callBack.gettingContactsCompleted(contacts, (search.isEmpty()) ? false : true);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("User contacts cback: ", error.getMessage());

                    // A failed fetch shows an alert but never calls the callback.
                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                }
            });

        }
    }

    /**
     * Send Easy Codes for the receiver via email
     *
     * @param mContext mContext: Context
     * @param email    String
     * @param message  String
     */
    public void sendEasyCodeViaEmail(@NonNull final Context mContext, @NonNull String token, @NonNull String email, @NonNull String message) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // The inner message parameter shadows the outer String. Inside the callbacks, message
            // is the server's Message reply, not the text that was sent.
            Retrofit.INSTANCE.getService().sendEasyCodeViaEmail("Bearer " + token, email, message, new Callback<Message>() {
                @Override
                public void success(Message message, Response response) {
                    if (message != null) {
                        // Any non-null reply is shown with true as the alert's third argument,
                        // without checking the reply's ok flag.
                        MAlert.sharedInstance().showMessage(mContext, message.getMessage(), true);
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Send Easy code: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Update current user preferences
     *
     * @param mContext Context
     * @param token    String
     */
    public void updatePreferences(@NonNull final Context mContext, @NonNull String token, @NonNull Preferences preferences) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // The inner preferences parameter shadows the one that was sent. Below, it always
            // means the server's reply.
            Retrofit.INSTANCE.getService().updatePreferences("Bearer " + token, preferences, new Callback<Preferences>() {
                @Override
                public void success(Preferences preferences, Response response) {
                    if (preferences != null) {
                        String message = "";

                        // Only an ok reply replaces the preferences on the shared current user in
                        // Constant, and it stores the object the server returned, not the one
                        // sent. This step needs Constant's current user to be set.
                        if (preferences.isOk()) {
                            message = mContext.getResources().getString(R.string.update_success);
                            Constant.sharedInstance().getCurrentUser().setPreferences(preferences);
                        } else {
                            message = mContext.getResources().getString(R.string.update_failed);
                        }

                        // The user sees one of two fixed string resources here, never text from
                        // the server.
                        MAlert.sharedInstance().showMessage(mContext, message, false);
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Update preferences: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Fetch user notifications
     *
     * @param callBack UserNotificationsCallBack
     */
    public void getUserNotifications(@NonNull final Context mContext, @NonNull String token, int limit, int page, final UserNotificationsCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            Retrofit.INSTANCE.getService().userNotifications("Bearer " + token, limit, page, new Callback<Notifications>() {
                @Override
                public void success(Notifications notifications, Response response) {
                    if (callBack != null && notifications != null) {
                        if (notifications.isOk()) {
                            // Removes every null entry from the list in place before the callback
                            // sees it; for example, [a, null, b, null] becomes [a, b]. removeAll
                            // with a singleton removes all matches, not just the first. The list
                            // must be non-null and modifiable.
                            notifications.getNotifications().removeAll(Collections.singleton(null));
                            callBack.gettingNotificationsCompleted(notifications);
                        }
                    }
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("User notifs cback: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });

        }
    }

    /**
     * Get user's Co2 metrics informations
     *
     * @param callBack MetricsCallBack
     */
    public void co2Metrics(@NonNull final Context mContext, @NonNull String token, final MetricsCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            Retrofit.INSTANCE.getService().co2Metrics("Bearer " + token, new Callback<Metric>() {
                @Override
                public void success(Metric metric, Response response) {
                    if (callBack != null && metric != null) {
                        // A not-ok metrics reply is dropped silently; only a failed request raises
                        // an alert.
                        if (metric.isOk()) {
                            callBack.fetchMetricsCompleted(metric);
                        }
                    }

                    MCircularProgress.sharedInstance().hideCircularProgress();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("Co2 Metrics: ", error.getMessage());

                    MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                    MCircularProgress.sharedInstance().hideCircularProgress();
                }
            });
        }
    }

    /**
     * Upload a picture for current user
     *
     * @param pictureType : picture type, used in the upload path and the file name
     */
    public void userUploadPicture(@NonNull final Context mContext, @NonNull String token, @NonNull String pictureType, @NonNull Bitmap bitmap, final UserUploadPictureCallBack callBack) {
        if (Retrofit.INSTANCE.getService() != null) {
            MCircularProgress.sharedInstance().showProgress(mContext);

            // Reads the email of the shared current user, so Constant must already hold one. The
            // file name joins type and email; for example, type avatar gives avatar_, then the
            // email, then .png. Repeat uploads of the same type reuse and overwrite that cache
            // file.
            String email = Constant.sharedInstance().getCurrentUser().getEmail();
            String fileName = pictureType + "_" + email + ".png";
            File file = bitmapToFile(mContext, fileName, bitmap);

            // When the bitmap cannot be written, no request is sent and no callback fires: the
            // spinner is hidden and an alert says the change was not saved.
            if (file != null) {
                // The file is sent with the MIME type given here, as the multipart part named
                // file.
                TypedFile body = new TypedFile("multipart/form-data", file);

                // pictureType fills the {type} segment of the upload path.
                Retrofit.INSTANCE.getService().userUploadPicture("Bearer " + token, pictureType, body, new Callback<User>() {
                    @Override
                    public void success(User user, Response response) {
                        if (callBack != null && user != null) {
                            if (user.isOk()) {
                                // The callback gets the path of the picture type that was uploaded.
                                callBack.uploadPictureCompleted("avatar".equals(pictureType) ? user.getAvatar() : user.getLogo());
                            }
                        }

                        MCircularProgress.sharedInstance().hideCircularProgress();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("User upload picture: ", error.getMessage());

                        MAlert.sharedInstance().showMessage(mContext, error.getMessage(), false);
                        MCircularProgress.sharedInstance().hideCircularProgress();
                    }
                });
            } else {
                MAlert.sharedInstance().showMessage(mContext, mContext.getString(R.string.update_failed), false);
                MCircularProgress.sharedInstance().hideCircularProgress();
            }
        }
    }

    /**
     * Convert Bitmap to file and return it
     *
     * @param fileName: String
     * @return File
     */
    private File bitmapToFile(Context mContext, String fileName, Bitmap bitmap) {
        try {
            // The file is placed in the app's cache directory under the given name.
            File file = new File(mContext.getCacheDir(), fileName);
            // The boolean result is ignored. If the file already exists, the FileOutputStream
            // below still truncates and rewrites it.
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The whole PNG is encoded in memory first. PNG is lossless, so the quality argument 0
            // does not reduce the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapData = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(file);
            // The finally block closes the stream even when write or flush throws. The exception
            // then reaches the catch blocks below, and the method returns null.
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                fos.close();
            }

            return file;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    //============================== TESTS METHODS ==============================
    public static User mockUser() {

        // Builds an in-memory User with fixed sample values for tests. Nothing is sent to the
        // server, and each call returns a new object.
        User user = new User();
        user.setName("Jane DOE");
        user.setFirstName("Jane");
        user.setLastName("Doe");
        user.setJob(new Job("Android and iOS Developer", "FreeLance"));
        user.setEmail("jane.doe@mail.example");
        user.setContact(new Contact("+15550100000", "", ""));
        user.setAddress(new Address("My company address"));

        return user;
    }

}
