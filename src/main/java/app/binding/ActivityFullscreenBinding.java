/*
 * Holds typed references to the views of the activityfullscreen layout so callers avoid repeated
 * id lookups. The inflate overloads create the layout and hand its root to bind. bind looks up
 * each required id beneath that root in a fixed order, stops at the first one not found, and
 * throws with that id's resource name. The view under switchlayout is not kept itself but wrapped
 * in a ColourSwitchesBinding. All fields are final and set once by the private constructor, which
 * only bind calls, so a built instance never holds a null view.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altarel.R;

import app.util.ViewBinder;

/**
 * Instances come only from inflate or bind; an existing instance cannot be pointed at another view
 * tree.
 */
public final class ActivityFullscreenBinding {
  /**
   * The view handed to bind, cast to LinearLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final RelativeLayout controlsBanner;

  @NonNull
  public final ImageView difficultyimage;

  /**
   * grid0 through grid7 are eight separate ImageView fields; nothing here groups them into an
   * array, so code that walks them must name each field.
   */
  @NonNull
  public final ImageView grid0;

  @NonNull
  public final ImageView grid1;

  @NonNull
  public final ImageView grid2;

  @NonNull
  public final ImageView grid3;

  @NonNull
  public final ImageView grid4;

  @NonNull
  public final ImageView grid5;

  @NonNull
  public final ImageView grid6;

  @NonNull
  public final ImageView grid7;

  @NonNull
  public final LinearLayout gridlayout;

  @NonNull
  public final ImageView hittext;

  /**
   * l1 through l20 are twenty ImageViews declared in string order, so l10 to l19 sit between l1
   * and l2.
   */
  @NonNull
  public final ImageView l1;

  @NonNull
  public final ImageView l10;

  @NonNull
  public final ImageView l11;

  @NonNull
  public final ImageView l12;

  @NonNull
  public final ImageView l13;

  @NonNull
  public final ImageView l14;

  @NonNull
  public final ImageView l15;

  @NonNull
  public final ImageView l16;

  @NonNull
  public final ImageView l17;

  @NonNull
  public final ImageView l18;

  @NonNull
  public final ImageView l19;

  @NonNull
  public final ImageView l2;

  @NonNull
  public final ImageView l20;

  @NonNull
  public final ImageView l3;

  @NonNull
  public final ImageView l4;

  @NonNull
  public final ImageView l5;

  @NonNull
  public final ImageView l6;

  @NonNull
  public final ImageView l7;

  @NonNull
  public final ImageView l8;

  @NonNull
  public final ImageView l9;

  @NonNull
  public final ImageView livesimage;

  @NonNull
  public final ImageView missesimage;

  @NonNull
  public final Button newgamebtn;

  @NonNull
  public final TextView newgametext;

  @NonNull
  public final Button noadsbtn;

  @NonNull
  public final TextView numberofhits;

  @NonNull
  public final ToggleButton pausebtn;

  @NonNull
  public final TextView pausegametext;

  @NonNull
  public final Button ratebtn;

  @NonNull
  public final LinearLayout scoregrid;

  /**
   * scoreimage0 through scoreimage7 are eight more ImageViews, in plain numeric order since single
   * digits sort the same as numbers.
   */
  @NonNull
  public final ImageView scoreimage0;

  @NonNull
  public final ImageView scoreimage1;

  @NonNull
  public final ImageView scoreimage2;

  @NonNull
  public final ImageView scoreimage3;

  @NonNull
  public final ImageView scoreimage4;

  @NonNull
  public final ImageView scoreimage5;

  @NonNull
  public final ImageView scoreimage6;

  @NonNull
  public final ImageView scoreimage7;

  @NonNull
  public final Button settingsbtn;

  @NonNull
  public final Button statsbtn;

  /**
   * A nested binding built from the switchlayout view, not the view itself; reach the views inside
   * it through this object.
   */
  @NonNull
  public final ColourSwitchesBinding switchlayout;

