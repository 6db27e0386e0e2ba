/*
 * Plays full rounds on a freshly launched game by pressing only shown, enabled switches, and reads
 * the board back from the resource names of its drawables. Each test starts from the main screen
 * set up before it. Helpers turn the images into numbers and text: the lit grid, its points, the
 * score digits, the lives and the 20-cell life grid. Tick timing is measured by clearing every
 * grid and advancing the looper in 2 ms steps until one is drawn again, so the asserted waits are
 * the game's own delays on Robolectric's clock.
 */
package com.altarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.binding.ActivityFullscreenBinding;
import app.binding.DialogScoreBinding;
import app.binding.DifficultySelectBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Plays rounds through the launched game: starting, ticks, hits, misses, pause, game over, labels. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Set before each test: the launched activity, its main binding, and the eight grids and
     * switches.
     */
    private Activity activity;
    private ActivityFullscreenBinding main;
    private ImageView[] grids;
    private Button[] switches;

    @Before
    public void launch() throws Exception {
        activity = Launcher.start();
        main = Launcher.main(activity);
        // Grid and switch arrays share indexes, so switches[i] is the switch for grids[i].
        grids = new ImageView[]{main.grid0, main.grid1, main.grid2, main.grid3, main.grid4, main.grid5, main.grid6, main.grid7};
        switches = new Button[]{main.switchlayout.switch0, main.switchlayout.switch1, main.switchlayout.switch2,
                main.switchlayout.switch3, main.switchlayout.switch4, main.switchlayout.switch5,
                main.switchlayout.switch6, main.switchlayout.switch7};
    }

    @Test
    public void aRoundInEachModeScoresHitsAndEndsInTheScoreDialogWithTheStoredBest() {
        String[] modeImages = {"modestandard2", "modeexpert2", "modemaster2", "modetimed2", "modeobjectives2"};
        String[] bestKeys = {"standardBestScore", "expertBestScore", "masterBestScore", "timedBestScore"};
        int standardBest = 0;
        for (int mode = 0; mode < 5; mode++) {
            // Standard starts from NEW GAME, every other mode from the picker.
            if (mode == 0) {
                press(main.newgamebtn);
            } else {
                DifficultySelectBinding picker = picker();
                // The picker shows the best stored by the standard round just played.
                assertEquals("BEST: " + standardBest, picker.standardScore.getText().toString());
                // The null keeps indexes equal to modes; mode 0 never reads it.
                View[] entries = {null, picker.expertLayout, picker.masterLayout, picker.timedLayout, picker.objectiveLayout};
                press(entries[mode]);
            }
            assertEquals(modeImages[mode], image(main.difficultyimage));
            // Timed hides the pause button.
            assertEquals(mode == 3 ? View.INVISIBLE : View.VISIBLE, main.pausebtn.getVisibility());
            // The intro brings the switches back, then the first tick lights one grid.
            assertTick(1000, 1000);
            // Timed shows 0 lives; the other modes start with 3.
            assertEquals(mode == 3 ? 0 : 3, lives());
            if (mode == 3) {
                assertEquals("purplelighthd", image(grids[lit()]));
            }
            // Ticks: 2000 ms, random from 500 (expert) or 200 (master) up to 2000 ms, 420 ms timed, 1300 ms objectives.
            long[] least = {2000, 500, 200, 420, 1300};
            long[] most = {2000, 2000, 2000, 420, 1300};
            long shortest = 2000;
            for (int tick = 0; tick < 3; tick++) {
                shortest = Math.min(shortest, assertTick(least[mode], most[mode]));
            }
            // Expert and master must show at least one of three ticks below 1950 ms, so a fixed
            // 2000 ms tick fails.
            assertTrue(mode != 1 && mode != 2 || shortest < 1950);
            int lit = lit();
            int points = points(image(grids[lit]));
            press(switches[lit]);
            assertEquals("01", main.numberofhits.getText().toString());
            assertEquals(points, score());
            // After a hit, the next grid lights in 250 ms.
            assertTick(250, 250);
            // 50 ms faster per hit outside timed and objectives; a purple hit slows by 550 ms but timed.
            long after = most[mode] - (mode < 3 ? 50 : 0) + (points == 20 && mode != 3 ? 550 : 0);
            // For example, a blue hit in standard gives 2000 − 50 = 1950 ms and a purple one 2000
            // − 50 + 550 = 2500 ms; a purple hit in objectives gives 1300 + 550 = 1850 ms, and
            // timed stays at 420 ms; expert and master may take anything up to that top.
            assertTick(mode == 1 || mode == 2 ? 0 : after, after);
            int livesBefore = lives();
            // Pressing the next switch is always a miss, since only one grid is lit.
            press(switches[(lit() + 1) % 8]);
            Launcher.idle(250);
            // Only the three modes with lives lose a life; timed and objectives are over after the
            // first miss.
            if (mode < 3) {
                assertEquals(livesBefore - 1, lives());
                // At most ten more misses, stopping once NEW GAME shows again.
                for (int miss = 0; miss < 10 && main.newgametext.getVisibility() != View.VISIBLE; miss++) {
                    press(switches[(lit() + 1) % 8]);
                    Launcher.idle(250);
                }
            }
            // Over: the board is idle again and the score dialog tells the result.
            assertEquals(View.VISIBLE, main.newgametext.getVisibility());
            assertFalse(switches[0].isEnabled());
            // The score dialog opens within 1500 ms of the end.
            Launcher.idle(1500);
            DialogScoreBinding dialog = scoreDialog();
            assertEquals(String.valueOf(points), dialog.finalScore2.getText().toString());
            // The one hit beats a stored best of 0, so each scored mode reports a new high;
            // objectives report a missed objective and a best of 0.
            assertEquals(mode < 4 ? "NEW HIGH SCORE!" : "OBJECTIVE MISSED", dialog.scoreNot.getText().toString());
            assertEquals(modeImages[mode], image(dialog.difficultyImage));
            assertEquals(mode < 4 ? String.valueOf(points) : "0", dialog.highScore2.getText().toString());
            assertTrue(dialog.tips.getText().toString().startsWith("TIP: "));
            // Every second score dialog shows the interstitial.
            assertEquals((mode + 1) / 2, ShadowLog.getLogsForTag("ADS").size());
            if (mode < 4) {
                // Objectives store no best, so only the first four modes are checked.
                assertEquals(points, prefs().getInt(bestKeys[mode], -1));
            }
            if (mode == 0) {
                standardBest = points;
            }
            press(dialog.exitButton);
        }
    }

    @Test
    public void hitsScoreByBandSpeedUpAndEveryTwentiethHitGivesALife() {
        press(main.newgamebtn);
        Launcher.idle(1000);
        AltarelActivity game = (AltarelActivity) activity;
        // Indexed by points, so only slots 1, 2, 5 and 20 are used.
        boolean[] bands = new boolean[21];
        int hits = 0;
        // Plays on until twenty hits and every band has come up at least once; the bands are
        // random, so the number of hits varies.
        while (hits < 20 || !(bands[1] && bands[2] && bands[5] && bands[20])) {
            int lit = lit();
            int points = points(image(grids[lit]));
            int score = score();
            int lives = lives();
            long delay = AltarelActivity.getDelayMillis(game);
            press(switches[lit]);
            hits++;
            bands[points] = true;
            assertEquals(score + points, score());
            // A purple hit slows the delay by 500 ms; any other hit speeds it up by 50 ms but
            // never below 200, so 230 becomes 200 and 2000 becomes 1950.
            assertEquals(points == 20 ? delay + 500 : Math.max(200, delay - 50), AltarelActivity.getDelayMillis(game));
            // A purple hit and a twentieth hit each give a life, so one hit can give two.
            int gained = (points == 20 ? 1 : 0) + (hits % 20 == 0 ? 1 : 0);
            if (hits % 20 == 0) {
                assertEquals("00", main.numberofhits.getText().toString());
                // Idling for 0 ms runs what is already due, which shows the LIFE +1 banner before
                // any time passes.
                Launcher.idle(0);
                assertEquals("   == LIFE  +1 ==   ", lifeGrid());
                Launcher.idle(1000);
                assertEquals(" ".repeat(20), lifeGrid());
            } else {
                assertEquals(String.format("%02d", hits % 20), main.numberofhits.getText().toString());
                // The life grid fills one cell per hit; after 7 hits it is seven '#' and thirteen
                // blanks.
                assertEquals("#".repeat(hits % 20) + " ".repeat(20 - hits % 20), lifeGrid());
                // 250 ms lets the next grid light.
                Launcher.idle(250);
            }
            assertEquals(lives + gained, lives());
        }
    }

    @Test
    public void theMissCounterCostsALifeAtFiveAndTheLastOneEndsTheRound() {
        // Standard, then master: in both the counter runs on while no switch is pressed.
        for (int mode = 0; mode < 3; mode += 2) {
            // mode is 0 then 2: standard, then master.
            press(mode == 0 ? main.newgamebtn : picker().masterLayout);
            // A purple tick does not count, so each image is listed once however often it shows; a0
            // shows at the start and again only when a purple tick cost the life.
            // The misses are watched from the lost life on, as a master tick can come within 250 ms;
            // the 5 that cost the life is still shown then.
            for (int lives = 3; lives > 0; lives--) {
                StringBuilder seen = new StringBuilder();
                // The misses image name without its prefix, such as a1; empty when only the prefix
                // is left.
                String last = image(main.missesimage).replace("missesgridnewlarge", "");
                // Polls every 50 ms, for up to a minute and at least 250 ms, and keeps going while
                // the lives image still shows the current count.
                for (int waited = 0; waited < 60000 && (waited < 250 || image(main.livesimage).equals("lives" + lives + "new")); waited += 50) {
                    Launcher.idle(50);
                    if (waited == 200) {
                        // By 200 ms the lives image must already show the current count.
                        assertEquals("lives" + lives + "new", image(main.livesimage));
                    }
                    String misses = image(main.missesimage).replace("missesgridnewlarge", "");
                    if (!misses.equals(last) && !misses.isEmpty()) {
                        seen.append(' ').append(misses);
                    }
                    last = misses;
                }
                // On each life but the last, the sequence ends at 5, the miss that costs the life;
                // on the last life the round ends before a 5 is recorded.
                assertEquals(lives > 1 ? "a1 a2 a3 a4 5" : "a1 a2 a3 a4", seen.toString().replace(" a0", "").trim());
            }
            Launcher.idle(1500);
            DialogScoreBinding dialog = scoreDialog();
            assertEquals("GAME OVER", dialog.scoreNot.getText().toString());
            press(dialog.exitButton);
        }
    }

    @Test
    public void aTimedRoundRunsOutWhenItsCounterReachesFiveAfterTwentyTicks() {
        press(picker().timedLayout);
        // The first tick comes after the 1000 ms intro, then one every 420 ms, each a quarter step.
        Launcher.idle(1000 + 19 * 420 + 100);
        assertEquals(View.INVISIBLE, main.newgametext.getVisibility());
        // One more tick period ends the round, and 1500 ms lets the score dialog open.
        Launcher.idle(420 + 1500);
        assertEquals(View.VISIBLE, main.newgametext.getVisibility());
        assertEquals("TIME'S UP", scoreDialog().scoreNot.getText().toString());
    }

    @Test
    public void theMedalFollowsTheHitsForTheMode() {
        // mode, hits, medal: master counts 5, 10 and 15 hits; expert 10 and standard 20 for bronze.
        Object[][] rounds = {{2, 4, "medalnone"}, {2, 5, "medalbronze"}, {2, 10, "medalsilver"}, {2, 15, "medalgold"},
                {1, 9, "medalnone"}, {1, 10, "medalbronze"}, {0, 19, "medalnone"}, {0, 20, "medalbronze"}};
        for (Object[] round : rounds) {
            DifficultySelectBinding picker = picker();
            // The round's first value picks standard, expert or master.
            press(new View[]{picker.normalLayout, picker.expertLayout, picker.masterLayout}[(int) round[0]]);
            Launcher.idle(1000);
            for (int hit = 0; hit < (int) round[1]; hit++) {
                // Each hit presses the lit switch, then 250 ms lets the next grid light.
                press(switches[lit()]);
                Launcher.idle(250);
            }
            // Misses follow with no idle between them until the round is over, at most 30.
            for (int miss = 0; miss < 30 && main.newgametext.getVisibility() != View.VISIBLE; miss++) {
                press(switches[(lit() + 1) % 8]);
            }
            Launcher.idle(1500);
            DialogScoreBinding dialog = scoreDialog();
            assertEquals(String.valueOf(round[1]), dialog.hits.getText().toString());
            assertEquals(round[2], image(dialog.medalImage));
            press(dialog.exitButton);
        }
    }

    @Test
    public void pauseAndResumeAgainAndAgainAndStartAnewFromAPause() {
        press(main.newgamebtn);
        Launcher.idle(1000);
        for (int twice = 0; twice < 2; twice++) {
            press(main.pausebtn);
            // The life grid spells the pause banner.
            assertEquals("    == PAUSED ==    ", lifeGrid());
            assertPaused(true);
            press(main.pausebtn);
            assertPaused(false);
            // After resuming, the next tick still takes the full 2000 ms.
            assertTick(2000, 2000);
        }
        // Pausing the activity itself pauses the round as the button does, and resuming the
        // activity resumes the round.
        new Instrumentation().callActivityOnPause(activity);
        assertPaused(true);
        new Instrumentation().callActivityOnResume(activity);
        assertPaused(false);
        assertTick(2000, 2000);

        // NEW GAME asks first while a round runs: NO keeps playing, YES starts anew, even from a pause.
        press(switches[lit()]);
        press(main.newgamebtn);
        // Cancel on the confirmation keeps the round and its hit.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals("01", main.numberofhits.getText().toString());
        // NEW GAME works from a paused round as well.
        press(main.pausebtn);
        press(main.newgamebtn);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("00", main.numberofhits.getText().toString());
        assertEquals(0, score());
        // A new round starts with its 1000 ms intro and is not paused.
        assertTick(1000, 1000);
        assertPaused(false);
        press(main.pausebtn);
        assertPaused(true);
    }

    @Test
    public void holdingAMainButtonSpellsItsLabelOnTheLifeGridUntilReleased() {
        View[] buttons = {main.newgamebtn, main.statsbtn, main.ratebtn, main.settingsbtn, main.noadsbtn};
        String[] labels = {"   == NEW GAME ==   ", " == GAME RESULTS == ", "     == RATE ==     ",
                "   == SETTINGS ==   ", "    == NO ADS ==    "};
        for (int i = 0; i < buttons.length; i++) {
            // A touch down on the button shows its label; the matching up clears the grid to
            // blanks.
            buttons[i].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertEquals(labels[i], lifeGrid());
            buttons[i].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            assertEquals(" ".repeat(20), lifeGrid());
        }
    }

    private void assertPaused(boolean paused) {
        // The PAUSED text shows while paused and is gone otherwise; every switch is enabled
        // exactly when the round is not paused.
        assertEquals(paused ? View.VISIBLE : View.GONE, main.pausegametext.getVisibility());
        for (Button button : switches) {
            assertEquals(!paused, button.isEnabled());
        }
        if (paused) {
            for (ImageView grid : grids) {
                // With every grid cleared, 5000 ms without a redraw show that no tick runs while
                // paused.
                grid.setImageDrawable(null);
            }
            Launcher.idle(5000);
            assertNull(grids[0].getDrawable());
        }
    }

    /** Presses a control as a player can: only a shown, enabled and clickable one. */
    private static void press(View view) {
        // Fails rather than clicking a hidden, disabled or unclickable view.
        assertTrue(view.isShown() && view.isEnabled() && view.isClickable());
        view.performClick();
    }

    /** Milliseconds until the next tick lights a grid, give or take the 16 ms of a drawn frame. */
    private long tickWait() {
        // Clearing every grid makes lit return -1 until the next tick draws one.
        for (ImageView grid : grids) {
            grid.setImageDrawable(null);
        }
        // Robolectric's uptime clock moves only with the looper, so the difference counts
        // simulated milliseconds, read in 2 ms steps.
        long start = SystemClock.uptimeMillis();
        while (lit() < 0) {
            Launcher.idle(2);
        }
        return SystemClock.uptimeMillis() - start;
    }

    private long assertTick(long least, long most) {
        long wait = tickWait();
        // 20 ms either side is allowed: a 250 ms tick passes anywhere from 230 to 270 ms.
        assertTrue(wait + " ms", wait >= least - 20 && wait <= most + 20);
        return wait;
    }

    /** The one lit grid (its switch has the same number), or -1 when none is drawn. */
    private int lit() {
        int lit = -1;
        for (int i = 0; i < grids.length; i++) {
            // A cleared grid or the unlit newgrid2 image is skipped; a second lit grid fails the
            // check.
            if (grids[i].getDrawable() != null && !image(grids[i]).equals("newgrid2")) {
                assertEquals(-1, lit);
                lit = i;
            }
        }
        return lit;
    }

    private static int points(String litImage) {
        // The colour prefix picks the points: blue 1, green 2, amber 5, anything else 20, so
        // "amberlighthdc" scores 5.
        return litImage.startsWith("blue") ? 1 : litImage.startsWith("green") ? 2 : litImage.startsWith("amber") ? 5 : 20;
    }

    private String image(ImageView view) {
        // The entry name of the resource the drawable was created from, such as "newgrid2".
        return activity.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private int score() {
        // Read from scoreimage7 down to scoreimage0, most significant digit first.
        ImageView[] digits = {main.scoreimage7, main.scoreimage6, main.scoreimage5, main.scoreimage4, main.scoreimage3,
                main.scoreimage2, main.scoreimage1, main.scoreimage0};
        StringBuilder score = new StringBuilder();
        for (ImageView digit : digits) {
            // Each digit's image name is stripped to its digits and the eight are joined; parseInt
            // drops leading zeros.
            score.append(image(digit).replaceAll("\\D", ""));
        }
        return Integer.parseInt(score.toString());
    }

    private int lives() {
        // The lives image name reduced to its digits, so "lives3new" gives 3.
        return Integer.parseInt(image(main.livesimage).replaceAll("\\D", ""));
    }

    /** The life grid as text: letters, '=', '+', '1', blank cells as spaces and hit cells as '#'. */
    private String lifeGrid() {
        StringBuilder text = new StringBuilder();
        for (int cell = 1; cell <= 20; cell++) {
            // Cells l1 to l20 are looked up by name through getIdentifier.
            String name = image(activity.findViewById(activity.getResources().getIdentifier("l" + cell, "id", activity.getPackageName())));
            // Letter images map to the upper-cased seventh character, right after "letter", so
            // "lettern" gives 'N'; any image not named here counts as a hit cell '#'.
            text.append(name.equals("lifegrid") ? ' ' : name.equals("equals") ? '=' : name.equals("plus") ? '+'
                    : name.equals("number1") ? '1' : name.startsWith("letter") ? Character.toUpperCase(name.charAt(6)) : '#');
        }
        return text.toString();
    }

    private DifficultySelectBinding picker() {
        press(main.statsbtn);
        // The statistics button opens the mode picker, which is bound through its content view.
        return DifficultySelectBinding.bind(content(ShadowDialog.getLatestDialog()));
    }

    private static DialogScoreBinding scoreDialog() {
        return DialogScoreBinding.bind(content(ShadowDialog.getLatestDialog()));
    }

    private static View content(Dialog dialog) {
        // A dialog's layout root is the first child of its content frame.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private android.content.SharedPreferences prefs() {
        return activity.getSharedPreferences("GAME_PREFERENCES", Context.MODE_PRIVATE);
    }
}
