package com.altarel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import ads.InterstitialAd;

import billing.AcknowledgePurchaseParams;
import billing.ConsumeParams;
import billing.PurchasesUpdatedListener;

import collections.Lists;

import app.binding.ActivityFullscreenBinding;
import app.binding.GameHelpBinding;

import listeners.EventCallback;

import random.Random;

import ranges.IntRange;
import ranges.LongRange;
import ranges.Ranges;

/**
 * Main game screen. It runs the timed light game, tracks scores and lives, and handles the
 * remove-ads purchase through Play Billing.
 */
public final class AltarelActivity extends Activity implements EventCallback, PurchasesUpdatedListener {

    public static final class Companion {
        private Companion() {}
    }

    public static final Companion Companion = new Companion();
    private int easyBestScore;
    private int normalBestScore;
    private int hardBestScore;
    private int endlessBestScore;
    private int gamesPlayed;
    private int totalHits;
    private int totalMisses;
    private SoundPool soundPool;
    private SharedPreferences prefs;
    private Typeface termFont;
    private ActivityFullscreenBinding bindingMain;
    private BillingClient billingClient;
    private boolean running;
    private int targetButton;
    private int previousButton;
    private Button[] buttons;
    private ImageView[] grids;
    private ImageView[] lifegrids;
    private LinearLayout[] rows;
    private int gridColumns;
    private int gridRows;
    private int screenWidth;
    private int screenHeight;
    private int gridSize;
    private byte volumeLevel;
    private boolean adsRemoved;
    private boolean paused;
    private boolean musicEnabled;
    private int bonusPoints;
    private int streakBonus;
    private boolean vibrationEnabled;
    private boolean gameOverShown;
    private int colorIndex;
    private int hitCount;
    private double millisecondsValue;
    private int lifeColor;
    private int selectedButton;
    private int bestScore;
    private int patternStep;
    private int combo;
    private int patternLength;
    private int bestCombo;
    private int round;
    private InterstitialAd mInterstitialAd;
    private int gameMode;
    private int missCount;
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
    private Context context = this;
    private boolean soundEnabled = true;
    private boolean showHints = true;
    /**
     * Both handlers post to the main looper, so the game loop and every view update it makes run
     * on the UI thread.
     */
    private final Handler gameHandler = new Handler(Looper.getMainLooper());
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private int lives = 3;
    /**
     * Base tick period. In levels 1 and 2 the actual wait is drawn at random below this value.
     */
    private long delayMillis = 2000L;