  /**
   * Only bind calls this. Most parameters share the type ImageView, so a swapped pair of arguments
   * still compiles and silently binds fields to the wrong views; keep the argument list in bind in
   * the same order as this parameter list.
   */
  private ActivityFullscreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull RelativeLayout controlsBanner, @NonNull ImageView difficultyimage,
      @NonNull ImageView grid0, @NonNull ImageView grid1, @NonNull ImageView grid2,
      @NonNull ImageView grid3, @NonNull ImageView grid4, @NonNull ImageView grid5,
      @NonNull ImageView grid6, @NonNull ImageView grid7, @NonNull LinearLayout gridlayout,
      @NonNull ImageView hittext, @NonNull ImageView l1, @NonNull ImageView l10,
      @NonNull ImageView l11, @NonNull ImageView l12, @NonNull ImageView l13,
      @NonNull ImageView l14, @NonNull ImageView l15, @NonNull ImageView l16,
      @NonNull ImageView l17, @NonNull ImageView l18, @NonNull ImageView l19,
      @NonNull ImageView l2, @NonNull ImageView l20, @NonNull ImageView l3, @NonNull ImageView l4,
      @NonNull ImageView l5, @NonNull ImageView l6, @NonNull ImageView l7, @NonNull ImageView l8,
      @NonNull ImageView l9, @NonNull ImageView livesimage, @NonNull ImageView missesimage,
      @NonNull Button newgamebtn, @NonNull TextView newgametext, @NonNull Button noadsbtn,
      @NonNull TextView numberofhits, @NonNull ToggleButton pausebtn,
      @NonNull TextView pausegametext, @NonNull Button ratebtn, @NonNull LinearLayout scoregrid,
      @NonNull ImageView scoreimage0, @NonNull ImageView scoreimage1, @NonNull ImageView scoreimage2,
      @NonNull ImageView scoreimage3, @NonNull ImageView scoreimage4, @NonNull ImageView scoreimage5,
      @NonNull ImageView scoreimage6, @NonNull ImageView scoreimage7, @NonNull Button settingsbtn,
      @NonNull Button statsbtn, @NonNull ColourSwitchesBinding switchlayout) {
    // No null checks here; the NonNull promise rests on bind having checked each lookup first.
    this.rootView = rootView;
    this.banner = banner;
    this.controlsBanner = controlsBanner;
    this.difficultyimage = difficultyimage;
    this.grid0 = grid0;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.grid4 = grid4;
    this.grid5 = grid5;
    this.grid6 = grid6;
    this.grid7 = grid7;
    this.gridlayout = gridlayout;
    this.hittext = hittext;
    this.l1 = l1;
    this.l10 = l10;
    this.l11 = l11;
    this.l12 = l12;
    this.l13 = l13;
    this.l14 = l14;
    this.l15 = l15;
    this.l16 = l16;
    this.l17 = l17;
    this.l18 = l18;
    this.l19 = l19;
    this.l2 = l2;
    this.l20 = l20;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.l8 = l8;
    this.l9 = l9;
    this.livesimage = livesimage;
    this.missesimage = missesimage;
    this.newgamebtn = newgamebtn;
    this.newgametext = newgametext;
    this.noadsbtn = noadsbtn;
    this.numberofhits = numberofhits;
    this.pausebtn = pausebtn;
    this.pausegametext = pausegametext;
    this.ratebtn = ratebtn;
    this.scoregrid = scoregrid;
    this.scoreimage0 = scoreimage0;
    this.scoreimage1 = scoreimage1;
    this.scoreimage2 = scoreimage2;
    this.scoreimage3 = scoreimage3;
    this.scoreimage4 = scoreimage4;
    this.scoreimage5 = scoreimage5;
    this.scoreimage6 = scoreimage6;
    this.scoreimage7 = scoreimage7;
    this.settingsbtn = settingsbtn;
    this.statsbtn = statsbtn;
    this.switchlayout = switchlayout;
  }

  /**
   * Returns the same view passed to bind; for the inflate overloads that is the newly inflated
   * layout root.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated standalone and its layout_ attributes are not
   * resolved against any container; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attaching, because LayoutInflater.inflate with true
    // returns the parent rather than the inflated root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activityfullscreen, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the id that failed.
    int id;
    // Every failed lookup breaks out of this labeled block; the only normal exit is the return at
    // its end, so falling past it always means a missing view. Lookups run in a fixed order and
    // only the first missing id is reported: with grid3 and l1 both absent, the message names
    // grid3 and l1 is never checked.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView for this id; a null result is treated as a
      // missing view.
      LinearLayout banner = ViewBinder.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.controlsbanner;
      RelativeLayout controlsBanner = ViewBinder.findChildViewById(rootView, id);
      if (controlsBanner == null) {
        break missingId;
      }

      id = R.id.difficultyimage;
      ImageView difficultyimage = ViewBinder.findChildViewById(rootView, id);
      if (difficultyimage == null) {
        break missingId;
      }

      id = R.id.grid0;
      ImageView grid0 = ViewBinder.findChildViewById(rootView, id);
      if (grid0 == null) {
        break missingId;
      }

      id = R.id.grid1;
      ImageView grid1 = ViewBinder.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid2;
      ImageView grid2 = ViewBinder.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid3;
      ImageView grid3 = ViewBinder.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.grid4;
      ImageView grid4 = ViewBinder.findChildViewById(rootView, id);
      if (grid4 == null) {
        break missingId;
      }

      id = R.id.grid5;
      ImageView grid5 = ViewBinder.findChildViewById(rootView, id);
      if (grid5 == null) {
        break missingId;
      }

      id = R.id.grid6;
      ImageView grid6 = ViewBinder.findChildViewById(rootView, id);
      if (grid6 == null) {
        break missingId;
      }

      id = R.id.grid7;
      ImageView grid7 = ViewBinder.findChildViewById(rootView, id);
      if (grid7 == null) {
        break missingId;
      }

      id = R.id.gridlayout;
      LinearLayout gridlayout = ViewBinder.findChildViewById(rootView, id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.hittext;
      ImageView hittext = ViewBinder.findChildViewById(rootView, id);
      if (hittext == null) {
        break missingId;
      }

      // The l lookups follow the same string order as the fields and constructor parameters (l1,
      // l10 to l19, l2, l20, l3 to l9); a new view must be inserted at the matching position in
      // all three places.
      id = R.id.l1;
      ImageView l1 = ViewBinder.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l10;
      ImageView l10 = ViewBinder.findChildViewById(rootView, id);
      if (l10 == null) {
        break missingId;
      }

      id = R.id.l11;
      ImageView l11 = ViewBinder.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      id = R.id.l12;
      ImageView l12 = ViewBinder.findChildViewById(rootView, id);
      if (l12 == null) {
        break missingId;
      }

      id = R.id.l13;
      ImageView l13 = ViewBinder.findChildViewById(rootView, id);
      if (l13 == null) {
        break missingId;
      }

      id = R.id.l14;
      ImageView l14 = ViewBinder.findChildViewById(rootView, id);
      if (l14 == null) {
        break missingId;
      }

      id = R.id.l15;
      ImageView l15 = ViewBinder.findChildViewById(rootView, id);
      if (l15 == null) {
        break missingId;
      }

      id = R.id.l16;
      ImageView l16 = ViewBinder.findChildViewById(rootView, id);
      if (l16 == null) {
        break missingId;
      }

      id = R.id.l17;
      ImageView l17 = ViewBinder.findChildViewById(rootView, id);
      if (l17 == null) {
        break missingId;
      }

      id = R.id.l18;
      ImageView l18 = ViewBinder.findChildViewById(rootView, id);
      if (l18 == null) {
        break missingId;
      }

      id = R.id.l19;
      ImageView l19 = ViewBinder.findChildViewById(rootView, id);
      if (l19 == null) {
        break missingId;
      }

      id = R.id.l2;
      ImageView l2 = ViewBinder.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l20;
      ImageView l20 = ViewBinder.findChildViewById(rootView, id);
      if (l20 == null) {
        break missingId;
      }

      id = R.id.l3;
      ImageView l3 = ViewBinder.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      ImageView l4 = ViewBinder.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      ImageView l5 = ViewBinder.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.l6;
      ImageView l6 = ViewBinder.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l7;
      ImageView l7 = ViewBinder.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.l8;
      ImageView l8 = ViewBinder.findChildViewById(rootView, id);
      if (l8 == null) {
        break missingId;
      }

      id = R.id.l9;
      ImageView l9 = ViewBinder.findChildViewById(rootView, id);
      if (l9 == null) {
        break missingId;
      }

      id = R.id.livesimage;
      ImageView livesimage = ViewBinder.findChildViewById(rootView, id);
      if (livesimage == null) {
        break missingId;
      }

      id = R.id.missesimage;
      ImageView missesimage = ViewBinder.findChildViewById(rootView, id);
      if (missesimage == null) {
        break missingId;
      }

      id = R.id.newgamebtn;
      Button newgamebtn = ViewBinder.findChildViewById(rootView, id);
      if (newgamebtn == null) {
        break missingId;
      }

      id = R.id.newgametext;
      TextView newgametext = ViewBinder.findChildViewById(rootView, id);
      if (newgametext == null) {
        break missingId;
      }

      id = R.id.noadsbtn;
      Button noadsbtn = ViewBinder.findChildViewById(rootView, id);
      if (noadsbtn == null) {
        break missingId;
      }

      id = R.id.numberofhits;
      TextView numberofhits = ViewBinder.findChildViewById(rootView, id);
      if (numberofhits == null) {
        break missingId;
      }

      id = R.id.pausebtn;
      ToggleButton pausebtn = ViewBinder.findChildViewById(rootView, id);
      if (pausebtn == null) {
        break missingId;
      }

      id = R.id.pausegametext;
      TextView pausegametext = ViewBinder.findChildViewById(rootView, id);
      if (pausegametext == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      Button ratebtn = ViewBinder.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.scoregrid;
      LinearLayout scoregrid = ViewBinder.findChildViewById(rootView, id);
      if (scoregrid == null) {
        break missingId;
      }

      id = R.id.scoreimage0;
      ImageView scoreimage0 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage0 == null) {
        break missingId;
      }

      id = R.id.scoreimage1;
      ImageView scoreimage1 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage1 == null) {
        break missingId;
      }

      id = R.id.scoreimage2;
      ImageView scoreimage2 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage2 == null) {
        break missingId;
      }

      id = R.id.scoreimage3;
      ImageView scoreimage3 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage3 == null) {
        break missingId;
      }

      id = R.id.scoreimage4;
      ImageView scoreimage4 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage4 == null) {
        break missingId;
      }

      id = R.id.scoreimage5;
      ImageView scoreimage5 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage5 == null) {
        break missingId;
      }

      id = R.id.scoreimage6;
      ImageView scoreimage6 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage6 == null) {
        break missingId;
      }

      id = R.id.scoreimage7;
      ImageView scoreimage7 = ViewBinder.findChildViewById(rootView, id);
      if (scoreimage7 == null) {
        break missingId;
      }

      id = R.id.settingsbtn;
      Button settingsbtn = ViewBinder.findChildViewById(rootView, id);
      if (settingsbtn == null) {
        break missingId;
      }

      id = R.id.statsbtn;
      Button statsbtn = ViewBinder.findChildViewById(rootView, id);
      if (statsbtn == null) {
        break missingId;
      }

      id = R.id.switchlayout;
      // Fetched as a plain View because only its nested binding is stored; the null check still
      // runs first, so a missing switchlayout is reported with its id like any other.
      View switchlayout = ViewBinder.findChildViewById(rootView, id);
      if (switchlayout == null) {
        break missingId;
      }
      // Binding the nested views is left to ColourSwitchesBinding.bind; any exception it throws
      // propagates out of this method unchanged.
      ColourSwitchesBinding binding_switchlayout = ColourSwitchesBinding.bind(switchlayout);

      // The cast requires the bound root to be a LinearLayout; it is only attempted after every
      // lookup succeeded, so a wrong root type shows up as ClassCastException rather than a
      // missing-id message.
      return new ActivityFullscreenBinding((LinearLayout) rootView, banner, controlsBanner,
          difficultyimage, grid0, grid1, grid2, grid3, grid4, grid5, grid6, grid7, gridlayout,
          hittext, l1, l10, l11, l12, l13, l14, l15, l16, l17, l18, l19, l2, l20, l3, l4, l5, l6,
          l7, l8, l9, livesimage, missesimage, newgamebtn, newgametext, noadsbtn, numberofhits,
          pausebtn, pausegametext, ratebtn, scoregrid, scoreimage0, scoreimage1, scoreimage2,
          scoreimage3, scoreimage4, scoreimage5, scoreimage6, scoreimage7, settingsbtn, statsbtn,
          binding_switchlayout);
    }
    // Reached only after a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
