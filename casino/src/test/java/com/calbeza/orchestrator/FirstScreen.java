package com.calbeza.orchestrator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbeza.component.components.Await;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.pipeline.StartupPipelineTest;
import com.calbeza.stubs.geo.GeoLookupServer;
import com.calbeza.stubs.content.ContentServer;
import com.calbeza.stubs.keystore.AndroidKeyStoreProvider;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not part of the test run): starts the casino app (ApplicationInstance,
 * then the launcher MainActivity) with the content and geolocation stand-ins and the key-store
 * stand-in installed, saves the first screen (the splash) as target/first-screen.png and its
 * visible texts as target/first-screen.txt, then, once the start-up pipeline is through, the main
 * screen as target/main-screen.png/.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FirstScreen {

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        new ContentServer().start();
        new GeoLookupServer().start();
        StartupPipelineTest.device(40.22, -74.76);  // the device (the host), located in New Jersey

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        save(screen, "first-screen");
        // The start-up pipeline runs (servers answer on their own threads) to the main screen.
        Await.until(Duration.ofMillis(200), () -> activity.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG) != null);
        // Images come over the network: a few rounds of real time, each handing results on.
        for (int round = 0; round < 10; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        save(screen, "main-screen");
    }

    private static void save(View screen, String name) throws IOException {
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        Files.write(Paths.get("target/" + name + ".txt"), texts, StandardCharsets.UTF_8);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
