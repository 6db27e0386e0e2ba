package com.altarel;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.binding.ActivityFullscreenBinding;
import app.binding.DialogScoreBinding;
import app.binding.OptionsNewBinding;

import g0.g_2;

import h5.o_2;
import h5.p_2;

import k0.c_2;

public final class AltarelActivity extends Activity
        implements c_2, g_2 {

    // Dependencies and state
    private Context context = this;

    private boolean soundEnabled = true;
    private boolean backgroundEnabled = true;

    private boolean adsRemoved;
    private boolean gameStarted;
    private boolean running;
    private boolean paused;

    private boolean dialogFlag;
    /**
     * Stays correct if the byte wraps: in Java an even negative % 2 is 0 and an odd one is -1, so
     * the parity test in showScoreDialog still alternates.
     */
    private byte dialogCount;

    private boolean amberEnabled;

    private int clickSoundId;
    private int buzzSoundId;
    private int amberSound;
    private int blueSound;
    private int bonusSound;

    private int cursor;
    private int cursor2;
    private int rowIndex;
    private int colIndex;

    private int count;

    private int count2;

    private int count3;

    private int score;

    private int difficulty;

    private int randomTime;

    private int turns;

    private int gameMode;

    private int bestStreak;

    private int styleIndex;
    private int colourIndex;
    private int colourIndex2;

    private int gridStyle;

    private int frameCounter;

    private int blueHits;
    private int amberHits;
    private int greenHits;
    private int purpleHits;

    private Typeface termFont;
    private Button[] buttons;
    private ImageView[] grids;
    private ImageView[] lifegrids;

    /**
     * Bound to the main looper so posted runnables can touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ActivityFullscreenBinding bindingMain;
    private SoundPool sp;

    private j0.c_2 interstitial;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The new state is taken by flipping backgroundEnabled, not from isChecked, so the field and
     * the switch must start out in agreement.
     */
    private static final void toggleBackground(AltarelActivity activity, OptionsNewBinding optionsBinding, SharedPreferences prefs, CompoundButton buttonView, boolean isChecked) {
        if (activity.soundEnabled)
            activity.sp.play(activity.clickSoundId, 1, 1, 0, 0, 1);
        if (activity.backgroundEnabled) {
            activity.backgroundEnabled = false;
            optionsBinding.backgroundBtn.setTextOff(Html.fromHtml("Backlight<font color=\"#f94211\"> OFF</font>"));
            activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradient);
            activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdark);
        } else {
            activity.backgroundEnabled = true;
            optionsBinding.backgroundBtn.setTextOn(Html.fromHtml("Backlight<font color=\"#19d400\"> ON</font>"));
            // Only colourIndex values 0 to 6 have tinted drawables; any other value leaves the
            // previous backgrounds in place while the flag still reads on.
            switch (activity.colourIndex) {
                case 0:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientgreen);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkgreen);
                    break;
                case 1:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientamber);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkamber);
                    break;
                case 2:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientwhite);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkwhite);
                    break;
                case 3:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientblue);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkblue);
                    break;
                case 4:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientpink);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkpink);
                    break;
                case 5:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientred);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkred);
                    break;
                case 6:
                    activity.bindingMain.gridLayout.setBackgroundResource(R.drawable.gridgradientgreen2);
                    activity.bindingMain.switchLayout.backgroundView.setBackgroundResource(R.drawable.splashbackdarkgreen2);
                    break;
                default:
                    break;
            }
        }

        // apply() writes asynchronously, so the stored "background" value may lag a crash that
        // follows at once.
        prefs.edit().putBoolean("background", activity.backgroundEnabled).apply();

    }

    private static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onFontClicked(AltarelActivity activity, Typeface termFont, View view) {
        if (activity.soundEnabled) {
            activity.sp.play(activity.clickSoundId, 1, 1, 0, 0, 1);
        }
        activity.changeFont(termFont);
    }

    /**
     * running is cleared and gameLoop removed, so no queued tick runs against the reset board.
     */
    private void resetBoard() {

        running = false;
        dialogFlag = false;

        // Disable and update pause/game info views
        bindingMain.pauseButton.setVisibility(View.INVISIBLE);
        bindingMain.pauseButton.setEnabled(false);
        // dialogFlag was just set false, so this always leaves the pause button unchecked.
        bindingMain.pauseButton.setChecked(dialogFlag);
        bindingMain.hitText.setVisibility(View.INVISIBLE);
        bindingMain.numberOfHits.setVisibility(View.INVISIBLE);
        bindingMain.difficultyImage.setVisibility(View.INVISIBLE);
        bindingMain.newGameText.setVisibility(View.VISIBLE);
        bindingMain.rateButton.setVisibility(View.VISIBLE);
        bindingMain.missesImage.setVisibility(View.GONE);
        handler.removeCallbacks(gameLoop);
        bindingMain.missesImage.setImageResource(R.drawable.missesgridnewlarge);
        bindingMain.settingsButton.setEnabled(true);
        bindingMain.pauseGameText.setVisibility(View.INVISIBLE);

        if (!adsRemoved) {
            bindingMain.noAdsButton.setVisibility(View.VISIBLE);
        }

        // Disable all control buttons
        for (Button btn : buttons) {
            btn.setEnabled(false);
        }

        // Reset all grid squares and life indicators
        for (ImageView grid : grids) {
            grid.setImageResource(getGridDrawable(gridStyle));
        }
        for (ImageView life : lifegrids) {
            life.setImageResource(R.drawable.lifegrid);
        }
    }

    private static final void dismissOptions(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void showScoreDialog() {

        // Inflate a dialog layout
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogScoreBinding dialogScoreBinding = DialogScoreBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogScoreBinding.getRootView());

        dialog.show();

        // On every second dialog, show the interstitial unless one was already shown or ads are removed
        if ((dialogCount % 2 == 0) && !paused && !adsRemoved) {
            interstitial.h();
            // Setting paused keeps this block from running again until paused is cleared.
            paused = true;
            if (running) {
                showGameOver();
            }
        }


        // Only touches outside are ignored; setCancelable is left at its default, so back still
        // closes the dialog.
        dialog.setCanceledOnTouchOutside(false);

        dialogScoreBinding.scoreNot.setTypeface(termFont);
        dialogScoreBinding.totalHitsText.setTypeface(termFont);

        // Show "high score" messaging
        if ((colourIndex2 == score && score > 0 && gameMode == 0) || (count == score && score > 0 && gameMode == 1) || (difficulty == score && score > 0 && gameMode == 2) || (rowIndex == score && score > 0 && gameMode == 3)) {
            dialogScoreBinding.scoreNot.setText(getString(R.string.newhighscore));
            dialogScoreBinding.scoreNot.setTextColor(0xFFFF9900);
            setTextColorFromLong(dialogScoreBinding.highscore2, 0xFFB5E61DL);
            setTextColorFromLong(dialogScoreBinding.finalscore2, 0xFFB5E61DL);
            dialogScoreBinding.highScoreImage.setVisibility(View.VISIBLE);
        } else {
            // Mode 4 without gameStarted falls through to the timed-mode message.
            if (gameMode == 4 && gameStarted)
                dialogScoreBinding.scoreNot.setText(getString(R.string.loseobjective));
            else if (gameMode == 3 || gameMode == 4) {
                dialogScoreBinding.scoreNot.setText(getString(R.string.losetimed));
            } else
                dialogScoreBinding.scoreNot.setText(score >= 10000000 ? getString(R.string.win) : getString(R.string.lose));
            dialogScoreBinding.scoreNot.setTextColor(0xFFFFFFFF);
            dialogScoreBinding.highScoreImage.setVisibility(View.INVISIBLE);
        }

        dialogScoreBinding.bluehits.setTypeface(termFont);
        dialogScoreBinding.greenhits.setTypeface(termFont);
        dialogScoreBinding.amberhits.setTypeface(termFont);
        dialogScoreBinding.purplehits.setTypeface(termFont);
        dialogScoreBinding.hits.setTypeface(termFont);
        dialogScoreBinding.finalScoreText.setTypeface(termFont);
        dialogScoreBinding.finalscore2.setTypeface(termFont);

        animateCount(score,"",  dialogScoreBinding.finalscore2);
        animateCount(blueHits,"x",  dialogScoreBinding.bluehits);
        animateCount(greenHits,"x",  dialogScoreBinding.greenhits);
        animateCount(amberHits,"x",  dialogScoreBinding.amberhits);
        animateCount(purpleHits,"x",  dialogScoreBinding.purplehits);
        animateCount(frameCounter,"",  dialogScoreBinding.hits);

        dialogScoreBinding.highScoreText.setTypeface(termFont);
        dialogScoreBinding.highscore2.setTypeface(termFont);

        dialogScoreBinding.difficultyText.setTypeface(termFont);

        // Show the mode image and its high score
        switch (gameMode) {
            case 0:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modestandard2);
                dialogScoreBinding.highscore2.setText(String.valueOf(colourIndex2));
                break;
            case 1:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modeexpert2);
                dialogScoreBinding.highscore2.setText(String.valueOf(count));
                break;
            case 2:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modemaster2);
                dialogScoreBinding.highscore2.setText(String.valueOf(difficulty));
                break;
            case 3:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modetimed2);
                dialogScoreBinding.highscore2.setText(String.valueOf(rowIndex));
                break;
            case 4:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modeobjectives2);
                dialogScoreBinding.highscore2.setText(String.valueOf(colIndex));
                break;
        }

        // Show medal image based on the number of hits
        if (gameMode == 0) {
            if (frameCounter < 20)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalnone);
            if (20 <= frameCounter && frameCounter < 60)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalbronze);
            if (60 <= frameCounter && frameCounter < 140)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalsilver);
            if (frameCounter >= 140)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalgold);
        }
        // Thresholds are halved or lower compared with mode 0. For example, 30 earns silver here
        // but only bronze in mode 0.
        if (gameMode == 1) {
            if (frameCounter < 10)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalnone);
            if (10 <= frameCounter && frameCounter < 30)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalbronze);
            if (30 <= frameCounter && frameCounter < 80)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalsilver);
            if (frameCounter >= 80)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalgold);
        }
        // Five-wide bands: 4 gives none, 5 to 9 bronze, 10 to 14 silver, 15 or more gold.
        if (gameMode == 2) {

            if (frameCounter < 5)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalnone);
            if (5 <= frameCounter && frameCounter < 10)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalbronze);
            if (10 <= frameCounter && frameCounter < 15)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalsilver);
            if (frameCounter >= 15)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalgold);

        }

        // Show random tip, typed out character by character

        dialogScoreBinding.tips.setTypeface(termFont);
        dialogScoreBinding.tipsText.setTypeface(termFont);


        dialogScoreBinding.tips.setSelected(true);

        final String fullText = getString(R.string.tip, getRandomTip());
        final o_2 index = new o_2();
        final p_2 characterAdder = new p_2();
        final Handler tipHandler = new Handler(Looper.getMainLooper());
        // The runnable is stored in characterAdder.g before the first post, because
        // typeNextCharacter receives characterAdder and the same runnable is what gets posted.
        characterAdder.g = (Runnable) () -> typeNextCharacter(dialogScoreBinding, fullText, index, tipHandler, characterAdder);
        // A delay of 0 still defers the first character to a later main-loop turn, after the
        // dialog setup finishes.
        tipHandler.postDelayed((Runnable) characterAdder.g, 0L);

        // Dialog buttons become active after a short delay
        dialogScoreBinding.shareButton.setTypeface(termFont);
        // All three buttons are enabled 1200 ms later by runnables posted on the buttons
        // themselves. The click listeners are attached straight away.
        dialogScoreBinding.shareButton.postDelayed(() -> enableShareButton(dialogScoreBinding), 1200L);
        dialogScoreBinding.shareButton.setOnClickListener(v -> onModeClicked(this, v));
        dialogScoreBinding.retryButton.setTypeface(termFont);
        dialogScoreBinding.retryButton.postDelayed(() -> enableRetryButton(dialogScoreBinding), 1200L);
        dialogScoreBinding.retryButton.setOnClickListener(v -> onDialogOkClicked(dialog, this, v));
        dialogScoreBinding.exitButton.setTypeface(termFont);
        dialogScoreBinding.exitButton.postDelayed(() -> enableExitButton(dialogScoreBinding), 1200L);
        dialogScoreBinding.exitButton.setOnClickListener(v -> dismissDialog4(dialog, v));
    }
}
