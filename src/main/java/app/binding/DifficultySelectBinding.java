/*
 * Inflates the difficulty selection layout, or wraps a tree already built from it, and exposes
 * thirty-four child views plus the LinearLayout root as non-null fields. The views fall into
 * groups per mode: the expert, master and timed rows each have a RelativeLayout with description,
 * score and title text, the normal row pairs its layout with standard-named texts, and the
 * objective row has no score view. Control runs inflate, then bind, then the private constructor,
 * and bind either returns a complete binding or throws. Each instance holds its own view
 * references and no shared state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ViewBinder;
import com.altarel.R;

public final class DifficultySelectBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageView01 to imageView04 come from the capitalised ids R.id.ImageView01 to R.id.ImageView04,
   * which are separate from R.id.imageView1 bound to imageView1, because resource ids are
   * case-sensitive.
   */
  @NonNull
  public final ImageView imageView01;

  @NonNull
  public final ImageView imageView02;

  @NonNull
  public final ImageView imageView03;

  @NonNull
  public final ImageView imageView04;

  /**
   * Bound to R.id.bannerdifficulty.
   */
  @NonNull
  public final RelativeLayout bannerDifficulty;

  /**
   * Bound to R.id.canceldiff.
   */
  @NonNull
  public final Button cancelDiffButton;

  @NonNull
  public final TextView difficultyText;

  /**
   * difficultyBottomView and difficultyTopView come from R.id.difficulybottomview and
   * R.id.difficulytopview; keep those exact spellings when editing the layout.
   */
  @NonNull
  public final View difficultyBottomView;

  @NonNull
  public final View difficultyTopView;

  /**
   * expertLayout, masterLayout, normalLayout, objectiveLayout and timedLayout come from
   * R.id.expert, R.id.master, R.id.normal, R.id.objective and R.id.timed, and are typed
   * RelativeLayout here, so changing their container type in XML means changing these fields too.
   */
  @NonNull
  public final RelativeLayout expertLayout;

  @NonNull
  public final TextView expertDesc;

  @NonNull
  public final TextView expertScore;

  @NonNull
  public final TextView expertText;

  @NonNull
  public final ImageView imageView1;

  /**
   * icon1 to icon4 come from R.id.iv1 to R.id.iv4.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final RelativeLayout masterLayout;

  @NonNull
  public final TextView masterDesc;

  @NonNull
  public final TextView masterScore;

  @NonNull
  public final TextView masterText;

  /**
   * The normal row has no normal-named texts; its title, description and score come from
   * R.id.standard, R.id.standardDesc and R.id.standardscore.
   */
  @NonNull
  public final RelativeLayout normalLayout;

  /**
   * The objective group binds only a layout, a description and a title; unlike the other modes it
   * has no score view.
   */
  @NonNull
  public final RelativeLayout objectiveLayout;

  @NonNull
  public final TextView objectiveDesc;

  @NonNull
  public final TextView objectiveText;

  /**
   * Bound to R.id.standard, not to an id containing "text".
   */
  @NonNull
  public final TextView standardText;

  @NonNull
  public final TextView standardDesc;

  @NonNull
  public final TextView standardScore;

  @NonNull
  public final RelativeLayout timedLayout;

  @NonNull
  public final TextView timedDesc;

  @NonNull
  public final TextView timedScore;

  @NonNull
  public final TextView timedText;

  /**
   * Bound to R.id.topbtn.
   */
  @NonNull
  public final Button topButton;

  /**
   * Private so every instance comes from bind, which has already found each argument non-null;
   * assignments are plain stores with no validation.
   */
  private DifficultySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView01,
      @NonNull ImageView imageView02, @NonNull ImageView imageView03, @NonNull ImageView imageView04,
      @NonNull RelativeLayout bannerDifficulty, @NonNull Button cancelDiffButton,
      @NonNull TextView difficultyText, @NonNull View difficultyBottomView,
      @NonNull View difficultyTopView, @NonNull RelativeLayout expertLayout,
      @NonNull TextView expertDesc, @NonNull TextView expertScore, @NonNull TextView expertText,
      @NonNull ImageView imageView1, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull RelativeLayout masterLayout,
      @NonNull TextView masterDesc, @NonNull TextView masterScore, @NonNull TextView masterText,
      @NonNull RelativeLayout normalLayout, @NonNull RelativeLayout objectiveLayout,
      @NonNull TextView objectiveDesc, @NonNull TextView objectiveText,
      @NonNull TextView standardText, @NonNull TextView standardDesc,
      @NonNull TextView standardScore, @NonNull RelativeLayout timedLayout,
      @NonNull TextView timedDesc, @NonNull TextView timedScore, @NonNull TextView timedText,
      @NonNull Button topButton) {
    this.rootView = rootView;
    this.imageView01 = imageView01;
    this.imageView02 = imageView02;
    this.imageView03 = imageView03;
    this.imageView04 = imageView04;
    this.bannerDifficulty = bannerDifficulty;
    this.cancelDiffButton = cancelDiffButton;
    this.difficultyText = difficultyText;
    this.difficultyBottomView = difficultyBottomView;
    this.difficultyTopView = difficultyTopView;
    this.expertLayout = expertLayout;
    this.expertDesc = expertDesc;
    this.expertScore = expertScore;
    this.expertText = expertText;
    this.imageView1 = imageView1;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.masterLayout = masterLayout;
    this.masterDesc = masterDesc;
    this.masterScore = masterScore;
    this.masterText = masterText;
    this.normalLayout = normalLayout;
    this.objectiveLayout = objectiveLayout;
    this.objectiveDesc = objectiveDesc;
    this.objectiveText = objectiveText;
    this.standardText = standardText;
    this.standardDesc = standardDesc;
    this.standardScore = standardScore;
    this.timedLayout = timedLayout;
    this.timedDesc = timedDesc;
    this.timedScore = timedScore;
    this.timedText = timedText;
    this.topButton = topButton;
  }

  /**
   * Gives back the root that bind cast to LinearLayout, which after inflate is the inflated layout
   * and not the container passed in.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller gets a detached root to place
   * itself.
   */
  @NonNull
  public static DifficultySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still uses the parent to make layout params but returns the
    // layout's root, so bind searches the new tree; true would return the parent and break both
    // the lookups and the cast.
    View root = inflater.inflate(R.layout.difficultyselectnew, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultySelectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Every null lookup breaks out of this labelled block with id set to the failing id; normal
    // completion never leaves the block because it ends in a return.
    missingId: {
      // The sequence fixes which id is reported first: if ImageView01 and topbtn are both absent,
      // the message names ImageView01 and topbtn is never checked.
      id = R.id.ImageView01;
      ImageView imageView01 = ViewBinder.findChildViewById(rootView, id);
      if (imageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView imageView02 = ViewBinder.findChildViewById(rootView, id);
      if (imageView02 == null) {
        break missingId;
      }

      id = R.id.ImageView03;
      ImageView imageView03 = ViewBinder.findChildViewById(rootView, id);
      if (imageView03 == null) {
        break missingId;
      }

      id = R.id.ImageView04;
      ImageView imageView04 = ViewBinder.findChildViewById(rootView, id);
      if (imageView04 == null) {
        break missingId;
      }

      id = R.id.bannerdifficulty;
      RelativeLayout bannerDifficulty = ViewBinder.findChildViewById(rootView, id);
      if (bannerDifficulty == null) {
        break missingId;
      }

      id = R.id.canceldiff;
      Button cancelDiffButton = ViewBinder.findChildViewById(rootView, id);
      if (cancelDiffButton == null) {
        break missingId;
      }

      id = R.id.difficultytext;
      TextView difficultyText = ViewBinder.findChildViewById(rootView, id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.difficulybottomview;
      View difficultyBottomView = ViewBinder.findChildViewById(rootView, id);
      if (difficultyBottomView == null) {
        break missingId;
      }

      id = R.id.difficulytopview;
      View difficultyTopView = ViewBinder.findChildViewById(rootView, id);
      if (difficultyTopView == null) {
        break missingId;
      }

      id = R.id.expert;
      RelativeLayout expertLayout = ViewBinder.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.expertDesc;
      TextView expertDesc = ViewBinder.findChildViewById(rootView, id);
      if (expertDesc == null) {
        break missingId;
      }

      id = R.id.expertscore;
      TextView expertScore = ViewBinder.findChildViewById(rootView, id);
      if (expertScore == null) {
        break missingId;
      }

      id = R.id.experttxt;
      TextView expertText = ViewBinder.findChildViewById(rootView, id);
      if (expertText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBinder.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView icon1 = ViewBinder.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView icon2 = ViewBinder.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView icon3 = ViewBinder.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView icon4 = ViewBinder.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.master;
      RelativeLayout masterLayout = ViewBinder.findChildViewById(rootView, id);
      if (masterLayout == null) {
        break missingId;
      }

      id = R.id.masterDesc;
      TextView masterDesc = ViewBinder.findChildViewById(rootView, id);
      if (masterDesc == null) {
        break missingId;
      }

      id = R.id.masterscore;
      TextView masterScore = ViewBinder.findChildViewById(rootView, id);
      if (masterScore == null) {
        break missingId;
      }

      id = R.id.mastertxt;
      TextView masterText = ViewBinder.findChildViewById(rootView, id);
      if (masterText == null) {
        break missingId;
      }

      id = R.id.normal;
      RelativeLayout normalLayout = ViewBinder.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.objective;
      RelativeLayout objectiveLayout = ViewBinder.findChildViewById(rootView, id);
      if (objectiveLayout == null) {
        break missingId;
      }

      id = R.id.objectiveDesc;
      TextView objectiveDesc = ViewBinder.findChildViewById(rootView, id);
      if (objectiveDesc == null) {
        break missingId;
      }

      id = R.id.objectivetext;
      TextView objectiveText = ViewBinder.findChildViewById(rootView, id);
      if (objectiveText == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standardText = ViewBinder.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.standardDesc;
      TextView standardDesc = ViewBinder.findChildViewById(rootView, id);
      if (standardDesc == null) {
        break missingId;
      }

      id = R.id.standardscore;
      TextView standardScore = ViewBinder.findChildViewById(rootView, id);
      if (standardScore == null) {
        break missingId;
      }

      id = R.id.timed;
      RelativeLayout timedLayout = ViewBinder.findChildViewById(rootView, id);
      if (timedLayout == null) {
        break missingId;
      }

      id = R.id.timedDesc;
      TextView timedDesc = ViewBinder.findChildViewById(rootView, id);
      if (timedDesc == null) {
        break missingId;
      }

      id = R.id.timedscore;
      TextView timedScore = ViewBinder.findChildViewById(rootView, id);
      if (timedScore == null) {
        break missingId;
      }

      id = R.id.timedtxt;
      TextView timedText = ViewBinder.findChildViewById(rootView, id);
      if (timedText == null) {
        break missingId;
      }

      id = R.id.topbtn;
      Button topButton = ViewBinder.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // Runs only once all thirty-four lookups found a view; the root cast throws
      // ClassCastException if the layout root is some other ViewGroup type.
      return new DifficultySelectBinding((LinearLayout) rootView, imageView01, imageView02,
          imageView03, imageView04, bannerDifficulty, cancelDiffButton, difficultyText,
          difficultyBottomView, difficultyTopView, expertLayout, expertDesc, expertScore,
          expertText, imageView1, icon1, icon2, icon3, icon4, masterLayout, masterDesc,
          masterScore, masterText, normalLayout, objectiveLayout, objectiveDesc, objectiveText,
          standardText, standardDesc, standardScore, timedLayout, timedDesc, timedScore, timedText,
          topButton);
    }
    // Converts the failing numeric id to its package:type/entry name so the message names the
    // view; an id unknown to the resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
