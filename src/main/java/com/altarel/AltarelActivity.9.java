package com.altarel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.ActivityFullscreenBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

import k0.c_2;

import l0.h_2;

public final class AltarelActivity extends Activity implements c_2, PurchasesUpdatedListener {

	private static final String GAME_PREFERENCES_NO = "NO";

	private static final String TAG = "ADS";

	private int soundStart;
	private int soundEnd;
	private int soundGameOver;
	private int soundGameBegin;
	private int soundPriceLow;
	private int soundPriceLow2;
	private int soundPriceHigh;
	private SoundPool sp;
	private SharedPreferences prefs;
	private Typeface termFont;
	private ActivityFullscreenBinding bindingMain;
	private BillingClient billingClient;
	private boolean gameRunning;
	private int randomGrid;
	private Button[] buttons;
	private ImageView[] grids;
	private ImageView[] lifegrids;
	private LinearLayout[] linearArray;
	private boolean adsRemoved;
	private boolean dialogOpen;
	private boolean gameStarted;
	private boolean gameOver;
	private int gridIndex;
	private int colourIndex;
	private int difficultyIndex;
	private int backgroundIndex;
	private int flashColour;
	private int count;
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
	private Context context = this;
	private boolean soundOn = true;
	private boolean animOn = true;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Handler delayHandler = new Handler(Looper.getMainLooper());
	private long delayMillis = 2000L;

	private static final void onModeFourClick(AltarelActivity activity, View view) {
		activity.selectMode(4);
	}

	public final void flashLight(int lives, int hits, boolean addOne) {
		// addOne is checked first, so hits is ignored when it is true; after 250 ms
		// onFlashLightEnd receives lives.
		if (addOne) {
			ActivityFullscreenBinding binding = this.bindingMain;
			binding.livesImage.setImageResource(R.drawable.livesgridaddonenew);
		} else if (hits == 0) {
			ActivityFullscreenBinding binding2 = this.bindingMain;
			binding2.livesImage.setImageResource(R.drawable.livesgridnewmissed);
		} else {
			ActivityFullscreenBinding binding3 = this.bindingMain;
			binding3.livesImage.setImageResource(R.drawable.livesgridnewstart);
		}

		ImageView imageView = this.bindingMain.livesImage;
		// This callback is posted on the view, not on handler, so clearing handler in onStop or
		// onDestroy does not cancel it.
		imageView.postDelayed(() -> onFlashLightEnd(this, lives), 250L);
	}

	public final void showAmberGrid() {
		// light up one of the eight grids at random
		this.randomGrid = l5.g_2.f(new l5.c_2(0, 7), j5.c_2.g);
		this.grids[this.randomGrid].setImageResource(getAmberGridResource(this.gridIndex));
	}

	/**
	 * The ranges share their end points and later matches overwrite earlier ones, so a whole
	 * counter n from 0 to 4 shows image a(n); 1.0 shows a1, and 1.5 also shows a1. At 5.0 a4 is
	 * set first and then replaced by large5. Values below 0 or above 5 leave the image unchanged.
	 */
	public final void showMissesGrid(double counter) {
		if (0.0 <= counter && counter <= 1.0) {
			ActivityFullscreenBinding binding = this.bindingMain;
			binding.missesImage.setImageResource(R.drawable.missesgridnewlargea0);
		}
		if (1.0 <= counter && counter <= 2.0) {
			ActivityFullscreenBinding binding2 = this.bindingMain;
			binding2.missesImage.setImageResource(R.drawable.missesgridnewlargea1);
		}
		if (2.0 <= counter && counter <= 3.0) {
			ActivityFullscreenBinding binding3 = this.bindingMain;
			binding3.missesImage.setImageResource(R.drawable.missesgridnewlargea2);
		}
		if (3.0 <= counter && counter <= 4.0) {
			ActivityFullscreenBinding binding4 = this.bindingMain;
			binding4.missesImage.setImageResource(R.drawable.missesgridnewlargea3);
		}
		if (4.0 <= counter && counter <= 5.0) {
			ActivityFullscreenBinding binding5 = this.bindingMain;
			binding5.missesImage.setImageResource(R.drawable.missesgridnewlargea4);
		}
		if (counter == 5.0) {
			ActivityFullscreenBinding binding6 = this.bindingMain;
			binding6.missesImage.setImageResource(R.drawable.missesgridnewlarge5);
		}
	}

	public final void showBlueGrid() {
		this.randomGrid = l5.g_2.f(new l5.c_2(0, 7), j5.c_2.g);
		this.grids[this.randomGrid].setImageResource(getBlueGridDrawable(this.gridIndex));
	}

	@Override
	public void a(l0.d_2 event, l0.c_2 error) {
	}

