package app.rentevan.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rentevan.com.Network.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.RenteVanServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would (README, "Start the app"): the server stand-in on a free port,
 * the Application created by Robolectric, the manifest's launcher activity launched, then each
 * activity it starts in turn. Prints each screen's class and texts and saves it as
 * target/screens/N-Name.png. It clicks nothing. Not a test: surefire's default patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        RenteVanServer server = new RenteVanServer(0).start();
        try {
            // The Application's onCreate has run with the configured address; the stand-in replaces it.
            Retrofit.INSTANCE.init(server.url());
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int step = 1; step <= 5 && intent != null; step++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                intent = nextStarted(activity);
                View screen = activity.getWindow().getDecorView();
                List<String> texts = new ArrayList<>();
                collectTexts(screen, texts);
                System.out.println("Screen " + step + ": " + activity.getClass().getName() + " " + texts);
                File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
                try (OutputStream out = new FileOutputStream(png)) {
                    draw(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved " + png);
            }
        } finally {
            server.stop();
        }
    }

    /** The activity this one started, waiting a little for the server's answers. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null)
                return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
