package app.rentevan.com.Network.CallBacks;

/**
 * Called when easy code generation finishes, passing the resulting QR code string.
 */
public interface GenerateEasyCodeCallBack {
    public void generateEasyCodeCompleted(String qrCode);
}