    // Main game tick: picks the next pattern, redraws the grids and reschedules itself while running.
    private Runnable gameLoop = new Runnable() {
        @Override
        public void run() {
            // Level 3 always uses index 9. Every other level redraws it from IntRange(0, 9).
            setPendingIndex(AltarelActivity.this, 9);
            if (getLevel(AltarelActivity.this) != 3) {
                setPendingIndex(AltarelActivity.this, Ranges.randomInt(new IntRange(0, 9), Random.Default));
            }
            int drawable = getGridDrawable(getScore(AltarelActivity.this));
            ImageView[] views = getGrids(AltarelActivity.this);
            int length = views.length;
            for (int i = 0; i < length; i++) {
                views[i].setImageResource(drawable);
            }
            // selectedButton falls into four bands: 0-2, 3-5, 6-8 and 9. A value outside them
            // draws no grid style.
            if (selectedButton >= 0 && selectedButton < 3) {
                showGridStyleTwo();
            }
            if (3 <= selectedButton && selectedButton < 6) {
                showGridStyleFour();
            }
            if (6 <= selectedButton && selectedButton < 9) {
                showGridStyleOne();
            }
            if (selectedButton == 9) {
                showGridStyleThree();
            }
            if (getLevel(AltarelActivity.this) != 4) {
                showMissesGrid(millisecondsValue);
            } else {
                updateEndlessMode(AltarelActivity.this);
            }
            int level = getLevel(AltarelActivity.this);
            if (level >= 0 && level < 2) {
                // The exact comparison works because the steps of 1.0 and 0.25 are exact in
                // binary. From 0, five whole steps or twenty quarter steps land on 5.0 exactly.
                if (millisecondsValue == 5.0) {
                    if (lives > 0) {
                        setLives(AltarelActivity.this, lives - 1);
                        flashLight(lives, 0, false);
                        if (soundEnabled) {
                            getSoundPool(AltarelActivity.this).play(lifeLostSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                        }
                    }
                    // This check sits outside the lives > 0 block, so a game already at zero lives
                    // still ends.
                    if (lives == 0) {
                        onGameOver(AltarelActivity.this);
                    }
                    // Resetting the counter to 0 starts the next countdown.
                    setScale(AltarelActivity.this, 0.0);
                }
            } else if (level == 3 && millisecondsValue == 5.0) {
                if (soundEnabled) {
                    getSoundPool(AltarelActivity.this).play(lifeLostSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                onGameOver(AltarelActivity.this);
            }
            // Only a running game reposts itself. Clearing running stops the loop after the
            // current tick.
            if (running) {
                if (selectedButton >= 0 && selectedButton < 9) {
                    // Only selectedButton 0-8 advances the counter. Once the delay is 800 ms or
                    // less, only level 3 keeps counting, in quarter steps.
                    if (getDelayMillis(AltarelActivity.this) > 800L) {
                        setScale(AltarelActivity.this, millisecondsValue + 1.0);
                    } else if (getLevel(AltarelActivity.this) == 3) {
                        setScale(AltarelActivity.this, millisecondsValue + 0.25);
                    }
                }
                int mode = getLevel(AltarelActivity.this);
                long delay;
                if (mode != 1) {
                    if (mode != 2) {
                        delay = getDelayMillis(AltarelActivity.this);
                    } else {
                        // Level 2 example: a 2000 ms delay gives a wait between 200 and 2000 ms.
                        delay = Ranges.randomLong(new LongRange(getDelayMillis(AltarelActivity.this) / 10,
                                getDelayMillis(AltarelActivity.this)), Random.Default);
                    }
                } else {
                    // Level 1 example: a 2000 ms delay gives a wait between 500 and 2000 ms.
                    delay = Ranges.randomLong(new LongRange(getDelayMillis(AltarelActivity.this) / 4,
                            getDelayMillis(AltarelActivity.this)), Random.Default);
                }
                gameHandler.postDelayed(this, delay);
            }
        }
    };

    private final void handlePurchase(Purchase purchase) {
        ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        // 1 and 2 are PURCHASED and PENDING in Purchase.PurchaseState.
        if (purchase.getPurchaseState() == 1) {
            // An unacknowledged purchase is acknowledged and the method returns. The callback sets
            // only the in-memory flag, so the preference and the button are left unchanged on this
            // path.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                AltarelActivity activity = this;
                billingClient.acknowledgePurchase(acknowledgeParams,
                        billingResult -> onPurchaseAcknowledged(purchase, activity, billingResult));
                return;
            }
            // If the flag is already stored, return before the button is hidden.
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
            // Only a newly stored purchase reaches the button hiding below.
            return;
        }
        bindingMain.noAdsButton.setVisibility(View.GONE);
    }

    private static final void onButtonFiveClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(5);
    }

    private static final void onPurchaseAcknowledged(Purchase purchase, AltarelActivity activity, BillingResult billingResult) {
        // 0 is BillingResponseCode.OK. The purchase must also still be in the purchased state.
        if (billingResult.getResponseCode() == 0 && purchase.getPurchaseState() == 1) {
            activity.adsRemoved = true;
        }
    }

    private static final void onButtonSixClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(6);
    }

    private final void showHelpDialog(Typeface typeface) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // This must come before setContentView, because Android rejects window features once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GameHelpBinding helpBinding = GameHelpBinding.inflate(getLayoutInflater());
        dialog.setContentView(helpBinding.getRoot());
        dialog.show();
        // Touching outside the dialog does not dismiss it; the close button does.
        dialog.setCanceledOnTouchOutside(false);
        helpBinding.helpText1.setTypeface(typeface);
        helpBinding.helpText2.setTypeface(typeface);
        helpBinding.helpText3.setTypeface(typeface);
        helpBinding.helpText4.setTypeface(typeface);
        helpBinding.helpText5.setTypeface(typeface);
        helpBinding.helpText6.setTypeface(typeface);
        helpBinding.helpText7.setTypeface(typeface);
        helpBinding.helpText8.setTypeface(typeface);
        helpBinding.helpTitle1.setTypeface(typeface);
        helpBinding.helpTitle2.setTypeface(typeface);
        helpBinding.helpTitle3.setTypeface(typeface);
        helpBinding.helpTitle4.setTypeface(typeface);
        helpBinding.helpFooter.setTypeface(typeface);
        helpBinding.closeButton.setTypeface(typeface);
        helpBinding.closeButton.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    private static final void onButtonSevenClicked(AltarelActivity activity, View view) {
        activity.onGridButtonPressed(7);
    }

