/*
 * Inflates the score dialog layout, or wraps a view tree already built from it, and gives the
 * caller typed, non-null handles to its twenty-seven child views and its LinearLayout root. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. An
 * instance therefore exists only if every lookup succeeded; a layout lacking any required id makes
 * bind throw instead of returning a partly filled binding. Instances share no state, and each
 * holds references into one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ViewBinder;
import com.altarel.R;

public final class DialogScoreBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; private so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amberHits;

  @NonNull
  public final ImageView amberLightImage;

  @NonNull
  public final TextView blueHits;

  @NonNull
  public final ImageView blueLightImage;

  /**
   * Bound to R.id.difficulty, not to an id spelled like the field, so search the layout for that
   * id when renaming either side.
   */
  @NonNull
  public final ImageView difficultyImage;

  @NonNull
  public final TextView difficultyText;

  /**
   * Bound to R.id.difficulytopview; the id here and in the layout must match character for
   * character or bind throws.
   */
  @NonNull
  public final View difficultyTopView;

  /**
   * exitButton, retryButton and shareButton come from R.id.exit, R.id.retry and R.id.sharebtn;
   * this class only exposes them and attaches no listeners.
   */
  @NonNull
  public final Button exitButton;

  @NonNull
  public final TextView finalScore2;

  @NonNull
  public final TextView finalScoreText;

  @NonNull
  public final TextView greenHits;

  @NonNull
  public final ImageView greenLightImage;

  @NonNull
  public final TextView highScore2;

  @NonNull
  public final ImageView highScoreImage;

  @NonNull
  public final TextView highScoreText;

  @NonNull
  public final TextView hits;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.medal.
   */
  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final View optionsBottomView;

  @NonNull
  public final TextView purpleHits;

  @NonNull
  public final ImageView purpleLightImage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView scoreNot;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView totalHitsText;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already rejected every null.
   */
  private DialogScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView amberHits,
      @NonNull ImageView amberLightImage, @NonNull TextView blueHits,
      @NonNull ImageView blueLightImage, @NonNull ImageView difficultyImage,
      @NonNull TextView difficultyText, @NonNull View difficultyTopView, @NonNull Button exitButton,
      @NonNull TextView finalScore2, @NonNull TextView finalScoreText, @NonNull TextView greenHits,
      @NonNull ImageView greenLightImage, @NonNull TextView highScore2,
      @NonNull ImageView highScoreImage, @NonNull TextView highScoreText, @NonNull TextView hits,
      @NonNull ImageView imageView, @NonNull ImageView medalImage,
      @NonNull View optionsBottomView, @NonNull TextView purpleHits,
      @NonNull ImageView purpleLightImage, @NonNull Button retryButton,
      @NonNull TextView scoreNot, @NonNull Button shareButton, @NonNull TextView tips,
      @NonNull TextView tipsText, @NonNull TextView totalHitsText) {
    this.rootView = rootView;
    this.amberHits = amberHits;
    this.amberLightImage = amberLightImage;
    this.blueHits = blueHits;
    this.blueLightImage = blueLightImage;
    this.difficultyImage = difficultyImage;
    this.difficultyText = difficultyText;
    this.difficultyTopView = difficultyTopView;
    this.exitButton = exitButton;
    this.finalScore2 = finalScore2;
    this.finalScoreText = finalScoreText;
    this.greenHits = greenHits;
    this.greenLightImage = greenLightImage;
    this.highScore2 = highScore2;
    this.highScoreImage = highScoreImage;
    this.highScoreText = highScoreText;
    this.hits = hits;
    this.imageView = imageView;
    this.medalImage = medalImage;
    this.optionsBottomView = optionsBottomView;
    this.purpleHits = purpleHits;
    this.purpleLightImage = purpleLightImage;
    this.retryButton = retryButton;
    this.scoreNot = scoreNot;
    this.shareButton = shareButton;
    this.tips = tips;
    this.tipsText = tipsText;
    this.totalHitsText = totalHitsText;
  }

  /**
   * Returns the view bind received, which after inflate is the newly inflated layout root and
   * never the parent passed to inflate.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, and the caller is
   * responsible for placing it, for example as a dialog's content.
   */
  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; passing
    // false keeps the return value the layout's own root, whereas true would return the parent and
    // make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialogscorenew, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A labelled block: each failed lookup breaks to the code after the block with id still
    // holding the id that failed, so the throw below runs only on failure and the return inside
    // runs only on success.
    missingId: {
      // Lookup order decides which id is reported when several are missing; if both amberhits and
      // exit are absent, only amberhits appears in the message.
      id = R.id.amberhits;
      TextView amberHits = ViewBinder.findChildViewById(rootView, id);
      if (amberHits == null) {
        break missingId;
      }

      id = R.id.amberlightimage;
      ImageView amberLightImage = ViewBinder.findChildViewById(rootView, id);
      if (amberLightImage == null) {
        break missingId;
      }

      id = R.id.bluehits;
      TextView blueHits = ViewBinder.findChildViewById(rootView, id);
      if (blueHits == null) {
        break missingId;
      }

      id = R.id.bluelightimage;
      ImageView blueLightImage = ViewBinder.findChildViewById(rootView, id);
      if (blueLightImage == null) {
        break missingId;
      }

      id = R.id.difficulty;
      ImageView difficultyImage = ViewBinder.findChildViewById(rootView, id);
      if (difficultyImage == null) {
        break missingId;
      }

      id = R.id.difficultytxt;
      TextView difficultyText = ViewBinder.findChildViewById(rootView, id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.difficulytopview;
      View difficultyTopView = ViewBinder.findChildViewById(rootView, id);
      if (difficultyTopView == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exitButton = ViewBinder.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.finalscore2;
      TextView finalScore2 = ViewBinder.findChildViewById(rootView, id);
      if (finalScore2 == null) {
        break missingId;
      }

      id = R.id.finalscoretext;
      TextView finalScoreText = ViewBinder.findChildViewById(rootView, id);
      if (finalScoreText == null) {
        break missingId;
      }

      id = R.id.greenhits;
      TextView greenHits = ViewBinder.findChildViewById(rootView, id);
      if (greenHits == null) {
        break missingId;
      }

      id = R.id.greenlightimage;
      ImageView greenLightImage = ViewBinder.findChildViewById(rootView, id);
      if (greenLightImage == null) {
        break missingId;
      }

      id = R.id.highscore2;
      TextView highScore2 = ViewBinder.findChildViewById(rootView, id);
      if (highScore2 == null) {
        break missingId;
      }

      id = R.id.highscoreimage;
      ImageView highScoreImage = ViewBinder.findChildViewById(rootView, id);
      if (highScoreImage == null) {
        break missingId;
      }

      id = R.id.highscoretext;
      TextView highScoreText = ViewBinder.findChildViewById(rootView, id);
      if (highScoreText == null) {
        break missingId;
      }

      id = R.id.hits;
      TextView hits = ViewBinder.findChildViewById(rootView, id);
      if (hits == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.medal;
      ImageView medalImage = ViewBinder.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.optionsbottomview;
      View optionsBottomView = ViewBinder.findChildViewById(rootView, id);
      if (optionsBottomView == null) {
        break missingId;
      }

      id = R.id.purplehits;
      TextView purpleHits = ViewBinder.findChildViewById(rootView, id);
      if (purpleHits == null) {
        break missingId;
      }

      id = R.id.purplelightimage;
      ImageView purpleLightImage = ViewBinder.findChildViewById(rootView, id);
      if (purpleLightImage == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retryButton = ViewBinder.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scorenot;
      TextView scoreNot = ViewBinder.findChildViewById(rootView, id);
      if (scoreNot == null) {
        break missingId;
      }

      id = R.id.sharebtn;
      Button shareButton = ViewBinder.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBinder.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBinder.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.totalhitstxt;
      TextView totalHitsText = ViewBinder.findChildViewById(rootView, id);
      if (totalHitsText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a LinearLayout, even with every child present.
      return new DialogScoreBinding((LinearLayout) rootView, amberHits, amberLightImage, blueHits,
          blueLightImage, difficultyImage, difficultyText, difficultyTopView, exitButton,
          finalScore2, finalScoreText, greenHits, greenLightImage, highScore2, highScoreImage,
          highScoreText, hits, imageView, medalImage, optionsBottomView, purpleHits,
          purpleLightImage, retryButton, scoreNot, shareButton, tips, tipsText, totalHitsText);
    }
    // getResourceName yields the full package:type/entry form, so a missing exit reads as
    // "<package>:id/exit"; it throws Resources.NotFoundException instead if the id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
