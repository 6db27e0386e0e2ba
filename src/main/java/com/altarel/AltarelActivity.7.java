package com.altarel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.binding.ActivityFullscreenBinding;
import app.binding.DialogScoreBinding;

import java.util.ArrayList;

import k0.c_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Game screen activity. It plays sounds through one SoundPool and receives purchase updates as the
 * BillingClient listener set in setupBilling.
 */
public final class AltarelActivity extends Activity implements c_2, PurchasesUpdatedListener {

	private SoundPool soundPool;
	private ActivityFullscreenBinding binding;
	private BillingClient billingClient;
	private boolean billingConnected;
	private int gameMode;
	private Button[] buttons;
	private ImageView[] lifegrids;
	private byte difficulty;
	private boolean adsRemoved;
	private boolean gameStarted;
	private boolean dialogFlag;
	private boolean useAltGrids;
	private int score;
	private int highScore;
	private int misses;
	private int clickSoundId;
	private int level;
	private int backSoundId;
	private int roundTime;
	private Context context = this;
	private boolean soundEnabled = true;
	private boolean backgroundEnabled = true;
	/**
	 * Runnables posted to this handler run on the main thread, where views may be changed.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Play starts with three lives.
	 */
	private int lives = 3;

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}
	}

    /**
     * Freezes play. It stops the loop, swaps the hit counter for the pause text, pauses sound and
     * disables the game buttons. dialogFlag is the value setupMenuListeners copies into
     * pauseSwitch.
     */
    private void showGameOver() {
        dialogFlag = true;
        ImageView[] grids = this.lifegrids;
        // These checks throw if a field is read before it has been assigned.
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        int count = grids.length;

        int index;
        // Every cell is reset first, so cells not written below (0 to 3, 6, 13 and any past 15)
        // show the plain lifegrid image.
        for(index = 0; index < count; ++index) {
            ImageView element = grids[index];

            element.setImageResource(R.drawable.lifegrid);
        }

        // Spell "==PAUSED==" across the life grid
         grids = this.lifegrids;
        if (grids == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
        }

        // Cells up to index 15 are written, so lifegrids needs at least 16 entries.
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
        // Removing the pending gameLoop runnable stops further ticks. Without it the loop keeps
        // running behind the paused screen.
        this.handler.removeCallbacks(this.gameLoop);
		ActivityFullscreenBinding binding;
         binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		
		binding.hitText.setVisibility(View.INVISIBLE);
        binding = this.binding;
        
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		
		binding.numberOfHits.setVisibility(View.INVISIBLE);
		binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		
		binding.pauseGameText.setVisibility(View.VISIBLE);
		SoundPool sp;
        sp = this.soundPool;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
		}
		
		// autoPause pauses every active stream in this pool, not only one sound.
		sp.autoPause();
        Button[] allButtons = this.buttons;
        if (allButtons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttons");
		}
		
		count = allButtons.length;
        // Disabling the buttons makes taps do nothing while paused.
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
		// Shows the first index characters, then advances index. It reposts while index is at most
		// the length, so the last call shows the whole text. With "Hi" and index starting at 0,
		// three calls 20 ms apart show "", "H" and "Hi", then stop.
		$dialogScoreBinding.tipTextView.setText($tipText.subSequence(0, $index.element++));
		if ($index.element <= $tipText.length()) {
			// The runnable reposts itself, so it is read back from the shared reference. It must
			// be stored there before the first call.
			Object adder = $characterAdder.element;
			Runnable runnable;
			if (adder == null) {
				Intrinsics.throwUninitializedPropertyAccessException("characterAdder");
				runnable = null;
			} else {
				runnable = (Runnable) adder;
			}
			$tipHandler.postDelayed(runnable, 20L);
		}
	}

	private static final void enablePlayAgainButton(DialogScoreBinding $dialogScoreBinding) {
		Intrinsics.checkNotNullParameter($dialogScoreBinding, "$dialogScoreBinding");
		$dialogScoreBinding.playAgainButton.setEnabled(true);
	}

    /**
     * Draws the score into eight image slots, ones digit in scoreimage0. All slots are reset first
     * so a shorter score leaves no digits from an earlier, longer one.
     */
    private final void showScore(int score) {
        ActivityFullscreenBinding b;
        b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}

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
        // A score of 0 or below leaves the list empty, so no digit is drawn and only the reset
        // images show. For 407 the list is [7, 0, 4].
        for(int scoreCounter=score;scoreCounter>0;scoreCounter/=10){
            scoreArray.add(scoreCounter%10);
        }

        // Slot n takes list entry n-1, so 407 puts 7 in scoreimage0, 0 in scoreimage1 and 4 in
        // scoreimage2. Digits past the eighth have no case and are dropped. The first and last
        // slots use their own digit images.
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

	private static final void onLeaderboardClicked(AltarelActivity this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Modes 0 to 3 map to Standard, Expert, Master and Timed. Any other mode returns without
		// showing a leaderboard.
		int mode = this$0.gameMode;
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
		this$0.showLeaderboard(modeName);
	}

	private final void updateScore(int score) {
		showScore(score);
	}

	private static final void enableLeaderboardButton(DialogScoreBinding $dialogScoreBinding) {
		Intrinsics.checkNotNullParameter($dialogScoreBinding, "$dialogScoreBinding");
		$dialogScoreBinding.leaderboardButton.setEnabled(true);
	}

	private final void applyTextColor(TextView view, long color) {
		// The cast keeps the low 32 bits as an ARGB int. For example, 0xFFFF0000L becomes -65536,
		// which is opaque red.
		view.setTextColor((int) color);
	}

	private static final void onDialogOkClicked(Dialog $dialog, AltarelActivity this$0, View it) {
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $dialog.dismiss();
        // The back sound plays only when sound is on. The round starts either way, after the
        // dialog is dismissed.
        if (this$0.soundEnabled) {
            SoundPool sp;
         sp = this$0.soundPool;
            if (sp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
			}
			
			sp.play(this$0.backSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		
        this$0.startRound();
	}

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
				// Response code 0 is BillingResponseCode.OK. Only then are purchases queried. Any
				// other result shows its debug message as a toast.
				if (billingResult.getResponseCode() == 0) {
					AltarelActivity.queryPurchases(AltarelActivity.this);
				} else {
					Toast.makeText(AltarelActivity.this.getApplicationContext(), billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private static final void enableCloseButton(DialogScoreBinding $dialogScoreBinding) {
		Intrinsics.checkNotNullParameter($dialogScoreBinding, "$dialogScoreBinding");
		$dialogScoreBinding.closeButton.setEnabled(true);
	}

	private final void setupMenuListeners() {
		ActivityFullscreenBinding b = binding;
		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
		}
		// The remove-ads button is only offered while ads are still shown
		if (!adsRemoved) {
			b.noAdsButton.setVisibility(View.VISIBLE);
		} else {
			b.noAdsButton.setVisibility(View.GONE);
		}
		AltarelActivity activity = this;
		b.noAdsButton.setOnClickListener(view -> onNoAdsClicked(activity, view));
		b.noAdsButton.setOnTouchListener((view, event) -> onNoAdsTouched(activity, view, event));
		b.menuButton.setOnClickListener(view -> onMenuClicked(activity, view));
		b.menuButton.setOnTouchListener((view, event) -> onMenuTouched(activity, view, event));
		b.pauseSwitch.setSelected(false);
		// The checked state is restored before the listener is attached, so this call does not
		// trigger onPauseChanged.
		b.pauseSwitch.setChecked(dialogFlag);
		b.pauseSwitch.setOnCheckedChangeListener((button, checked) -> onPauseChanged(activity, button, checked));
		b.startButton.setOnClickListener(view -> onStartClicked(activity, view));
		b.startButton.setOnTouchListener((view, event) -> onStartTouched(activity, view, event));
		b.helpButton.setOnClickListener(view -> onHelpClicked(activity, view));
		b.helpButton.setOnTouchListener((view, event) -> onHelpTouched(activity, view, event));
		b.settingsButton.setOnClickListener(view -> onSettingsClicked(activity, view));
		b.settingsButton.setOnTouchListener((view, event) -> onSettingsTouched(activity, view, event));
		b.gridPicker.gridOption1.setOnClickListener(view -> onGridOption1Clicked(activity, view));
		b.gridPicker.gridOption2.setOnClickListener(view -> onGridOption2Clicked(activity, view));
		b.gridPicker.gridOption3.setOnClickListener(view -> onGridOption3Clicked(activity, view));
		b.gridPicker.gridOption4.setOnClickListener(view -> onGridOption4Clicked(activity, view));
		b.gridPicker.gridOption5.setOnClickListener(view -> onGridOption5Clicked(activity, view));
		b.gridPicker.gridOption6.setOnClickListener(view -> onGridOption6Clicked(activity, view));
		b.gridPicker.gridOption7.setOnClickListener(view -> onGridOption7Clicked(activity, view));
		b.gridPicker.gridOption8.setOnClickListener(view -> onGridOption8Clicked(activity, view));
	}

	private static final void onDialogCloseClicked(Dialog $dialog, View view) {
		Intrinsics.checkNotNullParameter($dialog, "$dialog");
		$dialog.dismiss();
	}

	private static final void onStartClicked(AltarelActivity this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// The click sound is played only when sound is on. The game starts either way.
		if (this$0.soundEnabled) {
			SoundPool sp = this$0.soundPool;
			if (sp == null) {
				Intrinsics.throwUninitializedPropertyAccessException("sp");
				sp = null;
			}
			sp.play(this$0.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		this$0.startGame();
	}

	// Returns the amber grid drawable for the given grid style
	private final int amberGridDrawable(int style) {
		// amberlighthdc is what style 1 and unknown styles return when useAltGrids is set.
		int drawable = R.drawable.amberlighthdc;
		switch (style) {
			case 1:
				{
					boolean alt = this.useAltGrids;
					// Without useAltGrids, style 1 uses griddonutamber2.
					if (!alt) {
						if (alt) {
							throw new NoWhenBranchMatchedException();
						}
						drawable = R.drawable.griddonutamber2;
					}
					return drawable;
				}
			// Styles 2 to 5 switch to their "c" drawable when useAltGrids is set.
			case 2:
				{
					boolean alt = this.useAltGrids;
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
					boolean alt = this.useAltGrids;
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
					boolean alt = this.useAltGrids;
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
					boolean alt = this.useAltGrids;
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
			// Styles 6 to 8 return the same drawable whatever useAltGrids holds.
			case 6:
				{
					boolean alt = this.useAltGrids;
					if (!alt && alt) {
						throw new NoWhenBranchMatchedException();
					}
					return R.drawable.circlesamber;
				}
			case 7:
				{
					boolean alt = this.useAltGrids;
					if (!alt && alt) {
						throw new NoWhenBranchMatchedException();
					}
					return R.drawable.gridslim2amber;
				}
			case 8:
				{
					boolean alt = this.useAltGrids;
					if (!alt && alt) {
						throw new NoWhenBranchMatchedException();
					}
					return R.drawable.gridrealisticamber2;
				}
			// Without useAltGrids, unknown styles fall back to amberlighthd.
			default:
				{
					boolean alt = this.useAltGrids;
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
}
