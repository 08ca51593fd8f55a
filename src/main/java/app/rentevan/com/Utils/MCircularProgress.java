/*
 * Shows a progress dialog that can't be cancelled, through one shared instance that holds at most
 * one dialog at a time.
 */
package app.rentevan.com.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.rentevan.com.R;

public class MCircularProgress {
    private static MCircularProgress ourInstance = new MCircularProgress();
    private Dialog mDialog;
    private MCircularProgress() {

    }

    public static MCircularProgress sharedInstance() {
        return ourInstance;
    }

    public void showProgress(Context context){
        // Dismisses any dialog still showing so repeated calls never stack spinners; back and
        // outside taps can't cancel it, so the caller must call hideCircularProgress to close it.
        hideCircularProgress();
        mDialog = new Dialog(context,R.style.MDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.layout_indeterminate_circular_progress);
        mDialog.show();
    }
    public void hideCircularProgress(){
        if(mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }
}
