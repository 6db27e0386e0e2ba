/*
 * Drives an eight-column reaction game. Each gameLoop tick lights one grid cell in one of four
 * colour bands, and a press on the switch in the same column scores that band's points, while a
 * miss meter counts ticks without a hit. The loop, onHit, handleMiss and the UI handlers share the
 * play state held in fields, and timed work is posted to the main thread through main-looper
 * Handlers or View.postDelayed. onCreate builds the views, then posts postCreateStart and
 * postCreateSetup, which load sounds and preferences, connect billing and wire the listeners
 * before hiding the splash. A round runs from startRound until recordScore, which calls
 * resetBoard, saves best scores to SharedPreferences and opens the score dialog; the options
 * handlers restyle the board and save each setting at once.
 */
package com.altarel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import ads.InterstitialAd;

import app.binding.ActivityFullscreenBinding;
import app.binding.ConfirmNewBinding;
import app.binding.DialogScoreBinding;
import app.binding.DifficultySelectBinding;
import app.binding.GameHelpBinding;
import app.binding.OptionsNewBinding;
import app.binding.SplashScreenBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.EventCallback;

import l0.h_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

/**
 * Main game screen. It runs the timed light game, tracks scores and lives, and handles the
 * remove-ads purchase through Play Billing.
 *
 * Game activity that also handles the options dialog. The colour, style and grid handlers each
 * advance their setting by one, wrap at the end, update the views and save the new index to the
 * SharedPreferences they are given.
 *
 * Game screen activity. It plays sounds through one SoundPool and receives purchase updates as the
 * BillingClient listener set in setupBilling.
 *
 * Activity for the game screen. Several static helpers take the activity as an explicit first
 * argument instead of using this, so they can be called from outside the instance.
 */
public final class AltarelActivity extends Activity implements EventCallback, PurchasesUpdatedListener {

    /**
     * Holds no state or behaviour beyond its two constructors; the public one ignores its
     * DefaultConstructorMarker argument and calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Created once when the class loads; the class keeps this single instance.
     */
    public static final Companion Companion = new Companion();

	/**
	 * SharedPreferences key of the ads-removed flag. handlePurchase writes the same key as the
	 * literal "NO", so the two spellings must stay equal or the flag would be split across two
	 * keys.
	 */
	private static final String GAME_PREFERENCES_NO = "NO";

	/**
	 * Log tag under which g writes its info line.
	 */
	private static final String TAG = "ADS";

    private int easyBestScore;
    private int normalBestScore;
    private int hardBestScore;
    private int endlessBestScore;
    private int gamesPlayed;
    private int totalHits;
    private int totalMisses;
    /**
     * Built in onCreate with room for eight simultaneous streams. The sound IDs below come from
     * load calls in postCreateStart and hold 0 until then. onStop and pauseGame pause it,
     * resumeGame resumes it, and onDestroy releases it.
     */
    private SoundPool soundPool;
    /**
     * Assigned in postCreateStart, about 100 ms after onCreate, so anything that reads or writes
     * it must run after that step; the options handlers receive this same object as their prefs
     * argument.
     */
    private SharedPreferences prefs;
    private Typeface termFont;
    /**
     * Inflated first in onCreate; almost every method reads or writes main-screen views through
     * it, so none of them may run before onCreate.
     */
    private ActivityFullscreenBinding bindingMain;
    private SplashScreenBinding splash;
    private BillingClient billingClient;
    /**
     * True from startRound until resetBoard. gameLoop reposts itself only while it is true, and
     * the idle-screen touch handlers draw their labels on the life grid only while it is false.
     */
    private boolean running;
    private int previousButton;
    /**
     * Switches in the order switch7 down to switch0. Index i here and in grids names the same
     * column, and that shared index is what onGridButtonPressed compares with randomGrid.
     */
    private Button[] buttons;
    private ImageView[] grids;
    /**
     * Twenty cells built from views l1 to l20, so binding view lN is lifegrids[N-1]. They show the
     * hit streak and are also used to spell short labels such as the pause and menu texts.
     */
    private ImageView[] lifegrids;
    private LinearLayout[] rows;
    /**
     * Colour strips behind the eight switches, in the same switch7-to-switch0 order;
     * loadPreferences and onColourButtonClick tint them from colourIndex.
     */
    private LinearLayout[] backlightLayouts;
    private int gridColumns;
    private int gridRows;
    private int screenWidth;
    private int screenHeight;
    private int gridSize;
    private byte volumeLevel;
    /**
     * In-memory copy of the "NO" preference. loadPreferences and the purchase handlers set it, and
     * it decides whether noadsbtn is shown and whether showScoreDialog may take its interstitial
     * branch.
     */
    private boolean adsRemoved;
    /**
     * Separate from pauseShown. startRound and resumeGame clear it and showScoreDialog sets it
     * after its interstitial branch, so that branch runs at most once until a round starts or
     * resumes.
     */
    private boolean paused;
    private boolean musicEnabled;
    private int bonusPoints;
    private int streakBonus;
    private boolean vibrationEnabled;
    private boolean gameOverShown;
    private int hitCount;
    /**
     * Ticks since the last hit or lost life. It is a double so that timed mode can add 0.25 per
     * tick; 0.25 is exact in binary, so twenty quarter steps land exactly on 5.0, the value
     * gameLoop tests with ==.
     */
    private double missCounter;
    /**
     * The current tick's roll in 0..9. The ranges 0-2, 3-5, 6-8 and 9 choose the colour band that
     * gameLoop lights and the points onHit awards: 1, 2, 5 or 20.
     */
    private int bandRoll;
    private int bestScore;
    private int patternStep;
    private int combo;
    private int patternLength;
    private int bestCombo;
    private int round;
    /**
     * Created in postCreateStart; showScoreDialog calls h on it.
     */
    private InterstitialAd interstitial;
    /**
     * Passed to selectMode by the level buttons, which use the values 0 to 3. getGameMode returns
     * this field.
     *
     * gameMode is set to 2, 3 or 4 by the dialog handlers, each time just before startRound is
     * called.
     */
    private int gameMode;
    private int missCount;
    /**
     * IDs returned by SoundPool.load. postCreateStart fills click, back, start and lifeLost here,
     * and blueSound, buzzSoundId, amberSound and bonusSound further down.
     */
    private int clickSoundId;
    private int hitSoundId;
    private int missSoundId;
    private int startSoundId;
    private int lifeLostSoundId;
    private int bonusSoundId;
    private int levelUpSoundId;
    private int gameOverSoundId;
    private int countdownSoundId;
    private int highScoreSoundId;
    private int errorSoundId;
    /**
     * This activity itself; the dialogs and the rate intent use it as their Context.
     */
    private Context context = this;
    /**
     * On by default until loadPreferences reads "soundSetting", whose default is also true.
     */
    private boolean soundEnabled = true;
    private boolean showHints = true;
    /**
     * Both handlers post to the main looper, so the game loop and every view update it makes run
     * on the UI thread.
     *
     * Bound to the main looper, so posted callbacks run on the UI thread and can touch views.
     * Bound to the main looper so posted runnables can touch views directly.
     * Runnables posted to this handler run on the main thread, where views may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
	private final Handler delayHandler = new Handler(Looper.getMainLooper());
	/**
	 * Posts the LIFE +1 banner and its clean-up. Using its own handler keeps these posts out of
	 * reach of onStop and onDestroy, which clear only handler.
	 */
	private final Handler bonusHandler = new Handler(Looper.getMainLooper());
	/**
	 * A game starts with 3 lives, which shows lives3new.
	 *
	 * Play starts with three lives.
	 */
    private int lives = 3;
    /**
     * Base tick period. In levels 1 and 2 the actual wait is drawn at random below this value.
     *
	 * Defaults to 2000 ms, i.e. two seconds, until something assigns it.
     */
    private long delayMillis = 2000L;
	private int comboCount;
	private int score;
	private int hit9SoundId;
	/**
	 * Played for green-band hits in onHit.
	 */
	private int buzzSoundId;
	private int backSoundId;
	private int hit10SoundId;
	// 0:Green, 1:Amber, 2:White, 3:Blue, 4:Pink, 5:Red, 6:Lime
	private int colourIndex;
	// 0:Numbers, 1:Symbols, 2:Realistic
	private int styleIndex;
	// 0:Default, 1:Ring, 2:Square, 3:Diamond, 4:Hexagon, 5:ThinCircle, 6:SmoothCircle, 7:SlimRect, 8:Realistic
	private int gridStyle;
	private int fourthScore;
	/**
	 * Backlight setting. When it is false, the grid and switch panels use the plain gradients
	 * instead of the ones tinted by colourIndex; it is stored under "background".
	 */
	private boolean backgroundEnabled = true;
    /**
     * Selects the alternative drawables in the four colour lookups and is stored under
     * "colourhelp". Each lookup reads it again on every call, so a change shows on the next lit
     * cell.
     */
    private boolean daltonicEnabled;
    /**
     * True while the pause banner is up. pauseGame sets it, and resumeGame, startRound and
     * resetBoard clear it; onPauseToggled reads it to choose between pausing and resuming.
     */
    private boolean pauseShown;
   /**
    * Read by onHit in mode 2 to decide whether the pending tick is removed before a new one is
    * posted.
    */
   private int frame;
   /**
    * Hits per colour band in the current round, shown on the score dialog and cleared by
    * startRound.
    */
   private int blueHits;
   private int greenHits;
   private int amberHits;
   private int purpleHits;
   private int blueSound;
   private int amberSound;
   private int bonusSound;
   /**
    * All hits in the current round. It drives the medal thresholds and, in mode 4, the objective
    * level at one level per 20 hits.
    */
   private int roundHits;
   private int adsShown;
   /**
    * Score dialogs shown so far. As a byte it wraps from 127 to -128, and because Java's % keeps
    * the sign, -128 % 2 is 0 and -127 % 2 is -1, so the even/odd alternation that gates the
    * interstitial branch carries on across the wrap.
    */
   private byte dialogCount;
   /**
    * Hits since the last miss or bonus life, in 0..20. It indexes lifegrids, so it must never pass
    * 20; onHit resets it to 0 when it reaches 20.
    */
   private int hitStreak;
   /**
    * Extra lives added to the next round's three starting lives and then cleared. startRound
    * neither reads nor clears it in timed mode.
    */
   private int carriedBonus;
    private int bestRound;
    private int bestStreak;
    private byte gameState;
    private boolean firstRun;
    /**
     * Best scores for modes 0 to 3, each loaded from and saved under a preference of the same
     * name.
     */
    private int standardBestScore;
    private int expertBestScore;
    private int masterBestScore;
    private int timedBestScore;
    /**
     * Highest number of 20-hit objectives reached in mode 4. It is stored under "objectiveLevel",
     * and the difficulty and score dialogs show it as mode 4's best.
     */
    private int objectiveLevel;
    private int selectSoundId;
    private int successSoundId;
    private int failSoundId;
    private int tickSoundId;
    /**
     * Set on every mode-4 tick and cleared at the end of recordScore; showScoreDialog reads it to
     * choose the objective-loss message.
     */
    private boolean gameStarted;
    private int cursor;
    private int cursor2;
    private int count2;
    private int count3;
    private int randomTime;
    private int turns;
	private boolean billingConnected;
	private int highScore;
	private int misses;
	private int level;
	private int roundTime;
	private int soundStart;
	private int soundEnd;
	private int soundGameOver;
	private int soundGameBegin;
	private int soundPriceLow;
	private int soundPriceLow2;
	private int soundPriceHigh;
	/**
	 * Index 0..7 of the cell lit on this tick, written by the show*Grid methods. A switch press is
	 * a hit only when the switch's index in buttons equals it.
	 */
	private int randomGrid;
	private boolean dialogOpen;
	private boolean gameOver;
	private int difficultyIndex;
	private int backgroundIndex;
	private int flashColour;
	private int lifeReset;
	private int lifeIndex;
	private int playCounter;
	private int progReset;
	private int playAgainMode;
	private int newGrid;
	private int keepHits;
	private int usedItem;
	private int highestPlays;
	private int gameOverCount;
	private int highscore1;
	private int highscore2;
	private boolean animOn = true;