    private static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onRemoveAdsClicked(AltarelActivity activity, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
        // When the client is not ready, this tap only sets it up. The product query is not issued
        // on that path.
        if (activity.billingClient.isReady()) {
            activity.queryRemoveAdsProduct();
        } else {
            activity.setupBillingClient();
        }
    }

    // A press on the current target counts as a hit, any other button as a miss.
    private final void onGridButtonPressed(int button) {
        if (targetButton == button) {
            onHit();
        } else {
            handleMiss();
        }
    }

    // While no game is running, pressing the "no ads" label lights it up and releasing it resets the life grid.
    private static final boolean onNoAdsTouched(AltarelActivity activity, View view, MotionEvent event) {
        // A null event leaves action null, which matches neither branch below.
        Integer action;
        if (event != null) {
            action = Integer.valueOf(event.getAction());
        } else {
            action = null;
        }
        // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP.
        if (action == null || action.intValue() != 0) {
            if (action != null && action.intValue() == 1 && !activity.running) {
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
            activity.bindingMain.leftEquals1.setImageResource(R.drawable.equals);
            activity.bindingMain.leftEquals2.setImageResource(R.drawable.equals);
            activity.bindingMain.letterN.setImageResource(R.drawable.lettern);
            activity.bindingMain.letterO.setImageResource(R.drawable.lettero);
            activity.bindingMain.letterA.setImageResource(R.drawable.lettera);
            activity.bindingMain.letterD.setImageResource(R.drawable.letterd);
            activity.bindingMain.letterS.setImageResource(R.drawable.letters);
            activity.bindingMain.rightEquals1.setImageResource(R.drawable.equals);
            activity.bindingMain.rightEquals2.setImageResource(R.drawable.equals);
        }
        // The event is forwarded to the view's own handling so normal click processing still
        // happens. Returns true when there is no view.
        return view != null ? view.onTouchEvent(event) : true;
    }

    // Shows the hit count and fills the life grid in the chosen colour, the newest cell marked.
    private final void showHitCount(int hits) {
        TextView view;
        String string;
        // Counts under 10 and counts of 10 or more use separate string resources.
        if (hits < 10) {
            view = bindingMain.hitCountText;
            string = getString(R.string.hit_count, Integer.valueOf(hits));
        } else {
            view = bindingMain.hitCountText;
            string = getString(R.string.hit_count2, Integer.valueOf(hits));
        }
        view.setText(string);
        if (hits == 0) {
            ImageView[] views = lifegrids;
            for (int i = 0; i < views.length; i++) {
                views[i].setImageResource(R.drawable.lifegrid);
            }
        }
        int filled;
        int newest;
        // lifeColor maps 1 to amber, 2 to white, 3 to blue, 4 to pink, 5 to red, and any other
        // value to green.
        if (lifeColor != 1) {
            if (lifeColor != 2) {
                if (lifeColor != 3) {
                    if (lifeColor != 4) {
                        if (lifeColor != 5) {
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
        // hits must not exceed lifegrids.length. Cells past hits keep their old image unless hits
        // is 0.
        for (int i = 0; i < hits; i++) {
            lifegrids[i].setImageResource(filled);
        }
        if (hits >= 1) {
            lifegrids[hits - 1].setImageResource(newest);
        }
    }

    private static final void onHelpClicked(AltarelActivity activity, View view) {
        if (activity.soundEnabled) {
            activity.soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
        // During a game this shows the info dialog; otherwise it shows the difficulty picker.
        if (activity.running) {
            activity.showInfoDialog2(activity.termFont);
        } else {
            activity.showDifficultyDialog(activity.termFont);
        }
    }

    private final void queryRemoveAdsProduct() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Lists.listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.altarel.removeads")
                        .setProductType("inapp")
                        .build()))
                .build();
        AltarelActivity activity = this;
        // The query result is handed to launchPurchaseFlow from the billing callback.
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> launchPurchaseFlow(activity, billingResult, list));
    }
}
