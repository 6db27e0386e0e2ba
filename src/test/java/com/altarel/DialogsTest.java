/*
 * Drives the dialogs opened from the main screen by clicking real buttons and reading the latest
 * dialog Robolectric recorded. Settings are toggled in the options dialog, checked for their
 * immediate effect, then checked again after a fresh launch reads them back from GAME_PREFERENCES.
 * The mode picker is seeded with best scores and each of its entries starts a round. A timed round
 * is played to its end to exercise the score dialog's share, retry and exit, and the rate button's
 * intent is inspected.
 */
package com.altarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ActivityFullscreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

/** The dialogs and settings reached from the main screen: options, help, mode picker, score dialog, rate. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Clicks, then runs 10 ms of main-looper time so that posted work and any dialog show; returns
     * the most recent dialog, which is an older one when the click opens none.
     */
    private static Dialog click(View button) {
        button.performClick();
        Launcher.idle(10);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static ShadowSoundPool sounds(Activity activity) {
        // The activity exposes its sound pool through a static getter; the shadow records which
        // raw resources were played.
        return shadowOf(AltarelActivity.getSoundPool((AltarelActivity) activity));
    }

    @Test
    public void eachSettingShowsAtOnceIsStoredAndAppliedAtTheNextLaunch() throws Exception {
        Activity activity = Launcher.start();
        ActivityFullscreenBinding main = Launcher.main(activity);
        Dialog options = click(main.settingsbtn);
        // Sound starts on, so opening settings plays the click.
        assertTrue(sounds(activity).wasResourcePlayed(R.raw.click));
        assertTrue(text(options, R.id.soundBtn).contains("Sound ON"));
        assertEquals("Altarel v1.0", text(options, R.id.version));
        assertEquals(activity.getString(R.string.setting_withads), text(options, R.id.noadsnotif));

        // Sound goes off first and the record is cleared, so the later check that no click played
        // proves the remaining clicks were silent.
        click(options.findViewById(R.id.soundBtn));
        sounds(activity).clearPlayed();
        click(options.findViewById(R.id.colourBtn));
        click(options.findViewById(R.id.toggleColourBtn));
        // Daltonic mode and the amber switch colour change the backgrounds at once, before any
        // relaunch.
        assertEquals(R.drawable.gridgradientamber, resId(main.gridlayout.getBackground()));
        assertEquals(R.drawable.splashbackdarkamber, resId(main.switchlayout.switchLayout.getBackground()));
        click(options.findViewById(R.id.stylebtn));
        click(options.findViewById(R.id.gridbtnnew));
        click(options.findViewById(R.id.backgroundbtn));
        assertFalse(sounds(activity).wasResourcePlayed(R.raw.click));
        // Labels and ids are parallel arrays; a failing check reports the button's actual text.
        String[] labels = {"Sound OFF", "Daltonic Mode ON", "Switch Colour AMBER", "Style: SYMBOLS", "Grid: RING", "Backlight OFF"};
        int[] ids = {R.id.soundBtn, R.id.colourBtn, R.id.toggleColourBtn, R.id.stylebtn, R.id.gridbtnnew, R.id.backgroundbtn};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(text(options, ids[i]), text(options, ids[i]).contains(labels[i]));
        }
        Dialog help = click(options.findViewById(R.id.helpbtn));
        // Help uses the same typeface as the main screen's NEW GAME text.
        assertEquals(main.newgametext.getTypeface(), ((TextView) help.findViewById(R.id.helpcontent0)).getTypeface());
        click(help.findViewById(R.id.closehelp));
        // Closing help returns to the options dialog, which stays open.
        assertFalse(help.isShowing());
        assertTrue(options.isShowing());
        click(options.findViewById(R.id.optionClose));
        assertFalse(options.isShowing());

        // "NO" is stored true before the relaunch, after which the options dialog shows the
        // without-ads notice.
        activity.getSharedPreferences("GAME_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("NO", true).commit();
        // The fresh launch reads every stored setting back.
        activity = Launcher.start();
        main = Launcher.main(activity);
        int amber = activity.getColor(R.color.AMBER);
        assertEquals(amber, ((ColorDrawable) main.switchlayout.switchColour0.getBackground()).getColor());
        // With the backlight off, the plain gradient and backdrop return, while the amber colour,
        // arrow switches and ring grids remain.
        assertEquals(R.drawable.gridgradient, resId(main.gridlayout.getBackground()));
        assertEquals(R.drawable.splashbackdark, resId(main.switchlayout.switchLayout.getBackground()));
        assertEquals(R.drawable.switcharrownew, resId(main.switchlayout.switch0.getBackground()));
        assertEquals(R.drawable.griddonut2, resId(main.grid0.getDrawable()));
        options = click(main.settingsbtn);
        // Sound is stored off, so opening settings plays no click.
        assertFalse(sounds(activity).wasResourcePlayed(R.raw.click));
        for (int i = 0; i < ids.length; i++) {
            assertTrue(text(options, ids[i]), text(options, ids[i]).contains(labels[i]));
        }
        assertEquals(activity.getString(R.string.setting_withoutads), text(options, R.id.noadsnotif));
        // The top settings button also closes the dialog.
        click(options.findViewById(R.id.topsettingsbtn));
        assertFalse(options.isShowing());

        // Daltonic mode lights the ring grids' "c" variants (purple keeps purplelighthd).
        click(main.newgamebtn);
        // 1000 ms covers the intro until the first tick lights a grid.
        Launcher.idle(1000);
        String lit = "";
        for (ImageView grid : new ImageView[]{main.grid0, main.grid1, main.grid2, main.grid3, main.grid4, main.grid5, main.grid6, main.grid7}) {
            // Unlit ring grids add nothing, so the string holds the resource name of each lit
            // grid; the regex must match the whole string, which allows exactly one.
            lit += resId(grid.getDrawable()) == R.drawable.griddonut2 ? "" : activity.getResources().getResourceEntryName(resId(grid.getDrawable()));
        }
        assertTrue(lit, lit.matches("(blue|green|amber)lighthdc|purplelighthd"));
    }

    @Test
    public void gameResultsShowsTheBestScoresAndEachEntryStartsItsMode() throws Exception {
        // Best scores and the objective level are stored before launch, so the picker shows them.
        RuntimeEnvironment.getApplication().getSharedPreferences("GAME_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putInt("standardBestScore", 12).putInt("expertBestScore", 34).putInt("masterBestScore", 56)
                .putInt("timedBestScore", 78).putInt("objectiveLevel", 3).commit();
        ActivityFullscreenBinding main = Launcher.main(Launcher.start());
        Dialog picker = click(main.statsbtn);
        assertEquals("BEST: 12", text(picker, R.id.standardscore));
        assertEquals("BEST: 34", text(picker, R.id.expertscore));
        assertEquals("BEST: 56", text(picker, R.id.masterscore));
        assertEquals("BEST: 78", text(picker, R.id.timedscore));
        assertEquals("OBJECTIVES: LEVEL 3", text(picker, R.id.objectivetext));
        // Both the top button and cancel close the picker without starting a round.
        click(picker.findViewById(R.id.topbtn));
        assertFalse(picker.isShowing());
        picker = click(main.statsbtn);
        click(picker.findViewById(R.id.canceldiff));
        assertFalse(picker.isShowing());

        // entries and images are parallel, one pair per mode.
        int[] entries = {R.id.normal, R.id.expert, R.id.master, R.id.timed, R.id.objective};
        int[] images = {R.drawable.modestandard2, R.drawable.modeexpert2, R.drawable.modemaster2, R.drawable.modetimed2,
                R.drawable.modeobjectives2};
        for (int mode = 0; mode < entries.length; mode++) {
            // Each mode starts from a fresh launch, so no round is already running when the picker
            // opens.
            main = Launcher.main(Launcher.start());
            picker = click(main.statsbtn);
            click(picker.findViewById(entries[mode]));
            assertFalse(picker.isShowing());
            assertTrue(main.difficultyimage.isShown());
            // The difficulty image shows the chosen mode.
            assertEquals(images[mode], resId(main.difficultyimage.getDrawable()));
        }
    }

    /** A timed round: a hit on the lit grid, then a wrong switch ends it. */
    private static Dialog playTimedRoundToItsEnd(ActivityFullscreenBinding main) {
        // 700 ms plus the first 300 ms inside the loop reach the end of the 1000 ms intro; on the
        // second pass, 300 ms outlast the 250 ms wait before the next grid lights.
        Launcher.idle(700);
        ImageView[] grids = {main.grid0, main.grid1, main.grid2, main.grid3, main.grid4, main.grid5, main.grid6, main.grid7};
        Button[] switches = {main.switchlayout.switch0, main.switchlayout.switch1, main.switchlayout.switch2,
                main.switchlayout.switch3, main.switchlayout.switch4, main.switchlayout.switch5,
                main.switchlayout.switch6, main.switchlayout.switch7};
        for (int hit = 0; hit < 2; hit++) {
            Launcher.idle(300);
            int lit = 0;
            // Unlit grids show newgrid2; the scan stops at the first other image and relies on one
            // grid being lit.
            while (resId(grids[lit].getDrawable()) == R.drawable.newgrid2) {
                lit++;
            }
            // The first press hits the lit switch; the second presses the next one, wrapping 7 to
            // 0, a miss that ends the timed round.
            switches[hit == 0 ? lit : (lit + 1) % 8].performClick();
        }
        Dialog score = ShadowDialog.getLatestDialog();
        Button share = score.findViewById(R.id.sharebtn);
        // The dialog's buttons start disabled and are all enabled 1250 ms later.
        assertFalse(share.isEnabled());
        Launcher.idle(1250);
        assertTrue(share.isEnabled() && score.findViewById(R.id.retry).isEnabled() && score.findViewById(R.id.exit).isEnabled());
        return score;
    }

    @Test
    public void scoreDialogSharesTheScoreRetriesTheModeAndExits() throws Exception {
        Activity activity = Launcher.start();
        ActivityFullscreenBinding main = Launcher.main(activity);
        click(click(main.statsbtn).findViewById(R.id.timed));
        Dialog score = playTimedRoundToItsEnd(main);

        click(score.findViewById(R.id.sharebtn));
        // Share starts a chooser that wraps the send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The timed round's one hit was on a purple grid, worth 20 points.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" I got a score of 20 in Timed mode!"));

        // Retry starts the timed mode again without the picker.
        click(score.findViewById(R.id.retry));
        assertFalse(score.isShowing());
        assertTrue(main.difficultyimage.isShown());
        assertEquals(R.drawable.modetimed2, resId(main.difficultyimage.getDrawable()));
        score = playTimedRoundToItsEnd(main);
        click(score.findViewById(R.id.exit));
        assertFalse(score.isShowing());
        // Exit returns to the main screen.
        assertTrue(main.statsbtn.isShown());
    }

    @Test
    public void rateOpensTheStoreListingOfTheRunningPackage() throws Exception {
        Activity activity = Launcher.start();
        Launcher.main(activity).ratebtn.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store listing address carries the running package name, and the intent is limited to
        // the store app's package.
        assertEquals("http://play.google.com/store/apps/details?id=com.altarel", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());
    }
}