    // Main game tick: picks the next pattern, redraws the grids and reschedules itself while running.
    private Runnable gameLoop = new Runnable() {
        @Override
        public void run() {
            // Timed mode (3) keeps the 9 and so lights only the purple band. Other modes draw 0..9
            // uniformly, which gives the blue, green, amber and purple bands 3, 3, 3 and 1 chances
            // in 10.
            setBandRoll(AltarelActivity.this, 9);
            if (getGameMode(AltarelActivity.this) != 3) {
                setBandRoll(AltarelActivity.this, RangesKt.random(new IntRange(0, 9), Random.Default));
            }
            // Every cell is first reset to the plain image of the chosen grid style, so only the
            // one cell lit below stands out on this tick.
            int drawable = getGridDrawable(getGridStyle(AltarelActivity.this));
            ImageView[] views = getGrids(AltarelActivity.this);
            int length = views.length;
            for (int i = 0; i < length; i++) {
                views[i].setImageResource(drawable);
            }
            // bandRoll falls into four bands: 0-2, 3-5, 6-8 and 9. A value outside them
            // draws no grid style.
            if (bandRoll >= 0 && bandRoll < 3) {
                showBlueGrid();
            }
            if (3 <= bandRoll && bandRoll < 6) {
                showGreenGrid();
            }
            if (6 <= bandRoll && bandRoll < 9) {
                showAmberGrid();
            }
            if (bandRoll == 9) {
                showPurpleGrid();
            }
            // Mode 4 has no miss meter on screen; each of its ticks records objective progress
            // instead.
            if (getGameMode(AltarelActivity.this) != 4) {
                showMissesGrid(missCounter);
            } else {
                updateObjectives(AltarelActivity.this);
            }
            // In modes 0-2 a full meter costs a life and restarts the count. The test comes before
            // this tick's increment, so with 2000 ms ticks, ticks one to five raise the counter
            // from 0 to 5 and the sixth tick without a hit takes the life.
            int level = getGameMode(AltarelActivity.this);
            if (level >= 0 && level < 3) {
                if (missCounter == 5.0) {
                    if (lives > 0) {
                        // The lives > 0 guard keeps the meter from pushing lives below zero; the
                        // game ends through recordScore once the count reaches 0.
                        setLives(AltarelActivity.this, lives - 1);
                        flashLight(lives, 0, false);
                        if (soundEnabled) {
                            getSoundPool(AltarelActivity.this).play(lifeLostSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                        }
                    }
                    if (lives == 0) {
                        recordScore();
                    }
                    setMissCounter(AltarelActivity.this, 0.0);
                }
            } else if (level == 3 && missCounter == 5.0) {
                // Timed mode has no lives, so a full meter ends the game at once. At 0.25 per 420
                // ms tick, twenty ticks fill the meter and the tick after them ends the round.
                if (soundEnabled) {
                    getSoundPool(AltarelActivity.this).play(lifeLostSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                recordScore();
            }
            // Reposting stops once running is false; resetBoard clears it and also removes any
            // tick still pending.
            if (running) {
                if (bandRoll >= 0 && bandRoll < 9 || getGameMode(AltarelActivity.this) == 3) {
                    // bandRoll 0-8 advances the counter, and so does every tick of level 3,
                    // whose index is always 9. Once the delay is 800 ms or less, only level 3
                    // keeps counting, in quarter steps.
                    if (getDelayMillis(AltarelActivity.this) > 800L) {
                        setMissCounter(AltarelActivity.this, missCounter + 1.0);
                    } else if (getGameMode(AltarelActivity.this) == 3) {
                        setMissCounter(AltarelActivity.this, missCounter + 0.25);
                    }
                }
                // The wait before the next tick: mode 1 draws uniformly from d/4..d, mode 2 from
                // d/10..d, and the other modes use d. LongRange includes both ends, so with d =
                // 2000, mode 1 waits 500..2000 ms and mode 2 waits 200..2000 ms.
                int mode = getGameMode(AltarelActivity.this);
                long delay;
                if (mode != 1) {
                    if (mode != 2) {
                        delay = getDelayMillis(AltarelActivity.this);
                    } else {
                        delay = RangesKt.random(new LongRange(getDelayMillis(AltarelActivity.this) / 10,
                                getDelayMillis(AltarelActivity.this)), Random.Default);
                    }
                } else {
                    delay = RangesKt.random(new LongRange(getDelayMillis(AltarelActivity.this) / 4,
                            getDelayMillis(AltarelActivity.this)), Random.Default);
                }
                // A hit also reposts this runnable 250 ms out, after removing this post in most
                // modes, so a quick hit shortens the wait for the next pattern.
                handler.postDelayed(this, delay);
            }
        }
    };

    /**
     * Records a completed remove-ads purchase, acknowledging it first when needed. State 1 is
     * Purchase.PurchaseState.PURCHASED and 2 is PENDING; any other state falls through the else
     * branch without a change.
     */
    private final void handlePurchase(Purchase purchase) {
        ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        if (purchase.getPurchaseState() == 1) {
            // An unacknowledged purchase is acknowledged and the method returns. The callback sets
            // and stores the flag and hides the button once the purchase is acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                AltarelActivity activity = this;
                billingClient.acknowledgePurchase(acknowledgeParams,
                        billingResult -> onPurchaseAcknowledged(purchase, activity, billingResult));
                return;
            }
            // A flag that is already stored means this purchase was recorded before, for instance
            // when queryPurchases reports it again at start-up, so no second toast is shown.
            if (prefs.getBoolean("NO", false)) {
                return;
            }
            adsRemoved = true;
            prefs.edit().putBoolean("NO", adsRemoved).apply();
            Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
        } else {
            if (purchase.getPurchaseState() == 2) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached only when an acknowledged purchase is recorded for the first time; the pending
        // path and the acknowledge request both return before this line.
        bindingMain.noadsbtn.setVisibility(View.GONE);
    }

    /**
     * Wired to switch2, which is buttons[5].
     */
    private static final void onButtonFiveClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(5);
    }

    /**
     * Runs when Play Billing answers the acknowledge request; response code 0 is
     * BillingResponseCode.OK. It reads the state again from the Purchase object captured when the
     * request was sent.
     */
    private static final void onPurchaseAcknowledged(Purchase purchase, AltarelActivity activity, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0 && purchase.getPurchaseState() == 1) {
            activity.adsRemoved = true;
            activity.prefs.edit().putBoolean(GAME_PREFERENCES_NO, true).apply();
            Toast.makeText(activity.getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
            activity.bindingMain.noadsbtn.setVisibility(View.GONE);
        }
    }

    /**
     * Wired to switch1, which is buttons[6].
     */
    private static final void onButtonSixClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(6);
    }

    /**
     * Opens the full-screen help dialog in the given typeface. Touches outside it are ignored, and
     * closeHelpButton dismisses it.
     */
    private final void showHelpDialog(Typeface typeface) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GameHelpBinding helpBinding = GameHelpBinding.inflate(getLayoutInflater());
        dialog.setContentView(helpBinding.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        helpBinding.helpContent0.setTypeface(typeface);
        helpBinding.helpContent1.setTypeface(typeface);
        helpBinding.helpContent2.setTypeface(typeface);
        helpBinding.helpContent3.setTypeface(typeface);
        helpBinding.helpContent4.setTypeface(typeface);
        helpBinding.helpContent5.setTypeface(typeface);
        helpBinding.helpContent6.setTypeface(typeface);
        helpBinding.helpContent7.setTypeface(typeface);
        helpBinding.bulletText1.setTypeface(typeface);
        helpBinding.bulletText2.setTypeface(typeface);
        helpBinding.bulletText3.setTypeface(typeface);
        helpBinding.bulletText4.setTypeface(typeface);
        helpBinding.helpTitle.setTypeface(typeface);
        helpBinding.closeHelpButton.setTypeface(typeface);
        helpBinding.closeHelpButton.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    /**
     * Wired to switch0, which is buttons[7].
     */
    private static final void onButtonSevenClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(7);
    }

    /**
     * Shared close handler for the help, options, difficulty, confirm and score dialogs; it plays
     * no sound.
     */
    private static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * When the client is not connected, setupBilling builds a new one and connects. That path only
     * restores owned purchases, so the player has to tap again to reach the purchase sheet.
     */
    private static final void onRemoveAdsClicked(AltarelActivity activity, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
        if (activity.billingClient.isReady()) {
            activity.queryRemoveAdsProduct();
        } else {
            activity.setupBilling();
        }
    }

    // A press on the current target counts as a hit, any other button as a miss.
    private final void onGridButtonPressed(int button) {
        // Because buttons and grids share their column order, buttons[3] (switch4) scores a hit
        // only when grids[3] (grid4) was lit on this tick.
        if (randomGrid == button) {
            onHit();
        } else {
            handleMiss();
        }
    }

    // While no game is running, pressing the "no ads" label lights it up and releasing it resets the life grid.
    private static final boolean onNoAdsTouched(AltarelActivity activity, View view, MotionEvent event) {
        Integer action;
        if (event != null) {
            action = Integer.valueOf(event.getAction());
        } else {
            action = null;
        }
        // A null event, and any action other than down or up, leaves the grid as it is.
        if (action == null || action.intValue() != MotionEvent.ACTION_DOWN) {
            if (action != null && action.intValue() == MotionEvent.ACTION_UP && !activity.running) {
                ImageView[] views = activity.lifegrids;
                for (int i = 0; i < views.length; i++) {
                    views[i].setImageResource(R.drawable.lifegrid);
                }
            }
        } else if (!activity.running) {
            ImageView[] views = activity.lifegrids;
            for (int i = 0; i < views.length; i++) {
                views[i].setImageResource(R.drawable.lifegrid);
            }
            // Since lN is lifegrids[N-1], these writes land on cells 4 to 15; the release branch
            // above clears them again.
            activity.bindingMain.l5.setImageResource(R.drawable.equals);
            activity.bindingMain.l6.setImageResource(R.drawable.equals);
            activity.bindingMain.l8.setImageResource(R.drawable.lettern);
            activity.bindingMain.l9.setImageResource(R.drawable.lettero);
            activity.bindingMain.l11.setImageResource(R.drawable.lettera);
            activity.bindingMain.l12.setImageResource(R.drawable.letterd);
            activity.bindingMain.l13.setImageResource(R.drawable.letters);
            activity.bindingMain.l15.setImageResource(R.drawable.equals);
            activity.bindingMain.l16.setImageResource(R.drawable.equals);
        }
        // Passing the event on to the view keeps its normal press handling, so the click listener
        // still runs; with no view the event is reported as consumed.
        return view != null ? view.onTouchEvent(event) : true;
    }

    // Shows the hit count and fills the life grid in the chosen colour, the newest cell marked.
    private final void updateLifeGrid(int hits) {
        TextView view;
        String string;
        // Counts below 10 and counts from 10 up are formatted through two different string
        // resources.
        if (hits < 10) {
            view = bindingMain.numberofhits;
            string = getString(R.string.hit_count, Integer.valueOf(hits));
        } else {
            view = bindingMain.numberofhits;
            string = getString(R.string.hit_count2, Integer.valueOf(hits));
        }
        view.setText(string);
        // At 0 every cell is cleared. For other counts only the first hits cells are overwritten
        // and later cells keep their image, which is why resumeGame and refreshGrid clear the grid
        // before calling this.
        if (hits == 0) {
            ImageView[] views = lifegrids;
            for (int i = 0; i < views.length; i++) {
                views[i].setImageResource(R.drawable.lifegrid);
            }
        }
        int filled;
        int newest;
        // colourIndex maps 1 to amber, 2 to white, 3 to blue, 4 to pink, 5 to red, and any other
        // value to green.
        if (colourIndex != 1) {
            if (colourIndex != 2) {
                if (colourIndex != 3) {
                    if (colourIndex != 4) {
                        if (colourIndex != 5) {
                            filled = R.drawable.lifegridgreen;
                            newest = R.drawable.lifegrid2;
                        } else {
                            filled = R.drawable.lifegridred;
                            newest = R.drawable.lifegridrednext;
                        }
                    } else {
                        filled = R.drawable.lifegridpink;
                        newest = R.drawable.lifegridpinknext;
                    }
                } else {
                    filled = R.drawable.lifegridblue;
                    newest = R.drawable.lifegridbluenext;
                }
            } else {
                filled = R.drawable.lifegridwhite;
                newest = R.drawable.lifegridwhitenext;
            }
        } else {
            filled = R.drawable.lifegridamb;
            newest = R.drawable.lifegridnextamber;
        }
        // hits must stay within 0..20 because it indexes the 20-cell lifegrids. For hits = 3,
        // cells 0 and 1 take the filled image and cell 2 the newest-marker image.
        for (int i = 0; i < hits; i++) {
            lifegrids[i].setImageResource(filled);
        }
        if (hits >= 1) {
            lifegrids[hits - 1].setImageResource(newest);
        }
    }

    /**
     * statsbtn handler: during a round it opens help, otherwise the mode picker that starts a new
     * round.
     */
    private static final void onGameResultsClicked(AltarelActivity activity, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
        if (activity.running) {
            activity.showHelpDialog(activity.termFont);
        } else {
            activity.showDifficultyDialog(activity.termFont);
        }
    }

    /**
     * Asks Play Billing for the one-time ("inapp") remove-ads product; launchPurchaseFlow receives
     * the answer and opens the purchase sheet.
     */
    private final void queryRemoveAdsProduct() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(CollectionsKt.listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.altarel.removeads")
                        .setProductType("inapp")
                        .build()))
                .build();
        AltarelActivity activity = this;
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> launchPurchaseFlow(activity, billingResult, list));
    }

	// Press shows "NEW GAME" in the indicator row and highlights the text; release restores the text colour.
	private static final boolean onNewGameTouch(AltarelActivity activity, View view, MotionEvent event) {
		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == MotionEvent.ACTION_DOWN) {
			if (!activity.running) {
				for (ImageView gridImage : activity.lifegrids) {
					gridImage.setImageResource(R.drawable.lifegrid);
				}

				// Since lN is lifegrids[N-1], these are cells 3 to 16; the release branch clears
				// them.
				activity.bindingMain.l4.setImageResource(R.drawable.equals);
				activity.bindingMain.l5.setImageResource(R.drawable.equals);
				activity.bindingMain.l7.setImageResource(R.drawable.lettern);
				activity.bindingMain.l8.setImageResource(R.drawable.lettere);
				activity.bindingMain.l9.setImageResource(R.drawable.letterw);
				activity.bindingMain.l11.setImageResource(R.drawable.letterg);
				activity.bindingMain.l12.setImageResource(R.drawable.lettera);
				activity.bindingMain.l13.setImageResource(R.drawable.letterm);
				activity.bindingMain.l14.setImageResource(R.drawable.lettere);
				activity.bindingMain.l16.setImageResource(R.drawable.equals);
				activity.bindingMain.l17.setImageResource(R.drawable.equals);
				activity.applyTextColor(activity.bindingMain.newgametext, 4294940928L);
			}
		} else if (action != null && action == MotionEvent.ACTION_UP && !activity.running) {
			for (ImageView gridImage : activity.lifegrids) {
				gridImage.setImageResource(R.drawable.lifegrid);
			}

			activity.applyTextColor(activity.bindingMain.newgametext, 4294967295L);
		}

		return view != null ? view.onTouchEvent(event) : true;
	}

	/**
	 * Only the first returned ProductDetails is offered. An error code or an empty list does
	 * nothing and shows no message.
	 */
	private static final void launchPurchaseFlow(AltarelActivity altarelActivity, BillingResult billingResult, List productDetailsList) {
		if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
			List productDetailsParams = CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
							.setProductDetails((ProductDetails) productDetailsList.get(0))
							.build()
			);
			BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams).build();
			// Launch the billing flow
			altarelActivity.billingClient.launchBillingFlow(altarelActivity, billingFlowParams);
		}
	}

	/**
	 * The checked argument is not read, so the direction of the switch depends only on pauseShown.
	 */
	private static final void onPauseToggled(AltarelActivity activity, CompoundButton button, boolean checked) {
		if (activity.soundEnabled) {
			activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		if (!activity.pauseShown) {
			activity.pauseGame();
		} else {
			activity.resumeGame();
		}
	}

	// Shows the lives counter image; negative values fall back to the empty grid.
	private final void setLivesImage(int lives) {
		ImageView view = bindingMain.livesimage;
		int resId;
		if (lives == 0) {
			resId = R.drawable.lives0new;
		} else if (lives == 1) {
			resId = R.drawable.lives1new;
		} else if (lives == 2) {
			resId = R.drawable.lives2new;
		} else if (lives == 3) {
			resId = R.drawable.lives3new;
		} else if (lives == 4) {
			resId = R.drawable.lives4new;
		} else if (lives == 5) {
			resId = R.drawable.lives5new;
		} else if (lives == 6) {
			resId = R.drawable.lives6new;
		} else if (lives == 7) {
			resId = R.drawable.lives7new;
		} else if (lives == 8) {
			resId = R.drawable.lives8new;
		} else if (lives == 9) {
			resId = R.drawable.lives9new;
		} else if (lives == 10) {
			resId = R.drawable.lives10new;
		} else if (lives == 11) {
			resId = R.drawable.lives11new;
		} else if (lives == 12) {
			resId = R.drawable.lives12new;
		} else if (lives == 13) {
			resId = R.drawable.lives13new;
		} else if (lives == 14) {
			resId = R.drawable.lives14new;
		} else if (lives == 15) {
			resId = R.drawable.lives15new;
		} else if (lives == 16) {
			resId = R.drawable.lives16new;
		} else if (lives == 17) {
			resId = R.drawable.lives17new;
		} else if (lives == 18) {
			resId = R.drawable.lives18new;
		} else if (lives == 19) {
			resId = R.drawable.lives19new;
		} else if (lives == 20) {
			resId = R.drawable.lives20new;
		} else if (lives >= 21) {
			// Counts from 21 up share one image, so they are not told apart on screen.
			resId = R.drawable.lives20plusnew;
		} else {
			resId = R.drawable.livesgridnew2;
		}
		view.setImageResource(resId);
	}

	/**
	 * Builds a plain-text ACTION_SEND intent quoting the current score and the given mode name,
	 * and lets the user pick the target app through a chooser.
	 */
	private final void shareScore(String mode) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.TEXT",
				"Like arcade games? Try out Altarel for Android for free! I got a score of " + score + " in " + mode
				+ " mode!");
		startActivity(Intent.createChooser(intent, "Share this score"));
	}

	// Locks the buttons and brings the switches back one after another, 125 ms apart.
	private final void enableSwitchesInSequence() {
		// setClickable(false) blocks presses during the intro; enableSwitch0 makes all eight
		// clickable again through enableAllButtons once the last switch is enabled.
		for (Button button : buttons) {
			button.setClickable(false);
		}
		// Each callback is posted on its own switch, 125 ms apart, from switch7 at 125 ms to
		// switch0 at 1000 ms. All of them run on the UI thread.
		bindingMain.switchlayout.switch7.postDelayed(() -> enableSwitch7(this), 125L);
		bindingMain.switchlayout.switch6.postDelayed(() -> enableSwitch6(this), 250L);
		bindingMain.switchlayout.switch5.postDelayed(() -> enableSwitch5(this), 375L);
		bindingMain.switchlayout.switch4.postDelayed(() -> enableSwitch4(this), 500L);
		bindingMain.switchlayout.switch3.postDelayed(() -> enableSwitch3(this), 625L);
		bindingMain.switchlayout.switch2.postDelayed(() -> enableSwitch2(this), 750L);
		bindingMain.switchlayout.switch1.postDelayed(() -> enableSwitch1(this), 875L);
		bindingMain.switchlayout.switch0.postDelayed(() -> enableSwitch0(this), 1000L);
	}

	/**
	 * Second half of flashLight, run 250 ms later: it shows the actual lives count and puts back
	 * the plain miss-meter image.
	 */
	private static final void updateLivesDisplay(AltarelActivity activity, int lives) {
		activity.setLivesImage(lives);
		activity.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlarge);
	}

	private static final void enableSwitch7(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch7.setEnabled(true);
	}

   /**
    * Wrong press: plays the life-lost sound, empties the miss meter and the hit streak, and takes
    * a life except in timed mode, where lives stays at 0. In modes 0-2 the game ends only when
    * lives reaches 0.
    */
   private final void handleMiss() {
      if(this.soundEnabled) {
         this.soundPool.play(this.lifeLostSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
      }

      this.missCounter = 0.0D;
      if(this.gameMode != 3) {
         --this.lives;
      }

      this.flashLight(this.lives, 0, false);
      this.hitStreak = 0;
      this.updateLifeGrid(this.hitStreak);
      if(this.lives == 0 && this.gameMode != 3) {
         this.recordScore();
      }

      // Timed and objectives modes end on the first wrong press, whatever the lives count.
      if(this.gameMode == 3 || this.gameMode == 4) {
         this.bindingMain.missesimage.setBackgroundResource(R.drawable.missesgridnewlarge);
         this.recordScore();
      }

   }


   /**
    * Runs at the end of the switch intro, restoring clickability to all eight switches and
    * enabling newgamebtn as well.
    */
   private final void enableAllButtons() {
      this.bindingMain.newgamebtn.setEnabled(true);
      Button[] allButtons = this.buttons;
      int count = allButtons.length;

      for(int index = 0; index < count; ++index) {
         allButtons[index].setClickable(true);
      }

   }

   /**
    * Counts a TextView up from 0 to target over 1.1 s, writing prefix before each value. With
    * target 0 it shows the prefix followed by 0.
    */
   private final void animateCount(int target, final String prefix, final TextView view) {
      ValueAnimator animator = ValueAnimator.ofInt(0, target);
      animator.setDuration(1100L);
      animator.addUpdateListener(update -> updateCountText(view, prefix, animator, update));
      animator.start();
   }

   /**
    * Arms a new round in the current gameMode: clears counters and score, sets the base delay
    * (2000 ms, 1300 ms in mode 4, 420 ms in mode 3) and lives (3 plus carriedBonus, or 0 in timed
    * mode), sets up the HUD and schedules the first tick. It does not remove an earlier gameLoop
    * post, so callers that may run while a tick is pending remove it first, as selectMode does.
    */
   private final void startRound() {
      this.running = true;
      this.paused = false;
      this.pauseShown = false;
      this.roundHits = 0;
      this.blueHits = 0;
      this.amberHits = 0;
      this.greenHits = 0;
      this.purpleHits = 0;
      this.score = 0;
      this.delayMillis = 2000L;
      int mode = this.gameMode;
      if(mode != 3) {
         if(mode == 4) {
            this.delayMillis = 1300L;
         }
      } else {
         this.delayMillis = 420L;
      }

      if(this.gameMode != 3) {
         mode = this.carriedBonus;
         this.lives = 3 + mode;
         this.carriedBonus = 0;
      } else {
         this.lives = 0;
      }

      this.hitStreak = 0;
      this.updateScore(0);
      // hits = 1 selects the start image in flashLight; the real lives count follows 250 ms later.
      this.flashLight(this.lives, 1, false);
      this.updateLifeGrid(this.hitStreak);
      this.bindingMain.pausebtn.setChecked(this.paused);
      // While ads are shown, the remove-ads button is hidden for the round; resetBoard shows it
      // again at the end.
      if(!this.adsRemoved) {
         this.bindingMain.noadsbtn.setVisibility(View.GONE);
      }

      // Mode 3 hides pause and rating and disables settings.
      if(this.gameMode != 3) {
         this.bindingMain.pausebtn.setVisibility(View.VISIBLE);
         this.bindingMain.settingsbtn.setEnabled(true);
         this.bindingMain.ratebtn.setVisibility(View.VISIBLE);
      } else {
         this.bindingMain.pausebtn.setVisibility(View.INVISIBLE);
         this.bindingMain.settingsbtn.setEnabled(false);
         this.bindingMain.ratebtn.setVisibility(View.GONE);
      }

      this.bindingMain.hittext.setVisibility(View.VISIBLE);
      this.bindingMain.numberofhits.setVisibility(View.VISIBLE);
      mode = this.gameMode;
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               if(mode != 3) {
                  if(mode == 4) {
                     this.bindingMain.difficultyimage.setImageResource(R.drawable.modeobjectives2);
                  }
               } else {
                  this.bindingMain.difficultyimage.setImageResource(R.drawable.modetimed2);
               }
            } else {
               this.bindingMain.difficultyimage.setImageResource(R.drawable.modemaster2);
            }
         } else {
            this.bindingMain.difficultyimage.setImageResource(R.drawable.modeexpert2);
         }
      } else {
         this.bindingMain.difficultyimage.setImageResource(R.drawable.modestandard2);
      }

      this.bindingMain.difficultyimage.setVisibility(View.VISIBLE);
      this.bindingMain.newgametext.setVisibility(View.INVISIBLE);
      this.bindingMain.statsbtn.setVisibility(View.INVISIBLE);
      // Mode 2 hides the meter, but its count still grows and still costs lives in gameLoop.
      if(this.gameMode != 2) {
         this.bindingMain.missesimage.setVisibility(View.VISIBLE);
      } else {
         this.bindingMain.missesimage.setVisibility(View.INVISIBLE);
      }

      this.missCounter = 0.0D;
      this.showMissesGrid(this.missCounter);
      // The switches return over the first second, and both the pause button and the first tick
      // wait 1000 ms, so the intro ends just as play starts.
      this.enableSwitchesInSequence();
      AltarelActivity activity = this;
      this.bindingMain.pausebtn.postDelayed(() -> enablePauseButton(activity), 1000L);
      this.handler.postDelayed(this.gameLoop, 1000L);
   }

   /**
    * Undoes pauseGame: clears the banner, re-enables the switches, brings back the hit UI and
    * sounds, and redraws the current streak before restarting the loop.
    */
   private final void resumeGame() {
      this.paused = false;
      this.pauseShown = false;
      ImageView[] grids = this.lifegrids;
      int count = grids.length;

      for(int index = 0; index < count; ++index) {
         grids[index].setImageResource(R.drawable.lifegrid);
      }

      Button[] allButtons = this.buttons;
      count = allButtons.length;

      for(int index = 0; index < count; ++index) {
         allButtons[index].setEnabled(true);
      }

      this.bindingMain.hittext.setVisibility(View.VISIBLE);
      this.bindingMain.numberofhits.setVisibility(View.VISIBLE);
      this.bindingMain.pausegametext.setVisibility(View.GONE);
      this.soundPool.autoResume();
      this.updateLifeGrid(this.hitStreak);
      // The first tick after resuming waits the current delayMillis. Later ticks are reposted by
      // onHit.
      this.handler.postDelayed(this.gameLoop, this.delayMillis);
   }

   /**
    * Reads the value from animator rather than from update; here both are the same animator.
    */
   private static final void updateCountText(TextView textOutput, String preNumberText, ValueAnimator animator, ValueAnimator update) {
      textOutput.setText(preNumberText + animator.getAnimatedValue());
   }

   private static final void enablePauseButton(AltarelActivity activity) {
      activity.bindingMain.pausebtn.setEnabled(true);
   }

   /**
    * Called by onHit when the score reaches 10,000,000; the round ends through recordScore in the
    * same way as a loss.
    */
   private final void finishGame() {
      this.recordScore();
   }

   /**
    * Shows the hit image on the miss meter, then after 500 ms swaps in one of four coloured
    * variants and writes that choice into colourIndex.
    */
   private final void showHitFlash() {
      this.bindingMain.missesimage.setImageResource(R.drawable.hit);
      // random colour index in 0..3
      int colour = RangesKt.random(new IntRange(0, 3), Random.Default);
      AltarelActivity activity = this;
      new Handler(Looper.getMainLooper()).postDelayed(() -> setHitColor(colour, activity), 500L);
   }

   /**
    * Correct press: adds the band's points (blue 1, green 2, amber 5, purple 20), counts the hit,
    * updates streak and lives, speeds the game up and schedules the next tick 250 ms out. Purple
    * also grants a life and, outside timed mode, lengthens the tick by 550 ms.
    */
   private final void onHit() {
      ++this.roundHits;
      ++this.hitStreak;
      this.missCounter = 0.0D;
      int zone = this.bandRoll;
      if(0 <= zone && zone < 3) {
         this.score = this.score + 1;
         ++this.blueHits;
         if(this.soundEnabled) {
            this.soundPool.play(this.blueSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.bindingMain.hittext.setImageResource(R.drawable.hiticonblue);
      }

      zone = this.bandRoll;
      if(3 <= zone && zone < 6) {
         this.score += 2;
         ++this.greenHits;
         if(this.soundEnabled) {
            this.soundPool.play(this.buzzSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.bindingMain.hittext.setImageResource(R.drawable.hiticongreen);
      }

      zone = this.bandRoll;
      if(6 <= zone && zone < 9) {
         this.score += 5;
         ++this.amberHits;
         if(this.soundEnabled) {
            this.soundPool.play(this.amberSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.bindingMain.hittext.setImageResource(R.drawable.hiticonamber);
      }

      if(this.bandRoll == 9) {
         this.score += 20;
         ++this.purpleHits;
         ++this.lives;
         if(this.soundEnabled) {
            this.soundPool.play(this.bonusSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         if(this.gameMode != 3) {
            this.delayMillis += 550L;
         }

         this.flashLight(this.lives, 0, true);
         this.bindingMain.hittext.setImageResource(R.drawable.hiticonpurple);
      }

      // Other switches are disabled until resetHitIcon runs 250 ms later, so presses on them in
      // that window are ignored rather than counted as misses.
      for(int index = 0; index < 8; ++index) {
         if(index != this.randomGrid) {
            this.buttons[index].setEnabled(false);
         }
      }

      AltarelActivity activity = this;
      this.bindingMain.hittext.postDelayed(() -> resetHitIcon(activity), 250L);
      // The display is updated before the cap test; at 10,000,000 or more the round ends.
      this.updateScore(this.score);
      if(this.score >= 10000000) {
         this.finishGame();
      }

      this.updateLifeGrid(this.hitStreak);
      // every 20 hits grants an extra life
      if(this.hitStreak % 20 == 0) {
         ++this.lives;
         this.flashLight(this.lives, 0, true);
         if(this.soundEnabled) {
            this.soundPool.play(this.bonusSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.hitStreak = 0;
         this.updateLifeGrid(this.hitStreak);
         // The banner is drawn at once, and after one second refreshGrid clears it and redraws the
         // streak.
         this.bonusHandler.postDelayed(() -> showExtraLife(activity), 0L);
         this.bonusHandler.postDelayed(() -> refreshGrid(activity), 1000L);
      }

      // In modes 0-2 each hit shortens the tick by 50 ms while it is above 200 ms. From 2000 ms,
      // 24 hits without a purple give 800 ms and 36 give the 200 ms floor.
      if(this.delayMillis > 200L && (this.gameMode != 3 && this.gameMode != 4)) {
         this.delayMillis -= 50L;
      }

      // The pending tick gives way to the new one 250 ms out. In mode 2 it is removed only when
      // frame is a multiple of 5; otherwise both posts stay queued.
      if(this.gameMode == 2) {
         if(this.frame % 5 == 0) {
            this.handler.removeCallbacks(this.gameLoop);
         }
      } else {
         this.handler.removeCallbacks(this.gameLoop);
      }

      this.handler.postDelayed(this.gameLoop, 250L);
   }

   /**
    * Maps 0..3 to the blue, green, amber and purple hit images and stores the same number in
    * colourIndex; any other value returns with no change.
    */
   private static final void setHitColor(int colour, AltarelActivity activity) {
      int index;
      if(colour != 0) {
         if(colour != 1) {
            if(colour != 2) {
               if(colour != 3) {
                  return;
               }

               activity.bindingMain.missesimage.setImageResource(R.drawable.hitpurple);
               index = 3;
            } else {
               activity.bindingMain.missesimage.setImageResource(R.drawable.hitamber);
               index = 2;
            }
         } else {
            activity.bindingMain.missesimage.setImageResource(R.drawable.hitgreen);
            index = 1;
         }
      } else {
         activity.bindingMain.missesimage.setImageResource(R.drawable.hitblue);
         index = 0;
      }

      activity.colourIndex = index;
   }

   /**
    * Ends the 250 ms hit window: puts back the plain hit icon and re-enables every switch,
    * including those that onHit disabled.
    */
   private static final void resetHitIcon(AltarelActivity activity) {
      activity.bindingMain.hittext.setImageResource(R.drawable.hiticon);
      Button[] allButtons = activity.buttons;
      int count = allButtons.length;

      for(int index = 0; index < count; ++index) {
         allButtons[index].setEnabled(true);
      }

   }

   /**
    * Static entry point through which postCreateStart loads the stored settings.
    */
   private static final void applyPreferences(AltarelActivity activity) {
      activity.loadPreferences();
   }

   // shows "== LIFE +1 ==" on the life grid
   private static final void showExtraLife(AltarelActivity activity) {
      // The try swallows any exception, so a failed update leaves the banner partly drawn instead
      // of throwing out of the posted callback.
      try {
         ImageView[] grids = activity.lifegrids;

         for(int index = 0; index < grids.length; ++index) {
            grids[index].setImageResource(R.drawable.lifegrid);
         }

         activity.lifegrids[3].setImageResource(R.drawable.equals);
         activity.lifegrids[4].setImageResource(R.drawable.equals);
         activity.lifegrids[6].setImageResource(R.drawable.letterl);
         activity.lifegrids[7].setImageResource(R.drawable.letteri);
         activity.lifegrids[8].setImageResource(R.drawable.letterf);
         activity.lifegrids[9].setImageResource(R.drawable.lettere);
         activity.lifegrids[12].setImageResource(R.drawable.plus);
         activity.lifegrids[13].setImageResource(R.drawable.number1);
         activity.lifegrids[15].setImageResource(R.drawable.equals);
         activity.lifegrids[16].setImageResource(R.drawable.equals);
      } catch (Exception ignored) {
      }

   }

   /**
    * Static entry point through which postCreateSetup wires the main-screen listeners.
    */
   private static final void setupListeners(AltarelActivity activity) {
      activity.setupMenuListeners();
   }

   /**
    * Runs one second after the LIFE +1 banner: clears it and redraws the current streak, which may
    * have grown in the meantime.
    */
   private static final void refreshGrid(AltarelActivity activity) {
      try {
         ImageView[] grids = activity.lifegrids;

         for(int index = 0; index < grids.length; ++index) {
            grids[index].setImageResource(R.drawable.lifegrid);
         }

         activity.updateLifeGrid(activity.hitStreak);
      } catch (Exception ignored) {
      }

   }

    /**
     * Builds the options dialog from the current settings and wires each control to a static
     * handler that changes the setting, restyles the main screen and writes the new value to
     * prefs. Each checked state is set before its listener is attached, so filling in the dialog
     * does not fire the handlers.
     */
    private final void showOptionsDialog(Typeface installedFont, SharedPreferences prefs) {
        // getPackageInfo declares a checked exception; the catch passes any throwable on as
        // unchecked through rethrow.
        try {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            OptionsNewBinding inflate = OptionsNewBinding.inflate(getLayoutInflater());
            // Must come before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(inflate.getRoot());
            dialog.show();

            final AltarelActivity activity = this;
            inflate.topSettingsBtn.setOnClickListener(view -> dismissOptionsDialog(activity, dialog, view));

            // The dialog's icon is hidden whenever the matching main-screen button is not visible.
            if (bindingMain.statsbtn.getVisibility() != View.VISIBLE) {
                inflate.iv4s.setVisibility(View.GONE);
            }

            if (bindingMain.noadsbtn.getVisibility() != View.VISIBLE) {
                inflate.iv3s.setVisibility(View.GONE);
            }

            inflate.noAdsNotif.setTypeface(installedFont);
            if (adsRemoved) {
                inflate.noAdsNotif.setText(getString(R.string.setting_withoutads));
            } else {
                inflate.noAdsNotif.setText(getString(R.string.setting_withads));
            }

            // A dimAmount of 0 keeps the screen behind the translucent dialog at full brightness.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(layoutParams);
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

            inflate.soundBtn.setChecked(soundEnabled);
            inflate.soundBtn.setTypeface(installedFont);
            if (soundEnabled) {
                inflate.soundBtn.setText(Html.fromHtml("Sound<font color=\"#19d400\"> ON</font>"));
            } else {
                inflate.soundBtn.setText(Html.fromHtml("Sound<font color=\"#f94211\"> OFF</font>"));
            }

            inflate.soundBtn.setOnCheckedChangeListener((button, checked) -> onSoundToggled(activity, inflate, prefs, button, checked));
            inflate.colourBtn.setChecked(daltonicEnabled);
            inflate.colourBtn.setTypeface(installedFont);
            if (daltonicEnabled) {
                inflate.colourBtn.setText(Html.fromHtml("Daltonic Mode<font color=\"#19d400\"> ON</font>"));
            } else {
                inflate.colourBtn.setText(Html.fromHtml("Daltonic Mode<font color=\"#f94211\"> OFF</font>"));
            }
            inflate.colourBtn.setOnCheckedChangeListener((button, checked) -> onDaltonicToggled(activity, inflate, prefs, button, checked));
            // Looked up through the dialog after setContentView; the click handler keeps this
            // reference so it can rewrite the label on each press.
            final Button colourButton = dialog.findViewById(R.id.toggleColourBtn);
            colourButton.setTypeface(installedFont);

            // An index outside 0..6 leaves the label from the layout in place.
            switch (colourIndex) {
                case 6:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#7FFF00\"> LIME  </font>"));
                    break;
                case 5:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#f91111\">  RED  </font>"));
                    break;
                case 4:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#ff82ff\"> PINK  </font>"));
                    break;
                case 3:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#00e0f9\"> BLUE  </font>"));
                    break;
                case 2:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#ffffff\"> WHITE </font>"));
                    break;
                case 1:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#e49f1f\"> AMBER </font>"));
                    break;
                case 0:
                    colourButton.setText(Html.fromHtml("Switch Colour<font color=\"#b5e61d\"> GREEN </font>"));
                    break;
            }

            colourButton.setOnClickListener(view -> onColourButtonClick(activity, colourButton, prefs, view));
            inflate.styleBtn.setTypeface(installedFont);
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
            inflate.backgroundBtn.setChecked(backgroundEnabled);
            inflate.backgroundBtn.setTypeface(installedFont);
            if (backgroundEnabled) {
                inflate.backgroundBtn.setText(Html.fromHtml("Backlight<font color=\"#19d400\"> ON</font>"));
            } else {
                inflate.backgroundBtn.setText(Html.fromHtml("Backlight<font color=\"#f94211\"> OFF</font>"));
            }
            inflate.backgroundBtn.setOnCheckedChangeListener((button, checked) -> toggleBackground(activity, inflate, prefs, button, checked));
            inflate.helpBtn.setTypeface(installedFont);
            inflate.helpBtn.setOnClickListener(view -> onHelpButtonClicked(activity, installedFont, view));
            inflate.optionClose.setTypeface(installedFont);
            inflate.optionClose.setOnClickListener(view -> dismissDialog(dialog, view));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lists the five modes with their stored best values and starts the chosen one; each choice
     * dismisses the dialog before calling startRound.
     */
    private final void showDifficultyDialog(Typeface installedFont) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        DifficultySelectBinding inflate = DifficultySelectBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // Mirrors the main screen.
        if (bindingMain.statsbtn.getVisibility() != View.VISIBLE) {
            inflate.icon4.setVisibility(View.GONE);
        }

        if (bindingMain.noadsbtn.getVisibility() != View.VISIBLE) {
            inflate.icon3.setVisibility(View.GONE);
        }

        inflate.difficultyText.setTypeface(installedFont);
        final AltarelActivity activity = this;
        inflate.topButton.setOnClickListener(view -> dismissDifficultyDialog(activity, dialog, view));
        inflate.standardText.setTypeface(installedFont);
        inflate.standardScore.setTypeface(installedFont);
        inflate.standardScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(standardBestScore)}));
        inflate.standardDesc.setTypeface(installedFont);
        inflate.normalLayout.setOnClickListener(view -> chooseStandardMode(dialog, activity, view));
        inflate.expertText.setTypeface(installedFont);
        inflate.expertScore.setTypeface(installedFont);
        inflate.expertScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(expertBestScore)}));
        inflate.expertDesc.setTypeface(installedFont);
        inflate.expertLayout.setOnClickListener(view -> chooseExpertMode(dialog, activity, view));
        inflate.masterText.setTypeface(installedFont);
        inflate.masterScore.setTypeface(installedFont);
        inflate.masterScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(masterBestScore)}));
        inflate.masterDesc.setTypeface(installedFont);
        inflate.masterLayout.setOnClickListener(view -> chooseMasterMode(dialog, activity, view));
        inflate.timedText.setTypeface(installedFont);
        inflate.timedScore.setTypeface(installedFont);
        inflate.timedScore.setText(getString(R.string.difficulty_score, new Object[]{Integer.valueOf(timedBestScore)}));
        inflate.timedDesc.setTypeface(installedFont);
        inflate.timedLayout.setOnClickListener(view -> chooseTimedMode(dialog, activity, view));
        inflate.objectiveText.setTypeface(installedFont);
        // Objectives mode shows the level reached rather than a score.
        inflate.objectiveText.setText(getString(R.string.difficulty_objective, new Object[]{Integer.valueOf(objectiveLevel)}));
        inflate.objectiveDesc.setTypeface(installedFont);
        inflate.objectiveLayout.setOnClickListener(view -> chooseObjectivesMode(dialog, activity, view));
        inflate.cancelDiffButton.setTypeface(installedFont);
        inflate.cancelDiffButton.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    /**
     * The top button closes with a click sound; optionClose uses the silent dismissDialog.
     */
    private static final void dismissOptionsDialog(AltarelActivity altarelActivity, Dialog dialog, View view) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.soundPool.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        dialog.dismiss();
    }

    /**
     * Same as dismissOptionsDialog for the difficulty dialog's top button; cancelDiffButton closes
     * without sound.
     */
    private static final void dismissDifficultyDialog(AltarelActivity altarelActivity, Dialog dialog, View view) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.soundPool.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        dialog.dismiss();
    }

    /**
     * Flips soundEnabled from its own value, not from checked. When turning sound on, the flag is
     * set before the click plays, so the click is heard only when enabling.
     */
    private static final void onSoundToggled(AltarelActivity altarelActivity, OptionsNewBinding optionsNewBinding, SharedPreferences sharedPreferences, CompoundButton compoundButton, boolean checked) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.soundEnabled = false;
            optionsNewBinding.soundBtn.setTextOff(Html.fromHtml(altarelActivity.getString(R.string.sound_setting) + "<font color=\"#f94211\"> OFF</font>"));
        } else {
            altarelActivity.soundEnabled = true;
            altarelActivity.soundPool.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            optionsNewBinding.soundBtn.setTextOn(Html.fromHtml(altarelActivity.getString(R.string.sound_setting) + "<font color=\"#19d400\"> ON</font>"));
        }

        sharedPreferences.edit().putBoolean("soundSetting", altarelActivity.soundEnabled)
                .apply();
    }

    /**
     * Mode 0. It does not remove a pending tick itself; onGameResultsClicked opens this dialog
     * only while running is false, when resetBoard has already removed it.
     */
    private static final void chooseStandardMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        activity.gameMode = 0;
        activity.startRound();
    }

    /**
     * Flips daltonicEnabled from its own value and stores it under "colourhelp". The lit cell
     * changes on the next tick, because the colour lookups read the flag on every call.
     */
    private static final void onDaltonicToggled(AltarelActivity altarelActivity, OptionsNewBinding optionsNewBinding, SharedPreferences sharedPreferences, CompoundButton compoundButton, boolean checked) {
        if (altarelActivity.soundEnabled) {
            altarelActivity.soundPool.play(altarelActivity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        if (altarelActivity.daltonicEnabled) {
            altarelActivity.daltonicEnabled = false;
            optionsNewBinding.colourBtn.setTextOff(Html.fromHtml("Daltonic Mode<font color=\"#f94211\"> OFF</font>"));
        } else {
            altarelActivity.daltonicEnabled = true;
            optionsNewBinding.colourBtn.setTextOn(Html.fromHtml("Daltonic Mode<font color=\"#19d400\"> ON</font>"));
        }

        sharedPreferences.edit().putBoolean("colourhelp", altarelActivity.daltonicEnabled)
                .apply();
    }

    /**
     * Mode 1; removes any pending tick before the new round posts its own.
     */
    private static final void chooseExpertMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        activity.handler.removeCallbacks(activity.gameLoop);
        activity.gameMode = 1;
        activity.startRound();
    }

    /**
     * Advances colourIndex with wrap-around, e.g. 2 to 3 and 6 to 0. The grid and switch panel
     * backgrounds change only while the backlight is on, but the strips and the label always
     * change.
     */
    private static final void onColourButtonClick(AltarelActivity this$0, Button button, SharedPreferences $prefs, View it) {
        if (this$0.soundEnabled) {
            SoundPool soundPool = this$0.soundPool;

            // throwUninitializedPropertyAccessException always throws, so a null pool ends the
            // handler here with that exception.
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                soundPool = null;
            }
            soundPool.play(this$0.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (this$0.colourIndex < 6) {
            this$0.colourIndex++;
        } else {
            this$0.colourIndex = 0;
        }
        // Exactly one of the seven blocks below matches, because each tests the updated index and
        // none of them changes it.
        if (this$0.colourIndex == 0) {
            LinearLayout[] linearLayoutArr = this$0.backlightLayouts;
            int i = 0;
            if (linearLayoutArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backlights");
                linearLayoutArr = null;
            }
            int length = linearLayoutArr.length;
            while (i < length) {
                LinearLayout linearLayout = linearLayoutArr[i];
                i++;
                linearLayout.setBackgroundColor(ResourcesCompat.getColor(this$0.getResources(), R.color.GREEN, null));
            }
            if (this$0.backgroundEnabled) {
                ActivityFullscreenBinding activityFullscreenBinding = this$0.bindingMain;
                if (activityFullscreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding = null;
                }
                activityFullscreenBinding.gridlayout.setBackgroundResource(R.drawable.gridgradientgreen);
                ActivityFullscreenBinding activityFullscreenBinding2 = this$0.bindingMain;
                if (activityFullscreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding2 = null;
                }
                activityFullscreenBinding2.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkgreen);
            }
            // While pauseShown is set the life grid is not redrawn. The colour is still saved, and
            // the backlights still change.
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
            }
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
                ActivityFullscreenBinding activityFullscreenBinding3 = this$0.bindingMain;
                if (activityFullscreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding3 = null;
                }
                activityFullscreenBinding3.gridlayout.setBackgroundResource(R.drawable.gridgradientamber);
                ActivityFullscreenBinding activityFullscreenBinding4 = this$0.bindingMain;
                if (activityFullscreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding4 = null;
                }
                activityFullscreenBinding4.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkamber);
            }
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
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
                ActivityFullscreenBinding activityFullscreenBinding5 = this$0.bindingMain;
                if (activityFullscreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding5 = null;
                }
                activityFullscreenBinding5.gridlayout.setBackgroundResource(R.drawable.gridgradientwhite);
                ActivityFullscreenBinding activityFullscreenBinding6 = this$0.bindingMain;
                if (activityFullscreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding6 = null;
                }
                activityFullscreenBinding6.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkwhite);
            }
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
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
                ActivityFullscreenBinding activityFullscreenBinding7 = this$0.bindingMain;
                if (activityFullscreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding7 = null;
                }
                activityFullscreenBinding7.gridlayout.setBackgroundResource(R.drawable.gridgradientblue);
                ActivityFullscreenBinding activityFullscreenBinding8 = this$0.bindingMain;
                if (activityFullscreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding8 = null;
                }
                activityFullscreenBinding8.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkblue);
            }
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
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
                ActivityFullscreenBinding activityFullscreenBinding9 = this$0.bindingMain;
                if (activityFullscreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding9 = null;
                }
                activityFullscreenBinding9.gridlayout.setBackgroundResource(R.drawable.gridgradientpink);
                ActivityFullscreenBinding activityFullscreenBinding10 = this$0.bindingMain;
                if (activityFullscreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding10 = null;
                }
                activityFullscreenBinding10.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkpink);
            }
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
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
                ActivityFullscreenBinding activityFullscreenBinding11 = this$0.bindingMain;
                if (activityFullscreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding11 = null;
                }
                activityFullscreenBinding11.gridlayout.setBackgroundResource(R.drawable.gridgradientred);
                ActivityFullscreenBinding activityFullscreenBinding12 = this$0.bindingMain;
                if (activityFullscreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding12 = null;
                }
                activityFullscreenBinding12.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkred);
            }
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#f91111\">  RED  </font>"));
        }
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
                ActivityFullscreenBinding activityFullscreenBinding13 = this$0.bindingMain;
                if (activityFullscreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding13 = null;
                }
                activityFullscreenBinding13.gridlayout.setBackgroundResource(R.drawable.gridgradientgreen2);
                ActivityFullscreenBinding activityFullscreenBinding14 = this$0.bindingMain;
                if (activityFullscreenBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
                    activityFullscreenBinding14 = null;
                }
                activityFullscreenBinding14.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkgreen2);
            }
            if (!this$0.pauseShown) {
                this$0.updateLifeGrid(this$0.hitStreak);
            }
            button.setText(Html.fromHtml("Switch Colour<font color=\"#7fff00\"> LIME  </font>"));
        }
        // Saved after the views change. loadPreferences indexes seven-entry arrays with this
        // value, so it must stay within 0..6, which the wrap above ensures.
        $prefs.edit().putInt("colour", this$0.colourIndex).apply();
    }

    /**
     * Mode 2, announced with the start sound instead of the back sound the other modes play.
     */
    private static final void chooseMasterMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.startSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        activity.gameMode = 2;
        activity.startRound();
    }

    private static final void onStyleButtonClick(AltarelActivity activity, OptionsNewBinding optionsBinding, SharedPreferences prefs, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (activity.styleIndex < 2) {
            activity.styleIndex++;
        } else {
            activity.styleIndex = 0;
        }
        // The numbers style needs a separate drawable for each switch, so all eight are named; the
        // other two styles put one shared drawable on every switch.
        switch (activity.styleIndex) {
            case 0:
                optionsBinding.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\"> NUMBERS </font>"));
                activity.bindingMain.switchlayout.switch7.setBackgroundResource(R.drawable.switch7new);
                activity.bindingMain.switchlayout.switch6.setBackgroundResource(R.drawable.switch6new);
                activity.bindingMain.switchlayout.switch5.setBackgroundResource(R.drawable.switch5new);
                activity.bindingMain.switchlayout.switch4.setBackgroundResource(R.drawable.switch4new);
                activity.bindingMain.switchlayout.switch3.setBackgroundResource(R.drawable.switch3new);
                activity.bindingMain.switchlayout.switch2.setBackgroundResource(R.drawable.switch2new);
                activity.bindingMain.switchlayout.switch1.setBackgroundResource(R.drawable.switch1new);
                activity.bindingMain.switchlayout.switch0.setBackgroundResource(R.drawable.switch0new);
                break;
            case 1:
                optionsBinding.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\"> SYMBOLS </font>"));
                for (Button button : activity.buttons) {
                    button.setBackgroundResource(R.drawable.switcharrownew);
                }
                break;
            case 2:
                optionsBinding.styleBtn.setText(Html.fromHtml("Style: <font color=\"#dddddd\">REALISTIC</font>"));
                for (Button button2 : activity.buttons) {
                    button2.setBackgroundResource(R.drawable.switchrealisticnew);
                }
                break;
        }
        prefs.edit().putInt("switchStyle", activity.styleIndex).apply();
    }

    private static final void chooseTimedMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        activity.gameMode = 3;
        activity.startRound();
    }

    /**
     * Advances gridStyle through 0..8 and stores it under "gridstyle".
     */
    private static final void onGridButtonClick(AltarelActivity activity, OptionsNewBinding optionsBinding, SharedPreferences prefs, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (activity.gridStyle < 8) {
            activity.gridStyle++;
        } else {
            activity.gridStyle = 0;
        }
        // Only the unlit image is applied here; the lit cell takes the new style on the next tick,
        // through the colour lookups.
        int drawable = activity.getGridDrawable(activity.gridStyle);
        for (ImageView grid : activity.grids) {
            grid.setImageResource(drawable);
        }
        switch (activity.gridStyle) {
            case 0:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> DEFAULT</font>"));
                break;
            case 1:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> RING</font>"));
                break;
            case 2:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SQUARE</font>"));
                break;
            case 3:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> DIAMOND</font>"));
                break;
            case 4:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> HEXAGON</font>"));
                break;
            case 5:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> THIN CIRCLE</font>"));
                break;
            case 6:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SMOOTH CIRCLE</font>"));
                break;
            case 7:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> SLIM RECTANGLE</font>"));
                break;
            case 8:
                optionsBinding.gridBtn.setText(Html.fromHtml("Grid:<font color=\"#dddddd\"> REALISTIC</font>"));
                break;
        }
        prefs.edit().putInt("gridstyle", activity.gridStyle).apply();
    }

    private static final void chooseObjectivesMode(Dialog dialog, AltarelActivity activity, View view) {
        dialog.dismiss();
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.backSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        activity.gameMode = 4;
        activity.startRound();
    }

    /**
     * Flips backgroundEnabled from its own value. Turning it on picks the gradients for the
     * current colourIndex; an index outside 0..6 keeps the old backgrounds.
     */
    private static final void toggleBackground(AltarelActivity activity, OptionsNewBinding optionsBinding, SharedPreferences prefs, CompoundButton buttonView, boolean isChecked) {
        if (activity.soundEnabled)
            activity.soundPool.play(activity.clickSoundId, 1, 1, 0, 0, 1);
        if (activity.backgroundEnabled) {
            activity.backgroundEnabled = false;
            optionsBinding.backgroundBtn.setTextOff(Html.fromHtml("Backlight<font color=\"#f94211\"> OFF</font>"));
            activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradient);
            activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdark);
        } else {
            activity.backgroundEnabled = true;
            optionsBinding.backgroundBtn.setTextOn(Html.fromHtml("Backlight<font color=\"#19d400\"> ON</font>"));
            switch (activity.colourIndex) {
                case 0:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientgreen);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkgreen);
                    break;
                case 1:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientamber);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkamber);
                    break;
                case 2:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientwhite);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkwhite);
                    break;
                case 3:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientblue);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkblue);
                    break;
                case 4:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientpink);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkpink);
                    break;
                case 5:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientred);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkred);
                    break;
                case 6:
                    activity.bindingMain.gridlayout.setBackgroundResource(R.drawable.gridgradientgreen2);
                    activity.bindingMain.switchlayout.switchLayout.setBackgroundResource(R.drawable.splashbackdarkgreen2);
                    break;
                default:
                    break;
            }
        }

        prefs.edit().putBoolean("background", activity.backgroundEnabled).apply();

    }


    /**
     * Opens help on top of the options dialog, which stays open underneath.
     */
    private static final void onHelpButtonClicked(AltarelActivity activity, Typeface termFont, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1, 1, 0, 0, 1);
        }
        activity.showHelpDialog(termFont);
    }

    /**
     * Returns the screen to its idle state between rounds: stops the loop, hides the round HUD,
     * shows the menu buttons, disables the switches and clears both the grid and the life grid.
     * Score and lives are left as they are; startRound resets them.
     */
    private void resetBoard() {

        running = false;
        pauseShown = false;

        // Disable and update pause/game info views
        bindingMain.pausebtn.setVisibility(View.INVISIBLE);
        bindingMain.pausebtn.setEnabled(false);
        // pauseShown was just set false, so this always leaves the pause button unchecked.
        bindingMain.pausebtn.setChecked(pauseShown);
        bindingMain.hittext.setVisibility(View.INVISIBLE);
        bindingMain.numberofhits.setVisibility(View.INVISIBLE);
        bindingMain.difficultyimage.setVisibility(View.INVISIBLE);
        bindingMain.newgametext.setVisibility(View.VISIBLE);
        bindingMain.ratebtn.setVisibility(View.VISIBLE);
        bindingMain.statsbtn.setVisibility(View.VISIBLE);
        bindingMain.missesimage.setVisibility(View.GONE);
        handler.removeCallbacks(gameLoop);
        bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlarge);
        bindingMain.settingsbtn.setEnabled(true);
        bindingMain.pausegametext.setVisibility(View.INVISIBLE);

        if (!adsRemoved) {
            bindingMain.noadsbtn.setVisibility(View.VISIBLE);
        }

        // Disable all control buttons
        for (Button btn : buttons) {
            // The switches stay disabled until the next round's intro enables them one by one.
            btn.setEnabled(false);
        }

        // Reset all grid squares and life indicators
        for (ImageView grid : grids) {
            // Every cell gets the plain image of the saved grid style.
            grid.setImageResource(getGridDrawable(gridStyle));
        }
        for (ImageView life : lifegrids) {
            life.setImageResource(R.drawable.lifegrid);
        }
    }


    /**
     * Builds the end-of-round dialog: outcome text, animated counts, mode best, medal, a typed-out
     * tip, and share, retry and exit buttons that are enabled after 1.2 s. recordScore calls it
     * after resetBoard, so running is already false here.
     */
    private void showScoreDialog() {

        // Inflate a dialog layout
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogScoreBinding dialogScoreBinding = DialogScoreBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogScoreBinding.getRoot());

        dialog.show();

        // On every second dialog, show the interstitial unless one was already shown or ads are removed
        if ((dialogCount % 2 == 0) && !paused && !adsRemoved) {
            interstitial.h();
            paused = true;
            if (running) {
                pauseGame();
            }
        }


        dialog.setCanceledOnTouchOutside(false);

        dialogScoreBinding.scoreNot.setTypeface(termFont);
        dialogScoreBinding.totalHitsText.setTypeface(termFont);

        // Show "high score" messaging
        if ((standardBestScore == score && score > 0 && gameMode == 0) || (expertBestScore == score && score > 0 && gameMode == 1) || (masterBestScore == score && score > 0 && gameMode == 2) || (timedBestScore == score && score > 0 && gameMode == 3)) {
            dialogScoreBinding.scoreNot.setText(getString(R.string.newhighscore));
            dialogScoreBinding.scoreNot.setTextColor(0xFFFF9900);
            applyTextColor(dialogScoreBinding.highScore2, 0xFFB5E61DL);
            applyTextColor(dialogScoreBinding.finalScore2, 0xFFB5E61DL);
            dialogScoreBinding.highScoreImage.setVisibility(View.VISIBLE);
        } else {
            // Order matters: a mode-4 round in which a tick ran uses loseobjective, other mode 3
            // and 4 rounds use losetimed, and modes 0-2 choose between win and lose at the
            // 10,000,000 cap.
            if (gameMode == 4 && gameStarted)
                dialogScoreBinding.scoreNot.setText(getString(R.string.loseobjective));
            else if (gameMode == 3 || gameMode == 4) {
                dialogScoreBinding.scoreNot.setText(getString(R.string.losetimed));
            } else
                dialogScoreBinding.scoreNot.setText(score >= 10000000 ? getString(R.string.win) : getString(R.string.lose));
            dialogScoreBinding.scoreNot.setTextColor(0xFFFFFFFF);
            dialogScoreBinding.highScoreImage.setVisibility(View.INVISIBLE);
        }

        dialogScoreBinding.blueHits.setTypeface(termFont);
        dialogScoreBinding.greenHits.setTypeface(termFont);
        dialogScoreBinding.amberHits.setTypeface(termFont);
        dialogScoreBinding.purpleHits.setTypeface(termFont);
        dialogScoreBinding.hits.setTypeface(termFont);
        dialogScoreBinding.finalScoreText.setTypeface(termFont);
        dialogScoreBinding.finalScore2.setTypeface(termFont);

        animateCount(score,"",  dialogScoreBinding.finalScore2);
        animateCount(blueHits,"x",  dialogScoreBinding.blueHits);
        animateCount(greenHits,"x",  dialogScoreBinding.greenHits);
        animateCount(amberHits,"x",  dialogScoreBinding.amberHits);
        animateCount(purpleHits,"x",  dialogScoreBinding.purpleHits);
        animateCount(roundHits,"",  dialogScoreBinding.hits);

        dialogScoreBinding.highScoreText.setTypeface(termFont);
        dialogScoreBinding.highScore2.setTypeface(termFont);

        dialogScoreBinding.difficultyText.setTypeface(termFont);

        // Show the mode image and its high score
        switch (gameMode) {
            case 0:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modestandard2);
                dialogScoreBinding.highScore2.setText(String.valueOf(standardBestScore));
                break;
            case 1:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modeexpert2);
                dialogScoreBinding.highScore2.setText(String.valueOf(expertBestScore));
                break;
            case 2:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modemaster2);
                dialogScoreBinding.highScore2.setText(String.valueOf(masterBestScore));
                break;
            case 3:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modetimed2);
                dialogScoreBinding.highScore2.setText(String.valueOf(timedBestScore));
                break;
            case 4:
                dialogScoreBinding.difficultyImage.setImageResource(R.drawable.modeobjectives2);
                dialogScoreBinding.highScore2.setText(String.valueOf(objectiveLevel));
                break;
        }

        // Show medal image based on the number of hits
        if (gameMode == 0) {
            if (roundHits < 20)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalnone);
            if (20 <= roundHits && roundHits < 60)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalbronze);
            if (60 <= roundHits && roundHits < 140)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalsilver);
            if (roundHits >= 140)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalgold);
        }
        if (gameMode == 1) {
            if (roundHits < 10)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalnone);
            if (10 <= roundHits && roundHits < 30)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalbronze);
            if (30 <= roundHits && roundHits < 80)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalsilver);
            if (roundHits >= 80)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalgold);
        }
        if (gameMode == 2) {

            if (roundHits < 5)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalnone);
            if (5 <= roundHits && roundHits < 10)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalbronze);
            if (10 <= roundHits && roundHits < 15)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalsilver);
            if (roundHits >= 15)
                dialogScoreBinding.medalImage.setImageResource(R.drawable.medalgold);

        }

        // Show random tip, typed out character by character

        dialogScoreBinding.tips.setTypeface(termFont);
        dialogScoreBinding.tipsText.setTypeface(termFont);


        dialogScoreBinding.tips.setSelected(true);

        // addTipCharacter reveals this text one more character every 20 ms.
        final String fullText = getString(R.string.tip, getRandomTip());
        final Ref.IntRef index = new Ref.IntRef();
        final Ref.ObjectRef characterAdder = new Ref.ObjectRef();
        final Handler tipHandler = new Handler(Looper.getMainLooper());
        // The runnable is stored in characterAdder.element before the first post, because
        // addTipCharacter receives characterAdder and the same runnable is what gets posted.
        characterAdder.element = (Runnable) () -> addTipCharacter(dialogScoreBinding, fullText, index, tipHandler, characterAdder);
        tipHandler.postDelayed((Runnable) characterAdder.element, 0L);

        // Dialog buttons become active after a short delay
        dialogScoreBinding.shareButton.setTypeface(termFont);
        // Share, retry and exit are enabled 1.2 s after opening, once the 1.1 s counters have
        // finished.
        dialogScoreBinding.shareButton.postDelayed(() -> enableShareButton(dialogScoreBinding), 1200L);
        dialogScoreBinding.shareButton.setOnClickListener(v -> onShareClicked(this, v));
        dialogScoreBinding.retryButton.setTypeface(termFont);
        dialogScoreBinding.retryButton.postDelayed(() -> enableRetryButton(dialogScoreBinding), 1200L);
        // Retry restarts in the same mode without going through the mode picker.
        dialogScoreBinding.retryButton.setOnClickListener(v -> onRetryClicked(dialog, this, v));
        dialogScoreBinding.exitButton.setTypeface(termFont);
        dialogScoreBinding.exitButton.postDelayed(() -> enableExitButton(dialogScoreBinding), 1200L);
        dialogScoreBinding.exitButton.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    /**
     * Freezes play. It stops the loop, swaps the hit counter for the pause text, pauses sound and
     * disables the game buttons. pauseShown is the value setupMenuListeners copies into
     * pausebtn.
     */
    private void pauseGame() {
        pauseShown = true;
        ImageView[] grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        int count = grids.length;

        int index;
        for(index = 0; index < count; ++index) {
            ImageView element = grids[index];

            element.setImageResource(R.drawable.lifegrid);
        }

        // Spell "==PAUSED==" across the life grid
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        // Cells 4 to 15, that is views l5 to l16.
        grids[4].setImageResource(R.drawable.equals);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[5].setImageResource(R.drawable.equals);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[7].setImageResource(R.drawable.letterp);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[8].setImageResource(R.drawable.lettera);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[9].setImageResource(R.drawable.letteru);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[10].setImageResource(R.drawable.letters);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[11].setImageResource(R.drawable.lettere);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[12].setImageResource(R.drawable.letterd);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[14].setImageResource(R.drawable.equals);
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        grids[15].setImageResource(R.drawable.equals);
        // With the loop stopped no tick runs while paused; resumeGame posts it again.
        this.handler.removeCallbacks(this.gameLoop);
		ActivityFullscreenBinding binding;
         binding = this.bindingMain;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		
		binding.hittext.setVisibility(View.INVISIBLE);
        binding = this.bindingMain;
        
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		
		binding.numberofhits.setVisibility(View.INVISIBLE);
		binding = this.bindingMain;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		
		binding.pausegametext.setVisibility(View.VISIBLE);
		SoundPool sp;
        sp = this.soundPool;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
		}
		
		// autoPause pauses every active stream; resumeGame's autoResume restarts them.
		sp.autoPause();
        Button[] allButtons = this.buttons;
        if (allButtons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttons");
		}
		
		count = allButtons.length;
        for(index = 0; index < count; ++index) {
            
            Button element;
            element = allButtons[index];

            element.setEnabled(false);
		}
		
	}

	// Reveals the tip text one character at a time
	private static final void addTipCharacter(DialogScoreBinding $dialogScoreBinding, String $tipText, Ref.IntRef $index,
			Handler $tipHandler, Ref.ObjectRef $characterAdder) {
		Intrinsics.checkNotNullParameter($dialogScoreBinding, "$dialogScoreBinding");
		Intrinsics.checkNotNullParameter($tipText, "$tipText");
		Intrinsics.checkNotNullParameter($index, "$index");
		Intrinsics.checkNotNullParameter($tipHandler, "$tipHandler");
		Intrinsics.checkNotNullParameter($characterAdder, "$characterAdder");
		// The index is shown and then incremented. For an n-character tip the calls show 0, 1, ...
		// n characters, n + 1 calls in all, and the last call sees n + 1 > n and stops reposting.
		$dialogScoreBinding.tips.setText($tipText.subSequence(0, $index.element++));
		if ($index.element <= $tipText.length()) {
			Object adder = $characterAdder.element;
			Runnable runnable;
			if (adder == null) {
				Intrinsics.throwUninitializedPropertyAccessException("characterAdder");
				runnable = null;
			} else {
				runnable = (Runnable) adder;
			}
			// The same Runnable is reposted; it is held in characterAdder because a lambda cannot
			// refer to itself.
			$tipHandler.postDelayed(runnable, 20L);
		}
	}

	private static final void enableRetryButton(DialogScoreBinding scoreBinding) {
		Intrinsics.checkNotNullParameter(scoreBinding, "$dialogScoreBinding");
		scoreBinding.retryButton.setEnabled(true);
	}

    /**
     * Draws score on eight digit images, scoreimage0 being the ones digit and scoreimage7 the
     * highest. Every cell is reset to its blank image first, so a shorter score leaves no old
     * digits behind.
     */
    private final void showScore(int score) {
        ActivityFullscreenBinding b;
        b = this.bindingMain;

        // Set end game images
        b.scoreimage0.setImageResource(R.drawable.scoreend0new);
        b.scoreimage1.setImageResource(R.drawable.scorenew);
        b.scoreimage2.setImageResource(R.drawable.scorenew);
        b.scoreimage3.setImageResource(R.drawable.scorenew);
        b.scoreimage4.setImageResource(R.drawable.scorenew);
        b.scoreimage5.setImageResource(R.drawable.scorenew);
        b.scoreimage6.setImageResource(R.drawable.scorenew);
        b.scoreimage7.setImageResource(R.drawable.scorestartblanknew);

        // Handle score digits, least significant first
        ArrayList scoreArray;
        scoreArray = new ArrayList();
        // Digits are collected least significant first: 305 gives [5, 0, 3], drawn as end-5 on
        // scoreimage0, 0 on scoreimage1 and 3 on scoreimage2. A score of 0 adds nothing and keeps
        // the reset images.
        for(int scoreCounter=score;scoreCounter>0;scoreCounter/=10){
            scoreArray.add(scoreCounter%10);
        }

        // Only the first eight digits have a case; any further digits are not drawn.
        for (int counter = 1; counter <= scoreArray.size(); counter++) {
            ImageView view;
            switch (counter) {
                case 1:
                    view = b.scoreimage0;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage0");
                    showEndScoreDigit(((Number) scoreArray.get(0)).intValue(), view);
                    break;
                case 2:
                    view = b.scoreimage1;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage1");
                    showScoreDigit(((Number) scoreArray.get(1)).intValue(), view);
                    break;
                case 3:
                    view = b.scoreimage2;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage2");
                    showScoreDigit(((Number) scoreArray.get(2)).intValue(), view);
                    break;
                case 4:
                    view = b.scoreimage3;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage3");
                    showScoreDigit(((Number) scoreArray.get(3)).intValue(), view);
                    break;
                case 5:
                    view = b.scoreimage4;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage4");
                    showScoreDigit(((Number) scoreArray.get(4)).intValue(), view);
                    break;
                case 6:
                    view = b.scoreimage5;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage5");
                    showScoreDigit(((Number) scoreArray.get(5)).intValue(), view);
                    break;
                case 7:
                    view = b.scoreimage6;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage6");
                    showScoreDigit(((Number) scoreArray.get(6)).intValue(), view);
                    break;
                case 8:
                    view = b.scoreimage7;
                    Intrinsics.checkNotNullExpressionValue(view, "bindingMain.scoreimage7");
                    showStartDigit(((Number) scoreArray.get(7)).intValue(), view);
                    break;
            }
        }
    }

	/**
	 * Modes 0 to 3 have a share text; mode 4 returns without sharing.
	 */
	private static final void onShareClicked(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		int mode = activity.gameMode;
		String modeName;
		if (mode != 0) {
			if (mode != 1) {
				if (mode != 2) {
					if (mode != 3) {
						return;
					}
					modeName = "Timed";
				} else {
					modeName = "Master";
				}
			} else {
				modeName = "Expert";
			}
		} else {
			modeName = "Standard";
		}
		activity.shareScore(modeName);
	}

	/**
	 * Draws the value only; the score field is set by the callers.
	 */
	private final void updateScore(int score) {
		showScore(score);
	}

	private static final void enableShareButton(DialogScoreBinding scoreBinding) {
		Intrinsics.checkNotNullParameter(scoreBinding, "$dialogScoreBinding");
		scoreBinding.shareButton.setEnabled(true);
	}

	/**
	 * The long is narrowed to int, keeping its low 32 bits, so an ARGB value written as a positive
	 * long reaches setTextColor with the same bits.
	 */
	private final void applyTextColor(TextView view, long color) {
		view.setTextColor((int) color);
	}

	/**
	 * Restarts the same mode. recordScore's resetBoard has already removed any pending tick.
	 */
	private static final void onRetryClicked(Dialog dialog, AltarelActivity activity, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        if (activity.soundEnabled) {
			activity.soundPool.play(activity.backSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		
        activity.startRound();
	}

	/**
	 * Builds a fresh BillingClient with this activity as purchase listener and connects it. On
	 * response code 0 (OK) queryPurchases restores owned items; otherwise the debug message is
	 * toasted. A lost connection is left as it is, and onRemoveAdsClicked reconnects when isReady
	 * returns false.
	 */
	private final void setupBilling() {
		BillingClient client = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
		Intrinsics.checkNotNullExpressionValue(client, "newBuilder(this)\n\t\t\t.set\u2026ngPurchases()\n\t\t\t.build()");
		billingClient = client;
		if (client == null) {
			Intrinsics.throwUninitializedPropertyAccessException("billingClient");
			client = null;
		}
		client.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingServiceDisconnected() {}

			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				Intrinsics.checkNotNullParameter(billingResult, "billingResult");
				if (billingResult.getResponseCode() == 0) {
					AltarelActivity.queryPurchases(AltarelActivity.this);
				} else {
					Toast.makeText(AltarelActivity.this.getApplicationContext(), billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private static final void enableExitButton(DialogScoreBinding scoreBinding) {
		Intrinsics.checkNotNullParameter(scoreBinding, "$dialogScoreBinding");
		scoreBinding.exitButton.setEnabled(true);
	}

	/**
	 * Wires every main-screen control once. It has to run after the stored settings are loaded,
	 * because it reads adsRemoved and pauseShown.
	 */
	private final void setupMenuListeners() {
		ActivityFullscreenBinding b = bindingMain;
		// The remove-ads button is only offered while ads are still shown
		if (!adsRemoved) {
			b.noadsbtn.setVisibility(View.VISIBLE);
		} else {
			b.noadsbtn.setVisibility(View.GONE);
		}
		AltarelActivity activity = this;
		b.noadsbtn.setOnClickListener(view -> onRemoveAdsClicked(activity, view));
		b.noadsbtn.setOnTouchListener((view, event) -> onNoAdsTouched(activity, view, event));
		b.ratebtn.setOnClickListener(view -> onRateClick(activity, view));
		b.ratebtn.setOnTouchListener((view, event) -> onRateTouch(activity, view, event));
		b.pausebtn.setSelected(false);
		// The checked state is restored before the listener is attached, so this call does not
		// trigger onPauseToggled.
		b.pausebtn.setChecked(pauseShown);
		b.pausebtn.setOnCheckedChangeListener((button, checked) -> onPauseToggled(activity, button, checked));
		b.newgamebtn.setOnClickListener(view -> onStartClicked(activity, view));
		b.newgamebtn.setOnTouchListener((view, event) -> onNewGameTouch(activity, view, event));
		b.statsbtn.setOnClickListener(view -> onGameResultsClicked(activity, view));
		b.statsbtn.setOnTouchListener((view, event) -> onGameResultsTouch(activity, view, event));
		b.settingsbtn.setOnClickListener(view -> onSettingsClicked(activity, view));
		b.settingsbtn.setOnTouchListener((view, event) -> onSettingsTouch(activity, view, event));
		// Each switch reports its index in buttons, so switch7 is 0 and switch0 is 7, matching
		// grids.
		b.switchlayout.switch7.setOnClickListener(view -> onButtonZeroClicked(activity, view));
		b.switchlayout.switch6.setOnClickListener(view -> onButtonOneClicked(activity, view));
		b.switchlayout.switch5.setOnClickListener(view -> onButtonTwoClicked(activity, view));
		b.switchlayout.switch4.setOnClickListener(view -> onButtonThreeClicked(activity, view));
		b.switchlayout.switch3.setOnClickListener(view -> onButtonFourClicked(activity, view));
		b.switchlayout.switch2.setOnClickListener(view -> onButtonFiveClicked(activity, view));
		b.switchlayout.switch1.setOnClickListener(view -> onButtonSixClicked(activity, view));
		b.switchlayout.switch0.setOnClickListener(view -> onButtonSevenClicked(activity, view));
	}


	private static final void onStartClicked(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (activity.soundEnabled) {
			activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		activity.startGame();
	}

	// Returns the amber grid drawable for the given grid style
	private final int getAmberGridDrawable(int style) {
		// amberlighthdc is what style 1 and unknown styles return when daltonicEnabled is set.
		int drawable = R.drawable.amberlighthdc;
		switch (style) {
			case 1:
				{
					boolean alt = this.daltonicEnabled;
					// Without daltonicEnabled, style 1 uses griddonutamber2.
					if (!alt) {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						drawable = R.drawable.griddonutamber2;
					}
					return drawable;
				}
			// Styles 2 to 5 switch to their "c" drawable when daltonicEnabled is set.
			case 2:
				{
					boolean alt = this.daltonicEnabled;
					int result;
					if (alt) {
						result = R.drawable.gridsquareamberc;
					} else {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						result = R.drawable.gridsquareamber;
					}
					return result;
				}
			case 3:
				{
					boolean alt = this.daltonicEnabled;
					int result;
					if (alt) {
						result = R.drawable.griddiamondamberc;
					} else {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						result = R.drawable.griddiamondamber;
					}
					return result;
				}
			case 4:
				{
					boolean alt = this.daltonicEnabled;
					int result;
					if (alt) {
						result = R.drawable.gridhexagonamberc;
					} else {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						result = R.drawable.gridhexagonamber;
					}
					return result;
				}
			case 5:
				{
					boolean alt = this.daltonicEnabled;
					int result;
					if (alt) {
						result = R.drawable.gridthinamberc;
					} else {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						result = R.drawable.gridthinamber;
					}
					return result;
				}
			// Styles 6 to 8 return the same drawable whatever daltonicEnabled holds.
			case 6:
				{
					boolean alt = this.daltonicEnabled;
					if (!alt && alt) {
						throw new NoWhenBranchMatchedException();
					}
					return R.drawable.circlesamber;
				}
			case 7:
				{
					boolean alt = this.daltonicEnabled;
					if (!alt && alt) {
						throw new NoWhenBranchMatchedException();
					}
					return R.drawable.gridslim2amber;
				}
			case 8:
				{
					boolean alt = this.daltonicEnabled;
					if (!alt && alt) {
						throw new NoWhenBranchMatchedException();
					}
					return R.drawable.gridrealisticamber2;
				}
			// Without daltonicEnabled, unknown styles fall back to amberlighthd.
			default:
				{
					boolean alt = this.daltonicEnabled;
					if (!alt) {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						drawable = R.drawable.amberlighthd;
					}
					return drawable;
				}
		}
	}

	public static final int getGameMode(AltarelActivity activity) {
		return activity.gameMode;
	}

	public static final int getGridStyle(AltarelActivity activity) {
		return activity.gridStyle;
	}


	public static final long getDelayMillis(AltarelActivity activity) {
		return activity.delayMillis;
	}

	/**
	 * Picks one GAME_TIPS entry uniformly; IntRange includes its end, hence length - 1. With an
	 * empty array the range is empty and Kotlin's random throws NoSuchElementException.
	 */
	private final String getRandomTip() {
		String[] list = this.getResources().getStringArray(com.altarel.R.array.GAME_TIPS);
		int random = RangesKt.random(new IntRange(0, this.getResources().
				getStringArray(com.altarel.R.array.GAME_TIPS).length - 1), Random.Default);
		String item = list[random];
		return item;
	}


	public static final ImageView[] getGrids(AltarelActivity activity) {
		return activity.grids;
	}

	/**
	 * The leading cell has images only for a 1 and for blank, so any other digit shows blank. Its
	 * digit is 1 for scores from 10,000,000 to 19,999,999.
	 */
	private final void showStartDigit(int num, ImageView imageView) {
		switch (num) {
			case 0:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 1:
				imageView.setImageResource(com.altarel.R.drawable.scorestart1new);
				break;
			case 2:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 3:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 4:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 5:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 6:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 7:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 8:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			case 9:
				imageView.setImageResource(com.altarel.R.drawable.scorestartblanknew);
				break;
			default:
				break;


		}
	}

	/**
	 * Middle cells; a value outside 0..9 leaves the image unchanged.
	 */
	private final void showScoreDigit(int num, ImageView imageView) {
		switch (num) {
			case 0:
				imageView.setImageResource(com.altarel.R.drawable.score0new);
				break;
			case 1:
				imageView.setImageResource(com.altarel.R.drawable.score1new);
				break;
			case 2:
				imageView.setImageResource(com.altarel.R.drawable.score2new);
				break;
			case 3:
				imageView.setImageResource(com.altarel.R.drawable.score3new);
				break;
			case 4:
				imageView.setImageResource(com.altarel.R.drawable.score4new);
				break;
			case 5:
				imageView.setImageResource(com.altarel.R.drawable.score5new);
				break;
			case 6:
				imageView.setImageResource(com.altarel.R.drawable.score6new);
				break;
			case 7:
				imageView.setImageResource(com.altarel.R.drawable.score7new);
				break;
			case 8:
				imageView.setImageResource(com.altarel.R.drawable.score8new);
				break;
			case 9:
				imageView.setImageResource(com.altarel.R.drawable.score9new);
				break;
			default:
				break;
		}
	}

	/**
	 * Ones cell, drawn with its own end-cap images; the reset in showScore already puts the
	 * end-cap 0 here.
	 */
	private final void showEndScoreDigit(int num, ImageView imageView) {
		switch (num) {
			case 0:
				imageView.setImageResource(com.altarel.R.drawable.scoreend0new);
				break;
			case 1:
				imageView.setImageResource(com.altarel.R.drawable.scoreend1new);
				break;
			case 2:
				imageView.setImageResource(com.altarel.R.drawable.scoreend2new);
				break;
			case 3:
				imageView.setImageResource(com.altarel.R.drawable.scoreend3new);
				break;
			case 4:
				imageView.setImageResource(com.altarel.R.drawable.scoreend4new);
				break;
			case 5:
				imageView.setImageResource(com.altarel.R.drawable.scoreend5new);
				break;
			case 6:
				imageView.setImageResource(com.altarel.R.drawable.scoreend6new);
				break;
			case 7:
				imageView.setImageResource(com.altarel.R.drawable.scoreend7new);
				break;
			case 8:
				imageView.setImageResource(com.altarel.R.drawable.scoreend8new);
				break;
			case 9:
				imageView.setImageResource(com.altarel.R.drawable.scoreend9new);
				break;
			default:
				break;
		}
	}

	/**
	 * daltonicEnabled chooses the "c" variant for styles 1 to 5. Styles 6 to 8 return the same image
	 * either way. Every other value, 0 included, falls to the default. With amber on, style 1 and
	 * the default both give bluelighthdc.
	 */
	private final int getBlueGridDrawable(int level) {
		int result;
		switch (level) {
			case 1:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.bluelighthdc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddonutblue2;
				}
				break;
			case 2:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridsquarebluec;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridsquareblue;
				}
				break;
			case 3:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.griddiamondbluec;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddiamondblue;
				}
				break;
			case 4:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridhexagonbluec;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridhexagonblue;
				}
				break;
			case 5:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridthinbluec;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridthinblue;
				}
				break;
			case 6:
				// From here on, both branches return the same drawable, so daltonicEnabled has no
				// effect for styles 6 to 8.
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.circlesblue;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.circlesblue;
				}
				break;
			case 7:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridslim2blue;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridslim2blue;
				}
				break;
			case 8:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridrealisticblue2;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridrealisticblue2;
				}
				break;
			default:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.bluelighthdc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.bluelighthd;
				}
				break;
		}
		return result;
	}


	/**
	 * Green counterpart of getBlueGridDrawable with the same rules: styles 1 to 5 and the default
	 * switch to their "c" images when daltonicEnabled is set, and styles 6 to 8 do not change.
	 */
	private final int getGreenGridDrawable(int level) {

		int result;
		switch (level) {
			case 1:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.greenlighthdc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddonutgreen2;
				}
				break;
			case 2:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridsquaregreenc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridsquaregreen;
				}
				break;
			case 3:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.griddiamondgreenc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddiamondgreen;
				}
				break;
			case 4:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridhexagongreenc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridhexagongreen;
				}
				break;
			case 5:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridthingreenc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridthingreen;
				}
				break;
			case 6:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.circlesgreen;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.circlesgreen;
				}
				break;
			case 7:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridslim2green;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridslim2green;
				}
				break;
			case 8:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridrealisticgreen2;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridrealisticgreen2;
				}
				break;
			default:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.greenlighthdc;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.greenlighthd;
				}
				break;
		}

		return result;
	}

	/**
	 * Purple differs from the other colours: daltonicEnabled changes only style 1 (to
	 * purplelighthd), style 5 (to its "c" image) and the default (to purplelighthdcb). Styles 2,
	 * 3, 4 and 6 to 8 give the same image either way.
	 */
	private final int getPurpleGridDrawable(int level) {
		int result;
		switch (level) {
			case 1:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.purplelighthd;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddonutpurple2;
				}
				break;
			case 2:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridsquarepurple;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridsquarepurple;
				}
				break;
			case 3:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.griddiamondpurple;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.griddiamondpurple;
				}
				break;
			case 4:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridhexagonpurple;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridhexagonpurple;
				}
				break;
			case 5:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridthinpurplec;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridthinpurple;
				}
				break;
			case 6:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.circlespurple;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.circlespurple;
				}
				break;
			case 7:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridslim2purple;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridslim2purple;
				}
				break;
			case 8:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.gridrealisticpurple2;
				} else if (daltonicEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridrealisticpurple2;
				}
				break;
			default:
				if (daltonicEnabled) {
					result = com.altarel.R.drawable.purplelighthdcb;
				} else {
					if (daltonicEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.purplelighthd;
				}
				break;
		}
		return result;
	}

	/**
	 * This handler, its siblings for levels 0 to 2 and onModeFourClick start a round in a fixed
	 * mode through selectMode, which removes any pending tick first.
	 */
	private static final void onLevel3Click(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.selectMode(3);
	}

	private static final void onLevel1Click(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.selectMode(1);
	}

	private static final void onLevel2Click(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.selectMode(2);
	}

	private static final void onLevel0Click(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.selectMode(0);
	}

	/**
	 * Opens the options dialog with the shared font and the same SharedPreferences that its
	 * handlers write to.
	 */
	private static final void onSettingsClicked(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (activity.soundEnabled) {
			activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		activity.showOptionsDialog(activity.termFont, activity.prefs);
	}

	/**
	 * Opens the app's store page and restricts the intent to the Play Store package; startActivity
	 * throws ActivityNotFoundException when no app can handle it.
	 */
	private static final void onRateClick(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (activity.soundEnabled) {
			activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.context.getPackageName()));
		intent.setPackage("com.android.vending");
		activity.startActivity(intent);
	}


	/**
	 * A press while idle spells a label across lifegrids cells 1 to 18, so lifegrids needs at
	 * least 19 entries; a release while idle clears it. During a round both only pass the event
	 * on.
	 */
	private static final boolean onGameResultsTouch(AltarelActivity activity, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// getAction, not getActionMasked, so the raw value is compared. Move, cancel and pointer
		// events change nothing here.
		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == MotionEvent.ACTION_DOWN) {

			if (!activity.running) {
				ImageView[] imageViewArr = activity.lifegrids;
				if (imageViewArr == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr = null;
				}
				int x = 0;
				for (int i = imageViewArr.length; x < i; x++) {
					imageViewArr[x].setImageResource(com.altarel.R.drawable.lifegrid);
				}
				ImageView[] imageViewArr2 = activity.lifegrids;
				if (imageViewArr2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr2 = null;
				}

				imageViewArr2[1].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr3 = activity.lifegrids;
				if (imageViewArr3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr3 = null;
				}
				imageViewArr3[2].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr4 = activity.lifegrids;
				if (imageViewArr4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr4 = null;
				}
				imageViewArr4[4].setImageResource(com.altarel.R.drawable.letterg);
				ImageView[] imageViewArr5 = activity.lifegrids;
				if (imageViewArr5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr5 = null;
				}
				imageViewArr5[5].setImageResource(com.altarel.R.drawable.lettera);
				ImageView[] imageViewArr6 = activity.lifegrids;
				if (imageViewArr6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr6 = null;
				}
				imageViewArr6[6].setImageResource(com.altarel.R.drawable.letterm);
				ImageView[] imageViewArr7 = activity.lifegrids;
				if (imageViewArr7 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr7 = null;
				}
				imageViewArr7[7].setImageResource(com.altarel.R.drawable.lettere);
				ImageView[] imageViewArr8 = activity.lifegrids;
				if (imageViewArr8 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr8 = null;
				}
				imageViewArr8[9].setImageResource(com.altarel.R.drawable.letterr);
				ImageView[] imageViewArr9 = activity.lifegrids;
				if (imageViewArr9 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr9 = null;
				}
				imageViewArr9[10].setImageResource(com.altarel.R.drawable.lettere);
				ImageView[] imageViewArr10 = activity.lifegrids;
				if (imageViewArr10 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr10 = null;
				}
				imageViewArr10[11].setImageResource(com.altarel.R.drawable.letters);
				ImageView[] imageViewArr11 = activity.lifegrids;
				if (imageViewArr11 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr11 = null;
				}
				imageViewArr11[12].setImageResource(com.altarel.R.drawable.letteru);
				ImageView[] imageViewArr12 = activity.lifegrids;
				if (imageViewArr12 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr12 = null;
				}
				imageViewArr12[13].setImageResource(com.altarel.R.drawable.letterl);
				ImageView[] imageViewArr13 = activity.lifegrids;
				if (imageViewArr13 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr13 = null;
				}
				imageViewArr13[14].setImageResource(com.altarel.R.drawable.lettert);
				ImageView[] imageViewArr14 = activity.lifegrids;
				if (imageViewArr14 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr14 = null;
				}
				imageViewArr14[15].setImageResource(com.altarel.R.drawable.letters);
				ImageView[] imageViewArr15 = activity.lifegrids;
				if (imageViewArr15 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr15 = null;
				}
				imageViewArr15[17].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr16 = activity.lifegrids;
				if (imageViewArr16 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr16 = null;
				}
				imageViewArr16[18].setImageResource(com.altarel.R.drawable.equals);
			}
		} else if (action != null && action == MotionEvent.ACTION_UP) {

			if (!activity.running) {
				ImageView[] imageViewArr17 = activity.lifegrids;
				if (imageViewArr17 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr17 = null;
				}
				int x1 = 0;

				for (int i2 = imageViewArr17.length; x1 < i2; x1++) {
					imageViewArr17[x1].setImageResource(com.altarel.R.drawable.lifegrid);
				}
			}
		}

		return view != null ? view.onTouchEvent(event) : true;
	}

	/**
	 * Same press and release pattern as onGameResultsTouch. The highest index written is 16, so
	 * lifegrids needs at least 17 entries.
	 */
	private static final boolean onSettingsTouch(AltarelActivity activity, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");

		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == MotionEvent.ACTION_DOWN) {

			if (!activity.running) {
				ImageView[] imageViewArr = activity.lifegrids;
				if (imageViewArr == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr = null;
				}
				int x = 0;

				for (int i = imageViewArr.length; x < i; x++) {
					imageViewArr[x].setImageResource(com.altarel.R.drawable.lifegrid);
				}

				ImageView[] imageViewArr2 = activity.lifegrids;
				if (imageViewArr2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr2 = null;
				}

				imageViewArr2[3].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr3 = activity.lifegrids;
				if (imageViewArr3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr3 = null;
				}
				imageViewArr3[4].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr4 = activity.lifegrids;
				if (imageViewArr4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr4 = null;
				}
				imageViewArr4[6].setImageResource(com.altarel.R.drawable.letters);
				ImageView[] imageViewArr5 = activity.lifegrids;
				if (imageViewArr5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr5 = null;
				}
				imageViewArr5[7].setImageResource(com.altarel.R.drawable.lettere);
				ImageView[] imageViewArr6 = activity.lifegrids;
				if (imageViewArr6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr6 = null;
				}
				imageViewArr6[8].setImageResource(com.altarel.R.drawable.lettert);
				ImageView[] imageViewArr7 = activity.lifegrids;
				if (imageViewArr7 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr7 = null;
				}
				imageViewArr7[9].setImageResource(com.altarel.R.drawable.lettert);
				ImageView[] imageViewArr8 = activity.lifegrids;
				if (imageViewArr8 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr8 = null;
				}
				imageViewArr8[10].setImageResource(com.altarel.R.drawable.letteri);
				ImageView[] imageViewArr9 = activity.lifegrids;
				if (imageViewArr9 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr9 = null;
				}
				imageViewArr9[11].setImageResource(com.altarel.R.drawable.lettern);
				ImageView[] imageViewArr10 = activity.lifegrids;
				if (imageViewArr10 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr10 = null;
				}
				imageViewArr10[12].setImageResource(com.altarel.R.drawable.letterg);
				ImageView[] imageViewArr11 = activity.lifegrids;
				if (imageViewArr11 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr11 = null;
				}
				imageViewArr11[13].setImageResource(com.altarel.R.drawable.letters);


				ImageView[] imageViewArr12 = activity.lifegrids;
				if (imageViewArr12 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr12 = null;
				}


				imageViewArr12[15].setImageResource(com.altarel.R.drawable.equals);

				ImageView[] imageViewArr13 = activity.lifegrids;
				if (imageViewArr13 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr13 = null;
				}
				imageViewArr13[16].setImageResource(com.altarel.R.drawable.equals);
			}


		} else if (action != null && action == MotionEvent.ACTION_UP) {

			if (!activity.running) {
				ImageView[] imageViewArr14 = activity.lifegrids;
				if (imageViewArr14 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr14 = null;
				}
				int x1 = 0;


				for (int i2 = imageViewArr14.length; x1 < i2; x1++) {
					imageViewArr14[x1].setImageResource(com.altarel.R.drawable.lifegrid);
				}
			}
		}


		return view != null ? view.onTouchEvent(event) : true;
	}

	/**
	 * Same press and release pattern as onGameResultsTouch. The highest index written is 14, so
	 * lifegrids needs at least 15 entries.
	 */
	private static final boolean onRateTouch(AltarelActivity activity, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");

		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == MotionEvent.ACTION_DOWN) {

			if (!activity.running) {
				ImageView[] imageViewArr = activity.lifegrids;
				if (imageViewArr == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr = null;
				}
				int x = 0;
				for (int i = imageViewArr.length; x < i; x++) {
					imageViewArr[x].setImageResource(com.altarel.R.drawable.lifegrid);
				}

				ImageView[] imageViewArr2 = activity.lifegrids;
				if (imageViewArr2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr2 = null;
				}


				imageViewArr2[5].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr3 = activity.lifegrids;
				if (imageViewArr3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr3 = null;
				}


				imageViewArr3[6].setImageResource(com.altarel.R.drawable.equals);
				ImageView[] imageViewArr4 = activity.lifegrids;
				if (imageViewArr4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr4 = null;
				}


				imageViewArr4[8].setImageResource(com.altarel.R.drawable.letterr);
				ImageView[] imageViewArr5 = activity.lifegrids;
				if (imageViewArr5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr5 = null;
				}


				imageViewArr5[9].setImageResource(com.altarel.R.drawable.lettera);
				ImageView[] imageViewArr6 = activity.lifegrids;
				if (imageViewArr6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr6 = null;
				}


				imageViewArr6[10].setImageResource(com.altarel.R.drawable.lettert);
				ImageView[] imageViewArr7 = activity.lifegrids;
				if (imageViewArr7 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr7 = null;
				}


				imageViewArr7[11].setImageResource(com.altarel.R.drawable.lettere);

				ImageView[] imageViewArr8 = activity.lifegrids;
				if (imageViewArr8 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr8 = null;
				}


				imageViewArr8[13].setImageResource(com.altarel.R.drawable.equals);

				ImageView[] imageViewArr9 = activity.lifegrids;
				if (imageViewArr9 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr9 = null;
				}


				imageViewArr9[14].setImageResource(com.altarel.R.drawable.equals);
			}


		} else if (action != null && action == MotionEvent.ACTION_UP) {

			if (!activity.running) {
				ImageView[] imageViewArr10 = activity.lifegrids;
				if (imageViewArr10 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr10 = null;
				}
				int x1 = 0;


				for (int i2 = imageViewArr10.length; x1 < i2; x1++) {
					imageViewArr10[x1].setImageResource(com.altarel.R.drawable.lifegrid);
				}
			}
		}

		return view != null ? view.onTouchEvent(event) : true;
	}

	private static final void onModeFourClick(AltarelActivity activity, View view) {
		activity.selectMode(4);
	}

	/**
	 * Briefly shows an event image for an extra life, a miss or a round start, then the lives
	 * count 250 ms later. hits matters only as zero or non-zero.
	 */
	public final void flashLight(int lives, int hits, boolean addOne) {
		// addOne is checked first, so hits is ignored when it is true; after 250 ms
		// updateLivesDisplay receives lives.
		if (addOne) {
			this.bindingMain.livesimage.setImageResource(R.drawable.livesgridaddonenew);
		} else if (hits == 0) {
			this.bindingMain.livesimage.setImageResource(R.drawable.livesgridnewmissed);
		} else {
			this.bindingMain.livesimage.setImageResource(R.drawable.livesgridnewstart);
		}

		ImageView imageView = this.bindingMain.livesimage;
		imageView.postDelayed(() -> updateLivesDisplay(this, lives), 250L);
	}

	/**
	 * Like the other three show*Grid methods it overwrites randomGrid, so the lit cell is always
	 * the cell that scores.
	 */
	public final void showAmberGrid() {
		// light up one of the eight grids at random
		this.randomGrid = RangesKt.random(new IntRange(0, 7), Random.Default);
		this.grids[this.randomGrid].setImageResource(getAmberGridDrawable(this.gridStyle));
	}

	/**
	 * Draws the meter for counter. The closed ranges overlap at whole numbers and later tests win:
	 * 1.0 shows a1, 4.75 shows a4 and 5.0 the full image. Values below 0 or above 5 leave the
	 * image as it is.
	 */
	public final void showMissesGrid(double counter) {
		if (0.0 <= counter && counter <= 1.0) {
			this.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlargea0);
		}
		if (1.0 <= counter && counter <= 2.0) {
			this.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlargea1);
		}
		if (2.0 <= counter && counter <= 3.0) {
			this.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlargea2);
		}
		if (3.0 <= counter && counter <= 4.0) {
			this.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlargea3);
		}
		if (4.0 <= counter && counter <= 5.0) {
			this.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlargea4);
		}
		if (counter == 5.0) {
			this.bindingMain.missesimage.setImageResource(R.drawable.missesgridnewlarge5);
		}
	}

	public final void showBlueGrid() {
		this.randomGrid = RangesKt.random(new IntRange(0, 7), Random.Default);
		this.grids[this.randomGrid].setImageResource(getBlueGridDrawable(this.gridStyle));
	}

	/**
	 * The EventCallback methods a, b, d, e and f ignore their events, and g only logs under TAG.
	 */
	@Override
	public void a(l0.d_2 event, l0.c_2 error) {
	}

	@Override
	public void b(h_2 event) {
	}

	/**
	 * Listener for purchases made through either BillingClient. Code 0 (OK) passes each purchase
	 * to handlePurchase; 7 (ITEM_ALREADY_OWNED) sets the stored flag directly; 1 (USER_CANCELED)
	 * and any other code only show a toast. The Toast duration 0 is LENGTH_SHORT and visibility 8
	 * is View.GONE.
	 */
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
		if (billingResult.getResponseCode() == 0 && list != null) {
			Iterator<Purchase> it = list.iterator();
			while (it.hasNext()) {
				handlePurchase(it.next());
			}
		} else if (billingResult.getResponseCode() == 7) {
			SharedPreferences sharedPreferences = this.prefs;
			if (!sharedPreferences.getBoolean(GAME_PREFERENCES_NO, false)) {
				this.adsRemoved = true;
				SharedPreferences sharedPreferences2 = this.prefs;
				sharedPreferences2.edit().putBoolean(GAME_PREFERENCES_NO, this.adsRemoved).apply();
				Toast.makeText(getApplicationContext(), "Item Purchased", 0).show();
				ActivityFullscreenBinding binding = this.bindingMain;
				binding.noadsbtn.setVisibility(8);
			}
		} else if (billingResult.getResponseCode() == 1) {
			Toast.makeText(getApplicationContext(), "Purchase Canceled", 0).show();
		} else {
			Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), 0).show();
		}
	}

	@Override
	public void d(l0.f_2 event) {
	}

	@Override
	public void e(l0.b_2 event, l0.a_2 error) {
	}

	@Override
	public void f(l0.e_2 event) {
	}

	@Override
	public void g(h_2 event, l0.g_2 error) {
		Log.i(TAG, "AD IS SHOWING");
	}

	public final void showGreenGrid() {
		this.randomGrid = RangesKt.random(new IntRange(0, 7), Random.Default);
		this.grids[this.randomGrid].setImageResource(getGreenGridDrawable(this.gridStyle));
	}

	/**
	 * Unlit cell image for grid styles 1 to 8; 0 and any other value fall back to newgrid2.
	 */
	public final int getGridDrawable(int position) {
		if (position == 1) {
			return R.drawable.griddonut2;
		}
		if (position == 2) {
			return R.drawable.gridsquare;
		}
		if (position == 3) {
			return R.drawable.griddiamond;
		}
		if (position == 4) {
			return R.drawable.gridhexagon;
		}
		if (position == 5) {
			return R.drawable.gridthin;
		}
		if (position == 6) {
			return R.drawable.circles;
		}
		if (position == 7) {
			return R.drawable.gridslim2;
		}
		return position == 8 ? R.drawable.gridrealistic2 : R.drawable.newgrid2;
	}

	public final void showPurpleGrid() {
		this.randomGrid = RangesKt.random(new IntRange(0, 7), Random.Default);
		this.grids[this.randomGrid].setImageResource(getPurpleGridDrawable(this.gridStyle));
	}

	/**
	 * Builds the screen and the long-lived objects, then defers the rest. Both start-up steps are
	 * posted on handler with the same 100 ms delay and run in the order they were posted, so
	 * postCreateStart has loaded prefs before postCreateSetup reads them.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.bindingMain = ActivityFullscreenBinding.inflate(getLayoutInflater());
		// It must be requested before setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(this.bindingMain.getRoot());
		// The splash screen lies over the main screen until postCreateSetup hides it.
		this.splash = SplashScreenBinding.inflate(getLayoutInflater());
		addContentView(this.splash.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.soundPool = new SoundPool.Builder().setMaxStreams(8).build();
		// A client exists from here on, so onDestroy and onRemoveAdsClicked have one before
		// setupBilling replaces it with a connected client.
		this.billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
		this.buttons = new Button[]{this.bindingMain.switchlayout.switch7, this.bindingMain.switchlayout.switch6, this.bindingMain.switchlayout.switch5, this.bindingMain.switchlayout.switch4, this.bindingMain.switchlayout.switch3, this.bindingMain.switchlayout.switch2, this.bindingMain.switchlayout.switch1, this.bindingMain.switchlayout.switch0};
		this.grids = new ImageView[]{this.bindingMain.grid7, this.bindingMain.grid6, this.bindingMain.grid5, this.bindingMain.grid4, this.bindingMain.grid3, this.bindingMain.grid2, this.bindingMain.grid1, this.bindingMain.grid0};
		this.lifegrids = new ImageView[]{this.bindingMain.l1, this.bindingMain.l2, this.bindingMain.l3, this.bindingMain.l4, this.bindingMain.l5, this.bindingMain.l6, this.bindingMain.l7, this.bindingMain.l8, this.bindingMain.l9, this.bindingMain.l10, this.bindingMain.l11, this.bindingMain.l12, this.bindingMain.l13, this.bindingMain.l14, this.bindingMain.l15, this.bindingMain.l16, this.bindingMain.l17, this.bindingMain.l18, this.bindingMain.l19, this.bindingMain.l20};
		this.backlightLayouts = new LinearLayout[]{this.bindingMain.switchlayout.switchColour7, this.bindingMain.switchlayout.switchColour6, this.bindingMain.switchlayout.switchColour5, this.bindingMain.switchlayout.switchColour4, this.bindingMain.switchlayout.switchColour3, this.bindingMain.switchlayout.switchColour2, this.bindingMain.switchlayout.switchColour1, this.bindingMain.switchlayout.switchColour0};
		// Loaded from assets by file name; createFromAsset throws at start-up if the file is
		// missing.
		this.termFont = Typeface.createFromAsset(getAssets(), "Terminal.TTF");
		this.bindingMain.newgametext.setTypeface(this.termFont);
		this.bindingMain.numberofhits.setTypeface(this.termFont);
		this.bindingMain.pausegametext.setTypeface(this.termFont);
		this.handler.postDelayed(() -> postCreateStart(this), 100L);
		this.handler.postDelayed(() -> postCreateSetup(this), 100L);
	}

	/**
	 * Drops pending callbacks on handler, closes the billing connection and releases the sound
	 * pool.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.handler.removeCallbacksAndMessages(null);
		this.billingClient.endConnection();
		this.soundPool.release();
		finish();
	}

	/**
	 * Pauses a running round, which also stops the loop, the sounds and the switches; onResume
	 * brings it back.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (this.running) {
			pauseGame();
		}
		if (isFinishing()) {
			finish();
		}
	}

	/**
	 * Calls resumeGame whenever a round is running, which reposts gameLoop after delayMillis.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (this.running) {
			resumeGame();
		}
	}

	/**
	 * Removes every pending callback on handler, gameLoop included, so no tick runs while the
	 * activity is stopped.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		this.soundPool.autoPause();
		this.handler.removeCallbacksAndMessages(null);
	}

	/**
	 * This and the static accessors near it give gameLoop field access through an explicit
	 * activity argument.
	 */
	public static final void setBandRoll(AltarelActivity activity, int index) {
		activity.bandRoll = index;
	}

	public static final void setMissCounter(AltarelActivity activity, double scale) {
		activity.missCounter = scale;
	}

	public static final void setLives(AltarelActivity activity, int lives) {
		activity.lives = lives;
	}

	public static final SoundPool getSoundPool(AltarelActivity activity) {
		return activity.soundPool;
	}

    /**
     * Wired to switch7, which is buttons[0].
     */
    private static final void onButtonZeroClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(0);
    }

    /**
     * Wired to switch6, which is buttons[1].
     */
    private static final void onButtonOneClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(1);
    }

    /**
     * Wired to switch5, which is buttons[2].
     */
    private static final void onButtonTwoClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(2);
    }

    /**
     * Wired to switch4, which is buttons[3].
     */
    private static final void onButtonThreeClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(3);
    }

    /**
     * Wired to switch3, which is buttons[4].
     */
    private static final void onButtonFourClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(4);
    }

	private static final void enableSwitch6(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch6.setEnabled(true);
	}

	private static final void enableSwitch5(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch5.setEnabled(true);
	}

	private static final void enableSwitch4(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch4.setEnabled(true);
	}

	private static final void enableSwitch3(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch3.setEnabled(true);
	}

	private static final void enableSwitch2(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch2.setEnabled(true);
	}

	private static final void enableSwitch1(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch1.setEnabled(true);
	}

	// The last switch of the intro; the intro ends with every switch clickable again.
	private static final void enableSwitch0(AltarelActivity activity) {
		activity.bindingMain.switchlayout.switch0.setEnabled(true);
		activity.enableAllButtons();
	}

	// NEW GAME starts a round in the current mode. While a round runs, confirmnew asks first:
	// confirm starts anew, cancel keeps playing.
	private final void startGame() {
		if (!running) {
			startRound();
			return;
		}
		Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ConfirmNewBinding confirmBinding = ConfirmNewBinding.inflate(getLayoutInflater());
		dialog.setContentView(confirmBinding.getRoot());
		dialog.show();
		confirmBinding.newgametext.setTypeface(termFont);
		confirmBinding.confirm.setTypeface(termFont);
		confirmBinding.cancel.setTypeface(termFont);
		// If pausebtn was checked, unchecking it fires onPauseToggled, which resumes and posts a
		// tick; selectMode then removes that post before startRound posts its own.
		confirmBinding.confirm.setOnClickListener(view -> {
			dialog.dismiss();
			bindingMain.pausebtn.setChecked(false);
			selectMode(gameMode);
		});
		confirmBinding.cancel.setOnClickListener(view -> dismissDialog(dialog, view));
	}

	// Starts a round in the given mode; a pending tick of the last round is dropped first.
	private final void selectMode(int mode) {
		handler.removeCallbacks(gameLoop);
		gameMode = mode;
		startRound();
	}

	// The game over: the board goes idle, a new best score for the mode is stored, and the score
	// dialog opens; dialogCount counts the dialogs for the interstitial.
	private final void recordScore() {
		resetBoard();
		// Modes 0-3 keep a best score here; mode 4 progress is saved by updateObjectives. For
		// example, mode 1 with score 40 and expertBestScore 25 makes 40 the new best.
		if (gameMode == 0 && score > standardBestScore) {
			standardBestScore = score;
		} else if (gameMode == 1 && score > expertBestScore) {
			expertBestScore = score;
		} else if (gameMode == 2 && score > masterBestScore) {
			masterBestScore = score;
		} else if (gameMode == 3 && score > timedBestScore) {
			timedBestScore = score;
		}
		// All four bests are written on every game over, changed or not.
		prefs.edit().putInt("standardBestScore", standardBestScore).putInt("expertBestScore", expertBestScore)
				.putInt("masterBestScore", masterBestScore).putInt("timedBestScore", timedBestScore).apply();
		dialogCount++;
		showScoreDialog();
		// Cleared only after the dialog is built, because showScoreDialog reads it to choose the
		// objective message.
		gameStarted = false;
	}

	// Objectives mode, each tick: the round is under way, and every 20 hits (one full life grid)
	// is an objective reached; a level above the stored objective level is stored.
	private static final void updateObjectives(AltarelActivity activity) {
		activity.gameStarted = true;
		// Integer division: 45 round hits give level 2 and 19 give 0.
		int reached = activity.roundHits / 20;
		if (reached > activity.objectiveLevel) {
			activity.objectiveLevel = reached;
			activity.prefs.edit().putInt("objectiveLevel", reached).apply();
		}
	}

	// Reads the stored settings, best scores and objective level, and applies the switch colour,
	// backlight and switch style to the board.
	private final void loadPreferences() {
		soundEnabled = prefs.getBoolean("soundSetting", true);
		daltonicEnabled = prefs.getBoolean("colourhelp", false);
		colourIndex = prefs.getInt("colour", 0);
		styleIndex = prefs.getInt("switchStyle", 0);
		gridStyle = prefs.getInt("gridstyle", 0);
		backgroundEnabled = prefs.getBoolean("background", true);
		adsRemoved = prefs.getBoolean(GAME_PREFERENCES_NO, false);
		standardBestScore = prefs.getInt("standardBestScore", 0);
		expertBestScore = prefs.getInt("expertBestScore", 0);
		masterBestScore = prefs.getInt("masterBestScore", 0);
		timedBestScore = prefs.getInt("timedBestScore", 0);
		objectiveLevel = prefs.getInt("objectiveLevel", 0);
		// colourIndex indexes seven-entry arrays, so a stored value outside 0..6 throws
		// ArrayIndexOutOfBoundsException here.
		int colour = new int[]{R.color.GREEN, R.color.AMBER, R.color.WHITE, R.color.BLUE, R.color.PINK, R.color.RED, R.color.CHARTREUSE}[colourIndex];
		for (LinearLayout backlight : backlightLayouts) {
			backlight.setBackgroundColor(ResourcesCompat.getColor(getResources(), colour, null));
		}
		bindingMain.gridlayout.setBackgroundResource(!backgroundEnabled ? R.drawable.gridgradient : new int[]{R.drawable.gridgradientgreen,
				R.drawable.gridgradientamber, R.drawable.gridgradientwhite, R.drawable.gridgradientblue, R.drawable.gridgradientpink,
				R.drawable.gridgradientred, R.drawable.gridgradientgreen2}[colourIndex]);
		bindingMain.switchlayout.switchLayout.setBackgroundResource(!backgroundEnabled ? R.drawable.splashbackdark : new int[]{R.drawable.splashbackdarkgreen,
				R.drawable.splashbackdarkamber, R.drawable.splashbackdarkwhite, R.drawable.splashbackdarkblue, R.drawable.splashbackdarkpink,
				R.drawable.splashbackdarkred, R.drawable.splashbackdarkgreen2}[colourIndex]);
		int[] numbers = {R.drawable.switch7new, R.drawable.switch6new, R.drawable.switch5new, R.drawable.switch4new,
				R.drawable.switch3new, R.drawable.switch2new, R.drawable.switch1new, R.drawable.switch0new};
		// numbers is in the same order as buttons (switch7 first), so in style 0, and for any
		// value other than 1 and 2, each switch gets its own digit image.
		for (int index = 0; index < buttons.length; index++) {
			buttons[index].setBackgroundResource(styleIndex == 1 ? R.drawable.switcharrownew
					: styleIndex == 2 ? R.drawable.switchrealisticnew : numbers[index]);
		}
	}

	// First step after onCreate: the preferences file, the sounds, the interstitial, then the
	// stored settings.
	private static final void postCreateStart(AltarelActivity activity) {
		activity.prefs = activity.getSharedPreferences("GAME_PREFERENCES", Context.MODE_PRIVATE);
		// load returns an ID at once while decoding goes on in the background; playing an ID that
		// is not ready yet produces no sound.
		activity.clickSoundId = activity.soundPool.load(activity, R.raw.click, 1);
		activity.backSoundId = activity.soundPool.load(activity, R.raw.back, 1);
		activity.startSoundId = activity.soundPool.load(activity, R.raw.start, 1);
		activity.blueSound = activity.soundPool.load(activity, R.raw.blue, 1);
		activity.buzzSoundId = activity.soundPool.load(activity, R.raw.buzz, 1);
		activity.amberSound = activity.soundPool.load(activity, R.raw.amber, 1);
		activity.bonusSound = activity.soundPool.load(activity, R.raw.bonus, 1);
		activity.lifeLostSoundId = activity.soundPool.load(activity, R.raw.lifelost, 1);
		// Created before the settings are applied, so it exists by the time the first game over
		// reaches showScoreDialog.
		activity.interstitial = new InterstitialAd(activity);
		applyPreferences(activity);
	}

	// Second step: billing (restoring owned purchases), the listeners and the idle board, which
	// takes the splash screen's place.
	private static final void postCreateSetup(AltarelActivity activity) {
		activity.setupBilling();
		setupListeners(activity);
		// resetBoard needs gridStyle and adsRemoved, which the first step loaded.
		activity.resetBoard();
		activity.updateScore(0);
		activity.setLivesImage(activity.lives);
		// Hiding the splash last keeps it over the screen until the board is ready.
		activity.splash.getRoot().setVisibility(View.GONE);
	}

	// Restores owned purchases: each purchase the store reports goes through handlePurchase.
	private static final void queryPurchases(AltarelActivity activity) {
		activity.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
				(billingResult, purchases) -> {
					// A failed query is dropped silently; only an OK result walks the list.
					if (billingResult.getResponseCode() == 0) {
						for (Purchase purchase : purchases) {
							activity.handlePurchase(purchase);
						}
					}
				});
	}

	// Hands a throwable on as an unchecked one, for "throw rethrow(t)".
	private static RuntimeException rethrow(Throwable throwable) {
		if (throwable instanceof Error) {
			// An Error is thrown from here, so the caller's throw only ever receives a
			// RuntimeException, either the original one or a checked exception wrapped in a new
			// RuntimeException.
			throw (Error) throwable;
		}
		return throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
	}
}
