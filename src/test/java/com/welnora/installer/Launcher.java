/*
 * Runs one Robolectric test that plays the user's start of the app. It builds the first activity,
 * idles the main looper, prints the view tree, and then follows the intent that activity started,
 * for at most four screens. The last screen reached is drawn to a bitmap and saved as PNG. main
 * lets the chosen start be passed as a command-line argument through a system property.
 */
package com.welnora.installer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app under Robolectric as its user starts it: the launcher activity (or the activity
 * class or intent action named by the first argument), follows the screens it opens, prints each
 * view tree and saves the last screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        // The argument travels as the launch system property because JUnit gives the test no
        // arguments.
        if (args.length > 0) System.setProperty("launch", args[0]);
        org.junit.runner.Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        // The exit code is 0 only when every test passed, so scripts can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Mounts shared storage before any screen starts, so code that reads external storage
        // finds it.
        ShadowEnvironment.addExternalDir("sdcard"); // the device's shared storage
        String target = System.getProperty("launch", "");
        Intent intent;
        // An empty target uses the launcher intent. A target such as android.intent.action.MAIN
        // becomes an action intent, and anything else is taken as an activity class name in the
        // app.
        if (target.isEmpty()) intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        else if (target.startsWith("android.intent.")) intent = new Intent(target);
        else intent = new Intent().setComponent(new ComponentName(context, target));
        Activity activity = null;
        // At most four screens, so screens that keep opening one another cannot loop forever.
        for (int screens = 0; intent != null && screens < 4; screens++) {
            ComponentName component = intent.resolveActivity(context.getPackageManager());
            // Stops at an intent that resolves to nothing or to another package, since only the
            // app's own activities can be built here.
            if (component == null || !component.getPackageName().equals(context.getPackageName())) break;
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes it visible.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the main looper's clock by 5 seconds, so delayed posts such as a splash
            // timer run before the tree is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView(), "");
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // No activity was built, so there is nothing to draw.
        if (activity == null) return;
        View root = activity.getWindow().getDecorView();
        // Each size is at least 1, because Bitmap.createBitmap throws on a zero width or height
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void print(View view, String indent) {
        // Only positive ids whose top byte is 0x7f are looked up by entry name; every other view
        // prints no id.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Visible views print no marker, gone views print (gone), and every other state prints
        // (invisible).
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of depth adds two spaces of indent, so the output mirrors the view
            // hierarchy.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
