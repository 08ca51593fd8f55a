/*
 * Shows a message dialog through one shared instance. It is titled with the app name and can't be
 * cancelled, so only its OK button closes it, and that button can also finish the calling
 * activity.
 */
package app.rentevan.com.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import app.rentevan.com.R;

public class MAlert{

    private static MAlert ourInstance = new MAlert();
    private AlertDialog.Builder builder;
    public static MAlert sharedInstance() {
        return ourInstance;
    }
    private MAlert() { }

    /**
     * If closeActivityOnPositiveButton is true, the context must be an Activity, because tapping
     * OK casts it in order to finish it.
     */
    public void showMessage (final Context context, String message, final boolean closeActivityOnPositiveButton) {
        builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if(closeActivityOnPositiveButton)
                    ((Activity)context).finish();

            }
        });
        builder.create();
        builder.show();
    }
}
