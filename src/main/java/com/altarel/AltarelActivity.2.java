package com.altarel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import app.binding.ActivityFullscreenBinding;

import g0.g_2;

import java.util.List;

import k0.c_2;

public final class AltarelActivity extends Activity implements c_2, g_2 {
	private int comboCount;
	private int bestScore;
	private int highlightIndex;
	private int rowIndex;
	private SoundPool sp;
	private Typeface termFont;
	private ActivityFullscreenBinding bindingMain;
	private BillingClient billingClient;
	private boolean running;
	private Button[] buttons;
	private ImageView[] lifegrids;
	private boolean dialogFlag;
	private boolean adsRemoved;
	private boolean toggledOn;
	private int score;
	private boolean paused;
	private int hit9SoundId;
	private int buzzSoundId;
	private int amberSoundId;
	private int clickSoundId;
	private int backSoundId;
	private int blueSoundId;
	private int hit10SoundId;
	private int colourIndex;
	private int gridStyle;
	private int fourthScore;
	private Context context = this;
	private boolean soundEnabled = true;
	private boolean backgroundEnabled = true;
	/**
	 * Bound to the main looper so that posted bonus work can touch views.
	 */
	private final Handler bonusHandler = new Handler(Looper.getMainLooper());
	/**
	 * A game starts with 3 lives, which shows lives3new.
	 */
	private int lives = 3;

	public static final class Companion {
		private Companion() {}
	}

	// Press shows "NEW GAME" in the indicator row and highlights the text; release restores the text colour.
	private static final boolean onNewGameTouch(AltarelActivity activity, View view, MotionEvent event) {
		// A null event leaves action null, so neither branch runs and the touch still goes on to
		// the view.
		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == MotionEvent.ACTION_DOWN) {
			// Only reacts while no game is running; touches during play change no graphics but are
			// still passed on.
			if (!activity.running) {
				for (ImageView gridImage : activity.lifegrids) {
					gridImage.setImageResource(R.drawable.lifegrid);
				}

				activity.bindingMain.indicator4.setImageResource(R.drawable.equals);
				activity.bindingMain.indicator5.setImageResource(R.drawable.equals);
				activity.bindingMain.indicator7.setImageResource(R.drawable.lettern);
				activity.bindingMain.indicator8.setImageResource(R.drawable.lettere);
				activity.bindingMain.indicator9.setImageResource(R.drawable.letterw);
				activity.bindingMain.indicator11.setImageResource(R.drawable.letterg);
				activity.bindingMain.indicator12.setImageResource(R.drawable.lettera);
				activity.bindingMain.indicator13.setImageResource(R.drawable.letterm);
				activity.bindingMain.indicator14.setImageResource(R.drawable.lettere);
				activity.bindingMain.indicator16.setImageResource(R.drawable.equals);
				activity.bindingMain.indicator17.setImageResource(R.drawable.equals);
				activity.colorText(activity.bindingMain.newgametext, 4294940928L);
			}
		} else if (action != null && action == MotionEvent.ACTION_UP && !activity.running) {
			// Release resets the grids but leaves the NEW GAME letters in the indicator row.
			for (ImageView gridImage : activity.lifegrids) {
				gridImage.setImageResource(R.drawable.lifegrid);
			}

			activity.colorText(activity.bindingMain.newgametext, 4294967295L);
		}

		// Handing the event back to the view keeps its normal press and click handling; with no
		// view the touch is reported as consumed.
		return view != null ? view.onTouchEvent(event) : true;
	}

	private static final void launchPurchaseFlow(AltarelActivity altarelActivity, BillingResult billingResult, List productDetailsList) {
		// Response code 0 is BillingResponseCode.OK. An error or an empty product list launches
		// nothing, and only the first product is bought.
		if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
			List productDetailsParams = w4.i_2.a(BillingFlowParams.ProductDetailsParams.newBuilder()
							.setProductDetails((ProductDetails) productDetailsList.get(0))
							.build()
			);
			BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams).build();
			// Launch the billing flow
			altarelActivity.billingClient.launchBillingFlow(altarelActivity, billingFlowParams);
		}
	}

	/**
	 * The checked argument is not read, so the direction of the switch depends only on toggledOn.
	 */
	private static final void onToggleChanged(AltarelActivity activity, CompoundButton button, boolean checked) {
		if (activity.soundEnabled) {
			// Full left and right volume, priority 0, loop 0 (play once), normal rate.
			activity.sp.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		if (!activity.toggledOn) {
			activity.turnOn();
		} else {
			activity.turnOff();
		}
	}

	// Shows the lives counter image; negative values fall back to the empty grid.
	private final void setLivesImage(int lives) {
		ImageView view = bindingMain.livesImage;
		int resId;
		// Each count from 0 to 20 has its own image, and every count of 21 or more shares one
		// image.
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
			resId = R.drawable.lives20plusnew;
		} else {
			resId = R.drawable.livesgridnew2;
		}
		view.setImageResource(resId);
	}

	private final void shareScore(String mode) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.TEXT",
				"Like arcade games? Try out Altarel for Android for free! I got a score of " + score + " in " + mode
				+ " mode!");
		// The chooser makes the user pick the target app each time.
		startActivity(Intent.createChooser(intent, "Share this score"));
	}

	// Locks the buttons and brings the switches back one after another, 125 ms apart.
	private final void enableSwitchesInSequence() {
		// The buttons are locked here and nothing in this method unlocks them again.
		for (Button button : buttons) {
			button.setClickable(false);
		}
		// Each callback is posted on its own switch, 125 ms apart, from switch9 at 125 ms to
		// switch2 at 1000 ms. All of them run on the UI thread.
		bindingMain.switchLayout.switch9.postDelayed(() -> enableSwitch9(this), 125L);
		bindingMain.switchLayout.switch8.postDelayed(() -> enableSwitch8(this), 250L);
		bindingMain.switchLayout.switch7.postDelayed(() -> enableSwitch7(this), 375L);
		bindingMain.switchLayout.switch6.postDelayed(() -> enableSwitch6(this), 500L);
		bindingMain.switchLayout.switch5.postDelayed(() -> enableSwitch5(this), 625L);
		bindingMain.switchLayout.switch4.postDelayed(() -> enableSwitch4(this), 750L);
		bindingMain.switchLayout.switch3.postDelayed(() -> enableSwitch3(this), 875L);
		bindingMain.switchLayout.switch2.postDelayed(() -> enableSwitch2(this), 1000L);
	}

	private static final void updateLivesDisplay(AltarelActivity activity, int lives) {
		activity.setLivesImage(lives);
		// The misses image is reset to the same grid whatever the lives count.
		activity.bindingMain.missesImage.setImageResource(R.drawable.missesgridnewlarge);
	}

	private static final void enableSwitch9(AltarelActivity activity) {
		activity.bindingMain.switchLayout.switch9.setEnabled(true);
	}
}
