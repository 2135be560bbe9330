package com.zenrilix.bjsygz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenrilix.bjsygz.ui.main.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: the stand-in server and the app from SplashActivity under
 * Robolectric, as the launcher starts it. Prints each screen that shows and its visible text, and
 * saves a PNG of the last one in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void run() throws Exception {
        System.out.println("hospital server stand-in at " + server.address());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next;
        while ((next = nextStarted(screen)) != null) {
            if (next.getComponent() == null) {
                System.out.println("-> the app asked for " + next);
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            waitFor(() -> true);
            show(screen);
            View enter = screen.findViewById(R.id.btn_enter);
            if (enter != null) {
                System.out.println("-> tapping 立即体验");
                enter.performClick();
            }
        }
        // pictures (the Home banner) arrive from io threads: give them a moment before the PNG
        final long end = System.currentTimeMillis() + 3000;
        until(() -> System.currentTimeMillis() > end);
        save(screen);
    }

    private static void show(Activity screen) {
        System.out.println("=== screen: " + screen.getClass().getSimpleName());
        System.out.println(visibleText(screen.getWindow().getDecorView()));
    }

    private static void save(Activity screen) {
        try {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            // a picture fades in from the time it is first drawn: draw, let the fade end, draw again
            root.draw(new Canvas(bitmap));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no PNG here: " + e);
        }
    }
}
