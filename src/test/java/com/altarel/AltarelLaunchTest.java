/*
 * Starts the game through the launcher intent after seeding stored settings. It checks that the
 * splash gives way to the main screen after 200 ms, that every grid and switch shows the stored
 * style and colour, and that the main buttons are visible, then renders the window into a PNG. The
 * screen qualifiers fix the layout size, and native graphics mode lets the decor view really draw
 * into the bitmap.
 */
package com.altarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.binding.ActivityFullscreenBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game as a user does, through the manifest's launcher entry, and saves a screenshot of
 * the main screen (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AltarelLaunchTest {

    @Test
    public void launcherShowsTheMainScreenWithStoredSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // grid style 2 (square), switch colour 3 (blue), switch style 1 (symbols)
        context.getSharedPreferences("GAME_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putInt("gridstyle", 2).putInt("colour", 3).putInt("switchStyle", 1).commit();

        Activity activity = Launcher.launch();
        View splash = activity.findViewById(R.id.logo);
        assertTrue(splash.isShown());
        // 200 ms of main-looper time is enough to take the splash away.
        Launcher.idle(200);
        assertEquals(false, splash.isShown());

        ActivityFullscreenBinding main = Launcher.main(activity);
        ImageView[] grids = {main.grid0, main.grid1, main.grid2, main.grid3, main.grid4, main.grid5, main.grid6, main.grid7};
        Button[] switches = {main.switchlayout.switch0, main.switchlayout.switch1, main.switchlayout.switch2,
                main.switchlayout.switch3, main.switchlayout.switch4, main.switchlayout.switch5,
                main.switchlayout.switch6, main.switchlayout.switch7};
        for (int i = 0; i < 8; i++) {
            assertTrue(grids[i].isShown());
            assertTrue(switches[i].isShown());
            // The stored grid and switch styles show as the square grid and arrow switch
            // drawables.
            assertEquals(R.drawable.gridsquare, shadowOf(grids[i].getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.switcharrownew, shadowOf(switches[i].getBackground()).getCreatedFromResId());
            int blue = context.getColor(R.color.BLUE);
            // The switch colour shows on each switch's parent, as a plain colour drawable.
            assertEquals(blue, ((ColorDrawable) ((View) switches[i].getParent()).getBackground()).getColor());
        }
        for (View button : new View[]{main.newgamebtn, main.statsbtn, main.ratebtn, main.settingsbtn, main.noadsbtn,
                main.l1, main.l20, main.scoreimage0, main.livesimage}) {
            assertTrue(button.isShown());
        }

        View decor = activity.getWindow().getDecorView();
        // At 360 by 640 dp and xhdpi, two pixels per dp, the decor, and so the bitmap, is about
        // 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run; missing folders are
        // created first.
        File png = new File("target/screenshots/main-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen screenshot: " + png.getAbsolutePath());
    }
}
