package at.idev.spritpreise;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** What the device shows: its windows, their texts and a picture of them. */
public final class Screen {
    private Screen() {
    }

    /**
     * Runs the main thread until the app's background work (network, geocoding) has come back: at
     * least a second, and on until the main thread has had nothing to do for 300 ms (5 s at most).
     */
    public static void settle() {
        int lastBusy = 0;
        for (int i = 0; i < 200 && (i < 40 || i - lastBusy < 12); i++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                lastBusy = i;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown windows' root views, the bottom one first. */
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Method names = global.getMethod("getViewRootNames");
            Method root = global.getMethod("getRootView", String.class);
            List<View> views = new ArrayList<>();
            for (String name : (String[]) names.invoke(instance)) {
                View view = (View) root.invoke(instance, name);
                if (view != null && view.isShown()) {
                    views.add(view);
                }
            }
            // The activity's window (base application type) first, dialogs and popups above it.
            views.sort(java.util.Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
            return views;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views in all windows, in drawing order. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collect(window, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws every window, smaller ones centred over the first, into a PNG. */
    public static File screenshot(String name) throws IOException {
        List<View> windows = windows();
        View bottom = windows.get(0);
        Bitmap shot = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int save = canvas.save();
            canvas.translate((bottom.getWidth() - window.getWidth()) / 2f, (bottom.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
