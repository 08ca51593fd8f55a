/*
 * Receives the uploaded picture's URL once a picture upload completes.
 */
package app.rentevan.com.Network.CallBacks;

public interface UserUploadPictureCallBack {
    public void uploadPictureCompleted(String url);
}
