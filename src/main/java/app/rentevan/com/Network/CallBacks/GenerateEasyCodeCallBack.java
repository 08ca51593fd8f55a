package app.rentevan.com.Network.CallBacks;

/**
 * Called when easy code generation finishes, passing the new easy code.
 */
public interface GenerateEasyCodeCallBack {
    public void generateEasyCodeCompleted(String easyCode);
}
