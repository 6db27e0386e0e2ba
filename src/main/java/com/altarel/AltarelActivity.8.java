package com.altarel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import g0.g_2;

import k0.c_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity for the game screen. Several static helpers take the activity as an explicit first
 * argument instead of using this, so they can be called from outside the instance.
 */
public final class AltarelActivity extends Activity implements c_2, g_2 {
	private SoundPool soundPool;
	private SharedPreferences prefs;
	private Typeface termFont;
	private boolean running;
	/**
	 * Passed to selectMode by the level buttons, which use the values 0 to 3. getLevel returns
	 * this field.
	 */
	private int gameMode;
	private Button[] buttons;
	private ImageView[] grids;
	private ImageView[] lifegrids;
	private boolean amberEnabled;
	private int gridStyle;
	private int rowIndex;
	private int clickSoundId;
	private Context context = this;
	/**
	 * Starts on, so click sounds play until something turns this off.
	 */
	private boolean soundEnabled = true;
	/**
	 * Defaults to 2000 ms, i.e. two seconds, until something assigns it.
	 */
	private long delayMillis = 2000L;


	/**
	 * Returns gameMode, not a separate level value.
	 */
	public static final int getLevel(AltarelActivity activity) {
		return activity.gameMode;
	}

	public static final int getGridStyle(AltarelActivity activity) {
		return activity.gridStyle;
	}


	public static final long getDelayMillis(AltarelActivity activity) {
		return activity.delayMillis;
	}

	/**
	 * Picks one entry of GAME_TIPS. For a 5-entry array the index bound is 0 to 4. If the array is
	 * empty, no index is valid and list[random] throws.
	 */
	private final String getRandomTip2() {
		String[] list = this.getResources().getStringArray(com.altarel.R.array.GAME_TIPS);
		// The array is read a second time just for its length. Both reads must name the same
		// resource, or the bound will not match list.
		int random = l5.g_2.f(l5.g_2.h(0, this.getResources().
				getStringArray(com.altarel.R.array.GAME_TIPS).length - 1), j5.c_2.g);
		String item = list[random];
		return item;
	}


	public static final ImageView[] getScoreViews(AltarelActivity activity) {
		return activity.grids;
	}

