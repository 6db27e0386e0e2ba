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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;

import app.binding.ActivityFullscreenBinding;
import app.binding.DifficultySelectBinding;
import app.binding.OptionsNewBinding;

import lifecycle.LifecycleListener;

import state.StateListener;

public final class AltarelActivity extends Activity implements LifecycleListener, StateListener {
    private int bestScore;
    private int bestRound;
    private int bestStreak;
    private int count;
    private int difficulty;
    private int rowIndex;
    private int colIndex;
    private SoundPool sp;
    private SharedPreferences sharedPreferences;
    private ActivityFullscreenBinding bindingMain;
    private int gameMode;
    private Button[] gridButtons;
    private byte gameState;
    private boolean adsRemoved;
    private boolean firstRun;
    private boolean amberEnabled;
    private int gridStyle;
    private int colourIndex;
    private int styleIndex;
    private int standardBestScore;
    private int expertBestScore;
    private int masterBestScore;
    private int timedBestScore;
    private int objectiveLevel;
    private int clickSoundId;
    private int selectSoundId;
    private int successSoundId;
    private int failSoundId;
    private int levelUpSoundId;
    private int backSoundId;
    private int gameOverSoundId;
    private int bonusSoundId;
    private int tickSoundId;
    private int startSoundId;
    private Context context = this;
    private boolean soundEnabled = true;
    private boolean backgroundEnabled = true;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread and can touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Builds the options dialog from current fields. Each control's label reflects the stored
     * state, and each listener persists its change through prefs.
     */
    private final void showOptionsDialog(Typeface installedFont, SharedPreferences prefs) {
        try {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            OptionsNewBinding inflate = OptionsNewBinding.inflate(getLayoutInflater());
            // Must come before setContentView, or the platform throws; 1 is the no-title feature.
            dialog.requestWindowFeature(1);
            dialog.setContentView(inflate.getRoot());
            dialog.show();

            final AltarelActivity activity = this;
            inflate.topSettingsBtn.setOnClickListener(view -> dismissOptionsDialog(activity, dialog, view));

            // 0 is View.VISIBLE, so the dialog's icon is hidden whenever the matching main-screen
            // button is not visible.
            if (bindingMain.statsButton.getVisibility() != 0) {
                inflate.iv4s.setVisibility(View.GONE);
            }

            if (bindingMain.noAdsButton.getVisibility() != 0) {
                inflate.iv3s.setVisibility(View.GONE);
            }

            inflate.noAdsNotif.setTypeface(installedFont);
            if (adsRemoved) {
                inflate.noAdsNotif.setText(getString(R.string.setting_withoutads));
            } else {
                inflate.noAdsNotif.setText(getString(R.string.setting_withads));
            }

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The translucent dialog leaves the game screen visible, and a zero dim keeps it
            // undarkened. The change takes effect only once the attributes are written back with
            // setAttributes.
            layoutParams.dimAmount = 0.0f;
            Window dialogWindow2 = dialog.getWindow();
            dialogWindow2.setAttributes(layoutParams);
            // The dialog closes only through its own buttons, not by tapping outside.
            dialog.setCanceledOnTouchOutside(false);
            inflate.title.setTypeface(installedFont);
            inflate.soundBtnText.setTypeface(installedFont);
            inflate.colourBlindText.setTypeface(installedFont);
            inflate.switchColourInfo.setTypeface(installedFont);
            inflate.styleBtnText.setTypeface(installedFont);
            inflate.gridBtnText.setTypeface(installedFont);
            inflate.backgroundBtnText.setTypeface(installedFont);
            inflate.helpBtnText.setTypeface(installedFont);
            inflate.version.setTypeface(installedFont);

            inflate.version.setText(getString(R.string.appSplash,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));

            // The checked state is set before the listener is attached, so restoring it does not
            // fire onSoundToggled, play a click or rewrite the preference.
            inflate.soundBtn.setChecked(soundEnabled);
            inflate.soundBtn.setTypeface(installedFont);
            if (soundEnabled) {
                inflate.soundBtn.setText(Html.fromHtml("Sound<font color=\"#19d400\"> ON</font>"));
            } else {
                inflate.soundBtn.setText(Html.fromHtml("Sound<font color=\"#f94211\"> OFF</font>"));
            }

            inflate.soundBtn.setOnCheckedChangeListener((button, checked) -> onSoundToggled(activity, inflate, prefs, button, checked));
            // Set before the listener is attached so the initial state does not trigger
            // onDaltonicToggled.
            inflate.colourBtn.setChecked(amberEnabled);
            inflate.colourBtn.setTypeface(installedFont);
            if (amberEnabled) {
                inflate.colourBtn.setText(Html.fromHtml("Daltonic Mode<font color=\"#19d400\"> ON</font>"));
            } else {
                inflate.colourBtn.setText(Html.fromHtml("Daltonic Mode<font color=\"#f94211\"> OFF</font>"));
            }
            inflate.colourBtn.setOnCheckedChangeListener((button, checked) -> onDaltonicToggled(activity, inflate, prefs, button, checked));
            final Button materialButton2 = (Button) dialog.findViewById(R.id.toggleColourBtn);
            materialButton2.setTypeface(installedFont);

            // Only 0 to 6 get a label; any other index leaves the button with its layout text.
            switch (colourIndex) {
                case 6:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#7FFF00\"> LIME  </font>"));
                    break;
                case 5:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#f91111\">  RED  </font>"));
                    break;
                case 4:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#ff82ff\"> PINK  </font>"));
                    break;
                case 3:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#00e0f9\"> BLUE  </font>"));
                    break;
                case 2:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#ffffff\"> WHITE </font>"));
                    break;
                case 1:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#e49f1f\"> AMBER </font>"));
                    break;
                case 0:
                    materialButton2.setText(Html.fromHtml("Switch Colour<font color=\"#b5e61d\"> GREEN </font>"));
                    break;
            }

            materialButton2.setOnClickListener(view -> onColourButtonClick(activity, materialButton2, prefs, view));
            inflate.styleBtn.setTypeface(installedFont);
            // Only 0 to 2 are labelled; other values keep the layout text.
            switch (styleIndex) {
                case 2:
                    inflate.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\">REALISTIC</font>"));
                    break;
                case 1:
                    inflate.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\"> SYMBOLS </font>"));
                    break;
                case 0:
                    inflate.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\"> NUMBERS </font>"));
                    break;
            }
            inflate.styleBtn.setOnClickListener(view -> onStyleButtonClick(activity, inflate, prefs, view));
            inflate.gridBtn.setTypeface(installedFont);
            // Only 0 to 8 are labelled; other values keep the layout text.
            switch (gridStyle) {
                case 8:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> REALISTIC</font>"));
                    break;
                case 7:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SLIM RECTANGLE</font>"));
                    break;
                case 6:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SMOOTH CIRCLE</font>"));
                    break;
                case 5:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> THIN CIRCLE</font>"));
                    break;
                case 4:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> HEXAGON</font>"));
                    break;
                case 3:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> DIAMOND</font>"));
                    break;
                case 2:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SQUARE</font>"));
                    break;
                case 1:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> RING</font>"));
                    break;
                case 0:
                    inflate.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> DEFAULT</font>"));
                    break;
            }
            inflate.gridBtn.setOnClickListener(view -> onGridButtonClick(activity, inflate, prefs, view));
            // Set before the listener is attached so the initial state does not trigger
            // toggleBackground.
            inflate.backgroundBtn.setChecked(backgroundEnabled);
            inflate.backgroundBtn.setTypeface(installedFont);
            if (backgroundEnabled) {
                inflate.backgroundBtn.setText(Html.fromHtml("Backlight<font color=\"#19d400\"> ON</font>"));
            } else {
                inflate.backgroundBtn.setText(Html.fromHtml("Backlight<font color=\"#f94211\"> OFF</font>"));
            }
            inflate.backgroundBtn.setOnCheckedChangeListener((button, checked) -> toggleBackground(activity, inflate, prefs, button, checked));
            inflate.helpBtn.setTypeface(installedFont);
            inflate.helpBtn.setOnClickListener(view -> onTermFontClick(activity, installedFont, view));
            inflate.optionClose.setTypeface(installedFont);
            inflate.optionClose.setOnClickListener(view -> closeDialog(dialog, view));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Opaque full-screen mode picker. Each entry shows the best score for that mode, and the
     * objective entry shows objectiveLevel.
     */
    private final void showDifficultyDialog(Typeface installedFont) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        DifficultySelectBinding inflate = DifficultySelectBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(1);
        dialog.setContentView(inflate.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // Mirrors the main screen: 0 is View.VISIBLE.
        if (bindingMain.statsButton.getVisibility() != 0) {
            inflate.icon4.setVisibility(View.GONE);
        }

        if (bindingMain.noAdsButton.getVisibility() != 0) {
            inflate.icon3.setVisibility(View.GONE);
        }

        inflate.difficultyText.setTypeface(installedFont);
        final AltarelActivity activity = this;
        inflate.topButton.setOnClickListener(view -> dismissDifficultyDialog(activity, dialog, view));
        inflate.standardText.setTypeface(installedFont);
        inflate.standardScore.setTypeface(installedFont);
        inflate.standardScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(standardBestScore)}));
        inflate.standardDesc.setTypeface(installedFont);
        inflate.normalLayout.setOnClickListener(view -> chooseFirstMode(dialog, activity, view));
        inflate.expertText.setTypeface(installedFont);
        inflate.expertScore.setTypeface(installedFont);
        inflate.expertScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(expertBestScore)}));
        inflate.expertDesc.setTypeface(installedFont);
        inflate.expertLayout.setOnClickListener(view -> chooseSecondMode(dialog, activity, view));
        inflate.masterText.setTypeface(installedFont);
        inflate.masterScore.setTypeface(installedFont);
        inflate.masterScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(masterBestScore)}));
        inflate.masterDesc.setTypeface(installedFont);
        inflate.masterLayout.setOnClickListener(view -> onDialogState2Click(dialog, activity, view));
        inflate.timedText.setTypeface(installedFont);
        inflate.timedScore.setTypeface(installedFont);
        inflate.timedScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(timedBestScore)}));
        inflate.timedDesc.setTypeface(installedFont);
        inflate.timedLayout.setOnClickListener(view -> onDialogState3Click(dialog, activity, view));
        inflate.objectiveText.setTypeface(installedFont);
        inflate.objectiveText.setText(getString(R.string.difficulty_objective, new Object[]{Integer.valueOf(objectiveLevel)}));
        inflate.objectiveDesc.setTypeface(installedFont);
        inflate.objectiveLayout.setOnClickListener(view -> onDialogState4Click(dialog, activity, view));
        inflate.cancelDiffButton.setTypeface(installedFont);
        inflate.cancelDiffButton.setOnClickListener(view -> dismissDialog3(dialog, view));
    }

    /**
     * The click plays only while sound is on. The dialog closes either way.
     */
    private static final void dismissOptionsDialog(AltarelActivity altarelActivity, Dialog dialog, View view) {
        if (altarelActivity.soundEnabled) {
            // Full volume on both channels, priority 0, no loop, normal rate.
            altarelActivity.sp.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        dialog.dismiss();
    }

    private static final void dismissDifficultyDialog(AltarelActivity altarelActivity, Dialog dialog, View view) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.sp.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        dialog.dismiss();
    }

    /**
     * The checked argument is ignored and soundEnabled is flipped instead, so the field and the
     * switch stay in step only while each change fires this once. The click plays only after
     * turning sound on, so turning it off is silent.
     */
    private static final void onSoundToggled(AltarelActivity altarelActivity, OptionsNewBinding optionsNewBinding, SharedPreferences sharedPreferences, CompoundButton compoundButton, boolean z) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.soundEnabled = false;
            // Only the label for the new state is updated; the visible text follows the switch
            // state.
            optionsNewBinding.soundBtn.setTextOff(Html.fromHtml(altarelActivity.getString(R.string.sound_setting) + "<font color=\"#f94211\"> OFF</font>"));
        } else {
            altarelActivity.soundEnabled = true;
            altarelActivity.sp.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            optionsNewBinding.soundBtn.setTextOn(Html.fromHtml(altarelActivity.getString(R.string.sound_setting) + "<font color=\"#19d400\"> ON</font>"));
        }

        // apply() writes asynchronously and reports no failure.
        sharedPreferences.edit().putBoolean("soundSetting", altarelActivity.soundEnabled)
                .apply();
    }

    /**
     * The dialog is dismissed first, and gameMode is set before startRound so the new round reads
     * the standard mode.
     */
    private static final void chooseFirstMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.sp.play(activity.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        // 0 is the mode chosen from the standard entry.
        activity.gameMode = 0;
        activity.startRound();
    }

    /**
     * The click plays before the flag flips, so it sounds on every toggle while sound is on. The
     * flag is stored under "colourhelp", not under a name matching the field.
     */
    private static final void onDaltonicToggled(AltarelActivity altarelActivity, OptionsNewBinding optionsNewBinding, SharedPreferences sharedPreferences, CompoundButton compoundButton, boolean z) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.sp.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        if (altarelActivity.amberEnabled) {
            altarelActivity.amberEnabled = false;
            optionsNewBinding.colourBtn.setTextOff(Html.fromHtml("Daltonic Mode<font color=\"#f94211\"> OFF</font>"));
        } else {
            altarelActivity.amberEnabled = true;
            optionsNewBinding.colourBtn.setTextOn(Html.fromHtml("Daltonic Mode<font color=\"#19d400\"> ON</font>"));
        }

        sharedPreferences.edit().putBoolean("colourhelp", altarelActivity.amberEnabled)
                .apply();
    }

    private static final void chooseSecondMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.sp.play(activity.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        // Pending gameLoop posts are dropped before the mode changes, so a queued tick cannot run
        // under mode 1.
        activity.handler.removeCallbacks(activity.gameLoop);
        // 1 is the mode chosen from the expert entry.
        activity.gameMode = 1;
        activity.startRound();
    }
}
