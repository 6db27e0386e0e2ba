/*
 * Inflates the help layout, or wraps a tree already built from it, and exposes nineteen child
 * views: four bullet image and text pairs, eight content texts, a close button, a logo and a
 * title. inflate builds the tree and passes its root to bind, which looks up each child and calls
 * the private constructor only when all are found. A missing id ends in an exception naming that
 * id, so no instance ever holds a null field. Instances share nothing.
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

public final class GameHelpBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each bullet pair comes from matching ids: bulletImageN from R.id.bN and bulletTextN from
   * R.id.bNt, for N from 1 to 4.
   */
  @NonNull
  public final ImageView bulletImage1;

  @NonNull
  public final TextView bulletText1;

  @NonNull
  public final ImageView bulletImage2;

  @NonNull
  public final TextView bulletText2;

  @NonNull
  public final ImageView bulletImage3;

  @NonNull
  public final TextView bulletText3;

  @NonNull
  public final ImageView bulletImage4;

  @NonNull
  public final TextView bulletText4;

  /**
   * Bound to R.id.closehelp; no listener is attached in this class.
   */
  @NonNull
  public final Button closeHelpButton;

  /**
   * helpContent0 to helpContent7 come from R.id.helpcontent0 to R.id.helpcontent7, numbered from
   * zero unlike the bullets.
   */
  @NonNull
  public final TextView helpContent0;

  @NonNull
  public final TextView helpContent1;

  @NonNull
  public final TextView helpContent2;

  @NonNull
  public final TextView helpContent3;

  @NonNull
  public final TextView helpContent4;

  @NonNull
  public final TextView helpContent5;

  @NonNull
  public final TextView helpContent6;

  @NonNull
  public final TextView helpContent7;

  @NonNull
  public final ImageView helpLogo;

  @NonNull
  public final TextView helpTitle;

  /**
   * Private so the only path to an instance is bind, which has checked every argument for null
   * before calling.
   */
  private GameHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView bulletImage1,
      @NonNull TextView bulletText1, @NonNull ImageView bulletImage2,
      @NonNull TextView bulletText2, @NonNull ImageView bulletImage3,
      @NonNull TextView bulletText3, @NonNull ImageView bulletImage4,
      @NonNull TextView bulletText4, @NonNull Button closeHelpButton,
      @NonNull TextView helpContent0, @NonNull TextView helpContent1,
      @NonNull TextView helpContent2, @NonNull TextView helpContent3,
      @NonNull TextView helpContent4, @NonNull TextView helpContent5,
      @NonNull TextView helpContent6, @NonNull TextView helpContent7, @NonNull ImageView helpLogo,
      @NonNull TextView helpTitle) {
    this.rootView = rootView;
    this.bulletImage1 = bulletImage1;
    this.bulletText1 = bulletText1;
    this.bulletImage2 = bulletImage2;
    this.bulletText2 = bulletText2;
    this.bulletImage3 = bulletImage3;
    this.bulletText3 = bulletText3;
    this.bulletImage4 = bulletImage4;
    this.bulletText4 = bulletText4;
    this.closeHelpButton = closeHelpButton;
    this.helpContent0 = helpContent0;
    this.helpContent1 = helpContent1;
    this.helpContent2 = helpContent2;
    this.helpContent3 = helpContent3;
    this.helpContent4 = helpContent4;
    this.helpContent5 = helpContent5;
    this.helpContent6 = helpContent6;
    this.helpContent7 = helpContent7;
    this.helpLogo = helpLogo;
    this.helpTitle = helpTitle;
  }

  /**
   * Returns the root bind was given, which after inflate is the inflated layout itself.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the detached root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false makes the call return the layout root,
    // which bind needs, since true would return the parent.
    View root = inflater.inflate(R.layout.gamehelpnew, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHelpBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id naming the failure; success returns from inside, so
    // the lines after the block run only on error.
    missingId: {
      // Images and texts are checked in interleaved order b1, b1t, b2 and so on; if b1t and
      // helptitle are both missing, only b1t is reported.
      id = R.id.b1;
      ImageView bulletImage1 = ViewBinder.findChildViewById(rootView, id);
      if (bulletImage1 == null) {
        break missingId;
      }

      id = R.id.b1t;
      TextView bulletText1 = ViewBinder.findChildViewById(rootView, id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView bulletImage2 = ViewBinder.findChildViewById(rootView, id);
      if (bulletImage2 == null) {
        break missingId;
      }

      id = R.id.b2t;
      TextView bulletText2 = ViewBinder.findChildViewById(rootView, id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView bulletImage3 = ViewBinder.findChildViewById(rootView, id);
      if (bulletImage3 == null) {
        break missingId;
      }

      id = R.id.b3t;
      TextView bulletText3 = ViewBinder.findChildViewById(rootView, id);
      if (bulletText3 == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView bulletImage4 = ViewBinder.findChildViewById(rootView, id);
      if (bulletImage4 == null) {
        break missingId;
      }

      id = R.id.b4t;
      TextView bulletText4 = ViewBinder.findChildViewById(rootView, id);
      if (bulletText4 == null) {
        break missingId;
      }

      id = R.id.closehelp;
      Button closeHelpButton = ViewBinder.findChildViewById(rootView, id);
      if (closeHelpButton == null) {
        break missingId;
      }

      id = R.id.helpcontent0;
      TextView helpContent0 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent0 == null) {
        break missingId;
      }

      id = R.id.helpcontent1;
      TextView helpContent1 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent1 == null) {
        break missingId;
      }

      id = R.id.helpcontent2;
      TextView helpContent2 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent2 == null) {
        break missingId;
      }

      id = R.id.helpcontent3;
      TextView helpContent3 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent3 == null) {
        break missingId;
      }

      id = R.id.helpcontent4;
      TextView helpContent4 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent4 == null) {
        break missingId;
      }

      id = R.id.helpcontent5;
      TextView helpContent5 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent5 == null) {
        break missingId;
      }

      id = R.id.helpcontent6;
      TextView helpContent6 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent6 == null) {
        break missingId;
      }

      id = R.id.helpcontent7;
      TextView helpContent7 = ViewBinder.findChildViewById(rootView, id);
      if (helpContent7 == null) {
        break missingId;
      }

      id = R.id.helplogo;
      ImageView helpLogo = ViewBinder.findChildViewById(rootView, id);
      if (helpLogo == null) {
        break missingId;
      }

      id = R.id.helptitle;
      TextView helpTitle = ViewBinder.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new GameHelpBinding((LinearLayout) rootView, bulletImage1, bulletText1, bulletImage2,
          bulletText2, bulletImage3, bulletText3, bulletImage4, bulletText4, closeHelpButton,
          helpContent0, helpContent1, helpContent2, helpContent3, helpContent4, helpContent5,
          helpContent6, helpContent7, helpLogo, helpTitle);
    }
    // getResourceName turns the id into its package:type/entry form, such as
    // "<package>:id/closehelp", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
