package com.altarel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import app.binding.ActivityFullscreenBinding;
import app.binding.OptionsNewBinding;

import g0.g_2;

import k0.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Game activity that also handles the options dialog. The colour, style and grid handlers each
 * advance their setting by one, wrap at the end, update the views and save the new index to the
 * SharedPreferences they are given.
 */
public final class AltarelActivity extends Activity implements c_2, g_2 {

    /**
     * Set when the activity is constructed, so it always refers to this activity.
     */
    private Context context = this;

    private SoundPool soundPool;
    private int clickSoundId, backSoundId, buzzSoundId, startSoundId;
    /**
     * gameMode is set to 2, 3 or 4 by the dialog handlers, each time just before startRound is
     * called.
     */
    private int gameMode, difficulty, rowIndex, bonusTimer, highlightIndex;
    // 0:Green, 1:Amber, 2:White, 3:Blue, 4:Pink, 5:Red, 6:Lime
    private int colourIndex;
    // 0:Numbers, 1:Symbols, 2:Realistic
    private int styleIndex;
    // 0:Default, 1:Ring, 2:Square, 3:Diamond, 4:Hexagon, 5:ThinCircle, 6:SmoothCircle, 7:SlimRect, 8:Realistic
    private int gridStyle;

    /**
     * Sound and background are on by default; the other flags start false.
     */
    private boolean amberEnabled,  soundEnabled = true, backgroundEnabled = true,
                    adsRemoved, paused, dialogFlag;

    private ActivityFullscreenBinding binding;

    private Button[] buttons;
    private ImageView[] grids;
    private LinearLayout[] backlightLayouts;


    // Lambda