	@Override
	public void b(h_2 event) {
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
		// Response code 0 is BillingClient OK, 7 is ITEM_ALREADY_OWNED and 1 is USER_CANCELED; any
		// other code only shows a toast with the debug message.
		if (billingResult.getResponseCode() == 0 && list != null) {
			Iterator<Purchase> it = list.iterator();
			while (it.hasNext()) {
				handlePurchase(it.next());
			}
		} else if (billingResult.getResponseCode() == 7) {
			SharedPreferences sharedPreferences = this.prefs;
			// An already-owned item is recorded only once, so the "Item Purchased" toast and
			// hiding the button happen only while the stored flag is still false.
			if (!sharedPreferences.getBoolean(GAME_PREFERENCES_NO, false)) {
				this.adsRemoved = true;
				SharedPreferences sharedPreferences2 = this.prefs;
				sharedPreferences2.edit().putBoolean(GAME_PREFERENCES_NO, this.adsRemoved).apply();
				Toast.makeText(getApplicationContext(), "Item Purchased", 0).show();
				ActivityFullscreenBinding binding = this.bindingMain;
				// 8 is View.GONE, so the button takes no layout space.
				binding.noAdsButton.setVisibility(8);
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
		this.randomGrid = l5.g_2.f(new l5.c_2(0, 7), j5.c_2.g);
		this.grids[this.randomGrid].setImageResource(getGreenGridDrawable(this.gridIndex));
	}

	/**
	 * Positions 1 to 8 each map to their own drawable; any other value, including 0 or a negative,
	 * gets newgrid2.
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
		this.randomGrid = l5.g_2.f(new l5.c_2(0, 7), j5.c_2.g);
		this.grids[this.randomGrid].setImageResource(getPurpleGridDrawable(this.gridIndex));
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.bindingMain = ActivityFullscreenBinding.inflate(getLayoutInflater());
		// 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView or Android
		// throws.
		requestWindowFeature(1);
		// 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
		getWindow().setFlags(1024, 1024);
		setContentView(this.bindingMain.getRoot());
		this.billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
		// Views are listed in reverse, so array index i holds switch(7 - i); index 0 is switch7.
		this.buttons = new Button[]{this.bindingMain.switchlayout.switch7, this.bindingMain.switchlayout.switch6, this.bindingMain.switchlayout.switch5, this.bindingMain.switchlayout.switch4, this.bindingMain.switchlayout.switch3, this.bindingMain.switchlayout.switch2, this.bindingMain.switchlayout.switch1, this.bindingMain.switchlayout.switch0};
		// Same reversed order as buttons, so grids[i] and buttons[i] refer to the same position,
		// and an index must stay within 0..7.
		this.grids = new ImageView[]{this.bindingMain.grid7, this.bindingMain.grid6, this.bindingMain.grid5, this.bindingMain.grid4, this.bindingMain.grid3, this.bindingMain.grid2, this.bindingMain.grid1, this.bindingMain.grid0};
		// Unlike the arrays above, this one runs in natural order: lifegrids[0] is l1 and
		// lifegrids[19] is l20.
		this.lifegrids = new ImageView[]{this.bindingMain.l1, this.bindingMain.l2, this.bindingMain.l3, this.bindingMain.l4, this.bindingMain.l5, this.bindingMain.l6, this.bindingMain.l7, this.bindingMain.l8, this.bindingMain.l9, this.bindingMain.l10, this.bindingMain.l11, this.bindingMain.l12, this.bindingMain.l13, this.bindingMain.l14, this.bindingMain.l15, this.bindingMain.l16, this.bindingMain.l17, this.bindingMain.l18, this.bindingMain.l19, this.bindingMain.l20};
		this.linearArray = new LinearLayout[]{this.bindingMain.switchlayout.switchcolour7, this.bindingMain.switchlayout.switchcolour6, this.bindingMain.switchlayout.switchcolour5, this.bindingMain.switchlayout.switchcolour4, this.bindingMain.switchlayout.switchcolour3, this.bindingMain.switchlayout.switchcolour2, this.bindingMain.switchlayout.switchcolour1, this.bindingMain.switchlayout.switchcolour0};
		this.termFont = Typeface.createFromAsset(getAssets(), "Terminal.TTF");
		this.bindingMain.headingText.setTypeface(this.termFont);
		this.bindingMain.statusText.setTypeface(this.termFont);
		this.bindingMain.promptText.setTypeface(this.termFont);
		// Both callbacks have the same delay on one Looper, so postCreateStart always runs before
		// postCreateSetup.
		this.handler.postDelayed(() -> postCreateStart(this), 100L);
		this.handler.postDelayed(() -> postCreateSetup(this), 100L);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.handler.removeCallbacksAndMessages(null);
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume run only while a game is in progress, so an idle screen is left as it
		// is.
		if (this.gameRunning) {
			pauseGame();
		}
		if (isFinishing()) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.gameRunning) {
			resumeGame();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// autoPause pauses every active SoundPool stream. Removing the callbacks stops queued
		// handler posts from running while the activity is not visible.
		this.sp.autoPause();
		this.handler.removeCallbacksAndMessages(null);
	}

	public static final class Companion {
		private Companion() {
		}
	}
}
