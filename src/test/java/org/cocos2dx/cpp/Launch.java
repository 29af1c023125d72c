/*
 * Each name in the calls property is looked up by reflection as a public static AppActivity method
 * with no parameters, so a misspelt name or one that takes arguments fails with
 * NoSuchMethodException. The main looper is drained after every call, so posted UI work finishes
 * before the next call, and all intents and dialogs are collected only after the last one.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: Robolectric stands for Android and launches AppActivity, lets its clock run past the
 * delayed start, then makes the calls named in -Dcalls as the native game makes them through JNI.
 * It prints what the SDKs were asked for and the intents that the app started, and saves the
 * screen under target/. The default test run skips it; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        // Sends every stub's log line to stdout as it happens, between the call lines printed
        // below.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Six seconds of main-looper time, enough to run the delayed start before any call is
        // made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // An unset property splits to one empty string, which the isEmpty check skips; empty
        // entries such as the middle one in "a,,b" are skipped the same way.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                System.out.println("call " + call);
                // invoke gets null because the method is static. A void method yields null, so
                // nothing is printed for it, while a value such as a float comes back boxed.
                Object result = AppActivity.class.getMethod(call.trim()).invoke(null);
                // Runs every task now due, including runOnUiThread posts from the call.
                shadowOf(Looper.getMainLooper()).idle();
                if (result != null) {
                    System.out.println(call + " returned " + result);
                }
            }
        }

        Deque<Intent> started = new ArrayDeque<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // getNextStartedActivity yields the newest intent first, so pushing each onto the
            // front leaves the deque oldest first for the loop below.
            started.push(intent);
        }
        for (Intent intent : started) {
            // Only chooser intents carry EXTRA_INTENT, so shared is null for the others. This
            // two-argument getParcelableExtra needs API 33 or later.
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            System.out.println("started " + intent.toUri(0) + (shared == null ? "" : " sharing " + shared.toUri(0)));
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's measured size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Dialogs are separate windows, not part of the decor view, so each showing one is drawn
        // by hand over the screen image.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                // Centres the dialog; for example, a 480 px wide screen and a 400 px wide dialog
                // give a left offset of (480 - 400) / 2 = 40.
                int left = (screen.getWidth() - dialogView.getWidth()) / 2, top = (screen.getHeight() - dialogView.getHeight()) / 2;
                // Dims everything drawn so far, including any earlier dialog, before this dialog
                // goes on top.
                canvas.drawColor(0x99000000);
                canvas.translate(left, top);
                dialogView.draw(canvas);
                // Undoes the translate so the next dialog is placed from the canvas origin again.
                canvas.translate(-left, -top);
            }
        }
        // The relative path resolves against the working directory; target/ must exist, or
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }
}