    private static final void onColourButtonClick(AltarelActivity this$0, Button button, SharedPreferences $prefs, View it) {
        if (this$0.soundEnabled) {
            SoundPool soundPool = this$0.soundPool;

            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached and a missing pool fails here with the name "sp".
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                soundPool = null;
            }
            // Full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(this$0.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        // Wraps after the last colour, so clicks go 5 → 6 → 0. Adding a colour means raising this
        // bound and adding a block below.
        if (this$0.colourIndex < 6) {
            this$0.colourIndex++;
        } else {
            this$0.colourIndex = 0;
        }
        if (this$0.colourIndex == 0) {
            LinearLayout[] linearLayoutArr = this$0.backlightLayouts;
            int i = 0;
            if (linearLayoutArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr = null;
            }
            // Every backlight gets the same colour. An empty array just skips this step.
            int length = linearLayoutArr.length;
            while (i < length) {
                LinearLayout linearLayout = linearLayoutArr[i];
                i++;
                linearLayout.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.GREEN, null));
            }
            // With the background off, the grid and backdrop keep whatever drawables they already
            // had. Only the backlights and the label follow the new colour.
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding = this$0.binding;
                if (activityFullscreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding = null;
                }
                activityFullscreenBinding.gridLayout.setBackgroundResource(R.drawable.gridgradientgreen);
                ActivityFullscreenBinding activityFullscreenBinding2 = this$0.binding;
                if (activityFullscreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding2 = null;
                }
                activityFullscreenBinding2.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkgreen);
            }
            // While dialogFlag is set the life grid is not redrawn. The colour is still saved, and
            // the backlights still change.
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            // fromHtml renders the font tag, so only the colour name is tinted. The names are
            // padded to five characters ("BLUE ", " RED ") so the label keeps the same length.
            button.setText(Html.fromHtml("Switch Colour<font color=\"#b5e61d\"> GREEN </font>"));
        }
        if (this$0.colourIndex == 1) {
            LinearLayout[] linearLayoutArr2 = this$0.backlightLayouts;
            if (linearLayoutArr2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr2 = null;
            }
            for (LinearLayout linearLayout2 : linearLayoutArr2) {
                linearLayout2.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.AMBER, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding3 = this$0.binding;
                if (activityFullscreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding3 = null;
                }
                activityFullscreenBinding3.gridLayout.setBackgroundResource(R.drawable.gridgradientamber);
                ActivityFullscreenBinding activityFullscreenBinding4 = this$0.binding;
                if (activityFullscreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding4 = null;
                }
                activityFullscreenBinding4.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkamber);
            }
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#e49f1f\"> AMBER </font>"));
        }
        if (this$0.colourIndex == 2) {
            LinearLayout[] linearLayoutArr3 = this$0.backlightLayouts;
            if (linearLayoutArr3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr3 = null;
            }
            for (LinearLayout linearLayout3 : linearLayoutArr3) {
                linearLayout3.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.WHITE, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding5 = this$0.binding;
                if (activityFullscreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding5 = null;
                }
                activityFullscreenBinding5.gridLayout.setBackgroundResource(R.drawable.gridgradientwhite);
                ActivityFullscreenBinding activityFullscreenBinding6 = this$0.binding;
                if (activityFullscreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding6 = null;
                }
                activityFullscreenBinding6.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkwhite);
            }
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#ffffff\"> WHITE </font>"));
        }
        if (this$0.colourIndex == 3) {
            LinearLayout[] linearLayoutArr4 = this$0.backlightLayouts;
            if (linearLayoutArr4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr4 = null;
            }
            for (LinearLayout linearLayout4 : linearLayoutArr4) {
                linearLayout4.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.BLUE, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding7 = this$0.binding;
                if (activityFullscreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding7 = null;
                }
                activityFullscreenBinding7.gridLayout.setBackgroundResource(R.drawable.gridgradientblue);
                ActivityFullscreenBinding activityFullscreenBinding8 = this$0.binding;
                if (activityFullscreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding8 = null;
                }
                activityFullscreenBinding8.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkblue);
            }
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#00e0f9\"> BLUE  </font>"));
        }
        if (this$0.colourIndex == 4) {
            LinearLayout[] linearLayoutArr5 = this$0.backlightLayouts;
            if (linearLayoutArr5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr5 = null;
            }
            for (LinearLayout linearLayout5 : linearLayoutArr5) {
                linearLayout5.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.PINK, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding9 = this$0.binding;
                if (activityFullscreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding9 = null;
                }
                activityFullscreenBinding9.gridLayout.setBackgroundResource(R.drawable.gridgradientpink);
                ActivityFullscreenBinding activityFullscreenBinding10 = this$0.binding;
                if (activityFullscreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding10 = null;
                }
                activityFullscreenBinding10.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkpink);
            }
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#ff82ff\"> PINK  </font>"));
        }
        if (this$0.colourIndex == 5) {
            LinearLayout[] linearLayoutArr6 = this$0.backlightLayouts;
            if (linearLayoutArr6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr6 = null;
            }
            for (LinearLayout linearLayout6 : linearLayoutArr6) {
                linearLayout6.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.RED, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding11 = this$0.binding;
                if (activityFullscreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding11 = null;
                }
                activityFullscreenBinding11.gridLayout.setBackgroundResource(R.drawable.gridgradientred);
                ActivityFullscreenBinding activityFullscreenBinding12 = this$0.binding;
                if (activityFullscreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding12 = null;
                }
                activityFullscreenBinding12.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkred);
            }
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#f91111\">  RED  </font>"));
        }
        // Index 6 uses the CHARTREUSE colour and the green2 drawables, while the label shows LIME.
        if (this$0.colourIndex == 6) {
            LinearLayout[] linearLayoutArr7 = this$0.backlightLayouts;
            if (linearLayoutArr7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr7 = null;
            }
            for (LinearLayout linearLayout7 : linearLayoutArr7) {
                linearLayout7.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.CHARTREUSE, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding13 = this$0.binding;
                if (activityFullscreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding13 = null;
                }
                activityFullscreenBinding13.gridLayout.setBackgroundResource(R.drawable.gridgradientgreen2);
                ActivityFullscreenBinding activityFullscreenBinding14 = this$0.binding;
                if (activityFullscreenBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding14 = null;
                }
                activityFullscreenBinding14.switchLayout.backdrop.setBackgroundResource(R.drawable.splashbackdarkgreen2);
            }
            if (!this$0.dialogFlag) {
                this$0.updateLifeGrid(this$0.bonusTimer);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#7fff00\"> LIME  </font>"));
        }
        // apply() writes in the background. The "colour" key must match wherever the setting is
        // read back.
        $prefs.edit().putInt("colour", this$0.colourIndex).apply();
    }

    /**
     * Dismisses the dialog before anything else. Then it plays the start sound and starts a round
     * in mode 2. gameMode is assigned before startRound is called.
     */
    private static final void onDialogState2Click(Dialog $dialog, AltarelActivity this$0, View it) {
        $dialog.dismiss();
        if (this$0.soundEnabled) {
            SoundPool soundPool = null;
            // If the pool is missing this throws, so play is never called on null.
            if (this$0.soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
            } else {
                soundPool = this$0.soundPool;
            }
            soundPool.play(this$0.startSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        this$0.gameMode = 2;
        this$0.startRound();
    }

    /**
     * Cycles styleIndex through 0..2 and reskins the switches to match.
     */
    private static final void onStyleButtonClick(AltarelActivity this$0, OptionsNewBinding $optionsBinding, SharedPreferences $prefs, View it) {
        if (this$0.soundEnabled) {
            SoundPool soundPool = this$0.soundPool;

            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                soundPool = null;
            }
            soundPool.play(this$0.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        // Wraps after REALISTIC: 2 → 0.
        if (this$0.styleIndex < 2) {
            this$0.styleIndex++;
        } else {
            this$0.styleIndex = 0;
        }
        switch (this$0.styleIndex) {
            // NUMBERS gives each of switch0..switch7 its own numbered drawable through the
            // binding. The other two styles put one shared drawable on every entry of buttons.
            case 0:
                $optionsBinding.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\"> NUMBERS </font>"));
                ActivityFullscreenBinding activityFullscreenBinding = this$0.binding;
                if (activityFullscreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding = null;
                }
                activityFullscreenBinding.switchLayout.switch7.setBackgroundResource(R.drawable.switch7new);
                ActivityFullscreenBinding activityFullscreenBinding2 = this$0.binding;
                if (activityFullscreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding2 = null;
                }
                activityFullscreenBinding2.switchLayout.switch6.setBackgroundResource(R.drawable.switch6new);
                ActivityFullscreenBinding activityFullscreenBinding3 = this$0.binding;
                if (activityFullscreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding3 = null;
                }
                activityFullscreenBinding3.switchLayout.switch5.setBackgroundResource(R.drawable.switch5new);
                ActivityFullscreenBinding activityFullscreenBinding4 = this$0.binding;
                if (activityFullscreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding4 = null;
                }
                activityFullscreenBinding4.switchLayout.switch4.setBackgroundResource(R.drawable.switch4new);
                ActivityFullscreenBinding activityFullscreenBinding5 = this$0.binding;
                if (activityFullscreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding5 = null;
                }
                activityFullscreenBinding5.switchLayout.switch3.setBackgroundResource(R.drawable.switch3new);
                ActivityFullscreenBinding activityFullscreenBinding6 = this$0.binding;
                if (activityFullscreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding6 = null;
                }
                activityFullscreenBinding6.switchLayout.switch2.setBackgroundResource(R.drawable.switch2new);
                ActivityFullscreenBinding activityFullscreenBinding7 = this$0.binding;
                if (activityFullscreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding7 = null;
                }
                activityFullscreenBinding7.switchLayout.switch1.setBackgroundResource(R.drawable.switch1new);
                ActivityFullscreenBinding activityFullscreenBinding8 = this$0.binding;
                if (activityFullscreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding8 = null;
                }
                activityFullscreenBinding8.switchLayout.switch0.setBackgroundResource(R.drawable.switch0new);
                break;
            case 1:
                $optionsBinding.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\"> SYMBOLS </font>"));
                Button[] buttonArr = this$0.buttons;
                if (buttonArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttons");
                    buttonArr = null;
                }
                for (Button button : buttonArr) {
                    button.setBackgroundResource(R.drawable.switcharrownew);
                }
                break;
            case 2:
                $optionsBinding.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\">REALISTIC</font>"));
                Button[] buttonArr2 = this$0.buttons;
                if (buttonArr2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttons");
                    buttonArr2 = null;
                }
                for (Button button2 : buttonArr2) {
                    button2.setBackgroundResource(R.drawable.switchrealisticnew);
                }
                break;
        }
        // Saved under "switchStyle", in camel case, unlike "gridstyle".
        $prefs.edit().putInt("switchStyle", this$0.styleIndex).apply();
    }

    /**
     * Same flow as mode 2, but it plays the back sound rather than the start sound before starting
     * mode 3.
     */
    private static final void onDialogState3Click(Dialog $dialog, AltarelActivity this$0, View it) {
        $dialog.dismiss();
        if (this$0.soundEnabled) {
            SoundPool soundPool = null;
            if (this$0.soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
            } else {
                soundPool = this$0.soundPool;
            }
            soundPool.play(this$0.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        this$0.gameMode = 3;
        this$0.startRound();
    }

    /**
     * Cycles gridStyle through the nine styles 0..8 and applies the matching drawable to every
     * grid.
     */
    private static final void onGridButtonClick(AltarelActivity this$0, OptionsNewBinding $optionsBinding, SharedPreferences $prefs, View it) {
        if (this$0.soundEnabled) {
            SoundPool soundPool = this$0.soundPool;

            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                soundPool = null;
            }
            soundPool.play(this$0.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        // Wraps after REALISTIC: 8 → 0.
        if (this$0.gridStyle < 8) {
            this$0.gridStyle++;
        } else {
            this$0.gridStyle = 0;
        }
        // Looked up once and shared by every ImageView in grids.
        int drawable2 = this$0.getGridDrawable(this$0.gridStyle);
        ImageView[] imageViewArr = this$0.grids;
        if (imageViewArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grids");
            imageViewArr = null;
        }
        for (ImageView imageView : imageViewArr) {
            imageView.setImageResource(drawable2);
        }
        // These labels follow the index order in the gridStyle field comment. Reordering either
        // one means changing both, and getGridDrawable too.
        switch (this$0.gridStyle) {
            case 0:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> DEFAULT</font>"));
                break;
            case 1:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> RING</font>"));
                break;
            case 2:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SQUARE</font>"));
                break;
            case 3:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> DIAMOND</font>"));
                break;
            case 4:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> HEXAGON</font>"));
                break;
            case 5:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> THIN CIRCLE</font>"));
                break;
            case 6:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SMOOTH CIRCLE</font>"));
                break;
            case 7:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SLIM RECTANGLE</font>"));
                break;
            case 8:
                $optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> REALISTIC</font>"));
                break;
        }
        // Saved under "gridstyle", all lower case.
        $prefs.edit().putInt("gridstyle", this$0.gridStyle).apply();
    }

    /**
     * Same flow as mode 3: back sound, then gameMode 4 before startRound.
     */
    private static final void onDialogState4Click(Dialog $dialog, AltarelActivity this$0, View it) {
        $dialog.dismiss();
        if (this$0.soundEnabled) {
            SoundPool soundPool = null;
            if (this$0.soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
            } else {
                soundPool = this$0.soundPool;
            }
            soundPool.play(this$0.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        this$0.gameMode = 4;
        this$0.startRound();
    }


    /**
     * Holds no members. It only has a private constructor and the marker overload.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument only tells this overload apart from the private
         * one. Its value is never used.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
