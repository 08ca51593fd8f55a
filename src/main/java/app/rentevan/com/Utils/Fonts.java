/*
 * Names seven Ubuntu font variants as string constants for use as typeface names elsewhere.
 */
package app.rentevan.com.Utils;

import android.widget.TextView;

public class Fonts {

    /**
     * These are plain name strings; nothing in this class loads or applies a typeface from them.
     */
    public static final String UbuntuLightItalic = "Ubuntu-LightItalic";
    public static final String UbuntuItalic = "Ubuntu-Italic";
    public static final String UbuntuMediumItalic = "Ubuntu-MediumItalic";
    public static final String UbuntuRegular = "Ubuntu-Regular";
    public static final String UbuntuMedium = "Ubuntu-Medium";
    public static final String UbuntuLight = "Ubuntu-Light";
    public static final String UbuntuBoldItalic = "Ubuntu-BoldItalic";


    public static void fontWithUbuntuBoldItalic(TextView textView){
        // No-op: the text view's typeface is left unchanged.
    }



}
