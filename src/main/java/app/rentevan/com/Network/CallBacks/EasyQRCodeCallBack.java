/*
 * Receives the short URL once easy QR code generation completes.
 */
package app.rentevan.com.Network.CallBacks;

public interface EasyQRCodeCallBack {
    public void generateEasyQRCodeCompleted(String shortUrl);
}