	/**
	 * Only 1 gets a digit image. 0 and 2 to 9 all show the blank start tile. Values outside 0 to 9
	 * leave the view's current image unchanged.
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
	 * Callers must pass a single digit. Any value outside 0 to 9 leaves the view's current image
	 * in place.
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
	 * Same digit rule as showScoreDigit, using the end-screen images. A value outside 0 to 9
	 * leaves the view unchanged.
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
	 * amberEnabled chooses the "c" variant for styles 1 to 5. Styles 6 to 8 return the same image
	 * either way. Every other value, 0 included, falls to the default. With amber on, style 1 and
	 * the default both give bluelighthdc.
	 */
	private final int getBlueGridDrawable(int level) {
		int result;
		switch (level) {
			case 1:
				if (amberEnabled) {
					result = com.altarel.R.drawable.bluelighthdc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddonutblue2;
				}
				break;
			case 2:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridsquarebluec;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridsquareblue;
				}
				break;
			case 3:
				if (amberEnabled) {
					result = com.altarel.R.drawable.griddiamondbluec;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddiamondblue;
				}
				break;
			case 4:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridhexagonbluec;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridhexagonblue;
				}
				break;
			case 5:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridthinbluec;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridthinblue;
				}
				break;
			case 6:
				// From here on, both branches return the same drawable, so amberEnabled has no
				// effect for styles 6 to 8.
				if (amberEnabled) {
					result = com.altarel.R.drawable.circlesblue;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.circlesblue;
				}
				break;
			case 7:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridslim2blue;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridslim2blue;
				}
				break;
			case 8:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridrealisticblue2;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridrealisticblue2;
				}
				break;
			// Reached for 0, negatives and anything above 8.
			default:
				if (amberEnabled) {
					result = com.altarel.R.drawable.bluelighthdc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.bluelighthd;
				}
				break;
		}
		return result;
	}


	/**
	 * Same layout as the blue table. Amber "c" variants exist for styles 1 to 5 only. With amber
	 * on, style 1 and the default both give greenlighthdc.
	 */
	private final int getGreenGridDrawable(int level) {

		int result;
		switch (level) {
			case 1:
				if (amberEnabled) {
					result = com.altarel.R.drawable.greenlighthdc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddonutgreen2;
				}
				break;
			case 2:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridsquaregreenc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridsquaregreen;
				}
				break;
			case 3:
				if (amberEnabled) {
					result = com.altarel.R.drawable.griddiamondgreenc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddiamondgreen;
				}
				break;
			case 4:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridhexagongreenc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridhexagongreen;
				}
				break;
			case 5:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridthingreenc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridthingreen;
				}
				break;
			case 6:
				if (amberEnabled) {
					result = com.altarel.R.drawable.circlesgreen;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.circlesgreen;
				}
				break;
			case 7:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridslim2green;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridslim2green;
				}
				break;
			case 8:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridrealisticgreen2;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridrealisticgreen2;
				}
				break;
			default:
				if (amberEnabled) {
					result = com.altarel.R.drawable.greenlighthdc;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.greenlighthd;
				}
				break;
		}

		return result;
	}

	/**
	 * Unlike blue and green, amber only changes styles 1, 5 and the default. Styles 2 to 4 and 6
	 * to 8 return one drawable either way.
	 */
	private final int getPurpleGridDrawable(int level) {
		int result;
		switch (level) {
			case 1:
				// With amber on, style 1 gives purplelighthd, the same image the default gives
				// with amber off.
				if (amberEnabled) {
					result = com.altarel.R.drawable.purplelighthd;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.griddonutpurple2;
				}
				break;
			case 2:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridsquarepurple;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridsquarepurple;
				}
				break;
			case 3:
				if (amberEnabled) {
					result = com.altarel.R.drawable.griddiamondpurple;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.griddiamondpurple;
				}
				break;
			case 4:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridhexagonpurple;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridhexagonpurple;
				}
				break;
			case 5:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridthinpurplec;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.gridthinpurple;
				}
				break;
			case 6:
				if (amberEnabled) {
					result = com.altarel.R.drawable.circlespurple;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.circlespurple;
				}
				break;
			case 7:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridslim2purple;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridslim2purple;
				}
				break;
			case 8:
				if (amberEnabled) {
					result = com.altarel.R.drawable.gridrealisticpurple2;
				} else if (amberEnabled) {
					throw new NoWhenBranchMatchedException();
				} else {
					result = com.altarel.R.drawable.gridrealisticpurple2;
				}
				break;
			default:
				if (amberEnabled) {
					// The only amber variant with the "cb" suffix.
					result = com.altarel.R.drawable.purplelighthdcb;
				} else {
					if (amberEnabled) {
						throw new NoWhenBranchMatchedException();
					}
					result = com.altarel.R.drawable.purplelighthd;
				}
				break;
		}
		return result;
	}

	/**
	 * Static click targets receiving the activity as a parameter. Each one only forwards its fixed
	 * mode number, 0 to 3, to selectMode.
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
	 * Plays the click first, then opens the options dialog. If sound is enabled and soundPool was
	 * never set, this throws before the dialog opens.
	 */
	private static final void onFontButtonClick(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (activity.soundEnabled) {
			SoundPool soundPool = activity.soundPool;
			if (soundPool == null) {
				Intrinsics.throwUninitializedPropertyAccessException("sp");
				soundPool = null;
			}
			soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		// termFont and prefs must both be set before this button can be used. A null value throws
		// rather than reaching showOptionsDialog.
		Typeface termFont = activity.termFont;
		if (termFont == null) {
			Intrinsics.throwUninitializedPropertyAccessException("termFont");
			termFont = null;
		}
		SharedPreferences prefs = activity.prefs;
		if (prefs == null) {
			Intrinsics.throwUninitializedPropertyAccessException("prefs");
		}
		activity.showOptionsDialog(termFont, prefs);
	}

	/**
	 * Opens this app's own store listing, built from the running package name.
	 */
	private static final void onRateClick(AltarelActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (activity.soundEnabled) {
			SoundPool soundPool = activity.soundPool;
			if (soundPool == null) {
				Intrinsics.throwUninitializedPropertyAccessException("sp");
				soundPool = null;
			}
			soundPool.play(activity.clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.context.getPackageName()));
		// Limits resolution to that one store app. If no activity there handles the intent,
		// startActivity throws ActivityNotFoundException.
		intent.setPackage("com.android.vending");
		activity.startActivity(intent);
	}


	/**
	 * While pressed, shows a label across lifegrids, and clears it on release. Indices 1 to 18 are
	 * written, so lifegrids must have at least 19 entries.
	 */
	private static final boolean onLifeGridTouch1(AltarelActivity activity, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// getAction, not getActionMasked, so the raw value is compared. 0 is ACTION_DOWN and 1 is
		// ACTION_UP. Move, cancel and pointer events change nothing here.
		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == 0) {

			// The grid is left untouched while running is true, so the label only appears between
			// games.
			if (!activity.running) {
				ImageView[] imageViewArr = activity.lifegrids;
				if (imageViewArr == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr = null;
				}
				int x = 0;
				ImageView[] breux;
				// Every cell is reset first. Otherwise letters from another button's label would
				// remain in cells this label does not overwrite.
				for (int i = imageViewArr.length; x < i; x++) {

					breux = imageViewArr;
					breux[x].setImageResource(com.altarel.R.drawable.lifegrid);
				}
				ImageView[] imageViewArr2 = activity.lifegrids;
				if (imageViewArr2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr2 = null;
				}

				// Layout: "==" at 1 and 2, G A M E at 4 to 7, R E S U L T S at 9 to 15, "==" at 17
				// and 18. Cells 3, 8 and 16 stay blank as spaces.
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
		} else if (action != null && action == 1) {

			// Release restores every cell to the plain grid image. A gesture ending in cancel
			// instead of up leaves the label shown.
			if (!activity.running) {
				ImageView[] imageViewArr17 = activity.lifegrids;
				if (imageViewArr17 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr17 = null;
				}
				int x1 = 0;

				ImageView[] breux1;
				for (int i2 = imageViewArr17.length; x1 < i2; x1++) {

					breux1 = imageViewArr17;
					breux1[x1].setImageResource(com.altarel.R.drawable.lifegrid);
				}
			}
		}

		// Forwards the event to the view's own handling so its click listener still fires. Returns
		// true when there is no view.
		return view != null ? view.onTouchEvent(event) : true;
	}

	/**
	 * Same press and release pattern as onLifeGridTouch1. The highest index written is 16, so
	 * lifegrids needs at least 17 entries.
	 */
	private static final boolean onLifeGridTouch3(AltarelActivity activity, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");

		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == 0) {

			if (!activity.running) {
				ImageView[] imageViewArr = activity.lifegrids;
				if (imageViewArr == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr = null;
				}
				int x = 0;

				ImageView[] breux;
				for (int i = imageViewArr.length; x < i; x++) {

					breux = imageViewArr;
					breux[x].setImageResource(com.altarel.R.drawable.lifegrid);
				}

				ImageView[] imageViewArr2 = activity.lifegrids;
				if (imageViewArr2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr2 = null;
				}

				// Layout: "==" at 3 and 4, S E T T I N G S at 6 to 13, "==" at 15 and 16.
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


		} else if (action != null && action == 1) {

			if (!activity.running) {
				ImageView[] imageViewArr14 = activity.lifegrids;
				if (imageViewArr14 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr14 = null;
				}
				int x1 = 0;


				ImageView[] breux1;
				for (int i2 = imageViewArr14.length; x1 < i2; x1++) {

					breux1 = imageViewArr14;
					breux1[x1].setImageResource(com.altarel.R.drawable.lifegrid);
				}
			}
		}


		return view != null ? view.onTouchEvent(event) : true;
	}

	/**
	 * Same press and release pattern as onLifeGridTouch1. The highest index written is 14, so
	 * lifegrids needs at least 15 entries.
	 */
	private static final boolean onLifeGridTouch2(AltarelActivity activity, View view, MotionEvent event) {
		Intrinsics.checkNotNullParameter(activity, "this$0");

		Integer action = event != null ? event.getAction() : null;
		if (action != null && action == 0) {

			if (!activity.running) {
				ImageView[] imageViewArr = activity.lifegrids;
				if (imageViewArr == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr = null;
				}
				int x = 0;
				ImageView[] breux;
				for (int i = imageViewArr.length; x < i; x++) {
					breux = imageViewArr;
					breux[x].setImageResource(com.altarel.R.drawable.lifegrid);
				}

				ImageView[] imageViewArr2 = activity.lifegrids;
				if (imageViewArr2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr2 = null;
				}


				// Layout: "==" at 5 and 6, R A T E at 8 to 11, "==" at 13 and 14. The label is
				// centred by leaving cells 7 and 12 blank.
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


		} else if (action != null && action == 1) {

			if (!activity.running) {
				ImageView[] imageViewArr10 = activity.lifegrids;
				if (imageViewArr10 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("lifegrids");
					imageViewArr10 = null;
				}
				int x1 = 0;


				ImageView[] breux1;
				for (int i2 = imageViewArr10.length; x1 < i2; x1++) {


					breux1 = imageViewArr10;
					breux1[x1].setImageResource(com.altarel.R.drawable.lifegrid);
				}
			}
		}

		return view != null ? view.onTouchEvent(event) : true;
	}
}
