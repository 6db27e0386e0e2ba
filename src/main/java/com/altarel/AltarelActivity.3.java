package com.altarel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ActivityFullscreenBinding;

import g0.g_2;

import k0.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AltarelActivity extends Activity implements c_2, g_2 {
   private ActivityFullscreenBinding binding;
   private Context context = this;
   private com.android.billingclient.api.a_2 billingClient;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Handler bonusHandler = new Handler(Looper.getMainLooper());
   private int lives = 3;
   private double elapsed;
   private int frame;
   private int blueHits;
   private int greenHits;
   private int amberHits;
   private int purpleHits;
   private int score;
   private int activeButton;
   private boolean soundEnabled = true;
   private Typeface termFont;
   private int blueSound;
   private int buzzSoundId;
   private int amberSound;
   private int bonusSound;
   private int highlightIndex;
   private SoundPool soundPool;
   private boolean backgroundEnabled;
   private Button[] buttons;
   private boolean running;
   private boolean paused;
   private int frameCounter;
   private long delayMillis = 2000L;
   private int hitZone;
   private int colourIndex;
   private int adsShown;
   private boolean dialogFlag;
   private byte dialogCount;
   private ImageView[] lifegrids;
   private int bonusTimer;
   private boolean adsRemoved;
   private boolean amberEnabled = true;
   private int gameMode;
   private int carriedBonus;
   private int rowIndex;

   private final void handleMiss() {
      if(this.soundEnabled) {
         this.soundPool.play(this.highlightIndex, 1.0F, 1.0F, 0, 0, 1.0F);
      }

      this.elapsed = 0.0D;
      // Mode 3 never costs a life, so the lives == 0 check below can only end a round in other
      // modes.
      if(this.gameMode != 3) {
         --this.lives;
      }

      this.flashLight(this.lives, 0, false);
      this.bonusTimer = 0;
      this.updateLifeGrid(this.bonusTimer);
      if(this.lives == 0 && this.gameMode != 3) {
         this.recordScore();
      }

      // Modes 3 and 4 record the score on every miss, not only when the last life is lost.
      if(this.gameMode == 3 || this.gameMode == 4) {
         this.binding.missesImage.setBackgroundResource(R.drawable.missesgridnewlarge);
         this.recordScore();
      }

   }

   private final void enableContinueButton() {
      this.binding.switchLayout.continueButton.setEnabled(true);
   }

   private final void enableAllButtons() {
      this.binding.switchLayout.startButton.setEnabled(true);
      Button[] allButtons = this.buttons;
      int count = allButtons.length;

      for(int index = 0; index < count; ++index) {
         allButtons[index].setClickable(true);
      }

   }

   private final void animateCount(int target, final String prefix, final TextView view) {
      // Counts from 0 up to target over 1.1 s, showing the prefix followed by the current value.
      ValueAnimator animator = ValueAnimator.ofInt(0, target);
      animator.setDuration(1100L);
      animator.addUpdateListener(update -> updateCountText(view, prefix, animator, update));
      animator.start();
   }

   private final void startRound() {
      this.running = true;
      this.paused = false;
      this.dialogFlag = false;
      this.frameCounter = 0;
      this.blueHits = 0;
      this.amberHits = 0;
      this.greenHits = 0;
      this.purpleHits = 0;
      this.score = 0;
      this.delayMillis = 2000L;
      // Starting tick delay: 2000 ms by default, 1300 ms in mode 4 and 420 ms in mode 3.
      int mode = this.gameMode;
      if(mode != 3) {
         if(mode == 4) {
            this.delayMillis = 1300L;
         }
      } else {
         this.delayMillis = 420L;
      }

      // The carried bonus adds to the three starting lives and is reset to zero, so it counts for
      // one round only. Mode 3 starts with no lives.
      if(this.gameMode != 3) {
         mode = this.carriedBonus;
         this.lives = 3 + mode;
         this.carriedBonus = 0;
      } else {
         this.lives = 0;
      }

      this.bonusTimer = 0;
      this.updateScore(0);
      this.flashLight(this.lives, 1, false);
      this.updateLifeGrid(this.bonusTimer);
      this.binding.pauseButton.setChecked(this.paused);
      if(!this.adsRemoved) {
         this.binding.noAdsButton.setVisibility(8);
      }

      // Visibility values are the Android constants: 0 visible, 4 invisible, 8 gone. Mode 3 hides
      // pause and rating and disables settings.
      if(this.gameMode != 3) {
         this.binding.pauseButton.setVisibility(0);
         this.binding.settingsButton.setEnabled(true);
         this.binding.rateButton.setVisibility(0);
      } else {
         this.binding.pauseButton.setVisibility(4);
         this.binding.settingsButton.setEnabled(false);
         this.binding.rateButton.setVisibility(8);
      }

      this.binding.hitText.setVisibility(0);
      this.binding.numberOfHits.setVisibility(0);
      mode = this.gameMode;
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               if(mode != 3) {
                  if(mode == 4) {
                     this.binding.difficultyImage.setImageResource(R.drawable.modeobjectives2);
                  }
               } else {
                  this.binding.difficultyImage.setImageResource(R.drawable.modetimed2);
               }
            } else {
               this.binding.difficultyImage.setImageResource(R.drawable.modemaster2);
            }
         } else {
            this.binding.difficultyImage.setImageResource(R.drawable.modeexpert2);
         }
      } else {
         this.binding.difficultyImage.setImageResource(R.drawable.modestandard2);
      }

      this.binding.difficultyImage.setVisibility(0);
      this.binding.newGameText.setVisibility(4);
      this.binding.statsButton.setVisibility(4);
      if(this.gameMode != 2) {
         this.binding.missesImage.setVisibility(0);
      } else {
         this.binding.missesImage.setVisibility(4);
      }

      this.elapsed = 0.0D;
      this.showMissesGrid(this.elapsed);
      this.playIntroAnimation();
      AltarelActivity activity = this;
      // The pause button is enabled after the same 1000 ms that the first gameLoop run waits.
      this.binding.pauseButton.postDelayed(() -> enableStartButton(activity), 1000L);
      this.handler.postDelayed(this.gameLoop, 1000L);
   }

   private final void resumeGame() {
      this.paused = false;
      // Resets every cell so no pause or bonus tiles stay behind before the grid is redrawn.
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

      this.binding.hitText.setVisibility(0);
      this.binding.numberOfHits.setVisibility(0);
      this.binding.pauseGameText.setVisibility(8);
      // autoResume restarts only the streams that SoundPool.autoPause paused.
      this.soundPool.autoResume();
      this.updateLifeGrid(this.bonusTimer);
      // The first tick after resuming waits the current delayMillis. Later ticks are reposted by
      // onTick.
      this.handler.postDelayed(this.gameLoop, this.delayMillis);
   }

   private static final void updateCountText(TextView textOutput, String preNumberText, ValueAnimator animator, ValueAnimator update) {
      textOutput.setText(preNumberText + animator.getAnimatedValue());
   }

   private static final void enableStartButton(AltarelActivity activity) {
      activity.binding.pauseButton.setEnabled(true);
   }

   private final void finishGame() {
      this.recordScore();
   }

   private final void showHitFlash() {
      this.binding.missesImage.setImageResource(R.drawable.hit);
      // random colour index in 0..3
      int colour = RangesKt.random(new IntRange(0, 3), Random.Default);
      AltarelActivity activity = this;
      // The plain hit image shows for 500 ms before the coloured one replaces it.
      new Handler(Looper.getMainLooper()).postDelayed(() -> setHitColor(colour, activity), 500L);
   }

   private final void onTick() {
      ++this.frameCounter;
      ++this.bonusTimer;
      this.elapsed = 0.0D;
      int zone = this.hitZone;
      // Zones 0-2 score 1, 3-5 score 2, 6-8 score 5, and 9 scores 20. Any other value adds no
      // points, counts no hit and plays no sound.
      if(0 <= zone && zone < 3) {
         this.score = this.score + 1;
         ++this.blueHits;
         if(this.soundEnabled) {
            this.soundPool.play(this.blueSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.binding.hitText.setImageResource(R.drawable.hiticonblue);
      }

      zone = this.hitZone;
      if(3 <= zone && zone < 6) {
         this.score += 2;
         ++this.greenHits;
         if(this.soundEnabled) {
            this.soundPool.play(this.buzzSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.binding.hitText.setImageResource(R.drawable.hiticongreen);
      }

      zone = this.hitZone;
      if(6 <= zone && zone < 9) {
         this.score += 5;
         ++this.amberHits;
         if(this.soundEnabled) {
            this.soundPool.play(this.amberSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.binding.hitText.setImageResource(R.drawable.hiticonamber);
      }

      // Zone 9 is the rarest and richest hit: +20 points, an extra life, and 550 ms more between
      // ticks (except in mode 3), which undoes eleven of the 50 ms speed-ups.
      if(this.hitZone == 9) {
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
         this.binding.hitText.setImageResource(R.drawable.hiticonpurple);
      }

      // Only the active button stays enabled. resetHitIcon enables all of them again 250 ms later.
      for(int index = 0; index < 8; ++index) {
         if(index != this.activeButton) {
            this.buttons[index].setEnabled(false);
         }
      }

      AltarelActivity activity = this;
      this.binding.hitText.postDelayed(() -> resetHitIcon(activity), 250L);
      this.updateScore(this.score);
      // Once the score reaches 10,000,000, it is recorded through finishGame.
      if(this.score >= 10000000) {
         this.finishGame();
      }

      this.updateLifeGrid(this.bonusTimer);
      // every 20 hits grants an extra life
      if(this.bonusTimer % 20 == 0) {
         ++this.lives;
         this.flashLight(this.lives, 0, true);
         if(this.soundEnabled) {
            this.soundPool.play(this.bonusSound, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         this.bonusTimer = 0;
         this.updateLifeGrid(this.bonusTimer);
         this.bonusHandler.postDelayed(() -> showLetterTiles(activity), 0L);
         this.bonusHandler.postDelayed(() -> refreshGrid(activity), 1000L);
      }

      // Outside modes 3 and 4, each tick takes 50 ms off the delay until it is 200 ms or less.
      // From the starting 2000 ms that takes 36 ticks.
      if(this.delayMillis > 200L && (this.gameMode != 3 && this.gameMode != 4)) {
         this.delayMillis -= 50L;
      }

      // Clears the pending gameLoop so the repost below leaves only one queued. In mode 2 it is
      // cleared only when frame is a multiple of 5.
      if(this.gameMode == 2) {
         if(this.frame % 5 == 0) {
            this.handler.removeCallbacks(this.gameLoop);
         }
      } else {
         this.handler.removeCallbacks(this.gameLoop);
      }

      this.handler.postDelayed(this.gameLoop, 250L);
   }

   private static final void setHitColor(int colour, AltarelActivity activity) {
      int index;
      // A value outside 0-3 leaves both the image and colourIndex unchanged.
      if(colour != 0) {
         if(colour != 1) {
            if(colour != 2) {
               if(colour != 3) {
                  return;
               }

               activity.binding.missesImage.setImageResource(R.drawable.hitpurple);
               index = 3;
            } else {
               activity.binding.missesImage.setImageResource(R.drawable.hitamber);
               index = 2;
            }
         } else {
            activity.binding.missesImage.setImageResource(R.drawable.hitgreen);
            index = 1;
         }
      } else {
         activity.binding.missesImage.setImageResource(R.drawable.hitblue);
         index = 0;
      }

      activity.colourIndex = index;
   }

   private static final void resetHitIcon(AltarelActivity activity) {
      activity.binding.hitText.setImageResource(R.drawable.hiticon);
      Button[] allButtons = activity.buttons;
      int count = allButtons.length;

      for(int index = 0; index < count; ++index) {
         allButtons[index].setEnabled(true);
      }

   }

   private static final void onLevelTick(AltarelActivity activity) {
      activity.loadPreferences();
   }

   // shows "== LIFE +1 ==" on the life grid
   private static final void showLetterTiles(AltarelActivity activity) {
      try {
         ImageView[] grids = activity.lifegrids;

         for(int index = 0; index < grids.length; ++index) {
            grids[index].setImageResource(R.drawable.lifegrid);
         }

         // Writes to fixed cells up to index 16, so the grid needs at least 17 images. Any
         // exception, including an index past the end, is ignored and can leave the grid partly
         // drawn.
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

   private static final void onIdleTick(AltarelActivity activity) {
      activity.setupClickListeners();
   }

   private static final void refreshGrid(AltarelActivity activity) {
      try {
         ImageView[] grids = activity.lifegrids;

         for(int index = 0; index < grids.length; ++index) {
            grids[index].setImageResource(R.drawable.lifegrid);
         }

         // Every cell is reset before updateLifeGrid redraws the current count, which clears the
         // bonus tiles.
         activity.updateLifeGrid(activity.bonusTimer);
      } catch (Exception ignored) {
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
